/*
 * Places SOULIUM_ORE veins where the rule test accepts the existing block, limited to levels keyed
 * Level.f_46428_. The static feature() creates the instance, then a configured-feature holder with
 * vein size 4, then a placed-feature holder with count, square, height and biome modifiers,
 * keeping all three in static fields for placedFeature() to return. The nested stateless rule test
 * registers its type during common setup, and OreFeature consults it per block once the dimension
 * check in m_142674_ passes.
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

public class SouliumOreFeature extends OreFeature {
	/**
	 * These stay null until feature() assigns them, so callers must run feature() before reading
	 * placedFeature().
	 */
	public static SouliumOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new SouliumOreFeature();
		// The trailing 4 is the OreConfiguration size. The ore state is taken from SOULIUM_ORE's
		// block via m_49966_().
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("calneno:soulium_ore", FEATURE,
				new OreConfiguration(SouliumOreFeatureRuleTest.INSTANCE, OurGameMaterialsModBlocks.SOULIUM_ORE.get().m_49966_(), 4));
		// Seven attempts come from the count of 7. Heights fall between anchors from 1 and 32, and
		// the biome filter is applied last.
		PLACED_FEATURE = PlacementUtils.m_206509_("calneno:soulium_ore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(7), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(1), VerticalAnchor.m_158922_(32)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Only Level.f_46428_ is listed, so placement elsewhere always returns false.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public SouliumOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// On a key outside the set, this returns false and places nothing. Otherwise OreFeature
		// handles the vein.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * Stateless rule, registered as "calneno:soulium_ore_match" on common setup.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class SouliumOreFeatureRuleTest extends RuleTest {
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registered under its own match id on the MOD bus. CUSTOM_MATCH is initialized before
			// this runs.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("calneno:soulium_ore_match"), CUSTOM_MATCH);
		}

		static final SouliumOreFeatureRuleTest INSTANCE = new SouliumOreFeatureRuleTest();
		/**
		 * Codec.unit stores nothing; any decode yields the one INSTANCE.
		 */
		private static final Codec<SouliumOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<SouliumOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		/**
		 * Filled lazily on the first m_7715_ call and reused after that.
		 */
		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_);
			}
			// Matches only blocks equal to Blocks.f_50069_, the sole list entry.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			// Returning CUSTOM_MATCH connects this rule to the codec registered in init.
			return CUSTOM_MATCH;
		}
	}
}
