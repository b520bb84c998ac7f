// Stand-in for Minecraft's DamageTypes: the one type the mod names.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<DamageType> f_268671_ = DamageSource.type("f_268671_");
}
