/*
 * Binds each mod entity type to its client renderer when Forge asks for renderers, by passing a
 * constructor reference that Forge later calls with a render context.
 */
package net.mcreator.classicsonicmoveset.init;

import net.mcreator.classicsonicmoveset.client.renderer.BumperRenderer;
import net.mcreator.classicsonicmoveset.client.renderer.GoalRenderer;
import net.mcreator.classicsonicmoveset.client.renderer.GravityNormalRenderer;
import net.mcreator.classicsonicmoveset.client.renderer.GravityUpRenderer;
import net.mcreator.classicsonicmoveset.client.renderer.RingRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the mod event bus and only on the physical client, since the renderer classes are
 * client-side code.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ClassicSonicMovesetModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Calling get() here works because entity types are registered before this event fires;
		// five entity types are bound, one call each.
		event.registerEntityRenderer(ClassicSonicMovesetModEntities.RING.get(), RingRenderer::new);
		event.registerEntityRenderer(ClassicSonicMovesetModEntities.GOAL.get(), GoalRenderer::new);
		event.registerEntityRenderer(ClassicSonicMovesetModEntities.GRAVITY_UP.get(), GravityUpRenderer::new);
		event.registerEntityRenderer(ClassicSonicMovesetModEntities.GRAVITY_NORMAL.get(), GravityNormalRenderer::new);
		event.registerEntityRenderer(ClassicSonicMovesetModEntities.BUMPER.get(), BumperRenderer::new);
	}
}
