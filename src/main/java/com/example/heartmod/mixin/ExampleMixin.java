/*
 * Empty mixin on the server class; it adds and changes nothing.
 */
package com.example.heartmod.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
}
