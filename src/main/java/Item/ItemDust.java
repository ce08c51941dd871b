package Item;

import Block.BlockMixedWire;
import Block.BlocksInit;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A dust places a mixed wire carrying its colour. It is a plain item rather than a block item,
 * since the red, green and blue dusts all place the same block.
 */
public class ItemDust extends Item {
    /**
     * The colour the placed wire starts with: 1 red, 2 green, 4 blue, the presence flags 0x1000,
     * 0x2000 and 0x4000 shifted down by 12.
     */
    private final short colour;

    protected ItemDust(short colour, Item.Properties properties) {
        super(properties);
        this.colour = colour;
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        return this.tryPlace(new BlockItemUseContext(context));
    }

    /**
     * Places a mixed wire of this colour at the context's position, in the game's order: the
     * target must be replaceable and the wire must be able to stand there. Uses one item of the
     * context's stack, which for the red dust is the vanilla redstone the player holds.
     */
    public ActionResultType tryPlace(BlockItemUseContext context) {
        final World worldIn = context.func_195991_k();
        final BlockPos pos = context.func_195995_a();
        final PlayerEntity player = context.func_195999_j();
        final ItemStack stack = context.func_195996_i();

        if (!context.func_196011_b())
            return ActionResultType.FAIL;

        final BlockState wirestate = BlocksInit.mixedWire.updatePlacement(worldIn, pos);
        if (!wirestate.func_196955_c(worldIn, pos))
            return ActionResultType.FAIL;

        // The new wire's tile entity reads its colour from this static when setBlockState creates
        // it, so it must be set right before placing.
        BlockMixedWire.tileStartVal = colour;
        if (!worldIn.func_180501_a(pos, wirestate, 11))
            return ActionResultType.FAIL;

        final BlockState newState = worldIn.func_180495_p(pos);
        final Block newBlock = newState.func_177230_c();
        if (newBlock instanceof BlockMixedWire) {
            newBlock.func_180633_a(worldIn, pos, newState, player, stack);

            if (player instanceof ServerPlayerEntity)
                CriteriaTriggers.field_193137_x.func_193173_a((ServerPlayerEntity) player, pos, stack);
        }

        stack.func_190918_g(1);

        final SoundType soundtype = newState.getSoundType(worldIn, pos, player);
        worldIn.func_184133_a(player, pos, soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);
        return ActionResultType.SUCCESS;
    }
}
