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
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.properties.RedstoneSide;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.shapes.ISelectionContext;
import org.junit.jupiter.api.Test;

class MixedWireTest {
	private final Scene s = new Scene();

	/** Right-clicks the top of the block below pos with a fresh stack of item; answers the stack. */
	private ItemStack place(IItemProvider item, BlockPos pos) {
		ItemStack stack = s.hold(item, 4);
		s.rightClick(pos.func_177977_b(), Direction.UP, top(pos.func_177977_b()));
		return stack;
	}

	/** Right-clicks the wire at pos with a fresh stack of item; answers the stack. */
	private ItemStack click(IItemProvider item, BlockPos pos) {
		ItemStack stack = s.hold(item, 4);
		s.rightClick(pos, Direction.UP, Scene.center(pos));
		return stack;
	}


	private BlockState mixstone(boolean red, boolean green, boolean blue) {
		return BlocksInit.mixstone_block_red.func_176223_P().func_206870_a(BlockMixedBlock.REDSTONE, red)
				.func_206870_a(BlockMixedBlock.GREENSTONE, green).func_206870_a(BlockMixedBlock.BLUESTONE, blue);
	}

	@Test
	void mixedWirePlacing() {
		BlockPos green = at(0, 1, 0), red = at(2, 1, 0), floating = at(0, 3, 0);
		assertEquals(3, place(ItemsInit.greenstone, green).func_190916_E());
		assertSame(BlocksInit.mixedWire, s.get(green).func_177230_c());
		assertEquals(lines(-1, 0, -1), s.f3(green));
		assertEquals(3, place(Items.field_151137_ax, red).func_190916_E());
		assertSame(BlocksInit.mixedWire, s.get(red).func_177230_c());
		assertEquals(lines(0, -1, -1), s.f3(red));
		// The side of a block in the air: the wire would have nothing below it.
		s.set(floating, Blocks.STONE.func_176223_P());
		for (IItemProvider dust : new IItemProvider[] {ItemsInit.bluestone, Items.field_151137_ax}) {
			ItemStack stack = s.hold(dust, 4);
			s.rightClick(floating, Direction.NORTH, new Vec3d(0.5D, 3.5D, 0.0D));
			assertEquals(4, stack.func_190916_E());
			assertTrue(s.get(floating.func_177978_c()).isAir());
		}
		// A second player places by their own aim, not by what the client looks at.
		ServerPlayerEntity other = new ServerPlayerEntity(s.world);
		other.field_71071_by.mainInventory[0] = new ItemStack(Items.field_151137_ax, 4);
		s.rightClick(other, at(4, 0, 0), Direction.UP, top(at(4, 0, 0)));
		assertSame(BlocksInit.mixedWire, s.get(at(4, 1, 0)).func_177230_c());
	}

	@Test
	void wireColours() {
		BlockPos wire = at(0, 1, 0);
		place(ItemsInit.greenstone, wire);
		assertEquals(3, click(ItemsInit.bluestone, wire).func_190916_E());
		assertEquals(lines(-1, 0, 0), s.f3(wire));
		assertEquals(3, click(Items.field_151137_ax, wire).func_190916_E());
		assertEquals(lines(0, 0, 0), s.f3(wire));
		s.breakBlock(wire);
		assertTrue(s.get(wire).isAir());
		assertEquals(Arrays.asList("1 extendedredstonepower:bluestone_dust", "1 extendedredstonepower:greenstone_dust",
				"1 minecraft:redstone"), s.drops());
	}

