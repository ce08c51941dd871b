/*
 * Checks, in a Scene test world, how redstone torches become mixed torches and how they invert
 * each colour of the block they stand on or hang from. Helpers click a torch with dust or an empty
 * hand, turn a floor torch into a red and green torch, and replace the block below. Each test
 * drives the Scene by holding, clicking, setting blocks and ticking. It reads back per-colour
 * power as lines(red, green, blue), with -1 for an absent colour. It also reads tints, torch
 * properties, drops and world events. toggle and burnouts time power changes below a torch and
 * count the events that the burnout checks expect.
 */
package Block;

import static Main.Scene.at;
import static Main.Scene.center;
import static Main.Scene.top;
import static Main.Scene.lines;
import static org.junit.jupiter.api.Assertions.*;

import Item.ItemsInit;
import Main.Scene;
import java.util.Arrays;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.RedstoneWallTorchBlock;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import org.junit.jupiter.api.Test;

class MixedTorchTest {
	/**
	 * JUnit makes a new instance for each test, so each test starts with a fresh Scene.
	 */
	private final Scene s = new Scene();


	/**
	 * Red is always on; only green and blue are chosen.
	 */
	private static BlockState mixstone(boolean g, boolean b) {
		return BlocksInit.mixstone_block_red.func_176223_P().func_206870_a(BlockMixedBlock.REDSTONE, true)
				.func_206870_a(BlockMixedBlock.GREENSTONE, g).func_206870_a(BlockMixedBlock.BLUESTONE, b);
	}

	/** The player clicks the torch at pos with one item of dust (none: empty hand); answers the stack. */
	private ItemStack click(BlockPos pos, Item dust) {
		// A null dust holds an empty hand; otherwise 5 are held, so one used dust leaves 4.
		ItemStack stack = s.hold(dust, dust == null ? 0 : 5);
		s.rightClick(pos, Direction.UP, center(pos));
		return stack;
	}

	/** A redstone torch on the floor at (x, 1, z), made a red and green mixed torch with greenstone. */
	private BlockPos torch(int x, int z) {
		BlockPos pos = at(x, 1, z);
		s.set(pos, Blocks.field_150429_aA.func_176223_P());
		click(pos, ItemsInit.greenstone);
		return pos;
	}

	private void below(BlockPos pos, Block block) {
		s.set(pos.func_177977_b(), block.func_176223_P());
	}

	private long burnouts() {
		// Counts the recorded events whose first element is 1502; burnoutWindow expects one such
		// event for each burnout.
		return s.world.events.stream().filter(e -> e[0] == 1502).count();
	}

	/** Powers the block below with a redstone block for two ticks (red goes off), then stone for gap - 2. */
	private void toggle(BlockPos pos, int gap) {
		below(pos, Blocks.field_150451_bX);
		s.tick(2);
		// The red-only source turns off only the red output, and green stays lit.
		assertEquals(lines(0, 15, -1), s.f3(pos));
		below(pos, Blocks.STONE);
		// Each toggle therefore takes gap ticks in all, two of them powered.
		s.tick(gap - 2);
	}

	@Test
	void mixedTorch() {
		BlockPos t = at(0, 1, 0);
		s.set(t, Blocks.field_150429_aA.func_176223_P());
		// A torch takes one dust per colour, unlike the repeater's two.
		assertEquals(4, click(t, ItemsInit.greenstone).func_190916_E());
		assertSame(BlocksInit.mixedTorch, s.get(t).func_177230_c());
		assertTrue(s.get(t).func_177229_b(BlockMixedTorch.LIT));
		assertEquals(lines(15, 15, -1), s.f3(t));
		assertEquals(0xFFFDFD00, s.tint(t));
		assertEquals(4, click(t, ItemsInit.bluestone).func_190916_E());
		assertEquals(lines(15, 15, 15), s.f3(t));
		assertEquals(0xFFFDFDFD, s.tint(t));

		s.set(t.func_177977_b(), mixstone(true, true));
		// The torch inverts with a two-tick delay: still lit after one tick, and every colour off
		// after two.
		s.tick(1);
		assertEquals(lines(15, 15, 15), s.f3(t));
		s.tick(1);
		assertEquals(lines(0, 0, 0), s.f3(t));
		assertFalse(s.get(t).func_177229_b(BlockMixedTorch.LIT));
		below(t, Blocks.STONE);
		s.tick(2);
		assertEquals(lines(15, 15, 15), s.f3(t));
		assertTrue(s.get(t).func_177229_b(BlockMixedTorch.LIT));

		s.world.drops.clear(); // the mixstone power source dropped its items when replaced
		s.breakBlock(t);
		// One dust per colour added, besides the base torch.
		assertEquals(Arrays.asList("1 minecraft:redstone_torch", "1 extendedredstonepower:bluestone_dust",
				"1 extendedredstonepower:greenstone_dust"), s.drops());

		BlockPos floor = at(0, 0, 3), wall = at(3, 1, 0), g = floor.func_177984_a(), b = wall.func_177974_f();
		ItemStack gt = s.hold(ItemsInit.greenstoneTorch, 1);
		s.rightClick(floor, Direction.UP, top(floor));
		assertEquals(0, gt.func_190916_E());
		assertSame(BlocksInit.mixedTorch, s.get(g).func_177230_c());
		assertEquals(lines(-1, 15, -1), s.f3(g));
		s.set(wall, Blocks.STONE.func_176223_P());
		s.hold(ItemsInit.bluestoneTorch, 1);
		// The wall spans x 3 to 4, so x 4.0 with y 1.5 and z 0.5 is the middle of its east face.
		s.rightClick(wall, Direction.EAST, new Vec3d(4.0D, 1.5D, 0.5D));
		assertEquals(BlocksInit.mixedTorchWall.func_176223_P().func_206870_a(BlockMixedTorchWall.FACING, Direction.EAST), s.get(b));
		assertEquals(lines(-1, -1, 15), s.f3(b));
		s.breakBlock(b);
		assertEquals("1 extendedredstonepower:bluestone_torch", s.drops().get(3));
	}

