/*
 * Supplies the client's tint colors for this mod's tinted blocks by registering one color handler
 * per block group when the color-handler event fires. The wire, torch and repeater/comparator
 * handlers read the packed power from the block's `TileEntityPower` and hand it to that block
 * class's `colorMultiplier`. The multicolor handler asks `BlockMulticolor` for a color from the
 * world and position instead. The three mixed-stone handlers build the tint from the block state's
 * three boolean properties. The handlers keep no state of their own, so each color is worked out
 * again on every call.
 */
package Util;

import Block.BlockMixedBlock;
import Block.BlockMixedRepeater;
import Block.BlockMixedTorch;
import Block.BlockMixedWire;
import Block.BlockMulticolor;
import Block.BlocksInit;

import Tileentity.TileEntityPower;

import net.minecraft.block.BlockState;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ILightReader;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The color-handler event is posted on the mod event bus, so the subscriber has to be on the MOD
 * bus and under this mod id.
 */
@Mod.EventBusSubscriber(modid = "extendedredstonepower", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModColorHandler {
	
	//MixedWire Colors
    @SubscribeEvent
    public static void registerBlockColorsHandlers(ColorHandlerEvent.Block event) {
        // One handler instance is registered for every wire variant listed after it, so all of
        // them share the same tint rule.
        event.getBlockColors().func_186722_a(new IBlockColor() {
            public int getColor(BlockState state, ILightReader world, BlockPos pos, int tintIndex) {
                // The tile can be missing or of another type while chunks load, so the
                // `instanceof` check guards the cast.
                TileEntity tile = world.func_175625_s(pos);
                if (tile instanceof TileEntityPower) {
                    TileEntityPower tilepower = (TileEntityPower) tile;
                    // Power is packed as nibbles, with red in bits 0–3, green in bits 4–7 and blue
                    // in bits 8–11. For example, `0x3A5` gives red 5, green 10 and blue 3.
                    int red = tilepower.getPower() & 0x000f;
                    int green = (tilepower.getPower() & 0x00f0) >> 4;
                    int blue = (tilepower.getPower() & 0x0f00) >> 8;

                    int present = tilepower.getPresentFromTile();
                    
                    // Reassembling the nibbles keeps only the low 12 bits, so `0x13A5` reaches the
                    // multiplier as `0x3A5`. The present value from the tile is passed alongside
                    // it.
                    return BlockMixedWire.colorMultiplier((blue << 8 | green << 4 | red), present);
                }
                // A value of -1 has every bit set, which gives a white, untinted color when there
                // is no power tile.
                return -1;
            }
        }, BlocksInit.mixedWire,BlocksInit.mixedwirePrismarine,
        	BlocksInit.mixedwirePrismarineBrick, BlocksInit.mixedwireDarkPrismarine, 
        	BlocksInit.mixedwireOak, BlocksInit.mixedwireSpruce, BlocksInit.mixedwireBirch, 
        	BlocksInit.mixedwireJungle, BlocksInit.mixedwireAcacia, BlocksInit.mixedwireDarkOak, 
        	BlocksInit.mixedWireStone, BlocksInit.mixedWireSandstone, BlocksInit.mixedWirePetrifiedOak, 
        	BlocksInit.mixedWireCobblestone, BlocksInit.mixedWireBrick, BlocksInit.mixedWireStonebrick, 
        	BlocksInit.mixedWireNetherbrick, BlocksInit.mixedWireQuartz, BlocksInit.mixedWireRedSandstone, 
        	BlocksInit.mixedWirePurpur, BlocksInit.mixedWireCutSandstone, BlocksInit.mixedWireCutRedSandstone, 
        	BlocksInit.mixedWireSmoothStone, BlocksInit.mixedwirePolishedGranit, BlocksInit.mixedWireSmoothRedSandstone, 
        	BlocksInit.mixedWireMossyStoneBrick, BlocksInit.mixedwirePolishedDiorite, BlocksInit.mixedWireMossyCobblestone, 
        	BlocksInit.mixedWireEndStoneBrick, BlocksInit.mixedWireSmoothSandstone, BlocksInit.mixedWireSmoothQuartz, 
        	BlocksInit.mixedwireGranit, BlocksInit.mixedwireAndesite, BlocksInit.mixedWireRedNetherbrick, 
        	BlocksInit.mixedwirePolishedAndesite, BlocksInit.mixedwireDiorite);
        
        //MixedTorch Colors
        event.getBlockColors().func_186722_a(new IBlockColor() {
            public int getColor(BlockState state, ILightReader world, BlockPos pos, int tintIndex) {
                TileEntity tile = world.func_175625_s(pos);
                if (tile instanceof TileEntityPower) {
                    TileEntityPower tilepower = (TileEntityPower) tile;
                    
                    // Unlike the wire handler, this passes the full unmasked power along with the
                    // state, so `BlockMixedTorch` can take the wall or standing form into account.
                    return BlockMixedTorch.colorMultiplier(tilepower.getPower(), state);
                }
                // Without a power tile the torch gets 0, not the -1 used for wires.
                return 0;
            }
        }, BlocksInit.mixedTorch, BlocksInit.mixedTorchWall);
        
      //MixedRepeater/Comparator Colors
        event.getBlockColors().func_186722_a(new IBlockColor() {
            public int getColor(BlockState state, ILightReader world, BlockPos pos, int tintIndex) {
                TileEntity tile = world.func_175625_s(pos);
                if (tile instanceof TileEntityPower) {
                    TileEntityPower tilepower = (TileEntityPower) tile;
                    
                    // Only the raw power is used here, so repeaters and comparators are tinted
                    // alike whatever their state.
                    return BlockMixedRepeater.colorMultiplier(tilepower.getPower());
                }
                return 0;
            }
        }, BlocksInit.mixedRepeater, BlocksInit.mixedComparator);
        
      //Multicolor Block
        event.getBlockColors().func_186722_a(new IBlockColor() {
            public int getColor(BlockState state, ILightReader world, BlockPos pos, int tintIndex) {
            	// No tile check is made here; `BlockMulticolor` itself derives the value from the
            	// world at this position.
            	int power = BlockMulticolor.getActualColor(world, pos);
            	
            	return BlockMulticolor.colorMultiplier(power);
            }
        }, BlocksInit.multicolorBlock);
        
      //MixStoneBlock Colors Blue
        event.getBlockColors().func_186722_a(new IBlockColor() {
            public int getColor(BlockState state, ILightReader world, BlockPos pos, int tintIndex) {
            	// Reading a property that the state does not have throws, so the block type is
            	// checked before the three stone flags are read.
            	if(state.func_177230_c() instanceof BlockMixedBlock) {
            		return BlockMixedBlock.colorMultiplier(state.func_177229_b(BlockMixedBlock.BLUESTONE),
            				state.func_177229_b(BlockMixedBlock.GREENSTONE), 
            				state.func_177229_b(BlockMixedBlock.REDSTONE));
            	}
            	
            	// Any other block falls back to the color for all three flags off.
            	return BlockMixedBlock.colorMultiplier(false, false, false);
            }
        }, BlocksInit.mixstone_block_blue);
        
      //MixStoneBlock Colors Green
        event.getBlockColors().func_186722_a(new IBlockColor() {
            public int getColor(BlockState state, ILightReader world, BlockPos pos, int tintIndex) {
            	if(state.func_177230_c() instanceof BlockMixedBlock) {
            		// This uses the same rule as the blue block, registered separately for the
            		// green block.
            		return BlockMixedBlock.colorMultiplier(state.func_177229_b(BlockMixedBlock.BLUESTONE),
            				state.func_177229_b(BlockMixedBlock.GREENSTONE), 
            				state.func_177229_b(BlockMixedBlock.REDSTONE));
            	}
            	
            	return BlockMixedBlock.colorMultiplier(false, false, false);
            }
        }, BlocksInit.mixstone_block_green);
        
      //MixStoneBlock Colors Red
        event.getBlockColors().func_186722_a(new IBlockColor() {
            public int getColor(BlockState state, ILightReader world, BlockPos pos, int tintIndex) {
            	if(state.func_177230_c() instanceof BlockMixedBlock) {
            		// This uses the same rule again for the red block, so all three mixed blocks
            		// follow their actual flags rather than their name.
            		return BlockMixedBlock.colorMultiplier(state.func_177229_b(BlockMixedBlock.BLUESTONE),
            				state.func_177229_b(BlockMixedBlock.GREENSTONE), 
            				state.func_177229_b(BlockMixedBlock.REDSTONE));
            	}
            	
            	return BlockMixedBlock.colorMultiplier(false, false, false);
            }
        }, BlocksInit.mixstone_block_red);
    }
    
}
