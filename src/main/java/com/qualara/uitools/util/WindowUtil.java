package com.qualara.uitools.util;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JRootPane;
import javax.swing.RootPaneContainer;

/**
 * Window placement helpers.
 */
public class WindowUtil {

	/** Whether a window with these bounds would show on one of the screens (so saved bounds can be reused). */
	public static boolean intersectsScreen(Rectangle bounds) {
		if (bounds == null || GraphicsEnvironment.isHeadless()) {
			return false;
		}
		for (GraphicsDevice gd : GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()) {
			if (gd.getDefaultConfiguration().getBounds().intersects(bounds)) {
				return true;
			}
		}
		return false;
	}

	/** Gives the window the Mac full screen button (no effect elsewhere). */
	public static void setMacWindowCanFullScreen(Window window, boolean canFullScreen) {
		if (window instanceof RootPaneContainer) {
			JRootPane root = ((RootPaneContainer) window).getRootPane();
			root.putClientProperty("apple.awt.fullscreenable", Boolean.valueOf(canFullScreen));
		}
	}

	private WindowUtil() {
	}
}
