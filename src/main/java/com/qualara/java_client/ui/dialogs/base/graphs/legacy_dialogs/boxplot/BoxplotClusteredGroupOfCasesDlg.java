/*
 * Builds a dialog that turns a clustered boxplot request into EXAMINE command syntax, with
 * variables moved from a source list into several target lists. init calls initVars to create the
 * lists, arrow buttons and check boxes, then setDefaults, the layout and the focus order, so those
 * fields exist before anything reads them. The variable, category axis, cluster, rows and columns
 * list models send their data events to this dialog. enableRespectiveComponents then switches the
 * nest check boxes and the OK and Paste buttons. generateSyntax reads the lists, the check boxes
 * and one Boolean from the dialog data model, which the options sub-dialog can change, and builds
 * the command text from them.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.boxplot;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Implements ListDataListener so that it can register itself on the target list models and react
 * when a variable is moved in or out.
 */
public class BoxplotClusteredGroupOfCasesDlg extends BaseProcedureDialog implements ListDataListener {
   
    /**
     * Created in setupOptionsButtonPanel; its action opens the options sub-dialog, and it takes
     * its place in the focus order after the panel-by controls.
     */
    private JButton mOptionsButton;

    //fields
    private ArrowButton mVariableListArrow, mCategoryAxisListArrow, mCasesByListArrow, mClusterListArrow;
    /**
     * Holds at most one variable; when it has one, generateSyntax emits it as the /ID subcommand.
     */
    private TargetVariableList mCasesByList;
    /**
     * Filled from the active dataset by setDefaults; every arrow button registers it as the list
     * variables leave from.
     */
    private SrcVariableList mSrcVarList;
    /**
     * The three required single-item lists; their first elements become the three names joined by
     * BY after VARIABLES=.
     */
    private TargetVariableList mVariableList, mCategoryAxisList, mClusterList;
    /**
     * Move variables between the source list and the rows and columns panel lists.
     */
    private ArrowButton mRowsListArrow, mColumnsListArrow;
    /**
     * Multi-item lists; their contents become ROWVAR= and COLVAR= in the /PANEL subcommand.
     */
    private TargetVariableList mRowsList, mColumnsList;
    /**
     * Each one chooses NEST (checked) or CROSS (cleared) for its list. It is enabled only while
     * that list holds at least one variable.
     */
    private JCheckBox mRowsCheckbox , mColumnsCheckbox;

    /**
     * Only sets the title from the resource bundle; the controls are built later, when init runs.
     */
    public BoxplotClusteredGroupOfCasesDlg(JFrame parent) {
        super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());

