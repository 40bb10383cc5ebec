// Stand-in, not the game's real RenderTickCounter.
package net.minecraft;

public interface class_9779 {
}
