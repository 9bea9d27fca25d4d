/*
 * Generates small veins of PHANTOM_SHARD during world generation, only in the dimensions keyed
 * Level.f_46429_ and Level.f_46430_. feature() creates the feature, a configured feature with vein
 * size 2 and a three-block rule test, and a placed feature. All three are saved in static fields,
 * and placedFeature() returns the placed one. The overridden placement method filters each attempt
 * by dimension and passes the rest to OreFeature, which replaces only blocks the nested test
 * accepts.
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

public class PhantomShardFeature extends OreFeature {

    /**
     * Assigned by feature() and null before that.
     */
    public static PhantomShardFeature FEATURE = null;

    public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;

    /**
     * Read by placedFeature(). Callers get null unless feature() ran earlier.
     */
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    /**
     * The configured holder needs FEATURE and the placed holder needs CONFIGURED_FEATURE, so these
     * steps must keep this order. Every call rebuilds all three.
     */
    public static Feature<?> feature() {
        FEATURE = new PhantomShardFeature();
        // Vein size 2 under id calneno:phantom_shard, using PHANTOM_SHARD's block state as the
        // ore.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("calneno:phantom_shard", FEATURE,
                        new OreConfiguration(PhantomShardFeatureRuleTest.INSTANCE,
                                OurGameMaterialsModBlocks.PHANTOM_SHARD.get().m_49966_(), 2));

        // Worked through: 10 attempts per chunk, spread in the chunk square, with heights between
        // anchors 0 and 64. Each attempt then has to pass the biome filter.
        PLACED_FEATURE = PlacementUtils.m_206509_("calneno:phantom_shard", CONFIGURED_FEATURE,
                        List.of(CountPlacement.m_191628_(10),
                                InSquarePlacement.m_191715_(),
                                HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(64)),
                                BiomeFilter.m_191561_()));

        return FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    public static final Set<ResourceLocation> GENERATE_BIOMES = null;

    /**
     * Unlike the other ores in this package, this set leaves out Level.f_46428_, so that dimension
     * gets no veins from this feature.
     */
    private final Set<ResourceKey<Level>> generate_dimensions =
            Set.of(Level.f_46429_, Level.f_46430_);

    /**
     * Feature keeps the OreConfiguration codec given here for serialization.
     */
    public PhantomShardFeature() {
        super(OreConfiguration.f_67837_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        // Example: an attempt in a level keyed Level.f_46428_ returns false here. Attempts in
        // either listed key reach OreFeature.
        if (!generate_dimensions.contains(world.m_6018_().m_46472_())) {
            return false;
        }
        return super.m_142674_(context);
    }

    /**
     * Registered on the mod bus so that Forge calls the static init.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class PhantomShardFeatureRuleTest extends RuleTest {

        /**
         * The single instance that every configuration and every decode shares.
         */
        static final PhantomShardFeatureRuleTest INSTANCE = new PhantomShardFeatureRuleTest();

        /**
         * The test stores nothing, so encoding is empty and decoding returns INSTANCE.
         */
        private static final Codec<PhantomShardFeatureRuleTest> CODEC =
                Codec.unit(() -> INSTANCE);

        /**
         * Both init and m_7319_ use this one type object, which keeps registration and
         * serialization consistent.
         */
        private static final RuleTestType<PhantomShardFeatureRuleTest> CUSTOM_MATCH =
                () -> CODEC;

        /**
         * Adds CUSTOM_MATCH to Registry.f_122861_ as calneno:phantom_shard_match at common setup.
         */
        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
            Registry.m_122965_(
                    Registry.f_122861_,
                    new ResourceLocation("calneno:phantom_shard_match"),
                    CUSTOM_MATCH
            );
        }

        /**
         * Filled on the first test call.
         */
        private List<Block> base_blocks = null;

        public boolean m_7715_(
                BlockState blockAt, Random random) {
            // Builds the three-entry list only once. Later calls reuse it.
            if (base_blocks == null) {
                base_blocks = List.of(
                        Blocks.f_50069_,
                        Blocks.f_50627_,
                        Blocks.f_49991_
                );
            }
            // Matches on the block alone, ignoring its state and the random argument. Any block
            // outside the three listed is not replaced.
            return base_blocks.contains(blockAt.m_60734_());
        }

        /**
         * Returns the type that was registered in init.
         */
        protected RuleTestType<?> m_7319_() {
            return CUSTOM_MATCH;
        }

    }
}
