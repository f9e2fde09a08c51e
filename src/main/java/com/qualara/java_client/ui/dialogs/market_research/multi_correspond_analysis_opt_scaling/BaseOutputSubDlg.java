/*
 * Builds and runs an output sub-dialog whose subclasses supply the controls. These are two source
 * variable lists (quantified and labeling), four target lists each fed by an arrow button, an
 * object-scores checkbox and a tables panel. init has initVars create the controls, applies
 * setDefaults, lays everything out in setupViewPanel and then sets the keyboard focus order.
 * Selecting in one source list clears the other, points three of the arrows at the chosen list and
 * recomputes which arrows are enabled. The checkbox gates the object-score lists and their arrows,
 * and the quantified list's selected index is kept across focus changes.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as its own item, focus and list-selection listener; the focus and selection handlers check
 * the event source, while the item handler always reads the object-scores checkbox.
 */
public  abstract class BaseOutputSubDlg extends BaseSubDialog implements ItemListener,FocusListener,ListSelectionListener {

    /**
     * Quantified-list index saved on focus loss and restored on focus gain; it starts at 0, so the
     * first focus gain requests the list's first entry.
     */
    private int mSelection;
    protected SrcVariableList mQuantifiedVars;
    protected JLabel mQuantifiedVariablesLabel;
    
    protected SrcVariableList mLabelingVars;
    protected JLabel mLabelingVariablesLabel;
    
    /**
     * Fed only from the quantified list: its arrow is disabled when the labeling list is chosen
     * and re-enabled only by a quantified selection.
     */
    protected TargetVariableList mCatQuantificatoins;
    protected JLabel mCategoryQuantificationsLabel;
    protected ArrowButton mCatQuantificatoinsArrow;
    
    protected TargetVariableList mDescStats;
    protected JLabel mDescriptiveStatisticsLabel;
    protected ArrowButton mDescStatsArrow;
    
    protected TargetVariableList mObjScoresIncludeCat;
    protected ArrowButton mObjScoresIncludeCatArrow;
    protected JLabel mObjScoresIncludeCatLabel;
    /**
     * Its arrow is disabled as soon as this list holds any entry (see updateObjectScoresPanel).
     */
    protected TargetVariableList mObjScoresLabelBy;
    protected ArrowButton mObjScoresLabelByArrow;
    protected JLabel mObjScoresLabelByLabel;
    
    /**
     * Spans rows 11 to 19 of the right column, the same grid cells as the object-score labels and
     * lists placed after it.
     */
    protected JPanel mObjScoresPanel;


    /**
     * Its state, not the item event, decides whether the object-score lists and their arrows are
     * enabled.
     */
    protected JCheckBox mObjectScores;
    protected JPanel mTablesPanel;


    /**
     * pack sizes the window to its components' preferred sizes; the dialog is then centred over
     * the parent dialog.
     */
    public BaseOutputSubDlg(BaseProcedureDialog parent, String title, boolean bPrompt) {
        super(parent, title, bPrompt);
        pack();
        setLocationRelativeTo(parent);
    }

    /**
     * Reads the checkbox rather than the event, so any item source this dialog listens to re-syncs
     * the object-score controls to the checkbox.
     */
    public void itemStateChanged(ItemEvent ie) {
        enableObjectScoreControls(mObjectScores.isSelected());
    }

    public void focusGained(FocusEvent fe) {
        if (fe.getSource() == mQuantifiedVars) {
            mQuantifiedVars.setSelectedIndex(mSelection); // restore stored selection index
        }
    }

    public void focusLost(FocusEvent fe) {
        if (fe.getSource() == mQuantifiedVars) {
            mSelection = mQuantifiedVars.getSelectedIndex(); // store index of selected variable
        }
    }

    /**
     * The order matters: the other source list is cleared before the arrows are re-registered, so
     * any nested event the clear triggers is overridden by the registration for the list just
     * chosen.
     */
    public void valueChanged(ListSelectionEvent le) {
        if (le.getSource() == mQuantifiedVars || le.getSource() == mLabelingVars) {
            enableQunatifiedVarControls();
        }
        // Runs whatever the source, so arrow enablement always reflects both source lists' current
        // selections.
        updateObjectScoresPanel();          
        if (le.getSource() == mQuantifiedVars) //Quantified Variables has been selected
        {     
            // If the cleared labeling list reports back here, its selection is then empty and the
            // matching guard skips clearing this list, so the two lists never clear each other in
            // turn.
            if (!mQuantifiedVars.isSelectionEmpty()) {
                mLabelingVars.clearSelection();
            }
            registerArrowButtonsToQuant();
            // Repeated here because a nested labeling event from the clear above would run
            // registerArrowButtonsToLabeling, which disables the category-quantifications arrow;
            // this turns it back on when a quantified variable is selected.
            enableQunatifiedVarControls();
            mCatQuantificatoinsArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
            mDescStatsArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
            mObjScoresIncludeCatArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
            mObjScoresLabelByArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        } else if (le.getSource() == mLabelingVars) { // Labeling Variables has been selected
            if (!mLabelingVars.isSelectionEmpty()) {
                mQuantifiedVars.clearSelection();
            }
            // The category-quantifications arrow stays disabled in this branch, since
            // registerArrowButtonsToLabeling switches it off.
            registerArrowButtonsToLabeling();
            mDescStatsArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
            mObjScoresIncludeCatArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
            mObjScoresLabelByArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        }
    }

