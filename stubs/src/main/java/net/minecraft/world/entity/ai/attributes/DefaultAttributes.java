// Stand-in for Minecraft 1.20.2 (stubs/), not the game: each mob type's attributes, with those that mods add.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;

public class DefaultAttributes {
	public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
			EntityType.f_20501_, Monster.m_33035_().m_22265_(),
			EntityType.f_20524_, Monster.m_33035_().m_22265_(),
			EntityType.f_20558_, Monster.m_33035_().m_22265_()));

	public static AttributeSupplier m_22297_(EntityType<?> type) {
		return SUPPLIERS.get(type);
	}
}
