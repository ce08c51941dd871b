/*
 * Forge event handlers that swap vanilla redstone pieces for this mod's mixed-colour blocks and
 * show tile power values in the F3 overlay. Each click is traced again from the player's eyes. The
 * hit point is either floored or stepped back by getHitPos to find a block, and replaceRedstone
 * then swaps torches, repeaters, comparators, wires, slabs or redstone blocks and reports whether
 * it used the click. A left click on the wire part of a mixed wire half turns that block back into
 * its plain slab. Several swaps pass start values to the new blocks through static fields on the
 * mixed block classes, and those fields are written just before the block is set.
 */
package Util;

import Block.BlockMixedBlock;
import Block.BlockMixedComparator;
import Block.BlockMixedRepeater;
import Block.BlockMixedTorch;
import Block.BlockMixedTorchWall;
import Block.BlockMixedWire;
import Block.BlockMixedWireHalf;
import Block.BlocksInit;

import Item.ItemDust;
import Item.ItemRedstoneDustReplace;
import Item.ItemsInit;

import Tileentity.TileEntityPower;
import Tileentity.TileEntityPowerLauncher;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ComparatorBlock;
import net.minecraft.block.RedstoneWallTorchBlock;
import net.minecraft.block.RepeaterBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.SlabType;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Events {

  /*
   * 
   * This class handle (for now) the F3 text of clicked tile entity's powers.
   * 
   */
  @SubscribeEvent
  public void onDebugOverlay(final RenderGameOverlayEvent.Text event) {
    // If a screen is open or F3 isn't shown, don't process the code
    if (Minecraft.func_71410_x().field_147125_j != null || !Minecraft.func_71410_x().field_71474_y.field_74330_P) {
      return;
    }

    // The looked-at block is the one a block ray names; any other ray's hit point is floored.
    final RayTraceResult ray = Minecraft.func_71410_x().field_71476_x;
    final BlockPos pos = ray instanceof BlockRayTraceResult ? ((BlockRayTraceResult) ray).func_216350_a()
        : new BlockPos(ray.func_216347_e());
    // The tile is read from the client's world, so the lines show the client's copy of the power
    // values.
    final TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_175625_s(pos);
    // The launcher case is tested first, so a tile that matches both types takes this branch and
    // prints all three levels with no presence test.
    if (tile instanceof TileEntityPowerLauncher) {
      final TileEntityPowerLauncher tilepower = (TileEntityPowerLauncher) tile;
      final int pow = tilepower.getPowerFromTile();

      // The low nibble is red, the next is green and the next is blue; for example, pow 0x5A3
      // prints red 3, green 10 and blue 5.
      event.getRight().add("power_red: " + (pow & 0xF));
      event.getRight().add("power_green: " + ((pow & 0xF0) >> 4));
      event.getRight().add("power_blue: " + ((pow & 0xF00) >> 8));
    } else if (tile instanceof TileEntityPower) {
      final TileEntityPower tilepower = (TileEntityPower) tile;
      final int pow = tilepower.getPower();

      // Bits 0x1000, 0x2000 and 0x4000 gate the red, green and blue levels, and a clear bit prints
      // -1; for pow 0x1F3A red prints 10, while green and blue print -1 because 0x2000 and 0x4000
      // are clear.
      event.getRight().add("power_red: " + ((pow & 0x1000) > 0 ? (pow & 0xF) : -1));
      event.getRight().add("power_green: " + ((pow & 0x2000) > 0 ? ((pow & 0xF0) >> 4) : -1));
      event.getRight().add("power_blue: " + ((pow & 0x4000) > 0 ? ((pow & 0xF00) >> 8) : -1));
    }
  }

  /*
   * 
   * This function handles a left click on the wire part of a mixed wire half to replace it by its plain slab.
   * Cancels the click unless the slab part was hit.
   * 
   */
  @SubscribeEvent
  public void onLeftClickHandle(final PlayerInteractEvent.LeftClickBlock event) {
    // Init step
    // The hit point is traced from the clicking player's eyes, as far as the player reaches.
    final RayTraceResult ray = ForgeHooks.rayTraceEyes(event.getPlayer(), event.getPlayer().func_110148_a(PlayerEntity.REACH_DISTANCE).func_111126_e());
    final Vec3d vec = ray.func_216347_e();
    final Direction facing = event.getFace();
    // pos starts as the floored hit point and is kept for an UP face: a top hit inside the cell,
    // such as y 64.5 on a bottom slab at 64, already floors to the clicked block, and stepping
    // back would move to 63.
    BlockPos pos = new BlockPos(vec);
    final World worldIn = event.getWorld();
    final PlayerEntity player = event.getPlayer();
    final ItemStack heldItemStack = player.func_184614_ca();
    final Hand hand = event.getHand();

    // Get pos
    if (!(facing == Direction.UP))
      pos = getHitPos(vec, facing);

    final BlockState clickedState = worldIn.func_180495_p(pos);
    final Block clickedBlock = clickedState.func_177230_c();

    // Process
    if (!worldIn.field_72995_K && clickedBlock instanceof BlockMixedWireHalf) {
      // This runs only on the server. The height of the hit within the cell decides which part was
      // struck: on a TOP half the wire is in (0, 0.5) and the slab in [0.5, 1], and on a BOTTOM
      // half the slab is [0, 0.5] and the wire (0.5, 1).
      final boolean blockIsTop = clickedState.func_177229_b(BlockMixedWireHalf.TYPE) == Half.TOP;
      boolean hitWire = false;
      boolean hitSlab = false;
      boolean hitTop = false;
      // skip marks a hit more than one block above pos; such a hit is left uncancelled, since it
      // can match neither band.
      boolean skip = vec.field_72448_b - pos.func_177956_o() > 1;

      // Example: for a TOP half at y 64, a hit at 64.3 gives 0.3, which is a wire hit, and a hit
      // at 64.7 is a slab hit with hitTop set.
      if (blockIsTop && vec.field_72448_b - pos.func_177956_o() > 0 && vec.field_72448_b - pos.func_177956_o() < 0.5) {
        hitWire = true;
      }

      if (!blockIsTop && vec.field_72448_b - pos.func_177956_o() > 0.5 && vec.field_72448_b - pos.func_177956_o() < 1) {
        hitWire = true;
        hitTop = true;
      }

      // For each half type the bands are disjoint, so at most one of hitWire and hitSlab is set;
      // exact edges such as 0 on a TOP half or 1 on a BOTTOM half set neither.
      if (blockIsTop && vec.field_72448_b - pos.func_177956_o() >= 0.5 && vec.field_72448_b - pos.func_177956_o() <= 1) {
        hitSlab = true;
        hitTop = true;
      }

      if (!blockIsTop && vec.field_72448_b - pos.func_177956_o() >= 0 && vec.field_72448_b - pos.func_177956_o() <= 0.5) {
        hitSlab = true;
      }

      if (hitWire) {

        // When getCorrectSlab returns null nothing is replaced, but the click is still cancelled
        // below because hitWire is set.
        final Block slabblock = BlockMixedWireHalf.getCorrectSlab((BlockMixedWireHalf) clickedBlock);
        if (slabblock != null) {
          // The synthetic ray names the block below with an UP face, so the placement context
          // works out to pos itself; the slab's type is then forced to match the half's TOP or
          // BOTTOM.
          BlockState slabstate = slabblock.func_196258_a(
              new BlockItemUseContext(new ItemUseContext(player, hand, new BlockRayTraceResult(vec, Direction.UP, pos.func_177977_b(), false))));

          if (clickedState.func_177229_b(BlockMixedWireHalf.TYPE) == Half.TOP) {
            slabstate = slabstate.func_206870_a(SlabBlock.field_196505_a, SlabType.TOP);
          } else if (clickedState.func_177229_b(BlockMixedWireHalf.TYPE) == Half.BOTTOM) {
            slabstate = slabstate.func_206870_a(SlabBlock.field_196505_a, SlabType.BOTTOM);
          }

          // Flag 11 is 1 | 2 | 8, so neighbours are notified and the change is sent to clients.
          if (!worldIn.field_72995_K)
            worldIn.func_180501_a(pos, slabstate, 11);

          // The state is read back instead of reusing slabstate, and the follow-up work runs only
          // if a slab is really there now.
          final BlockState newState = worldIn.func_180495_p(pos);
          final Block newBlock = newState.func_177230_c();

          if (newBlock instanceof SlabBlock) {
            // A mixed wire, or a TOP mixed wire half, resting above is recomputed with
            // updatePlacement now that the block beneath changed; flag 10 is 2 | 8, which leaves
            // out neighbour notification.
            final BlockState stateup = worldIn.func_180495_p(pos.func_177984_a());
            if (stateup.func_177230_c() == BlocksInit.mixedWire) {
              final BlockState statenew = ((BlockMixedWire) stateup.func_177230_c()).updatePlacement(worldIn, pos.func_177984_a());
              Block.func_196263_a(stateup, statenew, worldIn, pos.func_177984_a(), 10);
            }
            if (stateup.func_177230_c() instanceof BlockMixedWireHalf && stateup.func_177229_b(BlockMixedWireHalf.TYPE) == Half.TOP) {
              // The recomputed state is pinned to TOP so the upper half keeps its type.
              final BlockState statenew = ((BlockMixedWireHalf) stateup.func_177230_c()).updatePlacement(worldIn, pos.func_177984_a()).func_206870_a(BlockMixedWireHalf.TYPE, Half.TOP);
              Block.func_196263_a(stateup, statenew, worldIn, pos.func_177984_a(), 10);
            }

            // As an ordinary placement would, this calls the new block's placed-by hook and fires
            // the placed-block advancement criterion for server players, using the held stack.
            newBlock.func_180633_a(worldIn, pos, newState, player, heldItemStack);

            if (player instanceof ServerPlayerEntity)
              CriteriaTriggers.field_193137_x.func_193173_a((ServerPlayerEntity) player, pos, heldItemStack);
          }

          final SoundType soundtype = newState.getSoundType(worldIn, pos, player);
          // The break sound of the new state plays at volume (v + 1) / 2 and pitch p * 0.8, so a
          // sound with volume 1.0 and pitch 1.0 plays at 1.0 and 0.8; it plays whenever a slab
          // block was found, even if the new state is not a slab.
          worldIn.func_184133_a(player, pos, soundtype.func_185845_c(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);
        }
      } else if (hitSlab) {
        // A slab hit sets skip and clears hitTop, which leaves the event uncancelled so the normal
        // break goes ahead.
        skip = true;
        hitTop = false;
      }

      // Cancel any breaking other than the side/top half to prevent previous redstone item replacement.
      if ((!skip & !hitSlab) | hitTop) {
        // Net effect: a wire hit is cancelled, a slab hit is not, and a hit in neither band is
        // cancelled unless it lies above the cell.
        event.setCanceled(true);
        event.setUseItem(Event.Result.DENY);
        event.setCancellationResult(ActionResultType.SUCCESS);
      }
    }
  }

  /*
   * 
   * This function handles a right click on a slab block to replace it by a mixed wire Slab.
   * Cancel replacement of redstone item on block next to previous clicked slab.
   * 
   */
  @SubscribeEvent
  public void onRedstoneHandle(final PlayerInteractEvent.RightClickBlock event) {
    // Init step
    final RayTraceResult ray = ForgeHooks.rayTraceEyes(event.getPlayer(), event.getPlayer().func_110148_a(PlayerEntity.REACH_DISTANCE).func_111126_e());
    final Vec3d vec = ray.func_216347_e();
    final Direction facing = event.getFace();
    // pos is the floored hit point with no step back, so a click on an east, south or up face of a
    // full block can name the neighbouring cell; the redstone block check in replaceRedstone uses
    // getHitPos instead.
    BlockPos pos = new BlockPos(vec);
    final World worldIn = event.getWorld();
    final PlayerEntity player = event.getPlayer();
    final ItemStack heldItemStack = player.func_184614_ca();
    final Hand hand = event.getHand();

    // Get default pos
    final BlockState clickedState = worldIn.func_180495_p(pos);
    final Block clickedBlock = clickedState.func_177230_c();

    // This is the clicked block. Only the dust fallback below reads it.
    final BlockState baseState = worldIn.func_180495_p(getHitPos(vec, facing));

    // Set when the wire part of a mixed wire half is hit; it keeps both replaceRedstone and the
    // dust fallback from running.
    boolean skipPlace = false;

    // Deny item use when the wire part of a mixed wire half is hit.
    if (!worldIn.field_72995_K && clickedBlock instanceof BlockMixedWireHalf) {
      // These are the same height bands as in onLeftClickHandle, measured from the unstepped pos.
      final boolean blockIsTop = clickedState.func_177229_b(BlockMixedWireHalf.TYPE) == Half.TOP;
      boolean hitWire = false;
      boolean hitSlab = false;
      boolean hitTop = false;

      if (blockIsTop && vec.field_72448_b - pos.func_177956_o() > 0 && vec.field_72448_b - pos.func_177956_o() < 0.5) {
        hitWire = true;
      }

      if (!blockIsTop && vec.field_72448_b - pos.func_177956_o() > 0.5 && vec.field_72448_b - pos.func_177956_o() < 1) {
        hitWire = true;
        hitTop = true;
      }

      if (blockIsTop && vec.field_72448_b - pos.func_177956_o() >= 0.5 && vec.field_72448_b - pos.func_177956_o() <= 1) {
        hitSlab = true;
        hitTop = true;
      }

      if (!blockIsTop && vec.field_72448_b - pos.func_177956_o() >= 0 && vec.field_72448_b - pos.func_177956_o() <= 0.5) {
        hitSlab = true;
      }

      if (hitWire) {
        skipPlace = true;
        // Denying item use stops the held item from being placed, but the event itself is not
        // cancelled.
        event.setUseItem(Event.Result.DENY);
      }
    }

    // Proccess
    if (!((heldItemStack == null) || (skipPlace) || !((heldItemStack.func_77973_b() == ItemsInit.greenstone) || 
        (heldItemStack.func_77973_b() == ItemsInit.bluestone) || 
        (heldItemStack.func_77973_b() == Items.field_151137_ax) || 
        (heldItemStack.func_77973_b() instanceof BlockItem && ((BlockItem) heldItemStack.func_77973_b()).func_179223_d() instanceof SlabBlock)))) {

      // This is reached only with greenstone, bluestone, redstone dust or a slab block item in
      // hand and no wire hit; a true result cancels the event, so the click gets no further
      // handling.
      if (replaceRedstone(worldIn, clickedState, player, pos, hand, heldItemStack, vec, facing, ray)) {
        event.setCanceled(true);
        event.setUseItem(Event.Result.DENY);
        event.setCancellationResult(ActionResultType.SUCCESS);
      } else {
        // This runs only when nothing was replaced. Dust is placed through
        // ItemRedstoneDustReplace, except on a clicked green or blue mixstone block.
        if (heldItemStack.func_77973_b() == Items.field_151137_ax && !worldIn.field_72995_K && 
            baseState.func_177230_c() != BlocksInit.mixstone_block_green && 
            baseState.func_177230_c() != BlocksInit.mixstone_block_blue) {
  
          // The cast needs the eye trace to have hit a block.
          final ItemUseContext itemusecontext = new ItemUseContext(player, hand, (BlockRayTraceResult) ray);
          BlockItemUseContext context = new BlockItemUseContext(itemusecontext);
  
          // A new ItemRedstoneDustReplace places the dust using the original ray's context, and
          // the event is not cancelled on this path.
          ItemDust redstoneDust = new ItemRedstoneDustReplace();
          redstoneDust.tryPlace(context);
        }
      }
    }
  }

  /*
   * 
   * This function return true when any block act like redstone component is replaced.
   * 
   */
  protected boolean replaceRedstone(final World worldIn, final BlockState stateIn, final PlayerEntity playerIn,
      final BlockPos pos, final Hand handIn, final ItemStack stackIn,
      final Vec3d vec, final Direction facing, final RayTraceResult rayIn) {

    // Slab held on mixed wire: replace the wire by a mixed wire half.
    if (stateIn.func_177230_c() == BlocksInit.mixedWire && (stackIn.func_77973_b() instanceof BlockItem) &&
        (((BlockItem) stackIn.func_77973_b()).func_179223_d() instanceof SlabBlock)) {
      // getCorrectHalf maps the held slab to its mixed half; if there is no match this branch is
      // skipped and the later checks run.
      final Block halfblock = BlockMixedWireHalf.getCorrectHalf((SlabBlock) ((BlockItem) stackIn.func_77973_b()).func_179223_d());
      if (halfblock != null) {

        // This uses the same UP-face ray from the block below as onLeftClickHandle, so the context
        // resolves to pos, and TYPE is then forced to TOP.
        BlockState halfstate = halfblock.func_196258_a(new BlockItemUseContext(new ItemUseContext(playerIn, handIn, new BlockRayTraceResult(vec, Direction.UP, pos.func_177977_b(), false))));

        halfstate = halfstate.func_206870_a(BlockMixedWireHalf.TYPE, Half.TOP);

        // The old wire's tile must be read before the set below replaces the block; its present
        // value is cast to short and passed on through the static BlockMixedWire.tileStartVal.
        final TileEntity tile = worldIn.func_175625_s(pos);
        if (tile instanceof TileEntityPower) {
          final TileEntityPower tilepower = (TileEntityPower) tile;
          BlockMixedWire.tileStartVal = (short) tilepower.getPresentFromTile();
        }

        // Only the server writes the block, but the read-back, stack shrink and sound after it run
        // on both sides.
        if (!worldIn.field_72995_K)
          worldIn.func_180501_a(pos, halfstate, 11);

        final BlockState newState = worldIn.func_180495_p(pos);
        final Block newBlock = newState.func_177230_c();

        if (newBlock instanceof BlockMixedWireHalf) {

          newBlock.func_180633_a(worldIn, pos, newState, playerIn, stackIn);

          if (playerIn instanceof ServerPlayerEntity)
            CriteriaTriggers.field_193137_x.func_193173_a((ServerPlayerEntity) playerIn, pos, stackIn);
        }

        // One slab is used per swap.
        stackIn.func_190918_g(1);

        final SoundType soundtype = newState.getSoundType(worldIn, pos, playerIn);
        worldIn.func_184133_a(playerIn, pos, soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);
        return true;
      }
    }

    // Redstone (wall) torches are replaced by mixed torches.
    if (stateIn.func_177230_c() == Blocks.field_150429_aA || stateIn.func_177230_c() == Blocks.field_196677_cy) {

      if (!worldIn.field_72995_K) {

        // A standing torch is treated as facing UP and a wall torch takes its own facing; that
        // choice decides between mixedTorch and mixedTorchWall below.
        Direction torchface = stateIn.func_177230_c() == Blocks.field_150429_aA ? Direction.UP : stateIn.func_177229_b(RedstoneWallTorchBlock.field_196530_b);
        BlockState torchstate = null;

        if (torchface == Direction.UP) {
          torchstate = BlocksInit.mixedTorch.func_196258_a(new BlockItemUseContext(new ItemUseContext(playerIn, handIn, new BlockRayTraceResult(vec, Direction.UP, pos.func_177977_b(), false))));
        } else {
          // The ray names the cell behind the torch with face torchface, so the context steps back
          // out to pos; an east-facing torch at x 5 is described as a hit on the east face of x 4.
          torchstate = BlocksInit.mixedTorchWall.func_196258_a(new BlockItemUseContext(new ItemUseContext(playerIn, handIn, new BlockRayTraceResult(vec, torchface, pos.func_177972_a(torchface.func_176734_d()), false))));

          torchstate = torchstate.func_206870_a(BlockMixedTorchWall.FACING, torchface);
        }

        // The static start and power values are written before the block is set, and greenstone
        // and bluestone each pick their own tilePowerVal constant.
        BlockMixedTorch.tileStartVal = 0x1;
        if (stackIn.func_77973_b() == ItemsInit.greenstone) {
          BlockMixedTorch.tilePowerVal = 0x30FF;
        }
        if (stackIn.func_77973_b() == ItemsInit.bluestone) {
          BlockMixedTorch.tilePowerVal = 0x5F0F;
        }

        // This set needs no separate client check because the whole block already runs only on the
        // server.
        worldIn.func_180501_a(pos, torchstate, 11);

        final BlockState newState = worldIn.func_180495_p(pos);
        final Block newBlock = newState.func_177230_c();
        if (newBlock instanceof BlockMixedTorch) {
          newBlock.func_180633_a(worldIn, pos, newState, playerIn, stackIn);

          if (playerIn instanceof ServerPlayerEntity)
            CriteriaTriggers.field_193137_x.func_193173_a((ServerPlayerEntity) playerIn, pos, stackIn);
        }

        // One item is used per torch.
        stackIn.func_190918_g(1);
      }
      // true is returned on client and server alike, so the client also cancels the click even
      // though only the server changes the world.
      return true;
    }

    // Repeaters are replaced by mixed repeaters.
    if (stateIn.func_177230_c() == Blocks.field_196633_cV) {

      if (!worldIn.field_72995_K) {

        // The repeater's facing is copied, and the synthetic ray starts from the cell behind it so
        // the context lands on pos.
        final Direction repeaterface = stateIn.func_177229_b(RepeaterBlock.field_185512_D);
        BlockState repeaterstate = BlocksInit.mixedRepeater.func_196258_a(new BlockItemUseContext(new ItemUseContext(playerIn, handIn, new BlockRayTraceResult(vec, repeaterface, pos.func_177972_a(repeaterface.func_176734_d()), false))));

        repeaterstate = repeaterstate.func_206870_a(BlockMixedRepeater.field_185512_D, repeaterface);

        BlockMixedRepeater.tileStartVal = 0x1;
        if (stackIn.func_77973_b() == ItemsInit.greenstone) {
          BlockMixedRepeater.tilePowerVal = 0x3000;
        }
        if (stackIn.func_77973_b() == ItemsInit.bluestone) {
          BlockMixedRepeater.tilePowerVal = 0x5000;
        }

        worldIn.func_180501_a(pos, repeaterstate, 11);

        final BlockState newState = worldIn.func_180495_p(pos);
        final Block newBlock = newState.func_177230_c();
        if (newBlock instanceof BlockMixedRepeater) {
          newBlock.func_180633_a(worldIn, pos, newState, playerIn, stackIn);

          if (playerIn instanceof ServerPlayerEntity)
            CriteriaTriggers.field_193137_x.func_193173_a((ServerPlayerEntity) playerIn, pos, stackIn);
        }

        // A repeater swap takes two of the held items, and a comparator swap below takes three.
        stackIn.func_190918_g(2);
      }
      return true;
    }

    // Comparators follow the same path as repeaters, with their own block and static fields.
    if (stateIn.func_177230_c() == Blocks.field_196762_fd) {

      if (!worldIn.field_72995_K) {

        final Direction comparatorface = stateIn.func_177229_b(ComparatorBlock.field_185512_D);
        BlockState comparatorstate = BlocksInit.mixedComparator.func_196258_a(new BlockItemUseContext(new ItemUseContext(playerIn, handIn, new BlockRayTraceResult(vec, comparatorface, pos.func_177972_a(comparatorface.func_176734_d()), false))));

        comparatorstate = comparatorstate.func_206870_a(BlockMixedRepeater.field_185512_D, comparatorface);

        BlockMixedComparator.tileStartVal = 0x1;
        if (stackIn.func_77973_b() == ItemsInit.greenstone) {
          BlockMixedComparator.tilePowerVal = 0x3000;
        }
        if (stackIn.func_77973_b() == ItemsInit.bluestone) {
          BlockMixedComparator.tilePowerVal = 0x5000;
        }

        worldIn.func_180501_a(pos, comparatorstate, 11);

        final BlockState newState = worldIn.func_180495_p(pos);
        final Block newBlock = newState.func_177230_c();
        if (newBlock instanceof BlockMixedComparator) {
          newBlock.func_180633_a(worldIn, pos, newState, playerIn, stackIn);

          if (playerIn instanceof ServerPlayerEntity)
            CriteriaTriggers.field_193137_x.func_193173_a((ServerPlayerEntity) playerIn, pos, stackIn);
        }

        stackIn.func_190918_g(3);
      }
      return true;
    }

    // Dust held on a slab: replace the slab by a mixed wire half.
    final boolean playerInsideClickedPos = playerIn.func_226277_ct_() >= pos.func_177958_n() &&
        playerIn.func_226277_ct_() <= pos.func_177958_n() + 1 && playerIn.func_226278_cu_() >= pos.func_177956_o() && playerIn.func_226278_cu_() <= pos.func_177956_o() + 1 &&
        playerIn.func_226281_cx_() >= pos.func_177952_p() && playerIn.func_226281_cx_() <= pos.func_177952_p() + 1;

    // The hit must lie strictly inside the cell on x and z and below its top, so a side-face hit
    // that floors onto the face plane (fraction 0) fails; a top hit at (10.3, 64.5, 20.7) on the
    // slab at (10, 64, 20) passes.
    if (stateIn.func_177230_c() instanceof SlabBlock && vec.field_72450_a - pos.func_177958_n() > 0 && 
        vec.field_72450_a - pos.func_177958_n() < 1 && vec.field_72449_c - pos.func_177952_p() > 0 && 
        vec.field_72449_c - pos.func_177952_p() < 1 && !playerInsideClickedPos && 
        vec.field_72448_b - pos.func_177956_o() < 1 && 
        ((stackIn.func_77973_b() == ItemsInit.greenstone) || 
        (stackIn.func_77973_b() == ItemsInit.bluestone) || 
        (stackIn.func_77973_b() == Items.field_151137_ax))) {

      // With no matching half nothing changes, yet true is still returned below and the click is
      // used up.
      final Block halfblock = BlockMixedWireHalf.getCorrectHalf((SlabBlock) stateIn.func_177230_c());
      if (halfblock != null) {

        if (!worldIn.field_72995_K) {

          // The ray names the cell behind the clicked face so the context resolves to pos; a TOP
          // slab gives a TOP half, and otherwise the placement's own TYPE stays.
          BlockState halfstate = halfblock.func_196258_a(new BlockItemUseContext(new ItemUseContext(playerIn, handIn, new BlockRayTraceResult(vec, facing, pos.func_177972_a(facing.func_176734_d()), false))));

          if (stateIn.func_177229_b(SlabBlock.field_196505_a) == SlabType.TOP) {
            halfstate = halfstate.func_206870_a(BlockMixedWireHalf.TYPE, Half.TOP);
          }
          // Redstone, greenstone and bluestone start the new wire's tile with 0x1, 0x2 and 0x4
          // through the static tileStartVal.
          if (stackIn.func_77973_b() == Items.field_151137_ax) {
            BlockMixedWire.tileStartVal = 0x1;
          }
          if (stackIn.func_77973_b() == ItemsInit.greenstone) {
            BlockMixedWire.tileStartVal = 0x2;
          }
          if (stackIn.func_77973_b() == ItemsInit.bluestone) {
            BlockMixedWire.tileStartVal = 0x4;
          }

          if (!worldIn.field_72995_K)
            worldIn.func_180501_a(pos, halfstate, 11);

          final BlockState newState = worldIn.func_180495_p(pos);
          final Block newBlock = newState.func_177230_c();

          if (newBlock instanceof BlockMixedWireHalf) {
            // As in onLeftClickHandle, wire resting above is recomputed after its base changed.
            BlockState stateup = worldIn.func_180495_p(pos.func_177984_a());
            if (stateup.func_177230_c() == BlocksInit.mixedWire) {
              final BlockState statenew = ((BlockMixedWire) stateup.func_177230_c()).updatePlacement(worldIn, pos.func_177984_a());
              Block.func_196263_a(stateup, statenew, worldIn, pos.func_177984_a(), 10);
            }
            if (stateup.func_177230_c() instanceof BlockMixedWireHalf && stateup.func_177229_b(BlockMixedWireHalf.TYPE) == Half.TOP) {
              final BlockState statenew = ((BlockMixedWireHalf) stateup.func_177230_c()).updatePlacement(worldIn, pos.func_177984_a()).func_206870_a(BlockMixedWireHalf.TYPE, Half.TOP);
              Block.func_196263_a(stateup, statenew, worldIn, pos.func_177984_a(), 10);
            }

            newBlock.func_180633_a(worldIn, pos, newState, playerIn, stackIn);
            
            if (playerIn instanceof ServerPlayerEntity)
              CriteriaTriggers.field_193137_x.func_193173_a((ServerPlayerEntity) playerIn, pos, stackIn);
          }

          // One dust is used, and the place sound then plays with the same volume and pitch
          // scaling.
          stackIn.func_190918_g(1);

          final SoundType soundtype = newState.getSoundType(worldIn, pos, playerIn);
          worldIn.func_184133_a(playerIn, pos, soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);
        }
      }
      return true;
    }

    if (facing == Direction.EAST || facing == Direction.NORTH) {
    } else if (facing == Direction.UP) {
    }
    // Unlike pos, newpos is stepped back along the face, so a click on the east face of a redstone
    // block at x 5 (hit x 6.0) resolves to x 5.
    final BlockPos newpos = getHitPos(vec, facing);

    // The clicked redstone block is replaced by a mixed block, for five dust.
    if (worldIn.func_180495_p(newpos).func_177230_c() == Blocks.field_150451_bX && stackIn.func_190916_E() > 4) {
      // This needs more than four items, that is at least five, and all five are consumed; the
      // colour flags follow the held item, and REDSTONE is always set.
      if (!worldIn.field_72995_K) {
        boolean green = false, blue = false;

        if (stackIn.func_77973_b() == ItemsInit.greenstone) {
          green = true;
        }
        if (stackIn.func_77973_b() == ItemsInit.bluestone) {
          blue = true;
        }

        worldIn.func_180501_a(newpos, BlocksInit.mixstone_block_red.func_176223_P().func_206870_a(BlockMixedBlock.REDSTONE, true).func_206870_a(BlockMixedBlock.GREENSTONE, green).func_206870_a(BlockMixedBlock.BLUESTONE, blue), 11);

        final BlockState newState = worldIn.func_180495_p(newpos);
        final Block newBlock = newState.func_177230_c();
        if (newBlock instanceof BlockMixedBlock) {
          newBlock.func_180633_a(worldIn, newpos, newState, playerIn, stackIn);

          if (playerIn instanceof ServerPlayerEntity)
            CriteriaTriggers.field_193137_x.func_193173_a((ServerPlayerEntity) playerIn, newpos, stackIn);
        }

        stackIn.func_190918_g(5);
      }
      return true;
    }
    // false means no case matched, which lets onRedstoneHandle try its dust fallback.
    return false;
  }

  /**
   * 
   * This function gets the block position of a hit vector, stepped back along the hit direction.
   * 
   */
  BlockPos getHitPos(final Vec3d vecIn, final Direction directionIn) {
    // On each axis, a face whose direction component is positive (east, up, south) lies on the far
    // side of its block and floors into the neighbour, so that coordinate is stepped back by one;
    // faces with a negative component floor into the block itself and are left alone.
    final Vec3i vecdir = directionIn.func_176730_m();
    final BlockPos pos = new BlockPos(vecIn);
    int x = pos.func_177958_n();
    int y = pos.func_177956_o();
    int z = pos.func_177952_p();

    // Both sign branches subtract one when the direction is positive: for x -3.0 on an east face,
    // flooring gives -3, the product is negative and signum adds -1, giving -4; for x 6.0 it gives
    // 6, then 5.
    if (vecIn.func_82615_a() < 0) {
      if (vecdir.func_177958_n() * vecIn.func_82615_a() < 0)
        x += (int) Math.signum(vecIn.field_72450_a);

    } else {
      // A coordinate of exactly zero makes the product zero, so no step is taken on that axis.
      if (vecdir.func_177958_n() * vecIn.func_82615_a() > 0)
        x -= (int) Math.signum(vecIn.field_72450_a);
    }

    // y and z follow the same rule; for example, an UP face hit at y 65.0 floors to 65 and steps
    // back to 64.
    if (vecIn.func_82617_b() < 0) {
      if (vecdir.func_177956_o() * vecIn.func_82617_b() < 0)
        y += (int) Math.signum(vecIn.field_72448_b);

    } else {
      if (vecdir.func_177956_o() * vecIn.func_82617_b() > 0)
        y -= (int) Math.signum(vecIn.field_72448_b);
    }

    if (vecIn.func_82616_c() < 0) {
      if (vecdir.func_177952_p() * vecIn.func_82616_c() < 0)
        z += (int) Math.signum(vecIn.field_72449_c);

    } else {
      if (vecdir.func_177952_p() * vecIn.func_82616_c() > 0)
        z -= (int) Math.signum(vecIn.field_72449_c);
    }

    return new BlockPos(x, y, z);
  }
}