	@Test
	void burnoutWindow() {
		BlockPos t = torch(0, 0);
		// Seven toggles of 8 ticks are seven switch-offs with no burnout.
		for (int i = 0; i < 7; i++)
			toggle(t, 8);
		assertEquals(0, burnouts());
		// The eighth switch-off, 56 ticks after the first: burnt out, and it stays off until the retry.
		below(t, Blocks.field_150451_bX);
		s.tick(2);
		// The eighth switch-off comes 7 * 8 = 56 ticks after the first; the burnout is the first
		// event recorded.
		assertArrayEquals(new int[] {1502, 0, 1, 0, 0}, s.world.events.get(0));
		assertEquals(1, burnouts());
		below(t, Blocks.STONE);
		// The torch stays off through 159 ticks of stone below and relights on the 160th.
		s.tick(159);
		assertEquals(lines(0, 15, -1), s.f3(t));
		s.tick(1);
		assertEquals(lines(15, 15, -1), s.f3(t));

		// Eight switch-offs, the first 62 ticks before the last: it no longer counts.
		BlockPos u = torch(4, 0);
		// Switch-offs fall at 0, 14, 22, ... 62, so the eighth is 62 ticks after the first and
		// adds no burnout.
		toggle(u, 14);
		for (int i = 0; i < 7; i++)
			toggle(u, 8);
		assertEquals(1, burnouts());
		assertEquals(lines(15, 15, -1), s.f3(u));
	}

	@Test
	void repeaterModeIsAllOrNothing() {
		BlockPos t = torch(0, 0);
		// An empty hand on a two-colour torch switches it into EXTENDED mode.
		click(t, null);
		assertEquals(BlockMixedTorch.EnumTorchTypes.EXTENDED, s.get(t).func_177229_b(BlockMixedTorch.TORCHTYP));
		below(t, Blocks.field_150451_bX);
		// In EXTENDED mode a red-only source switches off nothing.
		s.tick(4);
		assertEquals(lines(15, 15, -1), s.f3(t));
		s.set(t.func_177977_b(), mixstone(true, false));
		// A source carrying both of the torch's colours switches both off.
		s.tick(2);
		assertEquals(lines(0, 0, -1), s.f3(t));
		assertFalse(s.get(t).func_177229_b(BlockMixedTorch.LIT));
		below(t, Blocks.STONE);
		s.tick(2);
		// A second empty-hand click returns the torch to NORMAL, where the red-only source turns
		// off only red.
		click(t, null);
		assertEquals(BlockMixedTorch.EnumTorchTypes.NORMAL, s.get(t).func_177229_b(BlockMixedTorch.TORCHTYP));
		below(t, Blocks.field_150451_bX);
		s.tick(2);
		assertEquals(lines(0, 15, -1), s.f3(t));
	}

	@Test
	void wallTorchReadsTheBlockBehindIt() {
		BlockPos wall = at(0, 1, 0), t = at(1, 1, 0);
		s.set(wall, Blocks.STONE.func_176223_P());
		s.set(t, Blocks.field_196677_cy.func_176223_P().func_206870_a(RedstoneWallTorchBlock.field_196530_b, Direction.EAST));
		click(t, ItemsInit.greenstone);
		assertEquals(BlocksInit.mixedTorchWall.func_176223_P().func_206870_a(BlockMixedTorchWall.FACING, Direction.EAST), s.get(t));
		below(t, Blocks.field_150451_bX);
		// The block below and the block in front are both powered, yet the torch stays lit.
		s.set(t.func_177974_f(), Blocks.field_150451_bX.func_176223_P());
		s.tick(4);
		assertEquals(lines(15, 15, -1), s.f3(t));
		// Only the block it hangs from counts, and the torch stays a wall torch.
		s.set(wall, mixstone(true, false));
		s.tick(2);
		assertEquals(lines(0, 0, -1), s.f3(t));
		assertSame(BlocksInit.mixedTorchWall, s.get(t).func_177230_c());
	}

	@Test
	void harmlessMistakes() {
		// An empty hand on a one-colour torch: no repeater mode.
		BlockPos floor = at(0, 0, 0), g = floor.func_177984_a(), b = at(2, 1, 0);
		s.hold(ItemsInit.greenstoneTorch, 1);
		s.rightClick(floor, Direction.UP, top(floor));
		s.hold(ItemsInit.bluestoneTorch, 1);
		s.rightClick(b.func_177977_b(), Direction.UP, top(b.func_177977_b()));
		// Empty-hand clicks on one-colour torches leave them in NORMAL mode.
		click(g, null);
		click(b, null);
		assertEquals(BlockMixedTorch.EnumTorchTypes.NORMAL, s.get(g).func_177229_b(BlockMixedTorch.TORCHTYP));
		assertEquals(BlockMixedTorch.EnumTorchTypes.NORMAL, s.get(b).func_177229_b(BlockMixedTorch.TORCHTYP));
		// A colour added twice: no dust used.
		BlockPos t = torch(4, 0);
		// Both t and g already carry green, so the full stack of 5 comes back and the power is
		// unchanged.
		assertEquals(5, click(t, ItemsInit.greenstone).func_190916_E());
		assertEquals(5, click(g, ItemsInit.greenstone).func_190916_E());
		assertEquals(lines(15, 15, -1), s.f3(t));
		assertEquals(lines(-1, 15, -1), s.f3(g));
	}
}
