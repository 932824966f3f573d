// Stand-in for Minecraft's game client, not the real game: the one instance and what the mod reads of it.
package net.minecraft;

public class class_310 {
	private static final class_310 instance = new class_310();

	public class_746 field_1724;
	public class_638 field_1687;
	public class_327 field_1772;
	public class_437 field_1755;
	public final class_340 debugHud = new class_340();
	public int fps;

	public static class_310 method_1551() {
		return instance;
	}

	public class_340 method_53526() {
		return debugHud;
	}

	public int method_47599() {
		return fps;
	}
}
