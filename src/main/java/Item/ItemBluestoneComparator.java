/*
 * Comparator item that places the mixed comparator carrying only blue.
 */
package Item;

import Block.BlocksInit;

public class ItemBluestoneComparator extends ItemMixedDiode {
    public ItemBluestoneComparator() {
        super(BlocksInit.mixedComparator, (short) 0x4, 0x4000);
    }
}
