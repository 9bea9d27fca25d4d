/*
 * Defines an armor-category enchantment of rare rarity whose m_6586_ returns 5; the slots come
 * from the caller, and its registration passes none.
 */
package calneno.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BlindingRadianceEnchantment extends Enchantment {
	public BlindingRadianceEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR, slots);
	}

	@Override
	public int m_6586_() {
		return 5;
	}
}
