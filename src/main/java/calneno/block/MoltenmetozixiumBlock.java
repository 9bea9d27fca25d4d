/*
 * Liquid block for the molten metozixium fluid, which it takes through a supplier, so the fluid
 * registry object is not read while the block is built.
 */
package calneno.block;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Material;

import calneno.init.OurGameMaterialsModFluids;

public class MoltenmetozixiumBlock extends LiquidBlock {
	public MoltenmetozixiumBlock() {
		super(() -> (FlowingFluid) OurGameMaterialsModFluids.MOLTENMETOZIXIUM.get(),
				BlockBehaviour.Properties.m_60939_(Material.f_76307_).m_60978_(100f).m_60910_());
	}
}
