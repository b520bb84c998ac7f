// Stand-in host's example: boots the host with the mod, joins one player, runs a few ticks and prints what the
// mod registered and the player's variables.
package host;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Example {
	public static void main(String[] args) {
		Host host = Host.start();
		ServerPlayer player = host.join("Dev");
		host.tick(5);
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
			System.out.println(registry.getRegistryKey().m_135782_().m_135815_() + ": " + registry.getValues().stream().map(v -> registryKey(registry, v)).toList());
		player.getCapabilityProviders().forEach((key, provider) -> {
			if (provider instanceof INBTSerializable<?> variables)
				System.out.println(key + ": " + variables.serializeNBT());
		});
	}

	@SuppressWarnings("unchecked")
	private static <V> Object registryKey(ForgeRegistry<V> registry, Object value) {
		return registry.getKey((V) value).m_135815_();
	}
}
