// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.entity.player;

import java.util.Arrays;
import net.minecraft.item.ItemStack;

public class PlayerInventory {
    public final ItemStack[] mainInventory = new ItemStack[36];
    public int currentItem;

    public PlayerInventory() { Arrays.fill(mainInventory, ItemStack.EMPTY); }

    public ItemStack func_70448_g() { return mainInventory[currentItem]; }
}
