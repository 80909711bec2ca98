/*
 * Client entry point. On client start it unregisters the vanilla sleep HUD element so that it is
 * never drawn.
 */
package com.example.heartmod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;

public class HeartModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Удаляем ванильный оверлей сна.
        HudElementRegistry.removeElement(VanillaHudElements.SLEEP);

        System.out.println("[HeartMod] Sleep overlay disabled.");
    }
}
