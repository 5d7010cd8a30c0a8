package com.sytenia.wos;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs the stand-in launcher, as the README starts it, in its own JVM and working folder, feeding it a
 * player's input lines and returning what it printed.
 */
public final class Launcher {
    public static String run(Path dir, String... lines) throws IOException, InterruptedException {
        return run(dir, List.of(), lines);
    }

    public static String run(Path dir, List<String> args, String... lines) throws IOException, InterruptedException {
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        List<String> command = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", classPath, "net.fabricmc.loader.launch.Launch"));
        command.addAll(args);
        Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
        process.getOutputStream().write((String.join("\n", lines) + "\nquit\n").getBytes(StandardCharsets.UTF_8));
        process.getOutputStream().close();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor();
        return output;
    }

    /** Input that makes an operator, makes drops certain, kills zombies and unlocks skills in order. */
    public static String[] withSouls(int kills, List<String> skills, String... then) {
        List<String> lines = new ArrayList<>(List.of("op", "/soulsChance 1"));
        lines.addAll(Collections.nCopies(kills, "kill zombie"));
        skills.forEach(skill -> lines.add("/unlock " + skill));
        lines.addAll(List.of(then));
        return lines.toArray(String[]::new);
    }
}
