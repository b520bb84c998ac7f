// Stand-in for GeckoLib's GeoEntityRenderer: resolves what a frame would draw, draws nothing.
package software.bernie.geckolib.renderer;

import host.Host;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
	protected final GeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	@Override
	public ResourceLocation m_5478_(T animatable) {
		return model.getTextureResource(animatable);
	}

	/** A frame: the geometry, each controller's animations in the animation file, and the texture must all be found. */
	public void render(T animatable) {
		// Only checks that files resolve, while GeckoLib's render takes a pose stack and buffers
		// and draws the model.
		model.getBakedModel(model.getModelResource(animatable));
		for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().getManagerForId(animatable.m_19879_()).getAnimationControllers().values())
			for (RawAnimation.Stage stage : controller.process().getAnimationStages())
				if (model.getAnimation(animatable, stage.animationName()) == null)
					throw new IllegalStateException("Unable to find animation: " + stage.animationName());
		ResourceLocation texture = m_5478_(animatable);
		// A missing texture throws here, whereas Minecraft draws its missing-texture pattern
		// instead.
		if (Host.asset(texture.m_135827_(), texture.m_135815_()) == null)
			throw new IllegalStateException("Missing texture: " + texture);
	}
}
