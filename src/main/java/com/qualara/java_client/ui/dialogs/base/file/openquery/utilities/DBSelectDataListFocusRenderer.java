/*
 * Paints DBListEntry cells for a list that has focus. One reused label shows the entry's text and
 * icon and a tooltip holding the same name. Selected cells take the list's own selection colours,
 * and others get white with black text. Text and tooltip pass through the bidi preparation when
 * that mode is on.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class DBSelectDataListFocusRenderer extends JLabel implements ListCellRenderer {
	
   public DBSelectDataListFocusRenderer() {
      setOpaque(true);
      setVerticalAlignment(CENTER);
    }

    public Component getListCellRendererComponent(JList list, Object value, int index,
        boolean isSelected, boolean cellHasFocus) {

      DBListEntry entry = (DBListEntry)value;
      String name = entry.getText();

      setText(name);

      setIcon(entry.getImage());

      // Shows the full name on hover, which helps when the cell is too narrow for it.
      setToolTipText(name);
      if (isSelected) {
        // Taken from the list on each call, so they follow the list's current selection colours.
        setForeground(list.getSelectionForeground());
        setBackground(list.getSelectionBackground());
      } else {
        setBackground(Color.white);
        setForeground(Color.black);
      }
      
      return this;
    }
    
    /**
     * Applies bidi preparation only for non-empty text while ComponentState reports the mode.
     */
    public void setText(String x) {
		if (ComponentState.isBtdRtlOrLtr() && x != null && x.length() > 0 )
			super.setText(ComponentState.prepareStringForBidiRendering(x));
		else
			super.setText(x);
	}
    
    /**
     * Uses the same bidi rule as setText, so the tooltip matches the cell text.
     */
    public void setToolTipText(String x) {
		if (ComponentState.isBtdRtlOrLtr() && x != null && x.length() > 0 )
			super.setToolTipText(ComponentState.prepareStringForBidiRendering(x));
		else
			super.setToolTipText(x);
	}
  }
