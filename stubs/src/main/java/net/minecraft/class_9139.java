// Stand-in for Minecraft's PacketCodec: writes a value into a buffer and reads it back.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

public interface class_9139<B, V> {
    V decode(B buf);

    void encode(B buf, V value);

    static <B, V> class_9139<B, V> method_56438(BiConsumer<V, B> encoder, Function<B, V> decoder) {
        return new class_9139<>() {
            public V decode(B buf) {
                return decoder.apply(buf);
            }

            public void encode(B buf, V value) {
                encoder.accept(value, buf);
            }
        };
    }

    static <B, V> class_9139<B, V> method_56431(V unit) {
        return new class_9139<>() {
            public V decode(B buf) {
                return unit;
            }

            public void encode(B buf, V value) {
                if (value != unit) throw new IllegalStateException("Can't encode '" + value + "', expected '" + unit + "'");
            }
        };
    }
}
