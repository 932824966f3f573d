// Stand-in for Minecraft's text renderer, not the real one: the draw context prints the text instead.
package net.minecraft;

public class class_327 {
}
