package com.qualara.crypto;

import com.qualara.util.crypto.SwordFish;

import java.io.IOException;

/**
 * Reversible encryption of the passwords a client keeps in its settings files (such as the COP
 * password in spssservice.xml). An encrypted value is written as "{enc}" followed by the
 * SwordFish form; a value without that mark is taken to be plain text, so decrypt hands it back
 * as it is and a settings file edited by hand is encrypted the next time it is saved.
 */
public final class ClientCrypto {

    /** Marks the values encrypt produced. */
    static final String MARK = "{enc}";

    /**
     * Only static helpers; never instantiated.
     */
    private ClientCrypto() {
    }

    /** The encrypted form of the text; null stays null. */
    public static String encrypt(String plain) {
        if (plain == null) {
            return null;
        }
        try {
            // The mark lets decrypt tell encrypted values from plain ones. A plain value that
            // itself begins with "{enc}" would therefore be taken as encrypted.
            return MARK + SwordFish.encrypt(plain);
        } catch (IOException e) {
            // Turned unchecked so callers need not handle IOException; the message and cause are
            // kept.
            throw new IllegalStateException("The password cannot be encrypted: " + e.getMessage(), e);
        }
    }

    /**
     * The plain text of a value encrypt produced; any other value (plain text) is returned
     * unchanged, null stays null.
     * @throws IllegalArgumentException when a marked value cannot be decrypted (damaged)
     */
    public static String decrypt(String value) {
        // Unmarked values count as plain text, which is how a hand-edited password passes through
        // until the next save.
        if (value == null || !value.startsWith(MARK)) {
            return value;
        }
        try {
            // Only the mark is cut off; the rest goes to SwordFish as it is.
            return SwordFish.decrypt(value.substring(MARK.length()));
        } catch (IOException e) {
            // IllegalArgumentException because the stored value is at fault, not the state of this
            // class.
            throw new IllegalArgumentException("The encrypted password is damaged: " + e.getMessage(), e);
        }
    }
}
