/*
 * Checks world generation after one client load. It covers which placed features a biome receives
 * in the ore and lake steps, which calneno blocks decorating chunk 0,0 with seed 1182 leaves in
 * each dimension, that ore rule tests decide where ore may go, that rule test types are
 * registered, and that the lake fills with molten metozixium.
 */
package calneno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import calneno.init.OurGameMaterialsModBlocks;
import calneno.world.features.lakes.MoltenmetozixiumFeature;
import calneno.world.features.ores.BlackMetalOreFeature;
import calneno.world.features.ores.MetozixiumOreFeature;
import calneno.world.features.ores.OmeganiteoreFeature;
import calneno.world.features.ores.PhantomShardFeature;
import calneno.world.features.ores.PhiliumOreFeature;
import calneno.world.features.ores.ShatteredMetozixiumOreFeature;
import calneno.world.features.ores.SouliumOreFeature;
import calneno.world.features.ores.SpektrumiteOreFeature;

class WorldGenerationTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Passes the dimension's level and the default state of Blocks.f_50069_; the decoration and
	 * lake tests all start from this base.
	 */
	static WorldGenLevel stoneWorld(ResourceKey<Level> dimension) {
		return new WorldGenLevel(new Level(dimension), Blocks.f_50069_.m_49966_());
	}

	/**
	 * Decorates chunk 0,0 with seed 1182 for the named biome, maps every state the level recorded
	 * through setStates() to its block id and keeps calneno paths; ids the registry lacks come
	 * back null and are dropped. As a set, a block placed many times counts once.
	 */
	static Set<String> generatedCalnenoBlocks(ResourceKey<Level> dimension, String biome) {
		WorldGenLevel world = stoneWorld(dimension);
		new ChunkGenerator(new ResourceLocation(biome)).applyBiomeDecoration(world, 0, 0, 1182L);
		return world.setStates().values().stream().map(state -> ForgeRegistries.BLOCKS.getKey(state.m_60734_()))
				.filter(id -> id != null && id.namespace().equals("calneno")).map(ResourceLocation::path).collect(Collectors.toSet());
	}

	@Test
	void loadedBiomeGetsTheEightOresAndTheLake() {
		// Lists compare in order, so the ore features must be added to the biome in exactly this
		// order, and the lake alone in LAKES.
		BiomeGenerationSettingsBuilder generation = new ChunkGenerator(new ResourceLocation("plains")).getGeneration();
		assertEquals(List.of(MetozixiumOreFeature.placedFeature(), ShatteredMetozixiumOreFeature.placedFeature(),
				PhantomShardFeature.placedFeature(), SouliumOreFeature.placedFeature(), BlackMetalOreFeature.placedFeature(),
				OmeganiteoreFeature.placedFeature(), PhiliumOreFeature.placedFeature(), SpektrumiteOreFeature.placedFeature()),
				generation.getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES));
		assertEquals(List.of(MoltenmetozixiumFeature.placedFeature()), generation.getFeatures(GenerationStep.Decoration.LAKES));
	}

	@Test
	void eachOreGeneratesOnlyInTheDimensionsItLists() {
		// Overworld plains gets every ore but phantom_shard; nether_wastes gets black_metal_ore,
		// philium_ore and phantom_shard; the_end gets phantom_shard only; moltenmetozixium appears
		// in all three. Set equality means an extra block fails as well as a missing one.
		assertEquals(Set.of("metozixium_ore", "shattered_metozixium_ore", "soulium_ore", "black_metal_ore", "omeganiteore",
				"philium_ore", "spektrumite_ore", "moltenmetozixium"), generatedCalnenoBlocks(Level.f_46428_, "plains"));
		assertEquals(Set.of("black_metal_ore", "philium_ore", "phantom_shard", "moltenmetozixium"),
				generatedCalnenoBlocks(Level.f_46429_, "nether_wastes"));
		assertEquals(Set.of("phantom_shard", "moltenmetozixium"), generatedCalnenoBlocks(Level.f_46430_, "the_end"));
	}

	@Test
	void oreIsPlacedOnlyIntoBlocksItsRuleTestTakes() {
		// Same position, but a level built on Blocks.f_152550_, to tell apart ores whose rule
		// tests take that base from those that don't.
		WorldGenLevel deepslate = new WorldGenLevel(new Level(Level.f_46428_), Blocks.f_152550_.m_49966_());
		BlockPos pos = new BlockPos(0, 10, 0);
		// Soulium ore's rule test rejects this base, so place returns false and, checked next,
		// nothing is recorded.
		assertFalse(SouliumOreFeature.CONFIGURED_FEATURE.value().place(deepslate, new Random(1), pos));
		assertTrue(deepslate.setStates().isEmpty());
		// Metozixium ore's rule test accepts the base, so with the same seed its block lands
		// exactly at pos.
		assertTrue(MetozixiumOreFeature.CONFIGURED_FEATURE.value().place(deepslate, new Random(1), pos));
		assertSame(OurGameMaterialsModBlocks.METOZIXIUM_ORE.get(), deepslate.m_8055_(pos).m_60734_());
	}

	@Test
	void ruleTestTypesAreRegisteredAtCommonSetup() {
		// Compared as a set, so order is free; each of the eight ores has one type named after it
		// with _match.
		assertEquals(Set.of("metozixium_ore_match", "shattered_metozixium_ore_match", "phantom_shard_match", "soulium_ore_match",
				"black_metal_ore_match", "omeganiteore_match", "philium_ore_match", "spektrumite_ore_match"),
				Registry.f_122861_.entries().keySet().stream().filter(id -> id.namespace().equals("calneno"))
						.map(ResourceLocation::path).collect(Collectors.toSet()));
	}

	@Test
	void lakeFillsWithMoltenMetozixium() {
		WorldGenLevel world = stoneWorld(Level.f_46428_);
		BlockPos origin = new BlockPos(8, 20, 8);
		// The return value is ignored; the test only checks that the origin itself holds the
		// molten metozixium block afterwards.
		MoltenmetozixiumFeature.CONFIGURED_FEATURE.value().place(world, new Random(1), origin);
		assertSame(OurGameMaterialsModBlocks.MOLTENMETOZIXIUM.get(), world.m_8055_(origin).m_60734_());
	}
}
