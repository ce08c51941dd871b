// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

/** A redstone torch on a wall: lit, it gives 15 on every side but the one it faces. */
public class RedstoneWallTorchBlock extends RedstoneTorchBlock {
    public static final DirectionProperty field_196530_b = HorizontalBlock.field_185512_D;

    protected RedstoneWallTorchBlock(Properties builder) {
        super(builder);
        func_180632_j(func_176223_P().func_206870_a(field_196530_b, Direction.NORTH));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_196530_b, field_196528_a); }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) { return Blocks.field_196591_bQ.func_220053_a(state, worldIn, pos, context); }
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) { return Blocks.field_196591_bQ.func_196260_a(state, worldIn, pos); }

    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return Blocks.field_196591_bQ.func_196271_a(state, facing, facingState, worldIn, currentPos, facingPos);
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        BlockState state = Blocks.field_196591_bQ.func_196258_a(context);
        return state == null ? null : func_176223_P().func_206870_a(field_196530_b, state.func_177229_b(field_196530_b));
    }

    /**
     * LIT is never updated here either, whereas in the game a wall torch goes out when the block
     * it hangs on is powered.
     */
    public int func_180656_a(BlockState state, IBlockReader worldIn, BlockPos pos, Direction side) {
        return state.func_177229_b(field_196528_a) && state.func_177229_b(field_196530_b) != side ? 15 : 0;
    }
}
