package com.qualara.java_client.core.documents.data.data_access;

/**
 * Proxy for the password-protected (encrypted) .sav and .zsav components: the same server package
 * as SavDacProxy, whose check of such a file answers ERR_FILE_ENCRYPTED (it cannot be opened
 * without its password).
 */
public class SavCryptDacProxy extends SavDacProxy {

    /** The server's answer for a data file that is password protected. */
    public static final int ERR_FILE_ENCRYPTED = 2009;

    private static SavCryptDacProxy sProxy = null;

    /**
     * This is its own shared instance, apart from SavDacProxy's, since each class has its own
     * sProxy.
     */
    public static synchronized SavCryptDacProxy getSavCryptDacProxy() {
        if (sProxy == null)
            sProxy = new SavCryptDacProxy();
        return sProxy;
    }

    private SavCryptDacProxy() {
    }

    /** True when the file is a password-protected data file. */
    @Override
    public boolean validateFile(String fileSpec) {
        // Only code 2009 gives true; a file that opens plainly (code 0) gives false here.
        return validateFileOnServer(fileSpec) == ERR_FILE_ENCRYPTED;
    }
}
