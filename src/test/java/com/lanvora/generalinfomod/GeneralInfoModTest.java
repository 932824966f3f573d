/*
 * Checks the HUD mod end to end through one shared Game that is driven by text commands. Each test
 * sends commands and compares what a frame command prints, which is one string per fill or text
 * draw call. The settings screen is opened with config, edited with set and reset, and closed with
 * save or cancel, and only save hands the values on to the mod. The Game's client, the HUD event
 * and the mod's Config are static and outlive each test, so defaults() puts the view, world and
 * every setting the tests change back to a known state before each test.
 */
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
	/**
	 * One Game serves the whole class, so world, player and settings carry over between tests
	 * until defaults() sets them again.
	 */
	private static Game game;

	@BeforeAll
	static void start() throws Exception {
		game = new Game();
	}

	@BeforeEach
	void defaults() {
		// config opens the settings screen, each reset returns one entry to its default, and save
		// passes all entries on and closes the screen. Without this, a setting saved in one test
		// would still be in Config for the next.
		run("chat closed", "f3 off", "size 480 270", "dim overworld", "pos 0 64 0", "look 0 0", "fps 60", "config",
				"reset Align Right", "reset Line Spacing", "reset Default Text Color", "reset Show FPS", "reset Show Speed",
				"reset Text Scale %", "reset Hide with F3", "reset Hide in Chat", "reset 24 Hour Format", "reset Show Game Time",
				"reset Enable FPS Color Coding", "reset Border Size", "save");
	}

	// Runs the commands and gives the lines that the last one prints.
	private static List<String> run(String... commands) {
		String out = "";
		for (String command : commands) {
			out = game.run(command);
		}
		// Commands that print nothing give an empty list rather than a list holding one empty
		// string, so a hidden HUD compares equal to List.of().
		return out.isEmpty() ? List.of() : List.of(out.split("\n"));
	}

	@Test
	void hudDrawsEachLineWhereAndHowItIsSet() {
		// assertLinesMatch lets the Time line match as a regular expression because it shows the
		// wall clock. In the Nether, x -12.5 floors to block -13, and the Overworld line is that
		// position times eight: -13×8 = -104 and 5×8 = 40. Text lines start at y 166 and are 11
		// pixels apart.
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
		// The typed 30 is kept to the slider's maximum, so Config and the frame both get 20: the
		// Dimension line sits 20 pixels below the Time line.
		run("config", "set Align Right = false", "set Line Spacing = 30", "set Default Text Color = #FF00FFFF", "save");
		assertFalse(GeneralInfoMod.Config.alignRight);
		assertEquals(20, GeneralInfoMod.Config.lineSpacing);
		List<String> frame = run("frame");
		assertEquals("fill 7,91 210,260 #CC000000", frame.get(0));
		assertEquals("text 10,114 1x #FF00FFFF Dimension: Overworld", frame.get(2));

		// cancel closes the screen without calling save, so the edited Show FPS never reaches
		// Config and the FPS line is still drawn.
		run("config", "set Show FPS = false", "cancel");
		assertTrue(GeneralInfoMod.Config.showFPS);
		assertEquals("text 10,234 1x #FF55FF55 FPS: 60", run("frame").get(8));
	}

	@Test
	void speedIsDrawnBeforeTheFpsLine() {
		// Each pos command first records the previous x and z, so the two moves make a step of
		// √(12.5² + 5.2²) ≈ 13.54 blocks, shown as twenty times that: 270.77 b/s.
		assertEquals(List.of("text 270,232 1x #FFFFFFFF Speed: 270.77 b/s", "text 270,243 1x #FF55FF55 FPS: 60"),
				run("config", "set Show Speed = true", "save", "pos 0 64 0", "pos -12.5 64 5.2", "frame").subList(8, 10));
	}

	@Test
	void textScaleDrawsLargerLinesInsideABoxKeptToItsEdges() {
		// At 200 % the text is drawn at 2x, and the box grows up and to the left (from 267,163 to
		// 67,75) while still ending 10 pixels from the right and bottom edges.
		List<String> frame = run("config", "set Text Scale % = 200", "save", "frame");
		assertEquals("fill 67,75 470,260 #CC000000", frame.get(0));
		assertEquals("text 70,232 2x #FF55FF55 FPS: 60", frame.get(8));
	}

	@Test
	void netherConversionFloorsNegativeCoordinates() {
		// x -12.5 divided by eight is about -1.56 and floors to -2, where truncation would give
		// -1. z 5.2 gives 0.
		assertEquals("text 270,199 1x #FFFF5555 Nether: -2 / 0", run("pos -12.5 64 5.2", "frame").get(4));
	}

	@Test
	void hideWithF3AndHideInChat() {
		// With both hide settings at their defaults, showing F3 leaves the HUD alone: the frame
		// has the box plus eight text lines.
		assertEquals(9, run("f3 on", "frame").size());
		// F3 is still on here, so once both settings are saved the frame prints nothing.
		assertEquals(List.of(), run("config", "set Hide with F3 = true", "set Hide in Chat = true", "save", "frame"));
		assertEquals(9, run("f3 off", "frame").size());
		// chat open puts a screen in place, and the HUD hides while Hide in Chat is on.
		assertEquals(List.of(), run("chat open", "frame"));
	}

	@Test
	void twelveHourClockAndGameTime() {
		List<String> frame = run("config", "set 24 Hour Format = false", "set Show Game Time = true", "save", "time 18000", "frame");
		// Adding the Game Time line grows the box upward, so Time moves from y 166 to 155. Game
		// time 18000 shows as 00:00, and 30500, which is 12500 ticks later, shows as 12:30, so
		// 1000 ticks make an hour.
		assertLinesMatch(List.of("text 270,155 1x #FFFFFFFF Time: (0[1-9]|1[0-2]):[0-5]\\d:[0-5]\\d (AM|PM)"), frame.subList(1, 2));
		assertEquals("text 270,232 1x #FFFFFFFF Game Time: 00:00", frame.get(8));
		assertEquals("text 270,232 1x #FFFFFFFF Game Time: 12:30", run("time 30500", "frame").get(8));
	}

	@Test
	void fpsColourBandsMeetAtTheirThresholds() {
		// Each pair is an FPS value and its expected colour: 60 is green, 59 and 30 are orange,
		// and 29 is red, so the bands change between 60 and 59 and between 30 and 29.
		for (String[] fpsAndColor : new String[][] {{"60", "#FF55FF55"}, {"59", "#FFFFAA00"}, {"30", "#FFFFAA00"}, {"29", "#FFFF5555"}}) {
			assertEquals("text 270,243 1x " + fpsAndColor[1] + " FPS: " + fpsAndColor[0], run("fps " + fpsAndColor[0], "frame").get(8));
		}
		// The 29 FPS left by the last loop pass is drawn in plain white once colour coding is off.
		assertEquals("text 270,243 1x #FFFFFFFF FPS: 29", run("config", "set Enable FPS Color Coding = false", "save", "frame").get(8));
	}

	@Test
	void rightBottomAlignedBoxAndBorderKeepToTheOffsets() {
		// On a 640×360 screen the box ends at 630,350, 10 pixels from the right and bottom edges.
		// The four 2-pixel border fills run along its top, bottom, left and right edges.
		assertEquals(List.of("fill 427,253 630,350 #CC000000", "fill 427,253 630,255 #FFFFFFFF", "fill 427,348 630,350 #FFFFFFFF",
				"fill 427,253 429,350 #FFFFFFFF", "fill 628,253 630,350 #FFFFFFFF"),
				run("size 640 360", "config", "set Border Size = 2", "save", "frame").subList(0, 5));
	}
}
