/*
 * Tests the power word kept by the mod's tile entities. It checks that the word survives a save
 * and load and reaches the client copy, and that setting levels keeps the high nibble while the
 * colours it marks absent are masked out. It also checks that a block takes the highest level of
 * each colour from its neighbours, and that a transmitter in enable mode gates the colours that
 * the other faces send. Levels strings read red, green, blue, with -1 for a colour not present.
 */
package Tileentity;

import static Main.Scene.at;
import static Main.Scene.top;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Block.BlockMixedBlock;
import Block.BlockRedstoneTransmitter;
import Block.BlockRedstoneTransmitter.EnumTransmitterMode;
import Block.BlocksInit;
import Item.ItemsInit;

import Main.Scene;

import World.WorldRedstoneHandler;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.RedstoneWireBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

class PowerWordTest {
	static final BlockState AIR = Blocks.field_150350_a.func_176223_P(), REDSTONE = Blocks.field_150451_bX.func_176223_P();
	static final BlockState GREEN = BlocksInit.mixstone_block_green.func_176223_P().func_206870_a(BlockMixedBlock.GREENSTONE, true);


	/**
	 * A transmitter state with the given facing and mode, placed directly with set, so no player
	 * decides which way it faces.
	 */
	static BlockState transmitter(Direction facing, EnumTransmitterMode mode) {
		return BlocksInit.redstoneTransmitter.func_176223_P().func_206870_a(BlockRedstoneTransmitter.FACING, facing)
				.func_206870_a(BlockRedstoneTransmitter.MODE, mode);
	}

	@Test
	void saving() {
		Scene s = new Scene();
		// The wire is greenstone dust placed from the item onto the floor; the green mixstone
		// block east of it powers it to 15.
		BlockPos wire = at(0, 1, 0), multicolor = at(4, 1, 0);
		s.hold(ItemsInit.greenstone, 1);
		s.rightClick(at(0, 0, 0), Direction.UP, top(at(0, 0, 0)));
		s.set(at(1, 1, 0), GREEN);
		// The multicolor block's level comes from a face only: a transmitter three blocks south.
		s.set(multicolor, BlocksInit.multicolorBlock.func_176223_P());
		// The transmitter faces north toward the multicolor block and takes red from the redstone
		// block east of it.
		s.set(at(4, 1, 3), transmitter(Direction.NORTH, EnumTransmitterMode.TRANSMITT));
		s.set(at(5, 1, 3), REDSTONE);
		assertEquals("-1 15 -1 15 0 0", s.levels(wire) + " " + s.levels(multicolor));
		TileEntity oldWire = s.tile(wire);
		// The raw word, high nibble included, kept to compare with the client copy after the
		// reload.
		int word = s.tile(wire).getPower();

		// After reload each server tile is a freshly loaded instance, and clients holds the copies
		// built from their update packets.
		Map<BlockPos, TileEntity> clients = s.reload();
		assertNotSame(oldWire, s.tile(wire));
		assertEquals("-1 15 -1 15 0 0", s.levels(wire) + " " + s.levels(multicolor));
		assertEquals(word, ((TileEntityPower) clients.get(wire)).getPower());
		// 0x00F matches the levels 15 0 0, so the lowest nibble holds red.
		assertEquals(0x00F, ((TileEntityPowerLauncher) clients.get(multicolor)).getPowerFromTile());
	}

	@Test
	void levelsAreReplacedAndAbsentColoursMasked() {
		Scene s = new Scene();
		BlockPos wire = at(0, 1, 0);
		s.hold(ItemsInit.greenstone, 1);
		s.rightClick(at(0, 0, 0), Direction.UP, top(at(0, 0, 0)));
		TileEntityPower tile = s.tile(wire);
		WorldRedstoneHandler handler = new WorldRedstoneHandler(s.world);
		tile.setPower(0xA000);
		// setPowerToTile replaces only the low three nibbles: the A set just before stays on top,
		// which gives 0xAABC.
		tile.setPowerToTile(0xFABC);
		assertEquals(0xAABC, tile.getPower());
		assertTrue(tile.getRepeaterLock());
		// With top nibble A only the middle nibble, B, comes back; that is green, the colour of
		// this greenstone wire.
		assertEquals(0x0B0, tile.getPowerFromTile());
		assertEquals(0x0B0, handler.getPowerFromTile(wire));
		tile.setPower(0x5ABC);
		// With top nibble 5 the outer two nibbles, A and C, come back instead, and B is masked.
		assertEquals(0xA0C, tile.getPowerFromTile());
		assertEquals(0xA0C, handler.getPowerFromTile(wire));
		// The floor block has no tile entity, and the handler answers 0 for it.
		assertEquals(0, handler.getPowerFromTile(at(0, 0, 0)));
	}

