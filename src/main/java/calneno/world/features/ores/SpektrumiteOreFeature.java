/*
 * Places SPEKTRUMITE_ORE veins in levels keyed Level.f_46428_, replacing only blocks the private
 * rule test accepts. Calling feature() once creates the feature, wraps it with an OreConfiguration
 * of size 4 into a configured-feature holder, and wraps that with placement modifiers into a
 * placed-feature holder. placedFeature() later hands back that last holder. When generation calls
 * m_142674_, the dimension check runs first and OreFeature does the rest, consulting the nested
 * rule test, which registers itself at common setup.
 */
package calneno.world.features.ores;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import calneno.init.OurGameMaterialsModBlocks;

public class SpektrumiteOreFeature extends OreFeature {
	/**
	 * All null until feature() runs. placedFeature() returns whatever PLACED_FEATURE holds at call
	 * time.
	 */
	public static SpektrumiteOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new SpektrumiteOreFeature();
		// Size argument 4. The target test is the shared rule singleton, and the ore state is
		// SPEKTRUMITE_ORE's block passed through m_49966_().
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("calneno:spektrumite_ore", FEATURE,
				new OreConfiguration(SpektrumiteOreFeatureRuleTest.INSTANCE, OurGameMaterialsModBlocks.SPEKTRUMITE_ORE.get().m_49966_(), 4));
		// A count of 10 gives the highest count of the four ores in this package. Spread is by
		// InSquarePlacement, the height range runs between anchors from -64 and 32, and biome
		// filtering comes last.
		PLACED_FEATURE = PlacementUtils.m_206509_("calneno:spektrumite_ore", CONFIGURED_FEATURE, List.of(
				CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(32)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * With Level.f_46428_ as the only entry, every other level key fails the check in m_142674_.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public SpektrumiteOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Returns false without calling OreFeature when the level's key is missing from
		// generate_dimensions.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * Match rule with no state, registered as "calneno:spektrumite_ore_match" at common
	 * setup.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class SpektrumiteOreFeatureRuleTest extends RuleTest {
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Runs on common setup. CUSTOM_MATCH is already initialized because class statics are
			// set before this method can be invoked.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("calneno:spektrumite_ore_match"), CUSTOM_MATCH);
		}

		static final SpektrumiteOreFeatureRuleTest INSTANCE = new SpektrumiteOreFeatureRuleTest();
		/**
		 * The unit codec encodes nothing and always decodes back to INSTANCE.
		 */
		private static final Codec<SpektrumiteOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<SpektrumiteOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		/**
		 * Null until the first m_7715_ call builds it. After that, the same list is reused.
		 */
		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_);
			}
			// Returns true only for blocks equal to Blocks.f_50069_.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			// Connects this rule to the type registered in init, so it serializes with CODEC.
			return CUSTOM_MATCH;
		}
	}
}
