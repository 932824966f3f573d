// Small working replacement for Cloth Config's builder: build() gives a screen that keeps its title and
// categories in order; Save hands each entry's value on, then runs the saving runnable.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder {
	private class_437 parent;
	private class_2561 title;
	private Runnable savingRunnable = () -> { };
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

	public static ConfigBuilder create() {
		return new ConfigBuilder();
	}

	public ConfigBuilder setParentScreen(class_437 parent) {
		this.parent = parent;
		return this;
	}

	public ConfigBuilder setTitle(class_2561 title) {
		this.title = title;
		return this;
	}

	public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
		this.savingRunnable = savingRunnable;
		return this;
	}

	public ConfigEntryBuilder entryBuilder() {
		return new ConfigEntryBuilder();
	}

	public ConfigCategory getOrCreateCategory(class_2561 name) {
		return categories.computeIfAbsent(name.toString(), key -> new ConfigCategory(name));
	}

	public Screen build() {
		return new Screen();
	}

	/**
	 * The screen in this stub draws nothing: tests find entries by label and call save on it,
	 * whereas Cloth Config's screen shows widgets that the user edits and saves from.
	 */
	public class Screen extends class_437 {
		public class_437 parent() {
			return parent;
		}

		public ConfigEntryBuilder.Entry<?> entry(String label) {
			for (ConfigCategory category : categories.values()) {
				for (ConfigEntryBuilder.Entry<?> entry : category.entries) {
					if (entry.label.toString().equals(label)) return entry;
				}
			}
			throw new IllegalArgumentException("no entry " + label);
		}

		public void save() {
			categories.values().forEach(category -> category.entries.forEach(ConfigEntryBuilder.Entry::save));
			savingRunnable.run();
		}

		@Override
		public String toString() {
			StringBuilder text = new StringBuilder(title.toString());
			for (ConfigCategory category : categories.values()) {
				text.append("\n[").append(category.name).append("]");
				category.entries.forEach(entry -> text.append("\n  ").append(entry));
			}
			return text.toString();
		}
	}
}
