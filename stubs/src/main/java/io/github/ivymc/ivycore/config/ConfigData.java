package io.github.ivymc.ivycore.config;

import com.google.gson.JsonObject;

/** Stand-in for IvyCore's ConfigData: a config's values, read from its JSON file. */
public abstract class ConfigData {
	public abstract void onRead(JsonObject jsonObject) throws Exception;
}
