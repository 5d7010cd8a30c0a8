/*
 * Single-method callback that each registered ability runs with the server world and the user.
 */
package com.sytenia.wos.abilities;

import net.minecraft.class_1657;
import net.minecraft.class_3218;

@FunctionalInterface
public interface Ability {
    void use(class_3218 world, class_1657 user);
}
