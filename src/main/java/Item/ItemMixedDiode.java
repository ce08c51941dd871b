package Item;

import Block.BlockMixedDiode;

import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ActionResultType;

/**
 * A coloured repeater or comparator item. It places its diode as the game places one, and gives
 * it its colour through the statics BlockMixedDiode reads when it creates the tile entity, as
 * Events does for a converted diode.
 */
public class ItemMixedDiode extends BlockItem {
    /**
     * startVal is the colour as a 1/2/4 mask, which the diode drops back by; powerVal is the
     * packed power word the diode starts with.
     */
    private final short startVal;
    private final int powerVal;

    protected ItemMixedDiode(BlockMixedDiode block, short startVal, int powerVal) {
        super(block, new Item.Properties().func_200916_a(ItemGroup.field_78028_d));
        this.startVal = startVal;
        this.powerVal = powerVal;
    }

    @Override
    public ActionResultType func_195942_a(BlockItemUseContext context) {
        BlockMixedDiode.tileStartVal = startVal;
        BlockMixedDiode.tilePowerVal = powerVal;
        return super.func_195942_a(context);
    }
}
