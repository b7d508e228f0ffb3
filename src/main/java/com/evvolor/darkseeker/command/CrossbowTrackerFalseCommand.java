/*
 * Registers the crossbowtrackerfalse command and, on execution, calls
 * CrossbowTrackerFalseCommandExecutedProcedure with the entity behind the command source. Like
 * bowtrackerfalse, it has no requires predicate, so the node is not gated as most others here are.
 */
package com.evvolor.darkseeker.command;

import com.evvolor.darkseeker.procedures.CrossbowTrackerFalseCommandExecutedProcedure;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.HashMap;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CrossbowTrackerFalseCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The chain gives two runnable paths. One is the name followed by any greedy text, for
		// example "crossbowtrackerfalse foo bar"; the other is the bare name. Both lead to the
		// same procedure call.
		event.getDispatcher().register(Commands.m_82127_("crossbowtrackerfalse").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
			Level world = arguments.getSource().m_81372_();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// If the source yields no entity and the world is a ServerLevel, Forge's fake player
			// for that level is used, so the procedure is not handed null there.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			HashMap<String, String> cmdparams = new HashMap<>();
			// the first token is the command name; the rest are keyed from "0"
			int index = -1;
			for (String param : arguments.getInput().split("\\s+")) {
				if (index >= 0)
					cmdparams.put(Integer.toString(index), param);
				index++;
			}
			CrossbowTrackerFalseCommandExecutedProcedure.execute(entity);
			return 0;
		})).executes(arguments -> {
			// Reached when the input is only the command name.
			Level world = arguments.getSource().m_81372_();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			CrossbowTrackerFalseCommandExecutedProcedure.execute(entity);
			// Brigadier receives 0 as the command result regardless of what the procedure changed.
			return 0;
		}));
	}
}
