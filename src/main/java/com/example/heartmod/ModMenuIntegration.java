/*
 * Gives Mod Menu a config screen for this mod.
 */
package com.example.heartmod;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfigClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Builds a new AutoConfig screen for HeartModConfig each time it is opened, returning to
        // parent when closed.
        return parent -> AutoConfigClient.getConfigScreen(HeartModConfig.class, parent).get();
    }
}
