package net.fabricmc.fabric.api.item.v1;

import net.minecraft.class_1761;
import net.minecraft.class_1792;

/** Stand-in for Fabric API's FabricItemSettings: the stand-in item keeps no settings. */
public class FabricItemSettings extends class_1792.class_1793 {
	public FabricItemSettings maxCount(int maxCount) { return this; }
	public FabricItemSettings group(class_1761 group) { return this; }
}
