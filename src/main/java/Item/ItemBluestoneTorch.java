package Item;

public class ItemBluestoneTorch extends ItemMixedTorch {
    /**
     * Starts with only blue present (0x4000) and lit at 15 (0xF00).
     */
    public ItemBluestoneTorch() {
        super((short) 0x4, 0x4F00);
    }
}
