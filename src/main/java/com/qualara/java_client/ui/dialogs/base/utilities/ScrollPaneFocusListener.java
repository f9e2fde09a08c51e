/*
 * Recolors scroll pane borders when a target variable list loses focus. With a map of panes to
 * lists, every pane turns gray if any list holds items and red if all are empty. Without a map,
 * only the given pane is judged, by its own list.
 */
package com.qualara.java_client.ui.dialogs.base.utilities;

import com.qualara.java_client.ui.controls.TargetVariableList;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

class ScrollPaneFocusListener implements FocusListener {
	private final JScrollPane scrollPane;
	private final TargetVariableList list;
	private final Map<JScrollPane, TargetVariableList> map;

	public ScrollPaneFocusListener(JScrollPane scrollPane, TargetVariableList list, Map<JScrollPane, TargetVariableList> map) {
		this.scrollPane = scrollPane;
		this.list = list;
		this.map = map; 
	}

	@Override
	public void focusGained(FocusEvent fe) {
	}

	// we have to check map first
	public void focusLost(FocusEvent fe) {
		// A null or empty map falls back to the single-pane check below. For example, with two
		// lists of sizes 0 and 3, both panes turn gray.
		if (map != null && !map.isEmpty()) {
			boolean hasDataInAnyTargetVariableList = false;
			for (TargetVariableList targetVariableList : map.values()) {
				if (targetVariableList.getModel().getSize() > 0) {
					hasDataInAnyTargetVariableList = true;
					for (JScrollPane curScrollPane : map.keySet()) {
						// In the map case, panes whose border is null keep it.
						if( curScrollPane != null && curScrollPane.getBorder() != null ) {
							curScrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));
						}
					}
					return;
				}
			}
			if (!hasDataInAnyTargetVariableList) {
				for (JScrollPane curScrollPane : map.keySet()) {
					if(curScrollPane != null && curScrollPane.getBorder() != null) {
						curScrollPane.setBorder(BorderFactory.createLineBorder(Color.red));
					}
				}
			}
		} else if (scrollPane != null) {
			// A pane with a null border turns red even when its list has items.
			if (scrollPane.getBorder() != null && list.getModel().getSize() > 0) {
				scrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));
			} else {
				scrollPane.setBorder(BorderFactory.createLineBorder(Color.red));
			}
		}
	}
}
