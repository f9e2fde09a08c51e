/*
 * Builds a tab where the user picks pairwise or listwise handling of missing values, and turns
 * that choice into a /MISSING SCOPE subcommand. initPanel creates the two radio buttons in one
 * group, selects pairwise, then lays them out with descriptive labels; reset selects pairwise
 * again. The owning dialog calls getMissingValueTabSyntax while assembling its command. The focus
 * order is rebuilt each time the tab is about to show, and that step casts the parent to
 * OptimalBinningDlg.
 */
package com.qualara.java_client.ui.dialogs.base.transform.optimal_binning;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/** Implements the GUI and functionalities for the "Missing Value" tab. */
public class MissingValueTab extends BaseProcedureTab {

    //--------------------------------------------------------------------------
    // Member variables
    //--------------------------------------------------------------------------
    // GUI elements
    private JRadioButton mRdoPairwise;
    private JRadioButton mRdoListwise;
    // button grp
    private SpssButtonGroup mGrpBtn;

    //--------------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------------
    /**
     * Create an instance of this tab.
     * @param parent Parent dialog.
     */
    public MissingValueTab(BaseTabbedDialog parent) {
        super(parent, true);
    }

    //--------------------------------------------------------------------------
    // Public Implementation
    //--------------------------------------------------------------------------

    /** Resets the contents of this tab to their default values. */
    public void reset() {
        super.reset();
        // Runs after the base reset so pairwise ends up selected whatever the base class did.
        setDefaults();
    }

    /** Returns the help ID of this tab. */
    @Override
    public String getDialogHelpID() {
        return "IDH_IDD_MISS_VAL_PANEL";
    }

    //--------------------------------------------------------------------------
    // Protected Implementation
    //--------------------------------------------------------------------------

    /**
     * Initializes the panel.
     */
    protected void initPanel() {
        super.initPanel();
        // Must run before setDefaults and setupGUI, because both dereference the radio buttons;
        // calling them first would throw NullPointerException.
        initVars();
        setDefaults();
        setupGUI();
    }

    /**
     * Sets the focus traversal policy before the tab is displayed.
     */
    protected void aboutToShowTab() {
        super.aboutToShowTab();
        setFocusTraversalPolicy();
    }

    /**
     *  Returns the component which gets the focus by default.
     * @return Default focus component.
     */
    protected JComponent getDefaultFocusComponent() {
        // Pairwise is the top control in the layout, so focus starts there.
        return mRdoPairwise;
    }

    String getMissingValueTabSyntax() {

        StringBuffer sbBuff = new StringBuffer(SyntaxUtil.getSubCommand("/MISSING SCOPE="));
        // Any state other than pairwise selected, including neither button selected, yields
        // LISTWISE. With pairwise selected, the result is getSubCommand("/MISSING SCOPE=")
        // followed by PAIRWISE.
        if(mRdoPairwise.isSelected()) {
            sbBuff.append("PAIRWISE");
        } else {
            sbBuff.append("LISTWISE");
        }
        // Ends the subcommand line so the next fragment the dialog appends starts on a new line.
        sbBuff.append("\n");

       return sbBuff.toString();
    }

    /** Initializes the member variables. */
    private void initVars() {

        mRdoListwise = new JRadioButton(new ToggleButtonAction(mParent, "IDS_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO"));
        mRdoPairwise = new JRadioButton(new ToggleButtonAction(mParent, "IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO"));

        // Grouping the buttons lets selecting one clear the other.
        mGrpBtn = new SpssButtonGroup();
        mGrpBtn.add(mRdoPairwise);
        mGrpBtn.add(mRdoListwise);
    }

    /** Sets the default values in the GUI. */
    private void setDefaults() {
        // Only pairwise is set; the group clears listwise, which keeps reset correct after the
        // user picked listwise.
        mRdoPairwise.setSelected(true);
    }

    /** Sets the focus traversal policy for this tab. */
    private void setFocusTraversalPolicy() {
        Vector focusOrder = new Vector();
        mComponentOrder.add(((OptimalBinningDlg)mParent).getTabbedPane());
        // The group, not each button, is added, so the pair is one stop in the focus order.
        focusOrder.add(mGrpBtn);

        setComponentOrder(focusOrder);
    }

    /** Sets up the GUI for this tab. */
    private void setupGUI() {
        GridBagConstraints gbc = new GridBagConstraints();
        final int mainAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets baseInsets = DialogUtil.getStandardButtonInsets();
        // Top gap is the component group gap and bottom comes from the standard button insets,
        // with no side margins.
        Insets btnInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, baseInsets.bottom, 0);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 1;

        JPanel panel = setupMissinValuesPanel();

        // Occupies cell (0,0) with weights of 1, so the panel absorbs any extra space in the tab.
        DialogUtil.addUsingGBL(this, panel, gbc, 0, 0, 1, 1, mainAnchor, btnInsets);

    }

    private JPanel setupMissinValuesPanel() {

        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        final int mainAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets baseInsets = DialogUtil.getStandardControlInsets();
        // A separate Insets object, so the set calls below never change baseInsets.
        Insets compInsets = new Insets(baseInsets.top, baseInsets.left, baseInsets.bottom, baseInsets.right);

        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        JPanel missingPanel = PanelFactory.getEmptyPanel(getResString("IDS_OPTIMAL_BINNING_MISSING_VALUE_TITLE"));

        JLabel descLbl = new JLabel();
        // Column 0 holds five rows in order: pairwise button, its description, listwise button,
        // its description, and a closing note.
        DialogUtil.addUsingGBL(missingPanel, mRdoPairwise, gbc, 0, 0, 1, 1, mainAnchor, compInsets);
        descLbl = new JLabel(getResString("IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_LABEL"));

        // Indents each description by twice the group gap so it sits under its button's text
        // rather than under the radio circle.
        compInsets.set(baseInsets.top, DialogUtil.getComponentGroupGap() * 2, baseInsets.bottom, baseInsets.right);
        DialogUtil.addUsingGBL(missingPanel, descLbl, gbc, 0, 1, 1, 1, mainAnchor, compInsets);

        // A top inset of five base left insets separates the listwise option from the pairwise
        // block above it.
        compInsets.set(baseInsets.left * 5, baseInsets.left, baseInsets.bottom, baseInsets.right);
        DialogUtil.addUsingGBL(missingPanel, mRdoListwise, gbc, 0, 2, 1, 1, mainAnchor, compInsets);
        descLbl = new JLabel(getResString("IDS_OPTIMAL_BINNING_MISSING_VALUE_LIKEWISE_LABEL"));

        compInsets.set(baseInsets.top, DialogUtil.getComponentGroupGap() *2, baseInsets.bottom, baseInsets.right);
        DialogUtil.addUsingGBL(missingPanel, descLbl, gbc, 0, 3, 1, 1, mainAnchor, compInsets);

        // The closing note gets the same large top gap, plus a doubled left inset and a doubled
        // bottom margin.
        compInsets.set(baseInsets.left * 5, baseInsets.left * 2, baseInsets.right * 2, baseInsets.right);
        descLbl = new JLabel(getResString("IDS_OPTIMAL_BINNING_MISSING_VALUE_USERWISE_LABEL"));
        DialogUtil.addUsingGBL(missingPanel, descLbl, gbc, 0, 4, 1, 1, mainAnchor, compInsets);

        return missingPanel;
    }
}
