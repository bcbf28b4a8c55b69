package io.github.elronex.tot;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1928;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class Util {

    /*
        The method executes a command through the server console, positioned at the given player's block position.
        The game rule is switched off while the command runs and set back afterwards.
        The player must not be null.
     */
    public static void executeCommand(String cmd, MinecraftServer server, class_3222 player) {
        // The same rule object is switched off and restored, so the restore always targets the rule
        // that was changed.
        class_1928.class_4310 rule = server.method_3767().method_20746(class_1928.field_19400);
        // Coordinates are the player's block position, so they are whole numbers; "@p" then picks
        // the player nearest that spot.
        String command = String.format("execute positioned %d %d %d as @p run %s",
            player.method_24515().method_10263(),
            player.method_24515().method_10264(),
            player.method_24515().method_10260(),
            cmd
        );
        boolean before = rule.method_20753();
        rule.method_20758(false, server);
        server.method_3734().method_44252(server.method_3739(), command);
        rule.method_20758(before, server);
    }

    /*
        The method checks if an entity is blocked or not. It takes an input for the checked entity and a type of blocked entity
     */
    public static boolean checkEntity(class_1297 entity, @Nullable class_1299<?> type) {
        // A null type never matches, so it never blocks anything.
        if (type == null) return false;
        return entity.method_5864() == type;
    }

    public static class_1299<?> getEntityType(String s) {
        return class_2378.field_11145.method_17966(class_2960.method_12829(s)).orElse(null);
    }

    /**
     * One shared generator used for prize selection.
     */
    public static final class_5819 random = class_5819.method_43047();
}
