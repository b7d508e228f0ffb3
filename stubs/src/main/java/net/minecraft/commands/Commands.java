// Stand-in for the host class net.minecraft.commands.Commands: no vanilla commands, only those registered through RegisterCommandsEvent.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.TextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	/** Stand-in glue: posts RegisterCommandsEvent on the Forge bus. */
	public Commands() {
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	/** literal */
	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	/** argument */
	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	/** getDispatcher */
	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	/** performCommand: a leading '/' is skipped; failures go to the source as the game words them. */
	public int m_82117_(CommandSourceStack source, String command) {
		StringReader reader = new StringReader(command);
		if (reader.canRead() && reader.peek() == '/')
			reader.skip();
		try {
			return dispatcher.execute(dispatcher.parse(reader, source));
		} catch (CommandSyntaxException e) {
			source.m_81352_(new TextComponent(e.getRawMessage().getString()));
			if (e.getInput() != null && e.getCursor() >= 0) {
				int j = Math.min(e.getInput().length(), e.getCursor());
				// The context is one plain line ending in a literal <--[HERE] here, whereas the
				// game styles the unread part and shows a translated marker.
				source.m_81352_(new TextComponent((j > 10 ? "..." : "") + e.getInput().substring(Math.max(0, j - 10), j) + e.getInput().substring(j) + "<--[HERE]"));
			}
		} catch (Exception e) {
			e.printStackTrace();
			source.m_81352_(new TextComponent("An unexpected error occurred trying to execute that command"));
		}
		return 0;
	}
}
