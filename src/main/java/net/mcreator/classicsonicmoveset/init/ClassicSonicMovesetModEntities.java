/*
 * Declares the mod's five entity types in a deferred entity-type registry and supplies their
 * attribute sets on the mod event bus. Each type's builder is captured when the class loads but
 * built under its registry name only when the registry runs, and after that the RegistryObject
 * fields resolve. registerAttributes then pairs each type with the result of its class's
 * createAttributes.
 */
package net.mcreator.classicsonicmoveset.init;

import net.mcreator.classicsonicmoveset.entity.BumperEntity;
import net.mcreator.classicsonicmoveset.entity.GoalEntity;
import net.mcreator.classicsonicmoveset.entity.GravityNormalEntity;
import net.mcreator.classicsonicmoveset.entity.GravityUpEntity;
import net.mcreator.classicsonicmoveset.entity.RingEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClassicSonicMovesetModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "classic_sonic_moveset");
	/**
	 * RING passes 0.6f, 0.6f to m_20699_, while the other four types pass 0.6f, 1.8f. All five use
	 * MobCategory.MISC.
	 */
	public static final RegistryObject<EntityType<RingEntity>> RING = register("ring", EntityType.Builder.<RingEntity>m_20704_(RingEntity::new, MobCategory.MISC).m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<GoalEntity>> GOAL = register("goal", EntityType.Builder.<GoalEntity>m_20704_(GoalEntity::new, MobCategory.MISC).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GravityUpEntity>> GRAVITY_UP = register("gravity_up", EntityType.Builder.<GravityUpEntity>m_20704_(GravityUpEntity::new, MobCategory.MISC).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GravityNormalEntity>> GRAVITY_NORMAL = register("gravity_normal", EntityType.Builder.<GravityNormalEntity>m_20704_(GravityNormalEntity::new, MobCategory.MISC).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BumperEntity>> BUMPER = register("bumper", EntityType.Builder.<BumperEntity>m_20704_(BumperEntity::new, MobCategory.MISC).m_20699_(0.6f, 1.8f));

	/**
	 * The supplier defers the build until the registry fires. registryname serves both as the
	 * registry key and as the argument to m_20712_, so the two always match.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Each get() here depends on registration finishing before this event fires. A type added
	 * above gets no attribute set unless a matching put is added here.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// m_22265_ is called on each fresh builder, so every type receives the values from its own
		// class's createAttributes.
		event.put(RING.get(), RingEntity.createAttributes().m_22265_());
		event.put(GOAL.get(), GoalEntity.createAttributes().m_22265_());
		event.put(GRAVITY_UP.get(), GravityUpEntity.createAttributes().m_22265_());
		event.put(GRAVITY_NORMAL.get(), GravityNormalEntity.createAttributes().m_22265_());
		event.put(BUMPER.get(), BumperEntity.createAttributes().m_22265_());
	}
}