	@Test
	void wirePower() {
		// A redstone block, three red and green wires, a green source, one green wire.
		s.set(at(-1, 1, 0), Blocks.field_150451_bX.func_176223_P());
		for (int x = 0; x < 3; x++) {
			place(ItemsInit.greenstone, at(x, 1, 0));
			click(Items.field_151137_ax, at(x, 1, 0));
		}
		s.set(at(3, 1, 0), mixstone(false, true, false));
		place(ItemsInit.greenstone, at(4, 1, 0));
		assertEquals(lines(15, 13, -1), s.f3(at(0, 1, 0)));
		assertEquals(lines(14, 14, -1), s.f3(at(1, 1, 0)));
		assertEquals(lines(13, 15, -1), s.f3(at(2, 1, 0)));
		assertEquals(lines(-1, 15, -1), s.f3(at(4, 1, 0)));
		// Outside the mod the word reads as red: positive with red on, negative with red off.
		assertEquals(0x0FD, s.get(at(2, 1, 0)).func_185911_a(s.world, at(2, 1, 0), Direction.UP));
		assertTrue(s.get(at(4, 1, 0)).func_185911_a(s.world, at(4, 1, 0), Direction.UP) < 0);
		// Red 255 (15), green 234 (13), blue absent.
		assertEquals(0xFFFFEA00, s.tint(at(0, 1, 0)));
		s.breakBlock(at(-1, 1, 0));
		assertEquals(lines(0, 13, -1), s.f3(at(0, 1, 0)));
		assertEquals(0xFF4CEA00, s.tint(at(0, 1, 0)));
	}

	@Test
	void wireShape() {
		// The wire at w sits on a stone pillar: a wire beside it to the south one step down, a
		// stone with a wire on it to the east, a redstone torch to the west, a blue wire north.
		BlockPos w = at(0, 2, 0);
		for (BlockPos p : new BlockPos[] {at(0, 1, 0), at(1, 1, 0), at(1, 2, 0), at(-1, 1, 0), at(0, 1, -1)})
			s.set(p, Blocks.STONE.func_176223_P());
		place(ItemsInit.greenstone, w);
		place(ItemsInit.greenstone, at(0, 1, 1));
		place(ItemsInit.greenstone, at(1, 3, 0));
		place(ItemsInit.bluestone, at(0, 2, -1));
		s.set(at(-1, 2, 0), Blocks.field_150429_aA.func_176223_P());
		BlockState state = s.get(w);
		assertEquals(RedstoneSide.SIDE, state.func_177229_b(BlockMixedWire.SOUTH));
		assertEquals(RedstoneSide.UP, state.func_177229_b(BlockMixedWire.EAST));
		assertEquals(RedstoneSide.SIDE, state.func_177229_b(BlockMixedWire.WEST));
		assertEquals(RedstoneSide.NONE, state.func_177229_b(BlockMixedWire.NORTH));
		assertEquals(RedstoneSide.NONE, s.get(at(0, 2, -1)).func_177229_b(BlockMixedWire.SOUTH));
		// The pad reaches the south, west and east edges but not the north one. The wire below
		// climbs to w, and its pad, joined on one side, runs across to the other edge too.
		assertArrayEquals(new double[] {0, 0, 3 / 16D, 1, 1 / 16D, 1}, box(w), 1e-9);
		assertEquals(RedstoneSide.UP, s.get(at(0, 1, 1)).func_177229_b(BlockMixedWire.NORTH));
		assertArrayEquals(new double[] {3 / 16D, 0, 0, 13 / 16D, 1 / 16D, 1}, box(at(0, 1, 1)), 1e-9);
	}

	private double[] box(BlockPos pos) {
		BlockState state = s.get(pos);
		AxisAlignedBB b = state.func_177230_c().func_220053_a(state, s.world, pos, ISelectionContext.dummy()).toBoundingBoxList().get(0);
		return new double[] {b.minX, b.minY, b.minZ, b.maxX, b.maxY, b.maxZ};
	}

	@Test
	void colourAddedTwiceUsesNoDust() {
		BlockPos wire = at(0, 1, 0);
		place(ItemsInit.greenstone, wire);
		click(Items.field_151137_ax, wire);
		BlockState before = s.get(wire);
		assertEquals(4, click(ItemsInit.greenstone, wire).func_190916_E());
		assertEquals(4, click(Items.field_151137_ax, wire).func_190916_E());
		assertEquals(lines(0, 0, -1), s.f3(wire));
		assertEquals(before, s.get(wire));
		assertTrue(s.get(wire.func_177984_a()).isAir());
	}
}
