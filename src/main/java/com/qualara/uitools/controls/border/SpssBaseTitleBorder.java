package com.qualara.uitools.controls.border;

import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * A panel framed by a titled border. The title is the panel's accessible name, and it is greyed
 * when the panel is disabled.
 */
public class SpssBaseTitleBorder extends JPanel {

	private static final long serialVersionUID = 1L;

	public SpssBaseTitleBorder() {
		super();
	}

	public SpssBaseTitleBorder(LayoutManager layout) {
		super(layout);
	}

	public SpssBaseTitleBorder(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	public void setBorder(Border border) {
		super.setBorder(border);
		if (border instanceof TitledBorder) {
			// The title becomes the accessible name.
			getAccessibleContext().setAccessibleName(((TitledBorder) border).getTitle());
			updateTitleColor();
		}
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		updateTitleColor();
		// Changing the title colour does not repaint the border by itself.
		repaint();
	}

	private void updateTitleColor() {
		// Colours are read from UIManager at each change, so a new look and feel applies from the
		// next change on.
		if (getBorder() instanceof TitledBorder) {
			((TitledBorder) getBorder()).setTitleColor(isEnabled() ? UIManager.getColor("TitledBorder.titleColor")
					: UIManager.getColor("Label.disabledForeground"));
		}
	}
}
