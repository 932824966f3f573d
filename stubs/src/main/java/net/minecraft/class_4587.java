// Stand-in for Minecraft's matrix stack: scale and translation in x and y, the only ones a 2D HUD needs.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
	// Each entry is {scaleX, scaleY, translateX, translateY}.
	private final Deque<float[]> stack = new ArrayDeque<>();

	public class_4587() {
		stack.push(new float[] {1, 1, 0, 0});
	}

	public void method_22903() {
		stack.push(stack.peek().clone());
	}

	public void method_22909() {
		stack.pop();
	}

	public void method_22905(float x, float y, float z) {
		stack.peek()[0] *= x;
		stack.peek()[1] *= y;
	}

	public void method_46416(float x, float y, float z) {
		float[] m = stack.peek();
		m[2] += m[0] * x;
		m[3] += m[1] * y;
	}

	// Where a point lands on the screen, and how large text is drawn.
	String apply(float x, float y) {
		float[] m = stack.peek();
		return number(m[2] + m[0] * x) + "," + number(m[3] + m[1] * y);
	}

	String size() {
		return number(stack.peek()[1]) + "x";
	}

	private static String number(float value) {
		return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.valueOf(value);
	}
}
