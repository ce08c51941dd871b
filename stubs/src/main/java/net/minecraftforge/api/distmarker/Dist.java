// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
