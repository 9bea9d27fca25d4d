// Stand-in for the game's client main: loads the mod as the client does and prints what it set up and generated.
package net.minecraft.client.main;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	private static final String MOD = "calneno";
	private static final long SEED = 1182L;

	/**
	 * The game's client main parses its launch options and starts the game; this one ignores args
	 * and only loads the mod for the client, then prints its registry entries, rule tests, render
	 * layers, projectile renderers, soulboundenchant table results and per-block counts from
	 * decorating chunk 0,0 of three dimensions.
	 */
	public static void main(String[] args) {
		ModLoader.load(Dist.CLIENT);
		for (Registry<?> registry : ForgeRegistries.ALL)
			registry.entries().keySet().stream().filter(id -> id.namespace().equals(MOD))
					.forEach(id -> System.out.println(registry.name.path() + ": " + id));
		Registry.f_122861_.entries().keySet().forEach(id -> System.out.println("rule_test: " + id));

		RenderType[] layers = { RenderType.m_110466_(), RenderType.m_110463_() };
		for (RenderType layer : layers) {
			ForgeRegistries.BLOCKS.entries().forEach((id, block) -> {
				if (ItemBlockRenderTypes.canRenderInLayer(block, layer))
					System.out.println("render layer " + layer + ": block " + id);
			});
			ForgeRegistries.FLUIDS.entries().forEach((id, fluid) -> {
				if (ItemBlockRenderTypes.canRenderInLayer(fluid, layer))
					System.out.println("render layer " + layer + ": fluid " + id);
			});
		}

		Level overworld = new Level(Level.f_46428_);
		EntityRenderers.PROVIDERS.forEach((type, provider) -> {
			Object renderer = provider.create(new EntityRendererProvider.Context());
			String drawn = renderer instanceof ThrownItemRenderer thrown
					? String.valueOf(ForgeRegistries.ITEMS.getKey(thrown.itemDrawn(type.create(overworld)).m_41720_()))
					: "no item";
			System.out.println("entity renderer: " + ForgeRegistries.ENTITIES.getKey(type) + " -> "
					+ renderer.getClass().getSimpleName() + " drawing " + drawn);
		});

		Enchantment soulbound = ForgeRegistries.ENCHANTMENTS.get(new ResourceLocation(MOD, "soulboundenchant"));
		for (String item : new String[] { MOD + ":soulium_armor_armor_chestplate", "minecraft:arrow" }) {
			ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.get(new ResourceLocation(item)));
			System.out.println("soulboundenchant at the enchanting table for " + item + ": "
					+ soulbound.canApplyAtEnchantingTable(stack));
		}

		Map<ResourceKey<Level>, String> biomes = new LinkedHashMap<>();
		biomes.put(Level.f_46428_, "plains");
		biomes.put(Level.f_46429_, "nether_wastes");
		biomes.put(Level.f_46430_, "the_end");
		biomes.forEach((dimension, biome) -> {
			WorldGenLevel world = new WorldGenLevel(new Level(dimension), Blocks.f_50069_.m_49966_());
			new ChunkGenerator(new ResourceLocation(biome)).applyBiomeDecoration(world, 0, 0, SEED);
			Map<ResourceLocation, Integer> counts = new TreeMap<>((a, b) -> a.toString().compareTo(b.toString()));
			world.setStates().values().forEach(state -> {
				ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
				if (id != null && id.namespace().equals(MOD))
					counts.merge(id, 1, Integer::sum);
			});
			System.out.println("chunk 0,0 of " + dimension.location() + " (" + biome + ", seed " + SEED + "): " + counts);
		});
	}
}
