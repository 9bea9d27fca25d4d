/*
 * Generates veins of OMEGANITEORE during world generation, limited to the dimension keyed
 * Level.f_46428_. feature() builds the feature, a configured feature with vein size 6 and a
 * one-block rule test, and a placed feature with its placement steps. It stores them in static
 * fields, and placedFeature() exposes the placed one. When a chunk generates, the overridden
 * placement method filters on dimension and then hands the work to OreFeature, which replaces only
 * blocks that pass the nested test.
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

public class OmeganiteoreFeature extends OreFeature {

    /**
     * Stays null until feature() assigns it.
     */
    public static OmeganiteoreFeature FEATURE = null;

    public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;

    /**
     * Returned by placedFeature(). It is null before feature() runs, and each call to feature()
     * replaces it with a new holder.
     */
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    /**
     * Creates the feature first because the configured holder wraps it, and the placed holder in
     * turn wraps the configured one. Both holders use the id calneno:omeganiteore.
     */
    public static Feature<?> feature() {
        FEATURE = new OmeganiteoreFeature();
        // A vein size of 6 makes these the largest veins among the four ore features here.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("calneno:omeganiteore", FEATURE,
                        new OreConfiguration(OmeganiteoreFeatureRuleTest.INSTANCE,
                                OurGameMaterialsModBlocks.OMEGANITEORE.get().m_49966_(), 6));

        // For example, 8 attempts per chunk are spread across the chunk and placed between height
        // anchors -24 and 24. Attempts in biomes that do not list this feature are discarded.
        PLACED_FEATURE = PlacementUtils.m_206509_("calneno:omeganiteore", CONFIGURED_FEATURE,
                        List.of(CountPlacement.m_191628_(8),
                                InSquarePlacement.m_191715_(),
                                HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-24), VerticalAnchor.m_158922_(24)),
                                BiomeFilter.m_191561_()));

        return FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    public static final Set<ResourceLocation> GENERATE_BIOMES = null;

    /**
     * Only Level.f_46428_ is allowed, so the placement override rejects every other level.
     */
    private final Set<ResourceKey<Level>> generate_dimensions =
            Set.of(Level.f_46428_);

    /**
     * The Feature base constructor needs the codec for OreConfiguration.
     */
    public OmeganiteoreFeature() {
        super(OreConfiguration.f_67837_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        // If this returns false, OreFeature never runs and no block changes for the attempt.
        if (!generate_dimensions.contains(world.m_6018_().m_46472_())) {
            return false;
        }
        return super.m_142674_(context);
    }

    /**
     * The mod-bus subscription makes Forge invoke the static init below.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class OmeganiteoreFeatureRuleTest extends RuleTest {

        /**
         * This single instance is the one the codec decodes to.
         */
        static final OmeganiteoreFeatureRuleTest INSTANCE = new OmeganiteoreFeatureRuleTest();

        /**
         * The test has no fields, so the unit codec writes nothing and always yields INSTANCE.
         */
        private static final Codec<OmeganiteoreFeatureRuleTest> CODEC =
                Codec.unit(() -> INSTANCE);

        /**
         * A lambda is enough because RuleTestType only supplies a codec. This object is both
         * registered and returned by m_7319_.
         */
        private static final RuleTestType<OmeganiteoreFeatureRuleTest> CUSTOM_MATCH =
                () -> CODEC;

        /**
         * During common setup, registers CUSTOM_MATCH in Registry.f_122861_ as
         * calneno:omeganiteore_match.
         */
        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
            Registry.m_122965_(
                    Registry.f_122861_,
                    new ResourceLocation("calneno:omeganiteore_match"),
                    CUSTOM_MATCH
            );
        }

        /**
         * Left null until the first test fills it in.
         */
        private List<Block> base_blocks = null;

        public boolean m_7715_(
                BlockState blockAt, Random random) {
            // The list is created once, on first use, and reused after that.
            if (base_blocks == null) {
                base_blocks = List.of(
                        Blocks.f_50069_
                );
            }
            // Compares blocks rather than states, so any state of Blocks.f_50069_ matches. The
            // random value is ignored.
            return base_blocks.contains(blockAt.m_60734_());
        }

        /**
         * Hands back the type that init registered.
         */
        protected RuleTestType<?> m_7319_() {
            return CUSTOM_MATCH;
        }

    }
}
