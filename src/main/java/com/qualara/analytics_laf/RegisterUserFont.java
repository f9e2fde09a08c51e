package com.qualara.analytics_laf;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.io.File;

/**
 * Makes the fonts a user installed for himself only (not system-wide) known to Java, which finds
 * only the system fonts, so that the look and feel and the output can use them.
 */
public class RegisterUserFont {

    private RegisterUserFont() {
    }

    /** Registers every TrueType/OpenType font in the user's own font folders. */
    public static void registerFont() {
        // Nothing is registered in a headless environment.
        if (GraphicsEnvironment.isHeadless())
            return;
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        String home = System.getProperty("user.home");
        String os = System.getProperty("os.name", "").toLowerCase();
        File[] dirs;
        if (os.startsWith("windows")) {
            // Falls back to home\AppData\Local when LOCALAPPDATA is not set.
            String local = System.getenv("LOCALAPPDATA");
            dirs = new File[] { new File(local != null ? local : home + "\\AppData\\Local", "Microsoft\\Windows\\Fonts") };
        } else if (os.startsWith("mac")) {
            dirs = new File[] { new File(home, "Library/Fonts") };
        } else {
            // Both per-user font folders are searched, since either may hold fonts.
            dirs = new File[] { new File(home, ".fonts"), new File(home, ".local/share/fonts") };
        }
        for (File dir : dirs)
            register(ge, dir);
    }

    private static void register(GraphicsEnvironment ge, File dir) {
        // listFiles returns null for a missing or unreadable folder, which is then skipped.
        File[] files = dir.listFiles();
        if (files == null)
            return;
        for (File f : files) {
            String name = f.getName().toLowerCase();
            if (f.isDirectory()) {
                // Subfolders are searched too.
                register(ge, f);
            } else if (name.endsWith(".ttf") || name.endsWith(".otf")) {
                try {
                    // The result of registerFont is ignored, so a font whose name is already
                    // registered is left as it is.
                    ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, f));
                } catch (Exception e) {
                    // not a usable font file: skip it
                }
            }
        }
    }
}
