// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraftforge.common;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.shapes.ISelectionContext;

public class ForgeHooks {
    /** The face a line enters through, by axis (x, y, z) and by whether it runs up that axis. */
    private static final Direction[][] ENTERED = {{Direction.WEST, Direction.EAST}, {Direction.DOWN, Direction.UP}, {Direction.NORTH, Direction.SOUTH}};

    /**
     * Follows the line from the entity's eyes, length blocks along its look, and answers the first
     * box of a block's shape that it enters (a box the eyes are inside is passed through). A line
     * that meets none answers its end.
     */
    public static BlockRayTraceResult rayTraceEyes(LivingEntity entity, double length) {
        Vec3d eyes = entity.getEyePosition(), look = entity.getLookVec();
        double[] o = {eyes.field_72450_a, eyes.field_72448_b, eyes.field_72449_c};
        double[] d = {look.field_72450_a, look.field_72448_b, look.field_72449_c};
        int[] lo = new int[3], hi = new int[3];
        for (int i = 0; i < 3; i++) {
            lo[i] = (int) Math.floor(Math.min(o[i], o[i] + d[i] * length));
            hi[i] = (int) Math.floor(Math.max(o[i], o[i] + d[i] * length));
        }
        BlockRayTraceResult hit = null;
        double nearest = length;
        for (int x = lo[0]; x <= hi[0]; x++)
            for (int y = lo[1]; y <= hi[1]; y++)
                for (int z = lo[2]; z <= hi[2]; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState state = entity.world.func_180495_p(pos);
                    if (state.isAir()) continue;
                    for (AxisAlignedBB box : state.func_177230_c().func_220053_a(state, entity.world, pos, ISelectionContext.dummy()).toBoundingBoxList()) {
                        double[] min = {box.minX + x, box.minY + y, box.minZ + z}, max = {box.maxX + x, box.maxY + y, box.maxZ + z};
                        double enter = 0, leave = length;
                        Direction face = null;
                        for (int i = 0; i < 3; i++) {
                            if (d[i] == 0) {
                                if (o[i] < min[i] || o[i] > max[i]) leave = -1;
                                continue;
                            }
                            double near = ((d[i] > 0 ? min[i] : max[i]) - o[i]) / d[i], far = ((d[i] > 0 ? max[i] : min[i]) - o[i]) / d[i];
                            if (near >= enter) {
                                enter = near;
                                face = ENTERED[i][d[i] > 0 ? 0 : 1];
                            }
                            leave = Math.min(leave, far);
                        }
                        if (face != null && enter <= leave && enter <= nearest) {
                            nearest = enter;
                            hit = new BlockRayTraceResult(new Vec3d(o[0] + d[0] * enter, o[1] + d[1] * enter, o[2] + d[2] * enter), face, pos, false);
                        }
                    }
                }
        if (hit != null) return hit;
        Vec3d end = new Vec3d(o[0] + d[0] * length, o[1] + d[1] * length, o[2] + d[2] * length);
        return new BlockRayTraceResult(end, Direction.UP, new BlockPos(end), false);
    }
}
