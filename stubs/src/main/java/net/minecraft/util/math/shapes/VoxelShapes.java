// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShapes {
    private static final VoxelShape FULL = create(0, 0, 0, 1, 1, 1);

    public static VoxelShape fullCube() { return FULL; }

    public static VoxelShape create(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(Collections.singletonList(new AxisAlignedBB(x1, y1, z1, x2, y2, z2)));
    }

    /**
     * Concatenates both box lists, overlaps kept, where the game merges them into one shape.
     */
    public static VoxelShape func_197872_a(VoxelShape a, VoxelShape b) {
        List<AxisAlignedBB> boxes = new ArrayList<>(a.toBoundingBoxList());
        boxes.addAll(b.toBoundingBoxList());
        return new VoxelShape(boxes);
    }
}
