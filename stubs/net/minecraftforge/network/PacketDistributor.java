// Stand-in for Forge's PacketDistributor: DIMENSION reaches the clients whose player is in that dimension.
package net.minecraftforge.network;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import host.Host;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

/**
 * Only DIMENSION exists here, unlike Forge's many targets, and a target delivers a Runnable rather
 * than a packet.
 */
public class PacketDistributor<T> {
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(Host::toClients);
	private final BiConsumer<T, Runnable> sender;

	private PacketDistributor(BiConsumer<T, Runnable> sender) {
		this.sender = sender;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(delivery -> sender.accept(input.get(), delivery));
	}

	public record PacketTarget(java.util.function.Consumer<Runnable> send) {
	}
}
