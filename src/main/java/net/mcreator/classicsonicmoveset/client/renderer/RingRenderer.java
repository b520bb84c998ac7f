/*
 * Renders RingEntity through GeckoLib's GeoEntityRenderer, using a new RingModel for each
 * renderer, and sets f_114477_ to 0.5f once at construction.
 */
package net.mcreator.classicsonicmoveset.client.renderer;

import net.mcreator.classicsonicmoveset.entity.RingEntity;
import net.mcreator.classicsonicmoveset.entity.model.RingModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RingRenderer extends GeoEntityRenderer<RingEntity> {
	public RingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RingModel());
		this.f_114477_ = 0.5f;
	}
}
