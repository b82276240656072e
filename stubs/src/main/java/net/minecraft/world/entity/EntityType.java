// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a kind of entity and its factory.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Monster> f_20501_ = Builder.<Monster>m_20704_((t, l) -> new Monster(t, l) {}, MobCategory.MONSTER).m_20712_("zombie");
	public static final EntityType<Monster> f_20524_ = Builder.<Monster>m_20704_((t, l) -> new Monster(t, l) {}, MobCategory.MONSTER).m_20712_("skeleton");
	public static final EntityType<Monster> f_20558_ = Builder.<Monster>m_20704_((t, l) -> new Monster(t, l) {}, MobCategory.MONSTER).m_20712_("creeper");
	public static final EntityType<ItemEntity> f_20461_ = Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20712_("item");
	/**
	 * The factory is null, so making a player from this type throws NullPointerException, where
	 * Minecraft's player type gives null.
	 */
	public static final EntityType<Player> f_20532_ = Builder.<Player>m_20704_(null, MobCategory.MISC).m_20712_("player");
	private final EntityFactory<T> factory;
	private final String name;

	private EntityType(EntityFactory<T> factory, String name) {
		this.factory = factory;
		this.name = name;
	}

	public T m_20615_(Level level) {
		return factory.m_20721_(this, level);
	}

	@Override
	public String toString() {
		return name;
	}

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		/**
		 * Size is dropped; Minecraft's builder keeps it.
		 */
		public Builder<T> m_20699_(float width, float height) {
			return this;
		}

		public EntityType<T> m_20712_(String name) {
			return new EntityType<>(factory, name);
		}
	}
}
