/*
 * Builds the Explore plots sub-dialog: a boxplot choice, stem-and-leaf and histogram check boxes,
 * a normality check box, and a spread-versus-level choice with a power combo. Each control is
 * bound to an action on the parent dialog through a resource key. init reads a flag from
 * ExploreDlg, creates the controls in initVars, selects defaults, then lays out the panels and tab
 * order. itemStateChanged is the one listener for several of these controls. It keeps the power
 * label and combo usable only while Transformed is enabled and selected, and calls
 * enableContinue(false) when nothing would be produced.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.explore;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * The dialog registers itself as the item listener of six controls: the boxplot None radio, the
 * Levene None radio, the Transformed radio and all three check boxes.
 */
public class ExplorePlots extends BaseSubDialog implements ItemListener
{
    /**
     * Each key is passed together with the parent dialog to the action behind one control, so the
     * parent can link that control to its setting.
     */
    static final String FACTORLEVEL_KEY = "IDS_EXPLORE_PLOTS_FACTORLEVEL";
    static final String DEPENDENTTOGETHER_KEY = "IDS_EXPLORE_PLOTS_DEPENDENTTOGETHER";
    static final String BOXPLOTSNONE_KEY = "IDS_EXPLORE_PLOTS_BOXPLOTSNONE";
    static final String NONELEVENE_KEY = "IDS_EXPLORE_PLOTS_NONELEVENE";
    static final String POWEREST_KEY = "IDS_EXPLORE_PLOTS_POWEREST";
    static final String TRANSFORMED_KEY = "IDS_EXPLORE_PLOTS_TRANSFORMED";
    static final String UNTRANSFORMED_KEY = "IDS_EXPLORE_PLOTS_UNTRANSFORMED";
    static final String NORMCHECK_KEY = "IDS_EXPLORE_PLOTS_NORMCHECK";
    static final String SALCHECK_KEY = "IDS_EXPLORE_PLOTS_SALCHECK";
    static final String HISTOCHECK_KEY = "IDS_EXPLORE_PLOTS_HISTOCHECK";
    static final String COMBOTEXT_KEY = "IDS_EXPLORE_PLOTS_COMBOTEXT";

    private JCheckBox mStemleafCheck;
    private JCheckBox mHistoCheck;

    private JRadioButton mFactorlevRadio;
    private JRadioButton mDependRadio;
    private JRadioButton mNoneRadio;

    private JRadioButton mNonelevRadio;
    private JRadioButton mPowerRadio;

    private JRadioButton mTransRadio;
    private JRadioButton mUntransRadio;


    private JCheckBox mNormalityCheck;

    private SpssButtonGroup mGroup;
    private SpssButtonGroup mGroupBox;
    private JLabel mPowerLabel;

    private JComboBox mComboPower;
    /**
     * Static, so every instance shares this value; init overwrites it each time with the flag from
     * ExploreDlg before any control is built.
     */
    private static boolean mValBoolean;
    /**
     * One Insets object that init reuses, calling set on it between placements instead of
     * allocating a new one.
     */
    Insets mInsets;

    /** Constructor
     * @param pDlg  the parent dialog
     */
    public ExplorePlots( BaseProcedureDialog pDlg ) {
        super(pDlg, pDlg.getResString("IDS_EXPLORE_PLOTS_TITLE") , true);
    }


    public String getDialogHelpID() {
        return HELP_ID;
    }

    private static final String HELP_ID = "idh_exam_plo";

    /*******************************************************/
    /*  Receive and handle change item events for widgets  */
    /*******************************************************/
    public void itemStateChanged(ItemEvent pEvent){

        // True for a SELECTED event and false for DESELECTED; used only for the Transformed radio
        // in the next check.
        boolean selected = false;
        Object source = pEvent.getSource();
        if (pEvent.getStateChange() == ItemEvent.SELECTED){
          selected = true;
        }else{
          selected = false;
        }

        // The block below recomputes the label and combo state from the current radio state on
        // every event. The final result is therefore set by isEnabled and isSelected. For example,
        // when the flag left Transformed disabled, the combo stays disabled.
        if (source==mTransRadio) {
            mPowerLabel.setEnabled( selected );
            mComboPower.setEnabled( selected );
        }

        // If 'Transformed' button is selected, then want the combo to be enabled
        if (mTransRadio.isEnabled() && mTransRadio.isSelected() == true) {
            mPowerLabel.setEnabled( true );
            mComboPower.setEnabled( true );
        } else {
            mPowerLabel.setEnabled( false );
            mComboPower.setEnabled( false );
        }

        // Desensitize 'continue' button if both 'None' options are selected and all check boxes are unselected.
        if (source==mStemleafCheck || source==mHistoCheck || source==mNormalityCheck
             || source==mNoneRadio ||  source==mNonelevRadio)
        {
            if ( mStemleafCheck.isSelected() || mHistoCheck.isSelected() || mNormalityCheck.isSelected()
                  || (!mNoneRadio.isSelected() || !mNonelevRadio.isSelected()) )
             {
                enableContinue(true);
             }
             else
             {
                enableContinue(false);
             }
         }

    }

