/*
 * Points GeckoLib at the ring's geometry, animation and texture files; geometry and animation are
 * fixed, while the texture is chosen per entity.
 */
package net.mcreator.classicsonicmoveset.entity.model;

import net.mcreator.classicsonicmoveset.entity.RingEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RingModel extends GeoModel<RingEntity> {
	@Override
	public ResourceLocation getAnimationResource(RingEntity entity) {
		return new ResourceLocation("classic_sonic_moveset", "animations/ring21.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RingEntity entity) {
		return new ResourceLocation("classic_sonic_moveset", "geo/ring21.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RingEntity entity) {
		// The entity's getTexture() value becomes the file name, so a value of ring resolves to
		// textures/entities/ring.png.
		return new ResourceLocation("classic_sonic_moveset", "textures/entities/" + entity.getTexture() + ".png");
	}
}
