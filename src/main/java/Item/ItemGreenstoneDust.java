/*
 * Green dust item: using it places a mixed wire that carries only green.
 */
package Item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

public class ItemGreenstoneDust extends ItemDust {
    public ItemGreenstoneDust() {
        super((short) 0x2, new Item.Properties().func_200916_a(ItemGroup.field_78028_d));
    }
}
