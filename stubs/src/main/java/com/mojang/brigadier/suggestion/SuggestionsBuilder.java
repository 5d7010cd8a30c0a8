// Stand-in for Brigadier's SuggestionsBuilder.
package com.mojang.brigadier.suggestion;

import java.util.*;
import java.util.concurrent.*;

public class SuggestionsBuilder {
    /**
     * Drops case-only duplicates; Brigadier keeps case-different texts.
     */
    private final Set<String> texts = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

    public SuggestionsBuilder suggest(String text) { texts.add(text); return this; }

    public CompletableFuture<Suggestions> buildFuture() {
        return CompletableFuture.completedFuture(new Suggestions(List.copyOf(texts)));
    }
}
