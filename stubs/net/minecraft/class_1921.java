// Stand-in, not the game's real RenderLayer.
package net.minecraft;

public class class_1921 {
    public static class_1921 method_23594() {
        return new class_1921();
    }
}