    protected void init()
    {
        // Read before initVars, which uses it to enable or disable the four spread-versus-level
        // radios.
        mValBoolean = ExploreDlg.getValChk(); // whether the spread vs. level options are available

        super.init();
        initVars();
        setDefaults();

        // Grid of the view panel: Boxplots at (0,0), Descriptives at (1,0), the normality box at
        // (0,1), and the Levene panel at (0,2) spanning three columns.
        mInsets = new Insets(0, 0, 0, 0);
        JPanel panel = getViewPanel();

        JPanel boxpanel = setupBoxplotsPanel();
        GridBagConstraints frame1 = new GridBagConstraints();
        frame1.fill = GridBagConstraints.BOTH;
        frame1.weightx = 1.0;
        frame1.weighty = 1.0;
        // A right-side gap only, separating the Boxplots panel from the Descriptives panel next to
        // it.
        mInsets.set(0, 0, 0, DialogUtil.getComponentGroupGap() );
        DialogUtil.addUsingGBL( panel, boxpanel, frame1, 0,0,1,1, GridBagConstraints.FIRST_LINE_START, mInsets );

        JPanel despanel = setupDescriptivesPanel();
        frame1.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, despanel, frame1, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        // Zero weights and HORIZONTAL fill keep the normality row from growing. It gets a group
        // gap above and below.
        frame1.weightx = 0.0;
        frame1.weighty = 0.0;
        frame1.fill = GridBagConstraints.HORIZONTAL;
        mInsets.set(DialogUtil.getComponentGroupGap(), 0, DialogUtil.getComponentGroupGap(), 0 );
        DialogUtil.addUsingGBL( panel, mNormalityCheck, frame1, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, mInsets );

        JPanel levpanel = setupLevenePanel();

        // Restores full fill and weights, so the Levene panel takes the remaining space.
        frame1.fill = GridBagConstraints.BOTH;
        frame1.weightx = 1.0;
        frame1.weighty = 1.0;
        DialogUtil.addUsingGBL(panel, levpanel, frame1, 0, 2, 3, 1, GridBagConstraints.FIRST_LINE_START, null);


        setFocusTraversalPolicy( new DialogFocusTraversalPolicy( setTabTraversal(), false ));

        pack();
    }

