// Stand-in for Brigadier's ArgumentBuilder; a builder is also its node in the tree.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.suggestion.*;
import java.util.*;
import java.util.function.*;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public final String name;
    public final ArgumentType<?> type; // null for a literal
    public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    public Command<S> command;
    public Predicate<S> requirement = source -> true;
    public SuggestionProvider<S> suggestions;

    ArgumentBuilder(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    public T executes(Command<S> command) { this.command = command; return (T) this; }
    public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }

    // adds a child, literals first; a child named like an existing one is merged into it
    public T then(ArgumentBuilder<S, ?> child) {
        for (ArgumentBuilder<S, ?> old : children) {
            if (!old.name.equals(child.name)) continue;
            if (child.command != null) old.command = child.command;
            child.children.forEach(old::then);
            return (T) this;
        }
        children.add(child.type == null ? 0 : children.size(), child);
        return (T) this;
    }
}
