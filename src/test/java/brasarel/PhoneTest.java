/*
 * Drives the phone's screens as Steve's client and checks what changes on the server: which
 * screens open or close, the Pixelmon wallet and the mod's bank, the PC and trade machine, and
 * party healing. Bank and hack tests add Bob to the same level. Some tests send Network.Server
 * messages directly, with amounts or names the screens would refuse, and check that no balance
 * moves. Hack outcomes are fixed by seeding both the client world's random and the server level's
 * random.
 */
package brasarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.pixelmonmod.pixelmon.api.enums.ScreenType;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonFactory;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.blocks.tileentity.TradeMachineTileEntity;
import com.pixelmonmod.pixelmon.comm.packetHandlers.OpenScreenPacket;

import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

class PhoneTest extends ModTest {

	int wallet(ServerPlayer who) {
		// Reads the Pixelmon party balance the same way Process.getWallet does; bank reads the
		// mod's own store.
		return StorageProxy.getParty(who).getBalance().intValue();
	}

	int bank(ServerPlayer who) {
		return Data.Server.Player.Bank.getBank(who);
	}

	ServerPlayer joinBob() {
		// Bob is built on Steve's level and added with m_8834_, so he counts as online for
		// transfers and hacks.
		ServerPlayer bob = new ServerPlayer(level, "Bob");
		level.m_8834_(bob);
		return bob;
	}

	@Test
	void phoneOpensItsScreenAndItsButtonClosesIt() {
		openPhone();
		assertInstanceOf(Display.UI.Screens.PokePhone.class, screen());
		// These are the labels the phone screen renders. "iphbutton" and the other names clicked
		// below are widget labels that ModTest.widget looks up.
		assertTrue(shown().containsAll(List.of("Poke ", "Ender", "Bank", "Hack", "ReT", "Heal")));
		click("iphbutton");
		assertNull(screen());
	}

	@Test
	void pokeOpensThePC() {
		openPhone();
		click("pokebutton");
		// OpenScreenPacket.OPENED records the screen per player id. The phone is gone because
		// Process.pc sends closeGui first.
		assertEquals(ScreenType.PC, OpenScreenPacket.OPENED.get(player.m_20148_()));
		assertNull(screen());
	}

	@Test
	void enderOpensTheEnderChest() {
		openPhone();
		click("enderbutton");
		assertSame(player.m_36327_(), ((ChestMenu) player.f_36096_).m_39261_());
		assertInstanceOf(ContainerScreen.class, screen());
	}

	@Test
	void bankShowsTheMoneyAndDepositAndWithdrawMoveIt() {
		StorageProxy.getParty(player).setBalance(BigDecimal.valueOf(100));
		openPhone();
		click("bankbutton");
		// The first click on Deposit or Withdraw opens that screen, and the second, after typing,
		// moves the money. The wallet's 100 less 30 deposited is 70, and withdrawing 10 leaves 80
		// and 20.
		assertTrue(shown().containsAll(List.of("Wallet : 100", "Bank : 0")));
		click("Deposit");
		type("30");
		click("Deposit");
		assertEquals(List.of(70, 30), List.of(wallet(player), bank(player)));
		assertTrue(shown().containsAll(List.of("Wallet : 70", "Bank : 30")));
		click("Withdraw");
		type("10");
		click("Withdraw");
		assertEquals(List.of(80, 20), List.of(wallet(player), bank(player)));
	}

	@Test
	void depositAndWithdrawOnlyWithinTheBalance() {
		StorageProxy.getParty(player).setBalance(BigDecimal.valueOf(50));
		Data.Server.Player.Bank.setBank(player, 20);
		openPhone();
		click("bankbutton");
		for (String action : List.of("Deposit", "Withdraw")) {
			click(action);
			int balance = action.equals("Deposit") ? 50 : 20;
			// Each side's limit is its source: 50 in the wallet for Deposit, 20 in the bank for
			// Withdraw. Of 0, the limit plus one and the limit, only the limit enables the button.
			for (int amount : new int[] { 0, balance + 1, balance }) {
				for (int i = 0; i < 3; i++)
					screen().m_7933_(259, 0, 0);
				type(String.valueOf(amount));
				assertEquals(amount == balance, widget(action).f_93623_, action + " " + amount);
			}
			click("< Back");
		}
	}

