/*
 * Carries the color to apply along with the fixed "apply" command, so an ActionListener can cast
 * the event and read getColor.
 */
package com.qualara.uitools.drop_menu_button;

import java.awt.Color;
import java.awt.event.ActionEvent;

/**
 * The action of a DropButton: apply this color.
 */
public class DropApplyEvent extends ActionEvent {

	private static final long serialVersionUID = 1L;
	private final Color mColor;

	public DropApplyEvent(Object source, Color color) {
		super(source, ACTION_PERFORMED, "apply");
		mColor = color;
	}

	public Color getColor() {
		return mColor;
	}
}
