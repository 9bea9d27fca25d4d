/*
 * Generates SHATTERED_METOZIXIUM_ORE veins, but only in levels keyed Level.f_46428_ and only where
 * the rule test accepts the existing block. The static feature() must run first. It creates the
 * feature, pairs it with an OreConfiguration in a configured-feature holder, and layers count,
 * square, height and biome modifiers into a placed-feature holder. The overridden m_142674_
 * filters by dimension before deferring to OreFeature. The nested rule test registers its type on
 * common setup and accepts an 18-block list, one of which comes from the mod's own block registry.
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

public class ShatteredMetozixiumOreFeature extends OreFeature {
	/**
	 * All three statics remain null until feature() is called. placedFeature() only reads them.
	 */
	public static ShatteredMetozixiumOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new ShatteredMetozixiumOreFeature();
		// Vein size is 4. The ore state comes from SHATTERED_METOZIXIUM_ORE's block, and target
		// checks go to the shared rule-test INSTANCE.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("calneno:shattered_metozixium_ore", FEATURE,
				new OreConfiguration(ShatteredMetozixiumOreFeatureRuleTest.INSTANCE, OurGameMaterialsModBlocks.SHATTERED_METOZIXIUM_ORE.get().m_49966_(), 4));
		// Count 5, spread by InSquarePlacement, with a height range between anchors from 0 and 45,
		// filtered by biome last.
		PLACED_FEATURE = PlacementUtils.m_206509_("calneno:shattered_metozixium_ore", CONFIGURED_FEATURE, List.of(
				CountPlacement.m_191628_(5), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(45)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Holds only Level.f_46428_, so every other level is rejected in m_142674_.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public ShatteredMetozixiumOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// A key missing from generate_dimensions returns false before OreFeature runs, so no
		// blocks change.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * Match rule with no state, registered as "calneno:shattered_metozixium_ore_match"
	 * at common setup.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class ShatteredMetozixiumOreFeatureRuleTest extends RuleTest {
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// This handler relies on CUSTOM_MATCH, which is already set at this point because
			// static initializers finish before the event handler can be invoked.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("calneno:shattered_metozixium_ore_match"), CUSTOM_MATCH);
		}

		static final ShatteredMetozixiumOreFeatureRuleTest INSTANCE = new ShatteredMetozixiumOreFeatureRuleTest();
		/**
		 * The unit codec carries no fields; decoding always returns INSTANCE.
		 */
		private static final Codec<ShatteredMetozixiumOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<ShatteredMetozixiumOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		/**
		 * Built on the first match call instead of at class load. As a result,
		 * MOLTENMETOZIXIUM.get() is first read when matching starts, not when this class
		 * initializes.
		 */
		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				// List.of rejects null elements, so MOLTENMETOZIXIUM.get() must return a block
				// here or this call throws. The check is a linear scan over the 18 entries.
				base_blocks = List.of(Blocks.f_50069_, Blocks.f_152550_, Blocks.f_50122_, Blocks.f_50334_, Blocks.f_50228_, Blocks.f_50627_, Blocks.f_49996_, Blocks.f_50173_,
						Blocks.f_49995_, Blocks.f_50059_, Blocks.f_50089_, Blocks.f_50264_, Blocks.f_152467_, Blocks.f_152472_, Blocks.f_152479_, Blocks.f_152506_,
						Blocks.f_49991_, OurGameMaterialsModBlocks.MOLTENMETOZIXIUM.get());
			}
			// True when blockAt's block equals any list entry. For example, a state of
			// MOLTENMETOZIXIUM's block matches; a block not in the list does not.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			// Links each instance to the type registered in init, so it serializes through CODEC.
			return CUSTOM_MATCH;
		}
	}
}
