/*
 * Draws a HUD on the client before each GUI render event. Each element has its own boolean
 * procedure, run against the player held in the f_91074_ field of the Minecraft instance, so
 * elements show up independently of one another. The shader colour is first reset to 1,1,1,1 and
 * blending is enabled with the default function. Blending is disabled again once every element has
 * been drawn.
 */
package net.mcreator.classicsonicmoveset.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.classicsonicmoveset.procedures.ReturnCDSoniccProcedure;
import net.mcreator.classicsonicmoveset.procedures.ReturnCooldownProcedure;
import net.mcreator.classicsonicmoveset.procedures.ReturnKnucklessProcedure;
import net.mcreator.classicsonicmoveset.procedures.ReturnSonic11Procedure;
import net.mcreator.classicsonicmoveset.procedures.ReturnSonic22Procedure;
import net.mcreator.classicsonicmoveset.procedures.ReturnSonic33Procedure;
import net.mcreator.classicsonicmoveset.procedures.ReturnTailsProcedure;
import net.mcreator.classicsonicmoveset.procedures.ReturnTimeRingsProcedure;
import net.mcreator.classicsonicmoveset.procedures.ReturnbrokenringProcedure;
import net.mcreator.classicsonicmoveset.procedures.ReturntimeProcedure;
import net.mcreator.classicsonicmoveset.procedures.ScanInvetnoryProcedure;
import net.mcreator.classicsonicmoveset.procedures.ShowMinecraftProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class ClassicHudOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// w and h are read again on every event, so the elements placed from them track the
		// current window values.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// stage_title.png gets w and h for both of its size argument pairs, so it covers the area
		// that starts at 0, 0.
		if (ShowMinecraftProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("classic_sonic_moveset:textures/screens/stage_title.png"), 0, 0, 0, 0, w, h, w, h);
		// The time and rings labels are translation keys drawn at offsets 8,8 and 8,20. Their
		// values come from ReturntimeProcedure and ScanInvetnoryProcedure and are drawn on the
		// same rows at x 44.
		if (ReturnTimeRingsProcedure.execute(entity)) {
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.classic_sonic_moveset.classic_hud.label_time"), 8, 8, -256, false);
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.classic_sonic_moveset.classic_hud.label_rings"), 8, 20, -256, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturntimeProcedure.execute(entity), 44, 8, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ScanInvetnoryProcedure.execute(entity), 44, 20, -1, false);
		}
		// The broken-ring icon sits just below the rings row, at offset 8,32, and uses a 16 by 16
		// size.
		if (ReturnbrokenringProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("classic_sonic_moveset:textures/screens/brokenring.png"), 8, 32, 0, 0, 16, 16, 16, 16);
		// All six life icons use the same offsets, 8 and h - 24. If more than one procedure
		// returns true, the icons stack in that spot and the last one drawn, in source order, ends
		// up on top. Example: with h = 480 that spot is at y 456.
		if (ReturnSonic11Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("classic_sonic_moveset:textures/screens/life_sonic1.png"), 8, h - 24, 0, 0, 16, 16, 16, 16);
		if (ReturnSonic22Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("classic_sonic_moveset:textures/screens/life_sonic2.png"), 8, h - 24, 0, 0, 16, 16, 16, 16);
		if (ReturnSonic33Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("classic_sonic_moveset:textures/screens/life_sonic3.png"), 8, h - 24, 0, 0, 16, 16, 16, 16);
		if (ReturnCDSoniccProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("classic_sonic_moveset:textures/screens/life_soniccd.png"), 8, h - 24, 0, 0, 16, 16, 16, 16);
		if (ReturnTailsProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("classic_sonic_moveset:textures/screens/life_tails.png"), 8, h - 24, 0, 0, 16, 16, 16, 16);
		if (ReturnKnucklessProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("classic_sonic_moveset:textures/screens/life_knuckles.png"), 8, h - 24, 0, 0, 16, 16, 16, 16);
		// The cooldown icon shares the life icons' row but sits 20 further right, at x 28.
		if (ReturnCooldownProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("classic_sonic_moveset:textures/screens/cooldown.png"), 28, h - 24, 0, 0, 16, 16, 16, 16);
		// Blending is switched off so that rendering after this handler starts without it.
		RenderSystem.disableBlend();
	}
}
