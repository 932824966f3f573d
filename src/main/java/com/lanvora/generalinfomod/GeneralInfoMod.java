/*
 * Draws a configurable information box on the game HUD and offers a Cloth Config screen through
 * ModMenu to edit its settings. Config keeps every setting in static fields. The screen's save
 * consumers write into those fields and renderInfoBox reads them on each HUD callback, so a change
 * shows on the next frame. onInitializeClient registers the HUD callback, which runs renderInfoBox
 * only while Config.enabled is true and logs any exception it throws. renderInfoBox first counts
 * the enabled lines to size and place the box, then draws the background and border, then draws
 * each line in a fixed order under a scaling matrix.
 */
package com.lanvora.generalinfomod;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.time.LocalTime;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fabric calls onInitializeClient as the client entrypoint. The instance holds no state, so all
 * settings live in the static Config class.
 */
public class GeneralInfoMod implements ClientModInitializer {
	public static final String MOD_ID = "generalinfomod";
	/**
	 * In the shown code it is used only for the two startup messages and for exceptions caught in
	 * the HUD callback.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Configuration options with defaults
	public static class Config {
		// General Settings
		public static boolean enabled = true;
		public static boolean hideWithF3 = false;
		public static boolean hideInChat = false;
		public static boolean hideWithDebug = false;

		// Display Options
		public static boolean showTime = true;
		public static boolean show24Hour = true;
		public static boolean showSeconds = true;
		public static boolean showDimension = true;
		public static boolean showCoords = true;
		public static boolean showDecimalCoords = false;
		public static boolean showConvertedCoords = true;
		public static boolean showBiome = true;
		public static boolean showBiomeColor = true;
		public static boolean showFPS = true;
		public static boolean showDirection = true;
		public static boolean showYaw = false;
		public static boolean showPitch = false;
		public static boolean showLight = true;
		public static boolean showGameTime = false;
		public static boolean showSpeed = false;

		// Position & Style
		public static boolean showBackground = true;
		public static boolean roundedCorners = false;
		/**
		 * Supplies the whole alpha byte of the background fill. The slider limits it to 0–255, so
		 * the shift in renderInfoBox cannot spill past 8 bits.
		 */
		public static int backgroundOpacity = 204; // 0-255, default 80% (204)
		public static int borderSize = 0;
		public static int borderColor = 0xFFFFFFFF;
		/**
		 * Pixels from the left edge, or from the right edge when alignRight is true. The slider
		 * allows 0–500.
		 */
		public static int xOffset = 10;
		public static int yOffset = 10;
		public static boolean alignRight = true;
		public static boolean alignBottom = true;

		// Colors
		public static int textColor = 0xFFFFFFFF;
		/**
		 * Only the low 24 RGB bits are used when drawing. Its own alpha is replaced by
		 * backgroundOpacity.
		 */
		public static int backgroundColor = 0xCC000000;
		/**
		 * Unscaled pixels between line tops. The text matrix multiplies it by textScale / 100, so
		 * the on-screen gap grows with the scale.
		 */
		public static int lineSpacing = 11;

		/**
		 * A percentage from 50 to 200. renderInfoBox turns it into a float factor, so 150 becomes
		 * 1.5.
		 */
		public static int textScale = 100;
		public static boolean textShadow = false;

		/**
		 * Added twice to the box height and used to pull the background's left and top edges out
		 * past the text origin.
		 */
		public static int padding = 3;
		public static int timeColor    = 0xFFFFFFFF;
		public static int coordsColor  = 0xFFFFFFFF;
		public static int netherCoordsColor = 0xFFFF5555;
		public static int overworldCoordsColor = 0xFF55FF55;
		public static int biomeColor   = 0xFFAAFFAA;
		/**
		 * Used only while fpsColorCoding is false. Otherwise a threshold color replaces it. The
		 * config screen has no entry for it.
		 */
		public static int fpsColor     = 0xFFFFFFFF;
		public static int directionColor = 0xFFFFAA00;

