// Stand-in for Minecraft's Gui (the HUD).
package net.minecraft.client.gui;

public class Gui {}
