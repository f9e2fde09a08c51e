/*
 * Paints DBListEntry cells for a list that lacks focus. One opaque label is reused for every cell:
 * it takes the entry's text and icon, and each cell gets a white background with black text
 * whatever its selection state. Text is passed through the bidi preparation when that mode is on.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class DBSelectDataListFocusLostRenderer extends JLabel implements ListCellRenderer {
	
   public DBSelectDataListFocusLostRenderer() {
      // Without opacity the white background would not be painted.
      setOpaque(true);
      setVerticalAlignment(CENTER);
    }

    public Component getListCellRendererComponent(JList list, Object value, int index,
        boolean isSelected, boolean cellHasFocus) {

      // Every list value must be a DBListEntry, or this cast fails.
      DBListEntry entry = (DBListEntry)value;

      setText(entry.getText());

      setIcon(entry.getImage());

      // without focus, selected entries are drawn like unselected ones
      if (isSelected) {
        setBackground(Color.white);
        setForeground(Color.black);
      } else {
        setBackground(Color.white);
        setForeground(Color.black);
      }
      
      return this;
    }
    
    /**
     * Bidi preparation is applied only when ComponentState reports the mode and the text is
     * non-empty. Null or "" goes straight to JLabel.
     */
    public void setText(String x) {
		if (ComponentState.isBtdRtlOrLtr() && x != null && x.length() > 0 )
			super.setText(ComponentState.prepareStringForBidiRendering(x));
		else
			super.setText(x);
	}
  }
