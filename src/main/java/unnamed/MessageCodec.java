/*
 * Frames a query and its content as a run of blocks, each a five-character decimal length followed
 * by that many bytes, and reads such blocks back. When compression is requested, encode passes the
 * content through a helper call. In encrypted mode, encode emits three blocks instead of two: the
 * query, a block derived from the instance key, and a block derived from the key and the content.
 * decode reads two blocks, query then content, applying the key-based call in encrypted mode and
 * then the helper for data marked compressed.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

/**
 * The helpers are the Alipay SDK's own: u.n (random key), n.b (gzip), n.d (RSA key wrap with the
 * SDK's public key l.a.e), n.e (DESede).
 * Sends a query and its content as length-prefixed frames, optionally compressing and encrypting
 * the content.
 */
public final class MessageCodec {
    /**
     * Set once in the constructor from the SDK helper called with 24, and reused by every encode
     * and decode on this instance.
     */
    public String key;
    public boolean encrypted;

    public MessageCodec(boolean encrypted) {
        this.encrypted = encrypted;
        key = com.alipay.sdk.m.u.n.a(24);
    }


    /**
     * Returns null when no arrays are given, and also on any write error, including a null
     * element, because the exception is swallowed. Otherwise each array contributes its length and
     * its bytes, so a 12-byte array becomes the characters 00012 followed by those 12 bytes. Five
     * characters hold lengths only up to 99999.
     */
    public static byte[] pack(byte[]... data) {
        if (data.length == 0) {
            return null;
        }
        ByteArrayOutputStream output = null;
        DataOutputStream out = null;
        try {
            output = new ByteArrayOutputStream();
            out = new DataOutputStream(output);
            for (int i = 0; i < data.length; i++) {
                out.write( // 用 5 个字节存储长度
                        String.format(Locale.getDefault(), "%05d", data[i].length)
                                .getBytes()
                );
                out.write(data[i]);
            }
            out.flush();
            return output.toByteArray();
        } catch (Exception e) {
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (Exception e) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                }
            }
        }
        return null;
    }

    public final ByteResult encode(
            QueryMessage message, boolean compress) {
        byte[] query = message.query.getBytes();
        byte[] data = message.content.getBytes();
        if (compress) {
            try {
                data = com.alipay.sdk.m.n.b.a(data);
            } catch (Exception e) {
                // Clearing the flag when the helper throws keeps the returned compressed flag true
                // to the bytes actually packed. decode then does not try to undo a step that never
                // ran.
                compress = false;
            }
        }
        byte[] result;
        if (encrypted) {
            result = pack(query, com.alipay.sdk.m.n.d.a(key, com.alipay.sdk.m.l.a.e), com.alipay.sdk.m.n.e.b(key, data, null));
        } else {
            result = pack(query, data);
        }
        return new ByteResult(compress, result);
    }

    public final QueryMessage decode(ByteResult byteResult) {
        byte[] data = null;
        byte[] content = null;
        ByteArrayInputStream input = null;
        try {
            input = new ByteArrayInputStream(byteResult.data);
            byte[] block_length = new byte[5];
            // 读取 5 个字节，即所需的长度
            input.read(block_length);
            // The five length bytes are parsed as a decimal number; anything else makes parseInt
            // throw, which the catch turns into the partial result below.
            byte[] block = new byte[Integer.parseInt(new String(block_length))];
            input.read(block);
            data = block;

            byte[] content_length = new byte[5];
            input.read(content_length);
            int length = Integer.parseInt(new String(content_length));
            // A zero length leaves content null, so the message comes back with only its query.
            if (length > 0) {
                block = new byte[length];
                input.read(block);
                if (encrypted) {
                    block = com.alipay.sdk.m.n.e.a(key, block, null);
                }
                if (byteResult.compressed) {
                    block = com.alipay.sdk.m.n.b.b(block);
                }
                content = block;
            }
        } catch (Exception e) {
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                }
            }
        }
        // An exception mid-parse is swallowed, so whatever was read before it is still returned;
        // the result is null only when neither block was read.
        if (data == null && content == null) {
            return null;
        } else {
            String query = null;
            String message = null;
            if (data != null) {
                query = new String(data);
            }
            if (content != null) {
                message = new String(content);
            }
            return new QueryMessage(query, message);
        }
    }
}
