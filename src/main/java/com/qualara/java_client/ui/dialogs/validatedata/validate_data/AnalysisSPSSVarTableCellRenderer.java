/*
 * Renders the variable column of the analysis table. The base focus renderer first sets colours
 * and borders, and then the text is replaced with the variable's label and/or name based on the
 * user's display preference, which is read again on every call. setText and setToolTipText are
 * overridden so that, in bidi mode, any non-empty text is prepared for bidi rendering before it is
 * shown.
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

/**
 * Renders a variable as 'VariableLabel [VariableName]' when the options show labels
 * and the variable has a label, otherwise as 'VariableName'.
 */
public class AnalysisSPSSVarTableCellRenderer extends SpssFocusCellRenderer
{

    private BaseProcedureDialog mParentDialog;

    public AnalysisSPSSVarTableCellRenderer(BaseProcedureDialog parentDialog)
    {
        super();
        mParentDialog = parentDialog;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int columnIndex)
    {

        //prepare non-empty strings for bidi rendering
        if (ComponentState.isBtdRtlOrLtr() && null != value && value instanceof String && ( ( String ) value ).length() > 0)
        {
            super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering(( String ) value), isSelected, hasFocus, rowIndex, columnIndex);
        }
        else if(ComponentState.isBtdRtlOrLtr() &&  null != value && value instanceof ISpssVariable)
        {
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, rowIndex, columnIndex);
        }
        else
        {
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, rowIndex, columnIndex);
        }

        if (value instanceof ISpssVariable)
        {
            ISpssVariable spssVar = ( ISpssVariable ) value;
            String varName = spssVar.getName();
            String varLabel = spssVar.getLabel();

            // The preference lives under options/general as var_list_display and defaults to the
            // first entry of VAR_LIST_DISPLAY_VALUES; labels are shown only when the stored value
            // is exactly "labels".
            boolean isShowingLabels = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general")
                    .get("var_list_display", IOptionConstants.VAR_LIST_DISPLAY_VALUES[0]).equals("labels");

            // A label is used only when it is non-empty; for example, name "age" with label "Age
            // in years" gives " Age in years [age]", and an empty label gives " age". The leading
            // space pads the cell text.
            if (isShowingLabels && varLabel.length() > 0)
            {
                if(ComponentState.isBtdRtlOrLtr()) 
                   setText(" "+ varLabel + " [" + varName + ']');
                else
                      super.setText( " "+ varLabel + " [" + varName + ']');
            }
            else
            {
                if(ComponentState.isBtdRtlOrLtr()) 
                    setText( " "+ varName );
                 else
                    super.setText( " "+ varName );
            }
            // A tooltip is set only for a selected, focused cell in column 0, and it uses the text
            // that was just set.
            if (columnIndex == 0 && isSelected && hasFocus)
            {
                setToolTipText(getText());
            }
        }
        else
        {
            // Any value that is not a variable is shown through toString, and null is shown as an
            // empty string.
            setText(value != null ? value.toString() : "");
        }
        return this;
    }

    /**
     * Null and empty text, and all text when bidi mode is off, are passed through unchanged.
     */
    public void setText(String text)
    {
        if(ComponentState.isBtdRtlOrLtr() && null!= text && (text.length() > 0) )
            super.setText(ComponentState.prepareStringForBidiRendering(text));
        else
            super.setText(text);
    }

  
    public void setToolTipText(String text)
    {
        if(ComponentState.isBtdRtlOrLtr()&& null!= text  && ( text.length() > 0))
            super.setToolTipText(ComponentState.prepareStringForBidiRendering(text));
        else
             super.setToolTipText(text);
    }
    
}
