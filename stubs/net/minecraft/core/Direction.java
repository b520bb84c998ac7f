// Stand-in for Minecraft's Direction.
package net.minecraft.core;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.world.phys.Vec3;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int x, y, z;

	Direction(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Direction m_122424_() {
		return values()[ordinal() ^ 1];
	}

	/** getClockWise, about the vertical axis; up and down are kept. */
	public Direction m_122427_() {
		return switch (this) {
			case NORTH -> EAST;
			case EAST -> SOUTH;
			case SOUTH -> WEST;
			case WEST -> NORTH;
			default -> this;
		};
	}

	public boolean alongX() {
		return x != 0;
	}

	public boolean alongZ() {
		return z != 0;
	}

	/** The direction closest to a look vector. */
	public static Direction nearest(Vec3 v) {
		return Arrays.stream(values()).max(Comparator.comparingDouble(d -> d.x * v.f_82479_ + d.y * v.f_82480_ + d.z * v.f_82481_)).get();
	}
}