    /**
     * initVars must run before setDefaults and setupViewPanel, which use the controls it creates,
     * and the focus order is built last because mTablesPanel is only assigned inside
     * setupViewPanel.
     */
    protected void init() {
        super.init();

        initVars();
        setDefaults();
        setupViewPanel();

        Vector<Component> vVectList = new Vector<Component>();

        // fill Vector with all data panel components
        CommonOneSetMainDlg.fillVectorWithPanelComponents(this.mTablesPanel, vVectList);

        // After the tables panel, focus visits both source lists, the four arrows, the four target
        // lists and finally the command buttons.
        vVectList.add(mQuantifiedVars);
        vVectList.add(mLabelingVars);
        vVectList.add(mCatQuantificatoinsArrow);
        vVectList.add(mDescStatsArrow);
        vVectList.add(mObjScoresIncludeCatArrow);
        vVectList.add(mObjScoresLabelByArrow);
        vVectList.add(mCatQuantificatoins);
        vVectList.add(mDescStats);
        vVectList.add(mObjScoresIncludeCat);
        vVectList.add(mObjScoresLabelBy);

        // fill Vector with all button-panel components
        CommonOneSetMainDlg.fillVectorWithPanelComponents(this.mCmdButtonPanel, vVectList);
        DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(vVectList, false);
        setFocusTraversalPolicy(policy);
    }

    // subclasses create and initialize their lists, labels and arrow buttons here
    protected abstract void initVars();

    /**
     * Runs after initVars and before layout, so defaults apply to controls that already exist.
     */
    protected abstract void setDefaults();

    /**
     * Each of the three arrows drops the labeling list before taking the quantified one, so it
     * serves one source list at a time; the category-quantifications arrow's registration is left
     * unchanged.
     */
    protected void registerArrowButtonsToQuant() {
        mDescStatsArrow.unRegisterVariableList(mLabelingVars);
        mDescStatsArrow.registerVariableList(mQuantifiedVars, SpssArrowButton.ButtonOrientation.right);
        mObjScoresIncludeCatArrow.unRegisterVariableList(mLabelingVars);
        mObjScoresIncludeCatArrow.registerVariableList(mQuantifiedVars, SpssArrowButton.ButtonOrientation.right);
        mObjScoresLabelByArrow.unRegisterVariableList(mLabelingVars);
        mObjScoresLabelByArrow.registerVariableList(mQuantifiedVars, SpssArrowButton.ButtonOrientation.right);
    }

    /**
     * Also disables the category-quantifications arrow; in this class only
     * enableQunatifiedVarControls turns it back on, when a quantified variable is selected.
     */
    protected void registerArrowButtonsToLabeling() {
        mCatQuantificatoinsArrow.setEnabled(false);
        mDescStatsArrow.unRegisterVariableList(mQuantifiedVars);
        mDescStatsArrow.registerVariableList(mLabelingVars, SpssArrowButton.ButtonOrientation.right);
        mObjScoresIncludeCatArrow.unRegisterVariableList(mQuantifiedVars);
        mObjScoresIncludeCatArrow.registerVariableList(mLabelingVars, SpssArrowButton.ButtonOrientation.right);
        mObjScoresLabelByArrow.unRegisterVariableList(mQuantifiedVars);
        mObjScoresLabelByArrow.registerVariableList(mLabelingVars, SpssArrowButton.ButtonOrientation.right);
    }

    /**
     * Called from setupViewPanel; the returned panel fills the top row and its components lead the
     * focus order.
     */
    protected abstract JPanel setupTablesPanel();

