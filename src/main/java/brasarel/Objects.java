/*
 * Declares the mod's blocks, block entities and items under the brasarel namespace through Forge
 * DeferredRegisters, together with the block and item classes they construct. Most blocks hold a
 * BiConsumer from Process: lucky blocks run it after a player breaks them, the monster box runs it
 * when it is swapped out on interaction, and the fixed block runs it when an ENABLED state is
 * removed. Spare-part blocks roll against per-world chances from Data.Server.World to drop a
 * matching part item. Registry suppliers reach into each other (items and block entity types call
 * Blocks entries), so block entries must resolve before the others are built.
 */
package brasarel;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Objects {

	/**
	 * A chest whose interaction does not open it but replaces it, which sends control into the
	 * removal hook where working runs.
	 */
	static class MonsterBox extends ChestBlock {
		BiConsumer<Level, BlockPos> working;

		protected MonsterBox(BiConsumer<Level, BlockPos> working) {
			super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60978_(2.5F).m_60918_(SoundType.f_56736_),
					() -> BlockEntityType.f_58918_);
			this.working = working;
		}

		@Override
		public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand,
				BlockHitResult hit) {
			// The same world guard as the removal hook, so only that side changes the block.
			if (!world.f_46443_) {
				// Replaces the chest with the default state of f_50016_ using flag 3; because the
				// new state belongs to a different block, m_6810_ below runs working.
				world.m_7731_(pos, net.minecraft.world.level.block.Blocks.f_50016_.m_49966_(), 3);
			}

			// SUCCESS is returned on both sides, whether or not the block was changed here.
			return InteractionResult.SUCCESS;
		}

		@Override
		public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
			// working runs once per removal, on the server only, before the parent removes the chest.
			if (!world.f_46443_ && !state.m_60713_(newState.m_60734_())) {
				working.accept(world, pos);
			}
			super.m_6810_(state, world, pos, newState, isMoving);
		}

		@Override
		public BlockEntity m_142194_(BlockPos pos, BlockState state) {
			// Each placed box gets a TileMonsterBlock, whose type comes from
			// TileEntitys.MonsterBlock rather than the supplier given to the parent constructor.
			return new TileMonsterBlock(pos, state);
		}

	}

	public static class TileEntitys {
		/**
		 * Block entity types for this mod; each supplier reads a Blocks entry, so it may only run
		 * after that block is registered.
		 */
		public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES,
				"brasarel");
		public static final RegistryObject<BlockEntityType<TileMonsterBlock>> MonsterBlock = BLOCK_ENTITIES.register("monsterbox",
				() -> BlockEntityType.Builder.m_155273_(TileMonsterBlock::new, Blocks.monsterbox.get()).m_58966_(null));
		public static final RegistryObject<BlockEntityType<PokeFixed.TileEntityPokeFixed>> TileFixed = BLOCK_ENTITIES.register("poke_fixed_tile", () -> 
			BlockEntityType.Builder.m_155273_(PokeFixed.TileEntityPokeFixed::new, Blocks.pokefixed.get()).m_58966_(null));
	}

	/**
	 * Chest entity for the monster box; constructing it calls TileEntitys.MonsterBlock.get(), so
	 * it can only be built once that type is registered.
	 */
	static class TileMonsterBlock extends ChestBlockEntity {
		public TileMonsterBlock(BlockPos pos, BlockState state) {
			super(TileEntitys.MonsterBlock.get(), pos, state);
		}

		/**
		 * Exposes the parent's item list, so code outside the class can read or change the box
		 * contents.
		 */
		public NonNullList<ItemStack> getChestItems() {
			return super.m_7086_();
		}
	}

	/**
	 * The three lucky blocks share BrasaRel and differ only in the Process consumer, while the
	 * five part blocks share SparePart and are told apart by instance identity inside it.
	 */
	public static class Blocks {
		public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "brasarel");
		public static RegistryObject<Block> blockrandmon = BLOCKS.register("poke_lucky", () -> new BrasaRel(Process.nomally));
		public static RegistryObject<Block> blockbackcase = BLOCKS.register("back_case_block", () -> new SparePart());
		public static RegistryObject<Block> blockbattery = BLOCKS.register("battery_block", () -> new SparePart());
		public static RegistryObject<Block> blockcircuits = BLOCKS.register("circuits_block", () -> new SparePart());
		public static RegistryObject<Block> blockfrontcase = BLOCKS.register("front_case_block", () -> new SparePart());
		public static RegistryObject<Block> blockmonitor = BLOCKS.register("monitor_block", () -> new SparePart());
		public static RegistryObject<Block> monsterbox = BLOCKS.register("monsterbox", () -> new MonsterBox(Process.monsterbox));
		public static RegistryObject<Block> legendrand = BLOCKS.register("legendaries_lucky", () -> new BrasaRel(Process.legendaries));
		public static RegistryObject<Block> beastrand = BLOCKS.register("ultrabeasts_lucky", () -> new BrasaRel(Process.ultrabeasts));
		public static RegistryObject<Block> pokefixed = BLOCKS.register("pokefixed", () -> new PokeFixed(Process.fixed));
	}

	/**
	 * Shared base giving every lucky, part and fixed block the same map colour, sound and
	 * strength.
	 */
	public static class PokeBlock extends Block {
		public PokeBlock() {
			super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60918_(SoundType.f_56742_).m_60978_(0.2F));
		}
	}

	/**
	 * Lucky block that hands its world and position to working after a player breaks it.
	 */
	static class BrasaRel extends PokeBlock {
		BiConsumer<Level, BlockPos> working;

		protected BrasaRel(BiConsumer<Level, BlockPos> working) {
			this.working = working;
		}

		@Override
		public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
			// working runs only when the parent reports the block actually removed; there is no
			// side check here, so it receives whichever world calls this.
			boolean removed = super.onDestroyedByPlayer(state, world, pos, player, willHarvest, fluid);
			if (removed) {
				working.accept(world, pos);
			}
			return removed;
		}
	}

	/**
	 * Part block that may drop a matching item when a player breaks it.
	 */
	static class SparePart extends PokeBlock {
		protected SparePart() {
		}

		@Override
		public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
			if (!world.f_46443_) {
				// r is the random draw plus one, compared against a per-world chance below.
				int r = world.f_46441_.m_188503_(100) + 1;
				// Picks the chance by comparing this instance with each registered part block; a
				// block matching none gets 0.
				int chance = (this == Blocks.blockbackcase.get())
						? Data.Server.World.getPreBackCase((ServerLevel) world) : (this == Blocks.blockbattery.get())
								? Data.Server.World.getPreBattery((ServerLevel) world) : (this == Blocks.blockcircuits.get())
										? Data.Server.World.getPreCircuits((ServerLevel) world) : (this == Blocks.blockfrontcase.get())
												? Data.Server.World.getPreFrontCase((ServerLevel) world)
												: (this == Blocks.blockmonitor.get()) ? Data.Server.World.getPreMonitor((ServerLevel) world) : 0;
				// Picks the drop the same way, in the same order as the chance, so each block
				// pairs with its own part item.
				ItemStack item = (this == Blocks.blockbackcase.get()) ? new ItemStack(Items.back_case.get())
						: (this == Blocks.blockbattery.get()) ? new ItemStack(Items.battery.get())
								: (this == Blocks.blockcircuits.get()) ? new ItemStack(Items.circuits.get())
										: (this == Blocks.blockfrontcase.get()) ? new ItemStack(Items.front_case.get())
												: (this == Blocks.blockmonitor.get()) ? new ItemStack(Items.monitor.get()) : ItemStack.f_41583_;
				// Drops only when r is not above the chance: with a chance of 25, r = 12 drops the
				// item and r = 30 drops nothing.
				if (r <= chance)
					Block.m_49840_(world, pos, item);
			}
			// The parent break runs last and its result is returned, whether or not an item
			// dropped.
			return super.onDestroyedByPlayer(state, world, pos, player, willHarvest, fluid);
		}
	}

	/**
	 * Block that opens its entity's menu while ENABLED is false and runs working when an ENABLED
	 * state is removed.
	 */
	public static class PokeFixed extends PokeBlock implements EntityBlock {
		BiConsumer<Level, BlockPos> working;
		public static final BooleanProperty ENABLED = BooleanProperty.m_61465_("enabled");

		public PokeFixed(BiConsumer<Level, BlockPos> working) {
			super();
			// Starts every placed block with ENABLED false; this only works because m_7926_ adds
			// ENABLED to the state definition.
			this.m_49959_(this.f_49792_.m_61090_().m_61124_(ENABLED, false));
			this.working = working;
		}

		@Override
		public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
			// While ENABLED is false the call returns SUCCESS on both sides even if no menu opens;
			// once true it returns PASS.
			if (!pState.m_61143_(ENABLED)) {
				if (!pLevel.m_5776_()) {
					// The menu opens only when the block entity at pPos is a MenuProvider, and
					// pPlayer is cast to ServerPlayer on this branch.
					if (pLevel.m_7702_(pPos) instanceof MenuProvider provider) {
						((ServerPlayer) pPlayer).openMenu(provider, pPos);
					}
				}
				return InteractionResult.SUCCESS;
			}
			return InteractionResult.PASS;
		}

		@Override
		public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
			// Hands back a stack of the poke_lucky block rather than of pokefixed itself.
			return new ItemStack(Blocks.blockrandmon.get());
		}

		@Override
		public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
			// Unlike MonsterBox's hook there is no side or same-block check; only ENABLED on the
			// old state decides whether working runs.
			if (state.m_61143_(ENABLED)) {
				working.accept(world, pos);
			}
			super.m_6810_(state, world, pos, newState, isMoving);
		}

		@Override
		protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
			builder.m_61104_(ENABLED);
		}

		@Override
		public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
			return new TileEntityPokeFixed(pPos, pState);
		}

		/**
		 * Block entity that stores the chosen name, saves it under "PokeName", sends it to clients
		 * and creates the ContainerFixed menu.
		 */
		public static class TileEntityPokeFixed extends BlockEntity implements MenuProvider {
			private String selectedPokeName = "";

			public TileEntityPokeFixed(BlockPos pPos, BlockState pState) {
				super(TileEntitys.TileFixed.get(), pPos, pState);
			}

			@Override
			protected void m_183515_(CompoundTag compound) {
				super.m_183515_(compound);
				// Written under "PokeName", the key the load method reads back.
				compound.m_128359_("PokeName", selectedPokeName);
			}

			@Override
			public void m_142466_(CompoundTag compound) {
				super.m_142466_(compound);
				// A tag without "PokeName" leaves the current name unchanged instead of resetting
				// it.
				if (compound.m_128441_("PokeName")) {
					selectedPokeName = compound.m_128461_("PokeName");
				}
			}

			public String getSelectedPokeName() {
				return selectedPokeName;
			}

			public void setSelectedPokeName(String name) {
				selectedPokeName = name;
				// Called after the field is set, so the new name is already in place when it runs.
				m_6596_();
			}

			public CompoundTag m_5995_() {
				CompoundTag compound = new CompoundTag();
				// The update tag is built by the same save method, so clients receive the name
				// along with the parent's data.
				m_183515_(compound);
				return compound;
			}

			public ClientboundBlockEntityDataPacket getUpdatePacket() {
				// The packet is built from this entity, and the client side applies it through
				// onDataPacket.
				return ClientboundBlockEntityDataPacket.m_195640_(this);
			}

			@Override
			public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
				// A packet without a tag is ignored; otherwise it goes through the same load path
				// as saved data, so the client's name matches the server's.
				if (pkt.m_131708_() != null) {
					m_142466_(pkt.m_131708_());
				}
			}

			@Override
			public Packet m_58483_() {
				// Delegates so both packet methods return the same packet.
				return this.getUpdatePacket();
			}

			@Override
			public Component m_5446_() {
				// The menu title, taken from the MenuProvider contract.
				return Component.m_237119_();
			}

			@Override
			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
				// Passes this entity to the container so the menu can work with the stored name.
				return new Process.UI.ContainerFixed(id, inventory, this);
			}
		}
	}

	static class PokeItem extends Item {
		protected PokeItem() {
			super(new Item.Properties());
		}
	}

	/**
	 * Item that runs working on use, and only when m_5776_ holds for the world.
	 */
	static class Phone extends PokeItem {
		BiConsumer<Level, Player> working;

		protected Phone(BiConsumer<Level, Player> working) {
			this.working = working;
		}

		@Override
		public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
			if (world.m_5776_()) {
				// The consumer may be null off the client, since the registry builds it through
				// DistExecutor; this world check is what decides whether it is called.
				working.accept(world, player);
			}
			// The use result always comes from the parent, so the consumer never changes what is
			// returned.
			return super.m_7203_(world, player, hand);
		}
	}

	public static class Items {
		/**
		 * Each block item reuses its block's registry name, and its supplier calls the block
		 * entry, so blocks must resolve first.
		 */
		public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "brasarel");
		public static RegistryObject<Item> blockrandmon = ITEMS.register("poke_lucky",
				() -> new ItemNameBlockItem(Blocks.blockrandmon.get(), new Item.Properties()));
		public static RegistryObject<Item> blockbackcase = ITEMS.register("back_case_block",
				() -> new ItemNameBlockItem(Blocks.blockbackcase.get(), new Item.Properties()));
		public static RegistryObject<Item> blockbattery = ITEMS.register("battery_block",
				() -> new ItemNameBlockItem(Blocks.blockbattery.get(), new Item.Properties()));
		public static RegistryObject<Item> blockcircuits = ITEMS.register("circuits_block",
				() -> new ItemNameBlockItem(Blocks.blockcircuits.get(), new Item.Properties()));
		public static RegistryObject<Item> blockfrontcase = ITEMS.register("front_case_block",
				() -> new ItemNameBlockItem(Blocks.blockfrontcase.get(), new Item.Properties()));
		public static RegistryObject<Item> blockmonitor = ITEMS.register("monitor_block",
				() -> new ItemNameBlockItem(Blocks.blockmonitor.get(), new Item.Properties()));
		public static RegistryObject<Item> legendrand = ITEMS.register("legendaries_lucky",
				() -> new ItemNameBlockItem(Blocks.legendrand.get(), new Item.Properties()));
		public static RegistryObject<Item> beastrand = ITEMS.register("ultrabeasts_lucky",
				() -> new ItemNameBlockItem(Blocks.beastrand.get(), new Item.Properties()));
		public static RegistryObject<Item> pokefixed = ITEMS.register("pokefixed",
				() -> new ItemNameBlockItem(Blocks.pokefixed.get(), new Item.Properties()));
		public static RegistryObject<Item> pokephone = ITEMS.register("poke_phone",
				() -> new Phone(DistExecutor.safeCallWhenOn(Dist.CLIENT, () -> () -> Process.Client.poke_phone)));
		public static RegistryObject<Item> back_case = ITEMS.register("back_case", () -> new Item(new Item.Properties()));
		public static RegistryObject<Item> battery = ITEMS.register("battery", () -> new Item(new Item.Properties()));
		public static RegistryObject<Item> circuits = ITEMS.register("circuits", () -> new Item(new Item.Properties()));
		public static RegistryObject<Item> front_case = ITEMS.register("front_case", () -> new Item(new Item.Properties()));
		public static RegistryObject<Item> monitor = ITEMS.register("monitor", () -> new Item(new Item.Properties()));
		public static RegistryObject<Item> spawn_musashi = ITEMS.register("musashi_spawn_egg",
				() -> new ForgeSpawnEggItem(Characters.musashi, 0xff0000, 0xff0000, new Item.Properties()));
		public static RegistryObject<Item> spawn_kojiro = ITEMS.register("kojiro_spawn_egg",
				() -> new ForgeSpawnEggItem(Characters.kojiro, 26367, 26367, new Item.Properties()));
		public static RegistryObject<Item> spawn_moster = ITEMS.register("moster_spawn_egg",
				() -> new ForgeSpawnEggItem(Characters.monster, 10247936, 10247936, new Item.Properties()));
	}
}
