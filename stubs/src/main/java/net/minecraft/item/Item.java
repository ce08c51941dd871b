// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    /** Each registered block item by its block; the game's own are there from the start. */
    public static final Map<Block, Item> field_179220_a = new HashMap<>();

    static {
        Items.init();
    }

    private final ItemGroup group;
    private final int maxStackSize;

    public Item(Properties properties) {
        this.group = properties.group;
        this.maxStackSize = properties.maxStackSize;
    }

    public Item func_199767_j() { return this; }
    public int getMaxStackSize() { return maxStackSize; }

    public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }

    @Override
    public String toString() { return String.valueOf(getRegistryName()); }

    public static class Properties {
        private ItemGroup group;
        private int maxStackSize = 64;

        public Properties func_200916_a(ItemGroup group) { this.group = group; return this; }
    }
}
