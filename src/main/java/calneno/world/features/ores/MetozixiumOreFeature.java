/*
 * Places single-block deposits of METOZIXIUM_ORE during world generation, and only in the
 * dimension keyed Level.f_46428_. feature() creates the feature, wraps it in a configured feature
 * with vein size 1 and a rule test listing eleven replaceable blocks, and wraps that in a placed
 * feature. The results go into static fields that placedFeature() returns. Generation calls the
 * overridden placement method, which stops outside the allowed dimension and otherwise lets
 * OreFeature replace blocks that the nested test accepts.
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

public class MetozixiumOreFeature extends OreFeature {

    /**
     * Null until feature() runs, and replaced on each later call.
     */
    public static MetozixiumOreFeature FEATURE = null;

    public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;

    /**
     * placedFeature() reads this, so callers must run feature() first or they get null.
     */
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    /**
     * The steps run in dependency order, feature then configured then placed, and both holders
     * share the id calneno:metozixium_ore.
     */
    public static Feature<?> feature() {
        FEATURE = new MetozixiumOreFeature();
        // With a vein size of 1, each successful attempt places a very small deposit, and the rule
        // test still has to accept the target block.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("calneno:metozixium_ore", FEATURE,
                        new OreConfiguration(MetozixiumOreFeatureRuleTest.INSTANCE,
                                OurGameMaterialsModBlocks.METOZIXIUM_ORE.get().m_49966_(), 1));

        // Worked through: 4 attempts per chunk, each spread horizontally and given a height
        // between anchors -64 and 30. The biome filter then drops any attempt whose biome does not
        // list this placed feature.
        PLACED_FEATURE = PlacementUtils.m_206509_("calneno:metozixium_ore", CONFIGURED_FEATURE,
                        List.of(CountPlacement.m_191628_(4),
                                InSquarePlacement.m_191715_(),
                                HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(30)),
                                BiomeFilter.m_191561_()));

        return FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    public static final Set<ResourceLocation> GENERATE_BIOMES = null;

    /**
     * Holds just one key, so only levels keyed Level.f_46428_ receive this ore.
     */
    private final Set<ResourceKey<Level>> generate_dimensions =
            Set.of(Level.f_46428_);

    /**
     * Gives Feature the OreConfiguration codec that its configurations serialize through.
     */
    public MetozixiumOreFeature() {
        super(OreConfiguration.f_67837_);
    }

    /**
     * Reads the level from the context and compares its dimension key with generate_dimensions
     * before any block is touched.
     */
    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        // A false return means nothing was placed for this attempt. Any other key, such as
        // Level.f_46429_, ends here.
        if (!generate_dimensions.contains(world.m_6018_().m_46472_())) {
            return false;
        }
        return super.m_142674_(context);
    }

    /**
     * Being subscribed to the mod bus lets Forge call the static init below during setup.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class MetozixiumOreFeatureRuleTest extends RuleTest {

        /**
         * The codec always returns this single instance, so every configuration shares it.
         */
        static final MetozixiumOreFeatureRuleTest INSTANCE = new MetozixiumOreFeatureRuleTest();

        /**
         * Encodes nothing and decodes to INSTANCE, since the test carries no state.
         */
        private static final Codec<MetozixiumOreFeatureRuleTest> CODEC =
                Codec.unit(() -> INSTANCE);

        /**
         * The same object is registered in init and returned by m_7319_, linking saved tests to
         * CODEC.
         */
        private static final RuleTestType<MetozixiumOreFeatureRuleTest> CUSTOM_MATCH =
                () -> CODEC;

        /**
         * Registers CUSTOM_MATCH as calneno:metozixium_ore_match in Registry.f_122861_ during
         * common setup.
         */
        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
            Registry.m_122965_(
                    Registry.f_122861_,
                    new ResourceLocation("calneno:metozixium_ore_match"),
                    CUSTOM_MATCH
            );
        }

        /**
         * Kept null until the first test call fills it.
         */
        private List<Block> base_blocks = null;

        /**
         * Returns true when the block of the given state is one of the listed blocks, and ignores
         * random.
         */
        public boolean m_7715_(
                BlockState blockAt, Random random) {
            // Building the list lazily delays MOLTENMETOZIXIUM.get() until generation first tests
            // a block, rather than running it when the class loads.
            if (base_blocks == null) {
                // The mod block sits alongside the vanilla ones.
                base_blocks = List.of(
                        Blocks.f_50069_,
                        Blocks.f_50627_,
                        Blocks.f_152550_,
                        Blocks.f_49991_,
                        Blocks.f_50264_,
                        Blocks.f_50228_,
                        Blocks.f_152559_,
                        Blocks.f_152474_,
                        Blocks.f_152479_,
                        Blocks.f_152467_,
                        OurGameMaterialsModBlocks.MOLTENMETOZIXIUM.get()
                );
            }
            // Matching uses the block only, so every state of a listed block counts. A block
            // absent from all eleven entries is left alone.
            return base_blocks.contains(blockAt.m_60734_());
        }

        /**
         * Supplies the type registered in init.
         */
        protected RuleTestType<?> m_7319_() {
            return CUSTOM_MATCH;
        }

    }
}
