// Small working replacement for Cloth Config's category: a name and its entries in order.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public class ConfigCategory {
	final class_2561 name;
	final List<ConfigEntryBuilder.Entry<?>> entries = new ArrayList<>();

	ConfigCategory(class_2561 name) {
		this.name = name;
	}

	public ConfigCategory addEntry(ConfigEntryBuilder.Entry<?> entry) {
		entries.add(entry);
		return this;
	}
}
