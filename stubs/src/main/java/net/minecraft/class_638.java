// Stand-in for Minecraft's client world, not the real one.
package net.minecraft;

public class class_638 extends class_1937 {
}
