// Stand-in for Minecraft's PacketByteBuf: strings as a VarInt UTF-8 length and the bytes.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class class_2540 {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int readerIndex;

    public class_2540 method_10814(String string) {
        // No length limit is checked, while Minecraft's buffer throws above 32767 characters.
        byte[] utf8 = string.getBytes(StandardCharsets.UTF_8);
        int n = utf8.length;
        for (; n >= 0x80; n >>>= 7) written.write(n & 0x7F | 0x80);
        written.write(n);
        written.write(utf8, 0, utf8.length);
        return this;
    }

    public String method_19772() {
        byte[] data = written.toByteArray();
        int length = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = data[readerIndex++];
            length |= (b & 0x7F) << shift;
            if (b >= 0) break;
        }
        readerIndex += length;
        return new String(data, readerIndex - length, length, StandardCharsets.UTF_8);
    }
}
