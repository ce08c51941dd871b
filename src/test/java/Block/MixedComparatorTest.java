/*
 * Tests the mixed comparator in a Scene: turning a vanilla comparator mixed by clicking it with
 * coloured dust, adding colours, switching modes, reading side inputs, containers and item frames,
 * and what breaking drops. The helpers build each setup. vanilla places a comparator facing west,
 * make gives it all three colours, box fills a container's first slot, and wire sets vanilla wire
 * power beside it. Each test checks f3, which gives one level per colour, with -1 for a colour the
 * comparator does not carry, as lines(-1, 0, -1) for the greenstone comparator shows.
 */
package Block;

import static Main.Scene.at;
import static Main.Scene.lines;
import static org.junit.jupiter.api.Assertions.assertEquals;

import Item.ItemsInit;
import Main.Scene;
import java.util.Arrays;
import java.util.List;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.RedstoneWireBlock;
import net.minecraft.entity.item.ItemFrameEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.properties.ComparatorMode;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

/** The mixed comparator, and the rules it rests on: its modes, what it reads, its drops. */
class MixedComparatorTest {
    /**
     * Facing west, every comparator here reads its rear input from the block at func_177976_e, its
     * west neighbour.
     */
    private static final Direction W = Direction.WEST;

    /** A click on the top of a diode, which is 2/16 high. */
    private static void click(Scene s, BlockPos p) {
        // The hit vector is in world coordinates, so it is the block's own x and z plus the centre
        // of its top face.
        s.rightClick(p, Direction.UP, new Vec3d(p.func_177958_n() + .5, p.func_177956_o() + .125, p.func_177952_p() + .5));
    }

    private static void vanilla(Scene s, BlockPos p) {
        s.set(p, Blocks.field_196762_fd.func_176223_P().func_206870_a(BlockMixedComparator.field_185512_D, W));
    }

    /** A vanilla comparator reading from the west, made mixed with greenstone, then given blue. */
    private static void make(Scene s, BlockPos p) {
        vanilla(s, p);
        // Each colour added takes three dust, so three of each is held.
        s.hold(ItemsInit.greenstone, 3);
        click(s, p);
        s.hold(ItemsInit.bluestone, 3);
        click(s, p);
    }

    /** A chest or hopper holding one full stack. */
    private static void box(Scene s, BlockPos p, BlockState box) {
        // The block is set first so that its container tile entity exists before the slot is
        // filled.
        s.set(p, box);
        ((LockableTileEntity) s.world.func_175625_s(p)).setInventorySlotContents(0, new ItemStack(Items.field_151137_ax, 64));
    }


    private static ComparatorMode mode(Scene s, BlockPos p) {
        return s.get(p).func_177229_b(BlockMixedComparator.MODE);
    }

    private static float pitch(Scene s) {
        // Only the last sound counts, and it must be the comparator click, whose pitch shows the
        // mode just chosen.
        World.Sound last = s.world.sounds.get(s.world.sounds.size() - 1);
        assertEquals("block.comparator.click", last.sound.toString());
        return last.pitch;
    }

    private static void wire(Scene s, BlockPos p, int power) {
        s.set(p, Blocks.field_150488_af.func_176223_P().func_206870_a(RedstoneWireBlock.field_176351_O, power));
        // Two ticks pass so the comparator has reacted before the next check.
        s.tick(2);
    }

