// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;

/** A shape as a list of boxes in block units (0 to 1). */
public class VoxelShape {
    private final List<AxisAlignedBB> boxes;

    public VoxelShape(List<AxisAlignedBB> boxes) { this.boxes = Collections.unmodifiableList(new ArrayList<>(boxes)); }

    public List<AxisAlignedBB> toBoundingBoxList() { return boxes; }

    public boolean isEmpty() { return boxes.isEmpty(); }

    /** Whether one box covers the whole face of the block on that side. */
    public boolean coversFace(Direction side) {
        for (AxisAlignedBB b : boxes) {
            boolean full;
            switch (side.func_176740_k()) {
                case X: full = b.minY <= 0 && b.maxY >= 1 && b.minZ <= 0 && b.maxZ >= 1
                        && (side == Direction.WEST ? b.minX <= 0 : b.maxX >= 1); break;
                case Y: full = b.minX <= 0 && b.maxX >= 1 && b.minZ <= 0 && b.maxZ >= 1
                        && (side == Direction.DOWN ? b.minY <= 0 : b.maxY >= 1); break;
                default: full = b.minX <= 0 && b.maxX >= 1 && b.minY <= 0 && b.maxY >= 1
                        && (side == Direction.NORTH ? b.minZ <= 0 : b.maxZ >= 1);
            }
            if (full) return true;
        }
        return false;
    }

    public boolean isFullCube() {
        for (Direction d : Direction.values()) if (!coversFace(d)) return false;
        return true;
    }
}
