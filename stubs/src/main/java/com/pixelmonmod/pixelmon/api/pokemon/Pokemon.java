// Stand-in for Pixelmon (stubs/), not Pixelmon: a Pokémon, its health, and its entity in a level.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import net.minecraft.world.level.Level;

public class Pokemon {
	private final Species species;
	private int health = getMaxHealth();

	Pokemon(Species species) {
		this.species = species;
	}

	public Species getSpecies() {
		return species;
	}

	/**
	 * Fixed at 20 in this stub, whereas Pixelmon derives max health from the Pokémon's stats.
	 */
	public int getMaxHealth() {
		return 20;
	}

	public int getHealth() {
		return health;
	}

	public void setHealth(int health) {
		this.health = health;
	}

	public void heal() {
		health = getMaxHealth();
	}

	public PixelmonEntity getOrSpawnPixelmon(Level level, double x, double y, double z) {
		PixelmonEntity entity = new PixelmonEntity(level, this);
		entity.m_6034_(x, y, z);
		level.m_7967_(entity);
		return entity;
	}
}
