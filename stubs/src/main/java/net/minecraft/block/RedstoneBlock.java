// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/** The block of redstone: weak power 15 on every side. */
public class RedstoneBlock extends Block {
    public RedstoneBlock(Properties builder) { super(builder); }

    public boolean func_149744_f(BlockState state) { return true; }

    public int func_180656_a(BlockState state, IBlockReader worldIn, BlockPos pos, Direction side) { return 15; }
}
