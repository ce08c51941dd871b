// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/** A lit redstone torch gives 15 on every side but up. */
public class RedstoneTorchBlock extends TorchBlock {
    public static final BooleanProperty field_196528_a = BlockStateProperties.field_208190_q;

    protected RedstoneTorchBlock(Properties builder) {
        super(builder);
        func_180632_j(func_176223_P().func_206870_a(field_196528_a, true));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_196528_a); }

    public boolean func_149744_f(BlockState state) { return true; }

    /**
     * Nothing here ever turns LIT off; in the game a standing redstone torch goes out when the
     * block it stands on is powered.
     */
    public int func_180656_a(BlockState state, IBlockReader worldIn, BlockPos pos, Direction side) {
        return state.func_177229_b(field_196528_a) && side != Direction.UP ? 15 : 0;
    }

    public int func_176211_b(BlockState state, IBlockReader worldIn, BlockPos pos, Direction side) {
        return side == Direction.DOWN ? state.func_185911_a(worldIn, pos, side) : 0;
    }
}
