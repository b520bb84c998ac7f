// Stand-in for Minecraft's GuiGraphics: keeps each blit (and whether its texture is among the assets) and each string drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import host.Host;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public record Blit(ResourceLocation texture, int x, int y, int width, int height, boolean found) {
	}

	public final List<Blit> blits = new ArrayList<>();
	public final List<String> strings = new ArrayList<>();

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		blits.add(new Blit(texture, x, y, width, height, Host.asset(texture.m_135827_(), texture.m_135815_()) != null));
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return m_280056_(font, text.getString(), x, y, color, dropShadow);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
		strings.add(text);
		// Returns x plus 6 per character instead of measuring with the font, as Minecraft's
		// GuiGraphics does, and draws nothing.
		return x + 6 * text.length();
	}
}
