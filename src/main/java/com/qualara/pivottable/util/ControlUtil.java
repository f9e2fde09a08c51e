package com.qualara.pivottable.util;

import com.qualara.pivottable.resources.PTResUtil;

import java.awt.Insets;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

/**
 * Makes the small controls of the Pivot Table Editor.
 */
public class ControlUtil {

	private ControlUtil() {
	}

	/**
	 * Makes a toggle button showing the icon of the resource key (its text when it has no
	 * icon), with the key's tooltip.
	 * @param key the resource key (its _IMAGE and _TOOLTIP entries are used)
	 * @param flat true for a button without border or focus mark, like a toolbar button
	 */
	public static JToggleButton createIconToggleButton(String key, boolean flat) {
		JToggleButton button = new JToggleButton();
		// An icon wins over text; without a text entry the key itself is shown, so the button is
		// never blank.
		URL url = PTResUtil.getImageURL(key);
		if (url != null) {
			button.setIcon(new ImageIcon(url));
		} else {
			String text = PTResUtil.getString(key);
			button.setText(text != null ? text : key);
		}
		String tip = PTResUtil.getTooltip(key);
		if (tip != null) {
			button.setToolTipText(tip);
		}
		// The key is the action command, so one listener can tell the buttons apart.
		button.setActionCommand(key);
		if (flat) {
			button.setBorderPainted(false);
			button.setFocusPainted(false);
			button.setContentAreaFilled(false);
			// A one-pixel margin keeps a flat button tight around its icon.
			button.setMargin(new Insets(1, 1, 1, 1));
		}
		return button;
	}
}
