// Stand-in, not the game's real VertexRendering: prints each box.
package net.minecraft;

public class class_9974 {
    public static void method_62295(class_4587 matrices, class_4588 buffer, class_238 box, float r, float g, float b,
            float a) {
        class_4587.class_4665 entry = matrices.method_23760();
        System.out.printf("box %s %s %.2f %.2f %.2f %.2f%n", entry.apply(box.minX, box.minY, box.minZ),
                entry.apply(box.maxX, box.maxY, box.maxZ), r, g, b, a);
    }
}
