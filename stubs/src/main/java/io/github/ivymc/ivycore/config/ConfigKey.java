package io.github.ivymc.ivycore.config;

import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;

/** Stand-in for IvyCore's ConfigKey: reads config/NAME.json, where it exists, into its data; else the data keeps its defaults. */
public class ConfigKey<T extends ConfigData> {
	public final T data;

	public ConfigKey(String name, T data) {
		this.data = data;
		Path file = Path.of("config", name + ".json");
		if (!Files.exists(file)) return;
		try {
			data.onRead(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
