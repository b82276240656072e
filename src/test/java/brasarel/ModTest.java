/*
 * Shares the test fixture. The mod loads once when the class initializes, and each test opens a
 * new world with the player Steve. Helpers act as Steve's client to place, break and use blocks,
 * click and type on screens, and read what was spawned or drawn. seed searches for a random seed
 * whose first rolls come out as asked.
 */
package brasarel;

import java.util.HashMap;
import java.util.List;
import java.util.function.IntPredicate;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/** Boots the mod once, as the example does, and opens a new world with a player "Steve" and his client for each test. */
abstract class ModTest {
	static {
		try {
			// Runs once per JVM, during class initialization and before any test instance exists.
			// A reflection failure becomes ExceptionInInitializerError, so the test class cannot
			// start.
			ModLoader.load("brasarel.Main");
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	final Minecraft game = Minecraft.m_91087_();
	final BlockPos pos = new BlockPos(0, 64, 0);
	ServerPlayer player;
	ServerLevel level;

	@BeforeEach
	void openWorld() {
		// Each call joins a new IntegratedServer, so player and level are replaced and nothing
		// placed earlier remains. Tests call it again inside loops to get a fresh world per case.
		game.joinWorld(new IntegratedServer(new HashMap<>()), "Steve");
		player = game.f_91074_.serverPlayer;
		level = player.m_284548_();
	}

	void place(RegistryObject<Block> block) {
		level.m_7731_(pos, block.get().m_49966_(), 3);
	}

	void breakBlock() {
		game.f_91072_.m_105267_(pos);
	}

	void hold(RegistryObject<Item> item) {
		// Uses slot 0 of the player's m_150109_, the slot that openPhone and the tests then use
		// through MAIN_HAND.
		player.m_150109_().m_6836_(0, new ItemStack(item.get()));
	}

	void useOnBlock() {
		game.f_91072_.m_233732_(game.f_91074_, InteractionHand.MAIN_HAND, new BlockHitResult(null, Direction.UP, pos, false));
	}

	void openPhone() {
		hold(Objects.Items.pokephone);
		game.f_91072_.m_233721_(game.f_91074_, InteractionHand.MAIN_HAND);
	}

	<T> List<T> spawned(Class<T> type) {
		// The player is in this list as well, so spawned(Entity.class) includes Steve.
		return StreamSupport.stream(level.m_8583_().spliterator(), false).filter(type::isInstance).map(type::cast).toList();
	}

	Screen screen() {
		return game.f_91080_;
	}

	AbstractWidget widget(String label) {
		return screen().m_6702_().stream().filter(w -> w instanceof AbstractWidget a && a.m_6035_().getString().equals(label))
				.map(AbstractWidget.class::cast).findFirst().orElseThrow(() -> new AssertionError("no " + label + " on " + screen()));
	}

	void click(AbstractWidget widget) {
		// Presses button 0 at m_252754_ plus half of m_5711_, and likewise m_252907_ plus half of
		// m_93694_; for example, 10 and 20 give 20.0.
		screen().m_6375_(widget.m_252754_() + widget.m_5711_() / 2.0, widget.m_252907_() + widget.m_93694_() / 2.0, 0);
	}

	void click(String label) {
		click(widget(label));
	}

	void type(String text) {
		// m_86600_ runs once, after the last character.
		text.chars().forEach(c -> screen().m_5534_((char) c, 0));
		screen().m_86600_();
	}

	List<String> shown() {
		GuiGraphics graphics = new GuiGraphics();
		screen().m_88315_(graphics, 0, 0, 0);
		return graphics.texts;
	}

	/** A seed whose first rolls of 1..100 pass the tests in order. */
	static long seed(IntPredicate... rolls) {
		// Tries seeds 0, 1, 2 and so on. A seed passes when each of its first rolls.length draws
		// of m_188503_(100) + 1 passes its predicate in turn, the same draw Process.roll makes.
		// For example, seed(r -> r == 100) returns the first seed whose first roll is 100.
		for (long seed = 0;; seed++) {
			RandomSource random = RandomSource.m_216335_(seed);
			int i = 0;
			while (i < rolls.length && rolls[i].test(random.m_188503_(100) + 1))
				i++;
			if (i == rolls.length)
				return seed;
		}
	}
}
