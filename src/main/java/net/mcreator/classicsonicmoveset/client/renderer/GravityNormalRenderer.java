/*
 * Draws GravityNormalEntity on the client using a ChickenModel and a 0.5 shadow radius; the
 * texture lookup returns one hard-coded path for every instance, so its look never varies with
 * entity state. ClassicSonicMovesetModEntityRenderers registers it.
 */
package net.mcreator.classicsonicmoveset.client.renderer;

import net.mcreator.classicsonicmoveset.entity.GravityNormalEntity;
import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GravityNormalRenderer extends MobRenderer<GravityNormalEntity, ChickenModel<GravityNormalEntity>> {
	public GravityNormalRenderer(EntityRendererProvider.Context context) {
		super(context, new ChickenModel(context.m_174023_(ModelLayers.f_171277_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(GravityNormalEntity entity) {
		return new ResourceLocation("classic_sonic_moveset:textures/entities/nothing.png");
	}
}
