/*
 * Runs before any main entrypoint and stores both config keys in the static fields of Configs, so
 * code run later finds them already filled.
 */
package io.github.elronex.tot;

import io.github.ivymc.ivycore.config.ConfigKey;
import io.github.elronex.tot.config.CommonConfig;
import io.github.elronex.tot.config.TotItemConfig;

import net.fabricmc.loader.api.entrypoint.PreLaunchEntrypoint;

public class PreMain implements PreLaunchEntrypoint {

	/**
	 * Reads config/tot_common.json and config/tot_item.json, before Items.init runs.
	 */
	@Override
	public void onPreLaunch() {
		// Each key pairs a file name with a data object whose defaults stay unless the file
		// overrides them.
		Configs.commonConfig = new ConfigKey<>("tot_common", new CommonConfig());
		Configs.totItemConfig = new ConfigKey<>("tot_item", new TotItemConfig());
	}
}
