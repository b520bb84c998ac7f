/*
 * Checks that starting the host fills every registry the mod uses and that delayed server work
 * runs on time. The first test counts the entries in each Forge registry, checks that each entity
 * type has default attributes and a renderer, and checks that each sound is found again by the
 * value m_11660_ gives. It also expects the key bindings 72, 82 and 67, in that order. The second
 * test queues work for 3 ticks from the server and 1 tick from outside it, and expects only the
 * server's work to run, exactly once and on the third tick.
 */
package net.mcreator.classicsonicmoveset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import host.Host;
import net.mcreator.classicsonicmoveset.init.ClassicSonicMovesetModTabs;
import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest {
	@Test
	@SuppressWarnings("unchecked")
	void bootFillsEveryRegisterAndBindsTheClient() {
		Host.start();
		// The counts must match exactly, so adding or removing a block, item, entity, sound,
		// particle or menu means updating them here.
		assertEquals(10, ForgeRegistries.BLOCKS.getValues().size());
		assertEquals(24, ForgeRegistries.ITEMS.getValues().size());
		assertEquals(5, ForgeRegistries.ENTITY_TYPES.getValues().size());
		ForgeRegistries.ENTITY_TYPES.getValues().forEach(type -> assertNotNull(DefaultAttributes.m_22297_((EntityType<? extends LivingEntity>) type)));
		assertEquals(15, ForgeRegistries.SOUND_EVENTS.getValues().size());
		ForgeRegistries.SOUND_EVENTS.getValues().forEach(sound -> assertSame(sound, ForgeRegistries.SOUND_EVENTS.getValue(sound.m_11660_())));
		assertEquals(8, ForgeRegistries.PARTICLE_TYPES.getValues().size());
		assertEquals(1, ForgeRegistries.MENU_TYPES.getValues().size());
		// The SONIC_1 tab must be the first creative tab the registry returns.
		assertSame(ClassicSonicMovesetModTabs.SONIC_1.get(), ForgeRegistries.CREATIVE_MODE_TABS.getValues().iterator().next());
		assertTrue(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY.isRegistered());
		assertEquals(java.util.List.of(72, 82, 67), Minecraft.m_91087_().keyMappings.stream().map(KeyMapping::keyCode).toList());
		assertEquals(5, Minecraft.m_91087_().renderers.size());
		ForgeRegistries.ENTITY_TYPES.getValues().forEach(type -> assertNotNull(Host.renderer(type)));
	}

	@Test
	void queuedServerWorkRunsAfterExactlyItsTicksAndOnlyFromTheServer() {
		Host host = Host.start();
		AtomicInteger runs = new AtomicInteger();
		Host.server(() -> {
			ClassicSonicMovesetMod.queueServerWork(3, runs::incrementAndGet);
			return null;
		});
		// This work is queued from outside the server thread, and the test expects it never to
		// run.
		ClassicSonicMovesetMod.queueServerWork(1, runs::incrementAndGet);
		host.tick(2);
		assertEquals(0, runs.get());
		host.tick();
		assertEquals(1, runs.get());
		// Five more ticks show that the 3-tick work ran only once and the 1-tick work never ran.
		host.tick(5);
		assertEquals(1, runs.get());
	}
}
