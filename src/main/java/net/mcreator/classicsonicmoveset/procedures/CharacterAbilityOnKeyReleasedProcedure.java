/*
 * Handles release of the ability key by reading the flags the press procedure set. A set spinning
 * flag launches the entity, with no character check. For tails, the flight is ended once cooldown
 * is true. For knuckles, when KNUCKLES is set it is cleared and knucklescantmovesob is raised. The
 * three checks are independent, and each flag change is synced on its own.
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class CharacterAbilityOnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only spinning gates this branch, with no classicmode or character check, so any entity
		// still flagged from a press takes this path.
		if ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).spinning) {
			// The first and third components are m_20154_'s scaled by spinningfroce2, and the
			// middle keeps m_20184_'s m_7098_. For example, with 0.6 and 0.2 and spinningfroce2 of
			// 3, the vector passed is (1.8, the current middle value, 0.6).
			entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).spinningfroce2,
					entity.m_20184_().m_7098_(), entity.m_20154_().f_82481_ * (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).spinningfroce2));
			// spinning is cleared after the vector is set, so a second release without a new press
			// skips this branch.
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spinning = false;
				capability.syncPlayerVariables(entity);
			});
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:spindashdrop")), SoundSource.NEUTRAL, 0.1F, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:spindashdrop")), SoundSource.NEUTRAL, 0.1F, 1, false);
				}
			}
		}
		// Requiring cooldown means this runs only after the press procedure's delay-2 task. fly is
		// not checked, so a release after the delay-100 timeout, but before 218, runs the same
		// cleanup again.
		if ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).classicmode
				&& (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).tails && !entity.m_20096_()
				&& (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).cooldown) {
			// m_21219_ is called whatever m_5776_ is, while the effect below is added only when
			// m_5776_ is false.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21219_();
			// Same as the press timeout: stops the fly sound for this player alone via @s.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, entity.m_7755_().getString(),
								entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						"stopsound @s * classic_sonic_moveset:fly");
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fly = false;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10000000, 255, false, false));
			// The closing sound, at volume 0.1 and pitch 0.5, is queued with delay 2, so it plays
			// after the stopsound command above has run.
			ClassicSonicMovesetMod.queueServerWork(2, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:fly")), SoundSource.NEUTRAL, 0.1F, 0.5F);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:fly")), SoundSource.NEUTRAL, 0.1F, 0.5F, false);
					}
				}
			});
		}
		// Requiring KNUCKLES means only a release that follows a knuckles-branch press with
		// m_20096_ false takes this path.
		if ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).classicmode
				&& (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).knuckles && !entity.m_20096_()
				&& (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).KNUCKLES) {
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.KNUCKLES = false;
				capability.syncPlayerVariables(entity);
			});
			// knucklescantmovesob is raised in its own ifPresent block, so this release sends two
			// syncs.
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.knucklescantmovesob = true;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof LivingEntity _entity)
				_entity.m_21219_();
		}
	}
}
