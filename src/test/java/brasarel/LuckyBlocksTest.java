/*
 * Checks the lucky blocks end to end on a fresh world. Each block is broken or used as the client
 * would, and the test then reads the entities, block and block entity left at pos. Random outcomes
 * are forced by seeding the level's random with ModTest.seed, so nomally's rolls and the part
 * drops reach one chosen branch. The fixed block is first set through its menu screen.
 */
package brasarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.ContainerHelper;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.registries.RegistryObject;

class LuckyBlocksTest extends ModTest {

	Species pokemon() {
		List<PixelmonEntity> pokemon = spawned(PixelmonEntity.class);
		// Exactly one Pixelmon entity must be present, so each check sees the one the break
		// spawned.
		assertEquals(1, pokemon.size());
		return pokemon.get(0).getPokemon().getSpecies();
	}

	/** Sets the regular chances, then the special ones. */
	void chances(int pokemon, int mob, int rocket, int chest, int legend, int beast) {
		// The order follows the parameters, regular chances first; each test sets the
		// monster-chest chance on its own.
		Data.Server.World.setPrePokemon(level, pokemon);
		Data.Server.World.setPreMob(level, mob);
		Data.Server.World.setPreRocket(level, rocket);
		Data.Server.World.setPreChest(level, chest);
		Data.Server.World.setPreLegend(level, legend);
		Data.Server.World.setPreBeast(level, beast);
	}

	@Test
	void pokeLuckyGivesAnOutcomeOfTheNewWorldsChances() {
		// These are the seven values load sets for a new world, with the monster-chest chance
		// last.
		assertEquals(List.of(40, 20, 20, 20, 5, 5, 20), List.of(Data.Server.World.getPrePokemon(level), Data.Server.World.getPreMob(level),
				Data.Server.World.getPreRocket(level), Data.Server.World.getPreChest(level), Data.Server.World.getPreLegend(level),
				Data.Server.World.getPreBeast(level), Data.Server.World.getPreMonschest(level)));
		place(Objects.Blocks.blockrandmon);
		breakBlock();
		// The player counts among the spawned entities, so more than one means a mob or Pokémon
		// appeared; otherwise the break must have left a chest.
		assertTrue(spawned(Entity.class).size() > 1 || level.m_7702_(pos) instanceof ChestBlockEntity);
	}

	@Test
	void eachChanceGivesItsOutcome() {
		// Slot 0 stays empty and slot 1 holds a battery; assertChest later expects both in the
		// same slots.
		NonNullList<ItemStack> chestItems = NonNullList.m_122780_(2, ItemStack.f_41583_);
		chestItems.set(1, new ItemStack(Objects.Items.battery.get()));
		// The list is read back from the "Items" key, the form setRandomeItems takes.
		ListTag items = ContainerHelper.m_18973_(new CompoundTag(), chestItems).m_128437_("Items", 10);
		record Case(int[] chances, int monsterChest, Consumer<ServerLevel> outcome) {
		}
		for (Case c : List.of(
				new Case(new int[] { 0, 0, 0, 0, 100, 0 }, 0, l -> assertTrue(pokemon().isLegendary())),
				new Case(new int[] { 0, 0, 0, 0, 0, 100 }, 0, l -> assertTrue(pokemon().isUltraBeast())),
				new Case(new int[] { 100, 0, 0, 0, 0, 0 }, 0, l -> assertFalse(pokemon().isLegendary() || pokemon().isUltraBeast())),
				new Case(new int[] { 0, 100, 0, 0, 0, 0 }, 0, l -> assertTrue(Process.MOBS.contains(spawned(Monster.class).get(0).m_6095_()))),
				new Case(new int[] { 0, 0, 100, 0, 0, 0 }, 0, l -> assertEquals(List.of(Characters.musashi.get(), Characters.kojiro.get()),
						spawned(Monster.class).stream().map(Entity::m_6095_).toList())),
				new Case(new int[] { 0, 0, 0, 100, 0, 0 }, 0, l -> assertChest(Blocks.f_50087_)),
				new Case(new int[] { 0, 0, 0, 100, 0, 0 }, 100, l -> assertChest(Objects.Blocks.monsterbox.get())))) {
			// Each case gets a fresh world, so entities from an earlier case are not counted.
			openWorld();
			Data.Server.World.setRandomeItems(level, items);
			// All three rolls are forced to 100, the largest, so a branch is reached only when the
			// running total there makes 100. For { 100, 0, 0, 0, 0, 0 }, the first roll of 100
			// passes both special branches at 0, and the second roll of 100 minus 100 reaches 0,
			// giving a Pokémon. A third roll of 100 gives the monster box only when its chance is
			// 100.
			level.f_46441_.m_188584_(seed(r -> r == 100, r -> r == 100, r -> r == 100));
			int[] p = c.chances;
			chances(p[0], p[1], p[2], p[3], p[4], p[5]);
			Data.Server.World.setPreMonschest(level, c.monsterChest);
			place(Objects.Blocks.blockrandmon);
			breakBlock();
			c.outcome.accept(level);
		}
	}

