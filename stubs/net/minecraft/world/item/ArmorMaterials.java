// Stand-in for the game's ArmorMaterials: the one the mod uses.
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
	IRON
}
