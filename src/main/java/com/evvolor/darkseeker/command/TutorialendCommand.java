/*
 * Registers the tutorialend command whenever RegisterCommandsEvent fires, both with a greedy
 * string argument and bare. Each branch reads the source's level, position and entity, uses
 * Forge's fake player when the source has no entity, and splits the raw input into numbered words.
 * It then passes the entity to TutorialEndEffectProcedure, which clears the player's
 * TutorialTracker flag.
 */
package com.evvolor.darkseeker.command;

import com.evvolor.darkseeker.procedures.TutorialEndEffectProcedure;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.HashMap;

import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TutorialendCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("tutorialend").requires(s -> s.m_6761_(1))
						.then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							// A source with no entity, such as the console, gets the fake player
							// instead, so the procedure never receives null.
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							{
								// index starts at -1 so the command word is skipped: "tutorialend a b"
								// gives {"0":"a","1":"b"}.
								int index = -1;
								for (String param : arguments.getInput().split("\\s+")) {
									if (index >= 0)
										cmdparams.put(Integer.toString(index), param);
									index++;
								}
							}
							TutorialEndEffectProcedure.execute(entity);
							// The 0 is the result Brigadier reports for the command.
							return 0;
						}))
				.executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();
					HashMap<String, String> cmdparams = new HashMap<>();
					{
						int index = -1;
						for (String param : arguments.getInput().split("\\s+")) {
							if (index >= 0)
								cmdparams.put(Integer.toString(index), param);
							index++;
						}
					}
					TutorialEndEffectProcedure.execute(entity);
					return 0;
				}));
	}
}
