// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.util.math;

public abstract class RayTraceResult {
    protected final Vec3d hitVec;

    protected RayTraceResult(Vec3d hitVec) { this.hitVec = hitVec; }

    public Vec3d func_216347_e() { return hitVec; }
}
