package com.qualara.java_client.ui.dialogs.post_processing_output;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public abstract class EnumListRenderer extends DefaultListCellRenderer {
	
	
	EnumListRenderer() {
	
	}
	
	/**
	 * Returning null keeps the text the default renderer already set.
	 */
	public abstract String getEnumTypeStringRepresentation(Enum enumObject, int index);
	
	private void prepCellRenderer(JList list, Enum object, int index, boolean isSelected) {
		String text = null;
		if (object != null)
			text = getEnumTypeStringRepresentation(object, index);
		// A null value or null text leaves the default renderer's text and accessibility names
		// unchanged.
		if (text != null) {
			// show the custom text in the cell
			setText(text);
			// expose the same text to accessibility tools
			getAccessibleContext().setAccessibleDescription(text);
			getAccessibleContext().setAccessibleName(text);
		}
		// Without opacity the background color set below would not be painted.
		setOpaque(true);
		// go get the colors
		Color fg = getForegroundColor(list, isSelected);
		Color bg = getBackgroundColor(list, isSelected);
		// set the colors
		setForeground(fg);
		setBackground(bg);
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value,
												  int index, boolean isSelected, boolean cellHasFocus) {
		// let the default renderer set up the cell, then apply the enum text and colors
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		// Model values must be Enum or null, or the cast throws ClassCastException. The index
		// passed on is always -1 here, not the cell's row.
		prepCellRenderer(list, (Enum)value, -1, isSelected);
		// One renderer instance is reused for every cell, so each call must reset all state it
		// touches.
		return this;
	}
	
	/**
	 * Returns the foreground color for this particular cell.
	 * @param isSelected whether this particular cell is selected.
	 */
	public Color getForegroundColor(JList list, boolean isSelected) {
		Color fg = list.getForeground();
		if (isSelected) {
			fg = list.getSelectionForeground();
		}
		return fg;
	}
	
	/**
	 * Returns the background color for this particular cell.
	 * @param isSelected whether this particular cell is selected.
	 */
	public Color getBackgroundColor(JList list, boolean isSelected) {
		Color bg = list.getBackground();
		if (isSelected) {
			bg = list.getSelectionBackground();
		}
		return bg;
	}
}
