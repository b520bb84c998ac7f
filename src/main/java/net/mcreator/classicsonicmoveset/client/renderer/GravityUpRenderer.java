/*
 * Client renderer for GravityUpEntity, built the same way as the other renderers in this package:
 * a ChickenModel, a 0.5 shadow radius, and a texture method that returns one fixed path whatever
 * entity it receives.
 */
package net.mcreator.classicsonicmoveset.client.renderer;

import net.mcreator.classicsonicmoveset.entity.GravityUpEntity;
import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GravityUpRenderer extends MobRenderer<GravityUpEntity, ChickenModel<GravityUpEntity>> {
	public GravityUpRenderer(EntityRendererProvider.Context context) {
		super(context, new ChickenModel(context.m_174023_(ModelLayers.f_171277_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(GravityUpEntity entity) {
		return new ResourceLocation("classic_sonic_moveset:textures/entities/nothing.png");
	}
}