	void assertChest(Block chest) {
		// Checks the chosen block, then that nomally's slot-by-slot copy put the battery in slot 1
		// and left slot 0 empty.
		assertEquals(chest, level.m_8055_(pos).m_60734_());
		ChestBlockEntity box = (ChestBlockEntity) level.m_7702_(pos);
		assertEquals(List.of(true, Objects.Items.battery.get()), List.of(box.m_8020_(0).m_41619_(), box.m_8020_(1).m_41720_()));
	}

	@Test
	void legendariesLuckyGivesALegendary() {
		place(Objects.Blocks.legendrand);
		breakBlock();
		assertTrue(pokemon().isLegendary());
		// pos then holds Blocks.f_50016_, the same block the monster-box test expects after use.
		assertEquals(Blocks.f_50016_, level.m_8055_(pos).m_60734_());
	}

	@Test
	void ultrabeastsLuckyGivesAnUltraBeast() {
		place(Objects.Blocks.beastrand);
		breakBlock();
		assertTrue(pokemon().isUltraBeast());
	}

	@Test
	void usedMonsterBoxBecomesTheMimicAndDropsWhatItHeld() {
		place(Objects.Blocks.monsterbox);
		((Objects.TileMonsterBlock) level.m_7702_(pos)).m_6836_(3, new ItemStack(Objects.Items.monitor.get(), 2));
		// A new state of the box itself, as a chest placed beside it gives, is no removal
		Objects.Blocks.monsterbox.get().m_6810_(level.m_8055_(pos), level, pos, level.m_8055_(pos), false);
		// No mimic yet: the call above passed the box's own state as its new state.
		assertEquals(List.of(), spawned(Characters.Monster.class));
		// Using the box runs Process.monsterbox. The block and its block entity go, one mimic
		// appears, and the two monitors from slot 3 drop as one stack.
		useOnBlock();
		assertEquals(Blocks.f_50016_, level.m_8055_(pos).m_60734_());
		assertNull(level.m_7702_(pos));
		assertEquals(1, spawned(Characters.Monster.class).size());
		ItemEntity drop = spawned(ItemEntity.class).get(0);
		assertEquals(Objects.Items.monitor.get(), drop.m_32055_().m_41720_());
		assertEquals(2, drop.m_32055_().m_41613_());
	}

	@Test
	void phonePartBlocksDropTheirPartByChance() {
		List<RegistryObject<Block>> blocks = List.of(Objects.Blocks.blockbackcase, Objects.Blocks.blockbattery, Objects.Blocks.blockcircuits,
				Objects.Blocks.blockfrontcase, Objects.Blocks.blockmonitor);
		List<RegistryObject<Item>> parts = List.of(Objects.Items.back_case, Objects.Items.battery, Objects.Items.circuits,
				Objects.Items.front_case, Objects.Items.monitor);
		// Two passes at the extremes. At 0, every block is broken on a roll of 1, the lowest, and
		// nothing may drop; at 100, on a roll of 100, the highest, each block drops its part.
		for (int chance : new int[] { 0, 100 }) {
			openWorld();
			Data.Server.World.setPreBackCase(level, chance);
			Data.Server.World.setPreBattery(level, chance);
			Data.Server.World.setPreCircuits(level, chance);
			Data.Server.World.setPreFrontCase(level, chance);
			Data.Server.World.setPreMonitor(level, chance);
			for (RegistryObject<Block> block : blocks) {
				// Reseeded before each block, so every break sees the chosen first roll rather
				// than a draw left over from the last break.
				level.f_46441_.m_188584_(seed(r -> r == (chance == 0 ? 1 : 100)));
				place(block);
				breakBlock();
			}
			// At 100, the drops come in breaking order, one per block.
			assertEquals(chance == 0 ? List.of() : parts.stream().map(RegistryObject::get).toList(),
					spawned(ItemEntity.class).stream().map(e -> e.m_32055_().m_41720_()).toList());
		}
	}

	@Test
	void fixedBlockIsFixedFromItsMenuAndGivesThatPokemon() {
		place(Objects.Blocks.pokefixed);
		useOnBlock();
		assertInstanceOf(Display.UI.Screens.GuiFixed.class, screen());
		// Opens the species drop-down, whose rendered text then lists species names.
		click((AbstractWidget) screen().m_6702_().stream().filter(Display.UI.Buttons.PokeSearchableDropDown.class::isInstance).findFirst().get());
		assertTrue(shown().containsAll(List.of("Bulbasaur", "Pikachu", "Eevee")));
		type("Pika");
		// The partial name "Pika" leaves Fixing's f_93623_ false; only with "Pikachu" typed in
		// full does it turn true.
		assertFalse(widget("Fixing").f_93623_);
		type("chu");
		assertTrue(widget("Fixing").f_93623_);
		click("Fixing");
		assertEquals(null, screen());
		// Fixing closes the screen and sets ENABLED on the block state. The break then spawns the
		// chosen species through Process.fixed and clears the block entity.
		assertTrue(level.m_8055_(pos).m_61143_(Objects.PokeFixed.ENABLED));
		breakBlock();
		assertEquals("Pikachu", pokemon().getName());
		assertNull(level.m_7702_(pos));
	}
}
