/*
 * Spawns PHILIUM_ORE veins in place of blocks that a private rule test accepts, and only in levels
 * whose key is Level.f_46428_ or Level.f_46429_. Calling the static feature() once builds the
 * feature, then a configured-feature holder, then a placed-feature holder, and stores each in a
 * static field. During generation, m_142674_ checks the level's key before handing off to
 * OreFeature. The nested rule test registers itself on common setup and decides, block by block,
 * whether ore may go there.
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

public class PhiliumOreFeature extends OreFeature {
	/**
	 * These three fields stay null until feature() runs, so placedFeature() returns null if it is
	 * called before then.
	 */
	public static PhiliumOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new PhiliumOreFeature();
		// The final 4 is the OreConfiguration size. The target test is the shared rule-test
		// singleton, and the ore state is PHILIUM_ORE's block passed through m_49966_().
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("calneno:philium_ore", FEATURE,
				new OreConfiguration(PhiliumOreFeatureRuleTest.INSTANCE, OurGameMaterialsModBlocks.PHILIUM_ORE.get().m_49966_(), 4));
		// Modifiers run in list order: a count of 4, a spread by InSquarePlacement, a height range
		// between anchors built from -64 and 32, then the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("calneno:philium_ore", CONFIGURED_FEATURE, List.of(
				CountPlacement.m_191628_(4), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(32)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * This set is checked on every placement call. Adding a level key here is the only way to
	 * enable the ore in another dimension.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_,Level.f_46429_);

	public PhiliumOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// For a level whose key is neither Level.f_46428_ nor Level.f_46429_, this returns false
		// and OreFeature is never reached, so nothing is placed.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * Stateless match rule, registered as "calneno:philium_ore_match" during common
	 * setup.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class PhiliumOreFeatureRuleTest extends RuleTest {
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// CUSTOM_MATCH is already assigned when this handler runs, because the class's static
			// fields are initialized before any of its static methods execute.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("calneno:philium_ore_match"), CUSTOM_MATCH);
		}

		static final PhiliumOreFeatureRuleTest INSTANCE = new PhiliumOreFeatureRuleTest();
		/**
		 * Codec.unit writes no data and always decodes to INSTANCE, which suits a rule that has no
		 * configuration.
		 */
		private static final Codec<PhiliumOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<PhiliumOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		/**
		 * This stays null until the first m_7715_ call, which fills it. Every later call reuses
		 * the same list.
		 */
		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_);
			}
			// Matches only when the block of blockAt is the single entry, Blocks.f_50069_.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			// Returning the registered type ties INSTANCE to the codec that serializes it.
			return CUSTOM_MATCH;
		}
	}
}
