// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.suggestion.*;
import com.mojang.brigadier.tree.*;
import java.util.*;
import java.util.concurrent.*;

public class CommandDispatcher<S> {
    private static final String UNKNOWN = "Unknown or incomplete command, see below for error";
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        root.then(command);
        return command;
    }

    /**
     * Takes the raw input, where Brigadier parses into ParseResults first; this stub commits to
     * the first child that parses and never falls back to a sibling when a deeper step fails,
     * while Brigadier compares all candidate parses.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        CommandContext<S> context = new CommandContext<>(source, input, new HashMap<>());
        ArgumentBuilder<S, ?> node = parse(reader, root, context);
        if (node.command == null) throw new CommandSyntaxException(UNKNOWN, reader);
        return node.command.run(context);
    }

    /**
     * Brigadier takes a ParseResults here, not a string; this stub returns an already completed
     * future.
     */
    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) {
        int start = input.lastIndexOf(' ') + 1;
        CommandContext<S> context = new CommandContext<>(source, input, new HashMap<>());
        SuggestionsBuilder found = new SuggestionsBuilder();
        try {
            for (ArgumentBuilder<S, ?> child : parse(new StringReader(input.substring(0, start)), root, context).children) {
                if (!child.requirement.test(source)) continue;
                if (child.type == null && child.name.regionMatches(true, 0, input, start, input.length() - start)) {
                    found.suggest(child.name);
                }
                if (child.suggestions != null) {
                    child.suggestions.getSuggestions(context, new SuggestionsBuilder()).join().getList().forEach(found::suggest);
                }
            }
        } catch (CommandSyntaxException ignored) {
        }
        return found.buildFuture();
    }

    // matches the input at the cursor to a child of node, and so on to the end of the input
    private ArgumentBuilder<S, ?> parse(StringReader reader, ArgumentBuilder<S, ?> node, CommandContext<S> context)
            throws CommandSyntaxException {
        if (!reader.canRead()) return node;
        int start = reader.cursor;
        List<CommandSyntaxException> errors = new ArrayList<>();
        for (ArgumentBuilder<S, ?> child : node.children) {
            reader.cursor = start;
            if (!child.requirement.test(context.getSource())) continue;
            try {
                Object value = child.type == null ? reader.read("[^ ]") : child.type.parse(reader);
                if (child.type == null && !value.equals(child.name)) continue;
                if (reader.canRead() && reader.peek() != ' ') {
                    throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", reader);
                }
                if (child.type != null) context.arguments().put(child.name, value);
            } catch (CommandSyntaxException e) {
                errors.add(e);
                continue;
            }
            if (reader.canRead()) reader.cursor++;
            return parse(reader, child, context);
        }
        reader.cursor = start;
        if (errors.size() == 1) throw errors.get(0);
        throw new CommandSyntaxException(node == root ? UNKNOWN : "Incorrect argument for command", reader);
    }
}
