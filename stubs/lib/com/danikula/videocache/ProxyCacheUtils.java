/*
 * Stand-in for AndroidVideoCache's com.danikula.videocache.ProxyCacheUtils (the library is not
 * served on Maven Central). Written from its caller, utility/VideoFileNameGenerator: computeMD5
 * gives the MD5 of the text's UTF-8 bytes as 32 lower-case hex digits.
 */
package com.danikula.videocache;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ProxyCacheUtils {

    public static String computeMD5(String string) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
