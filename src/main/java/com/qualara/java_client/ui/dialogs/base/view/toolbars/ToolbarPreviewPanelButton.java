/*
 * Preview button that keeps its own selection flag in place of the button model's.
 */
package com.qualara.java_client.ui.dialogs.base.view.toolbars;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JButton;

public class ToolbarPreviewPanelButton extends JButton {

	private boolean mSelected;

	public boolean isSelected() {
		return mSelected;
	}

	public void setSelected(boolean selected) {
		mSelected = selected;
	}

	public void paint(Graphics g) {
		super.paint(g);

		// When selected but unfocused, a gray square outline is drawn over the normal painting.
		// setSelected does not repaint.
		if (isSelected()&& !hasFocus()) {
			g.setColor(Color.GRAY);
			// mark the selected, unfocused button with a gray square
			g.drawRect(2, 2, 15, 15);
		}
	}

}
