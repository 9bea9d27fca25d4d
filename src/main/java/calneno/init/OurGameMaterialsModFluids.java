/*
 * Registers the source and flowing forms of molten metozixium as two fluids in the calneno
 * namespace. On the client it then sets a render-layer predicate for each fluid during client
 * setup, which runs after the fluids exist, so both get() calls succeed.
 */
package calneno.init;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import calneno.fluid.MoltenmetozixiumFluid;

public class OurGameMaterialsModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS,
			"calneno");
	/**
	 * Shares its name with the block of the same name, which is allowed because each one lives in
	 * its own register.
	 */
	public static final RegistryObject<Fluid> MOLTENMETOZIXIUM = REGISTRY.register("moltenmetozixium",
			() -> new MoltenmetozixiumFluid.Source());
	public static final RegistryObject<Fluid> FLOWING_MOLTENMETOZIXIUM = REGISTRY.register("flowing_moltenmetozixium",
			() -> new MoltenmetozixiumFluid.Flowing());

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Each predicate accepts exactly one render type, the one RenderType.m_110466_
			// returns; the source and flowing forms are looked up separately, so each needs its
			// own entry.
			ItemBlockRenderTypes.setRenderLayer(MOLTENMETOZIXIUM.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_MOLTENMETOZIXIUM.get(),
					renderType -> renderType == RenderType.m_110466_());
		}
	}
}
