// Stand-in for Minecraft's debug HUD (F3), not the real one.
package net.minecraft;

public class class_340 {
	public boolean shown;

	public boolean method_53536() {
		return shown;
	}
}
