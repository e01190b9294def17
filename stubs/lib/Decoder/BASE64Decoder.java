/*
 * Stand-in for Decoder.BASE64Decoder (a copy of the old sun.misc Base64 decoder that the app
 * bundled as a jar). No Maven Central artifact serves this package, so it is written here from its
 * callers: decodeBuffer(String), done by java.util.Base64's MIME decoder, which, like the old
 * decoder, skips line breaks and other characters outside the Base64 alphabet.
 */
package Decoder;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {

    public byte[] decodeBuffer(String s) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(s);
        } catch (IllegalArgumentException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
