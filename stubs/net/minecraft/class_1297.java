// Stand-in, not the game's real Entity.
package net.minecraft;

public class class_1297 {
    private final double x, y, z;
    private final float width, height;
    public float field_6017;
    public boolean spectator;

    public class_1297(double x, double y, double z, float width, float height) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.width = width;
        this.height = height;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public double method_23318() {
        return y;
    }

    public float method_17682() {
        return height;
    }

    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public double method_5707(class_243 pos) {
        double dx = x - pos.field_1352, dy = y - pos.field_1351, dz = z - pos.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Any entity can be flagged here, whereas the game's Entity returns false unless a player
     * overrides it.
     */
    public boolean method_7325() {
        return spectator;
    }
}
