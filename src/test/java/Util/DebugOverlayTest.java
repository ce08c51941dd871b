package Util;

import static Main.Scene.at;
import static Main.Scene.top;
import static Main.Scene.lines;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Block.BlockMixedBlock;
import Block.BlocksInit;
import Item.ItemsInit;

import Main.Scene;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

import org.junit.jupiter.api.Test;

class DebugOverlayTest {

	@Test
	void f3Readout() {
		Scene s = new Scene();
		BlockPos green = at(0, 1, 0), red = at(0, 1, 4), multicolor = at(4, 1, 0);
		s.hold(ItemsInit.greenstone, 1);
		s.rightClick(at(0, 0, 0), Direction.UP, top(at(0, 0, 0)));
		assertEquals(lines(-1, 0, -1), s.f3(green));
		s.set(at(1, 1, 0), BlocksInit.mixstone_block_green.func_176223_P().func_206870_a(BlockMixedBlock.GREENSTONE, true));
		assertEquals(lines(-1, 15, -1), s.f3(green));
		s.hold(Items.field_151137_ax, 1);
		s.rightClick(at(0, 0, 4), Direction.UP, top(at(0, 0, 4)));
		s.set(at(1, 1, 4), Blocks.field_150451_bX.func_176223_P());
		// The looked-at block is the one the ray names: the top of a wire lies inside the wire's block,
		// the top face of a full block on the block above it.
		assertEquals(lines(15, -1, -1), s.f3(red, new Vec3d(0.5D, 1.0625D, 4.5D)));
		s.set(multicolor, BlocksInit.multicolorBlock.func_176223_P());
		s.set(at(5, 1, 0), Blocks.field_150451_bX.func_176223_P());
		assertEquals(lines(15, 0, 0), s.f3(multicolor, top(multicolor)));
		assertTrue(s.f3(at(0, 0, -4)).isEmpty());
	}

	@Test
	void aColourNotPresentShowsMinusOne() {
		Scene s = new Scene();
		BlockPos wire = at(0, 1, 0);
		s.hold(Items.field_151137_ax, 1);
		s.rightClick(at(0, 0, 0), Direction.UP, top(at(0, 0, 0)));
		s.hold(ItemsInit.bluestone, 1);
		s.rightClick(wire, Direction.UP, top(wire));
		s.set(at(1, 1, 0), Blocks.field_150451_bX.func_176223_P());
		// Blue is present at level 0 and shows 0; green is absent and shows -1.
		assertEquals(lines(15, -1, 0), s.f3(wire));
	}
}
