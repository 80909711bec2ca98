// Stand-in for Fabric API's VanillaHudElements.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.resources.*;

public final class VanillaHudElements {
	/**
	 * Only SLEEP is defined here, out of Fabric's many vanilla element ids.
	 */
	public static final Identifier SLEEP = Identifier.fromNamespaceAndPath("minecraft", "sleep");
}
