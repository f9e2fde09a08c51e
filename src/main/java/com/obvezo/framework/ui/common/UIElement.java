package com.obvezo.framework.ui.common;

/** A piece of a feature's user interface (a panel, a tab set, a control). */
public interface UIElement {
}
