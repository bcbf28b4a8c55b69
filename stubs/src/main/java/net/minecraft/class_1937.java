package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's World: keeps the entities dropped into it and a log of its sounds and particles. */
public class class_1937 {
	public final List<class_1297> entities = new ArrayList<>();
	public final List<String> log = new ArrayList<>();
}
