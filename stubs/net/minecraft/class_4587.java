// Stand-in, not the game's real MatrixStack, translations only.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new class_4665());
    }

    public void method_22903() {
        class_4665 copy = new class_4665();
        copy.translate(stack.peek().x, stack.peek().y, stack.peek().z);
        stack.push(copy);
    }

    public void method_22904(double x, double y, double z) {
        stack.peek().translate(x, y, z);
    }

    public void method_22909() {
        stack.pop();
    }

    public class_4665 method_23760() {
        return stack.peek();
    }

    public static final class class_4665 {
        private double x, y, z;

        private void translate(double dx, double dy, double dz) {
            x += dx;
            y += dy;
            z += dz;
        }

        /** The point after this entry's translation, two decimals a coordinate. */
        public String apply(double px, double py, double pz) {
            return String.format("%.2f %.2f %.2f", x + px, y + py, z + pz);
        }
    }
}
