/*
 * Exercises ring loss when a player is hurt. It covers how many rings each tier loses, the
 * single-ring items scattered above the player, the hit flags, an effect at amplifier 255 and the
 * loss sound on both sides, how long ringhit and invincibility last, and the guards that prevent
 * any loss. ringHolder fills a new player's slots, rings sums the rings in slots 0 to 35, and
 * scattered lists the ring item entities in the player's level. Every hit goes through Host.hurt,
 * which deals damage 1 on the server thread.
 */
package net.mcreator.classicsonicmoveset;

import static net.mcreator.classicsonicmoveset.PlayerVariablesTest.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import host.Host;
import net.mcreator.classicsonicmoveset.init.ClassicSonicMovesetModItems;
import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

class RingHitTest {
	/**
	 * Ordinary hits use this damage type, unlike the excluded type in the last test, which must
	 * cost no rings.
	 */
	private static final ResourceKey<DamageType> GENERIC = DamageSource.type("generic");
	/**
	 * The id of the loss sound, as each level records it in heard.
	 */
	private static final String LOST = "classic_sonic_moveset:lostrings";
	/**
	 * One holder per tier. Index 1, the 30-ring holder, is the one whose invincibility lasts 60
	 * ticks instead of 50.
	 */
	private static final int[] TIERS = {64, 30, 5, 4, 3, 2, 1};

	/**
	 * The first stack goes in slot 35 and later stacks in slots 7, 14 and so on. A total split as
	 * {40, 24} puts 40 in slot 35 and 24 in slot 7, so the loss has to draw on more than one slot.
	 */
	private static ServerPlayer ringHolder(Host host, String name, int... stacks) {
		ServerPlayer p = host.join(name);
		for (int i = 0; i < stacks.length; i++)
			p.m_150109_().m_6836_(i == 0 ? 35 : i * 7, new ItemStack(ClassicSonicMovesetModItems.RING_ITEM.get(), stacks[i]));
		return p;
	}


	private static int rings(Player p) {
		int n = 0;
		// Only slots 0 to 35 are counted, which covers every slot ringHolder fills.
		for (int slot = 0; slot < 36; slot++)
			n += p.m_150109_().m_8020_(slot).m_41720_() == ClassicSonicMovesetModItems.RING_ITEM.get() ? p.m_150109_().m_8020_(slot).m_41613_() : 0;
		return n;
	}