    /** Setup and initialize variables, e.g.: create UI components.
    */
    private void initVars()
    {
        // mGroupBox holds the three boxplot radios. mGroup holds the four spread-versus-level
        // radios, so Transformed, though placed in its own sub-panel, is still exclusive with
        // None, Power estimation and Untransformed.
        mGroup = new SpssButtonGroup();
        mGroupBox = new SpssButtonGroup();

        ToggleButtonAction flAct = new ToggleButtonAction(mParentDlg, FACTORLEVEL_KEY);
        mFactorlevRadio = new JRadioButton(flAct);
        mGroupBox.add (mFactorlevRadio);

        ToggleButtonAction dtAct = new ToggleButtonAction(mParentDlg, DEPENDENTTOGETHER_KEY);
        mDependRadio = new JRadioButton(dtAct);
        mGroupBox.add(mDependRadio);

        ToggleButtonAction noAct = new ToggleButtonAction(mParentDlg, BOXPLOTSNONE_KEY);
        mNoneRadio = new JRadioButton(noAct);
        // Only the None radio of the boxplot group is listened to. Choosing another boxplot radio
        // still reaches the listener, because the None radio fires a deselect event.
        mNoneRadio.addItemListener(this); // listen for this button being clicked
        mGroupBox.add(mNoneRadio);


        ToggleButtonAction ssqAct = new ToggleButtonAction(mParentDlg, SALCHECK_KEY);
        mStemleafCheck = new JCheckBox(ssqAct);
        mStemleafCheck.addItemListener(this); // listen for this checkbox being clicked


        ToggleButtonAction histAct = new ToggleButtonAction(mParentDlg, HISTOCHECK_KEY);
        mHistoCheck = new JCheckBox(histAct);
        mHistoCheck.addItemListener(this); // listen for this checkbox being clicked

        ToggleButtonAction normAct = new ToggleButtonAction(mParentDlg, NORMCHECK_KEY);
        mNormalityCheck = new JCheckBox(normAct);
        mNormalityCheck.addItemListener(this); // listen for this checkbox being clicked

        ToggleButtonAction nelAct = new ToggleButtonAction(mParentDlg, NONELEVENE_KEY);
        mNonelevRadio = new JRadioButton(nelAct);
        mNonelevRadio.addItemListener(this); // listen for this button being clicked

        ToggleButtonAction peAct = new ToggleButtonAction(mParentDlg, POWEREST_KEY);
        mPowerRadio = new JRadioButton(peAct);

        ToggleButtonAction utAct = new ToggleButtonAction(mParentDlg, UNTRANSFORMED_KEY);
        mUntransRadio = new JRadioButton(utAct);

        ToggleButtonAction tAct = new ToggleButtonAction(mParentDlg, TRANSFORMED_KEY);
        mTransRadio = new JRadioButton(tAct);
        // Besides driving the combo state, this gives the listener an event when Transformed is
        // chosen or left.
        mTransRadio.addItemListener(this); // if 'Transformed' button is clicked then want the combo to be enabled

        mGroup.add(mNonelevRadio);
        mGroup.add(mPowerRadio);
        mGroup.add(mTransRadio);
        mGroup.add(mUntransRadio);

        mPowerLabel = DialogUtil.createLabel(this, "IDS_EXPLORE_PLOTS_POWER");
        // The order of these strings fixes the order of the entries in the combo.
        String items[]  = { getResString("IDS_EXPLORE_PLOTS_NATURAL_LOG"),
                                          getResString("IDS_EXPLORE_PLOTS_1_SQUARE_ROOT"),
                                          getResString("IDS_EXPLORE_PLOTS_RECIPROCAL"),
                                          getResString("IDS_EXPLORE_PLOTS_SQUARE_ROOT"),
                                          getResString("IDS_EXPLORE_PLOTS_SQUARE"),
                                          getResString("IDS_EXPLORE_PLOTS_CUBE") } ;
        mComboPower = new JComboBox(items);
        // The action is set after the combo is filled with its entries.
        ComboboxAction comboboxAction = new ComboboxAction(mParentDlg, COMBOTEXT_KEY);
        mComboPower.setAction(comboboxAction);
        mPowerLabel.setLabelFor( mComboPower );

        // If ExploreDlg does not allow spread vs. level plots then desensitize those options

        mNonelevRadio.setEnabled(mValBoolean);
        mPowerRadio.setEnabled(mValBoolean);
        mUntransRadio.setEnabled(mValBoolean);
        mTransRadio.setEnabled(mValBoolean);

    }

    /** Set defaults, function is typically called within init().
    * This function contains everything you want to setup when you
    * construct this dialog for the very first time.
    */
    private void setDefaults()
    {
        // The listeners were attached in initVars, so these calls already run itemStateChanged.
        // Because stem-and-leaf starts checked, Continue starts enabled. The label and combo are
        // then disabled explicitly, since Transformed starts unselected.
        mFactorlevRadio.setSelected(true);
        mStemleafCheck.setSelected(true);
        mNonelevRadio.setSelected(true);

        mPowerLabel.setEnabled(false);
        mComboPower.setEnabled(false);
    }


    /**
     * Specifies the tab traversal for this dialog. I.e. the order in which
     * components will be selected.
     * @return a vector with the order of tab traversal
     */
    private Vector <Object> setTabTraversal()
    {
        Vector<Object> tab = new Vector<Object>();

        // Each button group goes in as one entry, rather than one entry per radio.
        tab.add(mGroupBox);

        tab.add(mStemleafCheck);
        tab.add(mHistoCheck);

        tab.add(mNormalityCheck);

        tab.add(mGroup);
        // The combo follows the spread-versus-level group, matching its place beside Transformed.
        tab.add(mComboPower);

        // Command buttons
        //
        for (int i=0; i < mCmdButtonPanel.getComponentCount(); i++)
        {
            tab.add(mCmdButtonPanel.getComponent(i));
        }
        return tab;
    }

