// Stand-in for Brigadier's LiteralCommandNode; a literal's builder is its node.
package com.mojang.brigadier.tree;

public interface LiteralCommandNode<S> {
}
