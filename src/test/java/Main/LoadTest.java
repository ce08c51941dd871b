/*
 * Loads the mod once through the host and checks what it registered under its own namespace. It
 * also checks the ore features it adds to each biome, the render layer and colour handler of each
 * of its blocks, and that its F3 overlay handler answers. Registry names are compared as sorted
 * sets, so the order of registration does not matter; the ore features are the exception and are
 * compared as an ordered list for each biome.
 */
package Main;

import static Main.Scene.at;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import Block.BlocksInit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

import org.junit.jupiter.api.Test;

class LoadTest {
	/**
	 * Collects the paths of the entries in the mod's namespace; the TreeSet sorts them and drops
	 * duplicates.
	 */
	private static Set<String> ours(Iterable<? extends IForgeRegistryEntry<?>> registry) {
		Set<String> names = new TreeSet<>();
		for (IForgeRegistryEntry<?> e : registry)
			if (e.getRegistryName().getNamespace().equals(ExtendedRedstonePower.MODID))
				names.add(e.getRegistryName().getPath());
		return names;
	}

	/**
	 * Splits on single spaces, so the strings below must not contain double spaces.
	 */
	private static Set<String> set(String names) {
		return new TreeSet<>(Arrays.asList(names.split(" ")));
	}

	@Test
	void load() {
		Scene s = new Scene();
		Set<String> blocks = ours(ForgeRegistries.BLOCKS);
		// 47 names in all: the 35 mixed_wire_ variants plus the 12 left after they are removed.
		assertEquals(47, blocks.size());
		assertEquals(35, blocks.stream().filter(n -> n.startsWith("mixed_wire_")).count());
		blocks.removeIf(n -> n.startsWith("mixed_wire_"));
		assertEquals(set("mixed_wire mixstone_block_red mixstone_block_green mixstone_block_blue mixed_torch mixed_torch_wall"
				+ " mixed_repeater mixed_comparator multicolor_block redstone_transmitter greenstone_ore bluestone_ore"), blocks);
		assertEquals(set("greenstone_dust greenstone_block greenstone_torch greenstone_repeater greenstone_comparator"
				+ " bluestone_dust bluestone_block bluestone_torch bluestone_repeater bluestone_comparator"
				+ " multicolor_block redstone_transmitter greenstone_ore bluestone_ore"), ours(ForgeRegistries.ITEMS));
		assertEquals(set("tileentitypower tileentitypowerlauncher"), ours(ForgeRegistries.TILE_ENTITIES));

		int biomes = 0;
		for (Biome biome : ForgeRegistries.BIOMES) {
			List<String> ores = new ArrayList<>();
			for (ConfiguredFeature<?> f : biome.getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES)) {
				// Each underground ore feature must carry an ore config and a count-range
				// placement; any other kind fails here with a ClassCastException.
				OreFeatureConfig ore = (OreFeatureConfig) f.config;
				CountRangeConfig range = (CountRangeConfig) f.placement.config;
				assertSame(Feature.field_202290_aj, f.feature);
				assertSame(Placement.field_215028_n, f.placement.placement);
				assertSame(OreFeatureConfig.FillerBlockType.NATURAL_STONE, ore.target);
				// Gives, for example, greenstone_ore veins 8 of 8 y 20/20-40: 8 veins of size 8,
				// bottom offset 20, top offset 20, maximum 40.
				ores.add(ore.state.func_177230_c().getRegistryName().getPath() + " veins " + range.count + " of " + ore.size
						+ " y " + range.bottomOffset + "/" + range.topOffset + "-" + range.maximum);
			}
			// Every biome must hold exactly these two underground ore features, green before blue,
			// and no others.
			assertEquals(Arrays.asList("greenstone_ore veins 8 of 8 y 20/20-40", "bluestone_ore veins 8 of 8 y 1/1-5"), ores);
			biomes++;
		}
		// The biome registry holds three biomes, and the loop checked each of them.
		assertEquals(3, biomes);

		// Each mod block, set in the world apart from the others: cutout layer and tint for all but three.
		Set<Block> plain = new HashSet<>(Arrays.asList(BlocksInit.redstoneTransmitter, BlocksInit.greenstoneOre, BlocksInit.bluestoneOre));
		int i = 0;
		for (Block block : ForgeRegistries.BLOCKS) {
			if (!block.getRegistryName().getNamespace().equals(ExtendedRedstonePower.MODID))
				continue;
			// Two apart on each axis and eight to a row: i 9 gives x -6, y 4. The 47 blocks fill
			// rows from y 2 to 12 with no two side by side, so none powers or tints another.
			BlockPos pos = at(i % 8 * 2 - 8, 2 + i / 8 * 2, 0);
			i++;
			s.set(pos, block.func_176223_P());
			boolean decorated = !plain.contains(block);
			assertEquals(decorated, RenderTypeLookup.LAYERS.get(block) == RenderType.func_228643_e_(), block.toString());
			// A tint of -1 is what a block with no colour handler gives.
			assertEquals(decorated, s.tint(pos) != -1, block.toString());
		}
		// 44 is the 47 mod blocks less the three plain ones.
		assertEquals(44, RenderTypeLookup.LAYERS.size());

		// Events is on the game bus, once: the F3 overlay of a mod tile has its three lines.
		BlockPos multicolor = at(-8, 3, 4);
		// Placed at z 4, away from the rows above, so no neighbour powers it and all three levels
		// read 0.
		s.set(multicolor, BlocksInit.multicolorBlock.func_176223_P());
		assertEquals(Arrays.asList("power_red: 0", "power_green: 0", "power_blue: 0"), s.f3(multicolor));
	}
}
