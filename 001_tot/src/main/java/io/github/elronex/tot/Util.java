/*
 * Provides shared helpers: running a command on behalf of a player, matching entity types by
 * registry id, and a flag inverter.
 */
package io.github.elronex.tot;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1928;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class Util {

    /**
     * Builds a command source at the player's position, rotation and world with permission level
     * 4, then dispatches the wrapped command through the server's command manager.
     */
    public static void executeCommand(String cmd, MinecraftServer server, class_3222 player) throws CommandSyntaxException {
        class_1928.class_4310 gameRule = server.method_3767().method_20746(class_1928.field_19400);

        // The command is wrapped in execute as @p, so it runs as the player nearest the source
        // position, which is the given player's location.
        String cmdString = String.format("execute as @p run %s", cmd);
        // the game rule is switched off only while the command runs
        boolean before = gameRule.method_20753();
        gameRule.method_20758(false, server);
        class_2168 source = new class_2168(class_2165.field_17395, player.method_19538(), player.method_5802(), player.method_14220(), 4, "", class_2561.method_30163("Server"), server, player);

        server.method_3734().method_9249(source, cmdString);
        // The rule is set back to the value it held before the call.
        gameRule.method_20758(before, server);
    }

    public static final Random random = new Random();
    /**
     * A null type never matches, so ids that getEntityType could not resolve are skipped. Types
     * are compared by reference.
     */
    public static boolean checkEntity(class_1297 entity, @Nullable class_1299<?> type){
        if (type == null) return false;

        return entity.method_5864() == type;
    }

    /**
     * Parses the name as an identifier and looks it up in the entity type registry, returning null
     * when there is no entry.
     */
    public static class_1299<?> getEntityType(String name) {
        return class_2378.field_11145.method_17966(class_2960.method_12829(name)).orElse(null);
    }

    /**
     * Works as exclusive or: reverse false returns original unchanged, reverse true negates it, so
     * (true, true) gives false.
     */
    public static boolean reverse(boolean original, boolean reverse){
        return reverse != original;
    }
}
