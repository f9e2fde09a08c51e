package com.qualara.uitools.drop_menu_button;

import javax.swing.ImageIcon;

/**
 * A DropButton for toolbars and option pages: optionally with its own arrow image, and flat
 * (no button border until the mouse is over it) when asked.
 */
public class DropButtonEx extends DropButton {

	private static final long serialVersionUID = 1L;

	public DropButtonEx(DropButtonDrawer drawer) {
		super(drawer);
	}

	public DropButtonEx(DropButtonDrawer drawer, ImageIcon arrowIcon, boolean flat) {
		super(drawer);
		mArrowIcon = arrowIcon;
		if (flat) {
			setContentAreaFilled(false);
			setRolloverEnabled(true);
			// The content area is drawn only while the mouse is over the button. The listener
			// follows every model change.
			getModel().addChangeListener(e -> setContentAreaFilled(getModel().isRollover()));
		}
	}
}
