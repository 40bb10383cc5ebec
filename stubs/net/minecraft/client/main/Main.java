// Stand-in start: plays the game and Fabric Loader for this mod; not the real thing.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.*;

public class Main {
    /**
     * Reads scenario lines from standard input, whereas the game's Main parses launch arguments
     * and opens the client.
     */
    public static void main(String[] args) throws Exception {
        start();
        run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)).lines().toArray(String[]::new));
    }

    /** Creates the class under entrypoints.client in fabric.mod.json and calls its onInitializeClient(). */
    public static void start() throws Exception {
        String json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes(),
                StandardCharsets.UTF_8);
        // Only the first client entrypoint is created, whereas Fabric Loader initializes every one
        // listed.
        Matcher entry = Pattern.compile("\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(json);
        entry.find();
        ((ClientModInitializer) Class.forName(entry.group(1)).getDeclaredConstructor().newInstance())
                .onInitializeClient();
    }

    /** Runs a scenario in a new world, with no player and the HUD shown. */
    public static void run(String... scenario) {
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638();
        client.field_1724 = null;
        client.field_1690.field_1842 = false;
        for (String line : scenario) {
            String[] a = line.trim().split("\\s+");
            switch (a[0]) {
                case "player" -> {
                    client.field_1687.entities.remove(client.field_1724);
                    client.field_1724 = new class_746(d(a[1]), d(a[2]), d(a[3]), a.length > 4 ? (float) d(a[4]) : 0);
                    client.field_1687.entities.add(client.field_1724);
                }
                case "hold" -> client.field_1724.mainHand = new class_1799(item(a[1]));
                case "mob", "spectator" -> {
                    class_1309 mob = new class_1309(d(a[1]), d(a[2]), d(a[3]), 0.6f, a[0].equals("mob") ? 1.95f : 1.8f);
                    mob.spectator = a[0].equals("spectator");
                    client.field_1687.entities.add(mob);
                }
                case "item" -> client.field_1687.entities.add(new class_1297(d(a[1]), d(a[2]), d(a[3]), 0.25f, 0.25f));
                case "press" -> {
                    class_304.press(Character.toUpperCase(a[1].charAt(0)));
                    ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                }
                case "hud" -> client.field_1690.field_1842 = a[1].equals("off");
                case "frame" -> {
                    class_4184 camera = new class_4184(client.field_1724 == null ? null : client.field_1724.method_33571());
                    WorldRenderEvents.AFTER_ENTITIES.invoker()
                            .afterEntities(new Context(new class_4587(), layer -> new Lines(), camera));
                    // The tick counter is null here, whereas Fabric passes the game's render tick
                    // counter.
                    HudRenderCallback.EVENT.invoker().onHudRender(new class_332(), null);
                }
            }
        }
    }

    private static double d(String number) {
        return Double.parseDouble(number);
    }

    private static class_1792 item(String name) {
        return switch (name) {
            case "mace" -> class_1802.field_49814;
            case "wooden_sword" -> class_1802.field_8091;
            case "stone_sword" -> class_1802.field_8528;
            case "iron_sword" -> class_1802.field_8371;
            case "golden_sword" -> class_1802.field_8845;
            case "diamond_sword" -> class_1802.field_8802;
            case "netherite_sword" -> class_1802.field_22022;
            default -> new class_1792();
        };
    }

    private record Context(class_4587 matrixStack, class_4597 consumers, class_4184 camera)
            implements WorldRenderContext {
    }

    /** Prints each vertex, after the matrix, once its colour is given. */
    private static final class Lines implements class_4588 {
        private String position;

        @Override
        public class_4588 method_56824(class_4587.class_4665 entry, float x, float y, float z) {
            position = entry.apply(x, y, z);
            return this;
        }

        @Override
        public class_4588 method_22915(float red, float green, float blue, float alpha) {
            System.out.printf("vertex %s %.2f %.2f %.2f %.2f%n", position, red, green, blue, alpha);
            return this;
        }
    }
}
