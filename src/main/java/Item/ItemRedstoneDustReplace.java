package Item;

import net.minecraft.item.Item;

/**
 * Places red mixed wire in place of vanilla redstone wire. Events builds one for each use and
 * never registers it, so it has no creative tab; the dust used up is the player's redstone.
 */
public class ItemRedstoneDustReplace extends ItemDust {
    public ItemRedstoneDustReplace() {
        super((short) 0x1, new Item.Properties());
    }
}
