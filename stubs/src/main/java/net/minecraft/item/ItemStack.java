// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.util.IItemProvider;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((IItemProvider) null);

    private final Item item;
    private int count;

    public ItemStack(@Nullable IItemProvider item) { this(item, 1); }

    public ItemStack(@Nullable IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public boolean isEmpty() { return item == null || count <= 0; }

    /** The item, or null for an empty stack. */
    @Nullable
    public Item func_77973_b() { return isEmpty() ? null : item; }

    public int func_190916_E() { return isEmpty() ? 0 : count; }
    public void func_190918_g(int amount) { count -= amount; }
    public int func_77976_d() { return item == null ? 64 : item.getMaxStackSize(); }

    @Override
    public String toString() { return count + " " + item; }
}
