// Stand-in for Fabric API's HudElementRegistry: the HUD's elements, in drawing order.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
	private static final List<Identifier> ELEMENTS = new ArrayList<>(List.of(Identifier.fromNamespaceAndPath("minecraft", "hotbar"),
			Identifier.fromNamespaceAndPath("minecraft", "health_bar"), VanillaHudElements.SLEEP, Identifier.fromNamespaceAndPath("minecraft", "chat")));

	public static void removeElement(Identifier id) { ELEMENTS.remove(id); }
	public static List<Identifier> elements() { return List.copyOf(ELEMENTS); }
}
