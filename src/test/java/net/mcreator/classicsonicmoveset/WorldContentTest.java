/*
 * Places, uses and touches the mod's registered content in a running host and checks the result on
 * the server and the local client. It covers the three shield monitors, the Knuckles block's
 * facing, shapes, rotation and push, the two gravity markers, spawn eggs with their renderers'
 * textures, particle providers with their sprites, and the entries of the creative tabs. Every
 * test starts its own Host, and the first player to join is the one whose client copy is read.
 * Lists built with items and tab compare registered items in order.
 */
package net.mcreator.classicsonicmoveset;

import static net.mcreator.classicsonicmoveset.block.KnucklesblockBlock.FACING;
import static net.mcreator.classicsonicmoveset.init.ClassicSonicMovesetModEntities.*;
import static net.mcreator.classicsonicmoveset.init.ClassicSonicMovesetModItems.*;
import static net.mcreator.classicsonicmoveset.init.ClassicSonicMovesetModParticleTypes.*;
import static net.mcreator.classicsonicmoveset.PlayerVariablesTest.vars;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import host.Host;
import net.mcreator.classicsonicmoveset.client.particle.*;
import net.mcreator.classicsonicmoveset.client.renderer.RingRenderer;
import net.mcreator.classicsonicmoveset.entity.RingEntity;
import net.mcreator.classicsonicmoveset.init.ClassicSonicMovesetModBlocks;
import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class WorldContentTest {
	/**
	 * The mod's namespace, used to build sound ids and the mod's tab key.
	 */
	private static final String MOD = "classic_sonic_moveset";


	@SafeVarargs
	private static List<Item> items(RegistryObject<Item>... items) {
		return Arrays.stream(items).map(RegistryObject::get).toList();
	}

	@Test
	void shieldMonitorsGrantTheirShieldBreakAndBounce() {
		Host host = Host.start();
		ServerPlayer p = host.join("Sonic");
		// Both variable sets are fetched once. Nothing respawns this player, so they stay its
		// capability on each side through the loop.
		PlayerVariables v = vars(p), client = vars(Minecraft.m_91087_().f_91074_);
		// Index k pairs each monitor with its sound and with the one shield it should leave set: 0
		// is fire with flame, 1 is thunder, 2 is water with water2.
		List<RegistryObject<Block>> monitors = List.of(ClassicSonicMovesetModBlocks.FIRE_SHIELD_MONITOR, ClassicSonicMovesetModBlocks.THUNDER_SHIELD, ClassicSonicMovesetModBlocks.WATER_SHIELD_MONITOR);
		List<String> sounds = List.of("flame", "thunder", "water2");
		for (int k = 0; k < 3; k++) {
			// Each monitor gets its own position along x, so the monitors already broken do not
			// interfere.
			BlockPos pos = new BlockPos(k, 0, 0);
			host.place(p, monitors.get(k).get(), pos);
			Host.server(() -> {
				// All three shields are set and the player is given motion (0.4, -0.5, -0.2)
				// first, so the checks prove the monitor clears the other two shields and rewrites
				// the vertical motion.
				v.fireShield = v.thunderShield = v.waterShield = true;
				p.m_20256_(new Vec3(0.4, -0.5, -0.2));
				return null;
			});
			host.walkOn(p, pos);
			String sound = sounds.get(k);
			boolean[] expected = {k == 0, k == 1, k == 2};
			assertArrayEquals(expected, new boolean[] {v.fireShield, v.thunderShield, v.waterShield}, sound);
			assertArrayEquals(expected, new boolean[] {client.fireShield, client.thunderShield, client.waterShield}, sound);
			assertEquals(ClassicSonicMovesetModBlocks.BROKEN_MONITOR.get().m_49966_(), p.m_9236_().m_8055_(pos), sound);
			List<String> heard = p.m_9236_().heard;
			// The last two sounds in the server level must be the break sound followed by the
			// shield's own sound.
			assertEquals(List.of(MOD + ":blyat", MOD + ":" + sound), heard.subList(heard.size() - 2, heard.size()));
			assertTrue(Minecraft.m_91087_().f_91073_.heard.contains(MOD + ":" + sound), sound);
			// Only the vertical part changes, to 1; 0.4 and -0.2 are kept.
			assertEquals(new Vec3(0.4, 1, -0.2), p.m_20184_(), sound);
		}
	}

	@Test
	void knucklesBlockFacesAwayFromTheLookAndPushesOnlyKnucklesUp() {
		Host host = Host.start();
		// Knuckles joins first and is the local player. Tails is the control player, who must not
		// be pushed.
		ServerPlayer p = host.join("Knuckles"), other = host.join("Tails");
		Block block = ClassicSonicMovesetModBlocks.KNUCKLESBLOCK.get();
		BlockPos pos = new BlockPos(0, 1, 0);
		// Each pair goes to the two setters below in order. A second value of 0, 90, 180 or -90
		// must give NORTH, EAST, SOUTH or WEST, and a first value of 90 or -90 must give UP or
		// DOWN.
		float[][] looks = {{0, 0}, {0, 90}, {0, 180}, {0, -90}, {90, 0}, {-90, 0}};
		Direction[] facing = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN};
		// Each expected shape is a one-pixel plate on the side opposite the facing. NORTH gives z
		// from 15 to 16, EAST gives x from 0 to 1, and UP gives y from 0 to 1.
		VoxelShape[] shapes = {Block.m_49796_(0, 0, 15, 16, 16, 16), Block.m_49796_(0, 0, 0, 1, 16, 16), Block.m_49796_(0, 0, 0, 16, 16, 1),
				Block.m_49796_(15, 0, 0, 16, 16, 16), Block.m_49796_(0, 0, 0, 16, 1, 16), Block.m_49796_(0, 15, 0, 16, 16, 16)};
		for (int i = 0; i < looks.length; i++) {
			float[] look = looks[i];
			// onBothSides applies the look to the client copy as well as to the server player.
			host.onBothSides(p, e -> {
				e.m_146926_(look[0]);
				e.m_146922_(look[1]);
			});
			// Each placement overwrites the same position, so after the loop it holds the last,
			// DOWN-facing state.
			BlockState state = host.place(p, block, pos);
			assertEquals(facing[i], p.m_9236_().m_8055_(pos).m_61143_(FACING));
			assertEquals(shapes[i], block.m_5940_(state, p.m_9236_(), pos, CollisionContext.m_82749_()), facing[i].toString());
			assertTrue(block.m_5909_(state, p.m_9236_(), pos, CollisionContext.m_82749_()).m_83281_());
		}
		BlockState north = block.m_49966_().m_61124_(FACING, Direction.NORTH);
		// Rotating NORTH a quarter turn clockwise must give EAST. Mirroring left to right must
		// turn it SOUTH, while mirroring front to back leaves it NORTH.
		assertEquals(Direction.EAST, block.m_6843_(north, Rotation.CLOCKWISE_90).m_61143_(FACING));
		assertEquals(Direction.SOUTH, block.m_6943_(north, Mirror.LEFT_RIGHT).m_61143_(FACING));
		assertEquals(Direction.NORTH, block.m_6943_(north, Mirror.FRONT_BACK).m_61143_(FACING));
		// Only Knuckles gets the knuckles flag, which decides whether the block pushes.
		Host.server(() -> vars(p).knuckles = true);
		for (ServerPlayer player : List.of(p, other)) {
			// Both players get the same motion, (0.5, -0.2, 0.5), on both sides before standing in
			// the block.
			host.onBothSides(player, e -> e.m_20256_(new Vec3(0.5, -0.2, 0.5)));
			host.standIn(player, pos);
		}
		// Knuckles loses the horizontal motion and rises at 0.3, while Tails keeps his motion
		// unchanged.
		assertEquals(new Vec3(0, 0.3, 0), p.m_20184_());
		assertEquals(new Vec3(0.5, -0.2, 0.5), other.m_20184_());
	}

	@Test
	void gravityMarkersSetAndClearGravity() {
		Host host = Host.start();
		ServerPlayer p = host.join("Sonic");
		Entity up = host.useSpawnEgg(p, GRAVITY_UP_SPAWN_EGG.get(), new BlockPos(0, 0, 0));
		Entity normal = host.useSpawnEgg(p, GRAVITY_NORMAL_SPAWN_EGG.get(), new BlockPos(3, 0, 0));
		// Touching the up marker must set gravity on the server and on the local client, and
		// touching the normal marker must clear it on both.
		host.touch(p, up);
		assertTrue(vars(p).gravity);
		assertTrue(vars(Minecraft.m_91087_().f_91074_).gravity);
		host.touch(p, normal);
		assertFalse(vars(p).gravity);
		assertFalse(vars(Minecraft.m_91087_().f_91074_).gravity);
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void spawnEggsSpawnTheirEntitiesAndRenderersFindTheirFiles() {
		Host host = Host.start();
		ServerPlayer p = host.join("Sonic");
		// Map.of gives no fixed iteration order, so each entry is checked on its own. Every egg
		// spawns at the origin, and useSpawnEgg returns the entity that is new after that use.
		Map<RegistryObject<Item>, RegistryObject<? extends EntityType<?>>> eggs = Map.of(RING_SPAWN_EGG, RING, GOAL_SPAWN_EGG, GOAL,
				GRAVITY_UP_SPAWN_EGG, GRAVITY_UP, GRAVITY_NORMAL_SPAWN_EGG, GRAVITY_NORMAL, BUMPER_SPAWN_EGG, BUMPER);
		eggs.forEach((egg, type) -> {
			Entity e = host.useSpawnEgg(p, egg.get(), new BlockPos(0, 0, 0));
			assertSame(type.get(), e.m_6095_(), type.getId().toString());
			// The raw casts let the wildcard entity type reach Host.renderer. The texture the
			// renderer names for the spawned entity must exist as an asset.
			EntityRenderer renderer = Host.renderer((EntityType) type.get());
			ResourceLocation texture = renderer.m_5478_(e);
			assertNotNull(Host.asset(texture.m_135827_(), texture.m_135815_()), texture.toString());
			// The ring renderer also has a render method of its own, which only has to run without
			// throwing.
			if (e instanceof RingEntity ring)
				assertDoesNotThrow(() -> ((RingRenderer) renderer).render(ring));
		});
	}

	@Test
	void eachParticleTypeMakesItsParticleWithItsSprite() {
		// Joining a player gives the local client a level, and the particles are created on the
		// client.
		Host.start().join("Sonic");
		Map<RegistryObject<SimpleParticleType>, Class<?>> particles = Map.of(RING_PARTICLE, RingParticleParticle.class,
				FLAME_SHIELD_PARTICLE, FlameShieldParticleParticle.class, WATER_SHIELD_PART, WaterShieldPartParticle.class, THUNDER_SHIELD_PART, ThunderShieldPartParticle.class,
				GOAL_PART, GoalPartParticle.class, GRAVITY, GravityParticle.class, GRAVITY_2, Gravity2Particle.class, BUMPER_PART, BumperPartParticle.class);
		particles.forEach((type, kind) -> {
			// Each particle is created at the origin with velocity (0, 0.1, 0).
			Particle particle = Minecraft.m_91087_().f_91061_.m_107370_(type.get(), 0, 0, 0, 0, 0.1, 0);
			assertInstanceOf(kind, particle, type.getId().toString());
			// The sprite must carry the particle type's own id as its name and must be found among
			// the textures.
			TextureAtlasSprite sprite = ((TextureSheetParticle) particle).sprite();
			assertEquals(type.getId(), sprite.name());
			assertTrue(sprite.found(), sprite.name().toString());
		});
	}

	@Test
	void creativeTabsListTheirEntries() {
		Host.start();
		// The mod's own tab is looked up by a key built from the namespace and sonic_1.
		ResourceKey<CreativeModeTab> sonic1 = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(MOD, "sonic_1"));
		assertEquals(items(S_1_GREEN_EMERALD, S_1_PURPLE_EMERALD, S_1_GREY_EMERALD, S_1_RED_EMERALD, S_1_BLUE_EMERALD, S_1_YELLOW_EMERALD,
				SSGREENBRICK_1, SSYELLOWBRICK_1, SSBLUEBRICK_1, SSPURPLEBRICK, GOAL_SPAWN_EGG, GRAVITY_UP_SPAWN_EGG, GRAVITY_NORMAL_SPAWN_EGG), tab(sonic1));
		// The icon of the sonic_1 tab must be the S_1_TITLE item.
		assertSame(S_1_TITLE.get(), ForgeRegistries.CREATIVE_MODE_TABS.getValue(sonic1.m_135782_()).m_40787_().m_41720_());
		// The mod also adds entries to three vanilla tabs, and each tab's entries are compared in
		// order.
		assertEquals(items(RING_SPAWN_EGG, BUMPER_SPAWN_EGG), tab(CreativeModeTabs.f_256731_));
		assertEquals(items(RING_ITEM, RING_MONITOR, BROKEN_MONITOR, FIRE_SHIELD_MONITOR, WATER_SHIELD_MONITOR, THUNDER_SHIELD), tab(CreativeModeTabs.f_256869_));
		assertEquals(items(KNUCKLESBLOCK), tab(CreativeModeTabs.f_256776_));
	}

	/**
	 * tabContents gives null for a key the host did not build, so only tabs filled at load can be
	 * listed.
	 */
	private static List<Item> tab(ResourceKey<CreativeModeTab> key) {
		return Host.tabContents(key).stream().map(ItemStack::m_41720_).toList();
	}
}
