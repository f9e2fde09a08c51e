/*
 * Lets the user pick variables for unusual-case detection by moving them from a source list into
 * an analysis-variables list and a case-identifier list, using two arrow buttons that share the
 * same source list. initPanel builds the controls through initVars, lays them out on a
 * three-column grid and only then sets the tab order, because that order needs every control to
 * exist. The tab listens to the analysis list's model only, and it enables the dialog's OK/Paste
 * buttons exactly when that list holds at least one variable. reset empties both target lists,
 * reloads the source list from the active dataset and disables OK/Paste.
 */
package com.qualara.java_client.ui.dialogs.validatedata.unusual_cases;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class VariablesTab extends BaseProcedureTab implements ListDataListener
{
  /**
   * Identifier given to the analysis target list in initVars.
   */
  private static final String IDS_ANALYSIS_VARIABLES_LIST="IDS_ANALYSIS_VARIABLES_LIST";
  

    private SrcVariableList mVarList;
    private TargetVariableList mTargetList;
    /**
     * Created with the single_item target list type, unlike the analysis list, which uses the
     * default constructor.
     */
    private TargetVariableList mCaseIdentifierList;
    private ArrowButton mAnalysisArrowButton;
    private ArrowButton mCaseIdentifyArrowButton;
    /**
     * A read-only, wrapping text area placed under the source list that acts as a multi-line
     * label.
     */
    private JTextArea measurementLabel;


    public VariablesTab(BaseTabbedDialog parentDlg)
    {
        super(parentDlg, true);
    }

    //keep the OK/Paste buttons in sync with the analysis variables list
    public void intervalAdded(ListDataEvent e)
    {
         // Only the analysis list's model has this tab as a listener, so moves into or out of the
         // case-identifier list never change OK/Paste.
         checkEnableOKPaste();
    }
    public void intervalRemoved(ListDataEvent e)
    {
         checkEnableOKPaste();
    }
    public void contentsChanged(ListDataEvent e)
    {
         checkEnableOKPaste();
    }
    
    /**
     * Both target lists are emptied before the source model is cleared and reloaded, so the tab
     * returns to its initial state: first source item selected and focused, OK/Paste off. The cast
     * requires the parent to be an IdUnusualCasesDlg.
     */
    public void reset()
    {
        super.reset();

        // Clear all Target lists
        mTargetList.removeAll();
        mCaseIdentifierList.removeAll();

        // repopulate the source list
        mVarList.getModel().removeAll();
        mVarList.loadFromActiveDataset();
        mVarList.setSelectedIndex(0);
        mVarList.requestFocus();

        // disable Paste/OK
        ((IdUnusualCasesDlg) mParent).enableOkPaste(false);
    }

    public String getDialogHelpID()
    {
        return "idh_idd_page_unus_variables";
    }
    @Override
    protected void aboutToShowTab()
    {
        super.aboutToShowTab();
        // Focus and selection are deferred to the event queue so they apply after the tab is
        // shown; an existing selection is kept and the first row is picked only when nothing is
        // selected.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                mVarList.requestFocus();
                if (mVarList.getSelectedIndex() == -1)
                    mVarList.setSelectedIndex(0);

            }
        });
    }

    /**
     * Grid layout: column 0 holds the source label (row 0), source list (rows 1-3) and measurement
     * text (row 4); column 1 holds the arrow buttons; column 2 holds the analysis label and list
     * (rows 0-1) and the case-identifier label and list (rows 2-3). initVars must run first
     * because every layout call uses the fields it creates.
     */
    protected void initPanel()
    {
        super.initPanel();
        initVars();
        mVarList.loadFromActiveDataset();

        GridBagConstraints gcons = new GridBagConstraints();

        // standard insets
        final Insets mstdControlInsets=DialogUtil.getStandardControlInsets();
        // First Row - labels
        // Source Variable List  
        JLabel lab = DialogUtil.createLabel(mParent, "IDS_VARIABLES");
        lab.setLabelFor(mVarList);
        final int componentGapValue = DialogUtil.getComponentGroupGap();
        // Labels use the component group gap for their top and left insets, which sets them apart
        // from the control above or beside them.
        Insets labeledCompInsets = new Insets(componentGapValue, componentGapValue, mstdControlInsets.bottom, mstdControlInsets.right);
        DialogUtil.setupNoSize(gcons);
        DialogUtil.addUsingGBL(this, lab, gcons, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, labeledCompInsets);

        // Actual src var list
        JScrollPane scroll = new JScrollPane(mVarList);
        scroll.setSize(mVarList.getPreferredSize());
        labeledCompInsets = new Insets(mstdControlInsets.top, componentGapValue, mstdControlInsets.bottom, mstdControlInsets.right);
        // Weight 0.5 is also given to the analysis list, so the source and target columns split
        // extra width evenly, and weighty 1.0 lets both grow vertically.
        DialogUtil.setupBothFill(gcons, 0.5, 1.0);
        // Spanning rows 1 to 3 keeps the source list as tall as the analysis list plus the
        // case-identifier label and list together.
        DialogUtil.addUsingGBL(this, scroll, gcons, 0, 1, 1, 3, GridBagConstraints.FIRST_LINE_START, labeledCompInsets);

        // The arrow buttons
        final Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();

        DialogUtil.setupNoSize(gcons);
        // The analysis arrow sits in row 1, centred beside the analysis list it moves variables
        // into.
        DialogUtil.addUsingGBL(this, mAnalysisArrowButton, gcons, 1, 1, 1, 1, GridBagConstraints.CENTER, arrowButtonInsets);

        // Destination list for analysis variables
        lab = DialogUtil.createLabel(mParent, "IDS_ANALYSIS_VARIABLES");
        lab.setLabelFor(mTargetList);
        labeledCompInsets = new Insets(componentGapValue, mstdControlInsets.left, mstdControlInsets.bottom, mstdControlInsets.right);
        DialogUtil.setupNoSize(gcons);
        DialogUtil.addUsingGBL(this, lab, gcons, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, labeledCompInsets);

        // actual target list
        scroll = new JScrollPane(mTargetList);
        // Using the minimum size as the preferred size keeps the pane small initially; the
        // both-fill constraint below lets it grow.
        scroll.setPreferredSize(mTargetList.getMinimumSize());
        DialogUtil.setupBothFill(gcons, 0.5, 1.0);
        DialogUtil.addUsingGBL(this, scroll, gcons, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, mstdControlInsets);

        // Case identifier label
        lab = DialogUtil.createLabel(mParent, "IDS_CASE_IDENTIFIER_VARIABLES");
        lab.setLabelFor(mCaseIdentifierList);
        // A zero bottom inset keeps this label close to the case-identifier list directly below
        // it.
        labeledCompInsets = new Insets(componentGapValue, mstdControlInsets.left, 0, mstdControlInsets.right);
        DialogUtil.setupNoSize(gcons);
        DialogUtil.addUsingGBL(this, lab, gcons, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, labeledCompInsets);
    
        // case identifier list
        scroll = new JScrollPane(mCaseIdentifierList);
        scroll.setPreferredSize(mCaseIdentifierList.getMinimumSize());
        // With both scroll bars turned off, horizontal fill and weighty 0.0, the case-identifier
        // box keeps its minimum height and only widens.
        scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        DialogUtil.setupHorizontalFill(gcons, 0.5, 0.0);
        DialogUtil.addUsingGBL(this, scroll, gcons, 2, 3, 1, 1, GridBagConstraints.PAGE_END, mstdControlInsets);

        // The 2nd arrow buttons
        DialogUtil.setupNoSize(gcons);
        // Spanning rows 2-3 and anchored at PAGE_END, this arrow lines up with the case-identifier
        // list at the bottom of the grid.
        DialogUtil.addUsingGBL(this, mCaseIdentifyArrowButton, gcons, 1, 2, 1, 2, GridBagConstraints.PAGE_END, mstdControlInsets);


         //Measurement Label
        measurementLabel = createMeasurementLabel();

        labeledCompInsets = new Insets(mstdControlInsets.top, componentGapValue, mstdControlInsets.bottom, mstdControlInsets.right);

        // Zero weights keep the measurement text at its preferred 60-pixel height under the source
        // list.
        DialogUtil.setupHorizontalFill(gcons, 0.0, 0.0);
        DialogUtil.addUsingGBL(this, measurementLabel, gcons, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, labeledCompInsets);

        //add listeners
        mAnalysisArrowButton.registerVariableList(mVarList, SpssArrowButton.ButtonOrientation.right);
        mAnalysisArrowButton.registerVariableList(mTargetList, SpssArrowButton.ButtonOrientation.left);

        mCaseIdentifyArrowButton.registerVariableList(mVarList, SpssArrowButton.ButtonOrientation.right);
        mCaseIdentifyArrowButton.registerVariableList(mCaseIdentifierList, SpssArrowButton.ButtonOrientation.left);

        // Setup tab traversals
        setTabTraversal();
    }

    /**
     * The text area is made non-editable, borderless and transparent so it reads as a label. Its
     * width follows the source list's minimum width so wrapped lines fit that column, and it stays
     * focusable because setTabTraversal puts it in the tab order.
     */
    private JTextArea createMeasurementLabel()
    {
        JTextArea measurementLabel = new JTextArea();
        measurementLabel.setPreferredSize(new Dimension( mVarList.getMinimumSize().width, 60 ));
        measurementLabel.setLineWrap(true);
        measurementLabel.setWrapStyleWord(true);
        measurementLabel.setBorder(null);
        measurementLabel.setOpaque(false);
        measurementLabel.setFocusable(true);
        measurementLabel.setEditable(false);
        measurementLabel.setEnabled(true);
        measurementLabel.setText(getResString("IDS_MEASUREMENT_LABELS"));
        return measurementLabel;
    }

    
    protected JComponent getDefaultFocusComponent()
    {
        return mVarList;
    }

    /**
     * Package-private accessors that give the dialog direct access to the models of the three
     * lists.
     */
    VarListModel getTargetListModel()
    {
        return mTargetList.getModel();
    }
    
    VarListModel getSourceListModel()
    {
        return mVarList.getModel();
    }
    
    VarListModel getCaseIdentifierModel()
    {
        return mCaseIdentifierList.getModel();
    }

    /**
     * Only the analysis list model gets this tab as a ListDataListener; the case-identifier list
     * is created without one.
     */
    private void initVars()
    {
        //Variable List
        mVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);

        mTargetList = new TargetVariableList();
        mTargetList.setIdentifier(IDS_ANALYSIS_VARIABLES_LIST);
        mTargetList.getModel().addListDataListener(this);

        mCaseIdentifierList = new TargetVariableList(TargetVariableList.TargetListType.single_item);

        mAnalysisArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mCaseIdentifyArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        mVarList.setContextMenuFlags(15);
    }

    /**
     * The order is rebuilt from scratch: the source list, the measurement text, both arrows, both
     * target lists, and then every component in the parent's command button panel. Focus therefore
     * passes from the tab's controls to the dialog buttons, and the cast requires the parent to be
     * a BaseTabbedDialog.
     */
    private void setTabTraversal()
    {
        mComponentOrder.clear();
        addToComponentOrder(mVarList);
        addToComponentOrder(measurementLabel);
        addToComponentOrder(mAnalysisArrowButton);
        addToComponentOrder(mCaseIdentifyArrowButton);
        addToComponentOrder(mTargetList);
        addToComponentOrder(mCaseIdentifierList);

        Component components[] = ((BaseTabbedDialog) mParent).getCmdButtonPanel().getComponents();
        for (Component component : components)
        {
            addToComponentOrder(component);
        }

    }
    /**
     * The buttons are enabled when the analysis model's size is above zero; for example, removing
     * the last variable gives size 0 and disables them again.
     */
    private void checkEnableOKPaste()
    {
        ((IdUnusualCasesDlg) mParent).enableOkPaste(mTargetList.getModel().getSize() > 0);

    }

}
