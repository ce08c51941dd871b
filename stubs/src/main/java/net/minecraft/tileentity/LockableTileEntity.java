// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.tileentity;

import java.util.Arrays;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** The inventory of a chest or a hopper. */
public class LockableTileEntity extends TileEntity implements IInventory {
    private final ItemStack[] slots;

    public LockableTileEntity(TileEntityType<?> type, int size) {
        super(type);
        slots = new ItemStack[size];
        Arrays.fill(slots, ItemStack.EMPTY);
    }

    public int func_70302_i_() { return slots.length; }
    public ItemStack func_70301_a(int index) { return slots[index]; }
    public void setInventorySlotContents(int index, ItemStack stack) { slots[index] = stack; }
}
