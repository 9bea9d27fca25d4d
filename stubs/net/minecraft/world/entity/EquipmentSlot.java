// Stand-in for the game's EquipmentSlot: the slot the mod uses.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	CHEST
}
