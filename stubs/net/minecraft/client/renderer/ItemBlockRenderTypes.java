// Stand-in for the game's ItemBlockRenderTypes, with Forge's predicate form: records which layers each block and fluid draws in.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public class ItemBlockRenderTypes {
	private static final Map<Block, Predicate<RenderType>> BLOCKS = new HashMap<>();
	private static final Map<Fluid, Predicate<RenderType>> FLUIDS = new HashMap<>();

	public static void setRenderLayer(Block block, Predicate<RenderType> predicate) {
		BLOCKS.put(block, predicate);
	}

	public static void setRenderLayer(Fluid fluid, Predicate<RenderType> predicate) {
		FLUIDS.put(fluid, predicate);
	}

	/** A block nobody set draws only in the solid layer, which the mod never names. */
	public static boolean canRenderInLayer(Block block, RenderType type) {
		return BLOCKS.getOrDefault(block, layer -> false).test(type);
	}

	/**
	 * A fluid with no predicate fails every layer here, whereas in the game such a fluid draws in
	 * the solid layer.
	 */
	public static boolean canRenderInLayer(Fluid fluid, RenderType type) {
		return FLUIDS.getOrDefault(fluid, layer -> false).test(type);
	}
}
