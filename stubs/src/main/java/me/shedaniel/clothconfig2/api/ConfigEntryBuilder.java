// Small working replacement for Cloth Config's entry builder: each entry keeps its label, value,
// default and tooltip, takes a new value as the text a user types, and hands its value on at Save.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
	public Entry<Boolean> startBooleanToggle(class_2561 label, boolean value) {
		return new Entry<>(label, value, String::valueOf, text -> switch (text) {
			case "true" -> true;
			case "false" -> false;
			default -> throw new IllegalArgumentException("not true or false: " + text);
		});
	}

	// The slider keeps what is set inside min..max.
	public Entry<Integer> startIntSlider(class_2561 label, int value, int min, int max) {
		return new Entry<>(label, value, String::valueOf, text -> Math.max(min, Math.min(max, Integer.parseInt(text))));
	}

	public Entry<Integer> startAlphaColorField(class_2561 label, int value) {
		return new Entry<>(label, value, color -> String.format("#%08X", color), text -> {
			if (!text.matches("#\\p{XDigit}{8}")) throw new IllegalArgumentException("not a colour #AARRGGBB: " + text);
			return Integer.parseUnsignedInt(text.substring(1), 16);
		});
	}

	public static class Entry<T> {
		final class_2561 label;
		private T value, defaultValue;
		private class_2561 tooltip;
		private Consumer<T> saveConsumer = value -> { };
		private final Function<T, String> show;
		private final Function<String, T> parse;

		Entry(class_2561 label, T value, Function<T, String> show, Function<String, T> parse) {
			this.label = label;
			this.value = value;
			this.show = show;
			this.parse = parse;
		}

		public Entry<T> setDefaultValue(T defaultValue) {
			this.defaultValue = defaultValue;
			return this;
		}

		public Entry<T> setTooltip(class_2561 tooltip) {
			this.tooltip = tooltip;
			return this;
		}

		public Entry<T> setSaveConsumer(Consumer<T> saveConsumer) {
			this.saveConsumer = saveConsumer;
			return this;
		}

		/**
		 * In this stub build() gives back the same object, and set parses typed text. Cloth
		 * Config's build() instead makes a separate list entry that is edited through its widget.
		 */
		public Entry<T> build() {
			return this;
		}

		public void set(String text) {
			value = parse.apply(text);
		}

		public void reset() {
			value = defaultValue;
		}

		void save() {
			saveConsumer.accept(value);
		}

		@Override
		public String toString() {
			return label + " = " + show.apply(value) + " (default " + show.apply(defaultValue) + ")"
					+ (tooltip == null ? "" : ": " + tooltip);
		}
	}
}
