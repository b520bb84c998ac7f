/*
 * Handles every attack on a living entity and, when the target is a player carrying rings, makes
 * it scatter some of them. onEntityAttacked passes the event's level, position, damage source and
 * entity to the private execute. execute first totals the ring items in the player's 36 main
 * slots, and that total selects at most one tier branch. Each tier is skipped for one damage type
 * and while the player-variables capability reports invincibility or any of three shields.
 * Otherwise it raises ringhit, clears rings from the inventory, summons short-lived ring items,
 * plays a sound and raises invincibility, and queued work later turns both flags off again.
 */
package net.mcreator.classicsonicmoveset.procedures;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.classicsonicmoveset.ClassicSonicMovesetMod;
import net.mcreator.classicsonicmoveset.init.ClassicSonicMovesetModItems;
import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class RingHitProcedure {
	/**
	 * Registered on the Forge event bus through the class annotation, so it receives every
	 * LivingAttackEvent, for mobs as well as players. Filtering down to players with rings happens
	 * entirely inside execute.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The entity's level and coordinates are read here, when the event fires. The sound
			// each tier plays later uses this position, not wherever the entity has moved to by
			// then.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getSource(), event.getEntity());
		}
	}

	/**
	 * Lets other code run the same ring logic without an event, by passing null in its place.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity) {
		execute(null, world, x, y, z, damagesource, entity);
	}

	/**
	 * Returning on a missing source or entity means no capability lookup below ever runs on null.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Stays 0 for a non-player, and every tier needs at least 1, so non-players are never
		// affected. Only whole stack counts are ever added, so the == tests against 1 to 5 below
		// compare exact values.
		double counter = 0;
		// Count the rings held across the 36 main inventory slots. Only players lose rings, so
		// only a player's rings are counted and scattered.
		for (int index0 = 0; index0 < 36 && entity instanceof Player; index0++) {
			// Each slot is read through the item handler capability with a null side. If the
			// entity has no such capability, the helper returns the stack it was initialised with,
			// so the loop does not fail. Each slot is fetched twice: once to compare its item with
			// the ring item and once to add its count. Example: a stack of 64 rings in slot 0 and
			// 10 in slot 9 give counter = 74, which selects the top tier.
			if ((new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).m_41777_());
					});
					return _retval.get();
				}
			}.getItemStack(index0, entity)).m_41720_() == ClassicSonicMovesetModItems.RING_ITEM.get()) {
				counter = counter + ((new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(index0, entity)).m_41613_());
			}
		}
		// Tier for 50 or more rings. Every tier uses the same guard. It rejects the f_268671_
		// damage type, and it rejects the hit when invincibility, fireShield, waterShield or
		// thunderShield is set. A missing capability falls back to a new PlayerVariables. This
		// branch sets invincibility further down, so later attacks fail the guard until the queued
		// reset runs and cost no rings.
		if (counter > 49 && !(damagesource.m_276093_(DamageTypes.f_268671_)
				|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).invincibility
				|| ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).fireShield
						|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).waterShield
						|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).thunderShield))) {
			// Adds a two-tick effect at amplifier 255 with both boolean flags false. It only
			// applies to a living entity, and only when the m_5776_ check on that entity's level
			// is false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 255, false, false));
			// ringhit is raised and synced at once, then cleared by work queued with a delay of
			// 10. That is shorter than the invincibility delay queued at the end of this branch,
			// so ringhit drops back well before invincibility ends.
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ringhit = true;
				capability.syncPlayerVariables(entity);
			});
			ClassicSonicMovesetMod.queueServerWork(10, () -> {
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ringhit = false;
					capability.syncPlayerVariables(entity);
				});
			});
			// Clears inventory stacks whose item matches the ring item, with a limit of 50. A
			// container taken from f_36095_ is passed as well. With 74 rings, the cap leaves 24 in
			// the inventory.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(ClassicSonicMovesetModItems.RING_ITEM.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 50, _player.f_36095_.m_39730_());
			}
			// Ten separate summon commands each spawn one ring, so only 10 of the up to 50 cleared
			// come back. PickupDelay 40 blocks pickup for 40 ticks. Age starts at 5950, which
			// leaves 50 ticks before the standard 6000-tick item despawn, so uncollected rings
			// vanish quickly.
			for (int index1 = 0; index1 < 10; index1++) {
				// Runs only when the m_5776_ check is false and the entity has a server. The
				// command source is built from the entity's position, rotation, level (null unless
				// it is a ServerLevel), permission level 4, names and server. As a result, "~ ~1
				// ~" resolves to one block above the entity.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							("summon item ~ ~1 ~ {Item:{id:\"classic_sonic_moveset:ring_item\",Count:1b},PickupDelay:40,Age:5950}"));
				}
			}
			// Plays the lostrings sound at the captured coordinates, at volume 0.1 and pitch 1. It
			// calls m_5594_ with a null player on one side of the m_5776_ check and m_7785_ on the
			// other. The sound event is looked up in the registry on every hit.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:lostrings")), SoundSource.NEUTRAL, 0.1f, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:lostrings")), SoundSource.NEUTRAL,
							0.1f, 1, false);
				}
			}
			// Invincibility is set after the rings are cleared and dropped, so this hit always
			// completes its full tier before the guard starts blocking later ones.
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.invincibility = true;
				capability.syncPlayerVariables(entity);
			});
			// Ends the window after a delay of 50 in this tier. The queued work only changes the
			// flag if the capability is still present when it runs.
			ClassicSonicMovesetMod.queueServerWork(50, () -> {
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.invincibility = false;
					capability.syncPlayerVariables(entity);
				});
			});
		}
		// Tier for 6 to 49 rings, which clears with a limit of 20 and drops 5. A player with 30
		// rings keeps 10 and sees 5 on the ground. With 12 rings, the limit covers all 12 and only
		// 5 return.
		if (counter < 50 && counter > 5 && !(damagesource.m_276093_(DamageTypes.f_268671_)
				|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).invincibility
				|| ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).fireShield
						|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).waterShield
						|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).thunderShield))) {
			// Same short effect as the top tier, applied before any flags change.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 255, false, false));
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ringhit = true;
				capability.syncPlayerVariables(entity);
			});
			// Same ringhit pulse length of 10 as in every other tier.
			ClassicSonicMovesetMod.queueServerWork(10, () -> {
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ringhit = false;
					capability.syncPlayerVariables(entity);
				});
			});
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(ClassicSonicMovesetModItems.RING_ITEM.get());
				// Limit of 20, against 50 above. A player near the top of this range, say 49
				// rings, keeps 29.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 20, _player.f_36095_.m_39730_());
			}
			// Five summons, each of one ring, with the same pickup delay and age as everywhere
			// else.
			for (int index2 = 0; index2 < 5; index2++) {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							("summon item ~ ~1 ~ {Item:{id:\"classic_sonic_moveset:ring_item\",Count:1b},PickupDelay:40,Age:5950}"));
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:lostrings")), SoundSource.NEUTRAL, 0.1f, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:lostrings")), SoundSource.NEUTRAL,
							0.1f, 1, false);
				}
			}
			// Set here, this flag blocks any further tier from running until the reset below.
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.invincibility = true;
				capability.syncPlayerVariables(entity);
			});
			// This is the only tier whose invincibility lasts for a delay of 60; all others use
			// 50.
			ClassicSonicMovesetMod.queueServerWork(60, () -> {
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.invincibility = false;
					capability.syncPlayerVariables(entity);
				});
			});
		}
		// Exactly 5 rings. The limit of 10 covers all five, and four are summoned, so one ring is
		// lost outright.
		if (counter == 5 && !(damagesource.m_276093_(DamageTypes.f_268671_)
				|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).invincibility
				|| ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).fireShield
						|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).waterShield
						|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).thunderShield))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 255, false, false));
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ringhit = true;
				capability.syncPlayerVariables(entity);
			});
			ClassicSonicMovesetMod.queueServerWork(10, () -> {
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ringhit = false;
					capability.syncPlayerVariables(entity);
				});
			});
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(ClassicSonicMovesetModItems.RING_ITEM.get());
				// From this tier down, the limit of 10 is always larger than the ring count, so
				// the whole supply is cleared.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
			}
			// Four summons, one fewer than the rings cleared.
			for (int index3 = 0; index3 < 4; index3++) {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							("summon item ~ ~1 ~ {Item:{id:\"classic_sonic_moveset:ring_item\",Count:1b},PickupDelay:40,Age:5950}"));
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:lostrings")), SoundSource.NEUTRAL, 0.1f, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:lostrings")), SoundSource.NEUTRAL,
							0.1f, 1, false);
				}
			}
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.invincibility = true;
				capability.syncPlayerVariables(entity);
			});
			// Invincibility reset after a delay of 50, matching the top tier.
			ClassicSonicMovesetMod.queueServerWork(50, () -> {
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.invincibility = false;
					capability.syncPlayerVariables(entity);
				});
			});
		}
		// Exactly 4 rings. All four fall under the limit of 10, and three are summoned back.
		if (counter == 4 && !(damagesource.m_276093_(DamageTypes.f_268671_)
				|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).invincibility
				|| ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).fireShield
						|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).waterShield
						|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).thunderShield))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 255, false, false));
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ringhit = true;
				capability.syncPlayerVariables(entity);
			});
			ClassicSonicMovesetMod.queueServerWork(10, () -> {
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ringhit = false;
					capability.syncPlayerVariables(entity);
				});
			});
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(ClassicSonicMovesetModItems.RING_ITEM.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
			}
			// The loop bound is one less than this tier's ring count, the same pattern as the
			// 5-ring and 3-ring tiers.
			for (int index4 = 0; index4 < 3; index4++) {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							("summon item ~ ~1 ~ {Item:{id:\"classic_sonic_moveset:ring_item\",Count:1b},PickupDelay:40,Age:5950}"));
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:lostrings")), SoundSource.NEUTRAL, 0.1f, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:lostrings")), SoundSource.NEUTRAL,
							0.1f, 1, false);
				}
			}
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.invincibility = true;
				capability.syncPlayerVariables(entity);
			});
			// Same delay of 50 before invincibility is cleared.
			ClassicSonicMovesetMod.queueServerWork(50, () -> {
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.invincibility = false;
					capability.syncPlayerVariables(entity);
				});
			});
		}
		// Exactly 3 rings. All three are cleared and two are summoned back.
		if (counter == 3 && !(damagesource.m_276093_(DamageTypes.f_268671_)
				|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).invincibility
				|| ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).fireShield
						|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).waterShield
						|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).thunderShield))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 255, false, false));
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ringhit = true;
				capability.syncPlayerVariables(entity);
			});
			ClassicSonicMovesetMod.queueServerWork(10, () -> {
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ringhit = false;
					capability.syncPlayerVariables(entity);
				});
			});
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(ClassicSonicMovesetModItems.RING_ITEM.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
			}
			// Two summons; this is the last tier that still uses a loop.
			for (int index5 = 0; index5 < 2; index5++) {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							("summon item ~ ~1 ~ {Item:{id:\"classic_sonic_moveset:ring_item\",Count:1b},PickupDelay:40,Age:5950}"));
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:lostrings")), SoundSource.NEUTRAL, 0.1f, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:lostrings")), SoundSource.NEUTRAL,
							0.1f, 1, false);
				}
			}
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.invincibility = true;
				capability.syncPlayerVariables(entity);
			});
			// Same delay of 50 before invincibility is cleared.
			ClassicSonicMovesetMod.queueServerWork(50, () -> {
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.invincibility = false;
					capability.syncPlayerVariables(entity);
				});
			});
		}
		// Exactly 2 rings. Both are cleared and a single summon, with no loop, drops one back.
		if (counter == 2 && !(damagesource.m_276093_(DamageTypes.f_268671_)
				|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).invincibility
				|| ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).fireShield
						|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).waterShield
						|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).thunderShield))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 255, false, false));
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ringhit = true;
				capability.syncPlayerVariables(entity);
			});
			ClassicSonicMovesetMod.queueServerWork(10, () -> {
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ringhit = false;
					capability.syncPlayerVariables(entity);
				});
			});
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(ClassicSonicMovesetModItems.RING_ITEM.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
			}
			// A single command stands in for the loop here and in the one-ring tier. Both tiers
			// therefore drop exactly one ring.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						("summon item ~ ~1 ~ {Item:{id:\"classic_sonic_moveset:ring_item\",Count:1b},PickupDelay:40,Age:5950}"));
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:lostrings")), SoundSource.NEUTRAL, 0.1f, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:lostrings")), SoundSource.NEUTRAL,
							0.1f, 1, false);
				}
			}
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.invincibility = true;
				capability.syncPlayerVariables(entity);
			});
			// Same delay of 50 before invincibility is cleared.
			ClassicSonicMovesetMod.queueServerWork(50, () -> {
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.invincibility = false;
					capability.syncPlayerVariables(entity);
				});
			});
		}
		// Exactly 1 ring. This tier drops one ring like the two-ring tier, so it is the only tier
		// that returns every ring it clears. A player with 0 rings matches no tier and gets none
		// of the effects, flags or sound.
		if (counter == 1 && !(damagesource.m_276093_(DamageTypes.f_268671_)
				|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).invincibility
				|| ((entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).fireShield
						|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).waterShield
						|| (entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ClassicSonicMovesetModVariables.PlayerVariables())).thunderShield))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 255, false, false));
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ringhit = true;
				capability.syncPlayerVariables(entity);
			});
			ClassicSonicMovesetMod.queueServerWork(10, () -> {
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ringhit = false;
					capability.syncPlayerVariables(entity);
				});
			});
			// The limit of 10 far exceeds the single ring, so the inventory ends with no rings at
			// all.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(ClassicSonicMovesetModItems.RING_ITEM.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
			}
			// Same server-side guard as every other summon, so nothing is spawned when the server
			// is missing.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						("summon item ~ ~1 ~ {Item:{id:\"classic_sonic_moveset:ring_item\",Count:1b},PickupDelay:40,Age:5950}"));
			}
			// Same sound at the same volume and pitch as the larger tiers, so losing one ring
			// sounds identical to losing fifty.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:lostrings")), SoundSource.NEUTRAL, 0.1f, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_sonic_moveset:lostrings")), SoundSource.NEUTRAL,
							0.1f, 1, false);
				}
			}
			// Invincibility is still granted here. Even a one-ring hit protects the next attacks
			// until the queued reset below runs.
			entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.invincibility = true;
				capability.syncPlayerVariables(entity);
			});
			// Last queued reset. After it runs, the guard lets the next attack pick a tier again,
			// based on whatever rings the player has collected by then.
			ClassicSonicMovesetMod.queueServerWork(50, () -> {
				entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.invincibility = false;
					capability.syncPlayerVariables(entity);
				});
			});
		}
	}
}
