package com.obvezo.framework.ui.swing;

import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.ui.common.UIElement;

/** The Swing user interface of one feature. */
public interface ExtensionObjectSwingUI {
    /**
     * The feature whose help and validation FrameworkSwingSupport works on for this interface.
     */
    Feature getFeature();

    UIElement getUIElement();
}
