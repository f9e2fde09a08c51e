package com.obvezo.framework.ui.swing;

import java.awt.Component;

import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.ui.common.FrameworkUISupport;

/** What the framework offers a Swing session: resources, feature dialogs, help and checks. */
public interface FrameworkSwingSupport extends FrameworkUISupport {
    /** Resources of the extension with the id, or null when it is not loaded. */
    SwingResourceProvider newSwingResourceProvider(String extensionId);

    /** Builds the user interface of the feature. */
    ExtensionObjectSwingUI newSwingUI(Feature feature);

    /** Shows the help of the feature the user interface belongs to. */
    void helpRequested(ExtensionObjectSwingUI ui);

    /**
     * Checks the values of the user interface: required controls must hold values. With
     * showErrors a message names the first one that does not (over parent).
     * @return true when every check passes
     */
    boolean validationRequested(ExtensionObjectSwingUI ui, boolean showErrors, boolean stopAtFirst, boolean applyValues, Component parent);
}
