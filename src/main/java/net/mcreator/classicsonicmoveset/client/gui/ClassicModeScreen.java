/*
 * Client screen for the classic mode menu: it draws a character-select frame with dimension and
 * character images chosen by per-player checks, plus three buttons. The image size is zero, so
 * leftPos and topPos end up at the screen centre and every draw offset is measured from there.
 * Each button press sends a ClassicModeButtonMessage with a button id (0 on, 1 up, 2 down) to the
 * server and also handles it locally at once. Every button is registered in the menu's shared
 * guistate map.
 */
package net.mcreator.classicsonicmoveset.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.classicsonicmoveset.ClassicSonicMovesetMod;
import net.mcreator.classicsonicmoveset.network.ClassicModeButtonMessage;
import net.mcreator.classicsonicmoveset.procedures.ReturnCdSonicProcedure;
import net.mcreator.classicsonicmoveset.procedures.ReturnEndProcedure;
import net.mcreator.classicsonicmoveset.procedures.ReturnKnucklesProcedure;
import net.mcreator.classicsonicmoveset.procedures.ReturnNetherProcedure;
import net.mcreator.classicsonicmoveset.procedures.ReturnOverworldProcedure;
import net.mcreator.classicsonicmoveset.procedures.ReturnSonic1Procedure;
import net.mcreator.classicsonicmoveset.procedures.ReturnSonic2Procedure;
import net.mcreator.classicsonicmoveset.procedures.ReturnSonic3Procedure;
import net.mcreator.classicsonicmoveset.procedures.ReturnTailssProcedure;
import net.mcreator.classicsonicmoveset.world.inventory.ClassicModeMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClassicModeScreen extends AbstractContainerScreen<ClassicModeMenu> {
	/**
	 * This static map is shared with ClassicModeMenu, so every screen instance writes into the
	 * same entries.
	 */
	private final static HashMap<String, Object> guistate = ClassicModeMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_on;
	ImageButton imagebutton_up;
	ImageButton imagebutton_down;

	public ClassicModeScreen(ClassicModeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Zero width and height make the container centring put leftPos and topPos at the screen
		// midpoint; on a 400 by 240 scaled screen they become 200 and 120.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn first, then the widgets through super, then tooltips last so
		// they stay on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending is on so PNG transparency shows through, and it is turned off again after the
		// frame is drawn.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The checks are independent, so if several character checks return true their images
		// overlap in the same area; the dimension image sits at offset -40,-65 with size 80 by 56.
		if (ReturnOverworldProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("classic_sonic_moveset:textures/screens/overworld.png"), this.f_97735_ + -40, this.f_97736_ + -65, 0, 0, 80, 56, 80, 56);
		if (ReturnNetherProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("classic_sonic_moveset:textures/screens/the_nether.png"), this.f_97735_ + -40, this.f_97736_ + -65, 0, 0, 80, 56, 80, 56);
		if (ReturnEndProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("classic_sonic_moveset:textures/screens/end.png"), this.f_97735_ + -40, this.f_97736_ + -65, 0, 0, 80, 56, 80, 56);
		if (ReturnTailssProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("classic_sonic_moveset:textures/screens/tails.png"), this.f_97735_ + -20, this.f_97736_ + 18, 0, 0, 36, 35, 36, 35);
		if (ReturnKnucklesProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("classic_sonic_moveset:textures/screens/knuckles.png"), this.f_97735_ + -13, this.f_97736_ + 14, 0, 0, 32, 39, 32, 39);
		if (ReturnCdSonicProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("classic_sonic_moveset:textures/screens/cdsonic.png"), this.f_97735_ + -16, this.f_97736_ + 14, 0, 0, 31, 39, 31, 39);
		if (ReturnSonic2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("classic_sonic_moveset:textures/screens/s2sonic.png"), this.f_97735_ + -19, this.f_97736_ + 29, 0, 0, 39, 24, 39, 24);
		if (ReturnSonic3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("classic_sonic_moveset:textures/screens/s3sonic.png"), this.f_97735_ + -15, this.f_97736_ + 14, 0, 0, 31, 39, 31, 39);
		if (ReturnSonic1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("classic_sonic_moveset:textures/screens/s1sonic.png"), this.f_97735_ + -15, this.f_97736_ + 15, 0, 0, 30, 38, 30, 38);
		// The frame is drawn last, at -45,-70 and 96 by 159, so it lies over the images above; the
		// blit arguments are position, texture offset, drawn size, then full texture size.
		guiGraphics.m_280163_(new ResourceLocation("classic_sonic_moveset:textures/screens/charselect1.png"), this.f_97735_ + -45, this.f_97736_ + -70, 0, 0, 96, 159, 96, 159);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is the GLFW Escape key; it closes the container through the player and
		// reports the key as handled.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Labels are drawn relative to leftPos and topPos, so -211,104 lies left of and below the
		// centre; the colour is a packed ARGB int and the shadow is off.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.classic_sonic_moveset.classic_mode.label_classic_mode"), -211, 104, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each handler sends the button id and the menu position to the server, then runs
		// handleButtonAction on the client with the same values, so the action happens on both
		// sides.
		button_on = Button.m_253074_(Component.m_237115_("gui.classic_sonic_moveset.classic_mode.button_on"), e -> {
			ClassicSonicMovesetMod.PACKET_HANDLER.sendToServer(new ClassicModeButtonMessage(0, x, y, z));
			ClassicModeButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + -142, this.f_97736_ + 98, 35, 20).m_253136_();
		// Each widget is stored under a fixed "button:" key so other code using guistate can look
		// it up.
		guistate.put("button:button_on", button_on);
		this.m_142416_(button_on);
		// The arguments are position, a 16 by 16 size, texture offset 0,0, a 16-pixel vertical
		// step for the hovered state, the atlas, and its 16 by 32 size. The normal image is
		// therefore the top half of the atlas and the hovered image the bottom half.
		imagebutton_up = new ImageButton(this.f_97735_ + -8, this.f_97736_ + -4, 16, 16, 0, 0, 16, new ResourceLocation("classic_sonic_moveset:textures/screens/atlas/imagebutton_up.png"), 16, 32, e -> {
			ClassicSonicMovesetMod.PACKET_HANDLER.sendToServer(new ClassicModeButtonMessage(1, x, y, z));
			ClassicModeButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_up", imagebutton_up);
		this.m_142416_(imagebutton_up);
		imagebutton_down = new ImageButton(this.f_97735_ + -8, this.f_97736_ + 55, 16, 16, 0, 0, 16, new ResourceLocation("classic_sonic_moveset:textures/screens/atlas/imagebutton_down.png"), 16, 32, e -> {
			ClassicSonicMovesetMod.PACKET_HANDLER.sendToServer(new ClassicModeButtonMessage(2, x, y, z));
			ClassicModeButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_down", imagebutton_down);
		this.m_142416_(imagebutton_down);
	}
}
