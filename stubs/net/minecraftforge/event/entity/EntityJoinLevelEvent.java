// Stand-in for Forge's EntityJoinLevelEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EntityJoinLevelEvent extends EntityEvent {
	/**
	 * The level is dropped here, while Forge's event keeps it for getLevel.
	 */
	public EntityJoinLevelEvent(Entity entity, Level level) {
		super(entity);
	}
}
