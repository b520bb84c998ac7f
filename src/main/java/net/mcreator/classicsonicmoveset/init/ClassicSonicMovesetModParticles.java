/*
 * Binds each custom particle type to its client-side factory when the client collects particle
 * providers. Each call passes a method reference that receives the sprite set loaded for that type
 * and returns the provider that creates the particles, so the textures and the particle behaviour
 * class are joined here.
 */
package net.mcreator.classicsonicmoveset.init;

import net.mcreator.classicsonicmoveset.client.particle.BumperPartParticle;
import net.mcreator.classicsonicmoveset.client.particle.FlameShieldParticleParticle;
import net.mcreator.classicsonicmoveset.client.particle.GoalPartParticle;
import net.mcreator.classicsonicmoveset.client.particle.Gravity2Particle;
import net.mcreator.classicsonicmoveset.client.particle.GravityParticle;
import net.mcreator.classicsonicmoveset.client.particle.RingParticleParticle;
import net.mcreator.classicsonicmoveset.client.particle.ThunderShieldPartParticle;
import net.mcreator.classicsonicmoveset.client.particle.WaterShieldPartParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the mod bus and only on the physical client, because particle providers and sprite
 * sets exist only there.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClassicSonicMovesetModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() is safe to call here because the particle registry is filled before this event
		// fires. The type's registry name picks the particle description file that supplies its
		// sprites.
		event.registerSpriteSet(ClassicSonicMovesetModParticleTypes.RING_PARTICLE.get(), RingParticleParticle::provider);
		event.registerSpriteSet(ClassicSonicMovesetModParticleTypes.FLAME_SHIELD_PARTICLE.get(), FlameShieldParticleParticle::provider);
		event.registerSpriteSet(ClassicSonicMovesetModParticleTypes.WATER_SHIELD_PART.get(), WaterShieldPartParticle::provider);
		event.registerSpriteSet(ClassicSonicMovesetModParticleTypes.THUNDER_SHIELD_PART.get(), ThunderShieldPartParticle::provider);
		event.registerSpriteSet(ClassicSonicMovesetModParticleTypes.GOAL_PART.get(), GoalPartParticle::provider);
		event.registerSpriteSet(ClassicSonicMovesetModParticleTypes.GRAVITY.get(), GravityParticle::provider);
		event.registerSpriteSet(ClassicSonicMovesetModParticleTypes.GRAVITY_2.get(), Gravity2Particle::provider);
		event.registerSpriteSet(ClassicSonicMovesetModParticleTypes.BUMPER_PART.get(), BumperPartParticle::provider);
	}
}
