/*
 * Builds a modeless dialog where the user picks one variable, one category variable, an optional
 * case-label variable and optional row and column panel variables, then turns those picks into an
 * EXAMINE command that draws a simple boxplot. The fields are created in initVars, laid out by
 * setupViewPanel and setupPanelByPanel, and ordered for keyboard focus by setFocusTraversalPolicy;
 * init runs these steps in that order. The dialog listens to four list models, and
 * enableRespectiveComponents keeps the OK/Paste buttons and the two nest checkboxes in step with
 * what those lists hold. generateSyntax reads the same lists, plus one flag from the dialog data
 * model, to build the command text.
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

public class BoxplotSimpleGroupOfCasesDlg extends BaseProcedureDialog implements ListDataListener {

    /**
     * Creates the dialog with the graphs resource bundle and image folder, and sets its title from
     * that bundle.
     */
    public BoxplotSimpleGroupOfCasesDlg(JFrame parent)
    {
        super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
        setTitle(getResString("IDS_SIMPLE_BOXPLOT_GROUP_OF_TITLE"));
    }
    
    /**
     * Empties every target list and then reapplies the defaults. setDefaults reloads the source
     * list from the active dataset, so variables taken out of the targets return to a freshly
     * loaded source.
     */
    @Override
    public void reset()
    {
        super.reset();
        mVariableList.removeAll();
        mCategoryAxisList.removeAll();
        mCasesByList.removeAll();
        mRowsList.removeAll();
        mColumnsList.removeAll();
        setDefaults();
    }

    /**
     * Assembles the EXAMINE command in a fixed order: the main VARIABLES clause, then /PLOT,
     * /STATISTICS and /NOTOTAL, then the optional /ID, /PANEL and /MISSING subcommands. It reads
     * element 0 of the variable list and of the category list, so both must hold an item.
     * enableRespectiveComponents turns OK/Paste on only when each of those lists holds exactly one
     * variable. For example, a variable named salary and a category named dept produce
     * "VARIABLES=salary BY dept".
     */
    @Override
    public String generateSyntax()
    {
        StringBuffer syntax = SyntaxUtil.startSyntax();

        syntax.append(SyntaxUtil.getMainCommand("EXAMINE"));
        syntax.append(SyntaxUtil.getMainCommandParamters("VARIABLES="));
        syntax.append(mVariableList.getModel().getElementAt(0).getName() + " BY ");
        syntax.append(mCategoryAxisList.getModel().getElementAt(0).getName());
        syntax.append("\n" + SyntaxUtil.getSubCommand("/PLOT=BOXPLOT"));
        syntax.append("\n" + SyntaxUtil.getSubCommand("/STATISTICS=NONE"));
        syntax.append("\n" + SyntaxUtil.getSubCommand("/NOTOTAL"));

        // The cases list is single-item, so at most one /ID variable is written.
        if (mCasesByList.getModel().getSize() > 0)
        {
            syntax.append("\n" + SyntaxUtil.getSubCommand("/ID=") + mCasesByList.getModel().getElementAt(0).getName());
        }

        // One /PANEL subcommand is opened when either panel list has items. The COLVAR and ROWVAR
        // clauses below are appended to that same line, columns first.
        if (mColumnsList.getModel().getSize() > 0 || mRowsList.getModel().getSize() > 0)
        {
            syntax.append("\n" + SyntaxUtil.getSubCommand("/PANEL"));
        }

        // Each panel list adds its variables followed by an operator: NEST when its checkbox is
        // ticked, CROSS otherwise. For example, two column variables with the box unticked give "
        // COLVAR=<vars> COLOP=CROSS".
        if (mColumnsList.getModel().getSize() > 0)
        {
            syntax.append(" COLVAR=");
            syntax.append(mColumnsList.getVariablesStringList());
            syntax.append(" COLOP=");
            if (mColumnsCheckbox.isSelected())
            {
                syntax.append("NEST");
            }
            else
            {
                syntax.append("CROSS");
            }
        }
        if (mRowsList.getModel().getSize() > 0)
        {
            syntax.append(" ROWVAR=");
            syntax.append(mRowsList.getVariablesStringList());
            syntax.append(" ROWOP=");
            if (mRowsCheckbox.isSelected())
            {
                syntax.append("NEST");
            }
            else
            {
                syntax.append("CROSS");
            }
        }

        // The flag is stored by the options sub-dialog under this key. If it is absent (null) or
        // false, the /MISSING subcommand is left out.
        Boolean missingCheck = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
        if (missingCheck != null && missingCheck)
        {
            syntax.append("\n" + SyntaxUtil.getSubCommand("/MISSING=REPORT"));
        }

        syntax.append(SyntaxUtil.terminateSyntax());
        return syntax.toString();
    }

    @Override
    public String getDialogHelpID()
    {
        return "idh_gxsg";
    }

    @Override
    public String getIActionKey()
    {
        return "graphs_legacy_dialogs_simple_boxplot_group_of";
    }
    
    /**
     * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
     */
    public void intervalAdded(ListDataEvent e) {
        enableRespectiveComponents(e);
    }

    /**
     * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
     */
    public void intervalRemoved(ListDataEvent e) {
        enableRespectiveComponents(e);
    }

    /**
     * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
     */
    public void contentsChanged(ListDataEvent e) {
    }

    /**
     * The order of these calls matters. initVars must create the lists and checkboxes before
     * setDefaults touches them and before the layout places them. The focus order is built after
     * the layout, and pack sizes the dialog last.
     */
    @Override
    protected void init()
    {
        super.init();
        initVars();
        setDefaults();
        setupViewPanel(getViewPanel());
        setFocusTraversalPolicy();
        pack();
    }

    /**
     * Once the base class has restored the saved state, focus goes to the source list and its
     * first entry is selected.
     */
    @Override
    protected void loadDialogState()
    {
        super.loadDialogState();
        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);
    }
    
    /**
     * Adds an options button to the base button panel; clicking it opens the options sub-dialog.
     * The button is kept in mOptionsButton so it can take part in the focus order.
     */
    @Override
    protected JPanel setupOptionsButtonPanel()
    {
        JPanel panel = super.setupOptionsButtonPanel();

        ToggleButtonAction action = new ToggleButtonAction(this, "IDS_BOXPLOT_BUTTON")
        {
            @Override
            public void actionPerformed(ActionEvent e) 
            {
                runOptionSubDlg();
            }
        };
        mOptionsButton = new JButton(action);
        addOptionsPanelButton(panel, mOptionsButton);
        return panel;
    }


    /**
     * Works out which model sent the event. A change to the rows list or the columns list only
     * turns that list's checkbox on when the list has at least one item and off when it is empty;
     * it never touches OK/Paste. An event from any other watched model, meaning the variable list
     * or the category list, enables OK/Paste only when both of those lists hold exactly one item.
     * The cases list has no listener, so filling or clearing it never changes the buttons.
     */
    private void enableRespectiveComponents(ListDataEvent e)
    {
        if (e.getSource() == mRowsList.getModel())
        {
            if (mRowsList.getModel().getSize() >= 1)
            {
                mRowsCheckbox.setEnabled(true);
            }
            else
            {
                mRowsCheckbox.setEnabled(false);
            }
        }
        else if (e.getSource() == mColumnsList.getModel())
        {
            if (mColumnsList.getModel().getSize() >= 1)
            {
                mColumnsCheckbox.setEnabled(true);
            }
            else
            {
                mColumnsCheckbox.setEnabled(false);
            }
        }
        else if (mVariableList.getModel().getSize() == 1 && mCategoryAxisList.getModel().getSize() == 1)
        {
            enableOkPaste(true);
        }
        else
        {
            enableOkPaste(false);
        }
    }

    /**
     * Runs on first setup and on reset. It reloads the source variables, disables OK/Paste until
     * both required lists are filled, selects the first source entry, and clears and disables both
     * nest checkboxes, because their panel lists start out empty.
     */
    private void setDefaults()
    {
        mSrcVarList.loadFromActiveDataset();

        enableOkPaste(false);

        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);

        mRowsCheckbox.setSelected(false);
        mRowsCheckbox.setEnabled(false);
        mColumnsCheckbox.setSelected(false);
        mColumnsCheckbox.setEnabled(false);
    }

    /**
     * Each arrow button is registered with the source list on its right and one target list on its
     * left, so each arrow moves variables between the source and exactly one target. The cases,
     * variable and category targets are single-item lists; the row and column targets are normal
     * lists that can hold several variables.
     */
    private void initVars()
    {
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.setIdentifier(getResString("IDS_BOXPLOT_SOURCE_LIST"));

        mCasesByList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mCasesByList.setIdentifier(getResString("IDS_BOXPLOT_CASES_TARGET_LIST"));
        mCasesByListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mCasesByListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mCasesByListArrow.registerVariableList(mCasesByList, SpssArrowButton.ButtonOrientation.left);

        mVariableList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        // Registering the dialog as a listener here lets a filled or emptied variable list update
        // OK/Paste.
        mVariableList.getModel().addListDataListener(this);
        mVariableList.setIdentifier(getResString("IDS_BOXPLOT_VARIABLE_TARGET_LIST"));
        mVariableList.addVarFilter(new SpssVarFilter(8, false));
        mCategoryAxisList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mCategoryAxisList.getModel().addListDataListener(this);
        mCategoryAxisList.setIdentifier(getResString("IDS_BOXPLOT_CATEGORY_TARGET_LIST"));
        mVariableListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mVariableListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mVariableListArrow.registerVariableList(mVariableList, SpssArrowButton.ButtonOrientation.left);

        mCategoryAxisListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mCategoryAxisListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mCategoryAxisListArrow.registerVariableList(mCategoryAxisList, SpssArrowButton.ButtonOrientation.left);

        // The row and column lists use eMoveOriginal, the same move type as the source list.
        mRowsList = new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eMoveOriginal);
        mRowsList.getModel().addListDataListener(this);
        mRowsList.setIdentifier(getResString("IDS_BOXPLOT_ROW_TARGET_LIST"));
        mRowsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mRowsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mRowsListArrow.registerVariableList(mRowsList, SpssArrowButton.ButtonOrientation.left);
        mColumnsList = new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eMoveOriginal);
        mColumnsList.getModel().addListDataListener(this);
        mColumnsList.setIdentifier(getResString("IDS_BOXPLOT_COLUMN_TARGET_LIST"));
        mColumnsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mColumnsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mColumnsListArrow.registerVariableList(mColumnsList, SpssArrowButton.ButtonOrientation.left);

        // The checkboxes are created disabled later, in setDefaults. Only events from their panel
        // lists turn them on.
        ToggleButtonAction rowsAction = new ToggleButtonAction(this, "IDS_BOXPLOT_ROW_CHECK_BOX");
        mRowsCheckbox = new JCheckBox(rowsAction);
        ToggleButtonAction columnsAction = new ToggleButtonAction(this, "IDS_BOXPLOT_COLUMN_CHECK_BOX");
        mColumnsCheckbox = new JCheckBox(columnsAction);
    }

    /**
     * Sets the keyboard focus order: the source list, then the five arrows, then the target lists,
     * each panel list followed by its checkbox, then the options button and the standard command
     * buttons in their panel order. A component missing from this vector is skipped by the policy
     * built here.
     */
    private void setFocusTraversalPolicy()
    {
        Vector vector = new Vector();
        vector.add(mSrcVarList);
        vector.add(mVariableListArrow);
        vector.add(mCategoryAxisListArrow);
        vector.add(mCasesByListArrow);
        vector.add(mRowsListArrow);
        vector.add(mColumnsListArrow);
        vector.add(mVariableList);
        vector.add(mCategoryAxisList);
        vector.add(mCasesByList);
        vector.add(mRowsList);
        vector.add(mRowsCheckbox);
        vector.add(mColumnsList);
        vector.add(mColumnsCheckbox);
        vector.add(mOptionsButton);

        // Add the std buttons to the focus order
        int count = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < count; i++)
        {
            vector.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vector, false));
    }

    private void setupViewPanel(JPanel theView)
    {
        JComponent component;

        // The source list's preferred size is its minimum size. The target panes below do the same
        // and also turn off both scrollbars, so each target pane stays at the size of its list.
        JScrollPane lstScrollPane = new JScrollPane(mSrcVarList);
        lstScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        JScrollPane targetScrollPane = new JScrollPane(mVariableList);
        targetScrollPane.setPreferredSize(mVariableList.getMinimumSize());
        targetScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        targetScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        JScrollPane casesByListScrollPane = new JScrollPane(mCasesByList);
        casesByListScrollPane.setPreferredSize(mCasesByList.getMinimumSize());
        casesByListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        casesByListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        JScrollPane categoryAxisListScrollPane = new JScrollPane(mCategoryAxisList);
        categoryAxisListScrollPane.setPreferredSize(mCategoryAxisList.getMinimumSize());
        categoryAxisListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        categoryAxisListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        JLabel lbl = DialogUtil.createLabel(this, "IDS_VARIABLE");
        lbl.setLabelFor(mVariableList);

        JLabel catAxisLabel = DialogUtil.createLabel(this, "IDS_BOXPLOT_CATEGORY_LABEL");
        catAxisLabel.setLabelFor(mCategoryAxisList);
        JComponent catAxisComponent = catAxisLabel;

        JLabel caseLabel = DialogUtil.createLabel(this, "IDS_BOXPLOT_CASES_LABEL");
        caseLabel.setLabelFor(mCasesByList);
        JComponent casesComponent = caseLabel;

        // A single GridBagConstraints is reused for every component, so each weight and fill
        // setting stays in effect for the components added after it. The order of the assignments
        // below therefore decides how space is shared. The grid uses three columns: the source
        // list in column 0, the arrows in column 1, and label and list pairs in column 2.
        GridBagConstraints theGbc = new GridBagConstraints();
        int gapInnerGroupBox = DialogUtil.getGroupBoxInnerMargin();

        // Source label
        theGbc.weightx = 1.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        theGbc.fill = GridBagConstraints.HORIZONTAL;
        JLabel srcLbl = DialogUtil.createLabel(this, "IDS_SIMPLE_BOXPLOT_GROUP_OF_SOURCE_LABEL");
        srcLbl.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(theView, srcLbl, theGbc, 0, 0, 1, 1, anchor, null);

        // Source list box
        theGbc.weighty = 1.0;
        theGbc.fill = GridBagConstraints.BOTH;
        Insets arrowGap = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(theView, lstScrollPane, theGbc, 0, 1, 1, 7, anchor, null);

        //variables arrow button
        anchor = GridBagConstraints.PAGE_END;
        theGbc.weightx = 0.0;
        theGbc.weighty = 0;
        theGbc.fill = GridBagConstraints.NONE;
        // Arrows horizontal gap
        Insets gap = new Insets(0, arrowGap.left + gapInnerGroupBox + 3, 0, arrowGap.right);
        component = mVariableListArrow;
        // Each arrow spans two rows and is anchored at PAGE_END, which places it at the bottom of
        // its span, next to the list beneath each label.
        DialogUtil.addUsingGBL(theView, component, theGbc, 1, 0, 1, 2, anchor, gap);

        // Variables label
        theGbc.weightx = 1.0;
        anchor = GridBagConstraints.FIRST_LINE_START;
        theGbc.fill = GridBagConstraints.HORIZONTAL;
        gap.set(0, 3, 0, gapInnerGroupBox);
        DialogUtil.addUsingGBL(theView, component = lbl, theGbc, 2, 0, 1, 1, anchor, gap);

        // Variables list box
        gap.set(0, 3, 0, gapInnerGroupBox + 4);
        DialogUtil.addUsingGBL(theView, targetScrollPane, theGbc, 2, 1, 1, 1, anchor, gap);

        //category axis arrow button
        anchor = GridBagConstraints.PAGE_END;
        theGbc.weightx = 0.0;
        theGbc.fill = GridBagConstraints.NONE;
        // Arrows horizontal gap
        gap.set(0, arrowGap.left + gapInnerGroupBox + 3, 0, arrowGap.right);
        component = mCategoryAxisListArrow;
        DialogUtil.addUsingGBL(theView, component, theGbc, 1, 2, 1, 2, anchor,
            gap);

        // Target category label
        theGbc.weightx = 1.0;
        anchor = GridBagConstraints.FIRST_LINE_START;
        theGbc.fill = GridBagConstraints.HORIZONTAL;
        // The category and cases labels get a top inset equal to the group-box margin, which
        // separates each label and list pair from the one above it.
        gap.set(gapInnerGroupBox, 3, 0, gapInnerGroupBox);
        DialogUtil.addUsingGBL(theView, component = catAxisComponent, theGbc, 2, 2, 1, 1, anchor, gap);

        // target category list box
        gap.set(0, 3, 0, gapInnerGroupBox + 4);
        DialogUtil.addUsingGBL(theView, categoryAxisListScrollPane, theGbc, 2, 3, 1, 1, anchor, gap);

        //Cases arrow button
        anchor = GridBagConstraints.PAGE_END;
        theGbc.weightx = 0.0;
        theGbc.fill = GridBagConstraints.NONE;
        // Arrows horizontal gap
        gap.set(0, arrowGap.left + gapInnerGroupBox + 3, 0, arrowGap.right);
        component = mCasesByListArrow;
        DialogUtil.addUsingGBL(theView, component, theGbc, 1, 4, 1, 2, anchor,
            gap);

        // target cases label
        theGbc.weightx = 1.0;
        anchor = GridBagConstraints.FIRST_LINE_START;
        theGbc.fill = GridBagConstraints.HORIZONTAL;
        gap.set(gapInnerGroupBox, 3, 0, gapInnerGroupBox);
        DialogUtil.addUsingGBL(theView, component = casesComponent, theGbc, 2, 4, 1, 1, anchor, gap);

        // target cases list box
        gap.set(0, 3, 0, gapInnerGroupBox + 4);
        DialogUtil.addUsingGBL(theView, casesByListScrollPane, theGbc, 2, 5, 1, 1, anchor, gap);

        // Panel by
        JPanel panelIByPanel = setupPanelByPanel();
        theGbc.weighty = 1.0;
        theGbc.fill = GridBagConstraints.BOTH;
        gap.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(theView, panelIByPanel, theGbc, 1, 7, 2, 1, anchor, gap);
    }

    /**
     * Passes the row controls and then the column controls, each in the order label, arrow, list,
     * checkbox, to PanelFactory, which builds the bordered panel-by group from them.
     */
    private JPanel setupPanelByPanel()
    {
        JLabel rowLabel = DialogUtil.createLabel(this, "IDS_BOXPLOT_ROW_LABEL");
        rowLabel.setLabelFor(mRowsList);

        JLabel columnLabel = DialogUtil.createLabel(this, "IDS_BOXPLOT_COLUMN_LABEL");
        columnLabel.setLabelFor(mColumnsList);

        JComponent components[] = new JComponent[8];
        int componentIndex = 0;
        components[componentIndex++] = rowLabel;
        components[componentIndex++] = mRowsListArrow;
        components[componentIndex++] = mRowsList;
        components[componentIndex++] = mRowsCheckbox;
        components[componentIndex++] = columnLabel;
        components[componentIndex++] = mColumnsListArrow;
        components[componentIndex++] = mColumnsList;
        components[componentIndex++] = mColumnsCheckbox;

        return PanelFactory.getGraphsPanelByPanel(components, getResString("IDS_BOXPLOT_PANEL_BY_BORDER"));
    }


    /**
     * Runs the box plot options sub-dialog.
     */
    private void runOptionSubDlg()
    {
        // Opens the shared options sub-dialog with this dialog as its owner.
        runSubDialog(new OptionsSubDialog(this, 1026));
    }
    
    private JButton mOptionsButton;

    /**
     * The arrow and list for the optional case-label variable, which is written as /ID.
     */
    private ArrowButton mCasesByListArrow;
    private SrcVariableList mSrcVarList;
    private TargetVariableList mCasesByList;

    /**
     * The required analysis variable and category variable. Their sizes decide whether OK/Paste is
     * enabled.
     */
    private TargetVariableList mVariableList;
    private TargetVariableList mCategoryAxisList;

    private ArrowButton mVariableListArrow;
    private ArrowButton mCategoryAxisListArrow;

    /**
     * The panel row and column variable lists with their arrows. Each list's checkbox chooses NEST
     * or CROSS in the /PANEL clause.
     */
    private ArrowButton mRowsListArrow;
    private ArrowButton mColumnsListArrow;
    private TargetVariableList mRowsList;
    private TargetVariableList mColumnsList;

    private JCheckBox mRowsCheckbox;
    private JCheckBox mColumnsCheckbox;
}
