package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.explore;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/** Implements Explore 'Options' dialog.
*/
public class ExploreOptions extends BaseSubDialog
{
    public String getDialogHelpID() {
        return HELP_ID;
    }

    static final String LISTWISE_KEY = "IDS_EXPLORE_OPTIONS_LISTWISE";
    static final String PAIRWISE_KEY = "IDS_EXPLORE_OPTIONS_PAIRWISE";
    static final String REPORTVAL_KEY = "IDS_EXPLORE_OPTIONS_REPORTVAL";

    private static final String HELP_ID = "idh_exam_opt";

    private JRadioButton mListRadio;
    private JRadioButton mPairRadio;
    private JRadioButton mRptvalRadio;

    private SpssButtonGroup mGroup;

    /** Constructor
     * @param pDlg  the parent dialog
     */
    public ExploreOptions( BaseProcedureDialog pDlg ) {
        // The dialog is modal; its title is looked up in the parent dialog's resources.
        super(pDlg, pDlg.getResString("IDS_EXPLORE_OPTIONS_TITLE") , true);
    }

    protected void init()
    {
        // Components are created before setDefaults and before the panels are built, because both
        // use the radio fields and would throw a NullPointerException if the order were swapped.
        super.init();
        initVars();
        setDefaults();

        JPanel panel = getViewPanel();

        JPanel misspanel = setupMissingValuesPanel();

        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        c.weighty = 1.0;

        // The missing-values panel is the only child of the view panel, so it takes all spare
        // space in both directions.
        DialogUtil.addUsingGBL( panel, misspanel, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null );


        // The tab order has to be built after initVars, because it refers to mGroup and the
        // command buttons.
        setFocusTraversalPolicy( new DialogFocusTraversalPolicy( setTabTraversal(), false ));

        pack();
    }

    /** Construct the 'Missing Values' panel.
    * @return a newly constructed panel which contains all elements from the 'Missing Values' panel
    */
    private JPanel setupMissingValuesPanel()
    {
        JPanel panel = new JPanel(true);
        panel.setLayout( new GridBagLayout() );
        panel.setBorder( new TitledBorder(getResString("IDS_EXPLORE_OPTIONS_MISSINGVAL") ));

        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;

        Insets insets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL( panel, mListRadio, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets );
        DialogUtil.addUsingGBL( panel, mPairRadio, c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets );

        // Only the last radio gets vertical weight, so extra height collects below the group and
        // the buttons stay packed at the top.
        c.weighty = 1.0;
        DialogUtil.addUsingGBL( panel, mRptvalRadio, c, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets );

        return panel;
    }


    /** Setup and initialize variables, e.g.: create UI components.
    */
    private void initVars()
    {
        // All three radios share one group, so exactly one missing-value mode is selected at a
        // time.
        mGroup = new SpssButtonGroup();

        ToggleButtonAction listAct = new ToggleButtonAction(mParentDlg, LISTWISE_KEY);
        mListRadio = new JRadioButton(listAct);
        mGroup.add(mListRadio);

        ToggleButtonAction pairAct = new ToggleButtonAction(mParentDlg, PAIRWISE_KEY);
        mPairRadio = new JRadioButton(pairAct);
        mGroup.add(mPairRadio);

        ToggleButtonAction reAct = new ToggleButtonAction(mParentDlg, REPORTVAL_KEY);
        mRptvalRadio = new JRadioButton(reAct);
        mGroup.add(mRptvalRadio);

    }


    /** Set defaults, function is typically called within init().
    * This function contains everything you want to setup when you
    * construct this dialog for the very first time.
    */
    private void setDefaults()
    {
        // Listwise is the initial choice; without it the group would start with nothing selected.
        mListRadio.setSelected(true);
    }


    /**
     * Specifies the tab traversal for this dialog. I.e. the order in which
     * components will be selected.
     * @return a vector with the order of tab traversal
     */
    private Vector <Object> setTabTraversal()
    {
        Vector<Object> tab = new Vector<Object>();

        // The whole radio group is a single tab stop, not three.
        tab.add(mGroup);


        // Command buttons
        //
        for (int i=0; i < mCmdButtonPanel.getComponentCount(); i++)
        {
            tab.add(mCmdButtonPanel.getComponent(i));
        }
        return tab;
    }

}
