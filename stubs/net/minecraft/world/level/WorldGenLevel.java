// Stand-in for the game's WorldGenLevel: block states by position, with one fill state for every unset position.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WorldGenLevel {
	private final Level level;
	private final BlockState fill;
	private final Map<BlockPos, BlockState> states = new HashMap<>();

	public WorldGenLevel(Level level, BlockState fill) {
		this.level = level;
		this.fill = fill;
	}

	/** getLevel */
	public Level m_6018_() {
		return level;
	}

	/** getBlockState */
	public BlockState m_8055_(BlockPos pos) {
		return states.getOrDefault(pos, fill);
	}

	/** setBlock; the flags tell the game whom to update, and nobody listens here. */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Always succeeds at any height, where the game can return false, for instance outside the
		// build height.
		states.put(pos, state);
		return true;
	}

	public Map<BlockPos, BlockState> setStates() {
		return states;
	}
}
