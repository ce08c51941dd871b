package Block;

import static Main.Scene.at;
import static Main.Scene.top;
import static Main.Scene.lines;
import static org.junit.jupiter.api.Assertions.*;

import Item.ItemsInit;
import Main.Scene;
import java.util.Arrays;
import java.util.List;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import org.junit.jupiter.api.Test;

class MixstoneBlockTest {
	private final Scene s = new Scene();


	/** The player clicks the top of the block at pos holding count of item; answers what is left. */
	private int click(BlockPos pos, IItemProvider item, int count) {
		s.hold(item, count);
		s.rightClick(pos, Direction.UP, top(pos));
		return s.player.func_184614_ca().func_190916_E();
	}

	/** The player places a block item on the floor at (x, 1, z). */
	private BlockPos place(Item item, int x, int z) {
		click(at(x, 0, z), item, 1);
		return at(x, 1, z);
	}

	private static BlockState state(BlockMixedBlock block, boolean r, boolean g, boolean b) {
		return block.func_176223_P().func_206870_a(BlockMixedBlock.REDSTONE, r)
				.func_206870_a(BlockMixedBlock.GREENSTONE, g).func_206870_a(BlockMixedBlock.BLUESTONE, b);
	}

	private List<String> breakAll(BlockPos... pos) {
		s.world.drops.clear();
		for (BlockPos p : pos)
			s.breakBlock(p);
		return s.drops();
	}

	@Test
	void mixstoneBlocks() {
		BlockPos m = at(0, 1, 0), beside = at(1, 1, 0);
		s.set(m, Blocks.field_150451_bX.func_176223_P());
		s.set(beside, BlocksInit.multicolorBlock.func_176223_P());
		assertEquals(0, click(m, ItemsInit.greenstone, 5));
		assertEquals(state(BlocksInit.mixstone_block_red, true, true, false), s.get(m));
		assertEquals(0xFFD2D214, s.tint(m));
		assertEquals(lines(15, 15, 0), s.f3(beside));
		assertEquals(1, click(m, ItemsInit.bluestone, 6));
		assertEquals(state(BlocksInit.mixstone_block_red, true, true, true), s.get(m));
		assertEquals(0xFFD2D2D2, s.tint(m));
		assertEquals(lines(15, 15, 15), s.f3(beside));

		BlockPos g = place(ItemsInit.greenstone_block, 0, 3), b = place(ItemsInit.bluestone_block, 3, 3);
		assertEquals(state(BlocksInit.mixstone_block_green, false, true, false), s.get(g));
		assertEquals(0xFF14D214, s.tint(g));
		assertEquals(state(BlocksInit.mixstone_block_blue, false, false, true), s.get(b));
		assertEquals(0xFF1414D2, s.tint(b));

		assertEquals(Arrays.asList("1 minecraft:redstone_block", "5 extendedredstonepower:bluestone_dust",
				"5 extendedredstonepower:greenstone_dust", "1 extendedredstonepower:greenstone_block",
				"1 extendedredstonepower:bluestone_block"), breakAll(m, g, b));
	}

	@Test
	void turnsTheClickedRedstoneBlockWhateverTheFace() {
		// Five greenstone on the west face of a redstone block turn that block; on the north face of a
		// stone they leave the redstone block behind the stone as it was. Five redstone on the north
		// face of a green mixstone block add red to it, and no wire goes down beside it.
		BlockState redstone = Blocks.field_150451_bX.func_176223_P();
		BlockPos m = at(0, 1, 0), stone = at(0, 1, 3), behind = at(0, 1, 4);
		s.set(m, redstone);
		s.set(stone, Blocks.STONE.func_176223_P());
		s.set(behind, redstone);
		s.hold(ItemsInit.greenstone, 5);
		s.rightClick(m, Direction.WEST, new Vec3d(0.0D, 1.5D, 0.5D));
		assertEquals(state(BlocksInit.mixstone_block_red, true, true, false), s.get(m));
		s.hold(ItemsInit.greenstone, 6);
		s.rightClick(stone, Direction.NORTH, new Vec3d(0.5D, 1.5D, 3.0D));
		assertEquals(redstone, s.get(behind));
		BlockPos g = place(ItemsInit.greenstone_block, 3, 0);
		s.hold(Items.field_151137_ax, 5);
		s.rightClick(g, Direction.NORTH, new Vec3d(3.5D, 1.5D, 0.0D));
		assertEquals(state(BlocksInit.mixstone_block_green, true, true, false), s.get(g));
		assertEquals(Blocks.field_150350_a.func_176223_P(), s.get(at(3, 1, -1)));
		assertTrue(s.player.func_184614_ca().isEmpty());
	}

	@Test
	void dropsGiveBackTheBaseBlockAndTheDustAddedLater() {
		BlockPos g = place(ItemsInit.greenstone_block, 0, 0), b = place(ItemsInit.bluestone_block, 3, 0);
		assertEquals(0, click(g, Items.field_151137_ax, 5));
		assertEquals(0, click(g, ItemsInit.bluestone, 5));
		assertEquals(0, click(b, Items.field_151137_ax, 5));
		assertEquals(0, click(b, ItemsInit.greenstone, 5));
		assertEquals(state(BlocksInit.mixstone_block_green, true, true, true), s.get(g));
		assertEquals(state(BlocksInit.mixstone_block_blue, true, true, true), s.get(b));
		assertEquals(Arrays.asList("1 extendedredstonepower:greenstone_block", "5 extendedredstonepower:bluestone_dust",
				"5 minecraft:redstone", "1 extendedredstonepower:bluestone_block",
				"5 extendedredstonepower:greenstone_dust", "5 minecraft:redstone"), breakAll(g, b));
	}

	@Test
	void harmlessMistakes() {
		// Fewer than five dust, or a colour it has: the block (mixstone or redstone) stays as it was,
		// and the dust is only dust (a wire on top, then nothing once the top is taken).
		BlockPos m = place(ItemsInit.greenstone_block, 0, 0), up = m.func_177984_a();
		BlockState green = state(BlocksInit.mixstone_block_green, false, true, false);
		assertEquals(3, click(m, ItemsInit.bluestone, 4));
		assertEquals(green, s.get(m));
		assertSame(BlocksInit.mixedWire, s.get(up).func_177230_c());
		List<String> wire = s.f3(up);
		assertEquals(4, click(m, Items.field_151137_ax, 4));
		assertEquals(5, click(m, ItemsInit.greenstone, 5));
		assertEquals(green, s.get(m));
		assertEquals(wire, s.f3(up));
		BlockPos r = at(3, 1, 0);
		s.set(r, Blocks.field_150451_bX.func_176223_P());
		assertEquals(3, click(r, ItemsInit.greenstone, 4));
		assertEquals(Blocks.field_150451_bX.func_176223_P(), s.get(r));
	}
}
