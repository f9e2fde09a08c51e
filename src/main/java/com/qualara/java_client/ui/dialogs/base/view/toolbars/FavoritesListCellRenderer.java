/*
 * Draws favourites the way ToolsListCellRenderer does, but replaces the text with a custom label
 * looked up by action id in a map.
 */
package com.qualara.java_client.ui.dialogs.base.view.toolbars;

import java.awt.Component;
import java.util.Map;

import javax.swing.JList;

class FavoritesListCellRenderer extends ToolsListCellRenderer {
	
	/**
	 * The map belongs to the caller and is read on every paint, so changes show after the next
	 * repaint.
	 */
	private Map<String, String> customNames;
	
	public FavoritesListCellRenderer(Map<String, String> customNames) {
		this.customNames = customNames;
	}
	
	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index,
	        boolean isSelected, boolean cellHasFocus) {
		
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		
		if (value instanceof MenuItem) {
			MenuItem item = (MenuItem) value;
			
			String customName = customNames.get(item.getActionId());
			// A missing or empty entry keeps the text set by the superclass.
			if (customName != null && !customName.isEmpty()) {
				setText(customName);
			}
		}
		
		return this;
	}
}
