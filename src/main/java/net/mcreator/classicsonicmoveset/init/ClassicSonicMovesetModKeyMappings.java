/*
 * Defines three client key bindings that turn press and release changes into network messages.
 * Each binding keeps its previous state and acts only on a change: a press sends message type 0 to
 * the server and runs the same pressAction locally, and for the two ability keys a release also
 * sends type 1 with how long the key was held. The bindings are registered on the mod bus, and a
 * Forge-bus tick listener calls m_90859_ on all three every client tick while f_91080_ is null.
 */
package net.mcreator.classicsonicmoveset.init;

import net.mcreator.classicsonicmoveset.ClassicSonicMovesetMod;
import net.mcreator.classicsonicmoveset.network.CharacterAbilityMessage;
import net.mcreator.classicsonicmoveset.network.OpenClassicModeChangeMessage;
import net.mcreator.classicsonicmoveset.network.SecondAbilityShieldAbilityMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Mod bus on the client only, where RegisterKeyMappingsEvent is fired.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ClassicSonicMovesetModKeyMappings {
	// Default keys are GLFW key codes: 72 is H here, 82 is R and 67 is C below.
	public static final KeyMapping OPEN_CLASSIC_MODE_CHANGE = new KeyMapping("key.classic_sonic_moveset.open_classic_mode_change", 72, "key.categories.ui") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// A repeated call with an unchanged state does nothing, so holding the key fires one
			// press, not one per call.
			if (isDownOld != isDown && isDown) {
				ClassicSonicMovesetMod.PACKET_HANDLER.sendToServer(new OpenClassicModeChangeMessage(0, 0));
				OpenClassicModeChangeMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping CHARACTER_ABILITY = new KeyMapping("key.classic_sonic_moveset.character_ability", 82, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ClassicSonicMovesetMod.PACKET_HANDLER.sendToServer(new CharacterAbilityMessage(0, 0));
				CharacterAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				CHARACTER_ABILITY_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// The release branch is reached only after a press, which has already stored
				// LASTPRESS, so dt is the held time, e.g. press at 10000 ms and release at 10450
				// ms gives 450.
				int dt = (int) (System.currentTimeMillis() - CHARACTER_ABILITY_LASTPRESS);
				ClassicSonicMovesetMod.PACKET_HANDLER.sendToServer(new CharacterAbilityMessage(1, dt));
				CharacterAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping SECOND_ABILITY_SHIELD_ABILITY = new KeyMapping("key.classic_sonic_moveset.second_ability_shield_ability", 67, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ClassicSonicMovesetMod.PACKET_HANDLER.sendToServer(new SecondAbilityShieldAbilityMessage(0, 0));
				SecondAbilityShieldAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				SECOND_ABILITY_SHIELD_ABILITY_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - SECOND_ABILITY_SHIELD_ABILITY_LASTPRESS);
				ClassicSonicMovesetMod.PACKET_HANDLER.sendToServer(new SecondAbilityShieldAbilityMessage(1, dt));
				SecondAbilityShieldAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	// These are read only inside the override methods at run time, so declaring them after the
	// mappings does not matter.
	private static long CHARACTER_ABILITY_LASTPRESS = 0;
	private static long SECOND_ABILITY_SHIELD_ABILITY_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPEN_CLASSIC_MODE_CHANGE);
		event.register(CHARACTER_ABILITY);
		event.register(SECOND_ABILITY_SHIELD_ABILITY);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				OPEN_CLASSIC_MODE_CHANGE.m_90859_();
				CHARACTER_ABILITY.m_90859_();
				SECOND_ABILITY_SHIELD_ABILITY.m_90859_();
			}
		}
	}
}
