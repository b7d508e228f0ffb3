// Stand-in for the host interface net.minecraft.world.level.LevelAccessor (members the mod calls on it).
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	// isClientSide
	boolean m_5776_();

	// getEntitiesOfClass
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	// addFreshEntity
	boolean m_7967_(Entity entity);

	// getBlockState
	BlockState m_8055_(BlockPos pos);

	// getMaxLocalRawBrightness
	int m_45524_(BlockPos pos, int amount);

	// getCurrentDifficultyAt
	DifficultyInstance m_6436_(BlockPos pos);
}
