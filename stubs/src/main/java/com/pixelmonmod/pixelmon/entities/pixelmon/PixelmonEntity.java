// Stand-in for Pixelmon (stubs/), not Pixelmon: a Pokémon in the world.
package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PixelmonEntity extends Entity {
	public static final EntityType<PixelmonEntity> TYPE = EntityType.Builder.<PixelmonEntity>m_20704_(null, null).m_20712_("pixelmon");
	private final Pokemon pokemon;

	public PixelmonEntity(Level level, Pokemon pokemon) {
		super(TYPE, level);
		this.pokemon = pokemon;
	}

	public Pokemon getPokemon() {
		return pokemon;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(pokemon.getSpecies().getName());
	}
}
