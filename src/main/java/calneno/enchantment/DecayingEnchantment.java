/*
 * Defines a very rare enchantment for any breakable item; it overrides m_6586_ to return 5 and
 * m_6591_ to return true, and it is the only enchantment here that overrides m_6591_.
 */
package calneno.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class DecayingEnchantment extends Enchantment {
	public DecayingEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.BREAKABLE, slots);
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	@Override
	public boolean m_6591_() {
		return true;
	}
}
