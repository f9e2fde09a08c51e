/*
 * Collects hypothesis-test settings in a sub-dialog: a test statistic, an adjustment method and
 * the sampling degrees of freedom, where the Fixed choice needs an integer value. init() drives
 * setup in a fixed order. initVars creates the controls and registers this object as a listener.
 * setDefaults picks the first option of each group. setUpUI builds three titled panels, and the
 * command buttons are then appended to the focus list. Item events from the two sampling buttons
 * and every edit of the value field recompute whether Continue is enabled. mConstraints, mInsets
 * and mFocus are shared, mutable state written by all of the panel builders.
 */
package com.qualara.java_client.ui.dialogs.complex_samples;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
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

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Acts as its own ItemListener and DocumentListener, so the sampling-button handler and the three
 * document callbacks all apply the same Continue rule.
 */
public class ComplexSamplesCommonHypothesisTests extends BaseSubDialog
    implements ItemListener, DocumentListener 
{
    /** Generic layout constraints used by UI */
    private GridBagConstraints mConstraints;
    
    /** Generic layout insets used by UI */
    private Insets mInsets;
    
    /*
     * UI components
     */
    /** Statistic RadioButtons */    
    private JRadioButton mFRadioButton, mAdjustedFRadioButton, mChiSquareRadioButton, 
            mAdjustedChiSquareRadioButton;
    
    /** Adjustment RadioButtons */
    private JRadioButton mLeastRadioButton, mSeqSidakRadioButton, mSeqBonRadioButton,
            mSidakRadioButton, mBonRadioButton;

    /** Sampling RadioButtons */
    private JRadioButton mSampleDesignRadioButton, mFixedRadioButton;
    
    /** Value label */
    private JLabel mValueLabel;

    /** Value TextField */
    private IntTextField mValueTextField;   

    /** List of focusable components */
    private Vector<Object> mFocus;

    
    public ComplexSamplesCommonHypothesisTests(BaseProcedureDialog oParent,
                                               String sTitle,
                                               boolean isModal)
    {
        super(oParent, sTitle, isModal);
        
        setLocationRelativeTo(getParent());
    }

    @Override
    public String getDialogHelpID()
    {
        return "idh_idd_csgl_htests"; //$NON-NLS-1$
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        // Only the Sample Design and Fixed buttons register this listener in initVars, so the cast
        // holds; Swing fires item events on deselection as well as on selection.
        JRadioButton radioButton = (JRadioButton)e.getSource();
        // Chooses by event source alone and does not read e.getStateChange(): an event from Fixed
        // enables the value label and field, and an event from Sample Design disables them.
        if ( radioButton == mFixedRadioButton ) {
            mValueLabel.setEnabled(true);
            mValueTextField.setEnabled(true);
            // Opacity is switched together with enablement, so the disabled field is painted
            // without its own background.
            mValueTextField.setOpaque(true);
        }
        else {
            mValueLabel.setEnabled(false);
            mValueTextField.setEnabled(false);
            mValueTextField.setOpaque(false);
        }
        
        // Recomputes Continue with the same helper the document callbacks use, so a change of
        // sampling option updates the button even when the text stays the same.
        enableContinue( !ComplexSamplesCommonSyntaxUtils.isEnabledTextFieldEmpty(mValueTextField) );

    }
    
    /*
     * Updates the Continue button after an attribute change in the document.
     * (non-Javadoc)
     * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
     */
    public void changedUpdate(DocumentEvent e){
    	enableContinue( !ComplexSamplesCommonSyntaxUtils.isEnabledTextFieldEmpty(mValueTextField) );
    }

    /*
     * Updates the Continue button after any insertion into the document.
     * (non-Javadoc)
     * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
     */
    public void insertUpdate(DocumentEvent e){
    	enableContinue( !ComplexSamplesCommonSyntaxUtils.isEnabledTextFieldEmpty(mValueTextField) );
    }

    /*
     * Updates the Continue button after any removal from the document.
     * (non-Javadoc)
     * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
     */
    public void removeUpdate(DocumentEvent e){
    	enableContinue( !ComplexSamplesCommonSyntaxUtils.isEnabledTextFieldEmpty(mValueTextField) );
    }
    
    @Override
    protected void init()
    {
        // The base init runs first because mCmdButtonPanel is inherited and read by the focus loop
        // below.
        super.init();

        // Main content panel
        JPanel containerPanel = getViewPanel();
        
        // Initialize UI
        initVars();
        
        // Set defaults
        setDefaults();
        
        // Setup UI
        setUpUI(containerPanel);
        
        // Setup focus
        for ( int i=0; i<mCmdButtonPanel.getComponentCount(); i++ ) {
            // Command buttons are appended after the entries the panel builders added, so they
            // come last in traversal.
            Component comp = mCmdButtonPanel.getComponent(i);
            if ( comp instanceof JButton )
                mFocus.add(comp);
        }
        // The list is complete only at this point; its order follows the builder calls: statistic
        // group, sampling group, value field, adjustment group, then the JButtons.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mFocus, false));
     
        // pack() comes last so the window is sized to the finished layout.
        pack();
        
    }
    
    /**
     * Initialize UI
     */
    private void initVars() {
        mConstraints = new GridBagConstraints();
        mInsets = new Insets(0,0,0,0);
        // mFocus must exist before setUpUI, because each panel builder appends to it.
        mFocus = new Vector<Object>();
        
        // Each option is built from a ToggleButtonAction keyed by a resource id; button groups are
        // made later from the panels that hold these buttons.
        mFRadioButton = new JRadioButton(new ToggleButtonAction(
                this,
                "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_F_RADIOBUTTON")); //$NON-NLS-1$
        mAdjustedFRadioButton = new JRadioButton(new ToggleButtonAction(
                this,
                "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTED_F_RADIOBUTTON")); //$NON-NLS-1$
        mChiSquareRadioButton = new JRadioButton(new ToggleButtonAction(
                this,
                "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_CHISQUARE_RADIOBUTTON")); //$NON-NLS-1$
        mAdjustedChiSquareRadioButton = new JRadioButton(new ToggleButtonAction(
                this,
                "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTED_CHISQUARE_RADIOBUTTON")); //$NON-NLS-1$
        mLeastRadioButton = new JRadioButton(new ToggleButtonAction(
                this,
                "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_LEAST_RADIOBUTTON")); //$NON-NLS-1$
        mSeqSidakRadioButton = new JRadioButton(new ToggleButtonAction(
                this,
                "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SEQUENTIAL_SIDAK_RADIOBUTTON")); //$NON-NLS-1$
        mSeqBonRadioButton = new JRadioButton(new ToggleButtonAction(
                this,
                "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SEQUENTIAL_BONFERRONI_RADIOBUTTON")); //$NON-NLS-1$
        mSidakRadioButton = new JRadioButton(new ToggleButtonAction(
                this,
                "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SIDAK_RADIOBUTTON")); //$NON-NLS-1$
        mBonRadioButton = new JRadioButton(new ToggleButtonAction(
                this,
                "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_BONFERRONI_RADIOBUTTON")); //$NON-NLS-1$
        mSampleDesignRadioButton = new JRadioButton(new ToggleButtonAction(
                this,
                "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_BASED_RADIOBUTTON")); //$NON-NLS-1$
        // Only the two sampling buttons get this dialog as item listener; the statistic and
        // adjustment buttons have no listener from this class.
        mSampleDesignRadioButton.addItemListener(this);
        mFixedRadioButton = new JRadioButton(new ToggleButtonAction(
                this,
                "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_FIXED_RADIOBUTTON")); //$NON-NLS-1$
        mFixedRadioButton.addItemListener(this);

        // Value LABEL and TEXTFIELD
        mValueLabel = DialogUtil.createLabel(this,
                "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_VALUE_LABEL"); //$NON-NLS-1$
        mValueTextField = new IntTextField(1, Integer.MAX_VALUE, true);
        // Six columns sets the field's preferred width to about six characters.
        mValueTextField.setColumns(6);
        mValueTextField.setAction(new TextFieldAction(
                this,
                "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_VALUE_LABEL")); //$NON-NLS-1$
        // Listening on the document, not on the action, makes every insertion or removal
        // re-evaluate Continue.
        mValueTextField.getDocument().addDocumentListener(this);
        // Linking the label to the field lets the label's mnemonic move focus into the field.
        mValueLabel.setLabelFor(mValueTextField);

    }
    
    /**
     * Set defaults.  
     */
    private void setDefaults() {
        // Selects the first option of each of the three groups.
        mFRadioButton.setSelected(true);
        mLeastRadioButton.setSelected(true);
        mSampleDesignRadioButton.setSelected(true);
        // Selecting Sample Design above already fires itemStateChanged, because initVars
        // registered the listener first; these lines set the same disabled, transparent state
        // directly.
        mValueLabel.setEnabled(false);
        mValueTextField.setEnabled(false);
        mValueTextField.setOpaque(false);
        
    }
    
    /**
     * Drawing the view panel.
     * 
     * @param containerPnl
     */
    private void setUpUI (JPanel containerPnl) {
        
        // Top containers
        JPanel mainContainerL = setupStatisticPanel();
        // Builder call order decides focus order, since each builder appends its group to mFocus.
        JPanel mainContainerR = setupSamplingPanel();
        JPanel mainContainerB = setupAdjustmentPanel();
        
        // Add components
        mConstraints.weightx = 1.0;
        // These are set after the builders run, because setupSamplingPanel leaves its own weightx,
        // weighty and fill on the shared mConstraints.
        mConstraints.weighty = 1.0;
        mConstraints.fill = GridBagConstraints.BOTH;
        int iAnchor = GridBagConstraints.FIRST_LINE_START;
        int iGap = DialogUtil.getComponentGroupGap();
        // The right inset on the left panel keeps one group gap between the two top panels.
        Insets oLeftInset = new Insets(0,0,0,iGap);
        
        DialogUtil.addUsingGBL(containerPnl, mainContainerL, mConstraints, 0, 0, 1, 1, iAnchor, oLeftInset);
        DialogUtil.addUsingGBL(containerPnl, mainContainerR, mConstraints, 1, 0, 1, 1, iAnchor, null);
        
        // The adjustment panel sits at column 0, row 1 and spans both columns, with a group gap
        // above it, under the statistic panel at (0,0) and the sampling panel at (1,0).
        Insets oTopInset = new Insets(iGap,0,0,0);
        DialogUtil.addUsingGBL(containerPnl, mainContainerB, mConstraints, 0, 1, 2, 1, iAnchor, oTopInset);
        
    }
    
    /**
     * Setup Statistic panel.
     * 
     * @return JPanel
     */
    private JPanel setupStatisticPanel() {
        JComponent[] aComponents = new JComponent[] {
                mFRadioButton, 
                mAdjustedFRadioButton, 
                mChiSquareRadioButton, 
                mAdjustedChiSquareRadioButton 
        };    
        
        JPanel basicPnl = PanelFactory.getBasicPanel(aComponents, 
                PanelFactory.PanelType.yaxis, 
                getResString("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_TEST_STATISTICS_LABEL")); //$NON-NLS-1$
        
        SpssButtonGroup statisticGrp = DialogUtil.createButtonGroup(basicPnl);
        
        // The group, not each button, goes into mFocus.
        mFocus.add(statisticGrp);
        
        return basicPnl;
    }

    /**
     * Setup Adjustment panel.
     * 
     * @return JPanel
     */
    private JPanel setupAdjustmentPanel() {
        JComponent[] aComponents = new JComponent[] {
                mLeastRadioButton, 
                mSeqSidakRadioButton, 
                mSeqBonRadioButton, 
                mSidakRadioButton, 
                mBonRadioButton 
        };    
        
        JPanel basicPnl = PanelFactory.getBasicPanel(aComponents, 
                PanelFactory.PanelType.yaxis, 
                getResString("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTMENT_LABEL")); //$NON-NLS-1$
        
        SpssButtonGroup codingGrp = DialogUtil.createButtonGroup(basicPnl);
        
        mFocus.add(codingGrp);
        
        return basicPnl;
    }
    
    /**
     * Setup Sampling panel.
     * 
     * @return JPanel
     */
    private JPanel setupSamplingPanel() {
        
        // Sampling container panel
        JPanel pnl = new JPanel(new GridBagLayout());
        pnl.setBorder(
                BorderFactory.createTitledBorder(
                        getResString("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SAMPLING_DEGREES_LABEL"))); //$NON-NLS-1$
        
        // Resets the shared constraints left by earlier use before this panel's rows are placed.
        mConstraints.weightx = 0.0;
        mConstraints.weighty = 0.0;
        mConstraints.fill = GridBagConstraints.NONE;
        int iAnchor = GridBagConstraints.FIRST_LINE_START;
        
        int iPad = DialogUtil.getGroupBoxInnerMargin();
        int iGroupGap = DialogUtil.getComponentGroupGap();
        Insets oLLI = DialogUtil.getStandardControlInsets();
        
        // SAMPLE DESIGN BASED option
        mConstraints.weightx = 1.0;
        // Sample Design spans all three columns of row 0, above the Fixed button, the label and
        // the field in row 1.
        mInsets.set(oLLI.top, oLLI.left, 0, iPad);
        DialogUtil.addUsingGBL( pnl, mSampleDesignRadioButton, mConstraints, 0, 0, 3, 1, iAnchor, mInsets);
        
        // FIXED option
        mConstraints.weightx = 0.0;
        // Row 1 takes any extra height; with fill NONE and a top-left anchor its controls stay at
        // the top of the cell.
        mConstraints.weighty = 1.0;
        // mInsets is reused and overwritten before each add, so every call sets all four sides.
        mInsets.set(oLLI.top, oLLI.left, iPad, iPad);
        DialogUtil.addUsingGBL( pnl, mFixedRadioButton, mConstraints, 0, 1, 1, 1, iAnchor, mInsets);

        // VALUE LABEL
        mInsets.set(iPad, iGroupGap, iGroupGap, 0);
        // The label goes in column 1, one group gap right of the Fixed button.
        DialogUtil.addUsingGBL( pnl, mValueLabel, mConstraints, 1, 1, 1, 1, iAnchor, mInsets);
        
        // VALUE TEXT FIELD
        mConstraints.weightx = 1.0;
        // With fill NONE the field keeps its six-column width, while weightx 1.0 gives column 2
        // the spare width.
        mConstraints.fill = GridBagConstraints.NONE;
        // The right inset is seven group gaps; if the gap were 6 pixels, that would leave 42
        // pixels to the right of the field.
        mInsets.set(iPad, iPad, iGroupGap, 7 * iGroupGap);
        DialogUtil.addUsingGBL( pnl, mValueTextField, mConstraints, 2, 1, 1, 1, iAnchor, mInsets);

        // Button group
        SpssButtonGroup samplingGrp = DialogUtil.createButtonGroup(pnl);
        
        // Add to focus list
        mFocus.add(samplingGrp);
        // The field follows the sampling group in focus order, so it is reached right after the
        // Sample Design or Fixed choice.
        mFocus.add(mValueTextField);
        
        return pnl;
    }
    
}
