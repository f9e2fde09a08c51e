/*
 * Renders a data value cell by turning the cell's OBS value into text with the current SPSS
 * format, handing that text to a wrapped renderer, and then adjusting the returned label's
 * alignment and border. The format and justification are fields that the setters can change
 * between paints, so one instance can serve a table while its format or alignment changes.
 */
package com.qualara.java_client.ui.dialogs.base.data.define_var_properties;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.shared.core_tools.format.CellValueFormatter;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Cell renderer for Data Values.
 *
 */
public class DataValueCellRenderer extends DefaultTableCellRenderer
{
    /**
     * Creates DataValueCellRenderer.
     * @param defaultRenderer Default renderer.
     * @param format SPSS format
     * @param isRightJustified boolean
     */
    public DataValueCellRenderer(final TableCellRenderer defaultRenderer,
                                 final SPSS_Format format,
                                 final boolean isRightJustified)
    {
        // The wrapped renderer builds the actual component; this class only supplies its text and
        // then restyles what it returns.
        mDefaultRenderer = defaultRenderer;
        mFormat = format;
        mIsRightJustified = isRightJustified;
    }

    /**
     * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
     */
    @Override
    public Component getTableCellRendererComponent(final JTable table,
                                                   final Object value,
                                                   final boolean isSelected,
                                                   final boolean hasFocus,
                                                   final int row, final int column)
    {
        // With no table there is nothing to delegate to, so the renderer returns itself
        // unconfigured.
        if (null == table)
        {
            return this;
        }
        Component renderComp;
        // The cell value must be an OBS, since it is cast before formatting; the format held at
        // paint time decides the text.
        String cellValue = CellValueFormatter.obsToString((OBS) value, mFormat);
        // Only non-empty text is prepared for bidi rendering when ComponentState reports that
        // mode; null or empty text is passed straight on.
        if (ComponentState.isBtdRtlOrLtr() && cellValue != null && cellValue.length() > 0)
        {
            renderComp = mDefaultRenderer.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering(cellValue), isSelected, hasFocus, row, column);
        }
        else
        {
            renderComp = mDefaultRenderer.getTableCellRendererComponent(table, cellValue, isSelected, hasFocus, row, column);
        }
        // Alignment and border are only adjusted when the delegate returns a JLabel; any other
        // component is returned as the delegate built it.
        if (renderComp instanceof JLabel)
        {
            JLabel renderLabel = (JLabel) renderComp;
            int align = mIsRightJustified ? SwingConstants.RIGHT : SwingConstants.LEFT;

            renderLabel.setHorizontalAlignment(align);
            // Focused cells get the look-and-feel focus border and all others the inherited
            // noFocusBorder, so a reused label never keeps a stale focus border.
            if (hasFocus)
            {
                renderLabel.setBorder(UIManager
                        .getBorder("Table.focusCellHighlightBorder"));
            }
            else
            {
                renderLabel.setBorder(noFocusBorder);
            }
        }
        return renderComp;
    }

    /** Default renderer. */
    private TableCellRenderer mDefaultRenderer;

    /** SPSS data format. */
    private SPSS_Format mFormat;

    /** Right justification. */
    private boolean mIsRightJustified;

    /**
     * Sets SPSS data format.
     * @param format New presentation format
     */
    public void setFormat(final SPSS_Format format)
    {
        // Takes effect from the next call to getTableCellRendererComponent.
        mFormat = format;
    }

    /**
     * Sets right justification.
     * @param isRightJustified boolean
     */
    public void setRightJustified(final boolean isRightJustified)
    {
        mIsRightJustified = isRightJustified;
    }
}
