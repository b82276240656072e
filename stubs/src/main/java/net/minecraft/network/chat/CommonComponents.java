// Stand-in for Minecraft 1.20.2 (stubs/), not the game: shared texts.
package net.minecraft.network.chat;

public class CommonComponents {
	public static final Component f_130654_ = Component.m_237115_("options.off");
}
