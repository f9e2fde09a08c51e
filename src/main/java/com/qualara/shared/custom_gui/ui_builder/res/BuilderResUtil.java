package com.qualara.shared.custom_gui.ui_builder.res;

import java.net.URL;
import java.util.Locale;

/**
 * Strings and images of the Custom Dialog Builder library. They come from the builder bundle and image
 * folder of the client (BuilderResBundle); a key that bundle lacks is returned itself, so it shows on
 * screen.
 */
public final class BuilderResUtil {

    private BuilderResUtil() {
    }

    public static void setLocale(Locale locale) {
        // Each method forwards to the client's class of the same simple name. That is why the
        // class is written fully qualified rather than imported.
        com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil.setLocale(locale);
    }

    /**
     * Returns the key itself when the bundle lacks it; callers wanting a fallback must test for
     * that.
     */
    public static String getString(String key) {
        return com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil.getString(key);
    }

    /** An image of the builder image folder by file name; null when it is not on the class path. */
    public static URL getImageResource(String fileName) {
        return com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil.getImageResource(fileName);
    }
}
