/*
 * Config data whose only setting is an enabled flag defaulting to true; onRead adds nothing to it.
 */
package io.github.elronex.tot.config;

import com.google.gson.JsonObject;

import io.github.ivymc.ivycore.config.ConfigData;

public class CommonConfig extends ConfigData {
    public boolean enabled = true;

    @Override
    public void onRead(JsonObject jsonObject) throws Exception {

    }
}
