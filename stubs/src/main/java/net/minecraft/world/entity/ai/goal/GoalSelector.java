// Stand-in for the host class net.minecraft.world.entity.ai.goal.GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
	private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

	// addGoal (a lower number is a higher priority)
	public void m_25352_(int priority, Goal goal) {
		// A goal added twice gets two entries here; the game's wrappers compare by goal.
		availableGoals.add(new WrappedGoal(priority, goal));
	}

	// tick: running goals that cannot go on stop; each idle goal whose flags are free, or held by a
	// goal of lower priority, is asked m_8036_ and starts in their place; then the running goals tick
	public void m_25373_() {
		// Unlike the game, no flag can be disabled here, so no goal is held back by one.
		for (WrappedGoal goal : availableGoals)
			if (goal.running && !goal.goal.m_8045_())
				goal.stop();
		lockedFlags.values().removeIf(goal -> !goal.running);
		for (WrappedGoal goal : availableGoals) {
			if (goal.running || !goal.goal.m_7684_().stream().allMatch(flag -> !lockedFlags.containsKey(flag) || lockedFlags.get(flag).canBeReplacedBy(goal)) || !goal.goal.m_8036_())
				continue;
			for (Goal.Flag flag : goal.goal.m_7684_()) {
				WrappedGoal old = lockedFlags.put(flag, goal);
				if (old != null && old.running)
					old.stop();
			}
			goal.running = true;
			goal.goal.m_8056_();
		}
		for (WrappedGoal goal : availableGoals)
			if (goal.running)
				goal.goal.m_8037_();
	}

	private static class WrappedGoal {
		final int priority;
		final Goal goal;
		boolean running;

		WrappedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		boolean canBeReplacedBy(WrappedGoal other) {
			return goal.m_6767_() && other.priority < priority;
		}

		void stop() {
			running = false;
			goal.m_8041_();
		}
	}
}
