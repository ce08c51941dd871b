/*
 * Creates one shared static instance of each block in the extendedredstonepower mod and registers
 * them with Forge when the registry events fire on the mod event bus. The block instances are
 * built as static initializers run, which happens before either handler is called, and both
 * handlers read those same fields. The block handler gives every field a registry name and
 * registers it, and the item handler wraps four of those blocks in ItemBlockDefault items. Forge
 * fires the block registry event before the item registry event, so the item handler always sees
 * blocks that are already registered.
 */
package Block;

import Item.ItemBlockDefault;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Registry events are posted on the mod bus, so subscribing here rather than on the Forge bus is
 * what lets the two static handlers receive them; the annotation registers the class itself, which
 * is why both handlers must stay static.
 */
@Mod.EventBusSubscriber(modid = "extendedredstonepower", bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlocksInit
{
	/**
	 * Each block object may be registered only once, so these static finals are the single
	 * instances; other classes should refer to these fields rather than constructing new blocks of
	 * the same type.
	 */
	public static final BlockMixedWire mixedWire = new BlockMixedWire(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_226896_b_());

	/**
	 * The three colour blocks share one class and differ only in this integer: 1, 2 and 4 are
	 * distinct powers of two, so no two different subsets of them add up to the same total.
	 */
	public static final BlockMixedBlock mixstone_block_red = new BlockMixedBlock(1);
	public static final BlockMixedBlock mixstone_block_green = new BlockMixedBlock(2);
	public static final BlockMixedBlock mixstone_block_blue = new BlockMixedBlock(4);

	public static final BlockMixedTorch mixedTorch = new BlockMixedTorch(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200948_a(0.0F, 0.0F).func_200951_a(7).func_200947_a(SoundType.field_185848_a));
	/**
	 * The wall torch copies its properties from mixedTorch, so that field must stay declared above
	 * this one; static initializers run in textual order, and with the lines swapped mixedTorch
	 * would still be null when read here.
	 */
	public static final BlockMixedTorchWall mixedTorchWall = new BlockMixedTorchWall(Block.Properties.func_200950_a(mixedTorch));
	public static final BlockMixedRepeater mixedRepeater = new BlockMixedRepeater();
	public static final BlockMixedComparator mixedComparator = new BlockMixedComparator();
	
	public static final BlockMulticolor multicolorBlock = new BlockMulticolor();
	public static final BlockRedstoneTransmitter redstoneTransmitter = new BlockRedstoneTransmitter();
	
	public static final BlockGreenstoneOre greenstoneOre = new BlockGreenstoneOre();
	public static final BlockBluestoneOre bluestoneOre = new BlockBluestoneOre();
	  
	// Half wires, each copying the properties of a vanilla slab
	public static final BlockMixedWireHalf mixedwireOak = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_196622_bq));
	/**
	 * Each half wire reads a vanilla slab from Blocks during this class's static initialization,
	 * so those vanilla fields must already be set by then; all 35 half wires share one class and
	 * differ only in these copied properties.
	 */
	public static final BlockMixedWireHalf mixedwireSpruce = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_196624_br));
	public static final BlockMixedWireHalf mixedwireBirch = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_196627_bs));
	public static final BlockMixedWireHalf mixedwireJungle = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_196630_bt));
	public static final BlockMixedWireHalf mixedwireAcacia = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_196632_bu));
	public static final BlockMixedWireHalf mixedwireDarkOak = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_196635_bv));
	public static final BlockMixedWireHalf mixedWireStone = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_150333_U));
	public static final BlockMixedWireHalf mixedWireSmoothStone = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_222401_hJ));
	public static final BlockMixedWireHalf mixedWireSandstone = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_196640_bx));
	public static final BlockMixedWireHalf mixedWireCutSandstone = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_222402_hL));
	public static final BlockMixedWireHalf mixedWirePetrifiedOak = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_196643_by));
	public static final BlockMixedWireHalf mixedWireCobblestone = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_196646_bz));
	public static final BlockMixedWireHalf mixedWireBrick = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_196571_bA));
	public static final BlockMixedWireHalf mixedWireStonebrick = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_196573_bB));
	public static final BlockMixedWireHalf mixedWireNetherbrick = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_196575_bC));
	public static final BlockMixedWireHalf mixedWireQuartz = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_196576_bD));
	public static final BlockMixedWireHalf mixedWireRedSandstone = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_196578_bE));
	public static final BlockMixedWireHalf mixedWireCutRedSandstone = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_222403_hT));
	public static final BlockMixedWireHalf mixedWirePurpur = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_185771_cX));
	public static final BlockMixedWireHalf mixedwirePrismarine = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_203200_bP));
	public static final BlockMixedWireHalf mixedwirePrismarineBrick = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_203201_bQ));
	public static final BlockMixedWireHalf mixedwireDarkPrismarine = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_203202_bR));
	public static final BlockMixedWireHalf mixedwirePolishedGranit = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_222446_lj));
	public static final BlockMixedWireHalf mixedWireSmoothRedSandstone = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_222447_lk));
	public static final BlockMixedWireHalf mixedWireMossyStoneBrick = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_222448_ll));
	public static final BlockMixedWireHalf mixedwirePolishedDiorite = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_222449_lm));
	public static final BlockMixedWireHalf mixedWireMossyCobblestone = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_222450_ln));
	public static final BlockMixedWireHalf mixedWireEndStoneBrick = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_222451_lo));
	public static final BlockMixedWireHalf mixedWireSmoothSandstone = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_222452_lp));
	public static final BlockMixedWireHalf mixedWireSmoothQuartz = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_222453_lq));
	public static final BlockMixedWireHalf mixedwireGranit = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_222454_lr));
	public static final BlockMixedWireHalf mixedwireAndesite = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_222455_ls));
	public static final BlockMixedWireHalf mixedWireRedNetherbrick = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_222456_lt));
	public static final BlockMixedWireHalf mixedwirePolishedAndesite = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_222457_lu));
	public static final BlockMixedWireHalf mixedwireDiorite = new BlockMixedWireHalf(Block.Properties.func_200950_a(Blocks.field_222458_lv));

	


	@SubscribeEvent
	public static void register(RegistryEvent.Register<Block> event)
	{
		// A single registry handle is used for every call below; each registered object must carry
		// its registry name before register is called.
		final IForgeRegistry<Block> registry = event.getRegistry();

		// setRegistryName returns the block itself, which allows setting the name and registering
		// in one expression; a name can be set only once per object, so this handler must not run
		// twice on the same instances.
		registry.register(mixedWire.setRegistryName("extendedredstonepower", "mixed_wire"));
		
		// The path after the namespace is the identifier that saved worlds, models and language
		// entries refer to; renaming one means existing worlds no longer find that block.
		registry.register(mixstone_block_red.setRegistryName("extendedredstonepower", "mixstone_block_red"));
		registry.register(mixstone_block_green.setRegistryName("extendedredstonepower", "mixstone_block_green"));
		registry.register(mixstone_block_blue.setRegistryName("extendedredstonepower", "mixstone_block_blue"));
		
		// The standing and wall torch are two separate blocks with their own names, even though
		// the wall torch's properties come from the standing one.
		registry.register(mixedTorch.setRegistryName("extendedredstonepower", "mixed_torch"));
		registry.register(mixedTorchWall.setRegistryName("extendedredstonepower", "mixed_torch_wall"));
		registry.register(mixedRepeater.setRegistryName("extendedredstonepower", "mixed_repeater"));
		registry.register(mixedComparator.setRegistryName("extendedredstonepower", "mixed_comparator"));
		
		// These four blocks are the ones that also receive an item in registerBlockItem below.
		registry.register(multicolorBlock.setRegistryName("extendedredstonepower", "multicolor_block"));
		registry.register(redstoneTransmitter.setRegistryName("extendedredstonepower", "redstone_transmitter"));
		
		registry.register(greenstoneOre.setRegistryName("extendedredstonepower", "greenstone_ore"));
		registry.register(bluestoneOre.setRegistryName("extendedredstonepower", "bluestone_ore"));
		
		
		// Each half wire field from above is registered here, 35 in all; the registry name, not
		// the Java field name, is what identifies the block, and the two do not always match in
		// spelling, as with mixedwireGranit registered as mixed_wire_granite.
		registry.register(mixedwireOak.setRegistryName("extendedredstonepower", "mixed_wire_oak"));
		registry.register(mixedwireSpruce.setRegistryName("extendedredstonepower", "mixed_wire_spruce"));
		registry.register(mixedwireBirch.setRegistryName("extendedredstonepower", "mixed_wire_birch"));
		registry.register(mixedwireJungle.setRegistryName("extendedredstonepower", "mixed_wire_jungle"));
		registry.register(mixedwireAcacia.setRegistryName("extendedredstonepower", "mixed_wire_accia"));
		registry.register(mixedwireDarkOak.setRegistryName("extendedredstonepower", "mixed_wire_dark_oak"));
		registry.register(mixedWireStone.setRegistryName("extendedredstonepower", "mixed_wire_stone"));
		registry.register(mixedWireSmoothStone.setRegistryName("extendedredstonepower", "mixed_wire_smooth_stone"));
		registry.register(mixedWireSandstone.setRegistryName("extendedredstonepower", "mixed_wire_sandstone"));
		registry.register(mixedWireCutSandstone.setRegistryName("extendedredstonepower", "mixed_wire_cut_sandstone"));
		registry.register(mixedWirePetrifiedOak.setRegistryName("extendedredstonepower", "mixed_wire_petrified_oak"));
		registry.register(mixedWireCobblestone.setRegistryName("extendedredstonepower", "mixed_wire_cobblestone"));
		registry.register(mixedWireBrick.setRegistryName("extendedredstonepower", "mixed_wire_brick"));
		registry.register(mixedWireStonebrick.setRegistryName("extendedredstonepower", "mixed_wire_stonebrick"));
		registry.register(mixedWireNetherbrick.setRegistryName("extendedredstonepower", "mixed_wire_netherbrick"));
		registry.register(mixedWireQuartz.setRegistryName("extendedredstonepower", "mixed_wire_quartz"));
		registry.register(mixedWireRedSandstone.setRegistryName("extendedredstonepower", "mixed_wire_red_sandstone"));
		registry.register(mixedWireCutRedSandstone.setRegistryName("extendedredstonepower", "mixed_wire_cut_red_sandstone"));
		registry.register(mixedWirePurpur.setRegistryName("extendedredstonepower", "mixed_wire_purpur"));
		registry.register(mixedwirePrismarine.setRegistryName("extendedredstonepower", "mixed_wire_prismarine"));
		registry.register(mixedwirePrismarineBrick.setRegistryName("extendedredstonepower", "mixed_wire_prismarine_brick"));
		registry.register(mixedwireDarkPrismarine.setRegistryName("extendedredstonepower", "mixed_wire_dark_prismarine"));
		registry.register(mixedwirePolishedGranit.setRegistryName("extendedredstonepower", "mixed_wire_polished_granit"));
		registry.register(mixedWireSmoothRedSandstone.setRegistryName("extendedredstonepower", "mixed_wire_smooth_red_sandstone"));
		registry.register(mixedWireMossyStoneBrick.setRegistryName("extendedredstonepower", "mixed_wire_mossy_stone_brick"));
		registry.register(mixedwirePolishedDiorite.setRegistryName("extendedredstonepower", "mixed_wire_polished_diorite"));
		registry.register(mixedWireMossyCobblestone.setRegistryName("extendedredstonepower", "mixed_wire_mossy_cobblestone"));
		registry.register(mixedWireEndStoneBrick.setRegistryName("extendedredstonepower", "mixed_wire_end_stone_brick"));
		registry.register(mixedWireSmoothSandstone.setRegistryName("extendedredstonepower", "mixed_wire_smooth_sandstone"));
		registry.register(mixedWireSmoothQuartz.setRegistryName("extendedredstonepower", "mixed_wire_smooth_quartz"));
		registry.register(mixedwireGranit.setRegistryName("extendedredstonepower", "mixed_wire_granite"));
		registry.register(mixedwireAndesite.setRegistryName("extendedredstonepower", "mixed_wire_andesite"));
		registry.register(mixedWireRedNetherbrick.setRegistryName("extendedredstonepower", "mixed_wire_red_nether_brick"));
		registry.register(mixedwirePolishedAndesite.setRegistryName("extendedredstonepower", "mixed_wire_polished_andesite"));
		// Any new half wire needs both a field above and a line here, otherwise it is never
		// registered.
		registry.register(mixedwireDiorite.setRegistryName("extendedredstonepower", "mixed_wire_diorite"));
	}

  /**
   * This handler runs in the item registry event, after blocks are registered, so each block
   * passed to ItemBlockDefault already has its name.
   */
  @SubscribeEvent
  public static void registerBlockItem(RegistryEvent.Register<Item> event)
  {
    // Only the four blocks below get an item from this handler; the other blocks in this class are
    // given no item here.
    final IForgeRegistry<Item> registry = event.getRegistry();

    // The multicolor block and the transmitter go into the same ItemGroup, while the two ores
    // below share a different one.
    registry.register(new ItemBlockDefault(multicolorBlock, ItemGroup.field_78028_d));
    registry.register(new ItemBlockDefault(redstoneTransmitter, ItemGroup.field_78028_d));
    
    // Each ore block gets its own ItemBlockDefault, so a new ore needs both a field, a block
    // registration and a line here.
    registry.register(new ItemBlockDefault(greenstoneOre, ItemGroup.field_78030_b));
    registry.register(new ItemBlockDefault(bluestoneOre, ItemGroup.field_78030_b));
  }
}
