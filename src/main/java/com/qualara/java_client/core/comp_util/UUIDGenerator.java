package com.qualara.java_client.core.comp_util;

import java.util.UUID;

/** Makes unique names, such as for temporary files. */
public final class UUIDGenerator {

    private UUIDGenerator() {
    }

    /** A new random UUID in its 36-character text form. */
    public static String createUUID() {
        // A random (version 4) UUID, in lower-case hex with hyphens.
        return UUID.randomUUID().toString();
    }
}
