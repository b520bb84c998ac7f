/*
 * On each player tick's END phase, counts qualifying ticks in dashTimer and grants the f_19596_
 * effect in two tiers once the count passes 19 and 39. The count rises while the magnitude from
 * m_20184_ exceeds 0.01 and m_20096_ holds, and drops to zero below 0.01.
 */
package net.mcreator.classicsonicmoveset.procedures;

import javax.annotation.Nullable;

import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SpeedMeUpProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering to END keeps the count to one step per tick, since the event fires for both
		// START and END.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double dtimer = 0;
		// The magnitude is sqrt of the squared m_7096_ and m_7094_ components. For example, 0.3
		// and 0.4 give 0.5, which counts.
		if (Math.sqrt(Math.pow(entity.m_20184_().m_7096_(), 2) + Math.pow(entity.m_20184_().m_7094_(), 2)) > 0.01D && entity.m_20096_()) {
			dtimer = (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).dashTimer + 1;
			{
				final double _setval = dtimer;
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dashTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (Math.sqrt(Math.pow(entity.m_20184_().m_7096_(), 2) + Math.pow(entity.m_20184_().m_7094_(), 2)) < 0.01D) {
			dtimer = 0;
			{
				final double _setval = dtimer;
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dashTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// dashTimer is read back after the write, so after 20 counted ticks it is 20 and this tier
		// applies. The effect lasts 2, so it lapses soon after the count stops growing.
		if ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).dashTimer > 19) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2, 2, true, false));
		}
		// Past 39 both blocks run, so the amplifier 3 instance is applied right after the
		// amplifier 2 one in the same tick.
		if ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).dashTimer > 39) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2, 3, true, false));
		}
	}
}
