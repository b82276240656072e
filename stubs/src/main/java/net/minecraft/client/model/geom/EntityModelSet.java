// Stand-in for Minecraft 1.20.2 (stubs/), not the game: the baked entity models.
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
