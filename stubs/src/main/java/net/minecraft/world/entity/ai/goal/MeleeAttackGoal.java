// Stand-in for Minecraft 1.20.2 (stubs/), not the game: attack the target in melee.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followUnseen) {
	}
}
