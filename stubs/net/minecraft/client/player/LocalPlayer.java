// Stand-in for Minecraft's LocalPlayer: the client's own player.
package net.minecraft.client.player;

import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	/** closeContainer: tells the server, then closes the screen here. */
	@Override
	public void m_6915_() {
		Host.toServer(() -> Host.localServerPlayer().m_9230_());
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
	}
}
