package Item;

import Block.BlockMixedTorch;
import Block.BlockMixedTorchWall;
import Block.BlocksInit;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;

/**
 * A coloured torch item. It places a mixed torch on a top face and a mixed wall torch on a side
 * face, and gives the new torch its colour through the statics BlockMixedTorch reads when it
 * creates the tile entity, as Events does for a converted torch.
 */
public class ItemMixedTorch extends BlockItem {
    /**
     * startVal is the colour as a 1/2/4 mask, which the torch drops back by; powerVal is the
     * packed power word the torch starts with.
     */
    private final short startVal;
    private final int powerVal;

    protected ItemMixedTorch(short startVal, int powerVal) {
        super(BlocksInit.mixedTorch, new Item.Properties().func_200916_a(ItemGroup.field_78028_d));
        this.startVal = startVal;
        this.powerVal = powerVal;
    }

    @Override
    public ActionResultType func_195942_a(BlockItemUseContext context) {
        BlockMixedTorch.tileStartVal = startVal;
        BlockMixedTorch.tilePowerVal = powerVal;
        return super.func_195942_a(context);
    }

    /**
     * The wall torch faces away from the clicked side face. A bottom face gives nothing, and so
     * does a state that cannot stand at the position.
     */
    @Nullable
    @Override
    protected BlockState func_195945_b(BlockItemUseContext context) {
        final Direction face = context.func_196000_l();
        BlockState torchstate = null;

        if (face == Direction.UP) {
            torchstate = BlocksInit.mixedTorch.func_196258_a(context);
        } else if (face != Direction.DOWN) {
            torchstate = BlocksInit.mixedTorchWall.func_176223_P().func_206870_a(BlockMixedTorchWall.FACING, face);
        }

        return torchstate != null && torchstate.func_196955_c(context.func_195991_k(), context.func_195995_a()) ? torchstate : null;
    }
}
