// Stand-in for the host class com.mojang.brigadier.CommandDispatcher: parses as Brigadier does (literals, arguments, requires).
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> build = command.build();
		root.addChild(build);
		return build;
	}

	public CommandNode<S> getRoot() {
		return root;
	}

	/**
	 * Runs only the one parsed command; Brigadier's execute also follows redirects and forks.
	 */
	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		StringReader reader = parse.getReader();
		if (reader.canRead()) {
			if (parse.getExceptions().size() == 1)
				throw parse.getExceptions().values().iterator().next();
			throw error(parse.getContext().getNodes().isEmpty() ? "Unknown or incomplete command, see below for error" : "Incorrect argument for command", reader);
		}
		CommandContext<S> context = parse.getContext();
		if (context.getCommand() == null)
			throw error("Unknown or incomplete command, see below for error", reader);
		return context.getCommand().run(context);
	}

	public ParseResults<S> parse(StringReader command, S source) {
		return parseNodes(root, command, new CommandContext<>(source, command.getString()));
	}

	private ParseResults<S> parseNodes(CommandNode<S> node, StringReader original, CommandContext<S> contextSoFar) {
		Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
		List<ParseResults<S>> potentials = new ArrayList<>();
		for (CommandNode<S> child : node.getRelevantNodes(original)) {
			if (!child.canUse(contextSoFar.getSource()))
				continue;
			CommandContext<S> context = contextSoFar.copy();
			StringReader reader = new StringReader(original);
			try {
				child.parse(reader, context);
				if (reader.canRead() && reader.peek() != ' ')
					throw error("Expected whitespace to end one argument, but found trailing data", reader);
			} catch (CommandSyntaxException ex) {
				errors.put(child, ex);
				continue;
			}
			context.withCommand(child.getCommand());
			// Always needs two characters; Brigadier needs one when the child redirects, which
			// nodes here cannot.
			if (reader.canRead(2)) {
				reader.skip();
				potentials.add(parseNodes(child, reader, context));
			} else {
				potentials.add(new ParseResults<>(context, reader, Map.of()));
			}
		}
		if (potentials.isEmpty())
			return new ParseResults<>(contextSoFar, original, errors);
		// fully read input first, then those without errors
		potentials.sort((a, b) -> a.getReader().canRead() != b.getReader().canRead() ? (a.getReader().canRead() ? 1 : -1)
				: Boolean.compare(!a.getExceptions().isEmpty(), !b.getExceptions().isEmpty()));
		return potentials.get(0);
	}

	private static CommandSyntaxException error(String message, StringReader reader) {
		return new CommandSyntaxException(() -> message, reader.getString(), reader.getCursor());
	}
}