    @Test
    void mixedComparator() {
        Scene s = new Scene();
        // c is converted by clicking, while g and b are placed from the greenstone and bluestone
        // comparator items onto the block below each.
        BlockPos c = at(0, 1, 0), g = at(3, 1, 3), b = at(5, 1, 3);
        vanilla(s, c);
        ItemStack green = s.hold(ItemsInit.greenstone, 5);
        click(s, c);
        assertEquals(BlocksInit.mixedComparator, s.get(c).func_177230_c());
        // 5 - 3 = 2, so the conversion took three greenstone.
        assertEquals(2, green.func_190916_E());
        // Red is the vanilla comparator's own colour and green was just added; blue is not carried
        // yet.
        assertEquals(lines(0, 0, -1), s.f3(c));
        ItemStack blue = s.hold(ItemsInit.bluestone, 4);
        click(s, c);
        assertEquals(1, blue.func_190916_E());
        // The rear input goes in only once all three colours are carried.
        s.set(c.func_177976_e(), BlocksInit.mixstone_block_red.func_176223_P().func_206870_a(BlockMixedBlock.BLUESTONE, true));
        s.tick(2);
        assertEquals(lines(0, 0, 15), s.f3(c));
        // With an empty hand the click toggles the mode instead of adding a colour.
        s.hold(null, 0);
        click(s, c);
        assertEquals(ComparatorMode.SUBTRACT, mode(s, c));
        // Subtract clicks at pitch 0.55, compare at 0.5.
        assertEquals(0.55F, pitch(s));
        click(s, c);
        assertEquals(ComparatorMode.COMPARE, mode(s, c));
        assertEquals(0.5F, pitch(s));
        s.breakBlock(c);
        // The vanilla comparator comes back plus three dust for each added colour, and nothing for
        // its own red.
        assertEquals(Arrays.asList("1 minecraft:comparator", "3 extendedredstonepower:bluestone_dust", "3 extendedredstonepower:greenstone_dust"), s.drops());
        s.hold(ItemsInit.greenstoneComparator, 1);
        s.rightClick(g.func_177977_b(), Direction.UP, Scene.top(g.func_177977_b()));
        s.hold(ItemsInit.bluestoneComparator, 1);
        s.rightClick(b.func_177977_b(), Direction.UP, Scene.top(b.func_177977_b()));
        // A comparator placed from an item carries only that item's colour, at level 0.
        assertEquals(lines(-1, 0, -1), s.f3(g));
        assertEquals(lines(-1, -1, 0), s.f3(b));
        // The earlier drops are cleared, so only those of the two placed comparators are compared.
        s.world.drops.clear();
        s.breakBlock(g);
        s.breakBlock(b);
        assertEquals(Arrays.asList("1 extendedredstonepower:greenstone_comparator", "1 extendedredstonepower:bluestone_comparator"), s.drops());
    }

    @Test
    void sideInputIsComparedWithOrSubtractedFromEachColour() {
        Scene s = new Scene();
        // side is the north neighbour, one of the two side inputs of a comparator facing west.
        BlockPos c = at(0, 1, 0), side = c.func_177978_c();
        box(s, c.func_177976_e(), Blocks.field_150438_bZ.func_176223_P()); // 0x333: 3 on each colour
        wire(s, side, 2);
        make(s, c);
        assertEquals(lines(3, 3, 3), s.f3(c));
        s.hold(null, 0);
        click(s, c);
        // Subtract gives 3 - 2 = 1 on red alone, since the vanilla wire reaches only the red
        // level.
        assertEquals(lines(1, 3, 3), s.f3(c));
        wire(s, side, 3);
        // 3 - 3 = 0 on red.
        assertEquals(lines(0, 3, 3), s.f3(c));
        click(s, c);
        assertEquals(lines(3, 3, 3), s.f3(c)); // compare: equal passes
        wire(s, side, 5);
        // In compare mode a side of 5 is above red's 3, so red drops to 0.
        assertEquals(lines(0, 3, 3), s.f3(c));
        click(s, c);
        assertEquals(lines(0, 3, 3), s.f3(c)); // subtract: no borrow from green
    }