	@Test
	void neighboursGiveTheHighestLevelPerColour() {
		Scene s = new Scene();
		BlockState wire = Blocks.field_150488_af.func_176223_P();
		BlockPos multicolor = at(0, 1, 0);
		// Vanilla wire at level 9 on one side and 6 on the other; the multicolor block takes the
		// higher, 9, as red.
		s.set(at(1, 1, 0), wire.func_206870_a(RedstoneWireBlock.field_176351_O, 9));
		s.set(at(-1, 1, 0), wire.func_206870_a(RedstoneWireBlock.field_176351_O, 6));
		s.set(at(0, 1, 1), GREEN);
		s.set(multicolor, BlocksInit.multicolorBlock.func_176223_P());
		// Green 15 comes from the mixstone block to the south; blue has no source and stays 0.
		assertEquals("9 15 0", s.levels(multicolor));

		// A quartz block spreads the highest colour powering it to all three; a stone block does not.
		BlockPos block = at(5, 2, 5), seen = at(6, 2, 5);
		s.set(at(5, 1, 5), Blocks.field_150429_aA.func_176223_P());
		s.set(block, Blocks.field_150371_ca.func_176223_P());
		s.set(seen, BlocksInit.multicolorBlock.func_176223_P());
		assertEquals("15 15 15", s.levels(seen));
		s.set(block, Blocks.STONE.func_176223_P());
		// Through stone, red 15 still reaches seen but is no longer spread to green and blue.
		assertEquals("15 0 0", s.levels(seen));

		WorldRedstoneHandler handler = new WorldRedstoneHandler(s.world);
		// Each colour takes the higher nibble: 1 against 3, A against C and 5 against 2 give
		// 0x3C5.
		assertEquals(0x3C5, handler.splitMaxPowerValue(0x1A5, 0x3C2, false));
		// With true, the highest nibble of all six, C, goes to all three colours: 0xCCC.
		assertEquals(0xCCC, handler.splitMaxPowerValue(0x1A5, 0x3C2, true));
	}

	@Test
	void anEnableWordGatesTheColoursOfTheOtherFaces() {
		Scene s = new Scene();
		BlockPos multicolor = at(0, 1, 0), enabler = at(0, 1, 3);
		s.set(multicolor, BlocksInit.multicolorBlock.func_176223_P());
		// Red and green on the north and east faces, read before and after the south face.
		s.set(at(0, 1, -3), transmitter(Direction.SOUTH, EnumTransmitterMode.TRANSMITT));
		s.set(at(1, 1, -3), REDSTONE);
		s.set(at(-1, 1, -3), GREEN);
		s.set(at(3, 1, 0), transmitter(Direction.WEST, EnumTransmitterMode.TRANSMITT));
		s.set(at(4, 1, 0), GREEN);
		s.set(at(3, 1, -1), REDSTONE);
		assertEquals("15 15 0", s.levels(multicolor));
		// Facing north, the enabler points at the multicolor block from the south; with nothing
		// beside it, it lets no colour through.
		s.set(enabler, transmitter(Direction.NORTH, EnumTransmitterMode.ENABLE));
		assertEquals("0 0 0", s.levels(multicolor));
		s.set(at(1, 1, 3), GREEN);
		// Green beside the enabler lets through only the green that the other faces send.
		assertEquals("0 15 0", s.levels(multicolor));
		s.set(at(1, 1, 3), REDSTONE);
		assertEquals("15 0 0", s.levels(multicolor));
		s.set(at(1, 1, 3), AIR);
		assertEquals("0 0 0", s.levels(multicolor));
		// The block's own neighbours are not gated.
		s.set(at(-1, 1, 0), REDSTONE);
		assertEquals("15 0 0", s.levels(multicolor));
		s.hold(null, 0);
		// An empty-hand right click switches the enabler out of enable mode, as in the transmitter
		// test, and the gate lifts.
		s.rightClick(enabler, Direction.UP, top(enabler));
		assertEquals("15 15 0", s.levels(multicolor));
	}
}
