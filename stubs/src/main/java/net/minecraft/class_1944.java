// Stand-in for Minecraft's light types: block and sky.
package net.minecraft;

public enum class_1944 {
	field_9282, field_9284
}
