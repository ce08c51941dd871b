package Item;

import Block.BlockMixedBlock;
import Block.BlocksInit;

/**
 * Places the green mixstone block with GREENSTONE set.
 */
public class ItemGreenstoneBlock extends ItemMixstoneBlock {
    public ItemGreenstoneBlock() {
        super(BlocksInit.mixstone_block_green, BlockMixedBlock.GREENSTONE);
    }
}
