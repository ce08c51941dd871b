// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;

/** The game's items that the mod names: redstone dust and the block items of the game's blocks. */
public class Items {
    public static final Item field_151137_ax = new BlockItem(Blocks.field_150488_af, new Item.Properties().func_200916_a(ItemGroup.field_78028_d));

    static {
        field_151137_ax.setRegistryName("minecraft", "redstone");
        Item.field_179220_a.put(Blocks.field_150488_af, field_151137_ax);
        for (Block block : Blocks.ALL) {
            if (block == Blocks.field_150350_a || block == Blocks.field_150488_af || block == Blocks.field_196677_cy || block == Blocks.field_196591_bQ) continue;
            Item item = new BlockItem(block, new Item.Properties());
            item.setRegistryName(block.getRegistryName());
            Item.field_179220_a.put(block, item);
        }
    }

    /** Loads the class, and with it the game's block items. */
    static void init() { }
}
