/*
 * Blue dust item: using it places a mixed wire that carries only blue.
 */
package Item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

public class ItemBluestoneDust extends ItemDust {
    public ItemBluestoneDust() {
        super((short) 0x4, new Item.Properties().func_200916_a(ItemGroup.field_78028_d));
    }
}
