package net.minecraft;

/** Stand-in for Minecraft's DamageSource: its attacker is method_5529. */
public record class_1282(class_1297 method_5529) {
}
