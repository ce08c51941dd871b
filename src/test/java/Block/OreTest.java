/*
 * Places the greenstone ore and then the bluestone ore and follows each one through its states. A
 * left click lights it, giving light 9 and a burst of particles in its colour. A random tick puts
 * it out, and walking on it or right-clicking it lights it again. It gives experience only when
 * broken without silk touch.
 */
package Block;

import static Main.Scene.at;
import static Main.Scene.top;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Main.Scene;

import net.minecraft.block.Block;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

class OreTest {
	/** Whether the ore at pos is lit, with its light level, as "lit 9" or "out 0". */
	private static String light(Scene s, BlockPos pos) {
		return (s.get(pos).func_177229_b(BlockGreenstoneOre.LIT) ? "lit " : "out ") + s.get(pos).func_177230_c().func_149750_m(s.get(pos));
	}

	@Test
	void ores() {
		Scene s = new Scene();
		Block[] ores = {BlocksInit.greenstoneOre, BlocksInit.bluestoneOre};
		// Particle red, green and blue for each ore, in the same order as ores.
		String[] colours = {"0.4 1.0 0.4", "0.4 0.4 1.0"};
		for (int i = 0; i < 2; i++) {
			BlockPos below = at(3 * i, 0, 0), ore = below.func_177984_a();
			s.hold(ores[i].func_199767_j(), 1);
			s.rightClick(below, Direction.UP, top(below));
			assertEquals(ores[i], s.get(ore).func_177230_c());
			assertEquals("out 0", light(s, ore));
			// Cleared so that the count below covers only this click.
			s.world.particles.clear();
			s.leftClick(ore, Direction.UP, top(ore));
			assertEquals("lit 9", light(s, ore));
			// One particle of the ore's colour on each side not covered: five, the floor below.
			assertEquals(5, s.world.particles.size());
			for (IParticleData p : s.world.particles) {
				RedstoneParticleData d = (RedstoneParticleData) p;
				assertEquals(colours[i], d.getRed() + " " + d.getGreen() + " " + d.getBlue());
			}
			// While the ore is lit, each animation tick adds five more particles.
			s.animate(ore);
			assertEquals(10, s.world.particles.size());
			s.randomTick(ore);
			assertEquals("out 0", light(s, ore));
			// Once it is out the ore adds none, so the count stays at 10.
			s.animate(ore);
			assertEquals(10, s.world.particles.size());
			s.walk(ore);
			assertEquals("lit 9", light(s, ore));
			s.randomTick(ore);
			s.rightClick(ore, Direction.UP, top(ore));
			assertEquals("lit 9", light(s, ore));
			// The last two arguments are fortune 0 and silk touch 1, and with silk touch the ore
			// gives no experience.
			assertEquals(0, ores[i].getExpDrop(s.get(ore), s.world, ore, 0, 1));
			int before = s.world.experience;
			s.breakBlock(ore);
			int xp = s.world.experience - before;
			// breakBlock asks with silk touch 0, and then the ore gives between 1 and 5.
			assertTrue(xp >= 1 && xp <= 5, "experience " + xp);
		}
	}
}
