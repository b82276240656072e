// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a sound (plays nothing).
package net.minecraft.sounds;

public class SoundEvent {
}
