/*
 * Defines three mob types on one deferred register and, when Forge fires the attribute event on
 * the mod bus, gives all of them the same attribute set. Musashi and Kojiro share their goals
 * through inheritance. The mimic repeats those goals and adds a squish value that eases each tick
 * toward a target set on landing and take-off.
 */
package brasarel;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's mobs: Team Rocket's Musashi and Kojiro, and the chest mimic.
 */
public class Characters {

	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "brasarel");
	/**
	 * Both Team Rocket types take the same builder values, 0.6F and 1.95F; the mimic below takes
	 * 0.9F for both.
	 */
	public static final RegistryObject<EntityType<Musashi>> musashi = ENTITIES.register("musashi",
			() -> EntityType.Builder.<Musashi>m_20704_(Musashi::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("musashi"));
	public static final RegistryObject<EntityType<Kojiro>> kojiro = ENTITIES.register("kojiro",
			() -> EntityType.Builder.<Kojiro>m_20704_(Kojiro::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("kojiro"));
	public static final RegistryObject<EntityType<Monster>> monster = ENTITIES.register("monster",
			() -> EntityType.Builder.<Monster>m_20704_(Monster::new, MobCategory.MONSTER).m_20699_(0.9F, 0.9F).m_20712_("monster"));

	@SubscribeEvent
	public static void attributes(EntityAttributeCreationEvent event) {
		// All three types get the set built by Musashi.attributes(), so a change there changes the
		// mimic too. Each put builds its own supplier.
		event.put(musashi.get(), Musashi.attributes().m_22265_());
		event.put(kojiro.get(), Musashi.attributes().m_22265_());
		event.put(monster.get(), Musashi.attributes().m_22265_());
	}

	/** Seeks players and attacks them in melee. */
	public static class Musashi extends net.minecraft.world.entity.monster.Monster {
		public Musashi(EntityType<? extends Musashi> type, Level world) {
			super(type, world);
		}

		/**
		 * Starts from the base monster attributes and overrides two of them: f_22279_ to 0.3 and
		 * f_22281_ to 3.0.
		 */
		static AttributeSupplier.Builder attributes() {
			return net.minecraft.world.entity.monster.Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.3D).m_22268_(Attributes.f_22281_, 3.0D);
		}

		@Override
		protected void m_8099_() {
			// The target selector at priority 1 picks the nearest Player, and the goal selector at
			// priority 2 then attacks it in melee at speed 1.0.
			this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
			this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
		}
	}

	/**
	 * Kojiro adds nothing to Musashi. As its own registered type, it gets its own renderer in
	 * Process.Client.
	 */
	public static class Kojiro extends Musashi {
		public Kojiro(EntityType<? extends Kojiro> type, Level world) {
			super(type, world);
		}
	}

	/** The chest mimic: it hops after players, squishing as a slime does. */
	public static class Monster extends net.minecraft.world.entity.monster.Monster {
		public float squish;
		/**
		 * Keeps the squish of the previous tick, so a reader has both the old and the new value.
		 */
		public float oSquish;
		private float targetSquish;
		private boolean wasOnGround;

		public Monster(EntityType<? extends Monster> type, Level world) {
			super(type, world);
		}

		public float getSize() {
			return 1.0F;
		}

		@Override
		protected void m_8099_() {
			this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
			this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
		}

		@Override
		public void m_8119_() {
			oSquish = squish;
			// Squish closes half the gap each tick. On landing the target becomes -0.5, and the
			// decay below turns it into -0.3 before the next tick, so squish goes 0, -0.15, -0.165
			// while the target falls to -0.18.
			squish += (targetSquish - squish) * 0.5F;
			super.m_8119_();
			if (m_20096_() && !wasOnGround)
				targetSquish = -0.5F;
			else if (!m_20096_() && wasOnGround)
				targetSquish = 1.0F;
			// Stored after both checks, so each landing or take-off is seen on one tick only.
			wasOnGround = m_20096_();
			targetSquish *= 0.6F;
			if (m_20096_() && m_5448_() != null)
				m_6135_();
		}
	}
}
