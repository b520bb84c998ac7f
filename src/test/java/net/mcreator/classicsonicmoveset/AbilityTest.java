/*
 * Drives the character abilities end to end on a test host. set turns classic mode on and applies
 * a change to the player's variables on the server. move sets the ground state and motion on both
 * the server and client copies of the player. press and release act on key codes R and C. Each
 * test then checks motion, effects, sounds heard or stopped, and player variables after set
 * numbers of ticks. finish releases both keys and runs 250 ticks.
 */
package net.mcreator.classicsonicmoveset;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.phys.Vec3;

class AbilityTest {
	/**
	 * These are two of the three key codes, 82 and 67, whose bindings LoadingTest expects.
	 */
	private static final int R = 82, C = 67;
	private static final String FLY = "classic_sonic_moveset:fly", DROP = "classic_sonic_moveset:spindashdrop";
	private Host host;
	private ServerPlayer p;

	@BeforeEach
	void start() {
		host = Host.start();
		p = host.join("Sonic");
	}

	@AfterEach
	void finish() {
		host.release(R);
		host.release(C);
		host.tick(250); // lets the work this test queued run out
	}

	private PlayerVariables vars() {
		return PlayerVariablesTest.vars(p);
	}

	private void set(Consumer<PlayerVariables> change) {
		Host.server(() -> {
			// classicmode is forced on before each change, so every call to set also switches
			// classic mode on.
			vars().classicmode = true;
			change.accept(vars());
			vars().syncPlayerVariables(p);
			return null;
		});
	}

	private void move(boolean ground, double x, double y, double z) {
		host.onBothSides(p, e -> {
			e.m_6853_(ground);
			e.m_20256_(new Vec3(x, y, z));
		});
	}

	private void assertMotion(double x, double y, double z) {
		Vec3 v = p.m_20184_();
		// Each axis is compared with a tolerance of 1e-9, because the expected values come from
		// floating point math on the look vector.
		assertArrayEquals(new double[] { x, y, z }, new double[] { v.f_82479_, v.f_82480_, v.f_82481_ }, 1e-9);
	}

	@Test
	void spinDash() {
		set(v -> v.sonic2 = true);
		host.onBothSides(p, e -> {
			e.m_146926_(-30);
			e.m_146922_(60);
		});
		move(true, 0.3, 0, 0.2);
		host.press(R);
		host.tick(25);
		// After the key has been held for 25 ticks, spinningfroce2 is 2.0 and the player is held
		// still.
		assertEquals(2.0, vars().spinningfroce2);
		assertMotion(0, 0, 0);
		host.release(R);
		Vec3 look = p.m_20154_();
		// On release, motion is the horizontal part of the look vector times 2, with a vertical
		// component of 0.
		assertMotion(look.f_82479_ * 2, 0, look.f_82481_ * 2);
		assertTrue(p.m_9236_().heard.contains(DROP));
		// sonic3 and soniccd must also start spinning on press. sonic2 is cleared first, so only
		// one character flag is ever set.
		for (Consumer<PlayerVariables> character : List.<Consumer<PlayerVariables>>of(v -> v.sonic3 = true, v -> v.soniccd = true)) {
			set(v -> v.sonic2 = v.sonic3 = v.soniccd = false);
			set(character);
			host.press(R);
			assertTrue(vars().spinning);
			host.release(R);
		}
		// In the air the press does nothing: spinning stays false, motion is unchanged, and the
		// drop sound count stays at the 3 from the earlier presses.
		move(false, 0.3, -0.1, 0.2);
		host.press(R);
		host.tick(25);
		host.release(R);
		assertFalse(vars().spinning);
		assertMotion(0.3, -0.1, 0.2);
		assertEquals(3, Collections.frequency(p.m_9236_().heard, DROP));
	}

	@Test
	void tailsFlight() {
		set(v -> v.tails = true);
		move(false, 0, 0, 0);
		host.press(R);
		// A press in the air applies f_19620_ at amplifier 2, plays the fly sound and sets fly.
		assertEquals(2, p.m_21124_(MobEffects.f_19620_).m_19564_());
		assertTrue(p.m_9236_().heard.contains(FLY));
		assertTrue(vars().fly);
		host.tick(2);
		host.release(R);
		assertNull(p.m_21124_(MobEffects.f_19620_));
		// Release removes that effect, applies f_19591_ for 10000000 ticks, and stops the fly
		// sound.
		assertEquals(10000000, p.m_21124_(MobEffects.f_19591_).m_19557_());
		assertFalse(vars().fly);
		List<String> stopped = Minecraft.m_91087_().f_91073_.stopped;
		assertTrue(stopped.contains(FLY));
		// 215 ticks after the release a press still fails, while one tick after releasing again it
		// works. Flight then lasts 99 ticks and ends on the 100th, stopping the sound again.
		host.tick(215);
		host.press(R);
		assertFalse(vars().fly);
		host.release(R);
		host.tick(1);
		host.press(R);
		host.tick(99);
		assertTrue(vars().fly);
		stopped.clear();
		host.tick(1);
		assertFalse(vars().fly);
		assertEquals(10000000, p.m_21124_(MobEffects.f_19591_).m_19557_());
		assertTrue(stopped.contains(FLY));
		host.release(R);
		// 118 ticks after that timed-out flight a press starts flight again, and touching the
		// ground ends it within one tick.
		host.tick(118);
		host.press(R);
		assertTrue(vars().fly);
		move(true, 0, 0, 0);
		host.tick();
		assertFalse(vars().fly);
	}

