/*
 * Checks that the mod's per-player variables survive logout and login, a return from the End and a
 * death, reach the local client's copy of each player, and that the stage-title flag clears on
 * schedule. vars reads a player's capability, onClient finds the same player's copy in the
 * client's level, and all turns the variables into NBT text so one assertion compares every saved
 * field. Each test starts its own Host. Changes to the variables go through Host.server so they
 * run on the server thread, and the client handles what the server sent before the call returns.
 */
package net.mcreator.classicsonicmoveset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import host.Host;
import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables;
import net.mcreator.classicsonicmoveset.network.ClassicSonicMovesetModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

class PlayerVariablesTest {
	/**
	 * Gives null through orElse when the entity lacks the capability, so any field access on the
	 * result then fails with a NullPointerException.
	 */
	static PlayerVariables vars(Entity entity) {
		return entity.getCapability(ClassicSonicMovesetModVariables.PLAYER_VARIABLES_CAPABILITY).orElse(null);
	}

	/**
	 * Host gives every client copy the id of its server player, so this finds the copy only while
	 * the local client can see that player.
	 */
	static PlayerVariables onClient(Entity entity) {
		return vars(Minecraft.m_91087_().f_91073_.m_6815_(entity.m_19879_()));
	}

	/**
	 * Comparing the NBT text checks every field writeNBT saves in one assertion; fields it does
	 * not write are not compared.
	 */
	static String all(PlayerVariables variables) {
		return variables.writeNBT().toString();
	}

	@Test
	void valuesHoldAcrossLogoutAndLogin() {
		Host host = Host.start();
		ServerPlayer player = host.join("Sonic");
		Host.server(() -> {
			PlayerVariables v = vars(player);
			v.classicmode = true;
			v.knuckles = true;
			v.fireShield = true;
			v.dashTimer = 12;
			return null;
		});
		host.logout(player);
		ServerPlayer back = host.join("Sonic");
		// A new player object proves the values came back from what logout saved, not from the old
		// instance.
		assertNotSame(player, back);
		PlayerVariables v = vars(back);
		assertTrue(v.classicmode && v.knuckles && v.fireShield);
		assertEquals(12, v.dashTimer);
	}

	@Test
	void leavingTheEndCarriesEveryFieldOverAndDeathLeavesTheDefaults() throws Exception {
		Host host = Host.start();
		// The player first enters the End by the ordinary path; only leaving it takes the respawn
		// path without death.
		ServerPlayer player = host.changeDimension(host.join("Tails"), Level.f_46430_);
		PlayerVariables expected = new PlayerVariables();
		// Gives every public field a non-default value: booleans become true and every other field
		// the length of its name, so dashTimer becomes 9. A non-boolean public field that cannot
		// take a double makes setDouble throw.
		for (Field field : PlayerVariables.class.getFields())
			if (field.getType() == boolean.class)
				field.setBoolean(expected, true);
			else
				field.setDouble(expected, field.getName().length());
		Host.server(() -> {
			vars(player).readNBT(expected.writeNBT());
			return null;
		});
		ServerPlayer back = host.changeDimension(player, Level.f_46428_);
		// The return from the End must carry every field over, except the five move flags, which
		// come back false as on entering any level; the expectation clears them before comparing.
		expected.invincibility = expected.ringhit = expected.spinning = expected.cooldown = expected.peeloutlogic = false;
		assertEquals(all(expected), all(vars(back)));
		// Death keeps nothing. The new player must match a freshly built PlayerVariables, except
		// minecraftstage, which a respawn turns on for the stage title.
		PlayerVariables fresh = new PlayerVariables();
		fresh.minecraftstage = true;
		assertEquals(all(fresh), all(vars(host.die(back))));
	}

	@Test
	void theLocalClientHoldsEachPlayersValuesAfterLoginRespawnAndDimensionChange() {
		Host host = Host.start();
		ServerPlayer sonic = host.join("Sonic");
		// The lambda returns the assigned value, which lets a bare assignment serve as the
		// Callable.
		Host.server(() -> vars(sonic).sonic2 = true);
		ServerPlayer knuckles = host.join("Knuckles");
		// Sonic joined first and is the local player, while Knuckles exists on the client only as
		// a remote copy, so both kinds of copy are checked.
		for (ServerPlayer player : List.of(sonic, knuckles))
			assertEquals(all(vars(player)), all(onClient(player)));
		Host.server(() -> vars(knuckles).knuckles = true);
		ServerPlayer respawned = host.die(sonic);
		for (ServerPlayer player : List.of(respawned, knuckles))
			assertEquals(all(vars(player)), all(onClient(player)));
		// Knuckles leaves first, out of the client's level, and soniccd is set while the client
		// holds no copy of him. When the local player follows, the client rebuilds the level with
		// a fresh copy, so the last check proves that the values of players already there reach a
		// newcomer.
		host.changeDimension(knuckles, Level.f_46429_);
		Host.server(() -> vars(knuckles).soniccd = true);
		ServerPlayer moved = host.changeDimension(respawned, Level.f_46429_);
		for (ServerPlayer player : List.of(moved, knuckles))
			assertEquals(all(vars(player)), all(onClient(player)));
	}

	@Test
	void joiningALevelClearsTheFiveMoveFlagsOnly() {
		Host host = Host.start();
		ServerPlayer player = host.join("Knuckles");
		Host.server(() -> {
			PlayerVariables v = vars(player);
			v.invincibility = v.ringhit = v.spinning = v.cooldown = v.peeloutlogic = true;
			// Three other flags are set as well, to show that entering a level resets only the
			// five.
			v.fly = v.KNUCKLES = v.jumping = true;
			return null;
		});
		host.changeDimension(player, Level.f_46429_);
		PlayerVariables v = vars(player);
		assertFalse(v.invincibility || v.ringhit || v.spinning || v.cooldown || v.peeloutlogic);
		assertTrue(v.fly && v.KNUCKLES && v.jumping);
	}

	@Test
	void theStageTitleShowsEightyTicksAfterLoginAndFiftyAfterRespawn() {
		Host host = Host.start();
		ServerPlayer player = host.join("Sonic");
		// The title flag holds for 79 ticks and clears on the 80th, on the server and on the
		// client alike.
		host.tick(79);
		assertTrue(vars(player).minecraftstage && onClient(player).minecraftstage);
		host.tick();
		assertFalse(vars(player).minecraftstage || onClient(player).minecraftstage);
		ServerPlayer respawned = host.die(player);
		// After a respawn the same flag lasts 49 ticks and clears on the 50th.
		host.tick(49);
		assertTrue(vars(respawned).minecraftstage && onClient(respawned).minecraftstage);
		host.tick();
		assertFalse(vars(respawned).minecraftstage || onClient(respawned).minecraftstage);
	}
}
