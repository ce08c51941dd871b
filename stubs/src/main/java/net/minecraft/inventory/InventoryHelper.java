// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper {
    /** The world records the dropped stack where it falls. */
    public static void func_180173_a(World worldIn, double x, double y, double z, ItemStack stack) {
        worldIn.drops.add(new World.Drop(new BlockPos(x, y, z), stack));
    }
}
