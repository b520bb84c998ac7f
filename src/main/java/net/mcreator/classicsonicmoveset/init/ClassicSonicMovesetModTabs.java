/*
 * Fills the creative inventory in two ways: it registers one tab of the mod's own, and it appends
 * further entries to three existing tabs as those tabs are built. Block entries are added through
 * m_5456_ on the registered block.
 */
package net.mcreator.classicsonicmoveset.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * No Dist value is given, so the class is subscribed on both physical sides.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClassicSonicMovesetModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "classic_sonic_moveset");
	/**
	 * The builder's lambdas are evaluated later, when the tab's icon and contents are built, so
	 * the item and block handles are resolved only after registration. Entries appear in the order
	 * they are added below.
	 */
	public static final RegistryObject<CreativeModeTab> SONIC_1 = REGISTRY.register("sonic_1", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.classic_sonic_moveset.sonic_1"))
			.m_257737_(() -> new ItemStack(ClassicSonicMovesetModItems.S_1_TITLE.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(ClassicSonicMovesetModItems.S_1_GREEN_EMERALD.get());
				tabData.m_246326_(ClassicSonicMovesetModItems.S_1_PURPLE_EMERALD.get());
				tabData.m_246326_(ClassicSonicMovesetModItems.S_1_GREY_EMERALD.get());
				tabData.m_246326_(ClassicSonicMovesetModItems.S_1_RED_EMERALD.get());
				tabData.m_246326_(ClassicSonicMovesetModItems.S_1_BLUE_EMERALD.get());
				tabData.m_246326_(ClassicSonicMovesetModItems.S_1_YELLOW_EMERALD.get());
				tabData.m_246326_(ClassicSonicMovesetModBlocks.SSGREENBRICK_1.get().m_5456_());
				tabData.m_246326_(ClassicSonicMovesetModBlocks.SSYELLOWBRICK_1.get().m_5456_());
				tabData.m_246326_(ClassicSonicMovesetModBlocks.SSBLUEBRICK_1.get().m_5456_());
				tabData.m_246326_(ClassicSonicMovesetModBlocks.SSPURPLEBRICK.get().m_5456_());
				tabData.m_246326_(ClassicSonicMovesetModItems.GOAL_SPAWN_EGG.get());
				tabData.m_246326_(ClassicSonicMovesetModItems.GRAVITY_UP_SPAWN_EGG.get());
				tabData.m_246326_(ClassicSonicMovesetModItems.GRAVITY_NORMAL_SPAWN_EGG.get());
			}).m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// ResourceKey instances are interned, so comparing tab keys with == picks out a specific
		// tab. Each key matches at most one branch, and any other tab gets nothing from this
		// handler.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(ClassicSonicMovesetModItems.RING_SPAWN_EGG.get());
			tabData.m_246326_(ClassicSonicMovesetModItems.BUMPER_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			// These entries go after whatever that tab already lists, in the order written here.
			tabData.m_246326_(ClassicSonicMovesetModItems.RING_ITEM.get());
			tabData.m_246326_(ClassicSonicMovesetModBlocks.RING_MONITOR.get().m_5456_());
			tabData.m_246326_(ClassicSonicMovesetModBlocks.BROKEN_MONITOR.get().m_5456_());
			tabData.m_246326_(ClassicSonicMovesetModBlocks.FIRE_SHIELD_MONITOR.get().m_5456_());
			tabData.m_246326_(ClassicSonicMovesetModBlocks.WATER_SHIELD_MONITOR.get().m_5456_());
			tabData.m_246326_(ClassicSonicMovesetModBlocks.THUNDER_SHIELD.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256776_) {
			tabData.m_246326_(ClassicSonicMovesetModBlocks.KNUCKLESBLOCK.get().m_5456_());
		}
	}
}
