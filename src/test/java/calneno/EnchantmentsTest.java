/*
 * Checks the five mod enchantments after one client load: their rarity, category, m_6586_ and
 * m_6591_ values, compared as lists in a fixed order, and that soulboundenchant is offered at the
 * enchanting table for the soulium chestplate and not for another chestplate.
 */
package calneno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import calneno.init.OurGameMaterialsModEnchantments;
import calneno.init.OurGameMaterialsModItems;

class EnchantmentsTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void enchantmentsHaveTheirRarityCategoryMaxLevelAndTreasureFlag() {
		// The order of this list sets which expected value belongs to which enchantment in every
		// assertion below.
		List<Enchantment> enchantments = List.of(OurGameMaterialsModEnchantments.THORNSOFFIRE.get(),
				OurGameMaterialsModEnchantments.BLINDING_RADIANCE.get(), OurGameMaterialsModEnchantments.POISON.get(),
				OurGameMaterialsModEnchantments.DECAYING.get(), OurGameMaterialsModEnchantments.SOULBOUNDENCHANT.get());
		// Read across the lists by position: the fourth, DECAYING, must be VERY_RARE, BREAKABLE,
		// with m_6586_ of 5, and is the only one whose m_6591_ is true.
		assertEquals(List.of(Enchantment.Rarity.VERY_RARE, Enchantment.Rarity.RARE, Enchantment.Rarity.UNCOMMON,
				Enchantment.Rarity.VERY_RARE, Enchantment.Rarity.RARE), enchantments.stream().map(e -> e.rarity).toList());
		assertEquals(List.of(EnchantmentCategory.ARMOR_CHEST, EnchantmentCategory.ARMOR, EnchantmentCategory.WEAPON,
				EnchantmentCategory.BREAKABLE, EnchantmentCategory.BREAKABLE), enchantments.stream().map(e -> e.category).toList());
		assertEquals(List.of(3, 5, 3, 5, 1), enchantments.stream().map(Enchantment::m_6586_).toList());
		assertEquals(List.of(false, false, false, true, false), enchantments.stream().map(Enchantment::m_6591_).toList());
	}

	@Test
	void soulboundIsOfferedAtTheTableForTheSouliumChestplateOnly() {
		Enchantment soulbound = OurGameMaterialsModEnchantments.SOULBOUNDENCHANT.get();
		// Built from the registry object, so it is the very item registered as
		// soulium_armor_armor_chestplate.
		assertTrue(soulbound.canApplyAtEnchantingTable(new ItemStack(OurGameMaterialsModItems.SOULIUM_ARMOR_ARMOR_CHESTPLATE.get())));
		// Another breakable chestplate, which the BREAKABLE category alone would take.
		Item otherChestplate = new ArmorItem(ArmorMaterials.IRON, EquipmentSlot.CHEST, new Item.Properties());
		// Same material, slot and properties as the registered item, so only the item's identity
		// can make the result differ.
		assertFalse(soulbound.canApplyAtEnchantingTable(new ItemStack(otherChestplate)));
	}
}
