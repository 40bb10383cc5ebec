/*
 * Registers a mixin on MinecraftServer whose only injection is an empty handler at the head of
 * method_3735, so that method's behavior is unchanged.
 */
package com.example.maceaimhelper.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
	@Inject(at = @At("HEAD"), method = "method_3735")
	private void init(CallbackInfo info) {
		// Injected at the start of MinecraftServer.method_3735; does nothing
	}
}
