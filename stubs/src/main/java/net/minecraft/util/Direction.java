// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;
import net.minecraft.util.math.Vec3i;

public enum Direction implements IStringSerializable {
    DOWN(0, 1, "down", 0, -1, 0), UP(1, 0, "up", 0, 1, 0), NORTH(2, 3, "north", 0, 0, -1),
    SOUTH(3, 2, "south", 0, 0, 1), WEST(4, 5, "west", -1, 0, 0), EAST(5, 4, "east", 1, 0, 0);

    private final int index, opposite;
    private final String name;
    private final Vec3i vec;

    Direction(int index, int opposite, String name, int x, int y, int z) {
        this.index = index;
        this.opposite = opposite;
        this.name = name;
        this.vec = new Vec3i(x, y, z);
    }

    public int func_176745_a() { return index; }
    public Direction func_176734_d() { return values()[opposite]; }
    public Vec3i func_176730_m() { return vec; }
    public int func_82601_c() { return vec.func_177958_n(); }
    public int func_96559_d() { return vec.func_177956_o(); }
    public int func_82599_e() { return vec.func_177952_p(); }
    /**
     * Only this gives the lowercase name: toString here is the enum's uppercase constant, whereas
     * the game's toString returns the lowercase name.
     */
    public String func_176610_l() { return name; }

    public Axis func_176740_k() {
        return func_82601_c() != 0 ? Axis.X : func_96559_d() != 0 ? Axis.Y : Axis.Z;
    }

    /** Clockwise seen from above; vertical directions have no horizontal turn. */
    public Direction func_176746_e() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
    }

    public Direction func_176735_f() { return func_176746_e().func_176746_e().func_176746_e(); }

    public enum Axis { X, Y, Z }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL;

        @Override
        public Iterator<Direction> iterator() { return Arrays.asList(NORTH, EAST, SOUTH, WEST).iterator(); }
    }
}
