// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187556_aj = new SoundEvent("block.comparator.click");
}
