/*
 * Declares the mod's item registry: standalone items with their own classes, spawn eggs for the
 * mod's entities, and a block item for each block from ClassicSonicMovesetModBlocks, made through
 * the block helper. Like the blocks, every entry is a lazy supplier that runs only at item
 * registration, after blocks exist, so the helper can resolve its block at that point.
 */
package net.mcreator.classicsonicmoveset.init;

import net.mcreator.classicsonicmoveset.item.RingItemItem;
import net.mcreator.classicsonicmoveset.item.S1BlueEmeraldItem;
import net.mcreator.classicsonicmoveset.item.S1GreenEmeraldItem;
import net.mcreator.classicsonicmoveset.item.S1GreyEmeraldItem;
import net.mcreator.classicsonicmoveset.item.S1PurpleEmeraldItem;
import net.mcreator.classicsonicmoveset.item.S1RedEmeraldItem;
import net.mcreator.classicsonicmoveset.item.S1TitleItem;
import net.mcreator.classicsonicmoveset.item.S1YellowEmeraldItem;
import net.mcreator.classicsonicmoveset.item.S2TitleItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ClassicSonicMovesetModItems {
	/**
	 * Uses the same namespace as the block registry, so a block item and its block end up with the
	 * same full id, e.g. classic_sonic_moveset:ring_monitor in both registries.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "classic_sonic_moveset");
	public static final RegistryObject<Item> RING_ITEM = REGISTRY.register("ring_item", () -> new RingItemItem());
	/**
	 * The two ints are the egg's primary and secondary colours as packed ARGB, e.g. -13312 is
	 * 0xFFFFCC00; the entity type is passed as a RegistryObject so it is looked up only when
	 * needed, not at class load.
	 */
	public static final RegistryObject<Item> RING_SPAWN_EGG = REGISTRY.register("ring_spawn_egg", () -> new ForgeSpawnEggItem(ClassicSonicMovesetModEntities.RING, -13312, -13261, new Item.Properties()));
	/**
	 * Each block item needs a name distinct from the plain items here, since the helper registers
	 * it under the block's own name in this same registry.
	 */
	public static final RegistryObject<Item> RING_MONITOR = block(ClassicSonicMovesetModBlocks.RING_MONITOR);
	public static final RegistryObject<Item> BROKEN_MONITOR = block(ClassicSonicMovesetModBlocks.BROKEN_MONITOR);
	public static final RegistryObject<Item> FIRE_SHIELD_MONITOR = block(ClassicSonicMovesetModBlocks.FIRE_SHIELD_MONITOR);
	public static final RegistryObject<Item> WATER_SHIELD_MONITOR = block(ClassicSonicMovesetModBlocks.WATER_SHIELD_MONITOR);
	public static final RegistryObject<Item> THUNDER_SHIELD = block(ClassicSonicMovesetModBlocks.THUNDER_SHIELD);
	public static final RegistryObject<Item> KNUCKLESBLOCK = block(ClassicSonicMovesetModBlocks.KNUCKLESBLOCK);
	public static final RegistryObject<Item> S_1_TITLE = REGISTRY.register("s_1_title", () -> new S1TitleItem());
	public static final RegistryObject<Item> S_1_GREEN_EMERALD = REGISTRY.register("s_1_green_emerald", () -> new S1GreenEmeraldItem());
	public static final RegistryObject<Item> S_1_PURPLE_EMERALD = REGISTRY.register("s_1_purple_emerald", () -> new S1PurpleEmeraldItem());
	public static final RegistryObject<Item> S_1_GREY_EMERALD = REGISTRY.register("s_1_grey_emerald", () -> new S1GreyEmeraldItem());
	public static final RegistryObject<Item> S_1_RED_EMERALD = REGISTRY.register("s_1_red_emerald", () -> new S1RedEmeraldItem());
	public static final RegistryObject<Item> S_1_BLUE_EMERALD = REGISTRY.register("s_1_blue_emerald", () -> new S1BlueEmeraldItem());
	public static final RegistryObject<Item> S_1_YELLOW_EMERALD = REGISTRY.register("s_1_yellow_emerald", () -> new S1YellowEmeraldItem());
	public static final RegistryObject<Item> S_2_TITLE = REGISTRY.register("s_2_title", () -> new S2TitleItem());
	public static final RegistryObject<Item> SSGREENBRICK_1 = block(ClassicSonicMovesetModBlocks.SSGREENBRICK_1);
	public static final RegistryObject<Item> SSYELLOWBRICK_1 = block(ClassicSonicMovesetModBlocks.SSYELLOWBRICK_1);
	public static final RegistryObject<Item> SSBLUEBRICK_1 = block(ClassicSonicMovesetModBlocks.SSBLUEBRICK_1);
	public static final RegistryObject<Item> SSPURPLEBRICK = block(ClassicSonicMovesetModBlocks.SSPURPLEBRICK);
	/**
	 * Colours follow the same packing: -65536 is 0xFFFF0000 and -16777012 is 0xFF0000CC.
	 */
	public static final RegistryObject<Item> GOAL_SPAWN_EGG = REGISTRY.register("goal_spawn_egg", () -> new ForgeSpawnEggItem(ClassicSonicMovesetModEntities.GOAL, -65536, -16777012, new Item.Properties()));
	public static final RegistryObject<Item> GRAVITY_UP_SPAWN_EGG = REGISTRY.register("gravity_up_spawn_egg", () -> new ForgeSpawnEggItem(ClassicSonicMovesetModEntities.GRAVITY_UP, -16750849, -16777012, new Item.Properties()));
	public static final RegistryObject<Item> GRAVITY_NORMAL_SPAWN_EGG = REGISTRY.register("gravity_normal_spawn_egg", () -> new ForgeSpawnEggItem(ClassicSonicMovesetModEntities.GRAVITY_NORMAL, -256, -13369600, new Item.Properties()));
	public static final RegistryObject<Item> BUMPER_SPAWN_EGG = REGISTRY.register("bumper_spawn_egg", () -> new ForgeSpawnEggItem(ClassicSonicMovesetModEntities.BUMPER, -52429, -13312, new Item.Properties()));

	/**
	 * Registers a BlockItem for the given block under a name taken from the block's id, so block
	 * and item stay paired by name; block.get() sits inside the supplier because the block only
	 * exists once block registration has run.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
