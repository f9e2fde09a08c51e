/*
 * Message ids of the encryption provider, each pairing a code with a sub-code; each constant
 * registers itself under its code as the enum initializes, so fromCode can map a code string back
 * to its constant.
 */
package com.qualara.ae.encryption.provider;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * Messages of the encryption provider, its keystore wrappers and the password utilities.
 */
public enum EncryptionProviderMessages implements LocMsgId {

    ENCRYPTION_FAILURE("AEQEP0001E", "500"),
    UNENCRYPTION_FAILURE("AEQEP0002E", "500"),
    ENCODING_FAILURE("AEQEP0003E", "500"),
    DECODING_FAILURE("AEQEP0004E", "500"),
    KEYSTORE_INIT_FAILURE("AEQEP0005E", "500"),
    KEYSTORE_STORE_FAILURE("AEQEP0006E", "500"),
    KEYSTORE_RETRIEVE_FAILURE("AEQEP0007E", "500"),
    KEYSTORE_REMOVE_FAILURE("AEQEP0008E", "500"),
    MODULE_INIT_PROPERTIES_NOT_FOUND("AEQEP0009E", "500"),
    MODULE_INIT_KEYSTORE_PASSWORD_FAILURE("AEQEP0010E", "500"),
    MODULE_INIT_KEYSTORE_FAILURE("AEQEP0011E", "500"),
    MODULE_INIT_UNKOWN_FAILURE("AEQEP0012E", "500"),
    MODULE_INIT_UNABLE_TO_GET_KEY("AEQEP0013E", "500"),
    PASSWORD_UTIL_WRONG_ARGS("AEQEP0014I", "200"),
    PASSWORD_UTIL_RESULT("AEQEP0015I", "200");

    /**
     * A nested holder is needed because an enum constructor may not touch the enum's own static
     * fields; the holder class initializes on first use from the constructor instead.
     */
    private static final class CodesCache {
        static HashMap<String, EncryptionProviderMessages> code2Enum = new HashMap<String, EncryptionProviderMessages>();
    }

    private String code;
    private String subCode;

    EncryptionProviderMessages(String code, String subCode) {
        this.code = code;
        this.subCode = subCode;
        // A repeated code would replace the earlier constant in the map.
        CodesCache.code2Enum.put(code, this);
    }

    public String getCode() {
        return code;
    }

    public String getSubCode() {
        return subCode;
    }

    /**
     * The fully qualified enum class name serves as the resource bundle name.
     */
    public String getBundleName() {
        return getClass().getName();
    }

    /**
     * Returns null for a code that no constant holds.
     */
    public static EncryptionProviderMessages fromCode(String code) {
        return CodesCache.code2Enum.get(code);
    }
}
