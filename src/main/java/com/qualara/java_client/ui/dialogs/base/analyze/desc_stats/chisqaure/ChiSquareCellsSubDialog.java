/*
 * Builds the cell-display options sub-dialog of a chi-square procedure: observed and expected
 * counts, hiding counts below a typed threshold, row, column and total percentages, and an
 * APA-style table option. Each check box is driven by a ToggleButtonAction bound to the parent
 * dialog under one of the resource keys below, and the threshold field by a TextFieldAction. init
 * first creates the controls in initVars, then lays them out in two titled panels plus the APA
 * box, and finally sets the focus order. Check box changes go through itemStateChanged and
 * threshold edits go straight to updateState; both decide whether Continue is enabled.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.chisqaure;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ChiSquareCellsSubDialog
    extends BaseSubDialog
    implements ItemListener
{

    /**
     * Resource keys, used both to look up text and to name the action each control is bound to;
     * LESS_THAN serves as the label text key and as the threshold field's action key.
     */
    static final String OBSERVED = "IDS_OBSERVED";
    static final String EXPECTED = "IDS_EXPECTED";
    static final String HIDE_SMALL = "IDS_HIDE_SMALL";
    static final String LESS_THAN = "IDS_LESS_THAN";
    static final String ROW = "IDS_ROW";
    static final String COLUMN = "IDS_COLUMN";
    static final String TOTAL = "IDS_TOTAL";
    static final String APA_TABLE = "IDS_APA_TABLE";

    private JCheckBox mObservedCheck;
    private JCheckBox mExpectedCheck;
    private JCheckBox mHideSmallCheck;
    private JLabel    mLessThanLabel;
    private IntTextField   mLessThanEdit;

    private JCheckBox mRowCheck; // row percent check box
    private JCheckBox mColCheck; // column percent check box
    private JCheckBox mTotalCheck; // total percent check box
    private JCheckBox mAPATableCheck; // American Psychological Association check box

    public ChiSquareCellsSubDialog(BaseProcedureDialog pd)
    {
        // The title comes from the parent procedure dialog's resources rather than from this
        // dialog's own.
        super(pd, pd.getResString("IDS_CHI_CELLS_TITLE"), true);
    }

    @Override
	public void itemStateChanged(ItemEvent ie)
    {
        // Every check box shares this listener, so only the APA box needs a special branch; all
        // others just fall through to updateState.
        Object source = ie.getSource();
        //keep boolean for readability
        boolean selected = (ie.getStateChange() == ItemEvent.SELECTED);

        // APA Table has been checked
        if(source == mAPATableCheck)
        {
            //handle APA Table - if APA table is checked then:
            //1 disable percentages
            //2 select Observed count if not selected
            //3 turn off Expected count if on
            //4 disable Observed and Expected counts
            mRowCheck.setEnabled(!selected);
            mColCheck.setEnabled(!selected);
            mTotalCheck.setEnabled(!selected);
            // The setSelected calls fire this listener again for the Observed and Expected boxes,
            // which only re-runs updateState, so the nesting is harmless.
            if(selected)
            {
                if(mObservedCheck.isSelected() == false)
                    mObservedCheck.setSelected(true);
                if(mExpectedCheck.isSelected())
                    mExpectedCheck.setSelected(false);
            }
            // Disabling comes after the forced selection so that APA output always has Observed on
            // and Expected off; unchecking APA re-enables both boxes but leaves them as they were
            // forced.
            mObservedCheck.setEnabled(!selected);
            mExpectedCheck.setEnabled(!selected);
        }
        // Runs for every box, including the percentages and Hide Small, so Continue and the
        // threshold controls always reflect the current selection.
        updateState();
    }

    private void updateState()
    {
        //if any of the state dependent items are selected, plus the hide check and its associated edit
        //then enable continue
        enableContinue(isAnyCheckBoxChecked());

        //updates the hide label and edit per the hide check box state
        mLessThanLabel.setEnabled(mHideSmallCheck.isSelected());
        // The threshold label and field follow the Hide Small box; the field also starts disabled
        // in initVars, matching Hide Small starting unchecked.
        mLessThanEdit.setEnabled(mHideSmallCheck.isSelected());

    }

    @Override
	public String getDialogHelpID()
    {
        return "idh_chisqre_cells";
    }

    @Override
	protected void init()
    {
        super.init();
        // Must come before the setup methods, which place the controls created here; without it
        // they would add null components.
        initVars();

        //add the UI
        JPanel viewPane = getViewPanel();
        JPanel countPanel  = setupCountPanel();
        JPanel percentPlusPanel  = setupPercentPlusPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 1;
        int ANCHOR = GridBagConstraints.FIRST_LINE_START;
        int bottomXtraRoom = DialogUtil.getComponentGroupGap();
        // Both insets leave a group gap below each block; insetNoEW also adds that gap on the
        // right for the lower two rows.
        Insets insets = new Insets(0, 0, bottomXtraRoom, 0);
        Insets insetNoEW = new Insets(0, 0, bottomXtraRoom, bottomXtraRoom);
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.createButtonGroup( countPanel);
        DialogUtil.addUsingGBL(viewPane, countPanel, gbc,    0, 0, 1, 1, ANCHOR, insets);
        DialogUtil.createButtonGroup( percentPlusPanel);
        DialogUtil.addUsingGBL(viewPane, percentPlusPanel, gbc,    0, 1, 1, 1, ANCHOR, insetNoEW);
        DialogUtil.addUsingGBL(viewPane, mAPATableCheck, gbc,    0, 2, 1, 1, ANCHOR, insetNoEW);

        //size and position
        pack();

        // Built after layout so the command button panel's components can be appended to the
        // order.
        setFocusTraversalPolicy();

    }

    private void initVars()
    {
        Action action = new ToggleButtonAction(mParentDlg, OBSERVED);
        mObservedCheck = new JCheckBox(action);
        // Observed is the only box checked by default, so Continue's condition starts out
        // satisfied.
        mObservedCheck.setSelected(true);
        mObservedCheck.addItemListener(this);

        action = new ToggleButtonAction(mParentDlg, EXPECTED);
        mExpectedCheck= new JCheckBox(action);
        mExpectedCheck.addItemListener(this);

        action = new ToggleButtonAction(mParentDlg, HIDE_SMALL);
        mHideSmallCheck= new JCheckBox(action);
        mHideSmallCheck.addItemListener(this);

        mLessThanLabel = new JLabel(getResString(LESS_THAN));
        mLessThanEdit = new IntTextField(2,Integer.MAX_VALUE,true);
        // Default threshold is 5, so with Hide Small checked, counts below 5 are the ones hidden.
        mLessThanEdit.setText("5");
        mLessThanEdit.setAction(new TextFieldAction(mParentDlg, LESS_THAN));
        mLessThanEdit.setEnabled(false);
        // Each insert or delete re-evaluates Continue, so clearing the field while Hide Small is
        // checked greys Continue out at once.
        mLessThanEdit.getDocument().addDocumentListener(new DocumentListener()
        {
            @Override
			public void insertUpdate(DocumentEvent de)
            {updateState(); }
            @Override
			public void removeUpdate(DocumentEvent de)
            {updateState(); }
            @Override
			public void changedUpdate(DocumentEvent de)
            {updateState(); }
        });


        action = new ToggleButtonAction(mParentDlg, ROW);
        mRowCheck = new JCheckBox(action);
        mRowCheck.addItemListener(this);

        action = new ToggleButtonAction(mParentDlg, COLUMN);
        mColCheck = new JCheckBox(action);
        mColCheck.addItemListener(this);


        action = new ToggleButtonAction(mParentDlg, TOTAL);
        mTotalCheck = new JCheckBox(action);
        mTotalCheck.addItemListener(this);

        action = new ToggleButtonAction(mParentDlg, APA_TABLE);
        mAPATableCheck = new JCheckBox(action);
        mAPATableCheck.addItemListener(this);
    }

    private void setFocusTraversalPolicy()
    {
        // Tab order follows the visual layout top to bottom: counts, the threshold field (the
        // label is left out), percentages, APA, then the command buttons in panel order.
        Vector<Component> order = new Vector<Component>();

        order.add(mObservedCheck);
        order.add(mExpectedCheck);
        order.add(mHideSmallCheck);
        order.add(mLessThanEdit);
        order.add(mRowCheck);
        order.add(mColCheck);
        order.add(mTotalCheck);
        order.add(mAPATableCheck);

        int cnt = mCmdButtonPanel.getComponentCount();
        for (int n = 0;n < cnt;n++)
           order.add(mCmdButtonPanel.getComponent(n));

        DialogFocusTraversalPolicy focusPolicy = new DialogFocusTraversalPolicy(order, false);
        setFocusTraversalPolicy(focusPolicy);
    }

    private JPanel setupCountPanel()
    {
        JPanel countPanel = new JPanel(new GridBagLayout());

        JPanel counts = new JPanel();
        counts.setLayout(new GridBagLayout());
        counts.setBorder(new TitledBorder(getResString("IDS_COUNTS")));

        GridBagConstraints gbc  = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int ANCHOR = GridBagConstraints.FIRST_LINE_START;

        Insets insets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(counts, mObservedCheck,       gbc,    0, 0, 1, 1, ANCHOR, insets);
        DialogUtil.addUsingGBL(counts, mExpectedCheck,       gbc,    0, 1, 1, 1, ANCHOR, insets);

        // From this row down, rows take spare vertical space, keeping Observed and Expected packed
        // at the top.
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(counts, mHideSmallCheck,       gbc,    0, 2, 1, 1, ANCHOR, insets);

        gbc.weighty = 1;
        // Indents the threshold label 18 pixels beyond the standard inset so it reads as belonging
        // to Hide Small; NONE keeps the label at its natural width.
        insets.left += 18;
        //set size of label text edit to its min for it looks best/is readable
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(counts, mLessThanLabel,       gbc,    0, 3, 1, 1, ANCHOR, insets);
        // The field sits in column 1 beside the label, so it needs only a 1-pixel left gap instead
        // of the indent.
        insets.left = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(counts, mLessThanEdit,       gbc,    1, 3, 1, 1, ANCHOR, insets);


        // The titled counts panel is wrapped in an outer GridBag panel, which init then groups and
        // places in row 0.
        DialogUtil.addUsingGBL(countPanel, counts,       gbc,   0, 0, 1, 1, ANCHOR, insets);

        return  countPanel;

    }

    private JPanel setupPercentPlusPanel()
    {
        JPanel percentPlusPanel = new JPanel(new GridBagLayout());
        JPanel percents = new JPanel();
        percents.setLayout(new GridBagLayout());
        percents.setBorder(new TitledBorder(getResString("IDS_PERCENTAGE_PANEL_TITLE")));

        GridBagConstraints gbc  = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int ANCHOR = GridBagConstraints.FIRST_LINE_START;

        Insets insets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(percents, mRowCheck,       gbc,    0, 0, 1, 1, ANCHOR, insets);
        DialogUtil.addUsingGBL(percents, mColCheck,       gbc,    0, 1, 1, 1, ANCHOR, insets);

        // Only the last percentage row takes extra height, so Row and Column stay together at the
        // top of the box.
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(percents, mTotalCheck,       gbc,    0, 2, 1, 1, ANCHOR, insets);


        DialogUtil.addUsingGBL(percentPlusPanel, percents,       gbc,   0, 0, 1, 1, ANCHOR, insets);


        return percentPlusPanel;
    }

    private boolean isAnyCheckBoxChecked()
    {
        boolean selected = false;
        // Continue needs at least one of the seven boxes checked; for example, Observed alone
        // gives true. However, if Hide Small is checked and the threshold field is empty, the
        // result is false even with Observed also checked. Only emptiness is tested here, not the
        // value of the number.
        if(mObservedCheck.isSelected() ||
           mExpectedCheck.isSelected() ||
           mAPATableCheck.isSelected() ||
           mRowCheck.isSelected() ||
           mColCheck.isSelected() ||
           mTotalCheck.isSelected() ||
           mHideSmallCheck.isSelected() )
           selected = true;
        //if hide is checked then keep grayed OK if no value in edit
        if(mHideSmallCheck.isSelected() && mLessThanEdit.getText().length() == 0)
            selected = false;
        return selected;
    }

}
