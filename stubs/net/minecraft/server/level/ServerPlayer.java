// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public int containerCounter;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	/** closeContainer from the server: the player's client closes its screen too. */
	@Override
	public void m_6915_() {
		Host.toClientOf(this, () -> Minecraft.m_91087_().f_91074_.clientSideCloseContainer());
		m_9230_();
	}

	/** doCloseContainer. */
	public void m_9230_() {
		super.m_6915_();
	}
}
