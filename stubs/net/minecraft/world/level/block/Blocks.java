// Stand-in for the game's Blocks: the vanilla blocks the mod names, as plain blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class Blocks {
	/** STONE */
	public static final Block f_50069_ = stone();
	/** DEEPSLATE */
	public static final Block f_152550_ = stone();
	/** LAVA */
	public static final Block f_49991_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76307_));
	/** CAVE_AIR */
	public static final Block f_50627_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60910_());
	// Vanilla ores, deepslate ores and deepslate tiles that the ore rule tests list.
	public static final Block f_50264_ = stone();
	public static final Block f_50228_ = stone();
	public static final Block f_152559_ = stone();
	public static final Block f_152474_ = stone();
	public static final Block f_152479_ = stone();
	public static final Block f_152467_ = stone();
	public static final Block f_50122_ = stone();
	public static final Block f_50334_ = stone();
	public static final Block f_49996_ = stone();
	public static final Block f_50173_ = stone();
	public static final Block f_49995_ = stone();
	public static final Block f_50059_ = stone();
	public static final Block f_50089_ = stone();
	public static final Block f_152472_ = stone();
	public static final Block f_152506_ = stone();

	private static Block stone() {
		// Explosion resistance is 1.5 here for every block, where the game's stone has 6, and its
		// ores and deepslate are harder.
		return new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5f));
	}
}
