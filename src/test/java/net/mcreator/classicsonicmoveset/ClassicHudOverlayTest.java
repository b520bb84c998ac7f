/*
 * Checks what the HUD draws. Right after joining it draws only the stage_title texture. In classic
 * mode it draws the TIME and RINGS labels, the elapsed seconds, the ring total and the character's
 * life icon. Rings in separate inventory slots add up, so stacks of 3 and 4 show as 7.0. After
 * damage the brokenring texture appears and is gone 60 ticks later, and with classic mode off
 * nothing is drawn.
 */
package net.mcreator.classicsonicmoveset;

import static net.mcreator.classicsonicmoveset.ClassicModeScreenTest.textures;
import static net.mcreator.classicsonicmoveset.PlayerVariablesTest.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Host;
import net.mcreator.classicsonicmoveset.init.ClassicSonicMovesetModItems;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;

class ClassicHudOverlayTest {
	@Test
	void theHudShowsTitleTimeRingsLifeAndBrokenRingInClassicMode() {
		Host host = Host.start();
		ServerPlayer player = host.join("Sonic");
		assertEquals(List.of("stage_title"), textures(host.drawHud()));
		host.tick(80);
		Host.server(() -> {
			vars(player).classicmode = true;
			vars(player).sonic1 = true;
			vars(player).syncPlayerVariables(player);
			player.m_150109_().m_6836_(2, new ItemStack(ClassicSonicMovesetModItems.RING_ITEM.get(), 3));
			player.m_150109_().m_6836_(30, new ItemStack(ClassicSonicMovesetModItems.RING_ITEM.get(), 4));
			return null;
		});
		host.tick();
		GuiGraphics hud = host.drawHud();
		// 81 ticks since joining give 4.0 seconds, because TimerProcedure adds one second for
		// every 20 ticks. Both numbers print as doubles.
		assertEquals(List.of("TIME", "RINGS", "4.0", "7.0"), hud.strings);
		assertEquals(List.of("life_sonic1"), textures(hud));
		host.hurt(player, DamageSource.type("generic"));
		host.tick();
		assertTrue(textures(host.drawHud()).contains("brokenring"));
		host.tick(60);
		assertEquals(List.of("life_sonic1"), textures(host.drawHud()));
		Host.server(() -> {
			vars(player).classicmode = false;
			vars(player).syncPlayerVariables(player);
			return null;
		});
		hud = host.drawHud();
		assertEquals(List.of(), hud.strings);
		assertEquals(List.of(), textures(hud));
	}
}
