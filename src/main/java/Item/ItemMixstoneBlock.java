package Item;

import Block.BlockMixedBlock;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.state.BooleanProperty;

/**
 * Places a coloured mixstone block with its colour flag set. The block's present_at_start holds
 * the same colour, so breaking it drops this item again and no extra dust.
 */
public class ItemMixstoneBlock extends BlockItem {
    private final BooleanProperty colour;

    protected ItemMixstoneBlock(BlockMixedBlock block, BooleanProperty colour) {
        super(block, new Item.Properties().func_200916_a(ItemGroup.field_78028_d));
        this.colour = colour;
    }

    @Nullable
    @Override
    protected BlockState func_195945_b(BlockItemUseContext context) {
        final BlockState blockstate = super.func_195945_b(context);
        return blockstate == null ? null : blockstate.func_206870_a(colour, true);
    }
}
