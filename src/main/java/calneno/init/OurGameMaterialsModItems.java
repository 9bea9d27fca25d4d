/*
 * Deferred item registry for the calneno namespace with one entry, a chest armour item on
 * ArmorMaterials.IRON, made only when the supplier runs at registration.
 */
package calneno.init;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class OurGameMaterialsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "calneno");
	/**
	 * EnchantmentsTest relies on this item being the only chestplate soulboundenchant accepts at
	 * the enchanting table.
	 */
	public static final RegistryObject<Item> SOULIUM_ARMOR_ARMOR_CHESTPLATE = REGISTRY.register("soulium_armor_armor_chestplate",
			() -> new ArmorItem(ArmorMaterials.IRON, EquipmentSlot.CHEST, new Item.Properties()));
}
