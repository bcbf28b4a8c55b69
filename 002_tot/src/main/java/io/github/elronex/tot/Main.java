/*
 * Mod entry point: on initialization it registers the items, then logs a load message.
 */
package io.github.elronex.tot;

import net.fabricmc.api.ModInitializer;

public class Main implements ModInitializer {

    @Override
    public void onInitialize() {
        Items.init();
        Global.logger.info("Loaded mod!");
    }
}
