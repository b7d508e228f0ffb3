// Stand-in for the host class com.mojang.brigadier.tree.CommandNode: a literal (type null) or an argument node.
package com.mojang.brigadier.tree;

import java.util.*;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * No redirect, fork or suggestions, which Brigadier's nodes carry.
 */
public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final Predicate<S> requirement;
	private Command<S> command;
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

	public CommandNode(String name, ArgumentType<?> type, Predicate<S> requirement, Command<S> command) {
		this.name = name;
		this.type = type;
		this.requirement = requirement;
		this.command = command;
	}

	public Command<S> getCommand() {
		return command;
	}

	public Collection<CommandNode<S>> getChildren() {
		return children.values();
	}

	public CommandNode<S> getChild(String name) {
		return children.get(name);
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	/** Same-named nodes merge, as in Brigadier. */
	public void addChild(CommandNode<S> node) {
		CommandNode<S> child = children.get(node.name);
		if (child == null) {
			children.put(node.name, node);
			return;
		}
		if (node.command != null)
			child.command = node.command;
		for (CommandNode<S> grandchild : node.getChildren())
			child.addChild(grandchild);
	}

	/** The literal named by the next word if there is one, else the argument children. */
	public Collection<? extends CommandNode<S>> getRelevantNodes(StringReader input) {
		List<CommandNode<S>> arguments = new ArrayList<>();
		boolean literals = false;
		for (CommandNode<S> c : children.values())
			if (c.type == null)
				literals = true;
			else
				arguments.add(c);
		if (literals) {
			String rest = input.getRemaining();
			CommandNode<S> literal = children.get(rest.indexOf(' ') < 0 ? rest : rest.substring(0, rest.indexOf(' ')));
			if (literal != null && literal.type == null)
				return List.of(literal);
		}
		return arguments;
	}

	public void parse(StringReader reader, CommandContext<S> context) throws CommandSyntaxException {
		if (type != null) {
			context.withArgument(name, type.parse(reader));
		} else {
			int start = reader.getCursor();
			String rest = reader.getRemaining();
			if (!rest.startsWith(name) || (rest.length() > name.length() && rest.charAt(name.length()) != ' '))
				throw new CommandSyntaxException(() -> "Expected literal " + name, reader.getString(), start);
			reader.setCursor(start + name.length());
		}
		context.withNode(this);
	}
}
