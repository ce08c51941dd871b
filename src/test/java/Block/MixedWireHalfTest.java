package Block;

import static Main.Scene.at;
import static org.junit.jupiter.api.Assertions.*;

import Item.ItemsInit;
import Main.Scene;
import java.util.Arrays;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.RedstoneSide;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class MixedWireHalfTest {
	private final Scene s = new Scene();
	private static final BlockState STONE = Blocks.STONE.func_176223_P(), WIRE = BlocksInit.mixedWire.func_176223_P(),
			SLAB = Blocks.field_150333_U.func_176223_P(), TOP_SLAB = SLAB.func_206870_a(SlabBlock.field_196505_a, SlabType.TOP),
			BOTTOM = BlocksInit.mixedWireStone.func_176223_P(), TOP = BOTTOM.func_206870_a(BlockMixedWireHalf.TYPE, Half.TOP);

	/** Right-clicks pos at x+0.5, y+dy, z+0.5 on face with a fresh stack of 4; answers the stack. */
	private ItemStack click(IItemProvider item, BlockPos pos, Direction face, double dy) {
		ItemStack stack = s.hold(item, 4);
		s.rightClick(pos, face, new Vec3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + dy, pos.func_177952_p() + 0.5D));
		return stack;
	}

	private String f3(BlockPos pos) {
		return String.join(" ", s.f3(pos, new Vec3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.25D, pos.func_177952_p() + 0.5D)));
	}

	private RedstoneSide side(BlockPos pos, Direction d) {
		return s.get(pos).func_177229_b(d == Direction.EAST ? BlockMixedWire.EAST : BlockMixedWire.WEST);
	}

	@Test
	void mixedWireHalves() {
		BlockPos a = at(0, 1, 0), a2 = at(1, 1, 0), b = at(2, 1, 0), c = at(4, 1, 0), d = at(6, 1, 0);
		s.set(a, SLAB);
		s.set(a2, SLAB);
		s.set(b, TOP_SLAB);
		s.set(c, SLAB);
		s.set(d.func_177974_f(), Blocks.field_150451_bX.func_176223_P());
		click(Items.field_151137_ax, d.func_177977_b(), Direction.UP, 1D);
		click(ItemsInit.greenstone, d, Direction.UP, 1 / 16D);
		// Dust on the top of a bottom slab, or under a top slab, gives the matching half.
		assertEquals(3, click(ItemsInit.greenstone, a, Direction.UP, 0.5D).func_190916_E());
		click(ItemsInit.greenstone, a2, Direction.UP, 0.5D);
		click(ItemsInit.greenstone, b, Direction.DOWN, 0.5D);
		click(ItemsInit.bluestone, c, Direction.UP, 0.5D);
		assertEquals(BOTTOM, s.get(a).func_206870_a(BlockMixedWire.EAST, RedstoneSide.NONE));
		assertEquals(TOP, s.get(b).func_206870_a(BlockMixedWire.WEST, RedstoneSide.NONE));
		assertEquals("power_red: -1 power_green: 0 power_blue: -1", f3(a));
		assertEquals("power_red: -1 power_green: 0 power_blue: -1", f3(b));
		assertEquals("power_red: -1 power_green: -1 power_blue: 0", f3(c));
		// Two bottom halves join; a bottom half and a top half do not.
		assertEquals(RedstoneSide.SIDE, side(a, Direction.EAST));
		assertEquals(RedstoneSide.SIDE, side(a2, Direction.WEST));
		assertEquals(RedstoneSide.NONE, side(a2, Direction.EAST));
		assertEquals(RedstoneSide.NONE, side(b, Direction.WEST));
		AxisAlignedBB pad = s.get(c).func_177230_c().func_220053_a(s.get(c), s.world, c, ISelectionContext.dummy()).toBoundingBoxList().get(1);
		assertArrayEquals(new double[] {3 / 16D, 0.5D, 3 / 16D, 13 / 16D, 9 / 16D, 13 / 16D},
				new double[] {pad.minX, pad.minY, pad.minZ, pad.maxX, pad.maxY, pad.maxZ}, 1e-9);
		// A slab on a mixed wire makes a top half with the wire's colours, and nothing above.
		ItemStack slabs = click(Blocks.field_150333_U.func_199767_j(), d, Direction.UP, 1 / 16D);
		assertEquals(3, slabs.func_190916_E());
		assertEquals(Half.TOP, s.get(d).func_177229_b(BlockMixedWireHalf.TYPE));
		assertEquals("power_red: 15 power_green: 0 power_blue: -1", f3(d));
		assertTrue(s.get(d.func_177984_a()).isAir());
		// Right-clicking the wire part places nothing.
		assertEquals(4, click(Blocks.field_150333_U.func_199767_j(), a, Direction.UP, 9 / 16D).func_190916_E());
		assertTrue(s.get(a.func_177984_a()).isAir());
		// Left-clicking the wire part, on its top or its side, gives the slab back, also for a second
		// player whose aim is not the client's.
		s.leftClick(new ServerPlayerEntity(s.world), a2, Direction.WEST, new Vec3d(1.0D, 1.53125D, 0.5D));
		assertEquals(SLAB, s.get(a2));
		s.leftClick(d, Direction.UP, new Vec3d(6.5D, 1 + 1 / 16D, 0.5D));
		assertEquals(TOP_SLAB, s.get(d));
		World.Sound sound = s.world.sounds.get(s.world.sounds.size() - 1);
		assertEquals(d, sound.pos);
		assertSame(SoundType.STONE.func_185845_c(), sound.sound);
		// Breaking a bottom half gives the slab and the dust.
		s.breakBlock(c);
		assertTrue(s.get(c).isAir());
		assertEquals(Arrays.asList("1 minecraft:stone_slab", "1 extendedredstonepower:bluestone_dust"), s.drops());
		// A top half that loses its floor falls back to the top slab.
		s.breakBlock(at(2, 0, 0));
		assertEquals(TOP_SLAB, s.get(b));
	}

	@Test
	void checkWireConnectPossibleFlatUpAndDown() {
		// Flat (z 0): wire, bottom half, bottom half, top half, then stone.
		BlockState[] row = {WIRE, BOTTOM, BOTTOM, TOP, STONE};
		for (int x = 0; x < row.length; x++)
			s.set(at(x, 1, 0), row[x]);
		assertTrue(connects(0, 1, 0, 0));
		assertTrue(connects(1, 1, 0, 0));
		assertFalse(connects(2, 1, 0, 0));
		assertFalse(connects(3, 1, 0, 0));
		// Up (z 2, 4, 6): a wire climbs a stone to a wire on it, unless a cube is above it; a top
		// half does not climb; a bottom half climbs a top half to a wire on it.
		for (int z = 2; z <= 6; z += 2) {
			s.set(at(0, 1, z), z == 2 ? WIRE : z == 4 ? TOP : BOTTOM);
			s.set(at(1, 1, z), z == 6 ? TOP : STONE);
			s.set(at(1, 2, z), WIRE);
		}
		assertTrue(connects(0, 1, 2, 1));
		assertFalse(connects(0, 1, 4, 1));
		assertTrue(connects(0, 1, 6, 1));
		s.set(at(0, 2, 2), STONE);
		assertFalse(connects(0, 1, 2, 1));
		// Down (z -2, -4, -6): from a wire on a stone to a wire or a bottom half below the next
		// space; not from a bottom half; not past a bottom slab; not past a cube.
		for (int z = -2; z >= -6; z -= 2) {
			s.set(at(0, 1, z), STONE);
			s.set(at(0, 2, z), z == -4 ? BOTTOM : WIRE);
			s.set(at(1, 1, z), z == -6 ? BOTTOM : WIRE);
		}
		assertTrue(connects(0, 2, -2, 2));
		assertFalse(connects(0, 2, -4, 2));
		assertTrue(connects(0, 2, -6, 2));
		s.set(at(1, 2, -6), SLAB);
		assertFalse(connects(0, 2, -6, 2));
		s.set(at(1, 2, -2), STONE);
		assertFalse(connects(0, 2, -2, 2));
		// On a half (z -8) a wire steps down to a wire only at the end of a line it runs, and
		// not past a cube.
		BlockState east = WIRE.func_206870_a(BlockMixedWire.EAST, RedstoneSide.SIDE);
		s.set(at(0, 1, -8), TOP);
		s.set(at(1, 1, -8), WIRE);
		s.set(at(0, 2, -8), east);
		assertTrue(connects(0, 2, -8, 2));
		s.set(at(0, 2, -8), east.func_206870_a(BlockMixedWire.NORTH, RedstoneSide.SIDE));
		assertFalse(connects(0, 2, -8, 2));
		s.set(at(0, 2, -8), east);
		s.set(at(1, 2, -8), STONE);
		assertFalse(connects(0, 2, -8, 2));
	}

	private boolean connects(int x, int y, int z, int flag) {
		return BlockMixedWireHalf.checkWireConnectPossible(s.world, at(x, y, z), at(x + 1, y, z), Direction.EAST, flag);
	}

	@Test
	void brokenTopHalfLeavesPoweredWire() {
		BlockPos half = at(0, 1, 0);
		s.set(half, TOP_SLAB);
		click(ItemsInit.greenstone, half, Direction.DOWN, 0.5D);
		click(ItemsInit.bluestone, half, Direction.UP, 1 / 16D);
		s.set(at(-1, 1, 0), BlocksInit.mixstone_block_red.func_176223_P().func_206870_a(BlockMixedBlock.REDSTONE, false)
				.func_206870_a(BlockMixedBlock.GREENSTONE, true).func_206870_a(BlockMixedBlock.BLUESTONE, true));
		click(ItemsInit.greenstone, at(1, 0, 0), Direction.UP, 1D);
		assertEquals("power_red: -1 power_green: 15 power_blue: 15", f3(half));
		s.breakBlock(half);
		assertEquals(Arrays.asList("1 minecraft:stone_slab"), s.drops());
		assertEquals(WIRE.func_206870_a(BlockMixedWire.WEST, RedstoneSide.SIDE).func_206870_a(BlockMixedWire.EAST, RedstoneSide.SIDE), s.get(half));
		assertEquals("power_red: -1 power_green: 15 power_blue: 15", f3(half));
		assertEquals("power_red: -1 power_green: 14 power_blue: -1", f3(at(1, 1, 0)));
	}

	@Test
	void dustOnSlabWhileStandingInItMakesNoHalf() {
		BlockPos slab = at(0, 1, 0);
		s.set(slab, SLAB);
		s.player.setPosition(0.5D, 1.0D, 0.5D);
		for (IItemProvider dust : new IItemProvider[] {ItemsInit.greenstone, Items.field_151137_ax}) {
			assertEquals(4, click(dust, slab, Direction.UP, 0.5D).func_190916_E());
			assertEquals(SLAB, s.get(slab));
			assertTrue(s.get(slab.func_177984_a()).isAir());
		}
	}
}
