// Stand-in for the game with Fabric Loader and Mod Menu, not the real host: it starts the mod that
// fabric.mod.json on the class path names, keeps one world and player, and takes commands, one a line.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_5321;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_746;

public class Game {
	private final class_310 client = class_310.method_1551();
	private ConfigScreenFactory<?> settings;
	private int width = 480, height = 270;

	public Game() throws IOException, ReflectiveOperationException {
		client.field_1724 = new class_746();
		client.field_1687 = new class_638();
		client.field_1772 = new class_327();
		for (String command : List.of("dim overworld", "pos 0 64 0", "biome minecraft:plains", "light 0 15", "time 6000", "fps 60")) {
			run(command);
		}
		// Only the first fabric.mod.json on the class path is read, whereas Fabric Loader reads
		// the file of every mod.
		try (Reader in = new InputStreamReader(Game.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
			JsonObject entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
			for (JsonElement name : entrypoints.getAsJsonArray("client")) {
				((ClientModInitializer) create(name)).onInitializeClient();
			}
			for (JsonElement name : entrypoints.getAsJsonArray("modmenu")) {
				// A later modmenu entrypoint replaces the factory kept here, whereas Mod Menu
				// keeps one factory per mod.
				settings = ((ModMenuApi) create(name)).getModConfigScreenFactory();
			}
		}
	}

	private static Object create(JsonElement name) throws ReflectiveOperationException {
		return Class.forName(name.getAsString()).getConstructor().newInstance();
	}

	// Runs one command and gives what it prints, or says why it is bad.
	public String run(String line) {
		String[] words = line.trim().split("\\s+");
		class_746 player = client.field_1724;
		class_638 world = client.field_1687;
		try {
			switch (words[0]) {
				case "" -> { }
				case "size" -> {
					width = Integer.parseInt(words[1]);
					height = Integer.parseInt(words[2]);
				}
				case "dim" -> world.dimension = Stream.of(class_1937.field_25179, class_1937.field_25180, class_1937.field_25181)
						.filter(key -> key.method_29177().method_12832().equals(words[1]))
						.findFirst().orElseThrow(() -> new IllegalArgumentException("no dimension " + words[1]));
				case "pos" -> {
					double x = Double.parseDouble(words[1]), y = Double.parseDouble(words[2]), z = Double.parseDouble(words[3]);
					player.field_6014 = player.x;
					player.field_5969 = player.z;
					player.x = x;
					player.y = y;
					player.z = z;
				}
				case "look" -> {
					player.yaw = Float.parseFloat(words[1]);
					player.pitch = Float.parseFloat(words[2]);
				}
				case "biome" -> world.biome = new class_6880<>(words[1].equals("none") ? null : new class_5321<>(new class_2960(words[1])));
				case "light" -> {
					world.blockLight = Integer.parseInt(words[1]);
					world.skyLight = Integer.parseInt(words[2]);
				}
				case "time" -> world.timeOfDay = Long.parseLong(words[1]);
				case "fps" -> client.fps = Integer.parseInt(words[1]);
				case "f3" -> client.method_53526().shown = either(words[1], "on", "off");
				case "chat" -> client.field_1755 = either(words[1], "open", "closed") ? new class_437() : null;
				case "frame" -> {
					class_332 drawContext = new class_332(width, height);
					// The tick delta is always 0 here, whereas Minecraft passes the part of a tick
					// that has elapsed.
					HudRenderCallback.EVENT.invoker().onHudRender(drawContext, 0);
					return drawContext.toString();
				}
				case "config" -> {
					client.field_1755 = settings.create(client.field_1755);
					return client.field_1755.toString();
				}
				case "set", "reset" -> {
					String[] parts = line.trim().substring(words[0].length()).split("=", 2);
					ConfigEntryBuilder.Entry<?> entry = screen().entry(parts[0].trim());
					if (words[0].equals("reset")) {
						entry.reset();
					} else if (parts.length < 2) {
						throw new IllegalArgumentException("say set LABEL = VALUE");
					} else {
						entry.set(parts[1].trim());
					}
					return entry.toString();
				}
				case "save" -> {
					ConfigBuilder.Screen screen = screen();
					screen.save();
					client.field_1755 = screen.parent();
				}
				case "cancel" -> client.field_1755 = screen().parent();
				default -> throw new IllegalArgumentException("unknown command");
			}
			return "";
		} catch (RuntimeException e) {
			return "bad command: " + line + " (" + e.getMessage() + ")";
		}
	}

	private ConfigBuilder.Screen screen() {
		if (client.field_1755 instanceof ConfigBuilder.Screen screen) return screen;
		throw new IllegalStateException("no settings screen is open");
	}

	private static boolean either(String word, String yes, String no) {
		if (!word.equals(yes) && !word.equals(no)) throw new IllegalArgumentException("say " + yes + " or " + no);
		return word.equals(yes);
	}

	public static void main(String[] args) throws IOException, ReflectiveOperationException {
		Game game = new Game();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			String out = game.run(line);
			if (!out.isEmpty()) System.out.println(out);
		}
	}
}
