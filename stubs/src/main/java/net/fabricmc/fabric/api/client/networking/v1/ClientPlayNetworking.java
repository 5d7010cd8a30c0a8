// Stand-in for Fabric API's ClientPlayNetworking: encodes a payload with its codec and delivers it to the server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    /** The connection to the server: set while the client is in a world. */
    public static ServerPlayNetworking.Context connection;

    public static void send(class_8710 payload) {
        if (connection == null) throw new IllegalStateException("Cannot send packets when not in game!");
        class_9139<class_9129, class_8710> codec = PayloadTypeRegistry.playC2S().codecOf(payload.method_56479());
        if (codec == null) {
            throw new IllegalArgumentException("Payload " + payload.method_56479().comp_2242() + " is not registered for C2S");
        }
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        ServerPlayNetworking.receive(connection, payload.method_56479(), buf);
    }
}
