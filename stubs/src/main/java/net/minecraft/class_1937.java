// Stand-in for Minecraft's world, not the real one: one dimension, biome, light and time for every position.
package net.minecraft;

public class class_1937 {
	public static final class_5321<class_1937> field_25179 = new class_5321<>(new class_2960("minecraft:overworld"));
	public static final class_5321<class_1937> field_25180 = new class_5321<>(new class_2960("minecraft:the_nether"));
	public static final class_5321<class_1937> field_25181 = new class_5321<>(new class_2960("minecraft:the_end"));

	public class_5321<class_1937> dimension;
	public class_6880<Object> biome;
	public int blockLight, skyLight;
	public long timeOfDay;

	public class_5321<class_1937> method_27983() {
		return dimension;
	}

	/**
	 * The position is ignored in this stub, unlike Minecraft, where the biome depends on it.
	 */
	public class_6880<Object> method_23753(class_2338 pos) {
		return biome;
	}

	public int method_8314(class_1944 type, class_2338 pos) {
		return type == class_1944.field_9282 ? blockLight : skyLight;
	}

	public long method_8532() {
		return timeOfDay;
	}
}
