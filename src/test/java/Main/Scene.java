package Main;

import Tileentity.TileEntityPower;

import example.ExampleHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * A fresh world through the example host, with a stone floor at y 0 from x,z -8 to 8, and the
 * few shorthands the tests share.
 */
public class Scene extends ExampleHost {
	public Scene() {
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				world.func_180501_a(new BlockPos(x, 0, z), Blocks.STONE.func_176223_P(), 2 | 16);
		player.setPosition(0.5D, 1.0D, 8.5D);
	}

	public static BlockPos at(int x, int y, int z) {
		return new BlockPos(x, y, z);
	}

	/** The middle of the top face of the block at pos. */
	public static Vec3d top(BlockPos pos) {
		return new Vec3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D);
	}

	public static Vec3d center(BlockPos pos) {
		return new Vec3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
	}

	/** Sets a block with neighbour and shape updates, as the game does when a block changes. */
	public void set(BlockPos pos, BlockState state) {
		world.func_180501_a(pos, state, 3);
	}

	public BlockState get(BlockPos pos) {
		return world.func_180495_p(pos);
	}

	public TileEntityPower tile(BlockPos pos) {
		return (TileEntityPower) world.func_175625_s(pos);
	}

	/** The F3 lines while looking at the middle of the block at pos. */
	public List<String> f3(BlockPos pos) {
		return f3(pos, center(pos));
	}

	/** The F3 lines that show these levels (-1 for a colour not present). */
	public static List<String> lines(int red, int green, int blue) {
		return Arrays.asList("power_red: " + red, "power_green: " + green, "power_blue: " + blue);
	}

	/** The F3 levels at pos as "red green blue". */
	public String levels(BlockPos pos) {
		return String.join(" ", f3(pos)).replaceAll("power_\\w+: ", "");
	}

	/** What has dropped so far, as "count namespace:item". */
	public List<String> drops() {
		List<String> list = new ArrayList<>();
		for (World.Drop drop : world.drops)
			list.add(drop.stack.toString());
		return list;
	}
}
