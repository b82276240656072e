/*
 * Builds the mod when Forge constructs it. It hands each deferred register the mod event bus and
 * subscribes its own setup and the mob attributes there. On the client only, it also subscribes
 * the client handlers. It puts Process's world-load and capability handlers on the Forge bus.
 */
package brasarel;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: Forge constructs it.
 */
@Mod("brasarel")
public class Main {

	public Main() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		Objects.Blocks.BLOCKS.register(bus);
		Objects.Items.ITEMS.register(bus);
		Objects.TileEntitys.BLOCK_ENTITIES.register(bus);
		Display.UI.Screens.TABS.register(bus);
		Characters.ENTITIES.register(bus);
		Process.UI.MENUS.register(bus);
		// setup is an instance method, so the object itself must be registered, not the class.
		bus.register(this);
		bus.register(Characters.class);
		MinecraftForge.EVENT_BUS.register(Process.class);
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> bus.register(Process.Client.class));
	}

	@SubscribeEvent
	public void setup(FMLCommonSetupEvent event) {
		Network.registers();
	}
}
