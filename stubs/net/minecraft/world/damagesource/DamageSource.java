// Stand-in for Minecraft's DamageSource: a damage of one type.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageSource {
	private final ResourceKey<DamageType> type;

	/**
	 * Takes a key; Minecraft's constructor takes a Holder<DamageType>.
	 */
	public DamageSource(ResourceKey<DamageType> type) {
		this.type = type;
	}

	public static ResourceKey<DamageType> type(String name) {
		return ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("damage_type")), new ResourceLocation(name));
	}

	public boolean m_276093_(ResourceKey<DamageType> type) {
		return this.type == type;
	}
}