		public static boolean fpsColorCoding = true;
		/**
		 * A frame rate at or above this gets fpsGoodColor. The good check runs before the ok
		 * check, so it wins if the ok threshold is set higher.
		 */
		public static int fpsGoodThreshold = 60;
		public static int fpsOkThreshold = 30;
		public static int fpsGoodColor = 0xFF55FF55;
		public static int fpsOkColor = 0xFFFFAA00;
		public static int fpsBadColor = 0xFFFF5555;
	}

	// This method is called when your mod is initialized on the CLIENT.
	@Override
	public void onInitializeClient() {
		LOGGER.info("=== General Info Mod Client Initializing ===");

		// Register HUD render callback
		HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
			// An exception skips the rest of that frame's box and is logged. If the cause
			// persists, it is logged again on every frame.
			try {
				if (Config.enabled) {
					renderInfoBox(drawContext);
				}
			} catch (Exception e) {
				LOGGER.error("Error rendering info box", e);
			}
		});

		LOGGER.info("=== HUD render callback registered successfully ===");
	}

	// ModMenu integration class
	public static class ModMenuIntegration implements ModMenuApi {
		@Override
		public ConfigScreenFactory<?> getModConfigScreenFactory() {
			// Builds a fresh screen on each request, reading the current Config values as the
			// starting values, so the screen always opens on the live settings.
			return parent -> {
				ConfigBuilder builder = ConfigBuilder.create()
						.setParentScreen(parent)
						.setTitle(class_2561.method_43470("General Info Mod Config"))
						.setSavingRunnable(() -> {
						});

				// One entry builder serves every category below. Each entry pairs a start value
				// from Config with a reset default and a save consumer that writes back into the
				// same field.
				ConfigEntryBuilder entryBuilder = builder.entryBuilder();

				// General Category
				ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General"));
				// Turning this off stops the callback from calling renderInfoBox at all, so none
				// of the hide checks run.
				general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Enable HUD"), Config.enabled)
						.setDefaultValue(true)
						.setTooltip(class_2561.method_43470("Master toggle for the entire HUD"))
						.setSaveConsumer(val -> Config.enabled = val)
						.build());
				general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Hide with F3"), Config.hideWithF3)
						.setDefaultValue(false)
						.setTooltip(class_2561.method_43470("Hide HUD when F3 debug screen is open"))
						.setSaveConsumer(val -> Config.hideWithF3 = val)
						.build());
				general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Hide in Chat"), Config.hideInChat)
						.setDefaultValue(false)
						.setTooltip(class_2561.method_43470("Hide HUD when chat is open"))
						.setSaveConsumer(val -> Config.hideInChat = val)
						.build());

				// Display Options Category
				ConfigCategory display = builder.getOrCreateCategory(class_2561.method_43470("Display Elements"));
				display.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Show Time"), Config.showTime)
						.setDefaultValue(true)
						.setSaveConsumer(val -> Config.showTime = val)
						.build());
				display.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("24 Hour Format"), Config.show24Hour)
						.setDefaultValue(true)
						.setTooltip(class_2561.method_43470("Use 24-hour time format instead of 12-hour"))
						.setSaveConsumer(val -> Config.show24Hour = val)
						.build());
				display.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Show Seconds"), Config.showSeconds)
						.setDefaultValue(true)
						.setSaveConsumer(val -> Config.showSeconds = val)
						.build());
				display.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Show Dimension"), Config.showDimension)
						.setDefaultValue(true)
						.setSaveConsumer(val -> Config.showDimension = val)
						.build());
				display.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Show Coordinates"), Config.showCoords)
						.setDefaultValue(true)
						.setSaveConsumer(val -> Config.showCoords = val)
						.build());
				display.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Show Decimal Coords"), Config.showDecimalCoords)
						.setDefaultValue(false)
						.setTooltip(class_2561.method_43470("Show coordinates with decimal places"))
						.setSaveConsumer(val -> Config.showDecimalCoords = val)
						.build());
				display.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Show Converted Coords"), Config.showConvertedCoords)
						.setDefaultValue(true)
						.setTooltip(class_2561.method_43470("Show Nether/Overworld coordinate conversion"))
						.setSaveConsumer(val -> Config.showConvertedCoords = val)
						.build());
				display.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Show Biome"), Config.showBiome)
						.setDefaultValue(true)
						.setSaveConsumer(val -> Config.showBiome = val)
						.build());
				display.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Show FPS"), Config.showFPS)
						.setDefaultValue(true)
						.setSaveConsumer(val -> Config.showFPS = val)
						.build());
				display.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Show Direction"), Config.showDirection)
						.setDefaultValue(true)
						.setTooltip(class_2561.method_43470("Show cardinal direction (N, S, E, W)"))
						.setSaveConsumer(val -> Config.showDirection = val)
						.build());
				display.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Show Yaw"), Config.showYaw)
						.setDefaultValue(false)
						.setTooltip(class_2561.method_43470("Show yaw angle"))
						.setSaveConsumer(val -> Config.showYaw = val)
						.build());
				display.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Show Pitch"), Config.showPitch)
						.setDefaultValue(false)
						.setTooltip(class_2561.method_43470("Show pitch angle"))
						.setSaveConsumer(val -> Config.showPitch = val)
						.build());
				display.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Show Light Level"), Config.showLight)
						.setDefaultValue(true)
						.setTooltip(class_2561.method_43470("Show block and sky light levels"))
						.setSaveConsumer(val -> Config.showLight = val)
						.build());
				display.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Show Game Time"), Config.showGameTime)
						.setDefaultValue(false)
						.setTooltip(class_2561.method_43470("Show in-game Minecraft time"))
						.setSaveConsumer(val -> Config.showGameTime = val)
						.build());
				display.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Show Speed"), Config.showSpeed)
						.setDefaultValue(false)
						.setTooltip(class_2561.method_43470("Show movement speed in blocks/second"))
						.setSaveConsumer(val -> Config.showSpeed = val)
						.build());

				// Position Category
				ConfigCategory position = builder.getOrCreateCategory(class_2561.method_43470("Position"));
				position.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Align Right"), Config.alignRight)
						.setDefaultValue(true)
						.setSaveConsumer(val -> Config.alignRight = val)
						.build());
				position.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Align Bottom"), Config.alignBottom)
						.setDefaultValue(true)
						.setSaveConsumer(val -> Config.alignBottom = val)
						.build());
				// Sliders clamp input to their bounds, here 0 to 500 pixels from the chosen edge.
				position.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("X Offset"), Config.xOffset, 0, 500)
						.setDefaultValue(10)
						.setSaveConsumer(val -> Config.xOffset = val)
						.build());
				position.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("Y Offset"), Config.yOffset, 0, 500)
						.setDefaultValue(10)
						.setSaveConsumer(val -> Config.yOffset = val)
						.build());
				position.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("Line Spacing"), Config.lineSpacing, 8, 20)
						.setDefaultValue(11)
						.setSaveConsumer(val -> Config.lineSpacing = val)
						.build());
				position.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("Padding"), Config.padding, 0, 20)
						.setDefaultValue(3)
						.setTooltip(class_2561.method_43470("Padding around the HUD box"))
						.setSaveConsumer(val -> Config.padding = val)
						.build());

				// Appearance Category
				ConfigCategory appearance = builder.getOrCreateCategory(class_2561.method_43470("Appearance"));
				appearance.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Show Background"), Config.showBackground)
						.setDefaultValue(true)
						.setSaveConsumer(val -> Config.showBackground = val)
						.build());
				appearance.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("Text Scale %"), Config.textScale, 50, 200)
						.setDefaultValue(100)
						.setTooltip(class_2561.method_43470("Scale of the text (100 = normal)"))
						.setSaveConsumer(val -> Config.textScale = val)
						.build());
				appearance.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Text Shadow"), Config.textShadow)
						.setDefaultValue(false)
						.setSaveConsumer(val -> Config.textShadow = val)
						.build());
				// The slider's 0–255 range matches the alpha byte it becomes. The alpha of the
				// Background Color field below has no effect.
				appearance.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("Background Opacity"), Config.backgroundOpacity, 0, 255)
						.setDefaultValue(204)
						.setSaveConsumer(val -> Config.backgroundOpacity = val)
						.build());
				appearance.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("Border Size"), Config.borderSize, 0, 10)
						.setDefaultValue(0)
						.setSaveConsumer(val -> Config.borderSize = val)
						.build());

				// Color Category
				ConfigCategory colors = builder.getOrCreateCategory(class_2561.method_43470("Colors"));
				colors.addEntry(entryBuilder.startAlphaColorField(class_2561.method_43470("Default Text Color"), Config.textColor)
						.setDefaultValue(0xFFFFFFFF)
						.setSaveConsumer(val -> Config.textColor = val)
						.build());
				colors.addEntry(entryBuilder.startAlphaColorField(class_2561.method_43470("Background Color"), Config.backgroundColor)
						.setDefaultValue(0xCC000000)
						.setSaveConsumer(val -> Config.backgroundColor = val)
						.build());
				colors.addEntry(entryBuilder.startAlphaColorField(class_2561.method_43470("Border Color"), Config.borderColor)
						.setDefaultValue(0xFFFFFFFF)
						.setSaveConsumer(val -> Config.borderColor = val)
						.build());
				colors.addEntry(entryBuilder.startAlphaColorField(class_2561.method_43470("Time Color"), Config.timeColor)
						.setDefaultValue(0xFFFFFFFF)
						.setSaveConsumer(val -> Config.timeColor = val)
						.build());
				colors.addEntry(entryBuilder.startAlphaColorField(class_2561.method_43470("Coords Color"), Config.coordsColor)
						.setDefaultValue(0xFFFFFFFF)
						.setSaveConsumer(val -> Config.coordsColor = val)
						.build());
				colors.addEntry(entryBuilder.startAlphaColorField(class_2561.method_43470("Nether Coords Color"), Config.netherCoordsColor)
						.setDefaultValue(0xFFFF5555)
						.setSaveConsumer(val -> Config.netherCoordsColor = val)
						.build());
				colors.addEntry(entryBuilder.startAlphaColorField(class_2561.method_43470("Overworld Coords Color"), Config.overworldCoordsColor)
						.setDefaultValue(0xFF55FF55)
						.setSaveConsumer(val -> Config.overworldCoordsColor = val)
						.build());
				colors.addEntry(entryBuilder.startAlphaColorField(class_2561.method_43470("Biome Color"), Config.biomeColor)
						.setDefaultValue(0xFFAAFFAA)
						.setSaveConsumer(val -> Config.biomeColor = val)
						.build());
				colors.addEntry(entryBuilder.startAlphaColorField(class_2561.method_43470("Direction Color"), Config.directionColor)
						.setDefaultValue(0xFFFFAA00)
						.setSaveConsumer(val -> Config.directionColor = val)
						.build());

				// FPS Color Settings
				ConfigCategory fpsColors = builder.getOrCreateCategory(class_2561.method_43470("FPS Colors"));
				fpsColors.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Enable FPS Color Coding"), Config.fpsColorCoding)
						.setDefaultValue(true)
						.setTooltip(class_2561.method_43470("Color FPS based on performance"))
						.setSaveConsumer(val -> Config.fpsColorCoding = val)
						.build());
				// The two threshold sliders overlap (good 30–144, ok 15–60). If ok ends up above
				// good, frame rates between them still count as good.
				fpsColors.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("Good FPS Threshold"), Config.fpsGoodThreshold, 30, 144)
						.setDefaultValue(60)
						.setTooltip(class_2561.method_43470("FPS above this is colored as 'good'"))
						.setSaveConsumer(val -> Config.fpsGoodThreshold = val)
						.build());
				fpsColors.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("OK FPS Threshold"), Config.fpsOkThreshold, 15, 60)
						.setDefaultValue(30)
						.setTooltip(class_2561.method_43470("FPS above this is colored as 'ok'"))
						.setSaveConsumer(val -> Config.fpsOkThreshold = val)
						.build());
				fpsColors.addEntry(entryBuilder.startAlphaColorField(class_2561.method_43470("Good FPS Color"), Config.fpsGoodColor)
						.setDefaultValue(0xFF55FF55)
						.setSaveConsumer(val -> Config.fpsGoodColor = val)
						.build());
				fpsColors.addEntry(entryBuilder.startAlphaColorField(class_2561.method_43470("OK FPS Color"), Config.fpsOkColor)
						.setDefaultValue(0xFFFFAA00)
						.setSaveConsumer(val -> Config.fpsOkColor = val)
						.build());
				fpsColors.addEntry(entryBuilder.startAlphaColorField(class_2561.method_43470("Bad FPS Color"), Config.fpsBadColor)
						.setDefaultValue(0xFFFF5555)
						.setSaveConsumer(val -> Config.fpsBadColor = val)
						.build());
				// The factory returns the finished screen. Every change reaches Config only
				// through the save consumers above.
				return builder.build();
			};
		}
	}

	// Main render method
	private void renderInfoBox(class_332 ctx) {
		// Fetched on every frame instead of cached, so the null checks below see the current
		// state.
		class_310 client = class_310.method_1551();

		// Don't render if player doesn't exist yet
		if (client == null || client.field_1724 == null || client.field_1687 == null) {
			return;
		}

		// Check if we should hide based on settings
		if (Config.hideWithF3 && client.method_53526().method_53536()) {
			return;
		}
		// With hideInChat set, this tests only whether field_1755 is non-null, so any non-null
		// value hides the box.
		if (Config.hideInChat && client.field_1755 != null) {
			return;
		}

		// pos is the player's block position. Integer coordinates, light levels and biome are read
		// from it, while decimal coordinates and speed use the player's exact position.
		class_746 player = client.field_1724;
		class_2338 pos = player.method_24515();
		class_638 world = client.field_1687;
		class_327 textRenderer = client.field_1772;

		// Safety check
		if (textRenderer == null) {
			// Every early return comes before the matrix push below, so no return leaves the
			// matrix stack unbalanced.
			return;
		}

		// Calculate how many lines we're showing
		int visibleLines = 0;
		// The count must follow the same conditions as the drawing branches below, or the box
		// height will not match the text.
		if (Config.showTime) visibleLines++;
		if (Config.showDimension) visibleLines++;
		if (Config.showCoords) visibleLines++;
		// Counted only for the two world keys that the converted-coordinates branch draws for. In
		// any other dimension that branch draws nothing.
		if (Config.showConvertedCoords && (world.method_27983() == class_1937.field_25179 || world.method_27983() == class_1937.field_25180)) visibleLines++;
		if (Config.showBiome) visibleLines++;
		if (Config.showFPS) visibleLines++;
		if (Config.showDirection) visibleLines++;
		// Yaw and pitch share one line, so enabling both still adds only one line.
		if (Config.showYaw || Config.showPitch) visibleLines++;
		if (Config.showLight) visibleLines++;
		if (Config.showGameTime) visibleLines++;
		if (Config.showSpeed) visibleLines++;

		// The box grows with the text scale, so the scaled lines stay inside it.
		float scale = Config.textScale / 100.0f;
		// Scale 150 gives a width of 300, and scale 50 gives 100. The cast truncates fractions.
		int boxWidth = (int) (200 * scale);
		// With 8 lines, spacing 11, padding 3 and scale 100, the height is 8*11 + 3*2 = 94.
		int boxHeight = (int) (visibleLines * Config.lineSpacing * scale) + (Config.padding * 2);

		// The width is 200 times the scale whatever the text length. Right-aligned on a 480-wide
		// screen with offset 10 and scale 100, x = 480 - 200 - 10 = 270.
		int x = Config.alignRight ? ctx.method_51421() - boxWidth - Config.xOffset : Config.xOffset;
		// Bottom-aligned on a 270-tall screen with the 94-high box and offset 10, y = 270 - 94 -
		// 10 = 166.
		int y = Config.alignBottom ? ctx.method_51443() - boxHeight - Config.yOffset : Config.yOffset;

		// Alpha comes from backgroundOpacity, RGB from backgroundColor
		if (Config.showBackground) {
			// With opacity 128 and backgroundColor 0xFF112233, bgColor is 0x80112233. The defaults
			// give (204 << 24) | 0 = 0xCC000000.
			int bgColor = (Config.backgroundOpacity << 24) | (Config.backgroundColor & 0xFFFFFF);
			// The fill spans from (x - padding, y - padding) to (x + boxWidth, y + boxHeight).
			// Border strips, each borderSize thick, are drawn over its four edges, overlapping at
			// the corners. They use borderColor's own alpha and appear only when showBackground is
			// true.
			ctx.method_25294(x - Config.padding,
					y - Config.padding,
					x + boxWidth,
					y + boxHeight,
					bgColor);

			// Draw border if enabled
			if (Config.borderSize > 0) {
				// Top border
				ctx.method_25294(x - Config.padding, y - Config.padding,
						x + boxWidth, y - Config.padding + Config.borderSize, Config.borderColor);
				// Bottom border
				ctx.method_25294(x - Config.padding, y + boxHeight - Config.borderSize,
						x + boxWidth, y + boxHeight, Config.borderColor);
				// Left border
				ctx.method_25294(x - Config.padding, y - Config.padding,
						x - Config.padding + Config.borderSize, y + boxHeight, Config.borderColor);
				// Right border
				ctx.method_25294(x + boxWidth - Config.borderSize, y - Config.padding,
						x + boxWidth, y + boxHeight, Config.borderColor);
			}
		}

		// Text starts at (x, y), and each drawn line advances textY by lineSpacing. The matrix
		// scales the text and its spacing about (x, y).
		int textY = y;
		// Pushes a matrix state that the pop at the end of the method restores. Without the pop,
		// the scale would leak into later HUD drawing.
		ctx.method_51448().method_22903();
		ctx.method_51448().method_46416(x, y, 0);
		ctx.method_51448().method_22905(scale, scale, 1);
		// At scale 2, a line drawn at (x, y + 11) lands at (x, y + 22) on screen, while the first
		// line stays at (x, y).
		ctx.method_51448().method_46416(-x, -y, 0);

		// Real time with 24-hour format option
		if (Config.showTime) {
			// Read from the system clock in the default time zone on each frame, so the seconds
			// field ticks live.
			LocalTime time = LocalTime.now();
			String timeText;

			if (Config.show24Hour) {
				if (Config.showSeconds) {
					timeText = String.format("Time: %02d:%02d:%02d",
							time.getHour(), time.getMinute(), time.getSecond());
				} else {
					timeText = String.format("Time: %02d:%02d",
							time.getHour(), time.getMinute());
				}
			} else {
				// The modulo maps 0 and 12 to 0, which the next step turns into 12. So 00:30 shows
				// as 12:30 AM and 13:05 shows as 01:05 PM.
				int hour = time.getHour() % 12;
				if (hour == 0) hour = 12;
				String ampm = time.getHour() < 12 ? "AM" : "PM";
				if (Config.showSeconds) {
					timeText = String.format("Time: %02d:%02d:%02d %s",
							hour, time.getMinute(), time.getSecond(), ampm);
				} else {
					timeText = String.format("Time: %02d:%02d %s",
							hour, time.getMinute(), ampm);
				}
			}
			// textY advances only after a line is actually drawn, so hidden items leave no gaps.
			ctx.method_51433(textRenderer, timeText, x, textY, Config.timeColor, Config.textShadow);
			textY += Config.lineSpacing;
		}

		// Dimension
		if (Config.showDimension) {
			// Compares the world key with two constants. Any other key, including keys of added
			// dimensions, is labelled End.
			String currentDim = world.method_27983() == class_1937.field_25179
					? "Overworld"
					: world.method_27983() == class_1937.field_25180
					? "Nether"
					: "End";
			ctx.method_51433(textRenderer, "Dimension: " + currentDim, x, textY, Config.textColor, Config.textShadow);
			textY += Config.lineSpacing;
		}

		// Coordinates with decimal option
		if (Config.showCoords) {
			String posText;
			if (Config.showDecimalCoords) {
				// Uses the player's exact position, so X 10.456 shows as 10.46.
				posText = String.format("XYZ: %.2f / %.2f / %.2f",
						player.method_23317(), player.method_23318(), player.method_23321());
			} else {
				// Uses the block position integers, which can differ from rounding the exact
				// position.
				posText = String.format("XYZ: %d / %d / %d",
						pos.method_10263(), pos.method_10264(), pos.method_10260());
			}
			ctx.method_51433(textRenderer, posText, x, textY, Config.coordsColor, Config.textShadow);
			textY += Config.lineSpacing;
		}

		// Converted coordinates (Nether/Overworld)
		if (Config.showConvertedCoords) {
			if (world.method_27983() == class_1937.field_25179) {
				// Floor division, as the game maps the two worlds, so block X 13 gives 1 and -13
				// gives -2.
				int netherX = Math.floorDiv(pos.method_10263(), 8);
				int netherZ = Math.floorDiv(pos.method_10260(), 8);
				String netherText = String.format("Nether: %d / %d", netherX, netherZ);
				ctx.method_51433(textRenderer, netherText, x, textY, Config.netherCoordsColor, Config.textShadow);
				textY += Config.lineSpacing;
			} else if (world.method_27983() == class_1937.field_25180) {
				// Multiplying by 8 needs no rounding. Nether X -13 gives -104.
				int overworldX = pos.method_10263() * 8;
				int overworldZ = pos.method_10260() * 8;
				String overworldText = String.format("Overworld: %d / %d", overworldX, overworldZ);
				ctx.method_51433(textRenderer, overworldText, x, textY, Config.overworldCoordsColor, Config.textShadow);
				textY += Config.lineSpacing;
			}
		}

		// Biome information
		if (Config.showBiome) {
			try {
				// Uses the path of the biome's registry key, if present, and falls back to
				// "unknown" when the Optional is empty.
				String biome = world.method_23753(pos)
						.method_40230()
						.map(key -> key.method_29177().method_12832())
						.orElse("unknown");
				// A path such as "dark_forest" is shown as "dark forest".
				String biomeText = "Biome: " + biome.replace("_", " ");
				ctx.method_51433(textRenderer, biomeText, x, textY, Config.biomeColor, Config.textShadow);
				textY += Config.lineSpacing;
			} catch (Exception e) {
				// The fallback still draws a line and advances textY, so the line count used for
				// the box height stays right.
				ctx.method_51433(textRenderer, "Biome: unknown", x, textY, Config.biomeColor, Config.textShadow);
				textY += Config.lineSpacing;
			}
		}

		// Direction
		if (Config.showDirection) {
			// Float remainder keeps the sign, so -90 % 360 is -90. The next step turns that into
			// 270, which maps to East.
			float yaw = player.method_36454() % 360;
			if (yaw < 0) yaw += 360;
			String direction;

			// Eight 45-degree sectors centred on multiples of 45. A yaw of 0 is South, 90 is West
			// and 180 is North. The first test wraps around both ends of the circle.
			if (yaw >= 337.5 || yaw < 22.5) direction = "South";
			else if (yaw >= 22.5 && yaw < 67.5) direction = "Southwest";
			else if (yaw >= 67.5 && yaw < 112.5) direction = "West";
			else if (yaw >= 112.5 && yaw < 157.5) direction = "Northwest";
			else if (yaw >= 157.5 && yaw < 202.5) direction = "North";
			else if (yaw >= 202.5 && yaw < 247.5) direction = "Northeast";
			else if (yaw >= 247.5 && yaw < 292.5) direction = "East";
			else direction = "Southeast";

			ctx.method_51433(textRenderer, "Facing: " + direction, x, textY, Config.directionColor, Config.textShadow);
			textY += Config.lineSpacing;
		}

		// Yaw and Pitch
		if (Config.showYaw || Config.showPitch) {
			// The angles are shown raw and unnormalised, so yaw can read outside 0–360 even though
			// the Facing line normalises it.
			String angleText = "";
			if (Config.showYaw && Config.showPitch) {
				angleText = String.format("Yaw: %.1f° Pitch: %.1f°", player.method_36454(), player.method_36455());
			} else if (Config.showYaw) {
				angleText = String.format("Yaw: %.1f°", player.method_36454());
			} else if (Config.showPitch) {
				angleText = String.format("Pitch: %.1f°", player.method_36455());
			}
			ctx.method_51433(textRenderer, angleText, x, textY, Config.textColor, Config.textShadow);
			textY += Config.lineSpacing;
		}

		// Light level
		if (Config.showLight) {
			// Block light 7 and sky light 15 give "Light: 15 (Block: 7 Sky: 15)", since the
			// headline value is the larger of the two.
			int blockLight = world.method_8314(class_1944.field_9282, pos);
			int skyLight = world.method_8314(class_1944.field_9284, pos);
			String lightText = String.format("Light: %d (Block: %d Sky: %d)",
					Math.max(blockLight, skyLight), blockLight, skyLight);
			ctx.method_51433(textRenderer, lightText, x, textY, Config.textColor, Config.textShadow);
			textY += Config.lineSpacing;
		}

		// Game time
		if (Config.showGameTime) {
			long time = world.method_8532();
			long dayTime = time % 24000;
			// dayTime 18000 gives (18 + 6) % 24 = 0, shown as 00:00.
			int hour = (int)((dayTime / 1000L + 6) % 24); // Tick 0 of the day is 06:00
			// Each 1000 ticks is one hour, so the remainder scales to minutes. dayTime 6500 leaves
			// 500, which gives 30, and the result reads 12:30.
			int minute = (int)((dayTime % 1000L) * 60L / 1000L);
			String gameTimeText = String.format("Game Time: %02d:%02d", hour, minute);
			ctx.method_51433(textRenderer, gameTimeText, x, textY, Config.textColor, Config.textShadow);
			textY += Config.lineSpacing;
		}

		// Speed: the horizontal distance moved in the last tick, at 20 ticks a second
		if (Config.showSpeed) {
			// It ignores vertical movement. Moving 0.3 in X and 0.4 in Z since field_6014 and
			// field_5969 gives hypot 0.5, times 20, which is 10.00 b/s.
			double speed = Math.hypot(player.method_23317() - player.field_6014, player.method_23321() - player.field_5969) * 20;
			String speedText = String.format("Speed: %.2f b/s", speed);
			ctx.method_51433(textRenderer, speedText, x, textY, Config.textColor, Config.textShadow);
			textY += Config.lineSpacing;
		}

		// FPS with color coding
		if (Config.showFPS) {
			// With thresholds 60 and 30, 75 is good, 45 and 30 are ok, and 29 is bad.
			int fps = client.method_47599();
			int fpsColor = Config.fpsColor;

			if (Config.fpsColorCoding) {
				if (fps >= Config.fpsGoodThreshold) {
					fpsColor = Config.fpsGoodColor;
				} else if (fps >= Config.fpsOkThreshold) {
					fpsColor = Config.fpsOkColor;
				} else {
					fpsColor = Config.fpsBadColor;
				}
			}

			// FPS is always drawn last, so textY is not advanced after it.
			String fpsText = String.format("FPS: %d", fps);
			ctx.method_51433(textRenderer, fpsText, x, textY, fpsColor, Config.textShadow);
		}
		// Matches the push before the text. Both must stay paired even if lines are added or
		// reordered.
		ctx.method_51448().method_22909();
	}
}
