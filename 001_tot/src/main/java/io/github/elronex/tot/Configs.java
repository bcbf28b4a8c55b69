/*
 * Holds the static config keys that item registration, item use and the mob drop hook all read.
 */
package io.github.elronex.tot;

import io.github.ivymc.ivycore.config.ConfigKey;
import io.github.elronex.tot.config.CommonConfig;
import io.github.elronex.tot.config.TotItemConfig;

public class Configs {

	public static ConfigKey<CommonConfig> commonConfig;
	public static ConfigKey<TotItemConfig> totItemConfig;
}
