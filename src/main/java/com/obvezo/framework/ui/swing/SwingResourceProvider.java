package com.obvezo.framework.ui.swing;

import java.net.URL;

import com.obvezo.framework.common.core.ResourceProvider;
import com.obvezo.framework.ui.common.UISession;

/**
 * Resources of a Swing user interface. For a key k the strings are k.LABEL, k.DESCRIPTION,
 * k.TOOLTIP and k.MNEMONIC, the images k.IMAGE and k.LARGE_IMAGE.
 */
public interface SwingResourceProvider extends ResourceProvider {
    /** The label (k.LABEL), or null. */
    String getLabel(String key);

    /** The description (k.DESCRIPTION), or null. */
    String getDescription(String key);

    /** The tool tip (k.TOOLTIP, else the description), or null. */
    String getTooltip(String key);

    /** The mnemonic key code (first character of k.MNEMONIC), or null. */
    Integer getAccessKey(String key);

    /**
     * Taken from k.IMAGE, and getLargeImageURL from k.LARGE_IMAGE.
     */
    URL getImageURL(String key);

    URL getLargeImageURL(String key);

    UISession getUISession();
}
