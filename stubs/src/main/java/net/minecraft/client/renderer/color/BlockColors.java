// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.client.renderer.color;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ILightReader;

public class BlockColors {
    public final Map<Block, IBlockColor> colors = new LinkedHashMap<>();

    public void func_186722_a(IBlockColor color, Block... blocks) {
        for (Block b : blocks) colors.put(b, color);
    }

    /** The tint of a block, or -1 (untinted) when it has no handler. */
    public int getColor(BlockState state, ILightReader world, BlockPos pos, int tintIndex) {
        IBlockColor color = colors.get(state.func_177230_c());
        return color == null ? -1 : color.getColor(state, world, pos, tintIndex);
    }
}
