package com.lanvora.generalinfomod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertLinesMatch;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Game;

/**
 * Starts the mod as the stand-in game does, from fabric.mod.json, and drives it with the game's
 * commands. Each test begins from the defaults of the settings that the tests change.
 */
class GeneralInfoModTest {
	private static Game game;

	@BeforeAll
	static void start() throws Exception {
		game = new Game();
	}

	@BeforeEach
	void defaults() {
		run("chat closed", "f3 off", "size 480 270", "dim overworld", "pos 0 64 0", "look 0 0", "fps 60", "config",
				"reset Align Right", "reset Line Spacing", "reset Default Text Color", "reset Show FPS", "save");
	}

	// Runs the commands and gives the lines that the last one prints.
	private static List<String> run(String... commands) {
		String out = "";
		for (String command : commands) {
			out = game.run(command);
		}
		return out.isEmpty() ? List.of() : List.of(out.split("\n"));
	}

	@Test
	void hudDrawsEachLineWhereAndHowItIsSet() {
		assertLinesMatch(List.of(
				"fill 267,163 470,260 #CC000000",
				"text 270,166 1x #FFFFFFFF Time: \\d\\d:\\d\\d:\\d\\d",
				"text 270,177 1x #FFFFFFFF Dimension: Nether",
				"text 270,188 1x #FFFFFFFF XYZ: -13 / 64 / 5",
				"text 270,199 1x #FF55FF55 Overworld: -104 / 40",
				"text 270,210 1x #FFAAFFAA Biome: dark forest",
				"text 270,221 1x #FFFFAA00 Facing: West",
				"text 270,232 1x #FFFFFFFF Light: 15 (Block: 7 Sky: 15)",
				"text 270,243 1x #FFFFAA00 FPS: 45"),
				run("dim the_nether", "pos -12.5 64 5.2", "look 90 0", "biome minecraft:dark_forest", "light 7 15", "fps 45", "frame"));
	}

	@Test
	void savedSettingsReachConfigAndTheNextFrameAndCancelledOnesDoNot() {
		run("config", "set Align Right = false", "set Line Spacing = 30", "set Default Text Color = #FF00FFFF", "save");
		assertFalse(GeneralInfoMod.Config.alignRight);
		assertEquals(20, GeneralInfoMod.Config.lineSpacing);
		List<String> frame = run("frame");
		assertEquals("fill 7,91 210,260 #CC000000", frame.get(0));
		assertEquals("text 10,114 1x #FF00FFFF Dimension: Overworld", frame.get(2));

		run("config", "set Show FPS = false", "cancel");
		assertTrue(GeneralInfoMod.Config.showFPS);
		assertEquals("text 10,234 1x #FF55FF55 FPS: 60", run("frame").get(8));
	}
}
