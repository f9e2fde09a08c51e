package com.qualara.vis.graphboard;

import java.io.File;

/**
 * Where the visualization repository of the user is kept: a folder under the user's application
 * data named by the client path part (for example "Vendor/Product 30").
 */
public final class VisRepository {
    /**
     * Used until a host sets its own part.
     */
    private static String sClientPathPart = "Graphboard";

    private VisRepository() {
    }

    public static synchronized void setClientPathPart(String part) {
        // Null or blank is ignored and the previous part kept. A valid part is stored trimmed.
        if (part != null && part.trim().length() > 0) {
            sClientPathPart = part.trim();
        }
    }

    public static synchronized String getClientPathPart() {
        return sClientPathPart;
    }

    /** The repository folder: APPDATA (Windows) or the home folder, then the client path part. */
    public static File getRepositoryDirectory() {
        // APPDATA is set on Windows; elsewhere it is usually unset and the home folder is used.
        // The folder is not created here.
        String base = System.getenv("APPDATA");
        if (base == null) {
            base = System.getProperty("user.home");
        }
        return new File(base, getClientPathPart());
    }
}
