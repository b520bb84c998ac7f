/*
 * When the player's peeloutlogic flag is set, grants the f_19596_ effect for the stored peelout
 * duration, queues capability writes that clear peeloutlogic and switch cooldown on and later off,
 * and plays the spindashdrop sound at the given position. With the flag unset nothing happens.
 */
package net.mcreator.classicsonicmoveset.procedures;

import net.mcreator.classicsonicmoveset.ClassicSonicMovesetMod;
import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SecondAbilityShieldAbilityOnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a fresh PlayerVariables, so the check then sees that
		// object's default peeloutlogic.
		if ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).peeloutlogic) {
			// Applied only where m_5776_ of the entity's level is false. The duration is peelout
			// cast to int, so 40.7 gives 40, with amplifier 4 and ambient and visible both false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_,
						(int) (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).peelout, 4, false, false));
			ClassicSonicMovesetMod.queueServerWork(2, () -> {
				{
					final boolean _setval = false;
					entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.peeloutlogic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
			ClassicSonicMovesetMod.queueServerWork(2, () -> {
				{
					final boolean _setval = true;
					entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
			// Queued with 102 against the 2 that set cooldown, so cooldown stays true between
			// those two queued runs. Each lambda looks the capability up again and skips the write
			// if it is gone.
			ClassicSonicMovesetMod.queueServerWork(102, () -> {
				{
					final boolean _setval = false;
					entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
			// A world that is not a Level plays no sound. Otherwise m_5776_ picks m_5594_ or
			// m_7785_, both at volume 0.1 and pitch 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(
									new ResourceLocation("classic_sonic_moveset:spindashdrop")),
							SoundSource.NEUTRAL, 0.1f, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(
									new ResourceLocation("classic_sonic_moveset:spindashdrop")),
							SoundSource.NEUTRAL, 0.1f, 1, false);
				}
			}
		}
	}
}