    /**
     * Example: checkbox checked, a quantified variable selected and one variable already in the
     * label-by list leaves the descriptive-statistics and include-categories arrows enabled and
     * the label-by arrow disabled.
     */
    protected void updateObjectScoresPanel() {
        boolean varsSelected = false;
        boolean labelingVarsSelected = false;
        JCheckBox checkbox = mObjectScores;

        // A list counts as selected only if it is non-empty and its selected index is not -1.
        if (mQuantifiedVars.getModel().getSize() > 0 && mQuantifiedVars.getSelectedIndex() >= 0) {
            varsSelected = true;
        }
        if (mLabelingVars.getModel().getSize() > 0 && mLabelingVars.getSelectedIndex() >= 0) {
            labelingVarsSelected = true;
        }
        mDescStatsArrow.setEnabled(varsSelected || labelingVarsSelected);

        if (checkbox.isSelected()) {
            {
                mObjScoresIncludeCatArrow.setEnabled(varsSelected || labelingVarsSelected);
            }
            // Once the label-by list holds any entry, its arrow stays off even with a selection.
            if (mObjScoresLabelBy.getModel().getSize() > 0) {
                mObjScoresLabelByArrow.setEnabled(false);
            } else {
                mObjScoresLabelByArrow.setEnabled(varsSelected || labelingVarsSelected);
            }
        } else {
            mObjScoresIncludeCatArrow.setEnabled(false);
            mObjScoresLabelByArrow.setEnabled(false);
        }
    }

    /**
     * Keeps only list entries whose variable id is a key of vars; for example, ids 1, 2 and 3
     * against keys {1, 3} drop id 2. Variables present in the map but absent from the list are not
     * added.
     */
    protected void updateListFromLoadingMap(Map<Integer, ISpssVariable> vars,
            VariableList list) {
        VarListModel model = list.getModel();
        int numVars = model.getSize();
        List<ISpssVariable> toBeRemove = new ArrayList<ISpssVariable>();
        for (int i = 0; i < numVars; i++) {
            ISpssVariable var = model.getElementAt(i);
            if (!vars.containsKey(var.getId().asInt())) {
                toBeRemove.add(var);
            }
        }
        // Removal waits until the scan ends, because removing during the indexed loop would shift
        // later entries and skip some.
        for (ISpssVariable var : toBeRemove) {
            model.removeElement(var);
        }
    }

    /**
     * The text comes from DialogUtil using the parent dialog and key; setLabelFor ties the label
     * to the list, so a mnemonic on the label, if set, focuses the list.
     */
    protected JLabel createLabelWithKey(String key, VariableList vl) {
        JLabel dummy;
        dummy = DialogUtil.createLabel(mParentDlg, key);
        dummy.setLabelFor(vl);
        return dummy;
    }

    protected JScrollPane createScrollPaneForList(VariableList vl) {
        JScrollPane dummy = new JScrollPane(vl);
        dummy.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        dummy.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        // Preferring the list's minimum size lets the grid start small and grow the pane by its
        // weights.
        dummy.setPreferredSize(vl.getMinimumSize());
        return dummy;
    }

