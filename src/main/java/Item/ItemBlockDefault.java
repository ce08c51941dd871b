package Item;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

/**
 * A plain block item in the given creative tab. It is built during item registration, after the
 * blocks are registered, so it takes its block's registry name and needs no name of its own.
 */
public class ItemBlockDefault extends BlockItem {
    public ItemBlockDefault(Block block, ItemGroup group) {
        super(block, new Item.Properties().func_200916_a(group));
        this.setRegistryName(block.getRegistryName());
    }
}
