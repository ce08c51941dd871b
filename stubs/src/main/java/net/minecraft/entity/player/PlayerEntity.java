// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    /** Forge's reach of a player's hand, 5 blocks from the eyes. */
    public static final IAttribute REACH_DISTANCE = () -> 5.0D;
    public final PlayerInventory field_71071_by = new PlayerInventory();
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    private Direction lookDirection;

    public PlayerEntity(World world) { super(world); }

    /** The direction the player looks in, up and down included; by default its horizontal facing. */
    public Direction getLookDirection() { return lookDirection == null ? horizontalFacing : lookDirection; }
    public void setLookDirection(Direction direction) { lookDirection = direction; }

    public ItemStack func_184586_b(Hand hand) { return hand == Hand.MAIN_HAND ? field_71071_by.func_70448_g() : ItemStack.EMPTY; }
    public ItemStack func_184614_ca() { return func_184586_b(Hand.MAIN_HAND); }
}
