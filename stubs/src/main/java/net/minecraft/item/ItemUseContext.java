// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ItemUseContext {
    protected final World world;
    protected final PlayerEntity player;
    protected final Hand hand;
    protected final ItemStack item;
    protected final BlockRayTraceResult rayTrace;

    public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult rayTrace) {
        this(player.world, player, hand, player.func_184586_b(hand), rayTrace);
    }

    protected ItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack item, BlockRayTraceResult rayTrace) {
        this.world = world;
        this.player = player;
        this.hand = hand;
        this.item = item;
        this.rayTrace = rayTrace;
    }

    public BlockPos func_195995_a() { return rayTrace.func_216350_a(); }
    public Direction func_196000_l() { return rayTrace.getFace(); }
    public Vec3d func_221532_j() { return rayTrace.func_216347_e(); }
    public PlayerEntity func_195999_j() { return player; }
    public ItemStack func_195996_i() { return item; }
    public World func_195991_k() { return world; }
    /**
     * Unlike the game, which gives north when there is no player, this stub calls the player
     * directly, so a null player throws.
     */
    public Direction func_195992_f() { return player.func_174811_aO(); }
}
