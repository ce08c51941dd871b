// Stand-in for Minecraft/Forge, not the game: a plain replacement that lets the mod run.
package net.minecraft.network;

/** No networking here: the host plays client and server in one process. */
public class NetworkManager { }
