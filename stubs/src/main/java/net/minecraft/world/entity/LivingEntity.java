// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a living entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	protected void m_6135_() {
		m_6853_(false);
	}
}
