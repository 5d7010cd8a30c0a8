// Stand-in for Brigadier's FloatArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public record FloatArgumentType(float min, float max) implements ArgumentType<Float> {
    public static FloatArgumentType floatArg(float min, float max) { return new FloatArgumentType(min, max); }
    public static float getFloat(CommandContext<?> ctx, String name) { return ctx.getArgument(name, Float.class); }

    public Float parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.cursor;
        String text = reader.read("[0-9.-]"), error;
        try {
            float value = Float.parseFloat(text);
            if (value >= min && value <= max) return value;
            error = "Float must not be " + (value < min ? "less than " + min : "more than " + max) + ", found " + value;
        } catch (NumberFormatException e) {
            error = text.isEmpty() ? "Expected float" : "Invalid float '" + text + "'";
        }
        reader.cursor = start;
        throw new CommandSyntaxException(error, reader);
    }
}
