// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.client;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/** The client's view, set by the host before a click or the F3 overlay. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public RayTraceResult field_71476_x;
    public World field_71441_e;
    public final GameSettings field_71474_y = new GameSettings();
    public Entity field_147125_j;

    public static Minecraft func_71410_x() { return INSTANCE; }
}
