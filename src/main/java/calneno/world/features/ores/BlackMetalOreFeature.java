/*
 * Generates veins of the BLACK_METAL_ORE block during world generation, only in the dimension keys
 * Level.f_46428_ and Level.f_46429_. feature() builds three layers in order: the feature instance,
 * then a configured feature that pairs it with the nested rule test and a vein size of 4, then a
 * placed feature carrying the placement chain. All three are kept in static fields, and
 * placedFeature() reads the last one back. At generation time the overridden placement method
 * rejects other dimensions and otherwise defers to OreFeature, which asks the rule test whether
 * each block may be replaced.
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

public class BlackMetalOreFeature extends OreFeature {

    /**
     * Assigned only inside feature(), so it stays null until that method has run.
     */
    public static BlackMetalOreFeature FEATURE = null;

    public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;

    /**
     * placedFeature() returns this field, so it returns null if called before feature().
     */
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    /**
     * Each layer needs the one before it, so the order of these three steps cannot change. Every
     * call creates a new instance and overwrites all three statics.
     */
    public static Feature<?> feature() {
        FEATURE = new BlackMetalOreFeature();
        // The rule test INSTANCE decides which existing blocks a vein may replace, and 4 is the
        // vein size handed to OreConfiguration.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("calneno:black_metal_ore", FEATURE,
                        new OreConfiguration(BlackMetalOreFeatureRuleTest.INSTANCE,
                                OurGameMaterialsModBlocks.BLACK_METAL_ORE.get().m_49966_(), 4));

        // Modifiers apply in list order: 10 attempts per chunk, each spread across the chunk
        // square, given a height between anchors -64 and 64, then dropped unless the biome there
        // lists this placed feature.
        PLACED_FEATURE = PlacementUtils.m_206509_("calneno:black_metal_ore", CONFIGURED_FEATURE,
                        List.of(CountPlacement.m_191628_(10),
                                InSquarePlacement.m_191715_(),
                                HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(64)),
                                BiomeFilter.m_191561_()));

        return FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    public static final Set<ResourceLocation> GENERATE_BIOMES = null;

    /**
     * Checked on every placement call, so a level with any other key gets no veins whatever the
     * placement settings say.
     */
    private final Set<ResourceKey<Level>> generate_dimensions =
            Set.of(Level.f_46428_, Level.f_46429_);

    /**
     * The Feature base class takes the configuration codec, which lets this feature's
     * configurations be serialized.
     */
    public BlackMetalOreFeature() {
        super(OreConfiguration.f_67837_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        // Example: a level keyed Level.f_46430_ fails this test and returns false before
        // OreFeature does any work. Either listed key falls through to normal vein placement.
        if (!generate_dimensions.contains(world.m_6018_().m_46472_())) {
            return false;
        }
        return super.m_142674_(context);
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class BlackMetalOreFeatureRuleTest extends RuleTest {

        /**
         * This is the one shared instance, and the codec hands back this same object on decoding.
         */
        static final BlackMetalOreFeatureRuleTest INSTANCE = new BlackMetalOreFeatureRuleTest();

        /**
         * Codec.unit writes no fields and always decodes to INSTANCE, because the test holds no
         * settings.
         */
        private static final Codec<BlackMetalOreFeatureRuleTest> CODEC =
                Codec.unit(() -> INSTANCE);

        /**
         * RuleTestType only needs to supply a codec, so this lambda is enough. init registers the
         * same object and m_7319_ returns it, which ties stored tests back to this class.
         */
        private static final RuleTestType<BlackMetalOreFeatureRuleTest> CUSTOM_MATCH =
                () -> CODEC;

        /**
         * Runs at common setup and registers CUSTOM_MATCH under calneno:black_metal_ore_match in
         * Registry.f_122861_.
         */
        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
            Registry.m_122965_(
                    Registry.f_122861_,
                    new ResourceLocation("calneno:black_metal_ore_match"),
                    CUSTOM_MATCH
            );
        }

        /**
         * Built on the first test call instead of at class load, and kept after that.
         */
        private List<Block> base_blocks = null;

        public boolean m_7715_(
                BlockState blockAt, Random random) {
            if (base_blocks == null) {
                base_blocks = List.of(
                        Blocks.f_50069_
                );
            }
            // Matching compares the block alone, so any state of Blocks.f_50069_ passes. The
            // random argument is not used.
            return base_blocks.contains(blockAt.m_60734_());
        }

        /**
         * Returns the registered type, which pairs this test with CODEC.
         */
        protected RuleTestType<?> m_7319_() {
            return CUSTOM_MATCH;
        }

    }
}