	@Test
	void transferMovesBankMoneyToAnotherPlayer() {
		ServerPlayer bob = joinBob();
		Data.Server.Player.Bank.setBank(player, 50);
		openPhone();
		click("bankbutton");
		click("Transfer");
		type("Bob");
		click("Next >");
		type("20");
		click("Pay");
		// Steve's 50 less the 20 paid leaves 30, and Bob receives the 20.
		assertEquals(List.of(30, 20), List.of(bank(player), bank(bob)));
	}

	@Test
	void bankMessagesMoveOnlyWhatTheBalanceHoldsAndOnlyToAnOnlinePlayer() {
		ServerPlayer bob = joinBob();
		StorageProxy.getParty(player).setBalance(BigDecimal.valueOf(50));
		Data.Server.Player.Bank.setBank(player, 20);
		// Too much (51 against a wallet of 50, 21 against a bank of 20), negative amounts and a
		// player who is not online: none of these may change any balance.
		for (Object message : List.of(new Network.Server.deposit(51), new Network.Server.deposit(-5), new Network.Server.withdraw(21),
				new Network.Server.withdraw(-5), new Network.Server.transfer("Bob", -5), new Network.Server.transfer("Nobody", 10)))
			Network.sendToServer(message);
		assertEquals(List.of(50, 20, 0), List.of(wallet(player), bank(player), bank(bob)));
	}

	@Test
	void transferNextOnlyForAnotherOnlinePlayer() {
		joinBob();
		openPhone();
		click("bankbutton");
		click("Transfer");
		for (String name : List.of("Nobody", "Steve", "Bob")) {
			while (!((Display.UI.Screens.Transfer) screen()).name.m_94155_().isEmpty())
				screen().m_7933_(259, 0, 0);
			type(name);
			// Next is enabled only for an online player other than the sender.
			assertEquals(name.equals("Bob"), widget("Next >").f_93623_, name);
		}
	}

	void hack(ServerPlayer target, long clientSeed, long serverSeed) {
		click("hackbutton");
		assertInstanceOf(Display.UI.Screens.Hack.class, screen());
		// Both randoms are seeded before the name is typed, so the client's draw and the server's
		// draws come out as chosen.
		game.f_91073_.f_46441_.m_188584_(clientSeed);
		level.f_46441_.m_188584_(serverSeed);
		type(target.m_6302_());
		click("Enter");
	}

	@Test
	void hackTakesMoneyFromTheNamedPlayersBank() {
		Data.Server.World.setCanHack(level, true);
		ServerPlayer bob = joinBob();
		Data.Server.Player.Bank.setBank(bob, 500);
		openPhone();
		// A client roll above 35 keeps the phone from breaking, which the last test gets with 35
		// or less. The three server draws are then constrained in order.
		hack(bob, seed(r -> r > 35), seed(r -> r >= 90, r -> true, r -> r <= 95));
		assertTrue(bank(player) > 0);
		// Money only moves: whatever Steve gained is exactly what Bob lost.
		assertEquals(500, bank(player) + bank(bob));
		assertTrue(shown().contains("System >Success " + bank(player) + " Pokedollars"));
	}

