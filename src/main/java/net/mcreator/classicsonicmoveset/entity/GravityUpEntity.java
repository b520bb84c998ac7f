/*
 * Mob that forwards every m_6123_ call, with its Player argument, to
 * GravityUpPlayerCollidesWithThisEntityProcedure. It holds no state, and its attributes match the
 * other simple mobs.
 */
package net.mcreator.classicsonicmoveset.entity;

import net.mcreator.classicsonicmoveset.procedures.GravityUpPlayerCollidesWithThisEntityProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GravityUpEntity extends Mob {
	public GravityUpEntity(EntityType<GravityUpEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The inherited behaviour runs before the procedure, and the procedure is given only the
	 * player.
	 */
	@Override
	public void m_6123_(Player sourceentity) {
		super.m_6123_(sourceentity);
		GravityUpPlayerCollidesWithThisEntityProcedure.execute(sourceentity);
	}

	/**
	 * Sets f_22279_ to 0.3 and f_22276_ to 10 on top of the Mob defaults.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 10);
	}
}
