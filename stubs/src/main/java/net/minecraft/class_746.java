// Stand-in for Minecraft's client player, not the real entity: its exact and previous position and its look.
package net.minecraft;

public class class_746 {
	public double field_6014, field_5969; // previous x and z
	public double x, y, z;
	public float yaw, pitch;

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}
}