    /** Construct the 'Descriptives' panel.
    * @return a newly constructed panel which contains all elements from the 'Descriptives' panel
    */
    private JPanel setupDescriptivesPanel()
    {
        JPanel panel = new JPanel(true);

        panel.setLayout( new GridBagLayout() );
        panel.setBorder( new TitledBorder(getResString("IDS_EXPLORE_PLOTS_DESCS") ));

        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 0.0;

        Insets insets = DialogUtil.getStandardControlInsets();

        // No fill is set, so the check boxes keep their preferred width. The second row takes the
        // extra height, keeping both boxes at the top.
        c.weighty=0.0;
        DialogUtil.addUsingGBL( panel, mStemleafCheck, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        c.weighty = 1.0;
        DialogUtil.addUsingGBL( panel, mHistoCheck, c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        DialogUtil.createButtonGroup(panel);

        return panel;
    }

    /** Construct the 'Boxplots' panel.
    * @return a newly constructed panel which contains all elements from the 'Boxplots' panel
    */
    private JPanel setupBoxplotsPanel()
    {
        JPanel panel = new JPanel(true);

        panel.setLayout( new GridBagLayout() );
        panel.setBorder( new TitledBorder(getResString("IDS_EXPLORE_PLOTS_BOXPLOTS") ));

        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;

        Insets insets = DialogUtil.getStandardControlInsets();

        DialogUtil.addUsingGBL( panel, mFactorlevRadio, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        // Only the last row gets vertical weight, so the three radios stay packed at the top of
        // the panel.
        c.weighty = 0.0;
        DialogUtil.addUsingGBL( panel, mDependRadio, c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        c.weighty = 1.0;
        DialogUtil.addUsingGBL( panel, mNoneRadio, c, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        return panel;
    }


    /** Construct the 'Levene' panel.
    * @return a newly constructed panel which contains all elements from the 'Levene' panel
    */
    private JPanel setupLevenePanel()
    {
        JPanel panel = new JPanel(true);

        panel.setLayout( new GridBagLayout() );
        panel.setBorder( new TitledBorder(getResString("IDS_EXPLORE_PLOTS_LEVENE") ));

        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;

        Insets insets = DialogUtil.getStandardControlInsets();

        DialogUtil.addUsingGBL( panel, mNonelevRadio, c, 0,0,1,1,GridBagConstraints.FIRST_LINE_START,insets );

        DialogUtil.addUsingGBL( panel, mPowerRadio, c, 0, 1,1,1,GridBagConstraints.FIRST_LINE_START,insets );

        // The Transformed row sits at row 2, between Power estimation and Untransformed, and is
        // added without insets because its own children carry them.
        JPanel paPanel = setupPowerPanel();
        c.weighty = 0.0;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(panel, paPanel, c, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        // Untransformed is the last row and takes the extra height.
        c.weighty = 1.0;
        DialogUtil.addUsingGBL( panel, mUntransRadio, c, 0,3,1,1, GridBagConstraints.FIRST_LINE_START, insets );

        return panel;
    }

    /**
     * Lays out the Transformed radio, the power label and the combo on one row. Only the combo has
     * horizontal weight and BOTH fill, so it takes all extra width.
     */
    private JPanel setupPowerPanel()
    {
        JPanel panel = new JPanel(true);

        panel.setLayout( new GridBagLayout() );

        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 0.0;
        c.weighty = 0.0;

        Insets insets = DialogUtil.getStandardControlInsets();

        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0.0;

        DialogUtil.addUsingGBL( panel, mTransRadio, c, 0, 0, 1, 1,
             GridBagConstraints.FIRST_LINE_START, insets);

        DialogUtil.addUsingGBL( panel, mPowerLabel, c, 1, 0, 1, 1,
                                                    GridBagConstraints.CENTER, insets);
        c.weighty = 0.0f;
        c.weightx = 1.0f;
        c.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL( panel, mComboPower, c, 2, 0, 1, 1,
                                            GridBagConstraints.CENTER, insets);

        return panel;
    }

}
