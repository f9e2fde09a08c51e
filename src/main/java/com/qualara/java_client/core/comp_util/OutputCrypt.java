package com.qualara.java_client.core.comp_util;

/** Password protection of output (.spv) documents; see FileCrypt for the file layout. */
public final class OutputCrypt {

    private static final FileCrypt sCrypt = new FileCrypt("QSPVENC1");

    private OutputCrypt() {
    }

    /** Whether the file is a password-protected one. */
    public static boolean isEncrypted(String path) {
        return sCrypt.isEncrypted(path);
    }

    /** Writes a protected copy of the source; false if it could not. */
    public static boolean encrypt(String password, String sourcePath, String targetPath) {
        return sCrypt.encrypt(password, sourcePath, targetPath);
    }

    /** Writes the plain content of a protected file; false for a wrong password. */
    public static boolean decrypt(String password, String sourcePath, String targetPath) {
        return sCrypt.decrypt(password, sourcePath, targetPath);
    }
}
