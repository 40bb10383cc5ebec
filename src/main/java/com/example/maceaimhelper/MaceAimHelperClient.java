/*
 * Draws an aiming aid while a qualifying item is in the main hand. A tick handler flips two flags
 * bound to keys. A world render callback picks the closest entity that passes a filter inside a
 * box around the player, chooses a color from distance and fall distance, and draws a line and
 * box. A HUD callback then draws a colored crosshair and a fall readout. The world callback stores
 * the target and color in static fields that the HUD callback reads, so the HUD draws nothing
 * until a world pass has set a target.
 */
package com.example.maceaimhelper;

import java.util.Comparator;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_746;
import net.minecraft.class_9974;
import org.lwjgl.glfw.GLFW;

public class MaceAimHelperClient implements ClientModInitializer {
    /**
     * Horizontal distance limit; a target farther than this on the first and third axes counts as
     * out of range.
     */
    private static final double MACE_REACH = 3.0;

    /**
     * Colors are 0xAARRGGBB; the world render drops the alpha byte and always draws at full
     * opacity.
     */
    private static final int COLOR_OUT_OF_RANGE = 0xFFFF0000;
    private static final int COLOR_CAN_HIT = 0xFFFFFF00;
    private static final int COLOR_PERFECT = 0xFF00FF00;

    /**
     * Written by onRender and only checked for null by the HUD callback; null means there is
     * nothing to draw.
     */
    private static class_1309 nearestTarget = null;
    /**
     * Last chosen color, shared by the crosshair, fall text, line and box.
     */
    private static int currentColor = COLOR_CAN_HIT;
    private static boolean linesEnabled = true;
    private static class_304 toggleLinesKey;
    private static boolean swordModeEnabled = false;
    private static class_304 toggleSwordModeKey;

