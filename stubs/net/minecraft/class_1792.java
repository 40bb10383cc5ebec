// Stand-in, not the game's real Item.
package net.minecraft;

public class class_1792 {
}
