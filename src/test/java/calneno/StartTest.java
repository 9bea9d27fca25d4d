/*
 * Checks, after one client load, that each registry holds exactly the calneno entries expected in
 * the expected order. It also checks that two registry objects resolve to the same instances the
 * registries return when looked up by name.
 */
package calneno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import calneno.init.OurGameMaterialsModBlocks;
import calneno.init.OurGameMaterialsModItems;

class StartTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Keeps the paths of ids in the calneno namespace in the order entries() yields them;
	 * comparing lists then fails on a wrong order as well as on a missing or extra name.
	 */
	static List<String> calnenoNames(Registry<?> registry) {
		return registry.entries().keySet().stream().filter(id -> id.namespace().equals("calneno")).map(ResourceLocation::path).toList();
	}

	@Test
	void everyDeclaredEntryIsRegisteredUnderItsName() {
		assertEquals(List.of("metozixium_ore", "moltenmetozixium", "shattered_metozixium_ore", "phantom_shard", "blockofmetozixium",
				"phantom_shard_block", "soulium_ore", "soulium_block", "black_metal_ore", "omeganiteore", "philium_ore", "spektrumite_ore"),
				calnenoNames(ForgeRegistries.BLOCKS));
		assertEquals(List.of("soulium_armor_armor_chestplate"), calnenoNames(ForgeRegistries.ITEMS));
		assertEquals(List.of("moltenmetozixium", "flowing_moltenmetozixium"), calnenoNames(ForgeRegistries.FLUIDS));
		assertEquals(List.of("thornsoffire", "blinding_radiance", "poison", "decaying", "soulboundenchant"),
				calnenoNames(ForgeRegistries.ENCHANTMENTS));
		assertEquals(List.of("metozix_bow", "metozixium_crossbow"), calnenoNames(ForgeRegistries.ENTITIES));
		// Nine names: the eight ores plus the lake, with none for blockofmetozixium,
		// phantom_shard_block or soulium_block.
		assertEquals(List.of("metozixium_ore", "moltenmetozixium", "shattered_metozixium_ore", "phantom_shard", "soulium_ore",
				"black_metal_ore", "omeganiteore", "philium_ore", "spektrumite_ore"), calnenoNames(ForgeRegistries.FEATURES));
		// assertSame, so lookup by name must return the very object the RegistryObject supplies.
		assertSame(ForgeRegistries.BLOCKS.get(new ResourceLocation("calneno:soulium_ore")), OurGameMaterialsModBlocks.SOULIUM_ORE.get());
		assertSame(ForgeRegistries.ITEMS.get(new ResourceLocation("calneno:soulium_armor_armor_chestplate")),
				OurGameMaterialsModItems.SOULIUM_ARMOR_ARMOR_CHESTPLATE.get());
	}
}
