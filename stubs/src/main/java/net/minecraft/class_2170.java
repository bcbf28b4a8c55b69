package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's CommandManager: runs nothing, but records and prints each command with its source and the game rules. */
public class class_2170 {
	public final List<String> ran = new ArrayList<>();

	public int method_9249(class_2168 source, String command) {
		ran.add(source + " ran \"" + command + "\" with game rules " + source.server.method_3767());
		System.out.println(ran.get(ran.size() - 1));
		return 1;
	}

	public int method_44252(class_2168 source, String command) { return method_9249(source, command); }
}
