/*
 * Mob animated through GeckoLib. It owns an animation instance cache created along with the entity
 * and registers a single controller that keeps looping one spin animation. getTexture always
 * returns "ring", and the attributes match the other simple mobs.
 */
package net.mcreator.classicsonicmoveset.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class RingEntity extends Mob implements GeoEntity {
	/**
	 * Created once per entity and returned unchanged by getAnimatableInstanceCache, which GeckoLib
	 * uses to hold this entity's animation state.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public RingEntity(EntityType<RingEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "ring";
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The controller named movement uses a 4-tick transition. On every call its handler sets
		// and continues the looping animation.ring21.spin, so this controller plays nothing else.
		data.add(new AnimationController<>(this, "movement", 4, event -> event.setAndContinue(RawAnimation.begin().thenLoop("animation.ring21.spin"))));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 10);
	}
}
