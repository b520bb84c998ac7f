/*
 * Client renderer for goal entities: each one is drawn with a ChickenModel and a 0.5 shadow
 * radius, and the texture method ignores its argument, returning one constant path in the
 * classic_sonic_moveset namespace.
 */
package net.mcreator.classicsonicmoveset.client.renderer;

import net.mcreator.classicsonicmoveset.entity.GoalEntity;
import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoalRenderer extends MobRenderer<GoalEntity, ChickenModel<GoalEntity>> {
	public GoalRenderer(EntityRendererProvider.Context context) {
		super(context, new ChickenModel(context.m_174023_(ModelLayers.f_171277_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(GoalEntity entity) {
		return new ResourceLocation("classic_sonic_moveset:textures/entities/nothing.png");
	}
}
