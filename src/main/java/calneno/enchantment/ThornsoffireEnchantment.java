/*
 * Defines a very rare enchantment limited to the chest-armor category, with m_6586_ returning 3
 * and the slots supplied by the caller.
 */
package calneno.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ThornsoffireEnchantment extends Enchantment {
	public ThornsoffireEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.ARMOR_CHEST, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}
}
