package com.qualara.shared.syntaxeditor;

import java.awt.Color;

import javax.swing.JComponent;

/**
 * Frames a component of an editor while it has the focus (its owner calls doFraming when the
 * component gains the focus and removeFraming when it loses it). The id tells the framers of one
 * editor apart (-1 for a framer of its own).
 */
public class ComponentFocusFramer extends ComponentFramer {
	private final int mId;

	/**
	 * @param id the framer's id, -1 for none
	 * @param comp the component to frame
	 * @param framingColor the border color while framed (null: the component's background)
	 * @param borderSize the border width
	 */
	public ComponentFocusFramer(int id, JComponent comp, Color framingColor, int borderSize) {
		super(comp, framingColor, borderSize);
		mId = id;
		if (framingColor == null) {
			// Set after super(), so the super constructor still gets the null color as it was
			// passed.
			this.framingColor = getNormalColor();
		}
	}

	public int getId() {
		return mId;
	}

	/** True while the component is framed. */
	public boolean isFramed() {
		return framed;
	}
}
