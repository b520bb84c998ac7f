// Stand-in for Forge's SidedThreadGroups: host.Host runs the server on a thread of SERVER.
package net.minecraftforge.fml.util.thread;

public final class SidedThreadGroups {
	public static final ThreadGroup SERVER = new ThreadGroup("SERVER");
}