    @Override
    public void onInitializeClient() {
        toggleLinesKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.maceaimhelper.toggle_mace_lines",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_M,
                "key.categories.misc"
        ));
        toggleSwordModeKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.maceaimhelper.toggle_sword_mode",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_P,
                "key.categories.misc"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Toggles once per true result of method_1436 in this tick, so two results in one tick
            // leave the flag unchanged.
            while (toggleLinesKey.method_1436()) {
                linesEnabled = !linesEnabled;
                String status = linesEnabled ? "enabled" : "disabled";
                // The flag flips even when field_1724 is null; only the message is skipped.
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470("Mace targeting lines " + status), true);
                }
            }

            while (toggleSwordModeKey.method_1436()) {
                swordModeEnabled = !swordModeEnabled;
                String status = swordModeEnabled ? "enabled" : "disabled";
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470("Sword mode " + status), true);
                }
            }
        });

        HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
            class_310 client = class_310.method_1551();
            if (client.field_1724 == null || client.field_1687 == null || client.field_1690.field_1842) {
                return;
            }

            class_1799 mainHand = client.field_1724.method_6047();
            if (!isValidWeapon(mainHand)) {
                return;
            }

            // Relies on the value onRender last stored, which is cleared there whenever the
            // weapon, height or search checks fail.
            if (nearestTarget == null) {
                return;
            }

            int width = client.method_22683().method_4486();
            int height = client.method_22683().method_4502();
            // Screen center in scaled GUI units; for example, a width of 427 gives x 213.
            int x = width / 2;
            int y = height / 2;

            renderMaceCrosshair(drawContext, x, y);
            renderFallDistanceHUD(drawContext, client, width, height);
        });

        WorldRenderEvents.AFTER_ENTITIES.register(this::onRender);
    }

    private void renderMaceCrosshair(class_332 context, int x, int y) {
        // With gap 5 and len 4, the left arm spans x-9 to x-5 and the right arm spans x+5 to x+9,
        // each one unit thick; the last fill is a 3x3 dot from x-1 to x+2.
        int gap = 5;
        int len = 4;
        context.method_25294(x - gap - len, y, x - gap, y + 1, currentColor);
        context.method_25294(x + gap, y, x + gap + len, y + 1, currentColor);
        context.method_25294(x, y - gap - len, x + 1, y - gap, currentColor);
        context.method_25294(x, y + gap, x + 1, y + gap + len, currentColor);
        context.method_25294(x - 1, y - 1, x + 2, y + 2, currentColor);
    }

    private void renderFallDistanceHUD(class_332 context, class_310 client, int width, int height) {
        class_746 player = client.field_1724;
        if (player == null) return;

        // Text appears only when field_6017 is above 1.5, sits 60 units above the bottom, and is
        // centered by its measured width.
        if (player.field_6017 > 1.5) {
            double bonusDamage = calculateBonusDamage(player.field_6017);

            String text = String.format("Fall: %.1f blocks | +%.1f dmg", player.field_6017, bonusDamage);
            int textWidth = client.field_1772.method_1727(text);
            context.method_51433(client.field_1772, text, (width - textWidth) / 2, height - 60, currentColor, true);
        }
    }

    /**
     * Uses a piecewise rate of 4 per unit for the first 3 units, 2 per unit for the next 5, then 1
     * per unit; for 10 this is 12 + 10 + 2 = 24, and zero or negative input returns 0.
     */
    private double calculateBonusDamage(double fallDist) {
        double damage = 0.0;
        if (fallDist > 0) {
            double first3 = Math.min(fallDist, 3.0);
            damage += first3 * 4.0;
        }
        if (fallDist > 3.0) {
            double next5 = Math.min(fallDist - 3.0, 5.0);
            damage += next5 * 2.0;
        }
        if (fallDist > 8.0) {
            damage += (fallDist - 8.0) * 1.0;
        }
        return damage;
    }

    private boolean isValidWeapon(class_1799 stack) {
        // field_49814 always qualifies; the six other items count only while sword mode is on.
        if (stack.method_31574(class_1802.field_49814)) return true;
        if (swordModeEnabled) {
            return stack.method_31574(class_1802.field_8091) ||
                    stack.method_31574(class_1802.field_8528) ||
                    stack.method_31574(class_1802.field_8371) ||
                    stack.method_31574(class_1802.field_8845) ||
                    stack.method_31574(class_1802.field_8802) ||
                    stack.method_31574(class_1802.field_22022);
        }
        return false;
    }

    private void onRender(WorldRenderContext context) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null) return;

        class_1799 mainHand = client.field_1724.method_6047();
        if (!isValidWeapon(mainHand)) {
            // Clearing the target here stops the HUD from drawing once the held item no longer
            // qualifies.
            nearestTarget = null;
            return;
        }

        class_243 playerPos = client.field_1724.method_19538();
        // The box spans 8 either way on the first and third axes and from 20 below to 5 above on
        // the middle axis, relative to the player position.
        class_238 searchBox = new class_238(
                playerPos.field_1352 - 8.0, playerPos.field_1351 - 20.0, playerPos.field_1350 - 8.0,
                playerPos.field_1352 + 8.0, playerPos.field_1351 + 5.0, playerPos.field_1350 + 8.0);

        // Keeps class_1309 instances for which method_7325 is false, then takes the one with the
        // smallest method_5707 to the player position; an empty result gives null.
        class_1309 closest = client.field_1687.method_8333(client.field_1724, searchBox,
                        e -> e instanceof class_1309 && !e.method_7325())
                .stream()
                .map(e -> (class_1309) e)
                .min(Comparator.comparingDouble(e -> e.method_5707(playerPos)))
                .orElse(null);

        if (closest != null) {
            // only show the aim helper when the player is at least 1.5 blocks above the target
            double verticalDistance = client.field_1724.method_23318() - closest.method_23318();
            boolean isAbove = verticalDistance >= 1.5;

            if (!isAbove) {
                nearestTarget = null;
                return;
            }

            class_243 targetPos = closest.method_19538();
            // Only the first and third axes count, so height does not affect reach; dx 2 and dz 2
            // give about 2.83, which is within the 3.0 limit.
            double dx = playerPos.field_1352 - targetPos.field_1352;
            double dz = playerPos.field_1350 - targetPos.field_1350;
            double horizontalDistance = Math.sqrt(dx * dx + dz * dz);

            // Reach is tested before fall distance, so an out-of-range target stays red however
            // far the player has fallen.
            if (horizontalDistance > MACE_REACH) {
                currentColor = COLOR_OUT_OF_RANGE;
            } else if (client.field_1724.field_6017 >= 8.0) {
                currentColor = COLOR_PERFECT;
            } else {
                currentColor = COLOR_CAN_HIT;
            }

            nearestTarget = closest;
            // Drawing happens only in this branch, so no line or box appears when no target
            // qualifies.
            renderTargetVisualization(context, closest);
        } else {
            nearestTarget = null;
        }
    }

    private void renderTargetVisualization(WorldRenderContext context, class_1309 target) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        class_4587 matrices = context.matrixStack();
        class_4597 consumers = context.consumers();
        // Returning before the push keeps the matrix stack balanced.
        if (matrices == null || consumers == null) return;

        class_243 camera = context.camera().method_19326();
        matrices.method_22903();
        // Translating by the negative camera position lets world coordinates be passed directly as
        // vertex positions.
        matrices.method_22904(-camera.field_1352, -camera.field_1351, -camera.field_1350);

        class_4588 buffer = consumers.getBuffer(class_1921.method_23594());

        // Channels are unpacked from currentColor; for COLOR_CAN_HIT, r and g are 1.0 and b is
        // 0.0.
        float r = ((currentColor >> 16) & 0xFF) / 255.0f;
        float g = ((currentColor >> 8) & 0xFF) / 255.0f;
        float b = (currentColor & 0xFF) / 255.0f;
        float a = 1.0f;

        if (linesEnabled) {
            class_243 playerEyePos = client.field_1724.method_33571();
            // The line ends at the target position raised by half of method_17682.
            class_243 targetCenter = target.method_19538().method_1031(0, target.method_17682() / 2.0, 0);
            renderLine(buffer, matrices, playerEyePos, targetCenter, r, g, b, a);
        }

        class_238 box = target.method_5829();
        class_9974.method_62295(matrices, buffer, box, r, g, b, a);

        // Pops the push above; every path past the push reaches this pop.
        matrices.method_22909();
    }

    private void renderLine(class_4588 buffer, class_4587 matrices, class_243 start, class_243 end, float r, float g,
            float b, float a) {
        // Emits two vertices with the same entry and an upward normal, forming one segment from
        // start to end in the given buffer.
        class_4587.class_4665 entry = matrices.method_23760();
        buffer.method_56824(entry, (float) start.field_1352, (float) start.field_1351, (float) start.field_1350)
                .method_22915(r, g, b, a)
                .method_60831(entry, 0.0f, 1.0f, 0.0f);
        buffer.method_56824(entry, (float) end.field_1352, (float) end.field_1351, (float) end.field_1350)
                .method_22915(r, g, b, a)
                .method_60831(entry, 0.0f, 1.0f, 0.0f);
    }
}
