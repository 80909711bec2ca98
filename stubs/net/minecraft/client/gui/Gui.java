// Stand-in for Minecraft's in-game HUD class (the mixin's target).
package net.minecraft.client.gui;

public class Gui {
}
