// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.entity;

import net.minecraft.util.Direction;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Entity {
    public World world;
    protected double posX, posY, posZ;
    protected Direction horizontalFacing = Direction.NORTH;
    private Vec3d eyes, look;

    public Entity(World world) { this.world = world; }

    public void setPosition(double x, double y, double z) { posX = x; posY = y; posZ = z; }
    public void setHorizontalFacing(Direction facing) { horizontalFacing = facing; }

    /**
     * Where the eyes are and the way they look (a unit vector). Unlike the game's, the stand-in's
     * eyes are not tied to the position: the host puts them where the entity looks from.
     */
    public void lookFrom(Vec3d eyes, Vec3d look) { this.eyes = eyes; this.look = look; }
    public Vec3d getEyePosition() { return eyes; }
    public Vec3d getLookVec() { return look; }

    public double func_226277_ct_() { return posX; }
    public double func_226278_cu_() { return posY; }
    public double func_226281_cx_() { return posZ; }
    public Direction func_174811_aO() { return horizontalFacing; }
}
