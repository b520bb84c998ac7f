/*
 * Registers the classic_mode menu type; IForgeMenuType.create lets ClassicModeMenu's constructor
 * receive extra data in a buffer when the server opens the menu on a client. REGISTRY must be
 * registered on the mod event bus.
 */
package net.mcreator.classicsonicmoveset.init;

import net.mcreator.classicsonicmoveset.world.inventory.ClassicModeMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ClassicSonicMovesetModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "classic_sonic_moveset");
	public static final RegistryObject<MenuType<ClassicModeMenu>> CLASSIC_MODE = REGISTRY.register("classic_mode", () -> IForgeMenuType.create(ClassicModeMenu::new));
}
