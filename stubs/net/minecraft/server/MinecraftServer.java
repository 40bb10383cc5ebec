// Stand-in, not the game's real MinecraftServer, the target of ExampleMixin.
package net.minecraft.server;

public class MinecraftServer {
    protected void method_3735() {
    }
}
