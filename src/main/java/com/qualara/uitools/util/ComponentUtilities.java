package com.qualara.uitools.util;

import java.awt.Dimension;
import java.awt.FontMetrics;

import javax.swing.JComboBox;

/**
 * Sizing helpers for controls.
 */
public class ComponentUtilities {

	/**
	 * Sizes the combo to show the sample text (plus its arrow), at most maxWidth wide (no limit when
	 * 0) and at least minWidth.
	 */
	public static void setupComboSizes(JComboBox combo, String sample, int maxWidth, int minWidth) {
		FontMetrics fm = combo.getFontMetrics(combo.getFont());
		Dimension pref = combo.getPreferredSize();
		// The arrow button's width is taken as the combo height plus 8, e.g. 30 pixels for a
		// height of 22.
		int arrow = pref.height + 8;
		int w = fm.stringWidth(sample == null ? "" : sample) + arrow;
		if (maxWidth > 0) {
			w = Math.min(w, maxWidth);
		}
		// The minimum is applied last, so minWidth wins when it is larger than maxWidth.
		w = Math.max(w, minWidth);
		Dimension d = new Dimension(w, pref.height);
		combo.setPreferredSize(d);
		combo.setMinimumSize(d);
		// All three sizes are set alike, so layouts can neither stretch nor shrink the combo.
		combo.setMaximumSize(d);
	}

	private ComponentUtilities() {
	}
}
