// Stand-in for Minecraft's ClientLevel: the client's copy of a dimension; plays the sounds sounds.json defines.
package net.minecraft.client.multiplayer;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	/** Ids of the sounds a stopsound stopped here. */
	public final List<String> stopped = new CopyOnWriteArrayList<>();

	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension);
	}

	@Override
	public boolean m_5776_() {
		return true;
	}

	@Override
	public List<Player> m_6907_() {
		return entitiesOf(Player.class);
	}

	@Override
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (player == Minecraft.m_91087_().f_91074_)
			m_7785_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch, false);
	}

	@Override
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		Objects.requireNonNull(sound, "sound");
		// Nothing is played: a defined sound's id is added to heard, and position, volume, pitch
		// and distanceDelay are ignored.
		if (Host.soundDefined(sound.m_11660_()))
			heard.add(sound.m_11660_().toString());
		else
			System.err.println("Unable to play unknown soundEvent: " + sound.m_11660_());
	}
}
