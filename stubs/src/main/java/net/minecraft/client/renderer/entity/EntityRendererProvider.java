// Stand-in for Minecraft 1.20.2 (stubs/), not the game: makes an entity's renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(Context context);

	class Context {
		/**
		 * Returns a new empty part, not the baked layer.
		 */
		public ModelPart m_174023_(ResourceLocation layer) {
			return new ModelPart();
		}

		public EntityModelSet m_174027_() {
			return new EntityModelSet();
		}
	}
}
