/*
 * Molten metozixium lake feature with its configured and placed forms. Nothing is built when the
 * class loads: feature() creates the feature, registers the configured lake (molten metozixium as
 * the fluid, a f_50069_ barrier) and the placed lake, and stores all three in static fields.
 * placedFeature() only hands back the stored holder, so biome loading must follow feature().
 */
package calneno.world.features.lakes;

import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.LakeFeature;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import calneno.init.OurGameMaterialsModBlocks;

/**
 * Lake of molten metozixium with a stone barrier, in every biome and dimension.
 */
public class MoltenmetozixiumFeature extends LakeFeature {
	/**
	 * All three stay null until feature() runs; anything reading them earlier gets null.
	 */
	public static MoltenmetozixiumFeature FEATURE = null;
	public static Holder<ConfiguredFeature<LakeFeature.Configuration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Each call replaces all three fields with new objects, so it is meant to run once, when the
	 * feature registry asks for this feature.
	 */
	public static Feature<?> feature() {
		FEATURE = new MoltenmetozixiumFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("calneno:moltenmetozixium", FEATURE,
				new LakeFeature.Configuration(BlockStateProvider.m_191384_(OurGameMaterialsModBlocks.MOLTENMETOZIXIUM.get().m_49966_()),
						BlockStateProvider.m_191384_(Blocks.f_50069_.m_49966_())));
		// One lake per chunk, spread over it, at heights from 0 to 64, then filtered by biome.
		PLACED_FEATURE = PlacementUtils.m_206509_("calneno:moltenmetozixium", CONFIGURED_FEATURE, List.of(
				CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(64)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Returns null if feature() has not run yet; WorldGenerationTest expects this holder in the
	 * LAKES step of a loaded biome.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	public MoltenmetozixiumFeature() {
		// Feature's constructor requires a configuration codec; this passes
		// LakeFeature.Configuration.f_190953_ for it.
		super(LakeFeature.Configuration.f_190953_);
	}
}
