/*
 * Builds a modal sub-dialog with two titled groups of distance-correlation choices: two
 * normalization check boxes and two missing-value radio buttons, each pair placed in its own
 * SpssButtonGroup. init first runs super.init(), then creates the controls, preselects list-wise
 * handling, stacks both groups in one column of the view panel, sets the tab order and packs. Each
 * control is driven by a ToggleButtonAction built from one of the package-visible key constants.
 * loadState and the focus handlers add nothing to what the base class does.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.correlate.distance_correlation;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Criteria sub-dialog for distance correlation.
 */
public class DistanceCorrelationCriteria extends BaseSubDialog implements FocusListener {

    /*************************************************
     *    			VARIABLES
     ***********************************************/
    
    private JCheckBox mStandardCheckBox;
    private JCheckBox mBiasCheckBox;
    
    private JRadioButton mListWiseRadio;
    private JRadioButton mPairWiseRadio;
    
    /**
     * Keys handed to a ToggleButtonAction, one for each control. They are package-private, so
     * other classes in this package can use the same keys.
     */
    static final String DCRC_NORMALISATION_STANDARD_KEY = "IDS_DCR_STANDARD_CHECKBOX";
    static final String DCRC_NORMALISATION_BIAS_KEY = "IDS_DCR_BIAS_CHECKBOX";
    
    static final String DCRC_MISSING_VALUES_LISTWISE_RADIO_KEY = "IDS_DCR_LIST_WISE_RADIO";
    static final String DCRC_MISSING_VALUES_PAIRWISE_RADIO_KEY = "IDS_DCR_PAIR_WISE_RADIO";

    /*************************************************
     *    		CONSTRUCTORS
     ************************************************/
    public DistanceCorrelationCriteria(BaseProcedureDialog parent) {
        super(parent, parent.getResString("IDS_DCR_CRITERIA_TITLE"), true);
        setLocationRelativeTo(getParent());
    }

    /*************************************************
     *    			ACTIONS, LISTENERS
     ************************************************/
    @Override
    public void focusGained(FocusEvent event) {}

    /**
     * Both focus callbacks are empty, so implementing FocusListener adds no behavior.
     */
    @Override
    public void focusLost(FocusEvent event) {}


    /*************************************************
     *    			VIEW SYNCH, STATE LOAD
    **********************************************/
    public String getDialogHelpID()
    {
        return( "" );  //$NON-NLS-1$ 
    }

    protected void loadState( DialogDataModel data_model )
    {
        // Only delegates, so state loading is exactly what BaseSubDialog provides.
        super.loadState( data_model );
    }

    /*************************************************
     *    		INITIALIZATION AND SETUP METHODS
     ************************************************/

    @Override
    protected void init() {
        // super.init() runs first because setTabTraversalOrder later reads the inherited
        // mCmdButtonPanel, which must already hold its buttons by then.
        super.init();
        
        // initVars must precede setDefaults and the panel setup, since both use the controls it
        // creates and would otherwise meet null fields.
        initVars();
        setDefaults();

        JPanel viewPanel = getViewPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        int buttonGap = DialogUtil.getComponentGroupGap();
        // Only the bottom inset is set, which leaves buttonGap pixels below the criteria panel.
        Insets cmdButtonsGapInsets = new Insets(0, 0, buttonGap, 0);

        JPanel dialogPanel = setUpCriteriaPanel();
        
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        // The criteria panel takes cell (0,0), and BOTH fill with weights of 1.0 lets it grow with
        // the view panel.
        DialogUtil.addUsingGBL(viewPanel, dialogPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
                cmdButtonsGapInsets);
        
        setTabTraversalOrder();
        pack();
    }

