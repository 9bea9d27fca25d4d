// Stand-in for the game's EnchantmentCategory: which items an enchantment fits; the stand-in's only damageable items are armour.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public enum EnchantmentCategory {
	ARMOR(item -> item instanceof ArmorItem), ARMOR_CHEST(item -> item instanceof ArmorItem armor && armor.slot == EquipmentSlot.CHEST),
	/**
	 * WEAPON fits nothing and BREAKABLE only armour, unlike the game, where swords and any
	 * damageable item fit.
	 */
	WEAPON(item -> false), BREAKABLE(item -> item instanceof ArmorItem);

	private final Predicate<Item> fits;

	EnchantmentCategory(Predicate<Item> fits) {
		this.fits = fits;
	}

	public boolean canEnchant(Item item) {
		return fits.test(item);
	}
}
