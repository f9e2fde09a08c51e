package com.qualara.java_client.core.common;

import java.security.SecureRandom;

/**
 * Makes random passwords (e.g. the shared secret that encrypts stored settings) from a secure
 * random source.
 */
public class PasswordGenerator {

    private static final String UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String LOWER = "abcdefghijklmnopqrstuvwxyz";
    private static final String DIGITS = "0123456789";
    private static final String SYMBOLS = "!#$%&()*+,-./:;<=>?@[]^_{|}~";
    private static final String ALL = UPPER + LOWER + DIGITS + SYMBOLS;

    private final SecureRandom mRandom = new SecureRandom();

    /**
     * A password of the given length (at least 4) holding upper and lower case letters, digits and
     * symbols, at least one of each, in random order.
     */
    public String generateStrongPassword(int length) {
        // Lengths below 4 are raised to 4 so that every character class fits; length 0 gives 4
        // characters.
        int n = Math.max(length, 4);
        char[] pw = new char[n];
        pw[0] = pick(UPPER);
        pw[1] = pick(LOWER);
        pw[2] = pick(DIGITS);
        pw[3] = pick(SYMBOLS);
        for (int i = 4; i < n; i++)
            pw[i] = pick(ALL);
        // Fisher-Yates shuffle, so the four required characters do not stay in the first
        // positions.
        for (int i = n - 1; i > 0; i--) {
            // j runs over 0..i inclusive, which keeps every order equally likely.
            int j = mRandom.nextInt(i + 1);
            char c = pw[i];
            pw[i] = pw[j];
            pw[j] = c;
        }
        return new String(pw);
    }

    private char pick(String chars) {
        return chars.charAt(mRandom.nextInt(chars.length()));
    }
}