    private void initVars() {
        ToggleButtonAction standardAction = new ToggleButtonAction(this, DCRC_NORMALISATION_STANDARD_KEY);
        mStandardCheckBox = new JCheckBox(standardAction);
        
        ToggleButtonAction biasAction = new ToggleButtonAction(this, DCRC_NORMALISATION_BIAS_KEY);
        mBiasCheckBox = new JCheckBox(biasAction);
        
        // Both check boxes join one SpssButtonGroup, which is kept apart from the radio buttons'
        // group below.
        SpssButtonGroup distanceCorrelationNormalizationButtonGroup = new SpssButtonGroup();
        distanceCorrelationNormalizationButtonGroup.add(mStandardCheckBox);        
        distanceCorrelationNormalizationButtonGroup.add(mBiasCheckBox);

        ToggleButtonAction listWiseAction = new ToggleButtonAction(this, DCRC_MISSING_VALUES_LISTWISE_RADIO_KEY);
        mListWiseRadio = new JRadioButton(listWiseAction);
        
        ToggleButtonAction pairWiseAction = new ToggleButtonAction(this, DCRC_MISSING_VALUES_PAIRWISE_RADIO_KEY);
        mPairWiseRadio = new JRadioButton(pairWiseAction);        
       
        SpssButtonGroup distanceCorrelationMissingValuesButtonGroup = new SpssButtonGroup();
        distanceCorrelationMissingValuesButtonGroup.add(mListWiseRadio);        
        distanceCorrelationMissingValuesButtonGroup.add(mPairWiseRadio);

    }
    
    private void setDefaults() {
        // Only the list-wise radio is preselected; neither normalization check box is selected
        // here.
        mListWiseRadio.setSelected(true);
    }
    

    private JPanel setUpCriteriaPanel() {
        JPanel criteriaPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        Insets stdInsets = DialogUtil.getStandardControlInsets();

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // Normalization goes in row 0 and missing values in row 1. gbc is reused, so weighty 1.0
        // from this call also applies to the second one.
        DialogUtil.addUsingGBL(criteriaPanel, setUpNormalisation(), gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, stdInsets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(criteriaPanel, setUpMissingValues(), gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, stdInsets);
        
        return criteriaPanel;
    }
    
    private JPanel setUpNormalisation() {
        JPanel normalisationPanel = new JPanel(new GridBagLayout());

        normalisationPanel.setBorder(new TitledBorder(getResString("IDS_DCR_NORMALIZATION_PANEL")));

        GridBagConstraints gbc = new GridBagConstraints();
        Insets stdInsets = DialogUtil.getStandardControlInsets();

        gbc.weightx = 1.0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(normalisationPanel, mStandardCheckBox, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, stdInsets);

        gbc.weightx = 1.0;
        // Only the second row gets weighty 1.0, so any extra height collects in that row. With the
        // FIRST_LINE_START anchor both check boxes stay at the top left, and NONE fill keeps each
        // at its preferred size.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(normalisationPanel, mBiasCheckBox, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, stdInsets);

        return normalisationPanel;
    }
    
    private JPanel setUpMissingValues() {
        JPanel missingValuesPanel = new JPanel(new GridBagLayout());

        missingValuesPanel.setBorder(new TitledBorder(getResString("IDS_DCR_MISSING_VALUES_PANEL")));

        GridBagConstraints gbc = new GridBagConstraints();
        Insets stdInsets = DialogUtil.getStandardControlInsets();

        gbc.weightx = 1.0;
        gbc.weighty = 0;
        // HORIZONTAL fill stretches each radio button across the panel width, whereas the
        // normalization check boxes keep their preferred width.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(missingValuesPanel, mListWiseRadio, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, stdInsets);

        gbc.weightx = 1.0;
        // As in setUpNormalisation, weighty 1.0 on the second row takes the extra height, so both
        // radio buttons stay near the top.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(missingValuesPanel, mPairWiseRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, stdInsets);

        return missingValuesPanel;
    }
    
    
    private void setTabTraversalOrder() {
        Vector<Component> focusOrder = new Vector<>();
        
        focusOrder.add(mStandardCheckBox);
        focusOrder.add(mBiasCheckBox);
        focusOrder.add(mListWiseRadio);
        focusOrder.add(mPairWiseRadio);

        // The command buttons follow the four controls, in the order getComponents returns them.
        focusOrder.addAll(Arrays.asList(mCmdButtonPanel.getComponents()));
        
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
    }
    
}