    /**
     * Column 0 holds the source lists, column 1 the arrows in rows beside their targets, and
     * column 2 the target lists; the tables panel spans all three columns in row 0.
     */
    protected void setupViewPanel() {
        JPanel viewPanel = getViewPanel();
        mTablesPanel = setupTablesPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        int verticalAnchor = GridBagConstraints.WEST;
        int horizontalAnchor = GridBagConstraints.CENTER;
        Insets commonInsets = DialogUtil.getStandardControlInsets();
        int interval = DialogUtil.getComponentGroupGap();
        // halfVerticalInsets swaps the side insets for the group gap, while halfHorizontalInsets
        // swaps the top inset for it.
        Insets halfVerticalInsets = new Insets(commonInsets.top, interval, commonInsets.bottom, interval);
        Insets halfHorizontalInsets = new Insets(interval, commonInsets.left, commonInsets.bottom, commonInsets.right);
        Insets arrowButtonInset = DialogUtil.getArrowButtonInsets();

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(viewPanel, mTablesPanel, gbc, 0, 0, 3, 1, verticalAnchor, commonInsets);

        gbc.fill = GridBagConstraints.BOTH;

        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(viewPanel, mQuantifiedVariablesLabel, gbc, 0, 1, 1, 1, verticalAnchor, commonInsets);
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // The quantified list spans rows 2 to 13, alongside both the category-quantifications and
        // descriptive-statistics lists.
        DialogUtil.addUsingGBL(viewPanel, createScrollPaneForList(mQuantifiedVars), gbc, 0, 2, 1, 12, verticalAnchor, commonInsets);
        gbc.weighty = 0.0;

        DialogUtil.addUsingGBL(viewPanel, mLabelingVariablesLabel, gbc, 0, 14, 1, 1, verticalAnchor, commonInsets);
        gbc.weighty = 1.0;
        JScrollPane tmp = createScrollPaneForList(mLabelingVars);
        // The labeling list is given half the standard list height, since it spans only rows 15 to
        // 19.
        tmp.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight() / 2));
        DialogUtil.addUsingGBL(viewPanel, tmp, gbc, 0, 15, 1, 5, verticalAnchor, commonInsets);

        gbc.fill = GridBagConstraints.NONE;
        gbc.weighty = 0.0;
        gbc.weightx = 0.0;
        // Arrow rows match their targets: row 3 for category quantifications (rows 2 to 5), row 8
        // for descriptive statistics (rows 7 to 10), rows 14 to 15 for include categories and rows
        // 17 to 18 for label-by.
        DialogUtil.addUsingGBL(viewPanel, mCatQuantificatoinsArrow, gbc, 1, 3, 1, 1, horizontalAnchor,
                arrowButtonInset);
        DialogUtil.addUsingGBL(viewPanel, mDescStatsArrow, gbc, 1, 8, 1, 1, horizontalAnchor, arrowButtonInset);
        DialogUtil.addUsingGBL(viewPanel, mObjScoresIncludeCatArrow, gbc, 1, 14, 1, 2, horizontalAnchor,
                arrowButtonInset);
        DialogUtil.addUsingGBL(viewPanel, mObjScoresLabelByArrow, gbc, 1, 17, 1, 2, horizontalAnchor, null);
        gbc.weightx = 1.0;

        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, mCategoryQuantificationsLabel, gbc, 2, 1, 1, 1, verticalAnchor,
                halfVerticalInsets);
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(viewPanel, createScrollPaneForList(mCatQuantificatoins), gbc, 2, 2, 1, 4,
                verticalAnchor, halfVerticalInsets);
        gbc.weighty = 0.0;

        DialogUtil.addUsingGBL(viewPanel, mDescriptiveStatisticsLabel, gbc, 2, 6, 1, 1, verticalAnchor,
                halfVerticalInsets);
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(viewPanel, createScrollPaneForList(mDescStats), gbc, 2, 7, 1, 4, verticalAnchor,
                halfVerticalInsets);

        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(viewPanel, mObjScoresPanel, gbc, 2, 11, 1, 9, verticalAnchor, null);
        gbc.weighty = 0.0;
        // The empty panels at rows 11 and 20 only take up grid cells as spacers.
        DialogUtil.addUsingGBL(viewPanel, new JPanel(), gbc, 2, 11, 1, 1, verticalAnchor, halfHorizontalInsets);
        DialogUtil.addUsingGBL(viewPanel, new JPanel(), gbc, 2, 20, 1, 1, verticalAnchor, commonInsets);

        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPanel, mObjScoresIncludeCatLabel, gbc, 2, 13, 1, 1, verticalAnchor,
                halfVerticalInsets);
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // Spans two columns and rows 14 to 15, level with its arrow.
        DialogUtil.addUsingGBL(viewPanel, createScrollPaneForList(mObjScoresIncludeCat), gbc, 2, 14, 2, 2,
                verticalAnchor, halfVerticalInsets);
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        Insets newHalfVerticalInsets = new Insets(interval, halfVerticalInsets.left, halfVerticalInsets.bottom,
                halfVerticalInsets.right);
        DialogUtil.addUsingGBL(viewPanel, mObjScoresLabelByLabel, gbc, 2, 16, 1, 1, GridBagConstraints.LAST_LINE_START,
                newHalfVerticalInsets);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The label-by list gets a pane with no scroll bars, sized from the list itself.
        JScrollPane tmpScroll = new JScrollPane(mObjScoresLabelBy);
        tmpScroll.setPreferredSize(mObjScoresLabelBy.getMinimumSize());
        tmpScroll.setMinimumSize(mObjScoresLabelBy.getPreferredSize());
        tmpScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        tmpScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        DialogUtil.addUsingGBL(viewPanel, tmpScroll, gbc, 2, 17, 1, 1, GridBagConstraints.FIRST_LINE_START,
                halfVerticalInsets);

    }

    /**
     * Only a selected quantified variable enables the category-quantifications arrow, and all four
     * arrows are reset to point right toward their targets.
     */
    protected void enableQunatifiedVarControls() {
        boolean quantifiedSelected = false;
        boolean catQuantifiedEnabled = false;

        if (mQuantifiedVars.getModel().getSize() > 0 && mQuantifiedVars.getSelectedIndex() >= 0) {
            quantifiedSelected = true;
        }

        if (quantifiedSelected) {
            catQuantifiedEnabled = true;
        }

        mCatQuantificatoinsArrow.setEnabled(catQuantifiedEnabled);
        mCatQuantificatoinsArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mDescStatsArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mObjScoresIncludeCatArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mObjScoresLabelByArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
    }

    /**
     * The arrows are left to updateObjectScoresPanel, which reads the checkbox itself rather than
     * this flag.
     */
    protected void enableObjectScoreControls(boolean enable) {
        mObjScoresPanel.setEnabled(enable);
        mObjScoresIncludeCat.setEnabled(enable);
        mObjScoresIncludeCatLabel.setEnabled(enable);
        mObjScoresLabelBy.setEnabled(enable);
        mObjScoresLabelByLabel.setEnabled(enable);

        updateObjectScoresPanel();
    }
}
