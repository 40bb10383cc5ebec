// Stand-in, not the game's real VertexConsumer.
package net.minecraft;

public interface class_4588 {
    class_4588 method_56824(class_4587.class_4665 entry, float x, float y, float z);

    class_4588 method_22915(float red, float green, float blue, float alpha);

    /**
     * Records nothing, unlike the game's.
     */
    default class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) {
        return this;
    }
}
