package com.qualara.java_client.ui.dialogs.common;

import java.awt.GridBagConstraints;

/**
 * Grid bag constraints for a cell, set up in one expression: new GBC(x, y).template(base).fill(...).
 */
public class GBC extends GridBagConstraints {

	private static final long serialVersionUID = 1L;

	public GBC(int gridx, int gridy) {
		this.gridx = gridx;
		this.gridy = gridy;
	}

	/** Takes everything but the cell from the template. */
	public GBC template(GridBagConstraints t) {
		// The cell (gridx, gridy) from the constructor is kept.
		gridwidth = t.gridwidth;
		gridheight = t.gridheight;
		weightx = t.weightx;
		weighty = t.weighty;
		anchor = t.anchor;
		fill = t.fill;
		// A copy, so the template and this constraint never share one Insets. t.insets must not be
		// null.
		insets = (java.awt.Insets) t.insets.clone();
		ipadx = t.ipadx;
		ipady = t.ipady;
		return this;
	}

	public GBC fill(int fill) {
		this.fill = fill;
		return this;
	}
}
