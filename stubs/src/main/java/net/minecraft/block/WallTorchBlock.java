// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

/** A torch on the side of a block: FACING points away from the block that holds it. */
public class WallTorchBlock extends TorchBlock {
    public static final DirectionProperty HORIZONTAL_FACING = HorizontalBlock.field_185512_D;
    /**
     * One shape for every facing; the game's wall torch has a separate box for each facing, set
     * against the block it hangs on.
     */
    private static final VoxelShape WALL_SHAPE = func_208617_a(5.5D, 3.0D, 5.5D, 10.5D, 13.0D, 10.5D);

    protected WallTorchBlock(Properties builder) {
        super(builder);
        func_180632_j(func_176223_P().func_206870_a(HORIZONTAL_FACING, Direction.NORTH));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(HORIZONTAL_FACING); }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) { return WALL_SHAPE; }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        Direction facing = state.func_177229_b(HORIZONTAL_FACING);
        BlockPos behind = pos.func_177972_a(facing.func_176734_d());
        return worldIn.func_180495_p(behind).func_224755_d(worldIn, behind, facing);
    }

    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return facing.func_176734_d() == state.func_177229_b(HORIZONTAL_FACING) && !func_196260_a(state, worldIn, currentPos)
                ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        // Tries the context's face, then the reverse of another context direction, then north,
        // east, south and west; the game instead goes through the directions nearest the player's
        // look and tries the opposite of each horizontal one.
        Direction[] tries = {context.func_196000_l(), context.func_195992_f().func_176734_d(), Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
        for (Direction d : tries) {
            if (d.func_176740_k() == Direction.Axis.Y) continue;
            BlockState state = func_176223_P().func_206870_a(HORIZONTAL_FACING, d);
            if (func_196260_a(state, context.func_195991_k(), context.func_195995_a())) return state;
        }
        return null;
    }

    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state.func_206870_a(HORIZONTAL_FACING, rot.rotate(state.func_177229_b(HORIZONTAL_FACING)));
    }

    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state.func_206870_a(HORIZONTAL_FACING, mirrorIn.mirror(state.func_177229_b(HORIZONTAL_FACING)));
    }
}
