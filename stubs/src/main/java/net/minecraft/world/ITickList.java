// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
    boolean func_205361_b(BlockPos pos, T target);

    default void func_205360_a(BlockPos pos, T target, int delay) { func_205362_a(pos, target, delay, TickPriority.NORMAL); }

    void func_205362_a(BlockPos pos, T target, int delay, TickPriority priority);
}