        setTitle(getResString("IDS_CLUSTERED_BOXPLOT_GROUP_OF_TITLE"));

    }

    /**
     * Empties every target list before setDefaults reloads the source list and disables OK, Paste
     * and both check boxes.
     */
    public void reset() {
        super.reset();

        //Remove all the transfered variables 
        mVariableList.removeAll();
        mCategoryAxisList.removeAll();
        mCasesByList.removeAll();
        mClusterList.removeAll();
        mRowsList.removeAll();
        mColumnsList.removeAll();

        setDefaults();
    }

    /**
     * Requires the variable, category axis and cluster lists each to hold an element, because
     * element 0 is read from each of them without a size check. The OK and Paste buttons are
     * enabled only in that state. For example, score, region and sex in those lists give
     * VARIABLES=score BY region BY sex, followed by the /PLOT=BOXPLOT, /STATISTICS=NONE and
     * /NOTOTAL subcommands on their own lines.
     */
    public String generateSyntax()
    {
       //get the syntax data buffer
       StringBuffer synBuf = SyntaxUtil.startSyntax();
       synBuf.append(SyntaxUtil.getMainCommand("EXAMINE"));

       //variables
       synBuf.append(SyntaxUtil.getMainCommandParamters("VARIABLES="));
       // Each name is followed by " BY " except the cluster variable, which ends the VARIABLES
       // clause.
       synBuf.append(mVariableList.getModel().getElementAt(0).getName()+" BY ");
       synBuf.append(mCategoryAxisList.getModel().getElementAt(0).getName()+" BY ");
       synBuf.append(mClusterList.getModel().getElementAt(0).getName());

       //plot
       synBuf.append("\n"+ SyntaxUtil.getSubCommand("/PLOT=BOXPLOT"));

       //statistics
       synBuf.append("\n"+ SyntaxUtil.getSubCommand("/STATISTICS=NONE"));

       //compare groups
       synBuf.append("\n"+ SyntaxUtil.getSubCommand("/NOTOTAL"));

       //Id
       if(mCasesByList.getModel().getSize() > 0)
       {
               // The cases list holds a single item, so element 0 is the only ID variable there
               // can be.
               synBuf.append("\n"+ SyntaxUtil.getSubCommand("/ID=")+mCasesByList.getModel().getElementAt(0).getName());
       }

       //panel by rows and/or columns
       if (mColumnsList.getModel().getSize() > 0 || mRowsList.getModel().getSize()>0)
       {
               // /PANEL is written once if either list has variables. The COLVAR and ROWVAR
               // clauses below are appended to that same line.
               synBuf.append("\n"+ SyntaxUtil.getSubCommand("/PANEL"));
       }

       // The columns clause comes before the rows clause. For example, two column variables with
       // the check box cleared add COLVAR= with those names and then COLOP=CROSS.
       if (mColumnsList.getModel().getSize() > 0)
       {
               synBuf.append(" COLVAR=");
               synBuf.append(mColumnsList.getVariablesStringList());
               synBuf.append(" COLOP=");
               // The check box is read only here, while the list is non-empty, so a box left
               // checked on a list that is now empty has no effect on the syntax.
               if (mColumnsCheckbox.isSelected())
               {
                       synBuf.append("NEST");
               }
               else
               {
                       synBuf.append("CROSS");
               }
       }
       // Same pattern as the columns clause, using ROWVAR and ROWOP and the rows check box.
       if (mRowsList.getModel().getSize() > 0)
       {
               synBuf.append(" ROWVAR=");
               synBuf.append(mRowsList.getVariablesStringList());
               synBuf.append(" ROWOP=");
               if (mRowsCheckbox.isSelected())
               {
                       synBuf.append("NEST");
               }
               else
               {
                       synBuf.append("CROSS");
               }
       }
               //Option
       Boolean show_missing_values = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
       // A null value means the option was never stored, and it is treated like false, so
       // /MISSING=REPORT is written only for an explicit true.
       if ((show_missing_values != null)&& (show_missing_values.booleanValue())) {
               synBuf.append("\n"+SyntaxUtil.getSubCommand("/MISSING=REPORT"));
       }

       //get the whole syntax
       synBuf.append(SyntaxUtil.terminateSyntax());

       return synBuf.toString(); 
    }

    /**
     * Returns the help id for this dialog
     */
    public String getDialogHelpID() {
            // Key used to find this dialog's help topic.
            return "idh_gxcg";
    }

    public String getIActionKey() {
            // Key that identifies this dialog's action.
            return "graphs_legacy_dialogs_clustered_boxplot_group_of";
    }

    //implements the ListDataListener's method
    public void intervalAdded(ListDataEvent e) {
        // Adding and removing both run the same state check, so the enable state always follows
        // the list's current size.
        enableRespectiveComponents(e);
    }
    
    //implements the ListDataListener's method
    public void intervalRemoved(ListDataEvent e) {
        // Removing the last variable from a list runs this check and disables its check box, or
        // disables OK and Paste.
        enableRespectiveComponents(e);
    }

    //implements the ListDataListener's method
    public void  contentsChanged(ListDataEvent e) {
        //nothing to do here
    }

    /**
     * The order matters: initVars must create the fields before setDefaults and setupViewPanel use
     * them. The focus order is set after the layout, and pack runs last to size the window to the
     * laid-out panel.
     */
    protected void init() {
        super.init();

        //init the controls used in this dialog
        initVars();

        //initialize the default states
        setDefaults();

        setupViewPanel(getViewPanel());

        setFocusTraversalPolicy();

        pack();
    }


    /**
     * After the base class restores the saved state, focus goes back to the source list and its
     * first entry is selected.
     */
    protected void loadDialogState() {
        super.loadDialogState();
        //reset the focus of the src variable list
        mSrcVarList.requestFocus();
        //default focus variable name 's index is 0.
        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Adds the options button, which runs the options sub dialog, to the options button panel.
     */
    protected JPanel setupOptionsButtonPanel() {

        // The base class builds the panel, and this override adds one more button to it.
        JPanel buttonPanel = super.setupOptionsButtonPanel();

        //init the options button
        ToggleButtonAction optionsAction = new ToggleButtonAction(this, "IDS_BOXPLOT_BUTTON") {
            // Opening the sub-dialog replaces the base action's default behaviour for this button.
            public void actionPerformed(ActionEvent ae) {
                runOptionSubDlg();
            }
        };

        // Kept in a field so setFocusTraversalPolicy can place it in the tab order.
        mOptionsButton = new JButton(optionsAction);

        //add the mOptionsButton to the button panel
        addOptionsPanelButton(buttonPanel, mOptionsButton);

        return buttonPanel;

    }


    /**
     * Each ArrowButton is registered with the source list on its right side and with one target
     * list on its left side, so it moves variables between exactly that pair.
     */
    private void initVars() {
        //source list
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.setIdentifier(getResString("IDS_BOXPLOT_SOURCE_LIST"));

         //target list
        mClusterList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mClusterList.setIdentifier(getResString("IDS_BOXPLOT_CLUSTER_TARGET_LIST"));
        // The cluster model reports to this dialog because the cluster variable is one of the
        // three needed to enable OK and Paste.
        mClusterList.getModel().addListDataListener(this);

        // No listener is added here, so filling or emptying the cases list never changes whether
        // OK or Paste is enabled.
        mCasesByList  = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mCasesByList.setIdentifier(getResString("IDS_BOXPLOT_CASES_TARGET_LIST"));
        
        mCasesByListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mCasesByListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mCasesByListArrow.registerVariableList(mCasesByList, SpssArrowButton.ButtonOrientation.left);

        mClusterListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mClusterListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mClusterListArrow.registerVariableList(mClusterList, SpssArrowButton.ButtonOrientation.left);

        //target list
        mVariableList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mVariableList.setIdentifier(getResString("IDS_BOXPLOT_VARIABLE_TARGET_LIST"));
        mVariableList.getModel().addListDataListener(this);
        
        //restrict the variables that may be moved into the variable list
        SpssVarFilter numericFilter = new SpssVarFilter(8, false);
        // No other list in this dialog gets a variable filter.
        mVariableList.addVarFilter(numericFilter);

        mCategoryAxisList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mCategoryAxisList.setIdentifier(getResString("IDS_BOXPLOT_CATEGORY_TARGET_LIST"));
        // The category axis is the second of the three required lists, so its changes are watched
        // as well.
        mCategoryAxisList.getModel().addListDataListener(this);

        mVariableListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mVariableListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mVariableListArrow.registerVariableList(mVariableList, SpssArrowButton.ButtonOrientation.left);

        mCategoryAxisListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mCategoryAxisListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mCategoryAxisListArrow.registerVariableList(mCategoryAxisList, SpssArrowButton.ButtonOrientation.left);


        //target list
        mRowsList = new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eMoveOriginal);
        // This listener drives the rows nest check box, not the OK and Paste state.
        mRowsList.getModel().addListDataListener(this);
        mRowsList.setIdentifier(getResString("IDS_BOXPLOT_ROW_TARGET_LIST"));

        mRowsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mRowsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mRowsListArrow.registerVariableList(mRowsList, SpssArrowButton.ButtonOrientation.left);

        //target list
        mColumnsList = new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eMoveOriginal);
        // The listener is added before the identifier, as with the rows list; its events go to the
        // columns branch of enableRespectiveComponents.
        mColumnsList.getModel().addListDataListener(this);
        mColumnsList.setIdentifier(getResString("IDS_BOXPLOT_COLUMN_TARGET_LIST"));

        mColumnsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mColumnsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mColumnsListArrow.registerVariableList(mColumnsList, SpssArrowButton.ButtonOrientation.left);

        //each nest check box gets its own ToggleButtonAction
        ToggleButtonAction chkAction = new ToggleButtonAction(this, "IDS_BOXPLOT_ROW_CHECK_BOX");
        // The rows and columns check boxes each get their own action object, created with a
        // different resource key.
        mRowsCheckbox = new JCheckBox(chkAction);

        ToggleButtonAction chkAction1 = new ToggleButtonAction(this, "IDS_BOXPLOT_COLUMN_CHECK_BOX");
        mColumnsCheckbox = new JCheckBox(chkAction1);
    }

    /**
     * Sets the default variables into the controls.
     */
    private void setDefaults() {

    	// This set the default content of the SourceList box
        mSrcVarList.loadFromActiveDataset();

        // Only these two lists are cleared here; reset empties the others before it calls this
        // method.
        mVariableList.removeAll();

        mCategoryAxisList.removeAll();

        //OK and Paste are enabled once the variable, category axis and cluster lists each hold a variable.
        enableOkPaste(false);

        //reset the focus of the src variable list
        mSrcVarList.requestFocus();

        //default focus variable name 's index is 0.
        mSrcVarList.setSelectedIndex(0);

        //set default state as disabled
        mRowsCheckbox.setSelected(false);
        // Each box stays disabled until a list data event reports that its list holds a variable.
        mRowsCheckbox.setEnabled(false);
        mColumnsCheckbox.setSelected(false);
        mColumnsCheckbox.setEnabled(false);
    }

    //enables the nest check box of the rows or columns list that changed,
    //otherwise enables OK and Paste when the required lists are filled
    private void enableRespectiveComponents(ListDataEvent e) {
        //Rows
        if (e.getSource() == mRowsList.getModel()) {
            // The event source is compared by identity with each list's model, which tells which
            // list changed. Disabling a box leaves its checked state as it was.
            if (mRowsList.getModel().getSize() >= 1) {
                mRowsCheckbox.setEnabled(true);
            }else {
                mRowsCheckbox.setEnabled(false);
            }
        //Columns
        }else if (e.getSource() == mColumnsList.getModel()) {
            // Same rule for the columns list: one or more variables enables its box.
            if (mColumnsList.getModel().getSize() >= 1) {
                mColumnsCheckbox.setEnabled(true);
            }else {
                mColumnsCheckbox.setEnabled(false);
            }
        //OK and Paste button enable
        }else {
            //It has one variable in the variable list, and one variable in the category axis list, and one variable in the mClusterList
            if (mVariableList.getModel().getSize() == 1 && mCategoryAxisList.getModel().getSize() == 1 && mClusterList.getModel().getSize() == 1) {
                  // Reached for events from the variable, category axis or cluster models. For
                  // example, with a variable and a category axis chosen but no cluster, the check
                  // fails and OK and Paste stay disabled.
                  enableOkPaste(true);
            }else {
                enableOkPaste(false);
            }
        }
    }

    /**
     * Called to set the focus traversal policy for the components in this view panel
     */
    private void setFocusTraversalPolicy() {
        //init the tab traversal vector
        Vector componentsOrder = new Vector();
        // Tab order goes: source list, all arrow buttons, then each target list (each nest box
        // right after its list), then the options button and the command buttons.
        componentsOrder.add(mSrcVarList);//src source list
        componentsOrder.add(mVariableListArrow);//variable arrow button

        componentsOrder.add(mCategoryAxisListArrow);

        componentsOrder.add(mClusterListArrow);

        componentsOrder.add(mCasesByListArrow);

        componentsOrder.add(mRowsListArrow);//Rows arrow button
        
        componentsOrder.add(mColumnsListArrow);//Columns arrow button

        componentsOrder.add(mVariableList);//variable target list

        componentsOrder.add(mCategoryAxisList);

        componentsOrder.add(mClusterList);

        componentsOrder.add(mCasesByList);            

        componentsOrder.add(mRowsList);
        componentsOrder.add(mRowsCheckbox);

        componentsOrder.add(mColumnsList);
        componentsOrder.add(mColumnsCheckbox);
        
        componentsOrder.add(mOptionsButton);

        // mCmdButtonPanel comes from the base class; all of its child buttons are appended in
        // their own order, so tabbing ends on them.
        int count = mCmdButtonPanel.getComponentCount();
        //command buttons
        for (int i=0; i<count; i++){
            componentsOrder.add(mCmdButtonPanel.getComponent(i));
        }

        //Finally, attach the focus traversal policy to the dialog
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(componentsOrder, false));
    }

    /**
     * Sets up the view panel.
     */
    private void setupViewPanel(JPanel vPanel) {

        //embed a ScrollPane into the mSrcVarList
        JScrollPane jScrollPaneSrcVariables = new JScrollPane(mSrcVarList);
        // The minimum size of each list is used as the preferred size of its scroll pane.
        jScrollPaneSrcVariables.setPreferredSize(mSrcVarList.getMinimumSize());
        
        
        JScrollPane jScrollPaneVariable = new JScrollPane(mVariableList);
        jScrollPaneVariable.setPreferredSize(mVariableList.getMinimumSize());
        // Scroll bars are turned off on the single-item panes, since each holds one variable at
        // most.
        jScrollPaneVariable.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPaneVariable.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        JScrollPane jScrollPaneCategoryAxis = new JScrollPane(mCategoryAxisList);
        jScrollPaneCategoryAxis.setPreferredSize(mCategoryAxisList.getMinimumSize());
        jScrollPaneCategoryAxis.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPaneCategoryAxis.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        JScrollPane jScrollPaneCluster = new JScrollPane(mClusterList);
        // Sized from the variable list's minimum size, so this pane matches the variable pane.
        jScrollPaneCluster.setPreferredSize(mVariableList.getMinimumSize());
        jScrollPaneCluster.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPaneCluster.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        JScrollPane jScrollPaneCasesBy = new JScrollPane(mCasesByList);
        jScrollPaneCasesBy.setPreferredSize(mCasesByList.getMinimumSize());
        jScrollPaneCasesBy.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPaneCasesBy.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        JLabel variableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE");
        variableLabel.setLabelFor(mVariableList); 

        JLabel clusterLabel = DialogUtil.createLabel(this, "IDS_BOXPLOT_CLUSTERS_LABEL");
        clusterLabel.setLabelFor(mClusterList);

        JLabel categoryAxisLabel = DialogUtil.createLabel(this, "IDS_BOXPLOT_CATEGORY_LABEL");
        categoryAxisLabel.setLabelFor(mCategoryAxisList);

        JLabel casesByLabel = DialogUtil.createLabel(this, "IDS_BOXPLOT_CASES_LABEL");
        casesByLabel.setLabelFor(mCasesByList);


         // Grid layout: column 0 holds the source list, column 1 the arrow buttons, and column 2
         // each label above its list, in row pairs 0–1, 2–3, 4–5 and 6–7. Row 8 holds the panel-by
         // group.
         GridBagConstraints gbc = new GridBagConstraints();
         int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();

         //"Source list" label
         gbc.weightx = 1.0;
         gbc.fill = GridBagConstraints.HORIZONTAL;
         JLabel listLabel = DialogUtil.createLabel(this, "IDS_CLUSTERED_BOXPLOT_GROUP_OF_SOURCE_LABEL");
         listLabel.setLabelFor(mSrcVarList);
         DialogUtil.addUsingGBL(vPanel, listLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

         //The source list spans the rows of all target lists
         gbc.weighty = 1.0;
         gbc.fill = GridBagConstraints.BOTH;
         Insets zeroRightInset = DialogUtil.getArrowButtonInsets();
         // Starts at row 1 and spans 8 rows, so it reaches down through row 8 next to the panel-by
         // group.
         DialogUtil.addUsingGBL(vPanel, jScrollPaneSrcVariables, gbc, 0, 1, 1, 8, GridBagConstraints.FIRST_LINE_START, null);

         //1. Variable
         gbc.weightx = 0.0;
         gbc.weighty = 0.0;
         gbc.fill = GridBagConstraints.NONE;
         //add the arrow button to the panel
         Insets newRightInsets = new Insets(0, zeroRightInset.left+groupBoxInnerMargin + 3, 0, zeroRightInset.right);
         // The arrow spans the label row and the list row, anchored to PAGE_END so it lines up
         // with the list rather than with the label.
         DialogUtil.addUsingGBL(vPanel, mVariableListArrow, gbc, 1, 0, 1, 2, GridBagConstraints.PAGE_END, newRightInsets);

         gbc.weightx = 1.0;
         gbc.fill = GridBagConstraints.HORIZONTAL;
         // The same Insets object is reused and reset before each add, so every add must set all
         // four values first.
         newRightInsets.set(groupBoxInnerMargin, 3, 0, groupBoxInnerMargin);
         DialogUtil.addUsingGBL(vPanel, variableLabel, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, newRightInsets);

         gbc.weightx = 1.0;
         newRightInsets.set(0, 3, 0, groupBoxInnerMargin+4);
         DialogUtil.addUsingGBL(vPanel, jScrollPaneVariable, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, newRightInsets);

         //2. Category Axis
         gbc.weightx = 0.0;
         gbc.fill = GridBagConstraints.NONE;
         //add the arrow button to the panel
         newRightInsets.set(0, zeroRightInset.left+groupBoxInnerMargin + 3, 0, zeroRightInset.right);
         // Same two-row, bottom-anchored placement as the variable arrow, in rows 2 and 3.
         DialogUtil.addUsingGBL(vPanel, mCategoryAxisListArrow, gbc, 1, 2, 1, 2, GridBagConstraints.PAGE_END, newRightInsets);

         //category Axis label
         gbc.weightx = 1.0;
         gbc.fill = GridBagConstraints.HORIZONTAL;
         newRightInsets.set(groupBoxInnerMargin, 3, 0, groupBoxInnerMargin);
         DialogUtil.addUsingGBL(vPanel, categoryAxisLabel, gbc, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, newRightInsets);

         //mCategoryAxisList
         gbc.weightx = 1.0;
         newRightInsets.set(0, 3, 0, groupBoxInnerMargin+4);
         DialogUtil.addUsingGBL(vPanel, jScrollPaneCategoryAxis, gbc, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, newRightInsets);
            

            //3. Cluster
            gbc.weightx = 0.0;
            gbc.fill = GridBagConstraints.NONE;
            //add the arrow button to the panel
            newRightInsets.set(0, zeroRightInset.left+groupBoxInnerMargin + 3, 0, zeroRightInset.right);
            // Cluster arrow in rows 4 and 5.
            DialogUtil.addUsingGBL(vPanel, mClusterListArrow, gbc, 1, 4, 1, 2, GridBagConstraints.PAGE_END, newRightInsets);

            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            newRightInsets.set(groupBoxInnerMargin, 3, 0, groupBoxInnerMargin);
            DialogUtil.addUsingGBL(vPanel, clusterLabel, gbc, 2, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, newRightInsets);

            //Cluster list
            gbc.weightx = 1.0;
            newRightInsets.set(0, 3, 0, groupBoxInnerMargin+4);
            DialogUtil.addUsingGBL(vPanel, jScrollPaneCluster, gbc, 2, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, newRightInsets);


            //4. Cases
            gbc.weightx = 0.0;
            gbc.fill = GridBagConstraints.NONE;
            //add the arrow button to the panel
            newRightInsets.set(0, zeroRightInset.left+groupBoxInnerMargin + 3, 0, zeroRightInset.right);
            // Cases arrow in rows 6 and 7.
            DialogUtil.addUsingGBL(vPanel, mCasesByListArrow, gbc, 1, 6, 1, 2, GridBagConstraints.PAGE_END, newRightInsets);

            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            newRightInsets.set(groupBoxInnerMargin, 3, 0, groupBoxInnerMargin);
            DialogUtil.addUsingGBL(vPanel, casesByLabel, gbc, 2, 6, 1, 1, GridBagConstraints.FIRST_LINE_START, newRightInsets);

            gbc.weightx = 1.0;
            newRightInsets.set(0, 3, 0, groupBoxInnerMargin+4);
            DialogUtil.addUsingGBL(vPanel, jScrollPaneCasesBy, gbc, 2, 7, 1, 1, GridBagConstraints.FIRST_LINE_START, newRightInsets);
               
        //Panel by
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        newRightInsets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);
        // The panel-by group spans columns 1 and 2 in row 8, and weighty 1.0 makes it take up the
        // extra vertical space.
        DialogUtil.addUsingGBL(vPanel, setupPanelByPanel(), gbc, 1, 8, 2, 1, GridBagConstraints.FIRST_LINE_START, newRightInsets);

    }

    /**
     * Creates the "Panel by" group holding the rows and columns lists
     * with their arrow buttons and nest check boxes.
     **/
    private JPanel setupPanelByPanel() {
        //"Rows" selection list label
        //"Columns" selection list label
        JLabel rowselabel = DialogUtil.createLabel(this, "IDS_BOXPLOT_ROW_LABEL");
        rowselabel.setLabelFor(mRowsList);
        JLabel columnselabel = DialogUtil.createLabel(this, "IDS_BOXPLOT_COLUMN_LABEL");
        columnselabel.setLabelFor(mColumnsList);

        // The components are passed in a fixed order, rows first and then columns, each as label,
        // arrow, list and check box, for PanelFactory to arrange.
        JComponent[] vPanelByComponents = {rowselabel,
                                          mRowsListArrow,
                                          mRowsList,
                                          mRowsCheckbox,
                                          columnselabel,
                                          mColumnsListArrow,
                                          mColumnsList,
                                          mColumnsCheckbox,
                                       };

                       String panelByBorder = getResString("IDS_BOXPLOT_PANEL_BY_BORDER");

                       // The border title comes from the resource bundle.
                       return PanelFactory.getGraphsPanelByPanel(vPanelByComponents, panelByBorder);


    }

    //Run the option subDialog
    private void runOptionSubDlg() {
            //construct a subDialog
            OptionsSubDialog subDlg = new OptionsSubDialog(this, 1026);
            //run the class
            runSubDialog(subDlg);
    }


}
