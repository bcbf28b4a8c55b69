/*
 * Loads the single config at pre-launch. The file config/tot.json, relative to the working
 * directory, is parsed by Gson into the static CONFIG field, where later code can read it.
 */
package io.github.elronex.tot;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.entrypoint.PreLaunchEntrypoint;

public class PreMain implements PreLaunchEntrypoint {

    /**
     * Holds the defaults until onPreLaunch replaces it with the parsed file.
     */
    public static Config CONFIG = new Config();

    /**
     * Reads config/tot.json; what it leaves out keeps its default.
     */
    @Override
    public void onPreLaunch() {
        Path file = Path.of("config", "tot.json");
        try {
            // A missing file leaves the defaults in place. Gson uses the implicit no-argument
            // constructor of Config, so keys absent from the file keep their initializer values.
            if (Files.exists(file)) CONFIG = new Gson().fromJson(Files.readString(file), Config.class);
        } catch (IOException e) {
            // onPreLaunch cannot throw checked exceptions, so a read failure aborts startup
            // unchecked.
            throw new UncheckedIOException(e);
        }
    }

    public static class Config {
        public List<String> prizes = new ArrayList<>();
        public List<String> blocklist = new ArrayList<>();
        public int chance = 10;
    }
}
