// Stand-in for Forge's NetworkHooks.openScreen: the menu on the server, then the menu and its screen on the player's client.
package net.minecraftforge.network;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		if (player.f_36096_ != player.f_36095_)
			player.m_6915_();
		// The id is not wrapped here, while vanilla's counter cycles from 1 to 100.
		int id = ++player.containerCounter;
		byte[] extraData = ByteBufUtil.getBytes(new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos).unwrap());
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		if (menu == null)
			return;
		Component title = provider.m_5446_();
		MenuType<?> type = menu.m_6772_();
		Host.toClientOf(player, () -> {
			Minecraft mc = Minecraft.m_91087_();
			MenuScreens.open(type.create(id, mc.f_91074_.m_150109_(), new FriendlyByteBuf(Unpooled.wrappedBuffer(extraData))), title);
		});
		// Forge also calls initMenu here and posts PlayerContainerEvent.Open, but this stub does
		// neither.
		player.f_36096_ = menu;
	}
}
