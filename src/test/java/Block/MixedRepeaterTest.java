/*
 * Checks, in a Scene test world, how a vanilla repeater is turned into a mixed repeater and how it
 * behaves afterwards. Helpers build the repeater and the mixstone inputs and click the diode's
 * top. Each test then drives the Scene by holding items, clicking, setting neighbouring blocks and
 * ticking. It reads back block properties, per-colour power from f3 and the drops. Power is
 * compared as lines(red, green, blue), where -1 marks a colour the block does not carry: blue
 * reads -1 until bluestone is added, then 0.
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
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import org.junit.jupiter.api.Test;

/** The mixed repeater, and the rules it rests on: its lock, its delay, its drops. */
class MixedRepeaterTest {
    /**
     * RED acts as a full-power source: beside the input it gives red 15 and nothing for green.
     */
    private static final BlockState AIR = Blocks.field_150350_a.func_176223_P(), RED = Blocks.field_150451_bX.func_176223_P();

    /** A click on the top of a diode, which is 2/16 high. */
    private static void click(Scene s, BlockPos p) {
        // For p = (0, 1, 0) the hit point is (0.5, 1.125, 0.5), the middle of the diode's top
        // face.
        s.rightClick(p, Direction.UP, new Vec3d(p.func_177958_n() + .5, p.func_177956_o() + .125, p.func_177952_p() + .5));
    }

    /** A vanilla repeater taking its input from the side f, made mixed (red and green) with greenstone. */
    private static void make(Scene s, BlockPos p, Direction f) {
        s.set(p, Blocks.field_196633_cV.func_176223_P().func_206870_a(BlockMixedRepeater.field_185512_D, f));
        // Two dust is what adding one colour costs; the tests show a stack of 5 drop to 3.
        s.hold(ItemsInit.greenstone, 2);
        click(s, p);
    }

    /**
     * Builds an input block with the chosen colours on; mix(true, false, true) later yields red 15
     * and blue 15 at the output.
     */
    private static BlockState mix(boolean r, boolean g, boolean b) {
        return BlocksInit.mixstone_block_red.func_176223_P().func_206870_a(BlockMixedBlock.REDSTONE, r)
                .func_206870_a(BlockMixedBlock.GREENSTONE, g).func_206870_a(BlockMixedBlock.BLUESTONE, b);
    }


    /**
     * The type parameter ties the result to the property, so DELAY and POWERED come back as their
     * own types.
     */
    private static <T extends Comparable<T>> T get(Scene s, BlockPos p, net.minecraft.state.IProperty<T> prop) {
        return s.get(p).func_177229_b(prop);
    }

    @Test
    void mixedRepeater() {
        Scene s = new Scene();
        BlockPos r = at(0, 1, 0), g = at(3, 1, 3), b = at(5, 1, 3);
        s.set(r, Blocks.field_196633_cV.func_176223_P().func_206870_a(BlockMixedRepeater.field_185512_D, Direction.WEST));
        ItemStack green = s.hold(ItemsInit.greenstone, 5);
        // The same click both converts the block and keeps its facing, as the next asserts show.
        click(s, r);
        assertEquals(BlocksInit.mixedRepeater, s.get(r).func_177230_c());
        assertEquals(Direction.WEST, get(s, r, BlockMixedRepeater.field_185512_D));
        assertEquals(3, green.func_190916_E());
        assertEquals(lines(0, 0, -1), s.f3(r));
        ItemStack blue = s.hold(ItemsInit.bluestone, 5);
        click(s, r);
        assertEquals(3, blue.func_190916_E());
        assertEquals(lines(0, 0, 0), s.f3(r));
        s.hold(null, 0);
        // An empty hand only cycles the delay, here from 1 to 2.
        click(s, r);
        assertEquals(2, (int) get(s, r, BlockMixedRepeater.DELAY));
        s.set(r.func_177976_e(), mix(true, false, true));
        // With delay 2 each colour needs 2 * 2 = 4 ticks, so after 3 ticks the output is still
        // off.
        s.tick(3);
        assertEquals(lines(0, 0, 0), s.f3(r));
        s.tick(1);
        assertEquals(lines(15, 0, 15), s.f3(r));
        assertEquals(true, get(s, r, BlockMixedRepeater.POWERED));
        s.breakBlock(r);
        // Each entry is a count and an item id: the base repeater, plus two dust for each colour
        // added.
        assertEquals(Arrays.asList("1 minecraft:repeater", "2 extendedredstonepower:bluestone_dust", "2 extendedredstonepower:greenstone_dust"), s.drops());
        s.hold(ItemsInit.greenstoneRepeater, 1);
        s.rightClick(g.func_177977_b(), Direction.UP, Scene.top(g.func_177977_b()));
        s.hold(ItemsInit.bluestoneRepeater, 1);
        s.rightClick(b.func_177977_b(), Direction.UP, Scene.top(b.func_177977_b()));
        assertEquals(lines(-1, 0, -1), s.f3(g));
        assertEquals(lines(-1, -1, 0), s.f3(b));
        // Clears the first repeater's drops so the next list holds only the two one-colour
        // repeaters.
        s.world.drops.clear();
        s.breakBlock(g);
        s.breakBlock(b);
        assertEquals(Arrays.asList("1 extendedredstonepower:greenstone_repeater", "1 extendedredstonepower:bluestone_repeater"), s.drops());
    }

