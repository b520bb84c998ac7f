/*
 * Declares the mod's eight particle types in a deferred register under the classic_sonic_moveset
 * namespace, so other code can refer to them through static handles before the game registry
 * exists. The client-side provider registration looks up each type through these handles.
 */
package net.mcreator.classicsonicmoveset.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ClassicSonicMovesetModParticleTypes {
	/**
	 * Nothing is registered until REGISTRY is attached to a mod event bus, and calling get() on
	 * any handle below before the registry event fires throws.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "classic_sonic_moveset");
	/**
	 * The false argument keeps each type subject to the client's usual particle distance and
	 * settings limits.
	 */
	public static final RegistryObject<SimpleParticleType> RING_PARTICLE = REGISTRY.register("ring_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FLAME_SHIELD_PARTICLE = REGISTRY.register("flame_shield_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> WATER_SHIELD_PART = REGISTRY.register("water_shield_part", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> THUNDER_SHIELD_PART = REGISTRY.register("thunder_shield_part", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GOAL_PART = REGISTRY.register("goal_part", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GRAVITY = REGISTRY.register("gravity", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GRAVITY_2 = REGISTRY.register("gravity_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BUMPER_PART = REGISTRY.register("bumper_part", () -> new SimpleParticleType(false));
}
