// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.world;

public interface IWorldReader extends ILightReader {
    boolean func_201670_d();
}
