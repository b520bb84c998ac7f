/*
 * Creates the mod's block registry and one deferred entry per block; no block is constructed here,
 * because each supplier runs only when Forge fires block registration, and that requires REGISTRY
 * to be registered on the mod event bus. ClassicSonicMovesetModItems reads these entries to build
 * matching block items.
 */
package net.mcreator.classicsonicmoveset.init;

import net.mcreator.classicsonicmoveset.block.BrokenMonitorBlock;
import net.mcreator.classicsonicmoveset.block.FireShieldMonitorBlock;
import net.mcreator.classicsonicmoveset.block.KnucklesblockBlock;
import net.mcreator.classicsonicmoveset.block.RingMonitorBlock;
import net.mcreator.classicsonicmoveset.block.Ssbluebrick1Block;
import net.mcreator.classicsonicmoveset.block.Ssgreenbrick1Block;
import net.mcreator.classicsonicmoveset.block.SspurplebrickBlock;
import net.mcreator.classicsonicmoveset.block.Ssyellowbrick1Block;
import net.mcreator.classicsonicmoveset.block.ThunderShieldBlock;
import net.mcreator.classicsonicmoveset.block.WaterShieldMonitorBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ClassicSonicMovesetModBlocks {
	/**
	 * Every name below is placed in the classic_sonic_moveset namespace, so ring_monitor becomes
	 * classic_sonic_moveset:ring_monitor; registering the same name twice makes DeferredRegister
	 * throw.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "classic_sonic_moveset");
	/**
	 * Calling get() on these objects before block registration has completed fails, so other code
	 * should only resolve them inside suppliers or later events.
	 */
	public static final RegistryObject<Block> RING_MONITOR = REGISTRY.register("ring_monitor", () -> new RingMonitorBlock());
	public static final RegistryObject<Block> BROKEN_MONITOR = REGISTRY.register("broken_monitor", () -> new BrokenMonitorBlock());
	public static final RegistryObject<Block> FIRE_SHIELD_MONITOR = REGISTRY.register("fire_shield_monitor", () -> new FireShieldMonitorBlock());
	public static final RegistryObject<Block> WATER_SHIELD_MONITOR = REGISTRY.register("water_shield_monitor", () -> new WaterShieldMonitorBlock());
	public static final RegistryObject<Block> THUNDER_SHIELD = REGISTRY.register("thunder_shield", () -> new ThunderShieldBlock());
	public static final RegistryObject<Block> KNUCKLESBLOCK = REGISTRY.register("knucklesblock", () -> new KnucklesblockBlock());
	/**
	 * Renaming any of these ids also renames its block item, because the item registry copies the
	 * name from the block's id.
	 */
	public static final RegistryObject<Block> SSGREENBRICK_1 = REGISTRY.register("ssgreenbrick_1", () -> new Ssgreenbrick1Block());
	public static final RegistryObject<Block> SSYELLOWBRICK_1 = REGISTRY.register("ssyellowbrick_1", () -> new Ssyellowbrick1Block());
	public static final RegistryObject<Block> SSBLUEBRICK_1 = REGISTRY.register("ssbluebrick_1", () -> new Ssbluebrick1Block());
	public static final RegistryObject<Block> SSPURPLEBRICK = REGISTRY.register("sspurplebrick", () -> new SspurplebrickBlock());
}
