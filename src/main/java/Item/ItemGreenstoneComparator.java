/*
 * Comparator item that places the mixed comparator carrying only green.
 */
package Item;

import Block.BlocksInit;

public class ItemGreenstoneComparator extends ItemMixedDiode {
    public ItemGreenstoneComparator() {
        super(BlocksInit.mixedComparator, (short) 0x2, 0x2000);
    }
}
