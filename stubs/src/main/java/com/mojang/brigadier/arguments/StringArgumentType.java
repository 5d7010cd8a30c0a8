// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class StringArgumentType implements ArgumentType<String> {
    public static StringArgumentType word() { return new StringArgumentType(); }
    public static String getString(CommandContext<?> ctx, String name) { return ctx.getArgument(name, String.class); }

    public String parse(StringReader reader) throws CommandSyntaxException {
        String word = reader.read("[\\w.+-]");
        // Brigadier's word() returns empty text here; this stub throws.
        if (word.isEmpty()) throw new CommandSyntaxException("Expected string", reader);
        return word;
    }
}
