/*
 * JUnit checks of client setup after the mod is loaded once for the class with Dist.CLIENT. They
 * cover the render layers of both molten metozixium fluids and the phantom shard block, the links
 * between the two fluid forms and the liquid block, and the renderers registered for the two
 * projectile types.
 */
package calneno;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.ModLoader;

import calneno.init.OurGameMaterialsModBlocks;
import calneno.init.OurGameMaterialsModEntities;
import calneno.init.OurGameMaterialsModFluids;

class ClientSetupTest {
	@BeforeAll
	static void load() {
		// Runs once before all tests; every test calls get() on registry objects, which only works
		// after loading has filled the registries.
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void bothFluidsDrawOnTheTranslucentLayerOnly() {
		for (Fluid fluid : List.of(OurGameMaterialsModFluids.MOLTENMETOZIXIUM.get(), OurGameMaterialsModFluids.FLOWING_MOLTENMETOZIXIUM.get())) {
			// Each fluid form must accept m_110466_ and reject m_110463_, so a predicate that
			// accepted every layer would fail here.
			assertTrue(ItemBlockRenderTypes.canRenderInLayer(fluid, RenderType.m_110466_()));
			assertFalse(ItemBlockRenderTypes.canRenderInLayer(fluid, RenderType.m_110463_()));
		}
	}

	@Test
	void fluidIsJoinedToTheMoltenMetozixiumBlock() {
		LiquidBlock block = (LiquidBlock) OurGameMaterialsModBlocks.MOLTENMETOZIXIUM.get();
		// Three links: the block's fluid is the source, the flowing form's source is that same
		// source, and the flowing form's block is this block; all use assertSame, so an equal copy
		// would fail.
		assertSame(OurGameMaterialsModFluids.MOLTENMETOZIXIUM.get(), block.getFluid());
		ForgeFlowingFluid flowing = (ForgeFlowingFluid) OurGameMaterialsModFluids.FLOWING_MOLTENMETOZIXIUM.get();
		assertSame(OurGameMaterialsModFluids.MOLTENMETOZIXIUM.get(), flowing.getSource());
		assertSame(block, flowing.getBlock());
	}

	@Test
	void phantomShardBlockDrawsOnTheTranslucentLayer() {
		assertTrue(ItemBlockRenderTypes.canRenderInLayer(OurGameMaterialsModBlocks.PHANTOM_SHARD_BLOCK.get(), RenderType.m_110466_()));
		assertFalse(ItemBlockRenderTypes.canRenderInLayer(OurGameMaterialsModBlocks.PHANTOM_SHARD_BLOCK.get(), RenderType.m_110463_()));
	}

	@Test
	@SuppressWarnings({ "rawtypes", "unchecked" })
	void projectileRenderersDrawTheArrowTheirEntitiesSupply() {
		for (EntityType<?> type : List.of(OurGameMaterialsModEntities.METOZIX_BOW.get(), OurGameMaterialsModEntities.METOZIXIUM_CROSSBOW.get())) {
			// Builds the renderer from the provider registered for this exact type, with a fresh
			// empty context.
			Object renderer = EntityRenderers.PROVIDERS.get(type).create(new EntityRendererProvider.Context());
			ThrownItemRenderer thrown = assertInstanceOf(ThrownItemRenderer.class, renderer);
			// Creates an entity of the type in a new Level of f_46428_ and asserts that the
			// stack's item is Items.f_42412_, which MetozixBowEntity's m_7846_ gives for both
			// types.
			assertSame(Items.f_42412_, thrown.itemDrawn(type.create(new Level(Level.f_46428_))).m_41720_());
		}
	}
}
