/*
 * Links the mod's menu type to the screen that displays it on the client, so opening that menu
 * shows a ClassicModeScreen.
 */
package net.mcreator.classicsonicmoveset.init;

import net.mcreator.classicsonicmoveset.client.gui.ClassicModeScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClassicSonicMovesetModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers may run in parallel, so enqueueWork defers the registration to the
		// main thread.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(ClassicSonicMovesetModMenus.CLASSIC_MODE.get(), ClassicModeScreen::new);
		});
	}
}
