/*
 * Holds the mod identifier and logger, and builds namespaced ids by pairing MOD_ID with a given
 * path for registration.
 */
package io.github.elronex.tot;

import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Global {

    public static final String MOD_ID = "tot";
    public static final Logger logger = LoggerFactory.getLogger(MOD_ID);

    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }


}
