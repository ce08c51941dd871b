/*
 * Repeater item that places the mixed repeater carrying only blue.
 */
package Item;

import Block.BlocksInit;

public class ItemBluestoneRepeater extends ItemMixedDiode {
    public ItemBluestoneRepeater() {
        super(BlocksInit.mixedRepeater, (short) 0x4, 0x4000);
    }
}
