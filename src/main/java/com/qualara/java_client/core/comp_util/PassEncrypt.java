package com.qualara.java_client.core.comp_util;

import java.io.UnsupportedEncodingException;

/**
 * The client core's password scrambler: the shared one plus scrambling of a text in a given
 * charset, as the logon message sends user id and password.
 */
public class PassEncrypt extends com.qualara.shared.core_tools.utils.PassEncrypt {

    /** Scrambles the bytes of the text in the charset (UTF-8 if the charset is unknown). */
    public byte[] encrypt(String text, String charsetName) {
        byte[] data;
        try {
            data = (text == null ? "" : text).getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            data = (text == null ? "" : text).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        }
        return encrypt(data);
    }
}
