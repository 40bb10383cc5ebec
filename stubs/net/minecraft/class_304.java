// Stand-in, not the game's real KeyBinding.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** The game's controls: every registered binding. */
    public static final List<class_304> CONTROLS = new ArrayList<>();

    private final int code;
    private int timesPressed;

    /**
     * Only the code is kept, unlike the game's KeyBinding, which also keeps the translation key
     * and category.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    /** A press of the key with this code reaches each registered binding for it. */
    public static void press(int code) {
        CONTROLS.stream().filter(k -> k.code == code).forEach(k -> k.timesPressed++);
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }
}