    @Test
    void readsChestOrHopperBehindItOrBehindASolidBlockAndAnItemFrame() {
        Scene s = new Scene();
        BlockPos c = at(0, 1, -4), h = at(0, 1, 0), f = at(0, 1, 4);
        // A chest has 27 slots, so one full stack fills it to 1/27; a hopper has 5, so the same
        // stack fills it to 1/5.
        box(s, c.func_177976_e(), Blocks.field_150486_ae.func_176223_P());
        make(s, c);
        s.set(h.func_177976_e(), Blocks.STONE.func_176223_P());
        box(s, h.func_177967_a(W, 2), Blocks.field_150438_bZ.func_176223_P());
        make(s, h);
        s.set(f.func_177976_e(), Blocks.STONE.func_176223_P());
        // The frame stands two blocks west and faces west, so it hangs on the stone's west face.
        ItemFrameEntity frame = new ItemFrameEntity(s.world, f.func_177967_a(W, 2), W);
        frame.setDisplayedItem(new ItemStack(Items.field_151137_ax), 4);
        s.world.entities.add(frame);
        make(s, f);
        // Two ticks pass so that each comparator reads its source.
        s.tick(2);
        assertEquals(lines(7, 9, 0), s.f3(c)); // 1/27 full: 4095 / 27 = 151 = 0x097
        assertEquals(lines(3, 3, 3), s.f3(h)); // 1/5 full: 819 = 0x333
        assertEquals(lines(5, 0, 0), s.f3(f)); // rotation 4 gives 5
    }

    @Test
    void dropsBaseItemByStartColourAndThreeDustPerAddedColour() {
        Scene s = new Scene();
        BlockPos c = at(0, 1, 0);
        // Placed from the greenstone item, the comparator starts with green.
        s.hold(ItemsInit.greenstoneComparator, 1);
        s.rightClick(c.func_177977_b(), Direction.UP, Scene.top(c.func_177977_b()));
        // Vanilla redstone adds red like any dust, three at a time.
        s.hold(Items.field_151137_ax, 3);
        click(s, c);
        s.hold(ItemsInit.bluestone, 3);
        click(s, c);
        // All three colours are carried and there is no input, so every level is 0.
        assertEquals(lines(0, 0, 0), s.f3(c));
        s.breakBlock(c);
        // The base drop follows the start colour, and the added red comes back as three vanilla
        // redstone.
        assertEquals(Arrays.asList("1 extendedredstonepower:greenstone_comparator", "3 extendedredstonepower:bluestone_dust", "3 minecraft:redstone"), s.drops());
    }

    @Test
    void tooFewDustOrAColourTwiceAddsNothing() {
        Scene s = new Scene();
        BlockPos c = at(0, 1, 0), none = at(3, 1, 0);
        vanilla(s, c);
        s.hold(ItemsInit.greenstone, 3);
        click(s, c);
        // Two bluestone are fewer than the three a colour takes.
        ItemStack blue = s.hold(ItemsInit.bluestone, 2);
        click(s, c);
        assertEquals(2, blue.func_190916_E());
        assertEquals(lines(0, 0, -1), s.f3(c));
        // With too few dust the click falls through to a mode toggle.
        assertEquals(ComparatorMode.SUBTRACT, mode(s, c));
        ItemStack green = s.hold(ItemsInit.greenstone, 3);
        click(s, c);
        // Green is already carried, so no dust is taken and the click toggles the mode back.
        assertEquals(3, green.func_190916_E());
        assertEquals(ComparatorMode.COMPARE, mode(s, c));
        s.breakBlock(c);
        // Only the added green comes back as dust.
        assertEquals(Arrays.asList("1 minecraft:comparator", "3 extendedredstonepower:greenstone_dust"), s.drops());
        // A comparator holding no colour: the click changes nothing.
        BlockMixedDiode.tilePowerVal = 0;
        // set places the state without an item, so the tile entity starts from tilePowerVal,
        // zeroed just above.
        s.set(none, BlocksInit.mixedComparator.func_176223_P());
        int sounds = s.world.sounds.size();
        s.hold(ItemsInit.bluestone, 2);
        click(s, none);
        assertEquals(ComparatorMode.COMPARE, mode(s, none));
        // No sound was played, so the mode did not toggle either.
        assertEquals(sounds, s.world.sounds.size());
        assertEquals(lines(-1, -1, -1), s.f3(none));
    }
}
