// Stand-in for Minecraft 1.20.2 (stubs/), not the game: vanilla blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	/**
	 * Plain block here; the game's air is an AirBlock with no collision.
	 */
	public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block f_50087_ = new ChestBlock(BlockBehaviour.Properties.m_284310_(), () -> BlockEntityType.f_58918_);

	static {
		ForgeRegistries.BLOCKS.register(new ResourceLocation("air"), f_50016_);
		ForgeRegistries.BLOCKS.register(new ResourceLocation("chest"), f_50087_);
	}
}
