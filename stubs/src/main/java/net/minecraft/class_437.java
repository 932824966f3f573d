// Stand-in for Minecraft's screen, not the real one: a non-null open screen is all the HUD checks.
package net.minecraft;

public class class_437 {
}
