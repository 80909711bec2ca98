package com.example.heartmod.worldgen;

import com.example.heartmod.HeartMod;

import net.minecraft.resources.Identifier;

/**
 * Holds the Identifier of the crystal shrine structure.
 */
public class ModStructures {

	/**
	 * Identifier with the mod namespace and path crystal_shrine, fixed at class load.
	 */
	public static final Identifier CRYSTAL_SHRINE_ID = Identifier.fromNamespaceAndPath(HeartMod.MOD_ID, "crystal_shrine");

	/**
	 * Only logs.
	 */
	public static void registerStructures() {
		System.out.println("[HeartMod] Structures ready.");
	}
}
