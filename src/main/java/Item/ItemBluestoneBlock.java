package Item;

import Block.BlockMixedBlock;
import Block.BlocksInit;

/**
 * Places the blue mixstone block with BLUESTONE set.
 */
public class ItemBluestoneBlock extends ItemMixstoneBlock {
    public ItemBluestoneBlock() {
        super(BlocksInit.mixstone_block_blue, BlockMixedBlock.BLUESTONE);
    }
}
