/*
 * Block built from Material.f_76275_ with m_60978_(0.3f) and m_60955_, plus a static client hook
 * that sets which render layers the registered instance draws in.
 */
package calneno.block;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

import calneno.init.OurGameMaterialsModBlocks;

public class PhantomShardBlockBlock extends Block {
	public PhantomShardBlockBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60978_(0.3f).m_60955_());
	}

	/**
	 * Client only: draws the block in the translucent layer, the one the molten metozixium fluids use.
	 */
	public static void registerRenderLayer() {
		// Reads the registered block, so this must run after block registration; the predicate
		// accepts m_110466_ alone, as ClientSetupTest asserts.
		ItemBlockRenderTypes.setRenderLayer(OurGameMaterialsModBlocks.PHANTOM_SHARD_BLOCK.get(),
				renderType -> renderType == RenderType.m_110466_());
	}
}
