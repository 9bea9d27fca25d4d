/*
 * Defines a rare enchantment in the breakable category that the enchanting table offers only on
 * the soulium chestplate item, checked per stack against that registered item.
 */
package calneno.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

import calneno.init.OurGameMaterialsModItems;

public class SoulboundenchantEnchantment extends Enchantment {
	public SoulboundenchantEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.BREAKABLE, slots);
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
		// Compares by identity with the registered item, so every other breakable item returns
		// false here; get() fails if items are not yet registered.
		return itemstack.m_41720_() == OurGameMaterialsModItems.SOULIUM_ARMOR_ARMOR_CHESTPLATE.get();
	}
}
