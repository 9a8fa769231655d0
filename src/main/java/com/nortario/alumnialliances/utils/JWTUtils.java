package com.nortario.alumnialliances.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class JWTUtils {

    /**
     * The payload (claims) of a JWT as JSON text. The signature is not checked.
     */
    public static String decoded(String JWTEncoded) throws Exception {
        String[] split = JWTEncoded.split("\\.");
        // Part 1 is the payload. A token with no dot throws ArrayIndexOutOfBoundsException.
        return new String(Base64.decode(split[1], Base64.URL_SAFE), StandardCharsets.UTF_8);
    }
}
