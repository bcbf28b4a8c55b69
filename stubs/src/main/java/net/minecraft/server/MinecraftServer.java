package net.minecraft.server;

import net.minecraft.class_1928;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

/** Stand-in for Minecraft's server: its game rules, its command manager and its own command source. */
public class MinecraftServer extends class_2165 {
	private final class_1928 gameRules = new class_1928();
	private final class_2170 commandManager = new class_2170();

	public class_1928 method_3767() { return gameRules; }
	public class_2170 method_3734() { return commandManager; }
	public class_2168 method_3739() { return new class_2168(this, null, null, null, 4, "Server", class_2561.method_30163("Server"), this, null); }
}
