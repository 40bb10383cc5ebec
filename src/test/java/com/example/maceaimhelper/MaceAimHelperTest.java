package com.example.maceaimhelper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's state is static: it starts once, and each toggle is left as found. */
class MaceAimHelperTest {
    /**
     * Coordinates are relative to the eye at 0 71.62 0 (feet 70 plus 1.62): the mob's centre
     * height 60 + 1.95/2 = 60.975 gives −10.645, printed as −10.65, and the colour is yellow.
     */
    private static final String LINE = "vertex 0.00 0.00 0.00 1.00 1.00 0.00 1.00\nvertex 2.00 -10.65 2.00 1.00 1.00 0.00 1.00\n";
    /**
     * The mob's 0.6-wide, 1.95-tall box, shifted by the same eye position: 60 − 71.62 = −11.62 and
     * 61.95 − 71.62 = −9.67.
     */
    private static final String BOX = "box 1.70 -11.62 1.70 2.30 -9.67 2.30 1.00 1.00 0.00 1.00\n";

    @BeforeAll
    static void start() throws Exception {
        Main.start();
    }

    private static String play(String... scenario) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush puts each print in the buffer at once, and the finally restores standard
        // output even if a command throws.
        System.setOut(new PrintStream(printed, true));
        try {
            Main.run(scenario);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    /** A player at 0 70 0 with this fall holds a mace above a mob at 2 60 2; then the commands. */
    private static String above(String fall, String commands) {
        return play(("player 0 70 0 " + fall + ", hold mace, mob 2 60 2, " + commands).split(", "));
    }

    @Test
    void keyMTogglesTheLineAndSaysSoOnceAPlayerIsThere() {
        // The press before any player prints nothing, and the last press leaves the lines enabled,
        // which the other tests expect.
        assertEquals(BOX + "message \"Mace targeting lines enabled\" actionbar\n" + LINE + BOX
                + "message \"Mace targeting lines disabled\" actionbar\nmessage \"Mace targeting lines enabled\" actionbar\n",
                play("press M", "player 0 70 0", "hold mace", "mob 2 60 2", "hud off", "frame", "press M", "frame", "press M",
                        "press M"));
    }

    @Test
    void keyPTogglesSwordMode() {
        // Holding a sword draws nothing until sword mode is on.
        assertEquals("message \"Sword mode enabled\" actionbar\n" + LINE + BOX + "message \"Sword mode disabled\" actionbar\n",
                above("0", "hold diamond_sword, hud off, frame, press P, frame, press P, frame"));
    }

    @Test
    void overlayColoursByReachAndFall() {
        assertEquals(LINE + BOX, above("0", "hud off, frame"));
        assertTrue(above("8", "hud off, frame").endsWith("box 1.70 -11.62 1.70 2.30 -9.67 2.30 0.00 1.00 0.00 1.00\n"));
        // Out of reach wins over a fall of 8.
        assertTrue(play("player 0 70 0 8", "hold mace", "mob 3 60 1", "hud off", "frame").endsWith("1.00 0.00 0.00 1.00\n"));
    }

    @Test
    void hudCrosshairAndFallTextWhileShown() {
        String world = (LINE + BOX).replace("1.00 1.00 0.00 1.00", "0.00 1.00 0.00 1.00");
        // The crosshair fills centre on 213 120 of the 427 by 240 window, and the 29-character
        // text is 174 pixels wide, so it starts at 213 − 87 = 126.
        assertEquals(world + """
                fill 204 120 208 121 #FF00FF00
                fill 218 120 222 121 #FF00FF00
                fill 213 111 214 115 #FF00FF00
                fill 213 125 214 129 #FF00FF00
                fill 212 119 215 122 #FF00FF00
                text "Fall: 10.0 blocks | +24.0 dmg" 126 180 #FF00FF00 shadow
                """ + world, above("10", "frame, hud off, frame"));
    }

    @Test
    void onlyTheNearestLivingEntityInTheSearchBoxCounts() {
        assertEquals("", above("0", "mob 1 69 0, frame"));
        assertEquals("", play("player 0 70 0", "hold mace", "mob 0 48 0", "frame"));
        assertEquals(LINE + BOX, above("0", "spectator 0 65 0, item 0 65 0, mob 8.4 68 0, mob 0 76 0, hud off, frame"));
    }

    @Test
    void fallTextAndBonusDamageTiers() {
        // The asserted bonuses fit 4 per block for the first 3 blocks, 2 for the next 5 and 1
        // beyond: 2 gives 8, 5 gives 12 + 4 = 16, and 10 gives 12 + 10 + 2 = 24.
        assertFalse(above("1.5", "frame").contains("text"));
        assertTrue(above("2", "frame").contains("+8.0 dmg"));
        assertTrue(above("5", "frame").contains("+16.0 dmg"));
    }

    @Test
    void anItemThatIsNoWeaponDrawsNothing() {
        assertEquals("", above("10", "hold stick, frame"));
    }
}
