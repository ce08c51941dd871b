/*
 * Checks two blocks that carry three colour levels. The first is a multicolor block: placed from
 * its item, tinted by the colours of its neighbours, and dropping itself when broken. The second
 * is a transmitter that passes the colours fed into its sides along the way it faces to multicolor
 * blocks ahead. Empty-hand right clicks switch the transmitter into enable mode and back, each
 * with a click sound, and breaking it clears what it sent.
 */
package Block;

import static Main.Scene.at;
import static Main.Scene.top;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import Main.Scene;

import java.util.Arrays;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class MulticolorTransmitterTest {
	/**
	 * Vanilla air and redstone block, plus the two mixstone states the tests set beside the blocks
	 * under test; GREEN and BLUE switch on their own colour, so each acts as a level-15 source of
	 * it.
	 */
	static final BlockState AIR = Blocks.field_150350_a.func_176223_P(), REDSTONE = Blocks.field_150451_bX.func_176223_P();
	static final BlockState GREEN = BlocksInit.mixstone_block_green.func_176223_P().func_206870_a(BlockMixedBlock.GREENSTONE, true);
	static final BlockState BLUE = BlocksInit.mixstone_block_blue.func_176223_P().func_206870_a(BlockMixedBlock.BLUESTONE, true);


	@Test
	void multicolorBlock() {
		Scene s = new Scene();
		BlockPos m = at(0, 1, 0);
		// hold answers the very stack it put in the hand, so the placement shows as this stack's
		// count falling to 0.
		ItemStack stack = s.hold(BlocksInit.multicolorBlock.func_199767_j(), 1);
		s.rightClick(at(0, 0, 0), Direction.UP, top(at(0, 0, 0)));
		assertSame(BlocksInit.multicolorBlock, s.get(m).func_177230_c());
		assertEquals(0, stack.func_190916_E());
		// Unpowered, each channel reads 0x4C, which is 76.
		assertEquals(0xFF4C4C4C, s.tint(m));
		s.set(at(1, 1, 0), REDSTONE);
		// Red 15 spills into green, not into blue: 255, 127, 76.
		assertEquals(0xFFFF7F4C, s.tint(m));
		s.set(at(-1, 1, 0), GREEN);
		assertEquals(0xFFFFFF4C, s.tint(m));
		s.set(at(1, 1, 0), AIR);
		// With only green at 15, red reads 0x7F, which is 127: 76 plus 51 spilled over from green.
		assertEquals(0xFF7FFF4C, s.tint(m));
		s.set(at(0, 1, -1), BLUE);
		// Green and blue each spill into red; nothing spills into blue.
		assertEquals(0xFFB2FFFF, s.tint(m));
		s.breakBlock(m);
		assertEquals(Arrays.asList("1 extendedredstonepower:multicolor_block"), s.drops());
	}

	@Test
	void redstoneTransmitter() {
		Scene s = new Scene();
		// first is right in front of the transmitter's south face and last is sixteen blocks
		// further on; beyond, the seventeenth, shows that the reach ends at last.
		BlockPos t = at(0, 1, -6), first = at(0, 1, -5), last = at(0, 1, 10), beyond = at(0, 1, 11);
		for (BlockPos pos : new BlockPos[] {first, last, beyond})
			s.set(pos, BlocksInit.multicolorBlock.func_176223_P());
		s.hold(BlocksInit.redstoneTransmitter.func_199767_j(), 1);
		s.rightClick(at(0, 0, -6), Direction.UP, top(at(0, 0, -6)));
		// The player looks north: the transmitter faces back toward the player, south.
		assertEquals(Direction.SOUTH, s.get(t).func_177229_b(BlockRedstoneTransmitter.FACING));
		// A redstone block to the east and a green mixstone block to the west feed the transmitter
		// red and green.
		s.set(at(1, 1, -6), REDSTONE);
		s.set(at(-1, 1, -6), GREEN);
		assertEquals("15 15 0 15 15 0 0 0 0", s.levels(first) + " " + s.levels(last) + " " + s.levels(beyond));

		// With an empty hand the right click reaches the transmitter's own use, which switches its
		// mode, and no item use follows.
		s.hold(null, 0);
		s.rightClick(t, Direction.UP, top(t));
		assertEquals(BlockRedstoneTransmitter.EnumTransmitterMode.ENABLE, s.get(t).func_177229_b(BlockRedstoneTransmitter.MODE));
		// The click is the last sound the world recorded; entering enable mode plays it at pitch
		// 0.55, going back to transmit at 0.5.
		World.Sound click = s.world.sounds.get(s.world.sounds.size() - 1);
		assertSame(SoundEvents.field_187556_aj, click.sound);
		assertEquals(0.55F, click.pitch);
		// An enable word only gates the colours: the targets show no level of their own.
		assertEquals("0 0 0 0 0 0", s.levels(first) + " " + s.levels(last));
		s.rightClick(t, Direction.UP, top(t));
		assertEquals(BlockRedstoneTransmitter.EnumTransmitterMode.TRANSMITT, s.get(t).func_177229_b(BlockRedstoneTransmitter.MODE));
		assertEquals(0.5F, s.world.sounds.get(s.world.sounds.size() - 1).pitch);
		assertEquals("15 15 0 15 15 0", s.levels(first) + " " + s.levels(last));

		// Once the transmitter is gone nothing feeds the targets, so both fall back to 0.
		s.breakBlock(t);
		assertEquals("0 0 0 0 0 0", s.levels(first) + " " + s.levels(last));
	}
}