	@Test
	void landingStopsOnlyTheLandersFlySound() {
		set(v -> v.tails = true);
		move(false, 0, 0, 0);
		host.press(R);
		ServerPlayer other = host.join("Tails");
		Host.server(() -> {
			PlayerVariablesTest.vars(other).tails = true;
			other.m_6853_(true);
			return null;
		});
		host.tick();
		assertFalse(Minecraft.m_91087_().f_91073_.stopped.contains(FLY));
		assertTrue(vars().fly);
	}

	@Test
	void knucklesGlide() {
		set(v -> v.knuckles = true);
		move(false, 0, 0, 0);
		host.press(R);
		// Gliding applies f_19591_ at amplifier 255 and sets KNUCKLES. Release clears both and
		// sets knucklescantmovesob.
		assertEquals(255, p.m_21124_(MobEffects.f_19591_).m_19564_());
		assertTrue(vars().KNUCKLES);
		host.release(R);
		assertFalse(vars().KNUCKLES);
		assertTrue(vars().knucklescantmovesob);
		assertNull(p.m_21124_(MobEffects.f_19591_));
		host.press(R);
		set(v -> v.fly = true);
		move(true, 0, 0, 0);
		host.tick();
		// Landing clears KNUCKLES, knucklescantmovesob and fly, and removes the effect.
		assertFalse(vars().KNUCKLES || vars().knucklescantmovesob || vars().fly);
		assertNull(p.m_21124_(MobEffects.f_19591_));
	}

	@Test
	void peelOut() {
		set(v -> v.soniccd = true);
		move(true, 0.3, 0, 0);
		host.press(C);
		host.tick(30);
		// peelout counts held ticks and stops at 80, reading 30 after 30 ticks and 80 after 90,
		// while the player is held still.
		assertEquals(30.0, vars().peelout);
		assertMotion(0, 0, 0);
		host.tick(60);
		assertEquals(80.0, vars().peelout);
		host.release(C);
		// Release applies f_19596_ at amplifier 4 for 80 ticks.
		assertEquals(4, p.m_21124_(MobEffects.f_19596_).m_19564_());
		assertEquals(80, p.m_21124_(MobEffects.f_19596_).m_19557_());
		host.tick(2);
		// cooldown is still set 101 ticks after release and clears at 102. A press during the
		// cooldown does not set peeloutlogic.
		assertTrue(vars().cooldown);
		assertFalse(vars().peeloutlogic);
		host.press(C);
		assertFalse(vars().peeloutlogic);
		host.release(C);
		host.tick(99);
		assertTrue(vars().cooldown);
		host.tick(1);
		assertFalse(vars().cooldown);
	}

	@Test
	void shieldMoves() {
		set(v -> {
			v.sonic3 = true;
			v.fireShield = true;
		});
		host.onBothSides(p, e -> {
			e.m_146926_(20);
			e.m_146922_(-45);
		});
		move(false, 0, -0.3, 0);
		host.press(C);
		host.release(C);
		Vec3 look = p.m_20154_();
		// With the fire shield, the move sets horizontal motion to the look vector times 2 and
		// keeps the vertical motion of -0.3.
		assertMotion(look.f_82479_ * 2, -0.3, look.f_82481_ * 2);
		set(v -> {
			v.fireShield = false;
			v.waterShield = true;
		});
		host.press(C);
		host.release(C);
		// With the water shield, a press and release sets water1.
		assertTrue(vars().water1);
		set(v -> {
			v.waterShield = false;
			v.thunderShield = true;
		});
		move(false, 0.2, -0.5, 0.1);
		host.press(C);
		host.release(C);
		// With the thunder shield, vertical motion becomes 0.8 and horizontal motion is kept. A
		// second use 39 ticks later does nothing, and it works again at 40.
		assertMotion(0.2, 0.8, 0.1);
		host.tick(39);
		move(false, 0.2, -0.5, 0.1);
		host.press(C);
		host.release(C);
		assertMotion(0.2, -0.5, 0.1);
		host.tick(1);
		host.press(C);
		host.release(C);
		assertMotion(0.2, 0.8, 0.1);
	}

	@Test
	void speedUp() {
		// Moving on the ground counts dashTimer up by one per tick. At 20, f_19596_ appears at
		// amplifier 2; at 40 it is at amplifier 3. A motion of 0.005 resets the timer to 0.
		move(true, -0.3, 0, 0);
		host.tick(19);
		assertEquals(19.0, vars().dashTimer);
		assertNull(p.m_21124_(MobEffects.f_19596_));
		host.tick();
		assertEquals(2, p.m_21124_(MobEffects.f_19596_).m_19564_());
		move(true, 0, 0, 0.3);
		host.tick(20);
		assertEquals(40.0, vars().dashTimer);
		assertEquals(3, p.m_21124_(MobEffects.f_19596_).m_19564_());
		move(true, 0.005, 0, 0);
		host.tick();
		assertEquals(0.0, vars().dashTimer);
	}
}
