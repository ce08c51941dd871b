// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
    public LivingEntity(World world) { super(world); }

    /** The stand-in has no attribute modifiers, so an entity's value is the attribute's default. */
    public IAttributeInstance func_110148_a(IAttribute attribute) { return attribute::getDefaultValue; }
}
