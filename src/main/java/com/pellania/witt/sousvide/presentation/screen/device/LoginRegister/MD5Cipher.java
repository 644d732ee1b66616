/*
 * Hashes text with MD5 over its UTF-8 bytes and returns the digest as hex.
 */
package com.pellania.witt.sousvide.presentation.screen.device.LoginRegister;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Cipher {

    /** The lower-case hex MD5 digest of the text (32 characters). */
    public static String MD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the 16 bytes as unsigned, and %032x pads leading zeros, so a digest
            // starting 0x0f still gives 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
