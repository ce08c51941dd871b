// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

/** A torch stands on a solid top below it and pops off when that goes. */
public class TorchBlock extends Block {
    protected static final VoxelShape SHAPE = func_208617_a(6.0D, 0.0D, 6.0D, 10.0D, 10.0D, 10.0D);

    protected TorchBlock(Properties builder) { super(builder); }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) { return SHAPE; }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) { return func_220064_c(worldIn, pos.func_177977_b()); }

    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return facing == Direction.DOWN && !func_196260_a(state, worldIn, currentPos) ? Blocks.field_150350_a.func_176223_P() : state;
    }
}
