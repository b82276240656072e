// The example: does Forge's and the game's part on the stand-in host (stubs/) and no more. It constructs the @Mod class
// as Forge would, opens a world with a player and its client, places a poke_lucky block, breaks it as that player and
// prints what the world then holds.
import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.load("brasarel.Main");
		Minecraft game = Minecraft.m_91087_();
		game.joinWorld(new IntegratedServer(new HashMap<>()), "Steve");
		ServerPlayer player = game.f_91074_.serverPlayer;
		ServerLevel level = player.m_284548_();
		BlockPos pos = new BlockPos(0, 64, 0);
		level.m_7731_(pos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("brasarel", "poke_lucky")).m_49966_(), 3);
		System.out.println("Placed " + level.m_8055_(pos) + " at " + pos);
		game.f_91072_.m_105267_(pos);
		System.out.println("Broke it; the block there now: " + level.m_8055_(pos));
		if (level.m_7702_(pos) instanceof Container chest)
			for (int i = 0; i < chest.m_6643_(); i++)
				if (!chest.m_8020_(i).m_41619_())
					System.out.println("  in the chest: " + chest.m_8020_(i));
		for (Entity entity : level.m_8583_())
			if (entity != player)
				System.out.println("The world holds: " + entity);
	}
}
