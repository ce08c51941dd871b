package Util;

import net.minecraft.block.BlockState;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Adds one ore feature to every registered biome per call. Calling it twice with the same state
 * adds two separate features.
 */
public class OreGeneratorHelper { 
    /**
     * this method loops through all biomes' and adds OreFeature to the biome
     * in the underground ores decoration stage
     *
     * @param state    - defines what ore to generate
     * @param miny     - the minimum y-level ore generates
     * @param maxy     - the maximum y-level ore generates
     * @param veinCount - passed as the count of the placement (veins per chunk)
     * @param veinSize  - passed as the size of the ore feature (blocks per vein)
     */


    public static void generateOre(BlockState state, int miny, int maxy, int veinCount, int veinSize) {
        // NATURAL_STONE filler only replaces natural stone blocks. Biomes whose terrain has none
        // get no ore, even though the feature is still added.
        for(Biome biome : ForgeRegistries.BIOMES) {
            // miny fills both offset arguments of CountRangeConfig, and veinCount is its first
            // argument.
            ConfiguredPlacement<?> customConfig = Placement.field_215028_n.func_227446_a_(
                new CountRangeConfig(veinCount, miny, miny, maxy));
            biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
                    Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(
                            OreFeatureConfig.FillerBlockType.NATURAL_STONE, state, veinSize))
                            .func_227228_a_(customConfig));
        }
    }
}
