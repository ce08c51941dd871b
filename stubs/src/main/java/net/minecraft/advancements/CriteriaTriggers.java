// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.advancements;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class CriteriaTriggers {
    public static final PlacedBlockTrigger field_193137_x = new PlacedBlockTrigger();

    /** No advancements here: the trigger is taken and does nothing. */
    public static class PlacedBlockTrigger {
        public void func_193173_a(ServerPlayerEntity player, BlockPos pos, ItemStack item) { }
    }
}
