/*
 * Runs at the end of every player tick and resets ability state once the entity meets the m_20096_
 * condition. When tails or knuckles is set, it clears the KNUCKLES, knucklescantmovesob and fly
 * flags, removes one mob effect and stops the fly sound. In a separate step, in classic mode it
 * clears jumping under the same condition. The public execute lets other procedures run the same
 * reset without an event.
 */
package net.mcreator.classicsonicmoveset.procedures;

import javax.annotation.Nullable;

import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KnucklesAndTailsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the reset runs once per tick instead of in both
		// phases.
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
		// Each read falls back to a fresh PlayerVariables when the capability is missing, so such
		// an entity reads that object's initial values instead of throwing.
		if (((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).tails
				|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).knuckles)
				&& entity.m_20096_()) {
			{
				boolean _setval = false;
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.KNUCKLES = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only living entities carry effects, so other entity types skip this step.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19591_);
			{
				boolean _setval = false;
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.knucklescantmovesob = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fly = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Entity _ent = entity;
				// The command runs only on the server and only when one exists. With @s it stops
				// the fly sound for this player alone.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"stopsound @s * classic_sonic_moveset:fly");
			}
		}
		// This check is independent of the one above, so in one tick a grounded classic-mode
		// player with knuckles set gets both resets.
		if ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).classicmode && entity.m_20096_()) {
			{
				boolean _setval = false;
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jumping = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
