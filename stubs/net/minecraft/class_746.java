// Stand-in, not the game's real ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1309 {
    public class_746(double x, double y, double z, float fallDistance) {
        super(x, y, z, 0.6f, 1.8f);
        field_6017 = fallDistance;
    }

    public class_243 method_33571() {
        return method_19538().method_1031(0, 1.62, 0);
    }

    /** Prints the message; overlay true puts it on the action bar. */
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println("message \"" + message + "\" " + (overlay ? "actionbar" : "chat"));
    }
}
