// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

/** The game's wire, kept plain: it holds POWER and gives it as weak power. */
public class RedstoneWireBlock extends Block {
    public static final IntegerProperty field_176351_O = BlockStateProperties.POWER_0_15;
    private static final VoxelShape SHAPE = func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 1.0D, 16.0D);

    protected RedstoneWireBlock(Properties builder) {
        super(builder);
        func_180632_j(func_176223_P().func_206870_a(field_176351_O, 0));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_176351_O); }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) { return SHAPE; }
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) { return func_220064_c(worldIn, pos.func_177977_b()); }
    public boolean func_149744_f(BlockState state) { return true; }

    /**
     * Gives POWER to every side with no connection check, and nothing here recomputes POWER from
     * neighbours; in the game a wire gives power only downward and toward the sides it connects
     * to.
     */
    public int func_180656_a(BlockState state, IBlockReader worldIn, BlockPos pos, Direction side) { return state.func_177229_b(field_176351_O); }
}
