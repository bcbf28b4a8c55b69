/*
 * Drives the mod end to end against the stub server. Each test writes both parts' config files,
 * runs every entrypoint through Loader.start, then uses the item or kills entities and checks
 * stack counts, recorded commands, game rules and the world log. JUnit builds a fresh server,
 * world and player for each test, but the registries are static and shared. A second start within
 * one test re-reads the files written just before it.
 */
package io.github.elronex.tot;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** The mod as the host runs it; one file for both parts, and what 001's item config adds. */
class TotTest {
	/**
	 * Tells the 001 build apart by whether a Configs class sits beside this test; the expectations
	 * below branch on it.
	 */
	static final boolean PART_001 = TotTest.class.getResource("Configs.class") != null;
	final MinecraftServer server = new MinecraftServer();
	final class_3218 world = new class_3218(server);
	final class_3222 player = new class_3222(world);
	/**
	 * Registering an id again replaces the earlier value in the static registry, so each test maps
	 * minecraft:zombie and minecraft:creeper to its own fresh type objects.
	 */
	final class_1299<?> zombie = type("zombie"), creeper = type("creeper");

	static class_1299<?> type(String id) {
		return class_2378.method_10230(class_2378.field_11145, class_2960.method_12829(id), new class_1299<>());
	}

	/** Writes the config in each part's file (001 calls the list entityblocklist), then starts the mod. */
	static void start(String config) throws Exception {
		Files.createDirectories(Path.of("config"));
		Files.writeString(Path.of("config/tot.json"), config);
		// Only "blocklist" is renamed; "whitelist" and the other keys pass through unchanged.
		Files.writeString(Path.of("config/tot_item.json"), config.replace("blocklist", "entityblocklist"));
		Loader.start();
	}

	static int use(class_1657 user, int times) {
		class_1799 stack = new class_1799(Items.TOT_ITEM, 40);
		user.method_6122(class_1268.field_5808, stack);
		for (int i = 0; i < times; i++) Items.TOT_ITEM.method_7836(user.method_37908(), user, class_1268.field_5808);
		// This is the same stack object the item code decrements, so the count shows how many were
		// consumed.
		return stack.count;
	}

	int drops(class_1309 dying, class_1297 attacker) {
		int before = world.entities.size();
		// class_1309.onDeath does nothing by itself, so any new entity comes from code injected
		// into it.
		dying.onDeath(new class_1282(attacker));
		return world.entities.size() - before;
	}

	@Test
	void theItemIsRegisteredAndDroppedWhileEnabled() throws Exception {
		start("{}");
		assertSame(Items.TOT_ITEM, class_2378.field_11142.method_10223(class_2960.method_12829("tot:tot_item")));
		// Emptying the item registry lets the second start show whether registration happens while
		// the item is disabled.
		class_2378.field_11142.clear();
		start("{\"enabled\": false, \"chance\": 100}");
		assertEquals(!PART_001, class_2378.field_11142.containsValue(Items.TOT_ITEM));
		assertEquals(PART_001 ? 0 : 1, drops(new class_1308(zombie, world), player));
	}

	@Test
	void usingTheItemRunsOneOfThePrizesAsTheServer() throws Exception {
		start("{\"prizes\": [\"say a\", \"say b\"]}");
		player.x = 1.5;
		player.z = -2.5;
		// Forty uses consume all forty items.
		assertEquals(0, use(player, 40));
		// Part 002 floors the position to a block: 1.5 becomes 1 and -2.5 becomes -3.
		String ran = (PART_001 ? "Server (level 4, as class_3222 at 1.5 0.0 -2.5) ran \"execute as @p"
			: "Server (level 4) ran \"execute positioned 1 0 -3 as @p") + " run say %s\" with game rules {field_19400=false}";
		// Prizes are picked at random, so the records are compared as a set; missing one of two
		// prizes in 40 picks has odds of about 2^-39.
		assertEquals(Set.of(ran.formatted("a"), ran.formatted("b")), Set.copyOf(server.method_3734().ran));
		// The rule was false while the command ran, as the record shows, and it is true again
		// afterwards.
		assertEquals("{field_19400=true}", server.method_3767().toString());
		// The second log entry is 10 particles one block above the player's feet, at y 0 + 1.
		assertEquals("10 field_11249 at 1.5 1.0 -2.5", world.log.get(1));
	}

	@Test
	void noPrizesCreativePlayersAndClientWorlds() throws Exception {
		start("{}");
		assertEquals(39, use(player, 1));
		player.creative = true;
		// A creative player keeps all 40 items, and neither use ran a command.
		assertEquals(40, use(player, 1));
		assertEquals(List.of(), server.method_3734().ran);

		start("{\"prizes\": [\"say a\"]}");
		class_1657 client = new class_1657(new class_1937());
		use(client, 1);
		// On a non-server world only the sound is logged.
		assertEquals(List.of("sound field_15122 at class_1657 at 0.0 0.0 0.0"), client.method_37908().log);
	}

	@Test
	void aMobKilledByAPlayerDropsATotItem() throws Exception {
		start("{\"chance\": 100}");
		class_1308 mob = new class_1308(zombie, world);
		mob.x = 3;
		assertEquals(1, drops(mob, player));
		assertSame(Items.TOT_ITEM, ((class_1542) world.entities.get(0)).stack.item);
		assertEquals(List.of("sound field_14709 at class_3222 at 0.0 0.0 0.0", "10 field_11211 at 3.0 0.0 0.0"), world.log);
	}

	@Test
	void noDropForListedTypesOtherAttackersOrNonMobs() throws Exception {
		// "Not an id!" parses to null and must not stop the creeper entry from being matched.
		start("{\"chance\": 100, \"blocklist\": [\"Not an id!\", \"minecraft:creeper\"]}");
		assertEquals(0, drops(new class_1308(creeper, world), player));
		assertEquals(1, drops(new class_1308(zombie, world), player));
		assertEquals(0, drops(new class_1308(zombie, world), new class_1308(creeper, world)));
		// class_1309 is a living entity but not a mob, so it drops nothing.
		assertEquals(0, drops(new class_1309(zombie, world), player));

		start("{\"chance\": 100, \"whitelist\": true, \"blocklist\": [\"creeper\"]}");
		// Part 001 reads whitelist and drops only for listed types. Part 002 has no such key and
		// still treats the list as a blocklist, with "creeper" parsed as minecraft:creeper.
		assertEquals(PART_001 ? 1 : 0, drops(new class_1308(creeper, world), player));
		assertEquals(PART_001 ? 0 : 1, drops(new class_1308(zombie, world), player));
	}

	@Test
	void chanceIsAPercent() throws Exception {
		start("{\"chance\": 99}");
		for (int i = 0; i < 3000; i++) new class_1308(zombie, world).onDeath(new class_1282(player));
		// All 3000 dropping at 99% has odds of 0.99^3000, about 8e-14.
		assertTrue(world.entities.size() < 3000, "a chance of 99 dropped an item for every mob");
		start("{\"chance\": 0}");
		assertEquals(0, drops(new class_1308(zombie, world), player));
	}
}
