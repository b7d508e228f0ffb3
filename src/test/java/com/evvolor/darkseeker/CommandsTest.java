/*
 * Runs the mod's chat commands, deaths, respawns, saving and dimension changes against
 * GameTestBase's server and player, and checks PlayerVariables afterwards. Most checks assert both
 * vars(player) and clientVars(), so the two must agree after every command. fill and
 * assertEqualVars walk every public field of PlayerVariables by reflection, so a new variable is
 * covered without edits. Each field must be a double, boolean or String, because any other type is
 * handed a String, which reflection rejects.
 */
package com.evvolor.darkseeker;

import static org.junit.jupiter.api.Assertions.*;

import com.evvolor.darkseeker.network.DarkseekerModVariables.PlayerVariables;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;

import org.junit.jupiter.api.Test;

class CommandsTest extends GameTestBase {
	// what clonePlayer resets on death; it keeps every other variable
	private static final Set<String> RESET_ON_DEATH = Set.of("ArmorWeight", "SwordsmanBlessing", "SwBlessing", "SwBRNG", "SwBlessed", "SwordsmanBlocker", "fuckall");

	/**
	 * Runs the on command, then requires the predicate true on both copies. It then runs the off
	 * command and requires it false on both. The command text becomes the failure message.
	 */
	private void flag(String on, String off, Predicate<PlayerVariables> value) {
		server.runCommand(player, on);
		assertTrue(value.test(vars(player)) && value.test(clientVars()), on);
		server.runCommand(player, off);
		// || makes either copy still reporting true a failure, mirroring the && used for the on
		// check.
		assertFalse(value.test(vars(player)) || value.test(clientVars()), off);
	}

	@Test
	void trackerAndTutorialCommandsSetAndClearTheirFlag() {
		flag("/bowtrackertrue", "/bowtrackerfalse", v -> v.BowTracker);
		flag("/crossbowtrackertrue", "/crossbowtrackerfalse", v -> v.CrossbowTracker);
		flag("/shieldtrackertrue", "/shieldtrackerfalse", v -> v.ShieldTracker);
		flag("/tutorialstart", "/tutorialend", v -> v.TutorialTracker);
		// None of the eight commands may print anything to chat.
		assertEquals(List.of(), player.chat);
	}

	@Test
	void sanitySetTakesANumberAndIgnoresTheRest() {
		server.runCommand(player, "/sanityset 50");
		assertEquals(50, vars(player).Sanity);
		assertEquals(50, clientVars().Sanity);
		// With no argument and with a non-number, the procedure returns before writing, so Sanity
		// must still read 50.
		server.runCommand(player, "/sanityset");
		server.runCommand(player, "/sanityset abc");
		assertEquals(50, vars(player).Sanity);
		assertEquals(50, clientVars().Sanity);
		assertEquals(List.of(), player.chat, "no error reaches the player");
		// the mod registers the reset command as "sanityreset"
		server.runCommand(player, "/sanityreset");
		assertEquals(0, vars(player).Sanity);
		assertEquals(0, clientVars().Sanity);
	}

	@Test
	void commandsNeedPermissionLevelOne() {
		// At level 0 the dispatcher treats the command as unknown, so the player gets the generic
		// parse error pointing at the end of the input, and Sanity keeps its starting 0.
		player.permissionLevel = 0;
		server.runCommand(player, "/sanityset 50");
		assertEquals(0, vars(player).Sanity);
		assertEquals(List.of("Unknown or incomplete command, see below for error", "/sanityset 50<--[HERE]"), player.chat);
		player.permissionLevel = 1;
		server.runCommand(player, "/sanityset 50");
		assertEquals(50, vars(player).Sanity);
	}

	@Test
	void respawnCopiesTheVariablesClonePlayerKeeps() throws Exception {
		fill(vars(player));
		double sanity = vars(player).Sanity;
		// 1000 damage is far above a full health bar, so the player must be dead before the
		// respawn.
		player.m_6469_(DamageSource.f_19318_, 1000);
		assertTrue(player.m_21224_(), "dead");
		ServerPlayer reborn = server.respawn(player, false);
		// fill is repeatable, so before holds exactly the values the player had before dying,
		// while fresh holds the constructor defaults.
		PlayerVariables before = new PlayerVariables(), after = vars(reborn), fresh = new PlayerVariables();
		fill(before);
		// Every field except Sanity must equal fresh's default if it is in RESET_ON_DEATH, and the
		// pre-death value otherwise.
		for (Field f : PlayerVariables.class.getFields())
			if (!f.getName().equals("Sanity"))
				assertEquals(f.get(RESET_ON_DEATH.contains(f.getName()) ? fresh : before), f.get(after), f.getName());
		assertEquals(sanity + 20, after.Sanity, "kept, plus the respawn's 20");
		assertEqualVars(after, clientVars());
		// a respawn that keeps everything (leaving the End) keeps all variables
		fill(after);
		PlayerVariables back = vars(server.respawn(reborn, true));
		// Here even the reset-on-death fields carry over, so each must equal its value in before,
		// which fill(after) reproduced.
		for (String name : RESET_ON_DEATH)
			assertEquals(PlayerVariables.class.getField(name).get(before), PlayerVariables.class.getField(name).get(back), name);
	}

	@Test
	void variablesSurviveSaveAndLoadAndReachTheClientOnDimensionChange() throws Exception {
		fill(vars(player));
		// The tag written from player is read into a new ServerPlayer with the same m_142081_
		// value, and every variable must survive the round trip.
		CompoundTag saved = player.m_20240_(new CompoundTag());
		ServerPlayer loaded = new ServerPlayer(level, player.m_142081_(), "Dev");
		loaded.m_20258_(saved);
		assertEqualVars(vars(player), vars(loaded));
		// Changing to the nether must resend every variable, so the client view equals the server
		// view afterwards.
		server.changeDimension(player, server.getLevel(new ResourceLocation("minecraft", "the_nether")));
		assertEqualVars(vars(player), clientVars());
	}

	// a distinct non-default value in every variable
	private static void fill(PlayerVariables v) throws Exception {
		// i starts at 10 and rises before each field, so the first field gets 11, the next 12, and
		// so on. Doubles store that number, Strings "v" followed by it, and booleans true.
		int i = 10;
		for (Field f : PlayerVariables.class.getFields()) {
			i++;
			if (f.getType() == double.class)
				f.setDouble(v, i);
			else if (f.getType() == boolean.class)
				f.setBoolean(v, true);
			else
				f.set(v, "v" + i);
		}
	}

	/**
	 * Compares each public field with equals and names the field in the failure message.
	 */
	private static void assertEqualVars(PlayerVariables expected, PlayerVariables actual) throws Exception {
		for (Field f : PlayerVariables.class.getFields())
			assertEquals(f.get(expected), f.get(actual), f.getName());
	}
}
