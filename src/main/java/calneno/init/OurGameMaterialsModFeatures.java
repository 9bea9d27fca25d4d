/*
 * Registers nine world-generation features and wires each into biomes as the biomes load. Each
 * static field goes through register, which queues the feature supplier on REGISTRY and records a
 * FeatureRegistration with its generation stage, target biome set and placed-feature supplier in
 * FEATURE_REGISTRATIONS. Later, on each BiomeLoadingEvent from the Forge event bus,
 * addFeaturesToBiomes walks that list and appends every placed feature whose biome set allows the
 * loading biome. Eight features go to the underground ore stage and one goes to the lakes stage.
 */
package calneno.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import calneno.world.features.lakes.MoltenmetozixiumFeature;
import calneno.world.features.ores.BlackMetalOreFeature;
import calneno.world.features.ores.MetozixiumOreFeature;
import calneno.world.features.ores.OmeganiteoreFeature;
import calneno.world.features.ores.PhantomShardFeature;
import calneno.world.features.ores.PhiliumOreFeature;
import calneno.world.features.ores.ShatteredMetozixiumOreFeature;
import calneno.world.features.ores.SouliumOreFeature;
import calneno.world.features.ores.SpektrumiteOreFeature;

@Mod.EventBusSubscriber
public class OurGameMaterialsModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES,
			"calneno");
	/**
	 * Must stay above the feature fields, as REGISTRY must: static initializers run top to bottom
	 * and register adds to this list, so a later declaration would leave it null when the first
	 * feature field is set.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();
	public static final RegistryObject<Feature<?>> METOZIXIUM_ORE = register("metozixium_ore",
			MetozixiumOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, MetozixiumOreFeature.GENERATE_BIOMES,
					MetozixiumOreFeature::placedFeature));
	/**
	 * The only entry in the LAKES stage; every other feature here uses UNDERGROUND_ORES.
	 */
	public static final RegistryObject<Feature<?>> MOLTENMETOZIXIUM = register("moltenmetozixium",
			MoltenmetozixiumFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.LAKES, MoltenmetozixiumFeature.GENERATE_BIOMES,
					MoltenmetozixiumFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SHATTERED_METOZIXIUM_ORE = register("shattered_metozixium_ore",
			ShatteredMetozixiumOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
					ShatteredMetozixiumOreFeature.GENERATE_BIOMES, ShatteredMetozixiumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PHANTOM_SHARD = register("phantom_shard",
			PhantomShardFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, PhantomShardFeature.GENERATE_BIOMES,
					PhantomShardFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SOULIUM_ORE = register("soulium_ore", SouliumOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, SouliumOreFeature.GENERATE_BIOMES,
					SouliumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> BLACK_METAL_ORE = register("black_metal_ore",
			BlackMetalOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, BlackMetalOreFeature.GENERATE_BIOMES,
					BlackMetalOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> OMEGANITEORE = register("omeganiteore", OmeganiteoreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, OmeganiteoreFeature.GENERATE_BIOMES,
					OmeganiteoreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PHILIUM_ORE = register("philium_ore", PhiliumOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, PhiliumOreFeature.GENERATE_BIOMES,
					PhiliumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SPEKTRUMITE_ORE = register("spektrumite_ore",
			SpektrumiteOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, SpektrumiteOreFeature.GENERATE_BIOMES,
					SpektrumiteOreFeature::placedFeature));

	/**
	 * Records the placement data before handing the supplier to REGISTRY, so the list order
	 * matches field order and the returned RegistryObject becomes the field's handle; the feature
	 * itself is not built here.
	 */
	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature,
			FeatureRegistration featureRegistration) {
		FEATURE_REGISTRATIONS.add(featureRegistration);
		return REGISTRY.register(registryname, feature);
	}

	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		// Runs once per loading biome. Example: a biome named in both
		// MetozixiumOreFeature.GENERATE_BIOMES and SouliumOreFeature.GENERATE_BIOMES gets two
		// placed features appended to its UNDERGROUND_ORES list, metozixium first, while a biome
		// in neither set gets only the features whose set is null.
		for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
			// A null biome set means the feature generates in every biome
			if (registration.biomes() == null || registration.biomes().contains(event.getName())) {
				// The placed-feature supplier is called here, once for each matching biome, so it
				// is not read until biomes load.
				event.getGeneration().getFeatures(registration.stage()).add(registration.placedFeature().get());
			}
		}
	}

	/**
	 * stage picks which generation list receives the feature, biomes limits where it applies, and
	 * placedFeature delays building the placed feature until a biome accepts it.
	 */
	private static record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes,
			Supplier<Holder<PlacedFeature>> placedFeature) {
	}
}
