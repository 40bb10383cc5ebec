// Stand-in, not the game's real DrawContext: prints what it would draw.
package net.minecraft;

public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d %d %d %d #%08X%n", x1, y1, x2, y2, color);
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        System.out.printf("text \"%s\" %d %d #%08X%s%n", text, x, y, color, shadow ? " shadow" : "");
        return x + textRenderer.method_1727(text);
    }
}
