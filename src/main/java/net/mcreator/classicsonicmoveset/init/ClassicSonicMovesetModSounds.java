/*
 * Registers the mod's sound events in a deferred register under the classic_sonic_moveset
 * namespace, with one static handle per sound for playback code to fetch with get(). Each supplier
 * builds its SoundEvent from a ResourceLocation whose path repeats the registry name, so a sound's
 * registered id and its location always match.
 */
package net.mcreator.classicsonicmoveset.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ClassicSonicMovesetModSounds {
	/**
	 * As with the other deferred registers, the suppliers below run only once REGISTRY is attached
	 * to the mod event bus and the sound registry is built. Calling get() before then throws.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "classic_sonic_moveset");
	/**
	 * Renaming a sound means changing the string in both places on its line and in the client's
	 * sounds definition, which is keyed by the same path. If they don't match, the event has no
	 * audio to play.
	 */
	public static final RegistryObject<SoundEvent> RING = REGISTRY.register("ring", () -> SoundEvent.m_262824_(new ResourceLocation("classic_sonic_moveset", "ring")));
	public static final RegistryObject<SoundEvent> LOSTRINGS = REGISTRY.register("lostrings", () -> SoundEvent.m_262824_(new ResourceLocation("classic_sonic_moveset", "lostrings")));
	public static final RegistryObject<SoundEvent> SPINDASHCHARGE = REGISTRY.register("spindashcharge", () -> SoundEvent.m_262824_(new ResourceLocation("classic_sonic_moveset", "spindashcharge")));
	public static final RegistryObject<SoundEvent> SPINDASHDROP = REGISTRY.register("spindashdrop", () -> SoundEvent.m_262824_(new ResourceLocation("classic_sonic_moveset", "spindashdrop")));
	public static final RegistryObject<SoundEvent> JUMP = REGISTRY.register("jump", () -> SoundEvent.m_262824_(new ResourceLocation("classic_sonic_moveset", "jump")));
	public static final RegistryObject<SoundEvent> CDJUMP = REGISTRY.register("cdjump", () -> SoundEvent.m_262824_(new ResourceLocation("classic_sonic_moveset", "cdjump")));
	public static final RegistryObject<SoundEvent> FLY = REGISTRY.register("fly", () -> SoundEvent.m_262824_(new ResourceLocation("classic_sonic_moveset", "fly")));
	public static final RegistryObject<SoundEvent> BLYAT = REGISTRY.register("blyat", () -> SoundEvent.m_262824_(new ResourceLocation("classic_sonic_moveset", "blyat")));
	/**
	 * FLAME and FLAME2 are separate events with their own ids, as are WATER2 and THUNDER2, and
	 * nothing here ties either pair together.
	 */
	public static final RegistryObject<SoundEvent> FLAME = REGISTRY.register("flame", () -> SoundEvent.m_262824_(new ResourceLocation("classic_sonic_moveset", "flame")));
	public static final RegistryObject<SoundEvent> FLAME2 = REGISTRY.register("flame2", () -> SoundEvent.m_262824_(new ResourceLocation("classic_sonic_moveset", "flame2")));
	public static final RegistryObject<SoundEvent> WANT = REGISTRY.register("want", () -> SoundEvent.m_262824_(new ResourceLocation("classic_sonic_moveset", "want")));
	public static final RegistryObject<SoundEvent> WATER2 = REGISTRY.register("water2", () -> SoundEvent.m_262824_(new ResourceLocation("classic_sonic_moveset", "water2")));
	public static final RegistryObject<SoundEvent> THUNDER = REGISTRY.register("thunder", () -> SoundEvent.m_262824_(new ResourceLocation("classic_sonic_moveset", "thunder")));
	public static final RegistryObject<SoundEvent> THUNDER2 = REGISTRY.register("thunder2", () -> SoundEvent.m_262824_(new ResourceLocation("classic_sonic_moveset", "thunder2")));
	public static final RegistryObject<SoundEvent> BUMPER = REGISTRY.register("bumper", () -> SoundEvent.m_262824_(new ResourceLocation("classic_sonic_moveset", "bumper")));
}
