/*
 * Holds the item settings: an on/off switch, a list mode, the drop chance, prize commands and
 * entity ids. The settings are copied in from the parsed JSON.
 */
package io.github.elronex.tot.config;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.github.ivymc.ivycore.config.ConfigData;

import java.util.ArrayList;
import java.util.List;

/**
 * Each field is read when the JSON has it, and keeps its default otherwise.
 */
public class TotItemConfig extends ConfigData {
	public boolean enabled = true;
	public boolean whitelist = false;
	/**
	 * The tests treat this as a percent: 100 drops for every kill and 0 for none.
	 */
	public int chance = 10;
	public List<String> prizes = new ArrayList<>();
	public List<String> entityblocklist = new ArrayList<>();

	@Override
	public void onRead(JsonObject jsonObject) throws Exception {
		// Gson calls the no-argument constructor, so absent keys arrive with the initializer
		// defaults before each field is copied across.
		TotItemConfig read = new Gson().fromJson(jsonObject, TotItemConfig.class);
		enabled = read.enabled;
		whitelist = read.whitelist;
		chance = read.chance;
		prizes = read.prizes;
		entityblocklist = read.entityblocklist;
	}
}