	@Test
	void hackOutcomeIsTheServersAndTakesNoMoreThanTheBankHolds() {
		Data.Server.World.setCanHack(level, true);
		ServerPlayer bob = joinBob();
		Data.Server.Player.Bank.setBank(bob, 5);
		// A first server roll under 90 moves nothing, and so does a roll of 90 or more against a
		// name that is not online.
		level.f_46441_.m_188584_(seed(r -> r < 90));
		Network.sendToServer(new Network.Server.GetHack("Bob", false, true, 100));
		level.f_46441_.m_188584_(seed(r -> r >= 90));
		Network.sendToServer(new Network.Server.GetHack("Nobody", false, true, 100));
		assertEquals(List.of(0, 5), List.of(bank(player), bank(bob)));
		// With rolls of 90 or more, above 5, and at most 95, Bob's whole 5 moves and nothing
		// beyond it.
		level.f_46441_.m_188584_(seed(r -> r >= 90, r -> r > 5, r -> r <= 95));
		Network.sendToServer(new Network.Server.GetHack("Bob", false, true, 100));
		assertEquals(List.of(5, 0), List.of(bank(player), bank(bob)));
	}

	@Test
	void hackOnlyWhereTheWorldAllowsAndTheBrokenPhoneGivesBackFourParts() {
		openPhone();
		click("hackbutton");
		// With hacking off, the hack button leaves the phone screen in place.
		assertInstanceOf(Display.UI.Screens.PokePhone.class, screen());
		Data.Server.World.setCanHack(level, true);
		openPhone();
		hack(joinBob(), seed(r -> r <= 35), 0);
		assertNull(screen());
		// Four non-empty stacks come back and none is a phone, so the phone itself is used up.
		List<ItemStack> parts = player.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).toList();
		assertEquals(4, parts.size());
		assertTrue(parts.stream().noneMatch(s -> s.m_41720_() == Objects.Items.pokephone.get()));
		// A phone used from the off hand breaks there, and the main hand keeps what it holds
		openWorld();
		Data.Server.World.setCanHack(level, true);
		hold(Objects.Items.blockrandmon);
		player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Objects.Items.pokephone.get()));
		game.f_91072_.m_233721_(game.f_91074_, InteractionHand.OFF_HAND);
		hack(joinBob(), seed(r -> r <= 35), 0);
		assertEquals(Objects.Items.blockrandmon.get(), player.m_21205_().m_41720_());
		assertTrue(player.m_21120_(InteractionHand.OFF_HAND).m_41619_());
	}

	@Test
	void retOpensTheTradeMachineFromAfar() {
		TradeMachineTileEntity machine = new TradeMachineTileEntity(pos, Blocks.f_50016_.m_49966_());
		// Only the block entity is added at pos; the 0, 64 and 0 typed below are pos's
		// coordinates.
		level.m_151523_(machine);
		openPhone();
		click("tradingbutton");
		type("0");
		// Key 258 is pressed between the three numbers.
		screen().m_7933_(258, 0, 0);
		type("64");
		screen().m_7933_(258, 0, 0);
		type("0");
		click("Remote Machine");
		assertEquals(List.of(player), machine.players);
		assertNull(screen());
	}

	@Test
	void retClosesWithAMessageForANonNumberOrNoMachine() {
		for (String x : List.of("", "5")) {
			openPhone();
			click("tradingbutton");
			type(x);
			screen().m_7933_(258, 0, 0);
			type("5");
			screen().m_7933_(258, 0, 0);
			type("5");
			click("Remote Machine");
			assertNull(screen());
			// With the first box left empty, the message is "Use number only"; with 5, 5, 5, where
			// no machine stands, it is "Have not Trade Machine". In both cases the screen closes.
			assertEquals(x.isEmpty() ? "Use number only" : "Have not Trade Machine",
					game.f_91074_.messages.get(game.f_91074_.messages.size() - 1).getString());
		}
	}

	@Test
	void healHealsTheParty() {
		Pokemon pokemon = PokemonFactory.create(PixelmonSpecies.getAll().get(0));
		pokemon.setHealth(3);
		StorageProxy.getParty(player).add(pokemon);
		openPhone();
		click("healbutton");
		// The Pokémon of the first species starts at 3 health and must be back at its maximum.
		assertEquals(pokemon.getMaxHealth(), pokemon.getHealth());
		assertNull(screen());
	}
}
