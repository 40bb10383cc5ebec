// Stand-in, not the game's real LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    /**
     * Starts as a plain item, not empty.
     */
    public class_1799 mainHand = new class_1799(new class_1792());

    public class_1309(double x, double y, double z, float width, float height) {
        super(x, y, z, width, height);
    }

    public class_1799 method_6047() {
        return mainHand;
    }
}
