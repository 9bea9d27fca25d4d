// Stand-in for the game's LakeFeature: fills a small pool at the origin with its fluid, on a floor of its barrier.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class LakeFeature extends Feature<LakeFeature.Configuration> {
	public LakeFeature(Codec<Configuration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<Configuration> context) {
		Configuration config = context.m_159778_();
		for (int dx = -2; dx <= 2; dx++) {
			for (int dz = -2; dz <= 2; dz++) {
				// Writes a fixed disc of 21 columns and never checks what it replaces, where the
				// game's lake carves a random shape and checks its surroundings first.
				if (dx * dx + dz * dz > 5)
					continue;
				BlockPos pos = context.m_159777_().offset(dx, 0, dz);
				context.m_159774_().m_7731_(pos, config.fluid().getState(context.m_159776_(), pos), 2);
				BlockPos below = pos.offset(0, -1, 0);
				context.m_159774_().m_7731_(below, config.barrier().getState(context.m_159776_(), below), 2);
			}
		}
		return true;
	}

	public record Configuration(BlockStateProvider fluid, BlockStateProvider barrier) {
		/** CODEC */
		public static final Codec<Configuration> f_190953_ = new Codec<>() {
		};
	}
}
