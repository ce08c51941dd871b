/*
 * Repeater item that places the mixed repeater carrying only green.
 */
package Item;

import Block.BlocksInit;

public class ItemGreenstoneRepeater extends ItemMixedDiode {
    public ItemGreenstoneRepeater() {
        super(BlocksInit.mixedRepeater, (short) 0x2, 0x2000);
    }
}
