/*
 * Defines molten metozixium as two ForgeFlowingFluid subclasses whose no-argument constructors
 * suit a registry supplier, both built on one static properties object.
 */
package calneno.fluid;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;

import calneno.init.OurGameMaterialsModBlocks;
import calneno.init.OurGameMaterialsModFluids;

/**
 * The source and flowing forms share these properties, which join them to each other and to the
 * moltenmetozixium block.
 */
public class MoltenmetozixiumFluid {
	/**
	 * Holds registry objects and suppliers rather than the fluids and block themselves, since this
	 * field is set when the class loads, before those entries exist; they are resolved only when
	 * the fluids ask for them.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(
			OurGameMaterialsModFluids.MOLTENMETOZIXIUM, OurGameMaterialsModFluids.FLOWING_MOLTENMETOZIXIUM,
			FluidAttributes.builder(new ResourceLocation("calneno:blocks/moltenmetozixium_still"),
					new ResourceLocation("calneno:blocks/moltenmetozixium_flow")))
			.block(() -> (LiquidBlock) OurGameMaterialsModBlocks.MOLTENMETOZIXIUM.get());

	public static class Source extends ForgeFlowingFluid.Source {
		public Source() {
			super(PROPERTIES);
		}
	}

	public static class Flowing extends ForgeFlowingFluid.Flowing {
		public Flowing() {
			super(PROPERTIES);
		}
	}
}
