package com.qualara.uitools.dialogs;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Arrays;

/**
 * Keeps a window (or other component) from being resized below a minimum size.
 */
public class ResizeConstrainer extends ComponentAdapter {

	private Dimension mMinSize;

	public ResizeConstrainer(Component comp, Dimension minSize) {
		mMinSize = minSize != null ? new Dimension(minSize) : new Dimension(0, 0);
		if (comp != null && !Arrays.asList(comp.getComponentListeners()).contains(this)) {
			comp.addComponentListener(this);
		}
	}

	public Dimension getSizeConstraints() {
		return new Dimension(mMinSize);
	}

	public void setSizeConstraints(Dimension minSize) {
		if (minSize != null) {
			mMinSize = new Dimension(minSize);
		}
	}

	public void componentResized(ComponentEvent e) {
		Component c = e.getComponent();
		Dimension d = c.getSize();
		if (d.width < mMinSize.width || d.height < mMinSize.height) {
			c.setSize(Math.max(d.width, mMinSize.width), Math.max(d.height, mMinSize.height));
		}
	}
}
