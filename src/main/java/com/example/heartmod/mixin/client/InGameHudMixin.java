/*
 * Empty mixin on the in-game HUD class; it changes nothing.
 */
package com.example.heartmod.mixin.client;

import net.minecraft.client.gui.Gui;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Gui.class)
public class InGameHudMixin {
}
