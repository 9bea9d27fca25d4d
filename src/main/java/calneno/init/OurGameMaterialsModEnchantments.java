/*
 * Registers five enchantments on a single deferred register, each built by a supplier that Forge
 * calls when the enchantment registry event fires. The RegistryObject fields are the handles other
 * code uses, and their get() works only after that event.
 */
package calneno.init;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import calneno.enchantment.BlindingRadianceEnchantment;
import calneno.enchantment.DecayingEnchantment;
import calneno.enchantment.PoisonEnchantment;
import calneno.enchantment.SoulboundenchantEnchantment;
import calneno.enchantment.ThornsoffireEnchantment;

public class OurGameMaterialsModEnchantments {
	/**
	 * All enchantment IDs live under "calneno". Each constructor gets no slot
	 * arguments, so its slot array is empty.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS,
			"calneno");
	/**
	 * These registry names become the saved IDs on enchanted items, so renaming one breaks
	 * existing saves.
	 */
	public static final RegistryObject<Enchantment> THORNSOFFIRE = REGISTRY.register("thornsoffire",
			() -> new ThornsoffireEnchantment());
	public static final RegistryObject<Enchantment> BLINDING_RADIANCE = REGISTRY.register("blinding_radiance",
			() -> new BlindingRadianceEnchantment());
	public static final RegistryObject<Enchantment> POISON = REGISTRY.register("poison", () -> new PoisonEnchantment());
	public static final RegistryObject<Enchantment> DECAYING = REGISTRY.register("decaying",
			() -> new DecayingEnchantment());
	/**
	 * Its table check reads the chestplate item when it is called, not when this supplier runs, so
	 * the order in which items and enchantments register does not matter here.
	 */
	public static final RegistryObject<Enchantment> SOULBOUNDENCHANT = REGISTRY.register("soulboundenchant",
			() -> new SoulboundenchantEnchantment());
}
