package Item;

import Block.BlockMixedBlock;
import Block.BlocksInit;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

/**
 * Places the green mixstone block with GREENSTONE set. The block's present_at_start holds the same
 * colour, so breaking it drops this item again and no extra dust.
 */
public class ItemGreenstoneBlock extends BlockItem {
    public ItemGreenstoneBlock() {
        super(BlocksInit.mixstone_block_green, new Item.Properties().func_200916_a(ItemGroup.field_78028_d));
    }

    @Nullable
    @Override
    protected BlockState func_195945_b(BlockItemUseContext context) {
        final BlockState blockstate = super.func_195945_b(context);
        return blockstate == null ? null : blockstate.func_206870_a(BlockMixedBlock.GREENSTONE, true);
    }
}
