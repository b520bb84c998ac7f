/*
 * Renders bumper entities on the client with a ChickenModel and a 0.5 shadow radius, and gives
 * every instance the same fixed texture path whatever its state;
 * ClassicSonicMovesetModEntityRenderers creates it through its constructor reference.
 */
package net.mcreator.classicsonicmoveset.client.renderer;

import net.mcreator.classicsonicmoveset.entity.BumperEntity;
import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BumperRenderer extends MobRenderer<BumperEntity, ChickenModel<BumperEntity>> {
	public BumperRenderer(EntityRendererProvider.Context context) {
		super(context, new ChickenModel(context.m_174023_(ModelLayers.f_171277_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(BumperEntity entity) {
		return new ResourceLocation("classic_sonic_moveset:textures/entities/nothing.png");
	}
}
