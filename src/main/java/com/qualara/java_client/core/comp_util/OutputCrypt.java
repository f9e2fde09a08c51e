package com.qualara.java_client.core.comp_util;

/** Password protection of output (.spv) documents; see FileCrypt for the file layout. */
public final class OutputCrypt {

    /**
     * This magic differs from the syntax one, so a file protected as one kind fails both
     * isEncrypted and decrypt of the other.
     */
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

    /**
     * Whether the password opens the protected file (its content is decrypted to a scratch file that is
     * deleted again); false for a wrong password or a file that cannot be read.
     */
    public static boolean decrypt(String password, String sourcePath) {
        java.io.File scratch = null;
        try {
            // The decrypted content briefly exists as plain bytes in this file in the default temp
            // directory.
            scratch = java.io.File.createTempFile("spv", ".tmp");
            // The finally block still runs after this return, so the scratch file is removed
            // either way.
            return sCrypt.decrypt(password, sourcePath, scratch.getPath());
        } catch (java.io.IOException e) {
            return false;
        } finally {
            // If deletion fails, the file is instead scheduled for deletion when the JVM exits.
            if (scratch != null && !scratch.delete()) {
                scratch.deleteOnExit();
            }
        }
    }
}
