package Item;

public class ItemGreenstoneTorch extends ItemMixedTorch {
    /**
     * Starts with only green present (0x2000) and lit at 15 (0x0F0).
     */
    public ItemGreenstoneTorch() {
        super((short) 0x2, 0x20F0);
    }
}
