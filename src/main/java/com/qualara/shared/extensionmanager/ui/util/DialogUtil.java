package com.qualara.shared.extensionmanager.ui.util;

import com.qualara.uitools.controls.WindowsButtonGroup;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.JButton;

/**
 * Layout helpers of the extension manager's dialogs, with the spacing rules of the client's
 * dialogs.
 */
public class DialogUtil extends UIToolDialogUtil {

	/** Space around an ordinary control. */
	public static Insets getStandardControlInsets() {
		return new Insets(2, 0, 2, 0);
	}

	/** The drawn part of a push button's insets; the gap between buttons is left + right. */
	public static Insets getStandardButtonInsets() {
		return new Insets(2, 3, 2, 3);
	}

	/** Space between the view and the command buttons. */
	public static int getMainButtonGap() {
		return 11;
	}

	/** Adds comp to the grid bag container at column x, row y, over w x h cells, with anchor and insets (none when null). */
	public static void addUsingGBL(Container container, Component comp, GridBagConstraints gbc, int x, int y, int w,
			int h, int anchor, Insets insets) {
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = w;
		gbc.gridheight = h;
		gbc.anchor = anchor;
		// One GridBagConstraints is reused across calls. Each component gets its own copy of the
		// insets, so a later change to the passed Insets leaves it alone. Null means zero insets.
		gbc.insets = insets != null ? (Insets) insets.clone() : new Insets(0, 0, 0, 0);
		container.add(comp, gbc);
	}

	/** Groups the command buttons of the panel so the arrow keys move among them. */
	public static WindowsButtonGroup createCmdButtonGroup(Container panel) {
		WindowsButtonGroup grp = new WindowsButtonGroup();
		grp.wantAllFocusable(true);
		addButtons(panel, grp);
		return grp;
	}

	private static void addButtons(Container c, WindowsButtonGroup grp) {
		for (Component child : c.getComponents()) {
			if (child instanceof JButton) {
				grp.add((AbstractButton) child);
			} else if (child instanceof Container && !(child instanceof AbstractButton)) {
				addButtons((Container) child, grp);
			}
		}
	}

	/** The Help button on the Mac: the round question mark button, no text. */
	public static void setupMacHelpButton(JButton helpButton) {
		// os.name defaults to "" when unset. Lowercasing with Locale.ENGLISH keeps the test from
		// depending on the user's locale.
		if (helpButton != null && System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH).startsWith("mac")) {
			helpButton.putClientProperty("JButton.buttonType", "help");
			helpButton.setText("");
		}
	}

	protected DialogUtil() {
	}
}
