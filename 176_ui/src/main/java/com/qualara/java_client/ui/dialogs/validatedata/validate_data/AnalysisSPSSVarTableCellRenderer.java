/*
 * Renders the variable column of a table. When a cell holds an ISpssVariable, its text becomes the
 * variable name, or "label [name]", depending on a user preference that is read again on every
 * render. Any other value is shown through its toString form. The setText and setToolTipText
 * overrides pass non-empty text through bidi preparation whenever ComponentState.isBtdRtlOrLtr()
 * is true, so every text set through them is prepared in one place.
 */
package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Component;

import javax.swing.JTable;

public class AnalysisSPSSVarTableCellRenderer extends SpssFocusCellRenderer {
	private BaseProcedureDialog mParentDialog;

	public AnalysisSPSSVarTableCellRenderer(BaseProcedureDialog parentDialog) {
		super();
		this.mParentDialog = parentDialog;
	}

	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		if (null == table)
			return this;

		// In bidi mode, a non-empty String is handed to the base renderer already prepared for
		// bidi display, and variables are passed on unchanged.
		if (ComponentState.isBtdRtlOrLtr()
				&& value != null && value instanceof String && ((String)value).length()>0) {
			super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)value),
					isSelected, hasFocus, row, column);
		} else if (ComponentState.isBtdRtlOrLtr()
				&& value != null && value instanceof ISpssVariable) {
			super.getTableCellRendererComponent(table, value, isSelected,
					hasFocus, row, column);
		} else {
			super.getTableCellRendererComponent(table, value, isSelected,
					hasFocus, row, column);
		}

		if (value instanceof ISpssVariable) {
			ISpssVariable var = (ISpssVariable) value;

			String name = var.getName();
			String label = var.getLabel();

	    	// Get the user preference for how we should display the variable (name, or label [name]).
	        String sDefaultValue = IOptionConstants.VAR_LIST_DISPLAY_VALUES[0];
	        // The preference lives under the "options" then "general" user-preference nodes, with
	        // key "var_list_display". When it is unset, the first entry of VAR_LIST_DISPLAY_VALUES
	        // is used. Because it is read per render, a changed setting shows on the next repaint.
	        String prefValue = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general")
	        		.get("var_list_display", sDefaultValue);

	        // A variable named "age" with label "Age in years" becomes " Age in years [age]" only
	        // when the preference is "labels". An empty label falls back to " age".
	        if (prefValue.equals("labels") && label.length() > 0) {
	        	if (ComponentState.isBtdRtlOrLtr())
	        		this.setText(" " + label + " [" + name + "]");
	        	else {
	        		super.setText(" " + label + " [" + name + "]");
	        	}
	        } else {
	        	if (ComponentState.isBtdRtlOrLtr())
	        		this.setText(" " + name);
	        	else {
	        		super.setText(" " + name);
	        	}
	        }

			// Only the selected, focused cell in column 0 updates the tooltip, so it always
			// matches the text just built.
			if (column == 0 && isSelected && hasFocus) {
				this.setToolTipText(this.getText()); // Keep the tooltip in step with the selected variable
			}
		} else {
			// A null value renders as an empty string.
			setText(value != null ? value.toString() : "");
		}

		return this;
	}
	
	/**
	 * Null or empty text skips bidi preparation and reaches the base class unchanged.
	 */
	public void setText(String text) {
		if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0)
			super.setText(ComponentState.prepareStringForBidiRendering(text));
		else {
			super.setText(text);
		}
	}
	
	/**
	 * Applies the same rule as setText: only non-empty tooltips are bidi-prepared.
	 */
	public void setToolTipText(String text) {
		if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0)
			super.setToolTipText(ComponentState.prepareStringForBidiRendering(text));
		else {
			super.setToolTipText(text);
		}
	}
}
