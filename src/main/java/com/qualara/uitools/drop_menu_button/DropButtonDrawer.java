package com.qualara.uitools.drop_menu_button;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Draws the face of a DropButton: its picture with the currently chosen color.
 */
public abstract class DropButtonDrawer {

	/** Draws into r; color is the button's chosen color (null for none). */
	public abstract void draw(Graphics2D g, Rectangle r, Color color, boolean enabled);
}
