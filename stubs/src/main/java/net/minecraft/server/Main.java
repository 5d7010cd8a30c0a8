// Stand-in launcher, game side: calls the mod's entrypoints as Fabric Loader does, starts the stand-in
// server with one player and plays that player's actions from standard input, printing what they see.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.launch.Launch;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_304;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_7923;

public class Main {
    private static final String USAGE = "usage: /<command> | tab <partial command> | op | key <letter> | click <button label>"
            + " | screenshot <file.png> | spawn <mob> <x> <y> <z> | kill <mob> | offhand <item id> | hurt <amount> [fall]"
            + " | tick <n> | wait <seconds> | quit";

    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 world = new class_3218();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_3222 player = new class_3222(world, "Player");
    private final class_310 client = new class_310();

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        JsonObject entrypoints = Launch.modJson.getAsJsonObject("entrypoints");
        // With --datagen only the data generator entrypoints run, and their packs and providers
        // are just counted; unlike a Fabric data generation run, no provider runs and no file is
        // written.
        if (List.of(args).contains("--datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator();
            for (Object entrypoint : create(entrypoints, "fabric-datagen")) {
                ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
            }
            System.out.println("datagen: " + generator.packs.size() + " pack(s)");
            for (int i = 0; i < generator.packs.size(); i++) {
                System.out.println("pack " + (i + 1) + ": " + generator.packs.get(i).providers.size() + " provider(s)");
            }
            return;
        }
        for (Object entrypoint : create(entrypoints, "main")) ((ModInitializer) entrypoint).onInitialize();
        for (Object entrypoint : create(entrypoints, "client")) ((ClientModInitializer) entrypoint).onInitializeClient();
        new Main().play(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    /**
     * Each entry must be a plain class name with a public no-argument constructor; unlike Fabric
     * Loader, Class::member references and entries naming an adapter are not handled.
     */
    private static List<Object> create(JsonObject entrypoints, String key) throws ReflectiveOperationException {
        List<Object> created = new ArrayList<>();
        if (entrypoints.has(key)) {
            for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                created.add(Class.forName(name.getAsString(), true, Main.class.getClassLoader()).getConstructor().newInstance());
            }
        }
        return created;
    }

    private void play(BufferedReader in) throws Exception {
        // Registry access is null and the environment ALL here, where Fabric passes the server's
        // registry access and its dedicated or integrated environment, so a callback that
        // dereferences the access throws.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, class_2170.class_5364.ALL);
        player.setPos(0, 64, 0);
        world.spawn(player);
        server.method_3760().method_14571().add(player);
        class_3244 handler = new class_3244(player);
        // The JOIN sender is null, as is the response sender below, where Fabric gives one that
        // can send packets.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, null, server);
        ClientPlayNetworking.connection = new ServerPlayNetworking.Context() {
            public MinecraftServer server() {
                return server;
            }

            public class_3222 player() {
                return player;
            }

            public PacketSender responseSender() {
                return null;
            }
        };
        client.field_1724 = player;
        client.field_1687 = world;
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            try {
                if (!line.isBlank()) act(line.stripLeading());
            } catch (CommandSyntaxException e) {
                System.out.println("[error] " + e.getMessage());
            } catch (RuntimeException e) {
                System.out.println("[error] " + e);
            }
        }
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(server);
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(handler, server);
        ClientPlayNetworking.connection = null;
    }

    private void act(String line) throws Exception {
        if (line.startsWith("/")) {
            dispatcher.execute(line.substring(1), new class_2168(player));
            return;
        }
        String verb = line.split(" ")[0];
        String rest = line.substring(verb.length()).trim();
        String[] a = rest.split(" ");
        switch (verb) {
            case "tab" -> System.out.println("suggestions: " + String.join(" ", dispatcher
                    .getCompletionSuggestions(line.substring(4).replaceFirst("^/", ""), new class_2168(player)).get().getList()));
            case "op" -> {
                player.permissionLevel = 4;
                System.out.println("Made " + player + " a server operator");
            }
            case "key" -> {
                class_304.onKeyPressed(Character.toUpperCase(rest.charAt(0)));
                ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            }
            case "click" -> {
                class_4185 button = client.field_1755 == null ? null : client.field_1755.children.stream()
                        .filter(b -> b.message.getString().equals(rest)).findFirst().orElse(null);
                if (button == null) System.out.println("No button '" + rest + "' on the screen");
                else button.press();
            }
            case "screenshot" -> {
                if (client.field_1755 == null) {
                    System.out.println("No screen is open");
                    return;
                }
                class_332 context = new class_332(client.width, client.height);
                client.field_1755.method_25420(context, 0, 0, 0);
                client.field_1755.method_25394(context, 0, 0, 0);
                ImageIO.write(context.image, "png", new File(rest));
                System.out.println("screenshot " + rest);
            }
            case "spawn" -> {
                class_1309 mob = create(a[0]);
                mob.setPos(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                world.spawn(mob);
            }
            case "kill" -> {
                class_1309 mob = create(rest);
                mob.setPos(player.method_23317(), player.method_23318(), player.method_23321() + 2);
                world.spawn(mob);
                mob.method_64397(world, world.method_48963().method_48802(player), mob.method_6032());
            }
            case "offhand" -> {
                class_1792 item = class_7923.field_41178.get(class_2960.method_60654(rest));
                if (item == null) throw new IllegalArgumentException("Unknown item: " + rest);
                player.offHand = new class_1799(item);
                System.out.println("offhand " + player + " " + rest);
            }
            case "hurt" -> player.method_64397(world, a.length > 1 && a[1].equals("fall")
                    ? world.method_48963().method_48827() : world.method_48963().generic(), Float.parseFloat(a[0]));
            // Each tick only raises the online players' age and ticks their off-hand stack, where
            // Minecraft ticks every carried stack and the whole world.
            case "tick" -> {
                for (int i = Integer.parseInt(rest); i > 0; i--) {
                    for (class_3222 p : server.method_3760().method_14571()) {
                        p.field_6012++;
                        class_1799 stack = p.method_6079();
                        if (stack.method_7909() != null) stack.method_7909().method_7888(stack, world, p, class_1304.field_6171);
                    }
                    ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
                }
            }
            case "wait" -> Thread.sleep((long) (Double.parseDouble(rest) * 1000));
            default -> System.out.println(USAGE);
        }
    }

    private class_1309 create(String mob) {
        class_1299<?> type = class_1299.byName(mob);
        if (type == null || type == class_1299.PLAYER) throw new IllegalArgumentException("Unknown mob: " + mob);
        return (class_1309) type.create(world);
    }
}
