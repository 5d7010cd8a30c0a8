// Stand-in for Brigadier's StringReader.
package com.mojang.brigadier;

public class StringReader {
    public final String string;
    public int cursor;

    public StringReader(String string) { this.string = string; }
    public boolean canRead() { return cursor < string.length(); }
    public char peek() { return string.charAt(cursor); }

    // reads the characters that each match charRegex
    public String read(String charRegex) {
        int start = cursor;
        while (canRead() && String.valueOf(peek()).matches(charRegex)) cursor++;
        return string.substring(start, cursor);
    }
}
