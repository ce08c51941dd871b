// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos(double x, double y, double z) { super(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z)); }
    public BlockPos(Vec3d v) { this(v.field_72450_a, v.field_72448_b, v.field_72449_c); }

    public BlockPos func_177972_a(Direction d) { return func_177967_a(d, 1); }
    /**
     * A zero distance still gives a new position; the game returns this one.
     */
    public BlockPos func_177967_a(Direction d, int n) {
        return new BlockPos(x + d.func_82601_c() * n, y + d.func_96559_d() * n, z + d.func_82599_e() * n);
    }
    public BlockPos func_177984_a() { return func_177972_a(Direction.UP); }
    public BlockPos func_177977_b() { return func_177972_a(Direction.DOWN); }
    public BlockPos func_177978_c() { return func_177972_a(Direction.NORTH); }
    public BlockPos func_177968_d() { return func_177972_a(Direction.SOUTH); }
    public BlockPos func_177976_e() { return func_177972_a(Direction.WEST); }
    public BlockPos func_177974_f() { return func_177972_a(Direction.EAST); }
    public BlockPos func_185334_h() { return this; }

    public static class Mutable extends BlockPos {
        public Mutable() { super(0, 0, 0); }
        public Mutable func_189533_g(Vec3i v) { x = v.x; y = v.y; z = v.z; return this; }
        public Mutable func_189536_c(Direction d) { x += d.func_82601_c(); y += d.func_96559_d(); z += d.func_82599_e(); return this; }
        @Override
        public BlockPos func_185334_h() { return new BlockPos(x, y, z); }
    }

    public static class PooledMutable extends Mutable implements AutoCloseable {
        /**
         * Always a new object here; the game takes one from a shared pool, and close returns it
         * there.
         */
        public static PooledMutable func_185346_s() { return new PooledMutable(); }
        @Override
        public PooledMutable func_189533_g(Vec3i v) { super.func_189533_g(v); return this; }
        @Override
        public PooledMutable func_189536_c(Direction d) { super.func_189536_c(d); return this; }
        @Override
        public void close() { }
    }
}
