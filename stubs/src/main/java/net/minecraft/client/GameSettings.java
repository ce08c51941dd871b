// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.client;

public class GameSettings {
    public boolean field_74330_P;
}
