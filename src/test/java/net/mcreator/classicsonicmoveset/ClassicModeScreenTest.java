/*
 * Tests the classic mode screen through key code 72 and the screen's widgets. open presses and
 * releases that key, click finds a widget in ClassicModeMenu.guistate by name, and textures
 * reduces each drawn texture to its bare file name while asserting the file exists. The tests
 * check that opening puts matching menus on the server and client at the player's block, that the
 * on button toggles classic mode after two ticks, and that up and down cycle through the six
 * characters.
 */
package net.mcreator.classicsonicmoveset;

import static net.mcreator.classicsonicmoveset.PlayerVariablesTest.onClient;
import static net.mcreator.classicsonicmoveset.PlayerVariablesTest.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Host;
import net.mcreator.classicsonicmoveset.client.gui.ClassicModeScreen;
import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables.PlayerVariables;
import net.mcreator.classicsonicmoveset.world.inventory.ClassicModeMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

class ClassicModeScreenTest {
	static void open(Host host) {
		host.press(72);
		host.release(72);
	}

	static void click(Host host, String button) {
		// Widgets are looked up under "button:" followed by the name. A widget stored under any
		// other key comes back as null.
		host.click((AbstractWidget) ClassicModeMenu.guistate.get("button:" + button));
	}

	static List<String> textures(GuiGraphics graphics) {
		graphics.blits.forEach(blit -> assertTrue(blit.found(), blit.texture() + " not among the assets"));
		// Strips everything up to the last slash and any ".png"; for example, a path ending in
		// "screens/knuckles.png" becomes "knuckles".
		return graphics.blits.stream().map(blit -> blit.texture().m_135815_().replaceAll(".*/|\\.png", "")).toList();
	}

	@Test
	void hOpensTheScreenOverTheMenuAtThePlayerAndEscapeClosesIt() {
		Host host = Host.start();
		ServerPlayer player = host.join("Sonic");
		host.onBothSides(player, e -> e.m_6034_(10.5, 64, -3.2));
		Host.server(() -> {
			vars(player).knuckles = true;
			vars(player).syncPlayerVariables(player);
			return null;
		});
		List<String> backdrops = List.of("overworld", "the_nether", "end");
		// Opens the screen once in each of three dimensions, and each time the first texture drawn
		// must be that dimension's backdrop.
		for (int i = 0; i < 3; i++) {
			if (i > 0)
				host.changeDimension(player, i == 1 ? Level.f_46429_ : Level.f_46430_);
			open(host);
			ClassicModeScreen screen = assertInstanceOf(ClassicModeScreen.class, Minecraft.m_91087_().f_91080_);
			ClassicModeMenu server = assertInstanceOf(ClassicModeMenu.class, player.f_36096_);
			// The player stands at (10.5, 64, -3.2), and both menus must hold (10, 64, -4), the
			// block that contains that point.
			assertEquals(List.of(10, 64, -4), List.of(server.x, server.y, server.z));
			assertEquals(List.of(10, 64, -4), List.of(screen.m_6262_().x, screen.m_6262_().y, screen.m_6262_().z));
			GuiGraphics graphics = host.drawScreen();
			assertEquals(List.of(backdrops.get(i), "knuckles", "charselect1", "imagebutton_up", "imagebutton_down"), textures(graphics));
			assertTrue(graphics.strings.containsAll(List.of("Classic Mode", "On")));
			host.press(256);
			host.release(256);
			assertNull(Minecraft.m_91087_().f_91080_);
			// Closing must also reset the server's open menu back to f_36095_.
			assertSame(player.f_36095_, player.f_36096_);
		}
	}

	@Test
	void onTurnsClassicModeOnTwoTicksAfterTheClickAndOffAgain() {
		Host host = Host.start();
		ServerPlayer player = host.join("Sonic");
		open(host);
		click(host, "button_on");
		// One tick after the click nothing has changed yet; classicmode is set on the second tick,
		// on both server and client.
		host.tick();
		assertFalse(vars(player).classicmode);
		host.tick();
		assertTrue(vars(player).classicmode && onClient(player).classicmode);
		click(host, "button_on");
		host.tick(2);
		assertFalse(vars(player).classicmode || onClient(player).classicmode);
	}

	@Test
	void upAndDownWalkTheSixCharactersBothWaysWrapping() {
		Host host = Host.start();
		ServerPlayer player = host.join("Sonic");
		open(host);
		List<String> order = List.of("sonic1", "sonic2", "sonic3", "soniccd", "tails", "knuckles");
		List<String> portraits = List.of("s1sonic", "s2sonic", "s3sonic", "cdsonic", "tails", "knuckles");
		// Steps 0 to 6 click up starting from no choice, giving sonic1 through knuckles and then
		// sonic1 again. Step 7 first resets the variables and then clicks down starting from no
		// choice: 5 - 0 gives knuckles, and step 13 gives 5 - 6 % 6, which is knuckles again.
		for (int step = 0; step < 14; step++) {
			boolean up = step < 7;
			if (step == 7)
				Host.server(() -> {
					// Copying a fresh PlayerVariables in through NBT clears all six flags, so the
					// down run also starts from no choice.
					vars(player).readNBT(new PlayerVariables().writeNBT());
					vars(player).syncPlayerVariables(player);
					return null;
				});
			click(host, up ? "imagebutton_up" : "imagebutton_down");
			int expected = up ? step % 6 : 5 - (step - 7) % 6;
			assertEquals(List.of(order.get(expected)), chosen(vars(player)));
			assertEquals(List.of(order.get(expected)), chosen(onClient(player)));
			// Index 1 of the drawn textures is the character portrait, which comes after the
			// backdrop.
			assertEquals(portraits.get(expected), textures(host.drawScreen()).get(1));
		}
	}

	private static List<String> chosen(PlayerVariables v) {
		// Returns every flag that is set, so a result with more than one name shows that the flags
		// have fallen out of step.
		boolean[] flags = {v.sonic1, v.sonic2, v.sonic3, v.soniccd, v.tails, v.knuckles};
		List<String> names = List.of("sonic1", "sonic2", "sonic3", "soniccd", "tails", "knuckles");
		return names.stream().filter(name -> flags[names.indexOf(name)]).toList();
	}
}
