// Stand-in for Minecraft 1.20.2 (stubs/), not the game: the client, its player, level, options and screen.
// joinWorld is the stand-in's own: it puts a player in the integrated server's level and gives this client to it.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public static final int WIDTH = 640, HEIGHT = 480;
	public final Options f_91066_ = new Options();
	public final Font f_91062_ = new Font();
	public final MouseHandler f_91067_ = new MouseHandler();
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public MultiPlayerGameMode f_91072_;
	public Screen f_91080_;
	private IntegratedServer server;

	public static Minecraft m_91087_() {
		return instance;
	}

	public void joinWorld(IntegratedServer server, String playerName) {
		m_91152_(null);
		this.server = server;
		ServerPlayer player = new ServerPlayer(server.m_129783_(), playerName);
		server.m_129783_().m_8834_(player);
		f_91073_ = new ClientLevel(server.m_129783_());
		f_91074_ = new LocalPlayer(f_91073_, player);
		f_91072_ = new MultiPlayerGameMode(this);
	}

	public IntegratedServer m_91092_() {
		return server;
	}

	/** Opens the screen (after Forge's ScreenEvent.Opening) and calls its init with the window's size. */
	public void m_91152_(Screen screen) {
		if (screen != null) {
			ScreenEvent.Opening event = new ScreenEvent.Opening(f_91080_, screen);
			MinecraftForge.EVENT_BUS.post(event);
			screen = event.getNewScreen();
		}
		Screen old = f_91080_;
		f_91080_ = screen;
		if (old != null)
			old.m_7861_();
		if (screen != null) {
			f_91067_.m_91602_();
			screen.m_6575_(this, WIDTH, HEIGHT);
		}
	}

	public ItemRenderer m_91291_() {
		return new ItemRenderer();
	}

	public SoundManager m_91106_() {
		return new SoundManager();
	}
}
