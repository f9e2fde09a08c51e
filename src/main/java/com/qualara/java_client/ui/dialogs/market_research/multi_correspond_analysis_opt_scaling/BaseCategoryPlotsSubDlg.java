/*
 * Abstract base for category-plot sub-dialogs that holds the shared controls: a source variable
 * list, three target plot lists and a dimensions text field, which subclasses create and lay out.
 * Document and focus events from the dimensions field lead to updateContinue, which enables
 * Continue unless the field is enabled and empty. Helpers give a list a scroll pane with a fixed
 * preferred size and a label tied to the list, and prune a list's model down to the variable ids
 * present in a map.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;

/**
 * A base dialog for the Category Plots dialogs
 */

public abstract class BaseCategoryPlotsSubDlg extends BaseSubDialog implements DocumentListener, ListDataListener,
        FocusListener

{
    /**
     * Standard variable-list width and one third of the standard list height.
     */
    public final static Dimension LIST_DIMENSION = new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight() / 3);

    protected IntTextField mDimensionsForMultiNomEdit;
    protected SrcVariableList mSourceVarList;
    protected TargetVariableList mCatPlotsVarList;
    protected TargetVariableList mJointCatPlotsVarList;
    protected TargetVariableList mTransPlotsVarList;

    protected JLabel mDimensionsForMultiNom;
    protected JCheckBox mInclResidPlots;
    protected JLabel mCatPlotsLabel;
    protected JLabel mJointCatPlotsLabel;
    protected JPanel mTransPlotPanel;
    protected JPanel mProjCentroidsOfPanel;

    /**
    *
    * @param parent - The parent dialog
    * @param title - dialog title
    * @param modal - flag
    */
    public BaseCategoryPlotsSubDlg(BaseProcedureDialog parent, String title, boolean modal)
    {
        super(parent, title, modal);
        pack();
        setLocationRelativeTo(parent);
    }

    public void insertUpdate(DocumentEvent e)
    {
        updateContinue();
    }

    public void removeUpdate(DocumentEvent e)
    {
        updateContinue();
    }

    public void changedUpdate(DocumentEvent e)
    {
        updateContinue();
    }

    public void focusGained(FocusEvent e)
    {
        // Only the dimensions field reacts; focus events from other sources are ignored.
        if (e.getSource().equals(this.mDimensionsForMultiNomEdit))
        {
            // Select all only if we have something to select.
            if (mDimensionsForMultiNomEdit.getDocument().getLength() > 0)
            {
                mDimensionsForMultiNomEdit.selectAll();
            }
        }
    }

    public void focusLost(FocusEvent e)
    {
    }

    /*
     * Helper method to remove variables from a list if the ids in a passed list don't match
     */
    protected void updateListFromLoadingMap(Map<Integer, ISpssVariable> varIds, VariableList ln)
    {
        // After a removal, i and count both step back, so the element that shifts into slot i is
        // checked and the loop bound follows the shrinking size. With ids {1,3} and list [1,2,3]:
        // 1 is kept, 2 is removed, then 3 is checked at index 1 and kept.
        VarListModel lm = ln.getModel();
        int count = lm.getSize();
        for (int i = 0; i < count; i++)
        {
            ISpssVariable lv = lm.getElementAt(i);
            // Looks up each variable by the int form of its id, since the map is keyed by Integer.
            if (!varIds.containsKey(lv.getId().asInt()))
            {
                lm.removeElement(lv);
                i--;
                count--;
            }
        }
    }

    /*
     * Enables Continue unless the dimensions field is enabled and empty.
     */
    protected void updateContinue()
    {

        if (mDimensionsForMultiNomEdit.isEnabled())
        {
            enableContinue(mDimensionsForMultiNomEdit.getText().length() > 0);
        }
        else
        {
            enableContinue(true);
        }
    }

    protected JScrollPane createScrollPaneForList(VariableList list)
    {
        JScrollPane jsp = new JScrollPane(list);
        jsp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jsp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        // A fixed preferred size makes every list built here the same size.
        jsp.setPreferredSize(LIST_DIMENSION);

        return jsp;
    }

    protected JLabel createLabelWithKey(String key, VariableList list)
    {
        JLabel label = DialogUtil.createLabel(this, key);
        // Ties the label to the list so the label's mnemonic moves focus to the list.
        label.setLabelFor(list);
        return label;
    }

}
