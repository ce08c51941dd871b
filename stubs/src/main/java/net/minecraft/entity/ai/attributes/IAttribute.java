// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.entity.ai.attributes;

/** An attribute of an entity, with the value an entity has before anything changes it. */
public interface IAttribute {
    double getDefaultValue();
}
