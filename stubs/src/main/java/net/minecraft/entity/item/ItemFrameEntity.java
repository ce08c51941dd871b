// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A frame hung on a block face; a comparator reads the rotation of the item it shows. */
public class ItemFrameEntity extends Entity {
    private ItemStack displayed = ItemStack.EMPTY;
    private int rotation;

    public ItemFrameEntity(World world, BlockPos pos, Direction facing) {
        super(world);
        setPosition(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
        horizontalFacing = facing;
    }

    public void setDisplayedItem(ItemStack stack, int rotation) {
        this.displayed = stack;
        this.rotation = rotation;
    }

    public int func_174866_q() { return displayed.isEmpty() ? 0 : rotation % 8 + 1; }
}
