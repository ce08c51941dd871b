/*
 * Acts as the mod's entry point and hooks into three loading stages. The constructor attaches
 * setup to common setup, which requests ore generation for the greenstone and bluestone ore
 * blocks. The nested RegistryEvent class waits for loading to complete and then registers an
 * Events instance on Forge's game event bus. The client-only subscriber assigns one render layer
 * to the mixed wire, mixed stone, torch, repeater, comparator and multicolour blocks. Every block
 * it handles is read from static fields of BlocksInit.
 */
package Main;

import Block.BlocksInit;

import Util.Events;
import Util.OreGeneratorHelper;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ExtendedRedstonePower.MODID)
public class ExtendedRedstonePower {

    /**
     * This is the shared namespace for every registry name and every EventBusSubscriber annotation
     * here. Item and tile entity identifiers take it as their prefix, so changing it renames all
     * of them at once.
     */
    public static final String MODID = "extendedredstonepower";

    public ExtendedRedstonePower() {
        // The outer class carries no EventBusSubscriber annotation, so setup is reached only
        // through this explicit listener bound to this instance.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);

    }

    @Mod.EventBusSubscriber(modid = MODID, bus=Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvent {

        @SubscribeEvent
        public static void register(FMLLoadCompleteEvent event) {
            // A fresh Events object goes onto MinecraftForge.EVENT_BUS, the game bus rather than
            // the mod bus. It is registered only after loading completes, so its handlers receive
            // no game events before that point.
            MinecraftForge.EVENT_BUS.register(new Events());
        }
    }

    @SubscribeEvent
    public void setup(final FMLCommonSetupEvent event) {
        // Both ore blocks pass the same last two arguments and differ only in the first two. The
        // state passed is taken from each ore block through func_176223_P.
        OreGeneratorHelper.generateOre(BlocksInit.greenstoneOre.func_176223_P(), 20, 40, 8, 8);
        OreGeneratorHelper.generateOre(BlocksInit.bluestoneOre.func_176223_P(), 1, 5, 8, 8);
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientEventBusSubscriber {
        @SubscribeEvent
        public static void clientSetup(final FMLClientSetupEvent event)
        {
            // Every call gives one block the same render type from RenderType.func_228643_e_, so
            // list order has no effect and a repeated entry would only set the same value again.
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedWire, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixstone_block_red, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixstone_block_green, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixstone_block_blue, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedTorch, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedTorchWall, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedComparator, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedRepeater, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.multicolorBlock, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedwireOak, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedwireSpruce, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedwireBirch, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedwireJungle, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedwireAcacia, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedwireDarkOak, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedWireStone , RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedWireSmoothStone, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedWireSandstone , RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedWireCutSandstone , RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedWirePetrifiedOak , RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedWireCobblestone, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedWireBrick, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedWireStonebrick, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedWireNetherbrick, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedWireQuartz , RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedWireRedSandstone , RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedWireCutRedSandstone , RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedWirePurpur , RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedwirePrismarine , RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedwirePrismarineBrick , RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedwireDarkPrismarine , RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedwirePolishedGranit , RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedWireSmoothRedSandstone , RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedWireMossyStoneBrick, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedwirePolishedDiorite, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedWireMossyCobblestone , RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedWireEndStoneBrick , RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedWireSmoothSandstone , RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedWireSmoothQuartz , RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedwireGranit , RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedwireAndesite, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedWireRedNetherbrick , RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedwirePolishedAndesite , RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(BlocksInit.mixedwireDiorite , RenderType.func_228643_e_());
        }
    }

}
