// Stand-in for Minecraft's ClientboundSetActionBarTextPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.*;

public record ClientboundSetActionBarTextPacket(Component text) {}
