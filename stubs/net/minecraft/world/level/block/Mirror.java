// Stand-in for Minecraft's Mirror.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	/** getRotation: the half turn that mirrors a facing across this mirror's axis. */
	public Rotation m_54846_(Direction direction) {
		return this == LEFT_RIGHT && direction.alongZ() || this == FRONT_BACK && direction.alongX() ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