	private static List<ItemEntity> scattered(Player p) {
		return p.m_9236_().entities().stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == ClassicSonicMovesetModItems.RING_ITEM.get()).map(e -> (ItemEntity) e).toList();
	}

	@Test
	void eachTierTakesItsRingsAndScattersItsShare() {
		// Rows pair up by index. 64 rings (40 + 24) keep 14 and scatter 10, and 30 rings keep 10
		// and scatter 5. Holders of 5, 4, 3, 2 and 1 ring lose them all and scatter 4, 3, 2, 1 and
		// 1. An empty inventory loses nothing and gets no hit state.
		int[][] held = {{40, 24}, {18, 12}, {5}, {4}, {3}, {2}, {1}, {}};
		int[] left = {14, 10, 0, 0, 0, 0, 0, 0};
		int[] dropped = {10, 5, 4, 3, 2, 1, 1, 0};
		for (int c = 0; c < held.length; c++) {
			// A fresh host per case makes each holder the first to join, so it is the local player
			// whose client copy the checks read.
			Host host = Host.start();
			ServerPlayer p = ringHolder(host, "Sonic", held[c]);
			host.hurt(p, GENERIC);
			String tier = java.util.Arrays.toString(held[c]);
			assertEquals(left[c], rings(p), tier);
			List<ItemEntity> items = scattered(p);
			assertEquals(dropped[c], items.size(), tier);
			// Each scattered ring must be at the player's height plus one and hold a single ring.
			items.forEach(i -> assertEquals(p.m_20186_() + 1, i.m_20186_(), tier));
			items.forEach(i -> assertEquals(1, i.m_32055_().m_41613_(), tier));
			// The hit flags, the effect and the sound must appear exactly when something was
			// scattered, so the empty case checks that all of them are absent.
			boolean hit = dropped[c] > 0;
			assertEquals(hit, vars(p).ringhit, tier);
			assertEquals(hit, vars(p).invincibility, tier);
			assertEquals(hit, vars(Minecraft.m_91087_().f_91074_).ringhit, tier);
			assertEquals(hit, p.m_21124_(MobEffects.f_19606_) != null, tier);
			assertEquals(hit, p.m_9236_().heard.contains(LOST), tier);
			assertEquals(hit, Minecraft.m_91087_().f_91073_.heard.contains(LOST), tier);
		}
	}

	@Test
	void ringhitLastsTenTicksAndInvincibilityFiftyOrSixty() {
		Host host = Host.start();
		// All seven holders share one host. The first, P64, is the local player whose client copy
		// is read below.
		List<ServerPlayer> ps = IntStream.of(TIERS).mapToObj(n -> ringHolder(host, "P" + n, n)).toList();
		ps.forEach(p -> host.hurt(p, GENERIC));
		// Right after the hit every holder has the effect at amplifier 255; two ticks later it is
		// gone.
		assertTrue(ps.stream().allMatch(p -> p.m_21124_(MobEffects.f_19606_).m_19564_() == 255));
		host.tick(2);
		assertTrue(ps.stream().allMatch(p -> p.m_21124_(MobEffects.f_19606_) == null));
		// After 2 + 7 = 9 ticks ringhit is still set, and the 10th tick clears it on the server
		// and on the local client.
		host.tick(7);
		assertTrue(ps.stream().allMatch(p -> vars(p).ringhit));
		host.tick(1);
		assertTrue(ps.stream().noneMatch(p -> vars(p).ringhit));
		assertFalse(vars(Minecraft.m_91087_().f_91074_).ringhit);
		// At 49 ticks every holder is still invincible; at 50 only the 30-ring holder is.
		host.tick(39);
		assertTrue(ps.stream().allMatch(p -> vars(p).invincibility));
		host.tick(1);
		assertEquals(List.of(ps.get(1)), ps.stream().filter(p -> vars(p).invincibility).toList());
		assertFalse(vars(Minecraft.m_91087_().f_91074_).invincibility);
		// That holder stays invincible through tick 59 and loses it at tick 60.
		host.tick(9);
		assertTrue(vars(ps.get(1)).invincibility);
		host.tick(1);
		assertFalse(vars(ps.get(1)).invincibility);
	}

	@Test
	void noLossWhileInvincibleShieldedOrFromTheExcludedDamage() {
		Host host = Host.start();
		List<ServerPlayer> ps = IntStream.of(TIERS).mapToObj(n -> ringHolder(host, "P" + n, n)).toList();
		// The excluded damage type is applied first, with no guard set.
		ps.forEach(p -> host.hurt(p, DamageTypes.f_268671_));
		// Before each round all four guards are cleared and one is set, so each guard alone must
		// block the loss.
		List<Consumer<PlayerVariables>> guards = List.of(v -> v.invincibility = true, v -> v.fireShield = true, v -> v.waterShield = true, v -> v.thunderShield = true);
		for (Consumer<PlayerVariables> guard : guards) {
			// toServer runs the change on the server thread, like a packet from the client.
			Host.toServer(() -> ps.forEach(p -> {
				PlayerVariables v = vars(p);
				v.invincibility = v.fireShield = v.waterShield = v.thunderShield = false;
				guard.accept(v);
			}));
			ps.forEach(p -> host.hurt(p, GENERIC));
		}
		// Every holder must still have exactly its starting count.
		assertEquals(IntStream.of(TIERS).boxed().toList(), ps.stream().map(RingHitTest::rings).toList());
		// All holders are in one level, so the first holder's level would show any scattered ring.
		assertEquals(0, scattered(ps.get(0)).size());
		assertTrue(ps.stream().noneMatch(p -> vars(p).ringhit || p.m_21124_(MobEffects.f_19606_) != null));
		assertFalse(ps.get(0).m_9236_().heard.contains(LOST));
	}
}