    @Test
    void poweredDiodeAtItsSideLocksIt() {
        Scene s = new Scene();
        BlockPos r = at(0, 1, 0), n = r.func_177978_c();
        // Faces WEST, so the input is the block to the west; the starting delay is 1, so 4 ticks
        // is enough.
        make(s, r, Direction.WEST);
        s.set(r.func_177976_e(), RED);
        s.set(r.func_177968_d(), RED); // powered, but no diode: no lock
        s.tick(4);
        assertEquals(lines(15, 0, -1), s.f3(r));
        // Facing NORTH, n reads from its north and outputs south into r's side.
        make(s, n, Direction.NORTH); // a diode whose output is r, unpowered: no lock
        assertEquals(false, get(s, r, BlockMixedRepeater.LOCKED));
        // Once n is powered and passes it on, r locks.
        s.set(n.func_177978_c(), RED);
        s.tick(4);
        assertEquals(true, get(s, r, BlockMixedRepeater.LOCKED));
        s.set(r.func_177976_e(), mix(false, true, false));
        // Locked, r keeps its old output even though the input is now green only.
        s.tick(20);
        assertEquals(lines(15, 0, -1), s.f3(r));
        s.set(n.func_177978_c(), AIR);
        // After n loses power, r unlocks, and within these 8 ticks the output follows the green
        // input.
        s.tick(8);
        assertEquals(false, get(s, r, BlockMixedRepeater.LOCKED));
        assertEquals(lines(0, 15, -1), s.f3(r));
    }

    @Test
    void clickCyclesDelayAndEachColourPassesAfterTwiceIt() {
        Scene s = new Scene();
        BlockPos r = at(0, 1, 0), in = r.func_177976_e();
        make(s, r, Direction.WEST);
        s.hold(null, 0);
        // Delay starts at 1 after make, goes up by one per click, and wraps from 4 back to 1; the
        // loop ends on 3.
        for (int d : new int[] {2, 3, 4, 1, 2, 3}) {
            click(s, r);
            assertEquals(d, (int) get(s, r, BlockMixedRepeater.DELAY));
        }
        s.set(in, mix(false, true, false));
        // At delay 3 a colour needs 6 ticks, so green is still 0 after 5 and 15 after 6.
        s.tick(5);
        assertEquals(lines(0, 0, -1), s.f3(r));
        s.tick(1);
        assertEquals(lines(0, 15, -1), s.f3(r));
        s.tick(2);
        // Red joins while green stays on; red takes its own 6 ticks, and green does not flicker.
        s.set(in, mix(true, true, false));
        s.tick(5);
        assertEquals(lines(0, 15, -1), s.f3(r));
        s.tick(1);
        assertEquals(lines(15, 15, -1), s.f3(r));
        s.set(in, AIR);
        // Removing the input turns both colours off together, again after 6 ticks.
        s.tick(5);
        assertEquals(lines(15, 15, -1), s.f3(r));
        s.tick(1);
        assertEquals(lines(0, 0, -1), s.f3(r));
        assertEquals(false, get(s, r, BlockMixedRepeater.POWERED));
    }

    @Test
    void dropsBaseItemByStartColourAndTwoDustPerAddedColour() {
        Scene s = new Scene();
        BlockPos r = at(0, 1, 0);
        s.hold(ItemsInit.bluestoneRepeater, 1);
        // Placing the bluestone repeater item gives a repeater whose starting colour is blue.
        s.rightClick(r.func_177977_b(), Direction.UP, Scene.top(r.func_177977_b()));
        ItemStack red = s.hold(Items.field_151137_ax, 4);
        click(s, r);
        assertEquals(2, red.func_190916_E());
        s.hold(ItemsInit.greenstone, 2);
        click(s, r);
        assertEquals(lines(0, 0, 0), s.f3(r));
        s.breakBlock(r);
        // The base item follows the starting colour (a bluestone repeater), with two red and two
        // green dust for the colours added.
        assertEquals(Arrays.asList("1 extendedredstonepower:bluestone_repeater", "2 extendedredstonepower:greenstone_dust", "2 minecraft:redstone"), s.drops());
    }

    @Test
    void colourAddedTwiceOrWithOneDustUsesNoDust() {
        Scene s = new Scene();
        BlockPos r = at(0, 1, 0);
        make(s, r, Direction.WEST);
        ItemStack green = s.hold(ItemsInit.greenstone, 2);
        // Green is already present, so no dust is used; the click still cycles the delay from 1 to
        // 2.
        click(s, r);
        assertEquals(2, green.func_190916_E());
        assertEquals(2, (int) get(s, r, BlockMixedRepeater.DELAY));
        ItemStack blue = s.hold(ItemsInit.bluestone, 1);
        // A single bluestone is less than the cost of two, so nothing is taken and blue stays
        // absent.
        click(s, r);
        assertEquals(1, blue.func_190916_E());
        assertEquals(lines(0, 0, -1), s.f3(r));
        s.breakBlock(r);
        assertEquals(Arrays.asList("1 minecraft:repeater", "2 extendedredstonepower:greenstone_dust"), s.drops());
    }
}
