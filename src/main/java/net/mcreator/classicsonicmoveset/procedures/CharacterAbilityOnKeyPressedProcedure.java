/*
 * Handles a press of the ability key through three independent checks on the player's capability
 * flags, each gated on classicmode, so more than one can run if several character flags are set.
 * With sonic2, sonic3 or soniccd and m_20096_ true, it sets spinning and plays the charge sound;
 * the release procedure reads spinning. With tails, m_20096_ false and no cooldown, it starts a
 * flight, and queued tasks then set a cooldown and end the flight. With knuckles and m_20096_
 * false, it sets KNUCKLES for the release procedure. Each flag change is synced right after it is
 * set.
 */
package net.mcreator.classicsonicmoveset.procedures;

import net.mcreator.classicsonicmoveset.ClassicSonicMovesetMod;
import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CharacterAbilityOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each read calls getCapability again. When the capability is absent, the value comes from
		// a fresh PlayerVariables and the ifPresent writes below do nothing.
		if ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).classicmode
				&& ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).sonic2
						|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).sonic3
						|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).soniccd)) {
			// This branch runs only when m_20096_ is true, the opposite of the two checks below,
			// so a press with m_20096_ false never sets spinning.
			if (entity.m_20096_()) {
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spinning = true;
					capability.syncPlayerVariables(entity);
				});
				// When m_5776_ is false the sound goes through m_5594_ with a null first argument;
				// when it is true it goes through m_7785_ at the raw coordinates. Both use volume
				// 0.1 and pitch 1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:spindashcharge")), SoundSource.NEUTRAL, 0.1F, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:spindashcharge")), SoundSource.NEUTRAL, 0.1F, 1, false);
					}
				}
			}
		}
		// At press time cooldown is still false; the task queued with delay 2 sets it and the
		// delay-218 task clears it. A press made 150 after a flight start therefore skips this
		// branch.
		if ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).classicmode
				&& (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).tails
				&& !entity.m_20096_() && !((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).cooldown)) {
			// The f_19620_ effect lasts 100 with amplifier 2, the same 100 as the auto-end task
			// below. It is added only when m_5776_ is false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 100, 2, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:fly")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:fly")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fly = true;
				capability.syncPlayerVariables(entity);
			});
			// The release procedure ends a flight only when cooldown is true. A release before
			// this task runs therefore leaves fly set until the delay-100 task.
			ClassicSonicMovesetMod.queueServerWork(2, () -> {
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cooldown = true;
					capability.syncPlayerVariables(entity);
				});
			});
			// This task clears cooldown 218 after the press, which is 118 after the auto-end at
			// 100.
			ClassicSonicMovesetMod.queueServerWork(218, () -> {
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cooldown = false;
					capability.syncPlayerVariables(entity);
				});
			});
			// Ends the flight automatically if it is still on at 100; a flight already ended by
			// release or landing is left alone. It repeats the key-release cleanup: stop the
			// sound, clear fly, add the effect, play the quieter fly sound.
			ClassicSonicMovesetMod.queueServerWork(100, () -> {
				if (!(entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).fly)
					return;
				// The command runs at permission level 4 and targets @s, so the fly sound stops
				// for this player alone.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							"stopsound @s * classic_sonic_moveset:fly");
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fly = false;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10000000, 255, false, false));
				// The world and coordinates were captured at the press, so this closing sound
				// plays where the flight started, not where the entity is now.
				ClassicSonicMovesetMod.queueServerWork(2, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:fly")), SoundSource.NEUTRAL, 0.1F, 0.5F);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:fly")), SoundSource.NEUTRAL, 0.1F, 0.5F, false);
						}
					}
				});
			});
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.jumping = false;
				capability.syncPlayerVariables(entity);
			});
		}
		// There is no cooldown check here, so each press with m_20096_ false applies the effect
		// again and sets KNUCKLES.
		if ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).classicmode
				&& (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).knuckles
				&& !entity.m_20096_()) {
			// This is the same f_19591_ effect, with duration 10000000 and amplifier 255, that the
			// tails flight ends with.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10000000, 255, false, false));
			// KNUCKLES and jumping are set in separate ifPresent blocks, so the player variables
			// sync twice on this press.
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.KNUCKLES = true;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.jumping = false;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
