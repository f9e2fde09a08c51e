/*
 * Sorts each visited component into one of seven known kinds and hands it to the matching hook.
 * Every hook returns true by default, so subclasses override only the kinds they handle. The
 * returned boolean tells the traversal whether to continue, and false stops it.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.ui.controls.MultiVarListAccessor;
import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class KnownComponentVisitor extends ComponentVisitor
{
    @Override
    public boolean visit(Component comp)
    {
        // Components that match no branch keep this true, so unknown components never stop the
        // visit.
        boolean success = true;
        // Checks run in order and only the first match is dispatched, so a component matching
        // several types reaches only the earliest hook.
        if (comp instanceof SrcVariableList)
        {
            success = visitSrcVariableList((SrcVariableList)comp);
        }
        else if (comp instanceof TargetVariableList)
        {
            success = visitTargetVariableList((TargetVariableList)comp);
        }
        else if (comp instanceof MultiVarListAccessor)
        {
            success = visitMultiVarListAccessor((MultiVarListAccessor)comp);
        }
        else if ((comp instanceof JToggleButton)
        				&&
           ((JToggleButton)comp).getAction() instanceof ToggleButtonAction)
        {
            // Toggle buttons, combo boxes and text fields qualify only when their Action is the
            // matching action type; without it they fall through to the remaining checks.
            success = visitToggleButton((JToggleButton)comp);
        }
        else if ((comp instanceof JComboBox)
        				&&
                    ((JComboBox)comp).getAction() instanceof ComboboxAction)
        {
            success = visitComboBox((JComboBox)comp);
        }
        else if ((comp instanceof JTextField)
        				&&
                 ((JTextField)comp).getAction() instanceof TextFieldAction)
        {
            success = visitTextField((JTextField)comp);
        }
        else if (comp instanceof SerializableList) {
            success = visitSerializableList((SerializableList)comp);
        }
        return success;//return false if we should stop visiting
    }

    /**
     * Default hooks do nothing and return true; an override returns false to stop visiting.
     */
    protected boolean visitSrcVariableList(SrcVariableList srcVarList)
    {
        return true;
    }

    protected boolean visitTargetVariableList(TargetVariableList srcVarList)
    {
        return true;
    }
    
    protected boolean visitMultiVarListAccessor(MultiVarListAccessor varList)
    {
    	return true;
    }

    protected boolean visitToggleButton(JToggleButton toggleBtn)
    {
        return true;
    }

    protected boolean visitComboBox(JComboBox combo)
    {
        return true;
    }

    protected boolean visitTextField(JTextField textField)
    {
        return true;
    }

    protected boolean visitSerializableList(SerializableList srcVarList) {
        return true;
    }

}
