package com.obvezo.ui.swing;

import java.awt.Component;

import com.obvezo.framework.ui.common.UIElement;

/** A user-interface element shown by a Swing component. */
public interface SwingElement extends UIElement {
    /**
     * The component that shows this element; tab-state saving walks its children.
     */
    Component asComponent();
}
