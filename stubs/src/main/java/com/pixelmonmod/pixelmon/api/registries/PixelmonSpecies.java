// Stand-in for Pixelmon (stubs/), not Pixelmon: the species (a few of them).
package com.pixelmonmod.pixelmon.api.registries;

import java.util.List;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;

public class PixelmonSpecies {
	private static final List<Species> ALL = List.of(new Species("Bulbasaur", false, false), new Species("Pikachu", false, false),
			new Species("Eevee", false, false), new Species("Snorlax", false, false), new Species("Mewtwo", true, false),
			new Species("Rayquaza", true, false), new Species("Nihilego", false, true), new Species("Buzzwole", false, true));

	public static List<Species> getAll() {
		return ALL;
	}
}
