// Stand-in for the game's ChunkGenerator: loads a biome (posting Forge's BiomeLoadingEvent) and decorates chunks with
// the placed features the biome then holds, step by step.
package net.minecraft.world.level.chunk;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

public class ChunkGenerator {
	private final BiomeGenerationSettingsBuilder generation;

	public ChunkGenerator(ResourceLocation biome) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(biome);
		MinecraftForge.EVENT_BUS.post(event);
		generation = event.getGeneration();
	}

	public BiomeGenerationSettingsBuilder getGeneration() {
		return generation;
	}

	public void applyBiomeDecoration(WorldGenLevel level, int chunkX, int chunkZ, long seed) {
		// One Random drives every feature, where the game reseeds for each feature from the world
		// seed, chunk, step and feature index.
		Random random = new Random(seed);
		BlockPos origin = new BlockPos(chunkX * 16, 0, chunkZ * 16);
		for (GenerationStep.Decoration step : GenerationStep.Decoration.values()) {
			for (Holder<PlacedFeature> feature : generation.getFeatures(step)) {
				feature.value().place(level, random, origin);
			}
		}
	}
}
