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
	private final Component mComponent;

	public ResizeConstrainer(Component comp, Dimension minSize) {
		mComponent = comp;
		// The size is copied, so the caller's Dimension can change afterwards. Null means no
		// minimum.
		mMinSize = minSize != null ? new Dimension(minSize) : new Dimension(0, 0);
		if (comp != null && !Arrays.asList(comp.getComponentListeners()).contains(this)) {
			comp.addComponentListener(this);
		}
	}

	/** The component kept from shrinking. */
	public Component getComponent() {
		return mComponent;
	}

	public Dimension getSizeConstraints() {
		// A copy is returned, so callers cannot change the limit through it.
		return new Dimension(mMinSize);
	}

	public void setSizeConstraints(Dimension minSize) {
		// Null keeps the current minimum.
		if (minSize != null) {
			mMinSize = new Dimension(minSize);
		}
	}

	/** Lets every file name field in the component redraw its (shortened) name for its new size. */
	protected void recursiveUpdateFileTextField(Component comp) {
		if (comp instanceof com.qualara.uitools.controls.IFileTextFieldAccessor) {
			((com.qualara.uitools.controls.IFileTextFieldAccessor) comp).updateText();
		}
		if (comp instanceof java.awt.Container) {
			for (Component c : ((java.awt.Container) comp).getComponents()) {
				recursiveUpdateFileTextField(c);
			}
		}
	}

	public void componentResized(ComponentEvent e) {
		Component c = e.getComponent();
		Dimension d = c.getSize();
		// Only the axis that is too small grows. With a minimum of 300x200, a resize to 250x400
		// becomes 300x400. The resize event that setSize fires then passes this check, so it does
		// not repeat.
		if (d.width < mMinSize.width || d.height < mMinSize.height) {
			c.setSize(Math.max(d.width, mMinSize.width), Math.max(d.height, mMinSize.height));
		}
	}
}
