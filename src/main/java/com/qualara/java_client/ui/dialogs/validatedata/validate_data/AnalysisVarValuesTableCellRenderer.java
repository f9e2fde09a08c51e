/*
 * Formats the minimum and maximum cells of the analysis table according to the SPSS format of the
 * variable in the same row, and aligns them by that variable's display alignment. It reads the
 * variable from column VAR_COL of the row being drawn, picks a formatting path by format type, and
 * passes the result to setValue.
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

public class AnalysisVarValuesTableCellRenderer extends SpssFocusCellRenderer
{
    /**
     * One formatter instance is reused to build a Format for each cell that is rendered.
     */
    private CellValueFormatter mFormatter = new CellValueFormatter();

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        // The base renderer is called with the raw value first, for colours and focus; the
        // displayed text is set later by setValue once the value has been formatted.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        // The table's model must be an AnalysisVarsTableModel; any other model makes this cast
        // throw ClassCastException.
        AnalysisVarsTableModel model = (AnalysisVarsTableModel) table.getModel();

        Object var = model.getValueAt(row, AnalysisVarsTableModel.VAR_COL);// get the first column for variable

        if (var != null && var instanceof ISpssVariable)
        {
            ISpssVariable spssVar = (ISpssVariable) var;
            SPSS_Format format = spssVar.getFormat();

            boolean isNumeric = false;
            boolean isDateFormat = false;
            boolean isStringFormat = false;
            // The checks run numeric, then string, then date/time, and the first match wins, so at
            // most one flag is set.
            if (format.getFormatType().isNumericFormat())
                isNumeric = true;
            else if (format.getFormatType().isStringFormat())
                isStringFormat = true;
            else if (format.getFormatType().isDateOrTimeFormat())
                isDateFormat = true;

            Format valueFormat = mFormatter.buildFormatter(format);
            boolean isDouble = value instanceof Double;

            // Only Double values of numeric variables are formatted; other pairs, such as a String
            // value in a numeric row, are displayed unchanged.
            if (isDouble && isNumeric)
            {
                value = valueFormat.format((Double) value);
            }
            else if (isStringFormat)
            {
                if (value instanceof String) // If value is String obj
                {
                    // AHEX string values go through the formatter; other strings only get bidi
                    // preparation, and only when bidi mode is on and the string is non-empty.
                    if (format.getFormatType().equals(FormatType.AHEX))
                    {
                        value = valueFormat.format(value);
                    }
                    else if (ComponentState.isBtdRtlOrLtr() && null != value && (( String ) value).length() > 0 )
                    {
                        value = ComponentState.prepareStringForBidiRendering(( String ) value);
                    }
                }
            }
            else if (isDouble && isDateFormat)
            {
                Double dbValueofDate = (Double) value;
                // The stored date number is converted to epoch milliseconds by ValueFormatter and
                // then formatted as a Date.
                value = valueFormat.format(new Date(ValueFormatter.convertDateDoubleToLong(dbValueofDate)));
            }

            setAlignMent(spssVar);

        }

        super.setValue(value);

        return this;
    }

    /**
     * Left and center map directly to Swing constants; any other alignment is shown right-aligned.
     */
    private void setAlignMent(ISpssVariable spssVar)
    {
        DisplayAlignment align = spssVar.getDisplayAlignment();
        if (align.equals(DisplayAlignment.left))
        {
            setHorizontalAlignment(SwingConstants.LEFT);
        }
        else if (align.equals(DisplayAlignment.center))
        {
            setHorizontalAlignment(SwingConstants.CENTER);
        }
        else
        {
            setHorizontalAlignment(SwingConstants.RIGHT);
        }
    }

}
