/*
 * A modal options sub-dialog holding two radio-button groups: one for how user-missing values are
 * treated (exclude or include) and one for the order of categories (ascending, descending or data
 * order). init builds the controls, applies defaults and lays out both panels, then the
 * constructor fills in the explanatory label and adjusts the size. The label text depends on
 * whether the dialog title is the GEE options title, so the same class serves both procedures.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

public class GLMOptions  extends BaseSubDialog
{
    public static final String
    EXCLUDE_RADIO_KEY               = "IDS_GLM_OPTIONS_EXCLUDE_RADIO",
    INCLUDE_RADIO_KEY               = "IDS_GLM_OPTIONS_INCLUDE_RADIO",
    ASCENDING_RADIO_KEY             = "IDS_GLM_OPTIONS_ASCENDING_RADIO",
    DESCENDING_RADIO_KEY            = "IDS_GLM_OPTIONS_DESCENDING_RADIO",
    USE_DATA_ORDER_RADIO_KEY        = "IDS_GLM_OPTIONS_USE_DATA_ORDER_RADIO";


    /**
     * Created in initVars; each one is driven by a ToggleButtonAction keyed by the matching
     * constant above.
     */
    private JRadioButton
        mExcludeRadio               = null,
        mIncludeRadio               = null,
        mAscendingRadio             = null,
        mDescendingRadio            = null,
        mUseDataOrderRadio          = null;
    private SpssButtonGroup
        mUserGroup = null,
        mCategoryGroup = null;
    private JTextArea mSpecifyArea  = null;
	/**
	 * When true, the data-order radio is disabled in the constructor.
	 */
	private boolean mSplitFileIsON = false;

    public GLMOptions( final BaseProcedureDialog parent, final String title, boolean  splitFileON) {
        super(parent, title,true);
        mSplitFileIsON = splitFileON;
        // setTextOfArea and the enable step below use components built by initVars, so init must
        // have run before these lines.
        setTextOfArea(title);
        setLocationRelativeTo(getParent());
        if(mSplitFileIsON == true)
            mUseDataOrderRadio.setEnabled(false);
        else
            mUseDataOrderRadio.setEnabled(true);
        // Make dialog wider
        setPreferredSize(new Dimension(350, getHeight() + 25));
        // Packing again after setting the preferred size applies the width of 350 and the height
        // of the current height plus 25.
        pack();
    }

    public String getDialogHelpID() {
        return "idh_idd_genlin_options_dlg";
    }

    protected void init() {
        super.init();
        // initVars must come first, because setDefaults and both panel builders use the radio
        // buttons it creates.
        initVars();
        setDefaults();

        JPanel mainPanel = getViewPanel();
        GridBagConstraints cons = new GridBagConstraints();
        int align = GridBagConstraints.NORTHWEST;
        cons.weightx = 1;
        cons.weighty = 1;
        cons.fill = GridBagConstraints.BOTH;
        // Both panels get weight 1 in each direction, so they share any extra space in rows 0 and
        // 1.
        DialogUtil.addUsingGBL(mainPanel, setupUserMIssingValuesPanel(), cons, 0, 0, 1, 1, align, null);
        DialogUtil.addUsingGBL(mainPanel, setupCategoryOrderPanel(), cons, 0, 1, 1, 1, align, null);
        setFocusTraversalPolicy();
        pack();
    }

    private void setFocusTraversalPolicy() {
        //create order
        Vector compVec = new Vector();
        // Focus moves through the two button groups first, then through the command buttons in the
        // order they appear in their panel.
        compVec.add(mUserGroup);
        compVec.add(mCategoryGroup);

        int btnCnt =  mCmdButtonPanel.getComponentCount();
        for(int i=0; i<btnCnt; i++) {
            compVec.add(mCmdButtonPanel.getComponent(i));
        }

        DialogFocusTraversalPolicy focusPolicy = new DialogFocusTraversalPolicy(compVec, false);
        setFocusTraversalPolicy(focusPolicy);
    }

    private void setTextOfArea( String title) {


        // A match on the GEE options title selects the GEE label; any other title falls back to
        // the GLM label.
        if(title.equals(getResString("IDS_GEE_OPTIONS_TITLE") ) )
            mSpecifyArea.setText(getResString("IDS_GEE_OPTIONS_SPECIFY_LABEL"));
        else
            mSpecifyArea.setText(getResString("IDS_GLM_OPTIONS_SPECIFY_LABEL"));

    }

    private JPanel setupUserMIssingValuesPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new TitledBorder(getResString("IDS_GLM_OPTIONS_USER_MISSINGI_TITLE")));

        GridBagConstraints cons = new GridBagConstraints();
        int align = GridBagConstraints.NORTHWEST;
        Insets noInsets = DialogUtil.getStandardControlInsets();
        cons.weightx = 1;
        cons.weighty = 0;
        cons.fill = GridBagConstraints.HORIZONTAL;
        // Rows: 0 holds the label, 1 and 2 the radios, and 3 a note that takes the extra vertical
        // space.
        DialogUtil.addUsingGBL(panel, mSpecifyArea, cons, 0, 0, 1, 1, align, noInsets);

        cons.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mExcludeRadio, cons, 0, 1, 1, 1, align, noInsets);
        DialogUtil.addUsingGBL(panel, mIncludeRadio, cons, 0, 2, 1, 1, align, noInsets);

        //3rd
        JTextArea  text = new JTextArea(getResString("IDS_GLM_OPTIONS_TEXT_AREA"));
        text.setRows(3);
        // The note borrows the radio's font and is read-only, transparent and unfocusable, so it
        // looks like a wrapping label rather than an input.
        Font font = mAscendingRadio.getFont();
        text.setFont(font);
        text.setEditable(false);
        text.setOpaque(false);
        text.setFocusable(false);
        text.setWrapStyleWord(true);
        text.setLineWrap(true);

        cons.weightx = 1;
        cons.weighty = 1;
        cons.fill = GridBagConstraints.BOTH;
        int indent = DialogUtil.getGroupBoxInnerMargin();
        // The right inset is set to the group-box inner margin so the wrapped text stays clear of
        // the titled border.
        Insets customInsets = new Insets(noInsets.top, noInsets.left, noInsets.bottom, indent);
        DialogUtil.addUsingGBL(panel, text, cons, 0, 3, 1, 1, align, customInsets);


        // Called only after both radios are on the panel, since the group is made from the panel
        // passed in.
        mUserGroup = DialogUtil.createButtonGroup(panel); // contains the buttons

        return panel;
    }

    private JPanel setupCategoryOrderPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new TitledBorder(getResString("IDS_GLM_OPTIONS_CATEGORY_ORDER_TITLE")));

        GridBagConstraints cons = new GridBagConstraints();
        int align = GridBagConstraints.NORTHWEST;
        Insets noInsets = DialogUtil.getStandardControlInsets();
        cons.weightx = 1;
        cons.weighty = 0;
        cons.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mAscendingRadio, cons, 0, 0, 1, 1, align, noInsets);
        DialogUtil.addUsingGBL(panel, mDescendingRadio, cons, 0, 1, 1, 1, align, noInsets);
        DialogUtil.addUsingGBL(panel, mUseDataOrderRadio, cons, 0, 2, 1, 1, align, noInsets);

        //3rd
        JTextArea  text = new JTextArea(getResString("IDS_GLM_OPTIONS_LAST_TEXT_AREA"));
        text.setRows(3);
        Font font = mAscendingRadio.getFont();
        text.setFont(font);
        text.setEditable(false);
        text.setOpaque(false);
        text.setFocusable(false);
        text.setLineWrap(true);
        text.setWrapStyleWord(true);

        cons.weightx = 1;
        cons.weighty = 1;
        cons.fill = GridBagConstraints.BOTH;
        int indent = DialogUtil.getGroupBoxInnerMargin();
        Insets customInsets = new Insets(noInsets.top, noInsets.left, noInsets.bottom, indent);
        DialogUtil.addUsingGBL(panel, text, cons, 0, 3, 1, 1, align, customInsets);

        // Built from this panel after its three radios are added, so the category choices form one
        // exclusive group.
        mCategoryGroup = DialogUtil.createButtonGroup(panel); // contains the buttons
        return panel;

    }

    private void setDefaults() {
        // Exclude and ascending are the initial choices; without this, no radio in either group
        // would start selected.
        mExcludeRadio.setSelected(true);
        mAscendingRadio.setSelected(true);
    }

    private void initVars()
    {
        ToggleButtonAction excludeAction = new ToggleButtonAction(this, EXCLUDE_RADIO_KEY);
        mExcludeRadio = new JRadioButton(excludeAction);

        ToggleButtonAction includeAction = new ToggleButtonAction(this, INCLUDE_RADIO_KEY);
        mIncludeRadio = new JRadioButton(includeAction);

        ToggleButtonAction ascendingAction = new ToggleButtonAction(this, ASCENDING_RADIO_KEY);
        mAscendingRadio = new JRadioButton(ascendingAction);

        ToggleButtonAction descendingAction = new ToggleButtonAction(this, DESCENDING_RADIO_KEY);
        mDescendingRadio = new JRadioButton(descendingAction);

        ToggleButtonAction useDataAction = new ToggleButtonAction(this, USE_DATA_ORDER_RADIO_KEY);
        mUseDataOrderRadio = new JRadioButton(useDataAction);

        // The label text stays empty until setTextOfArea picks the GEE or GLM wording.
        mSpecifyArea = new JTextArea();
        mSpecifyArea.setEditable(false);
        mSpecifyArea.setFocusable(false);
        mSpecifyArea.setWrapStyleWord(true);
        mSpecifyArea.setLineWrap(true);
        Font font = mAscendingRadio.getFont();
        mSpecifyArea.setFont(font);
        mSpecifyArea.setOpaque(false);
        mSpecifyArea.setText("");
    }
}
