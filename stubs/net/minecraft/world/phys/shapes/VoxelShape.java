// Stand-in for Minecraft's VoxelShape: one box, in block units, or nothing.
package net.minecraft.world.phys.shapes;

import java.util.Arrays;

public class VoxelShape {
	private final double[] bounds;

	public VoxelShape(double... bounds) {
		this.bounds = bounds;
	}

	public boolean m_83281_() {
		return bounds.length == 0;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof VoxelShape s && Arrays.equals(s.bounds, bounds);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(bounds);
	}

	@Override
	public String toString() {
		return "VoxelShape" + Arrays.toString(bounds);
	}
}
