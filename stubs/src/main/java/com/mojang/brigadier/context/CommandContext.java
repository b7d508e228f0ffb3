// Stand-in for the host class com.mojang.brigadier.context.CommandContext (also serves as its builder while parsing).
package com.mojang.brigadier.context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

public class CommandContext<S> {
	private final S source;
	private final String input;
	private final Map<String, Object> arguments = new LinkedHashMap<>();
	private final List<CommandNode<S>> nodes = new ArrayList<>();
	private Command<S> command;

	public CommandContext(S source, String input) {
		this.source = source;
		this.input = input;
	}

	public CommandContext<S> copy() {
		CommandContext<S> copy = new CommandContext<>(source, input);
		copy.arguments.putAll(arguments);
		copy.nodes.addAll(nodes);
		copy.command = command;
		return copy;
	}

	public S getSource() {
		return source;
	}

	/** The whole command line as typed (with its leading '/', if any). */
	public String getInput() {
		return input;
	}

	public Command<S> getCommand() {
		return command;
	}

	/**
	 * Bare nodes; Brigadier's getNodes gives ParsedCommandNode entries with their string ranges.
	 */
	public List<CommandNode<S>> getNodes() {
		return nodes;
	}

	@SuppressWarnings("unchecked")
	public <V> V getArgument(String name, Class<V> clazz) {
		if (!arguments.containsKey(name))
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		Object result = arguments.get(name);
		if (!clazz.isInstance(result))
			throw new IllegalArgumentException("Argument '" + name + "' is defined as " + result.getClass().getSimpleName() + ", not " + clazz);
		return (V) result;
	}

	/**
	 * Stores the bare value, where Brigadier keeps a ParsedArgument with its range.
	 */
	public CommandContext<S> withArgument(String name, Object value) {
		arguments.put(name, value);
		return this;
	}

	public CommandContext<S> withNode(CommandNode<S> node) {
		nodes.add(node);
		return this;
	}

	public CommandContext<S> withCommand(Command<S> command) {
		this.command = command;
		return this;
	}
}
