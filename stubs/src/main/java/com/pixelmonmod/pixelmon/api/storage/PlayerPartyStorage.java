// Stand-in for Pixelmon (stubs/), not Pixelmon: a player's party and money.
package com.pixelmonmod.pixelmon.api.storage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

public class PlayerPartyStorage {
	private final List<Pokemon> party = new ArrayList<>();
	private BigDecimal balance = BigDecimal.ZERO;

	/**
	 * No six-slot limit here, unlike Pixelmon's party; every add is kept.
	 */
	public void add(Pokemon pokemon) {
		party.add(pokemon);
	}

	public Pokemon get(int slot) {
		return party.get(slot);
	}

	public void heal() {
		party.forEach(Pokemon::heal);
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}
}
