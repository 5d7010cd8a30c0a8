// Stand-in for Minecraft's Entity: position, look, velocity; prints what changes.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private static int lastId;
    private final int id = ++lastId;
    private final class_1299<?> type;
    protected final class_1937 world;
    protected UUID uuid = UUID.randomUUID();
    private double x, y, z;
    public float yaw, pitch;
    private class_243 velocity = new class_243(0, 0, 0);
    boolean removed;
    public boolean field_6037;
    public double field_6017;
    public int field_6008, field_6012;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_73189() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    protected double eyeHeight() {
        return type.height * 0.85;
    }

    public class_238 box() {
        double r = type.width / 2;
        return new class_238(x - r, y, z - r, x + r, y + type.height, z + r);
    }

    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    /** The world has no blocks, so a raycast from the eyes misses at its full length. */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 eyes = new class_243(x, y + eyeHeight(), z);
        return new class_239(eyes.method_1019(method_5828(tickDelta).method_1021(maxDistance)));
    }

    public void method_5762(double dx, double dy, double dz) {
        velocity = velocity.method_1019(new class_243(dx, dy, dz));
        System.out.println("velocity " + this + " " + velocity);
    }

    public void method_5859(double x, double y, double z) {
        setPos(x, y, z);
        System.out.println("teleport " + this + " to " + method_73189());
    }

    public double method_5858(class_1297 other) {
        class_243 d = method_73189().method_1020(other.method_73189());
        return d.method_1026(d);
    }

    public boolean method_5805() {
        return !removed;
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    public abstract boolean method_64397(class_3218 world, class_1282 source, float amount);

    @Override
    public String toString() {
        return type.name + "#" + id;
    }
}
