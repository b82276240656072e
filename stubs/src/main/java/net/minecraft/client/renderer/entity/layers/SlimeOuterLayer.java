// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a slime's outer layer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

public class SlimeOuterLayer<T extends LivingEntity> extends RenderLayer<T, SlimeModel<T>> {
	public SlimeOuterLayer(RenderLayerParent<T, SlimeModel<T>> parent, EntityModelSet models) {
		super(parent);
	}
}
