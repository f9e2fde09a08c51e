/*
 * Formats each cell according to the SPSS format of the variable held in column 0 of the same row.
 * The value is converted first and then applied with setValue. Numeric formats format Double
 * values. AHEX strings go through the formatter, and other strings are only bidi-prepared. Date
 * and time formats turn a Double into a Date before formatting. The table's model must be an
 * AnalysisVarsTableModel, or the cast fails.
 */
package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.DisplayAlignment;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.format.ValueFormatter;

import java.awt.Component;
import java.text.Format;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class AnalysisVarValuesTableCellRenderer extends SpssFocusCellRenderer {
	private CellValueFormatter mFormatter = new CellValueFormatter();

	public AnalysisVarValuesTableCellRenderer() {
		super();
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		if (null == table)
			return this;

		// The base call sets colours and borders from the raw value. Its text is overwritten later
		// by setValue with the converted value.
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
				row, column);

		// The first column of the row holds the variable
		Object varObject = ((AnalysisVarsTableModel)table.getModel()).getValueAt(row, 0);
		
		// Rows without a variable in column 0 skip formatting and alignment, and show the raw
		// value.
		if(varObject != null && varObject instanceof ISpssVariable){
			ISpssVariable var = (ISpssVariable)varObject;
		SPSS_Format sFormat = var.getFormat();
		boolean isNumericFormat = false;
		boolean isDateFormat = false;
		boolean isStringFormat = false;
		// The format type is tested as numeric, then string, then date or time, so at most one
		// flag ends up set.
		if (sFormat.getFormatType().isNumericFormat()) {
			isNumericFormat = true;
		} else if (sFormat.getFormatType().isStringFormat()) {
			isStringFormat = true;
		} else if (sFormat.getFormatType().isDateOrTimeFormat()) {
			isDateFormat = true;
		}
		// A fresh formatter is built from this variable's format on every render.
		Format formater = mFormatter.buildFormatter(sFormat);
		boolean isDouble = value instanceof Double;
		// Values that are not Double under a numeric format are passed through unformatted.
		if (isDouble && isNumericFormat) {
			value = formater.format( (Double) value);
		} else if (isStringFormat) {
			if (value instanceof String) {
				// Only AHEX string formats go through the formatter. All other string formats keep
				// their text, bidi-prepared if needed.
				if (sFormat.getFormatType().equals(FormatType.AHEX)) {
					value = formater.format(value);
				} else {
					if (ComponentState.isBtdRtlOrLtr() && value != null && ((String)value).length()>0)
						value = ComponentState.prepareStringForBidiRendering((String)value);
				}
			}
		} else if (isDouble && isDateFormat) {
			// Date values are stored as Double, and ValueFormatter converts them to the long that
			// java.util.Date expects.
			Double dataVale = (Double) value;
			value = formater.format(new Date(ValueFormatter.convertDateDoubleToLong(dataVale.doubleValue())));
		}
		setAlignMent(var);
		}
		super.setValue(value);
		return this;
	}

	/**
	 * Maps left to LEFT and center to CENTER; every other display alignment falls through to
	 * RIGHT.
	 */
	private void setAlignMent(ISpssVariable _var) {
		DisplayAlignment mAlignment = _var.getDisplayAlignment();
		if (mAlignment.equals(DisplayAlignment.left)) {
			this.setHorizontalAlignment(SwingConstants.LEFT);
		} else if (mAlignment.equals(DisplayAlignment.center)) {
			this.setHorizontalAlignment(SwingConstants.CENTER);
		}else
			this.setHorizontalAlignment(SwingConstants.RIGHT);
	}
}
