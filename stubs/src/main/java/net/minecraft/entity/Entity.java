// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.entity;

import net.minecraft.util.Direction;
import net.minecraft.world.World;

public class Entity {
    public World world;
    protected double posX, posY, posZ;
    protected Direction horizontalFacing = Direction.NORTH;

    public Entity(World world) { this.world = world; }

    public void setPosition(double x, double y, double z) { posX = x; posY = y; posZ = z; }
    public void setHorizontalFacing(Direction facing) { horizontalFacing = facing; }

    public double func_226277_ct_() { return posX; }
    public double func_226278_cu_() { return posY; }
    public double func_226281_cx_() { return posZ; }
    public Direction func_174811_aO() { return horizontalFacing; }
}
