/*
 * Renders list cells and table cells through one reused label, taking each value's text and icon
 * from the supplied resources object. Both renderer entry points share one preparation step. That
 * step copies the owning component's enabled state and font, and uses its selection colours when
 * the cell is selected. A focused cell gets a focus border from the look and feel; any other cell
 * gets a one-pixel empty border.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.laf.SpssPlasticXPLookAndFeel;
import com.qualara.java_client.ui.resources.IconTextResources;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * The IconTextRenderer is used for table cell and list renderer.
 * Translations of the texts are done with a IconTextResources instance.
 */
public abstract class IconTextRenderer extends JLabel implements ListCellRenderer, TableCellRenderer {
	
	private IconTextResources mResources = null;
	
	/**
	 * Constructor
	 * 
	 * 
	 * @param resources
	 */
	public IconTextRenderer(IconTextResources resources) {
		mResources = resources;
	}
	
	public void setText(String text) {
		// Only non-empty text is prepared for bidirectional rendering; null and empty strings pass
		// through unchanged.
		if (ComponentState.isBtdRtlOrLtr()) {
			if (text != null) {
				if (text.length() > 0) {
					super.setText(ComponentState.prepareStringForBidiRendering(text));
				} else {
					super.setText(text);
				}
			} else {
				super.setText(text);
			}
		} else {
			super.setText(text);
		}
	}
	
	/**
	 * The same label instance is reconfigured here for every cell, so each property must be set on
	 * every call.
	 */
	private void prepRendererComponent(Component aComponent, Object value, boolean selected, boolean focused) {
		//** set text and icon in the renderer **//
		setText(mResources.getText(value));
		setIcon(mResources.getIcon(value));
		
		// This forces the owning component itself to white, so the unselected branch below copies
		// white as well.
		if (UIManager.getLookAndFeel() instanceof SpssPlasticXPLookAndFeel) {
			aComponent.setBackground(Color.white);
		}
		
		// Without opacity a label's background colour is not painted.
		setOpaque(true);
		setEnabled(aComponent.isEnabled());
		setFont(aComponent.getFont());
		
		//** Set background to selection color if cell is selected **//
		if (selected) {
			if (aComponent instanceof JTable) {
				setBackground(((JTable) aComponent).getSelectionBackground());
				setForeground(((JTable) aComponent).getSelectionForeground());
			} else if (aComponent instanceof JList) {
				setBackground(((JList) aComponent).getSelectionBackground());
				setForeground(((JList) aComponent).getSelectionForeground());
			}
		} else {
			if (aComponent instanceof JTable) {
				setBackground(aComponent.getBackground());
				setForeground(aComponent.getForeground());
			} else {
				setBackground(aComponent.getBackground());
				setForeground(aComponent.getForeground());
			}
		}
		
		//*** Set a border if the cell has the focus ***//
		Border aBorder = null;
		if (focused) {
			String focusBorderName = null;
			// The canonical name is null for anonymous or local classes, so the component's name
			// is used instead.
			String name = aComponent.getClass().getCanonicalName();
			
			if (name == null) {
				name = aComponent.getName();
			}
			
			// A name ending in ".list" selects the List border keys; any other name, or a null
			// name, selects the Table keys.
			if ((name != null) && (name.toLowerCase().endsWith(".list"))) {
				focusBorderName = "List";
			} else {
				focusBorderName = "Table";
			}
			
			if (selected) {
				aBorder = UIManager.getBorder(focusBorderName + ".focusSelectedCellHighlightBorder"); 
			}
			// Falls back to the plain focus border when the cell is not selected or no
			// selected-cell border is defined.
			if (aBorder == null) {
				aBorder = UIManager.getBorder(focusBorderName + ".focusCellHighlightBorder");
			}
		} else {
			aBorder = new EmptyBorder(1, 1, 1, 1);
		}
		
		setBorder(aBorder);
	}
	
	/**
	 * Returns this label itself rather than a new component.
	 */
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focused) {
		prepRendererComponent(list, value, selected, focused);
		return this;
	}
	
	public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focused, int row, int column) {
		prepRendererComponent(table, value, selected, focused);
		return this;
	}
	
	/**
	 * Delegates to the resources object, which later getText calls read from.
	 */
	public void updateTextResources() {
		mResources.updateTextResources();
	}
}
