// Stand-in for Minecraft 1.20.2 (stubs/), not the game: sounds.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent f_12018_ = new SoundEvent();
}
