/*
 * Checks that decodeToken reads back a UserNameToken written by encodeToken, and that it rejects
 * Base64 text carrying a serialized HashMap with ClassNotFoundException.
 */
package com.qualara.security.token;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

class SecurityTokenTest
{
    @Test
    void decodesATokenItEncodedAndRefusesAStreamOfAnotherClass() throws Exception
    {
        assertEquals("bob", SecurityToken.decodeToken(SecurityToken.encodeToken(new UserNameToken("bob", "pw"))).getUsername());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources flushes the serialized HashMap into bytes
        // before toByteArray reads it.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes))
        {
            out.writeObject(new HashMap<String, String>());
        }
        // refused before a HashMap is built, not cast after it
        assertThrows(ClassNotFoundException.class,
            () -> SecurityToken.decodeToken(Base64.getEncoder().encodeToString(bytes.toByteArray())));
    }
}
