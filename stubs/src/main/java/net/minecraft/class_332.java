// Stand-in for Minecraft's draw context, not the real renderer: it keeps each call as one line, with
// the matrix applied: what, where, text size, colour as #AARRGGBB, and the text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	private final int width, height;
	private final class_4587 matrices = new class_4587();
	private final List<String> calls = new ArrayList<>();

	public class_332(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int method_51421() {
		return width;
	}

	public int method_51443() {
		return height;
	}

	public class_4587 method_51448() {
		return matrices;
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		calls.add(String.format("fill %s %s #%08X", matrices.apply(x1, y1), matrices.apply(x2, y2), color));
	}

	public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
		calls.add(String.format("text %s %s #%08X%s %s", matrices.apply(x, y), matrices.size(), color, shadow ? " shadow" : "", text));
	}

	@Override
	public String toString() {
		return String.join("\n", calls);
	}
}
