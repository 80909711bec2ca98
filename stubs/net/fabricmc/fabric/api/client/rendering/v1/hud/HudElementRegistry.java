// Stand-in for Fabric API's HudElementRegistry: the HUD's elements.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.*;
import net.minecraft.resources.*;

public final class HudElementRegistry {
	/**
	 * Only two vanilla elements are listed here; Fabric's registry holds the whole vanilla HUD.
	 */
	private static final List<Identifier> ELEMENTS = new ArrayList<>(List.of(Identifier.fromNamespaceAndPath("minecraft", "hotbar"), VanillaHudElements.SLEEP));

	public static void removeElement(Identifier id) { ELEMENTS.remove(id); }
	public static List<Identifier> elements() { return List.copyOf(ELEMENTS); }
}
