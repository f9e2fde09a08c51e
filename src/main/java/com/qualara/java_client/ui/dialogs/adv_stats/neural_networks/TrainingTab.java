/*
 * Builds the Training tab of the multilayer perceptron dialog and turns its settings into command
 * syntax. The tab holds three training-type radios, a mini-batch size sub-panel, two
 * optimization-algorithm radios, and a scrollable two-column grid of option labels and values
 * whose rows depend on both choices. The constructor runs initilaizePanel, which creates the
 * controls, applies defaults and lays them out. After that, itemStateChanged re-enables controls
 * and rebuilds both the grid and the focus order whenever a radio changes. validateTab checks the
 * fields with warning dialogs, and getTrainingTabSyntax writes a /CRITERIA subcommand that also
 * reads the max-cases setting from the parent dialog's options tab.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.neural_networks;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatDocument;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * Multilayer Perceptron Dialog - Training Tab.
 * 
 */
public class TrainingTab extends BaseProcedureTab implements DocumentListener, ItemListener, FocusListener{
    
    /**
     * Resource keys passed to TextFieldAction for the editable option fields; the misspellings are
     * part of the key strings and must stay as written to match the resources.
     */
    private static String NUM_OF_RECORDS = "IDS_MLP_NUM_OF_RECORDS";
    private static String INIT_LAMBDA = "IDS_MLP_INIT_LAMBDA";
    private static String INIT_SIGMA = "IDS_MLP_INIT_SIGMA";
    private static String INITERVAL_CENTER = "IDS_MLP_INITERVAL_CENTER";
    private static String INITERVAL_OFFSET = "IDS_MLP_INITERVAL_OFFSET";
    private static String LEARNING_RATE = "IDS_MLP_LEARNING_RATE";
    private static String LOW_LEARNING_RATE = "IDS_MLP_LOW_LEARNING_RATE";
    private static String MOMENTTUM = "IDS_MLP_MOMENTTUM";
    private static String EPOCHS = "IDS_MLP_EPOCHS"; 
    
    /**
     * Initial content of the interval offset field. SpecialFloatDocument locks its first
     * character, and the validation and syntax code strip that character with substring(1), so by
     * default they see "0.5".
     */
    private final String SYMBOL = "\u00B10.5";
    /**
     * Preferred width forced onto the training type panel; initilaizePanel then reuses that width
     * for the algorithm panel and the option grid, so all three line up in column 0.
     */
    private final int LEFT_SIDE_WIDTH = 260;
    /**
     * Preferred width of the blank spacer label placed in column 1 beside the training type panel.
     */
    private final int RIGHT_SIDE_WIDTH = 100;
    
    //Training Type panel
    private SpssButtonGroup mTrainingTypeGrp;
    /**
     * The three training-type radios share mTrainingTypeGrp. Each one reports to itemStateChanged,
     * which uses the current choice to decide which algorithm and mini-batch controls are enabled.
     */
    private JRadioButton mBatchTypeRadio;
    private JRadioButton mOnlineTypeRadio;
    private JRadioButton mMiniBatchTypeRadio;
    private JPanel mTrainingTypePanel;
    /**
     * Preferred size of the training type panel after its width is forced to LEFT_SIDE_WIDTH; kept
     * as a field but read only during initilaizePanel.
     */
    private Dimension mPanelDimension;
    
    /**
     * Auto-compute versus custom mini-batch size. These radios and the custom field are enabled
     * only while the mini-batch training type is selected.
     */
    private SpssButtonGroup mMiniBatchGrp;
    private JRadioButton mAutoComputeRadio;
    private JRadioButton mCustomSetRadio;
    /**
     * Custom mini-batch size. doValidation accepts only 2 or more, and no more than the options
     * tab's max cases when that limit is enabled.
     */
    private IntTextField mCustomSetField;
    private JLabel mCustomSetLabel;
    private JPanel mMiniBatchPanel;
        
    //Optimization Algorithm Panel
    private SpssButtonGroup mOptiAlgoGrp;
    private JRadioButton mScaledConjGradientRadio;
    private JRadioButton mGradientDescentRadio;
    private JPanel mAlgorithmPanel;
    /**
     * Scroll pane wrapping mTrainingOptionPanel; this pane, not the panel itself, is what
     * initilaizePanel adds to the tab.
     */
    private JScrollPane mTrainingOptionScrollPane;
    
    //Training option set panel 
    private JPanel mTrainingOptionPanel;
    /**
     * Caption shown above the option grid; setLabelFor ties it to mTrainingOptionPanel.
     */
    private JLabel mTrainingOptionPanelLabel;
    
    /**
     * Each option is a pair: a FloatTextField holding the value and a non-editable JTextField
     * holding its caption. The caption sits in the grid's left column and its text is also
     * appended to validation warnings naming the field.
     */
    private FloatTextField mInitLearningRate;
    private JTextField mInitLearningRateText; 
    
    private FloatTextField mLowerBoundary;
    private JTextField mLowerBoundaryText;
    
    private FloatTextField mMonmentum;
    private JTextField mMonmentumText;
    
    private FloatTextField mEpochs;
    private JTextField mEpochsText;
        
    private FloatTextField mInitLambda;
    private JTextField mInitLambdaText;
    
    private FloatTextField mInitSigma;
    private JTextField mInitSigmaText;
    
    private FloatTextField mIntervalCenter;
    private FloatTextField mIntervalOffset;
    /**
     * Non-editable header cells for row 0 of the option grid, one for each column.
     */
    private JTextField mOptionName;
    private JTextField mOptionValue;
    private JTextField mIntervalCenterText;
    private JTextField mIntervalOffsetText;
    /**
     * Filler cells of spaces that pad the grid to seven rows when an algorithm shows fewer
     * options. The last filler row takes the extra vertical weight.
     */
    private JTextField mEmptyOption1;
    private JTextField mEmptyValue1;
    private JTextField mEmptyOption2;
    private JTextField mEmptyValue2; 
    
    /**
     * The second argument goes straight to BaseProcedureTab; every control is built and laid out
     * before the constructor returns.
     */
    public TrainingTab(BaseTabbedDialog aParentDialog){
        super(aParentDialog, true);

        initilaizePanel();
    }

    /**
     * Returns a panel with the title label on the left and an empty panel carrying a top border
     * that stretches across the rest, giving a captioned line.
     */
    public JPanel setUpLinePanel(String title){
        JPanel linePanel = new JPanel(new GridBagLayout());
        JLabel lineLabel = new JLabel(title);
        JPanel jp = new JPanel();
        DialogUtil.applyTopBorder(jp);

        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 0;
        c.weighty = 0;

        int anchor = GridBagConstraints.FIRST_LINE_START;
        int componentSpacing = DialogUtil.getComponentGroupGap();

        DialogUtil.addUsingGBL(linePanel, lineLabel, c, 0, 0, 1, 1, anchor, null);

        // The separator starts one group gap to the right of the title; its top inset is 4 pixels
        // less than the group gap.
        Insets lineInsets = new Insets(componentSpacing - 4, componentSpacing, 0, 0);

        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(linePanel, jp, c, 1, 0, 1, 1, anchor, lineInsets);

        return linePanel;
    }
    
//********************* Focus Listener **************************************
    public void focusGained(FocusEvent e) {
    }
    
    /**
     * Registered as a focus listener on the learning rate, lower boundary, momentum, epochs and
     * custom size fields in initVars; both focus callbacks do nothing.
     */
    public void focusLost(FocusEvent e) {
    }
    
    /**
     * Restores the default selections and values through setDefaults. Any radio state those
     * changes alter triggers itemStateChanged, which rebuilds the grid.
     */
    @Override
    public void reset() {
        super.reset();
        setDefaults();
        
        // setDefaults never touches the interval offset. A fresh SpecialFloatDocument resets that
        // field to its initial SYMBOL text.
        mIntervalOffset.setDocument(new SpecialFloatDocument(true));
    }

    /**
     * Document callbacks for the option fields; all three are empty, so typing triggers no checks
     * until validateTab runs.
     */
    public void insertUpdate(DocumentEvent documentevent){
    }

    public void removeUpdate(DocumentEvent documentevent){
    }

    public void changedUpdate(DocumentEvent documentevent){
    }

    public JComponent getDefaultFocusComponent() {
        return mBatchTypeRadio;
    }
   
    @Override
    public String getDialogHelpID() {
        return "idh_idd_mlp_training";
    }

    /**
     * Called any time one of the radio buttons changes state.
     * 
     * A change of training type or optimization algorithm rebuilds the
     * training option grid and the focus order.
     */
    public void itemStateChanged(ItemEvent evt){
        
        
        // Deselection events reach this handler too, because getStateChange is not checked. Each
        // pass reads isSelected when it rebuilds, so the grid follows whichever radios are
        // selected at that moment.
        Object eventsource = evt.getSource();
        
        // The auto/custom choice affects only the custom field and its label, so this branch
        // returns without rebuilding the option grid.
        if(eventsource == mAutoComputeRadio || eventsource == mCustomSetRadio){
            if(eventsource == mAutoComputeRadio){
                mCustomSetField.setEnabled(false);
                mCustomSetLabel.setEnabled(false);
            }else{
                mCustomSetField.setEnabled(true);
                mCustomSetLabel.setEnabled(true);
            }
        }else{
            // Batch training greys out the whole mini-batch sub-panel. It enables scaled conjugate
            // gradient but keeps the current algorithm selection.
            if(eventsource == mBatchTypeRadio){
                DialogUtil.enableTitledBorder(mMiniBatchPanel, false);
                mAutoComputeRadio.setEnabled(false);
                mCustomSetRadio.setEnabled(false);
                mCustomSetField.setEnabled(false);
                mCustomSetLabel.setEnabled(false);
                mScaledConjGradientRadio.setEnabled(true);
            }else if(eventsource == mOnlineTypeRadio){
                DialogUtil.enableTitledBorder(mMiniBatchPanel, false);
                mAutoComputeRadio.setEnabled(false);
                mCustomSetRadio.setEnabled(false);
                mCustomSetField.setEnabled(false);
                mCustomSetLabel.setEnabled(false);
                mScaledConjGradientRadio.setEnabled(false);
                // Online training allows only gradient descent. Selecting it here fires a nested
                // itemStateChanged from mGradientDescentRadio that rebuilds the grid before this
                // outer call rebuilds it again.
                mGradientDescentRadio.setSelected(true);
            }else if(eventsource == mMiniBatchTypeRadio){
                // Mini-batch training also forces gradient descent and enables the auto/custom
                // radios.
                DialogUtil.enableTitledBorder(mMiniBatchPanel, true);
                mScaledConjGradientRadio.setEnabled(false);
                mGradientDescentRadio.setSelected(true);
                mAutoComputeRadio.setEnabled(true);
                mCustomSetRadio.setEnabled(true);
                // The custom field follows the custom radio, so switching back to mini-batch keeps
                // the earlier size choice visible and editable.
                if(mCustomSetRadio.isSelected()){
                    mCustomSetField.setEnabled(true);
                    mCustomSetLabel.setEnabled(true);
                }else{
                    mCustomSetField.setEnabled(false);
                    mCustomSetLabel.setEnabled(false);
                }
            }else if(eventsource == mScaledConjGradientRadio){             
            }else if(eventsource == mGradientDescentRadio){
            }
            
            // setupTrainingOptionGrid only adds cells and never clears old ones, so the panel must
            // be emptied first or rows from the previous layout would remain.
            mTrainingOptionPanel.removeAll();
            setupTrainingOptionGrid();
            
            // The focus order lists only fields currently in the grid, so it is rebuilt after each
            // layout change, followed by validate and repaint.
            setFocusTraversalPolicy();
            
            validate();
            repaint();
        }
    }
    
    /**
     * Training-type queries that read the radio selection directly.
     */
    public boolean isOnline(){
        return mOnlineTypeRadio.isSelected();
    }
    
    public boolean isMiniBatch(){
        return mMiniBatchTypeRadio.isSelected();
    }
    
    public boolean isBatch(){
        return mBatchTypeRadio.isSelected();
    }
    
    
//********************** Abstract Methods *************************************    
    protected void aboutToShowTab(){
    }
    
    /**
     * Returns false after a warning when a field fails one of doValidation's checks, and also
     * returns false silently when a value cannot be parsed.
     */
    public boolean validateTab(){
        return doValidation();
    }
    
//********************** Main Methods *************************************  
    protected void initilaizePanel(){
        // initVars must run before setDefaults, because setDefaults configures the controls
        // initVars creates.
        super.initPanel();

        initVars();
        // The defaults select batch and scaled conjugate gradient. Because listeners are already
        // attached, those selections can run itemStateChanged here, during construction.
        setDefaults();
        
        GridBagConstraints c = new GridBagConstraints();
        
        int topInset = DialogUtil.getGroupBoxInnerMargin();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int leftInset = DialogUtil.getGroupBoxInnerMargin();

        // Column 0 stacks the training type panel (row 0), algorithm panel (row 1), grid caption
        // (row 2) and option scroll pane (row 3); column 1 holds only the spacer. The first three
        // use this inset, with twice the group margin on top.
        Insets trainingTypePanelInsets = new Insets(topInset*2, leftInset, topInset, leftInset);
        
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.BOTH;
        
        //Training Type Panel
        setupTrainingTypePanel();
        
        // The panel keeps its natural height but is forced to 260 pixels wide. max_width then
        // carries that width to the panels below.
        mPanelDimension = mTrainingTypePanel.getPreferredSize();
        mPanelDimension.width = LEFT_SIDE_WIDTH;
        mTrainingTypePanel.setPreferredSize(mPanelDimension);
        double max_width = mPanelDimension.getWidth();
        
        DialogUtil.addUsingGBL(this, mTrainingTypePanel, c, 0, 0, 1, 1, anchor, trainingTypePanelInsets);
        
        // space holder
        JLabel fakerLine = new JLabel("                  ");
        Dimension dim = fakerLine.getPreferredSize();
        dim.width = RIGHT_SIDE_WIDTH;
        fakerLine.setPreferredSize(dim);
        // Spacer label that reserves RIGHT_SIDE_WIDTH pixels in column 1 beside the training type
        // panel.
        DialogUtil.addUsingGBL(this, fakerLine,  c, 1, 0, 1, 1, anchor, trainingTypePanelInsets);
                
        //Algorithm Panel
        setupOptimizationAlgorithmPanel();
                
        Dimension dimension2 = mAlgorithmPanel.getPreferredSize();
        // The algorithm panel uses the same forced width so its border lines up with the training
        // type panel.
        dimension2.width = (int)max_width;
        mAlgorithmPanel.setPreferredSize(dimension2);
        
        DialogUtil.addUsingGBL(this, mAlgorithmPanel, c, 0, 1, 1, 1, anchor, trainingTypePanelInsets);
        
        //Training option panel
        setupTrainingOptionGrid();
        
        // The grid's preferred size is set once here, from the layout the defaults produce. Later
        // rebuilds in itemStateChanged do not recompute it; the scroll pane shows a vertical bar
        // as needed.
        Dimension dimension3 = mTrainingOptionPanel.getPreferredSize();
        dimension3.width = (int)max_width;
        mTrainingOptionPanel.setPreferredSize(dimension3);
        
        DialogUtil.addUsingGBL(this, mTrainingOptionPanelLabel,  c, 0, 2, 1, 1, anchor, trainingTypePanelInsets);

       
        //Scroll Pane             
        c.weighty = 1.0;
              
        // Only the scroll pane gets weighty 1, so it takes all extra vertical space. It has no top
        // or bottom inset and uses the standard dialog left and right insets.
        trainingTypePanelInsets.set(0, UIToolDialogUtil.getStandardDialogInsets().left, 0,
                UIToolDialogUtil.getStandardDialogInsets().right);
        
        DialogUtil.addUsingGBL(this, mTrainingOptionScrollPane, c, 0, 3, 1, 1, anchor, 
                trainingTypePanelInsets);
        
        // Sets the first keyboard focus order to match the default layout.
        setFocusTraversalPolicy();
    }
    
    private void setFocusTraversalPolicy(){
        // Order: the three training-type radios, the two mini-batch radios, the two algorithm
        // radios, then the option fields for the selected algorithm, then the interval fields and
        // the dialog's command buttons.
        Vector order = new Vector();  
        order.add(mBatchTypeRadio);
        order.add(mOnlineTypeRadio);
        order.add(mMiniBatchTypeRadio);
        order.add(mAutoComputeRadio);
        order.add(mCustomSetRadio);
        order.add(mScaledConjGradientRadio);
        order.add(mGradientDescentRadio);
        
        // Scaled conjugate gradient adds lambda then sigma.
        if(mScaledConjGradientRadio.isSelected()){
            order.add(mInitLambda);
            order.add(mInitSigma);            
        }
        
        // Gradient descent adds learning rate, then lower boundary, then momentum, then epochs.
        // Lower boundary and epochs appear only for online or mini-batch training, the same
        // condition the grid uses to show those rows.
        if(mGradientDescentRadio.isSelected()){
            order.add(mInitLearningRate);
            if(mOnlineTypeRadio.isSelected() || mMiniBatchTypeRadio.isSelected()){
                order.add(mLowerBoundary);
            }
            order.add(mMonmentum);
            if(mOnlineTypeRadio.isSelected() || mMiniBatchTypeRadio.isSelected()){
                order.add(mEpochs);
            }
        }
              
        order.add(mIntervalCenter);
        order.add(mIntervalOffset);
        
        // The cast requires the parent to be a NeuralNetworksMLPModelDlg. Only its JButton
        // children join the order, so other components in the button panel are skipped.
        JPanel cmdButtonPanel = ((NeuralNetworksMLPModelDlg) mParent).getCmdButtonPanel();
        
        for(int x = 0; x < cmdButtonPanel.getComponentCount(); x++) {
            Component comp = cmdButtonPanel.getComponent(x);
            if(comp instanceof JButton){
                order.add(comp);
            }
        }
        
        // setComponentOrder is inherited from BaseProcedureTab and receives the full list built
        // above.
        setComponentOrder(order);
    }
    
    private boolean doValidation(){
        // The custom size field is enabled only for mini-batch with the custom radio selected, so
        // a blank field elsewhere is ignored.
        if(mCustomSetField.isEnabled() && mCustomSetField.getText().equals("")){
            SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NNET_MLP_TRAINING_WARNING1"),
                    VersionInfo.getAppVersionString());
            NeuralNetworksMLPModelDlg.setSelectionText(mCustomSetField);
            return false;
        }
        
        // The options tab's max cases limit applies to the custom size only while that option is
        // enabled.
        int maxInStore = ((NeuralNetworksMLPModelDlg) mParent).getOptionsTab().getMaxCasesInStore();

        if(mCustomSetField.isEnabled() && (!mCustomSetField.getText().equals(""))){
            try{
                // Example: "1" fails the minimum of 2. With the limit enabled at 1000, "1500"
                // fails too; each failure shows the same warning and selects the field text.
                long customNumInput = Long.parseLong(mCustomSetField.getText());
                if((customNumInput < 2 ) || 
                        (((NeuralNetworksMLPModelDlg) mParent).getOptionsTab().isMaxCaseInStoreEnabled() &&
                        (customNumInput > maxInStore))){
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NNET_MLP_TRAINING_WARNING2"),
                            VersionInfo.getAppVersionString());
                    NeuralNetworksMLPModelDlg.setSelectionText(mCustomSetField);
                    return false;
                }
                else if(customNumInput > Integer.MAX_VALUE){
                    // Values above Integer.MAX_VALUE, and a NumberFormatException from parseLong,
                    // return false without any message.
                    return false;
                }
            }catch(Exception e){
                return false;
            }
        }
        
        try{
            String intervalCenter = mIntervalCenter.getText();
            // substring(1) drops the locked leading character, so the offset's default text yields
            // "0.5" and an offset with only that character left counts as blank.
            String intervalOffset = mIntervalOffset.getText().substring(1);
                     
            if(mScaledConjGradientRadio.isSelected()){
                String lamda = mInitLambda.getText();
                String sigma = mInitSigma.getText();
                // The slots are lambda, sigma, interval center and interval offset. Only the first
                // non-null slot gets the text selection and focus.
                JComponent[] blankFields = new JComponent[4];
                
                // Every blank field is listed in one warning, one caption per line, after the
                // resource text.
                if(lamda.length() == 0 || sigma.length() == 0 || 
                        intervalCenter.length() == 0 || intervalOffset.length() == 0){                
                    String msg1 = getResString("ERR_NNET_MLP_TRAINING_WARNING3");
                    if(lamda.length() == 0){
                        msg1 += mInitLambdaText.getText() + "\n";
                        blankFields[0] = mInitLambda;
                    }
                    if(sigma.length() == 0){
                        msg1 += mInitSigmaText.getText() + "\n"; 
                        blankFields[1] = mInitSigma;
                    }
                    if(intervalCenter.length() == 0){
                        msg1 += mIntervalCenterText.getText() + "\n"; 
                        blankFields[2] = mIntervalCenter;
                    }
                    if(intervalOffset.length() == 0){
                        msg1 += mIntervalOffsetText.getText() + "\n"; 
                        blankFields[3] = mIntervalOffset;
                    }
                    SpssAlertOptionPane.showWarningMessageDialog(this, msg1, VersionInfo.getAppVersionString());

                    for(int x = 0; x < 4; x++) {
                        if(blankFields[x] != null) {
                            int mode = 0;
                            // The interval offset, slot 3, is the only field passed mode 1 to
                            // setSelectionText.
                            if(x ==3){
                                mode = 1;
                            }
                            NeuralNetworksMLPModelDlg.setSelectionText(blankFields[x], mode);
                            return false;
                        }
                    }
                    return false;
                }
                
                else if(Double.parseDouble(lamda) == 0 || Double.parseDouble(sigma) == 0){ 
                    
                    // Reached only when no field is blank. Double.parseDouble throws on text such
                    // as "-" or ".", and the outer catch turns that into a silent false.
                    String msg2 = getResString("ERR_NNET_MLP_TRAINING_WARNING4");
                    if(Double.parseDouble(lamda) == 0){
                        msg2 += mInitLambdaText.getText() + "\n";
                        blankFields[0] = mInitLambda;
                    }
                    if(Double.parseDouble(sigma) == 0){
                        msg2 += mInitSigmaText.getText() + "\n"; 
                        blankFields[1] = mInitSigma;
                    } 
                    SpssAlertOptionPane.showWarningMessageDialog(this, msg2, VersionInfo.getAppVersionString());

                    for(int x = 0; x < 4; x++) {
                        if(blankFields[x] != null) {
                            NeuralNetworksMLPModelDlg.setSelectionText(blankFields[x]);
                            return false;
                        }
                    }
                    return false;
                }
                
                else if( Double.parseDouble(lamda) >= 1.0E-6){                
                    // Lambda must be nonzero and below 1.0E-6. The default 0.0000005 (5e-7)
                    // passes, while 0.000001 fails with this warning.
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NNET_MLP_TRAINING_WARNING6"),
                            VersionInfo.getAppVersionString());
                    NeuralNetworksMLPModelDlg.setSelectionText(mInitLambda);
                    return false;
                }
                
                else if( Double.parseDouble(sigma) >= 1.0E-4){
                    // Sigma must be nonzero and below 1.0E-4. The default 0.00005 (5e-5) passes.
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NNET_MLP_TRAINING_WARNING7"),
                            VersionInfo.getAppVersionString());
                    NeuralNetworksMLPModelDlg.setSelectionText(mInitSigma);
                    return false;
                }
            }

            if(mGradientDescentRadio.isSelected()){    
                String learnRate = mInitLearningRate.getText();
                String monmentum = mMonmentum.getText();
                String epochs = mEpochs.getText();
                String lowerBound = mLowerBoundary.getText();      
                // Six slots cover the most blanks gradient descent can have: learning rate, lower
                // boundary, momentum, epochs and both interval fields. Slots fill from index 0 in
                // that order, so slot 0 is always the first blank found.
                JComponent[] blankFields = new JComponent[6];

                String msg1 = getResString("ERR_NNET_MLP_TRAINING_WARNING3");
                boolean hasBlank = false;
                // Lower boundary and epochs count as blank only for online or mini-batch, the same
                // condition under which the grid shows them.
                int index = 0;
                if(learnRate.length() == 0){
                    msg1 += mInitLearningRateText.getText() + "\n";
                    blankFields[index++] = mInitLearningRate;
                    hasBlank = true;
                }
                if((mOnlineTypeRadio.isSelected() || mMiniBatchTypeRadio.isSelected())
                        && (lowerBound.length() == 0)){
                    msg1 += mLowerBoundaryText.getText() + "\n"; 
                    blankFields[index++] = mLowerBoundary;
                    hasBlank = true;
                } 
                if(monmentum.length() == 0){
                    msg1 += mMonmentumText.getText() + "\n"; 
                    blankFields[index++] = mMonmentum;
                    hasBlank = true;
                }
                if((mOnlineTypeRadio.isSelected() || mMiniBatchTypeRadio.isSelected())
                        && (epochs.length() == 0)){
                    msg1 += mEpochsText.getText() + "\n"; 
                    blankFields[index++] = mEpochs;
                    hasBlank = true;
                }
                if(intervalCenter.length() == 0){
                    msg1 += mIntervalCenterText.getText() + "\n"; 
                    blankFields[index++] = mIntervalCenter;
                    hasBlank = true;
                }
                if(intervalOffset.length() == 0){
                    msg1 += mIntervalOffsetText.getText() + "\n"; 
                    blankFields[index++] = mIntervalOffset;
                    hasBlank = true;
                }
                
                
                // Only the first blank field in the order above gets selection and focus.
                if(hasBlank){
                    SpssAlertOptionPane.showWarningMessageDialog(this, msg1, VersionInfo.getAppVersionString());
                    
                    for(int x = 0; x < 6; x++) {
                        if(blankFields[x] != null) {
                            NeuralNetworksMLPModelDlg.setSelectionText(blankFields[x]);
                            return false;
                        }
                    }
                    return false;
                }
                else{ 
                    // index restarts so the zero-valued fields refill blankFields from slot 0.
                    String msg2 = getResString("ERR_NNET_MLP_TRAINING_WARNING4");
                    boolean isZeroErr = false;
                    boolean isBoundValueErr = false;
                    index = 0;
           
                    // Zero checks cover learning rate, momentum and, for online or mini-batch,
                    // lower boundary and epochs. The interval fields are not checked for zero.
                    if(Double.parseDouble(learnRate) == 0){
                        msg2 += mInitLearningRateText.getText() + "\n";
                        blankFields[index++] = mInitLearningRate;
                        isZeroErr = true;
                    }
                    if((mOnlineTypeRadio.isSelected() || mMiniBatchTypeRadio.isSelected())
                            && (Double.parseDouble(lowerBound) == 0)){
                        msg2 += mLowerBoundaryText.getText() + "\n"; 
                        blankFields[index++] = mLowerBoundary;
                        isZeroErr = true;
                    } 
                    if(Double.parseDouble(monmentum) == 0){
                        msg2 += mMonmentumText.getText() + "\n"; 
                        blankFields[index++] = mMonmentum;
                        isZeroErr = true;
                    }
                    if(mOnlineTypeRadio.isSelected() || mMiniBatchTypeRadio.isSelected()){
                        // The lower boundary must stay strictly below the initial learning rate.
                        // The defaults 0.001 and 0.4 pass, but 0.5 against 0.4, or equal values,
                        // fail. This warning is shown only when no field is zero.
                        if(Double.parseDouble(lowerBound) >= Double.parseDouble(learnRate)){
                            isBoundValueErr = true;
                        }
                        if(Double.parseDouble(epochs) == 0){
                            msg2 += mEpochsText.getText() + "\n"; 
                            blankFields[index++] = mEpochs;
                            isZeroErr = true;
                        }
                    }
                    // Zero errors take priority over the boundary error, so only one warning
                    // appears for each validation pass.
                    if(isZeroErr){  
                        SpssAlertOptionPane.showWarningMessageDialog(this, msg2, VersionInfo.getAppVersionString());

                        for(int x = 0; x < 6; x++) {
                            if(blankFields[x] != null) {
                                NeuralNetworksMLPModelDlg.setSelectionText(blankFields[x]);
                                return false;
                            }
                        }
                        return false;    
                    }                      
                    else if(isBoundValueErr){                       
                        // Boundary failure always selects the lower boundary field, not the
                        // learning rate.
                        SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NNET_MLP_TRAINING_WARNING5"),
                                VersionInfo.getAppVersionString());
                        NeuralNetworksMLPModelDlg.setSelectionText(mLowerBoundary);
                        return false;
                    }
                }                 
            }
            
        }catch(Exception e){
            // Any parse failure in the interval or algorithm checks ends validation silently with
            // false.
            return false;
        }
        

        return true;
    } 
   
    public String getTrainingTabSyntax() {
        // With the defaults this builds "\n  /CRITERIA TRAINING=BATCH OPTIMIZATION=SCALEDCONJUGATE
        // LAMBDAINITIAL=0.0000005 SIGMAINITIAL=0.00005 INTERVALCENTER=0 INTERVALOFFSET=0.5 ", plus
        // MEMSIZE when the options tab enables it. Every keyword/value pair ends with a space.
        StringBuffer sb = new StringBuffer("");
        
        sb.append("\n  /CRITERIA ");
        
        // TRAINING =
        sb.append("TRAINING=");
        // Exactly one TRAINING value is written for the selected training-type radio. Mini-batch
        // adds its size, either AUTO or the custom text copied as typed.
        if(mBatchTypeRadio.isSelected()){
            sb.append("BATCH ");
        }else if(mOnlineTypeRadio.isSelected()){
            sb.append("ONLINE ");
        }else if(mMiniBatchTypeRadio.isSelected()){
            // MIN BATCH; MIN BATCH SIZE;
            sb.append("MINIBATCH MINIBATCHSIZE=");
            if(mAutoComputeRadio.isSelected()){
                // AUTO;
                sb.append("AUTO ");
            }else{
                // NUM;
                sb.append(mCustomSetField.getText() + " ");
            }
        }
        
        //OPTIMIZATION
        if(mScaledConjGradientRadio.isSelected()){
            // Each optional keyword is written only when its field is non-empty. The field text is
            // copied unchanged, so doValidation is what keeps it numeric.
            sb.append("OPTIMIZATION=SCALEDCONJUGATE ");   
            
            if(mInitLambda.getText().length()>0){
                sb.append("LAMBDAINITIAL=");
                sb.append(mInitLambda.getText()+ " ");
            }
            if(mInitSigma.getText().length()>0){
                sb.append("SIGMAINITIAL=");
                sb.append(mInitSigma.getText()+ " ");
            }   
        }else if(mGradientDescentRadio.isSelected()){
            sb.append("OPTIMIZATION=GRADIENTDESCENT ");
            if(mInitLearningRate.getText().length()>0){
                // Gradient-descent keywords put a space after '=', unlike the others, e.g.
                // "LEARNINGINITIAL= 0.4 ". Lower boundary and epochs are written only for online
                // or mini-batch.
                sb.append("LEARNINGINITIAL= " + mInitLearningRate.getText() + " ");
            }
            if(mOnlineTypeRadio.isSelected() || mMiniBatchTypeRadio.isSelected()){
                if(mLowerBoundary.getText().length()>0){
                    sb.append("LEARNINGLOWER= " + mLowerBoundary.getText() + " ");
                }
            }
            if(mOnlineTypeRadio.isSelected() || mMiniBatchTypeRadio.isSelected()){
                if(mEpochs.getText().length()>0){
                    sb.append("LEARNINGEPOCHS= " + mEpochs.getText() + " ");
                }
            }
            
            if(mMonmentum.getText().length()>0){
                sb.append("MOMENTUM= " + mMonmentum.getText() + " ");
            }
        }
        
        //INTERVALCENTER =
        if(!mIntervalCenter.getText().equals("")){
            // Interval center and offset are written for either algorithm.
            sb.append("INTERVALCENTER=");
            sb.append(mIntervalCenter.getText() + " ");
        }
        
        //INTERVALOFFSET =
        if(!mIntervalOffset.getText().equals("")){
            sb.append("INTERVALOFFSET=");
            // The locked leading character is stripped so only the number follows INTERVALOFFSET=.
            sb.append(mIntervalOffset.getText().substring(1) + " ");
        }
        
        //MEMSIZE =
        if(((NeuralNetworksMLPModelDlg) mParent).getOptionsTab().isMaxCaseInStoreEnabled()){
            // MEMSIZE takes the same max cases value that doValidation compares the custom
            // mini-batch size against.
            sb.append("MEMSIZE=");
            sb.append( ((NeuralNetworksMLPModelDlg) mParent).getOptionsTab().getMaxCasesInStore() + " ");
        }       
        
        return sb.toString();
    }
 

//********************** Looks & Default Methods *************************************
    private void setDefaults(){
        // Selecting batch first makes the later mini-batch and algorithm settings match what the
        // batch branch of itemStateChanged would set.
        mBatchTypeRadio.setSelected(true);
        DialogUtil.enableTitledBorder(mMiniBatchPanel, false);
        validate();
        repaint();
        // Auto-compute is selected but disabled, so the custom choice is kept off until mini-batch
        // training is picked.
        mAutoComputeRadio.setEnabled(false);
        mAutoComputeRadio.setSelected(true);
        mCustomSetRadio.setEnabled(false);
        mCustomSetField.setEnabled(false);
        // "2" equals the smallest custom size doValidation accepts.
        mCustomSetField.setText("2");
        mCustomSetLabel.setEnabled(false);
        
        if(mBatchTypeRadio.isSelected()){
            // Batch was selected just above, so scaled conjugate gradient becomes the default
            // algorithm.
            mScaledConjGradientRadio.setSelected(true);
        }else{
            mGradientDescentRadio.setSelected(true);
            mScaledConjGradientRadio.setEnabled(false);
        }

        
        // Defaults satisfy every gradient-descent check: all are nonzero, and the lower boundary
        // 0.001 is below the learning rate 0.4.
        mInitLearningRate.setText("0.4");
        mLowerBoundary.setText("0.001");
        mMonmentum.setText("0.9");
        mEpochs.setText("10");
 
        // Defaults lie inside the ranges doValidation enforces: 5e-7 is below 1e-6, and 5e-5 is
        // below 1e-4.
        mInitLambda.setText("0.0000005");
        mInitSigma.setText("0.00005");
        
        // Only the interval center is set here; the interval offset's default comes from the
        // SYMBOL text its document starts with.
        mIntervalCenter.setText("0");
    } 
    
    private void initVars(){
        
        //Training Type Panel
        mTrainingTypePanel = PanelFactory.getEmptyPanel(getResString("IDS_NNET_MLP_TRAINING_TYPE"));
        
        // Each radio gets its text from a ToggleButtonAction keyed by a resource ID and reports to
        // this tab's itemStateChanged.
        ToggleButtonAction batchAction     = new ToggleButtonAction(mParent, "IDS_NNET_MLP_TRAINING_TYPE_BATCH");
        mBatchTypeRadio = new JRadioButton(batchAction);
        mBatchTypeRadio.addItemListener(this);
               
        ToggleButtonAction onlineAction     = new ToggleButtonAction(mParent, "IDS_NNET_MLP_TRAINING_TYPE_ONLINE");
        mOnlineTypeRadio = new JRadioButton(onlineAction);
        mOnlineTypeRadio.addItemListener(this);
        
        ToggleButtonAction miniBatchAction     = new ToggleButtonAction(mParent, "IDS_NNET_MLP_TRAINING_TYPE_MINI_BATCH");
        mMiniBatchTypeRadio = new JRadioButton(miniBatchAction);
        mMiniBatchTypeRadio.addItemListener(this);
               
        // Grouping the three radios makes the training types mutually exclusive, which the if/else
        // chains in itemStateChanged and getTrainingTabSyntax rely on.
        mTrainingTypeGrp = new SpssButtonGroup();
        mTrainingTypeGrp.add(mBatchTypeRadio);
        mTrainingTypeGrp.add(mOnlineTypeRadio);
        mTrainingTypeGrp.add(mMiniBatchTypeRadio);
       
        //minibatch panel
        mMiniBatchPanel = PanelFactory.getEmptyPanel(getResString("IDS_NNET_MLP_TRAINING_NUM_MINI_BATCH_LABEL"));
        
        ToggleButtonAction autoComputeAction     = new ToggleButtonAction(mParent, "IDS_NNET_MLP_TRAINING_BATCH_AUTO");
        mAutoComputeRadio = new JRadioButton(autoComputeAction);
        mAutoComputeRadio.addItemListener(this);
        
        ToggleButtonAction customSetAction     = new ToggleButtonAction(mParent, "IDS_NNET_MLP_TRAINING_BATCH_CUMSTOM");
        mCustomSetRadio = new JRadioButton(customSetAction);
        mCustomSetRadio.addItemListener(this);
        
        mMiniBatchGrp = new SpssButtonGroup();
        mMiniBatchGrp.add(mAutoComputeRadio);
        mMiniBatchGrp.add(mCustomSetRadio);

        mCustomSetLabel = DialogUtil.createLabel(mParent, "IDS_NNET_MLP_TRAINING_NUM_MINI_BATCH");
        // Holds whole numbers only, unlike the FloatTextField option fields; doValidation parses
        // its text as a long.
        mCustomSetField = new IntTextField(0, Integer.MAX_VALUE, true);
        mCustomSetField.setAction(new TextFieldAction(mParent, NUM_OF_RECORDS));
        mCustomSetField.setColumns(5);
        mCustomSetField.addFocusListener(this);
        mCustomSetField.getDocument().addDocumentListener(this);
        mCustomSetLabel.setLabelFor(mCustomSetField);
        
        //Algorithm Panel
        mAlgorithmPanel = PanelFactory.getEmptyPanel(getResString("IDS_NNET_MLP_TRAINING_OPTIM_ALGORITHM"));
        
        ToggleButtonAction scaledConjGradientAction    = new ToggleButtonAction(mParent, "IDS_NNET_MLP_TRAINING_OPTIM_SCALED_CONJU_GRADIENT");
        mScaledConjGradientRadio = new JRadioButton(scaledConjGradientAction);
        mScaledConjGradientRadio.addItemListener(this);
        
        ToggleButtonAction gradienDescentAction    = new ToggleButtonAction(mParent, "IDS_NNET_MLP_TRAINING_OPTIM_GRAD_DESCENT");
        mGradientDescentRadio = new JRadioButton(gradienDescentAction);
        mGradientDescentRadio.addItemListener(this);
                
        mOptiAlgoGrp = new SpssButtonGroup();
        mOptiAlgoGrp.add(mScaledConjGradientRadio);
        mOptiAlgoGrp.add(mGradientDescentRadio);
        
        //Training Option Grid Panel
        mTrainingOptionPanel = PanelFactory.getEmptyPanel("");
        // The grid panel and its scroll pane are both sized to 300 by 140. Horizontal scrolling is
        // turned off and vertical scrolling appears as needed, so extra rows scroll instead of
        // widening the tab.
        mTrainingOptionPanel.setMaximumSize(new Dimension(300,140));
        
        mTrainingOptionScrollPane = new JScrollPane(mTrainingOptionPanel);
        mTrainingOptionScrollPane.setPreferredSize(new Dimension(300, 140));
        mTrainingOptionScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mTrainingOptionScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        
        mTrainingOptionPanelLabel = DialogUtil.createLabel(mParent, "IDS_NNET_MLP_TRAINING_OPTIONS");
        mTrainingOptionPanelLabel.setLabelFor(mTrainingOptionPanel);
        
        // Header cells and option captions are non-editable JTextFields so they appear as cells in
        // the grid beside the value fields.
        mOptionName = new JTextField(getResString("IDS_NNET_MLP_TRAINING_OPTION"));
        mOptionName.setEditable(false);
       
        mOptionValue = new JTextField(getResString("IDS_NNET_MLP_TRAINING_OPTION_VALUE"));
        mOptionValue.setEditable(false);
         
        // Each value field gets an action keyed by one of the resource constants above and
        // registers this tab as document listener; this one and the next three also get the focus
        // listener.
        mInitLearningRate = new FloatTextField(true);
        mInitLearningRate.setAction(new TextFieldAction(mParent, LEARNING_RATE));
        mInitLearningRate.addFocusListener(this);
        mInitLearningRate.getDocument().addDocumentListener(this);
        mInitLearningRateText = new JTextField(getResString("IDS_NNET_MLP_TRAINING_OPTION_INIT_LEARNING_RATE"));
        mInitLearningRateText.setEditable(false);
        
        mLowerBoundary = new FloatTextField(true);
        mLowerBoundary.setAction(new TextFieldAction(mParent, LOW_LEARNING_RATE));
        mLowerBoundary.addFocusListener(this);
        mLowerBoundary.getDocument().addDocumentListener(this);
        mLowerBoundaryText = new JTextField(getResString("IDS_NNET_MLP_TRAINING_OPTION_LOWER_BOUNDARY"));
        mLowerBoundaryText.setEditable(false);
        
        mMonmentum = new FloatTextField(true);
        mMonmentum.setAction(new TextFieldAction(mParent, MOMENTTUM));
        mMonmentum.addFocusListener(this);
        mMonmentum.getDocument().addDocumentListener(this);
        mMonmentumText = new JTextField(getResString("IDS_NNET_MLP_TRAINING_OPTION_MOMENTUM"));
        mMonmentumText.setEditable(false);
        
        mEpochs = new FloatTextField(true);
        mEpochs.setAction(new TextFieldAction(mParent, EPOCHS));
        mEpochs.addFocusListener(this);
        mEpochs.getDocument().addDocumentListener(this);
        mEpochsText = new JTextField(getResString("IDS_NNET_MLP_TRAINING_OPTION_EPOCHS"));
        mEpochsText.setEditable(false);
                
        mInitLambda = new FloatTextField(true);
        mInitLambda.setAction(new TextFieldAction(mParent, INIT_LAMBDA));
        mInitLambda.getDocument().addDocumentListener(this);
        mInitLambdaText = new JTextField(getResString("IDS_NNET_MLP_TRAINING_OPTION_INIT_LAMBDA"));
        mInitLambdaText.setEditable(false);
        
        mInitSigma = new FloatTextField(true);
        mInitSigma.setAction(new TextFieldAction(mParent, INIT_SIGMA));
        mInitSigma.getDocument().addDocumentListener(this);
        mInitSigmaText = new JTextField(getResString("IDS_NNET_MLP_TRAINING_OPTION_INIT_SIGMA"));
        mInitSigmaText.setEditable(false);
        
        mIntervalCenter = new FloatTextField(true);
        mIntervalCenter.setAction(new TextFieldAction(mParent, INITERVAL_CENTER));
        mIntervalCenter.getDocument().addDocumentListener(this);
        mIntervalCenterText = new JTextField(getResString("IDS_NNET_MLP_TRAINING_OPTION_INTERVAL_CENTER"));
        mIntervalCenterText.setEditable(false);
        
         // The interval offset's document is replaced before the listener is added, so the
         // listener attaches to the SpecialFloatDocument rather than the default one.
         mIntervalOffset = new FloatTextField(true);
        mIntervalOffset.setDocument(new SpecialFloatDocument(true));
        mIntervalOffset.setAction(new TextFieldAction(mParent, INITERVAL_OFFSET));
        mIntervalOffset.getDocument().addDocumentListener(this);
        mIntervalOffsetText = new JTextField(getResString("IDS_NNET_MLP_TRAINING_OPTION_INTERVAL_OFFSET"));
        mIntervalOffsetText.setEditable(false);
        
        // Filler cells of four spaces pad short grid layouts.
        mEmptyOption1 = new JTextField("    ");
        mEmptyOption1.setEditable(false);
        mEmptyValue1 = new JTextField("    ");
        mEmptyValue1.setEditable(false);
        mEmptyOption2 = new JTextField("    ");
        mEmptyOption2.setEditable(false);
        mEmptyValue2 = new JTextField("    ");
        mEmptyValue2.setEditable(false);       
    } 
    
    private void setupTrainingOptionGrid(){
        // Both layouts produce seven rows, 0 through 6, with the header in row 0. The last row
        // carries weighty 1 so it absorbs spare height.
        GridBagConstraints c = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        c.weightx = 1.0;
        c.weighty = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        
        if(mGradientDescentRadio.isSelected()){
            boolean hasEmptyRow = true;
            
            // The 90-pixel internal padding on the header's first cell widens column 0; it is
            // reset before any other cell is added.
            c.ipadx = 90;
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mOptionName, c, 0, 0, 1, 1, anchor,  null);
            c.ipadx = 0;
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mOptionValue, c, 1, 0, 1, 1, anchor,  null);
                        
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mInitLearningRateText, c, 0, 1, 1, 1, anchor,  null);
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mInitLearningRate, c, 1, 1, 1, 1, anchor,  null);
            
            // Rows 2 and 3 go to lower boundary and epochs only for online or mini-batch;
            // otherwise momentum moves up into row 2.
            int currentRow = 2;
            
            // Online or mini-batch trace: lower boundary row 2, epochs row 3, momentum row 4,
            // interval center row 5, and currentRow reaches 6 at the offset row.
            if(mMiniBatchTypeRadio.isSelected() || mOnlineTypeRadio.isSelected()){
                DialogUtil.addUsingGBL(mTrainingOptionPanel, mLowerBoundaryText, c, 0, currentRow, 1, 1, anchor,  null);
                DialogUtil.addUsingGBL(mTrainingOptionPanel, mLowerBoundary, c, 1, currentRow, 1, 1, anchor,  null);
                hasEmptyRow = false;
                currentRow +=1 ;
            }
            if(mMiniBatchTypeRadio.isSelected() || mOnlineTypeRadio.isSelected()){
                DialogUtil.addUsingGBL(mTrainingOptionPanel, mEpochsText, c, 0, currentRow, 1, 1, anchor,  null);
                DialogUtil.addUsingGBL(mTrainingOptionPanel, mEpochs, c, 1, currentRow, 1, 1, anchor,  null);
                currentRow += 1;
            }
            

            DialogUtil.addUsingGBL(mTrainingOptionPanel, mMonmentumText, c, 0, currentRow, 1, 1, anchor,  null);
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mMonmentum, c, 1, currentRow, 1, 1, anchor,  null);
                       
            currentRow += 1;

            DialogUtil.addUsingGBL(mTrainingOptionPanel, mIntervalCenterText, c, 0, currentRow, 1, 1, anchor,  null);
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mIntervalCenter, c, 1, currentRow, 1, 1, anchor,  null);

            currentRow += 1;

            // currentRow is 6 only in the online or mini-batch layout. That makes the offset row
            // the last one, and it takes the extra vertical weight.
            if(currentRow  == 6){
                c.weighty = 1;
            }
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mIntervalOffsetText, c, 0, currentRow, 1, 1, anchor,  null);
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mIntervalOffset, c, 1, currentRow, 1, 1, anchor,  null);       
           
            currentRow += 1;
            
            // Batch layout trace: learning rate row 1, momentum row 2, center row 3, offset row 4.
            // Fillers then occupy rows 5 and 6, with weighty 1 on row 6.
            if(hasEmptyRow){
                DialogUtil.addUsingGBL(mTrainingOptionPanel, mEmptyOption1, c, 0, currentRow, 1, 1, anchor,  null);
                DialogUtil.addUsingGBL(mTrainingOptionPanel, mEmptyValue1, c, 1, currentRow, 1, 1, anchor,  null);
                
                currentRow += 1;
                c.weighty = 1.0;
                DialogUtil.addUsingGBL(mTrainingOptionPanel, mEmptyOption2, c, 0, currentRow, 1, 1, anchor,  null);
                DialogUtil.addUsingGBL(mTrainingOptionPanel, mEmptyValue2, c, 1, currentRow, 1, 1, anchor,  null);
                
                currentRow += 1;
            }
        }
        
        // Scaled conjugate gradient uses fixed rows: lambda 1, sigma 2, center 3, offset 4,
        // fillers 5 and 6.
        if(mScaledConjGradientRadio.isSelected()){
            c.ipadx = 90;
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mOptionName, c, 0, 0, 1, 1, anchor,  null);
            c.ipadx = 0;
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mOptionValue, c, 1, 0, 1, 1, anchor,  null);
            
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mInitLambdaText, c, 0, 1, 1, 1, anchor,  null);
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mInitLambda, c, 1, 1, 1, 1, anchor,  null);
            
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mInitSigmaText, c, 0, 2, 1, 1, anchor,  null);
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mInitSigma, c, 1, 2, 1, 1, anchor,  null);
            
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mIntervalCenterText, c, 0, 3, 1, 1, anchor,  null);
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mIntervalCenter, c, 1, 3, 1, 1, anchor,  null);
            
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mIntervalOffsetText, c, 0, 4, 1, 1, anchor,  null);
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mIntervalOffset, c, 1, 4, 1, 1, anchor,  null);
            
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mEmptyOption1, c, 0, 5, 1, 1, anchor,  null);
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mEmptyValue1, c, 1, 5, 1, 1, anchor,  null);
            
            // Setting weighty after row 5 gives only the last filler row the extra height.
            c.weighty = 1.0;
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mEmptyOption2, c, 0, 6, 1, 1, anchor,  null);
            DialogUtil.addUsingGBL(mTrainingOptionPanel, mEmptyValue2, c, 1, 6, 1, 1, anchor,  null);
        }
    }
    private void setupOptimizationAlgorithmPanel(){
        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 1.0;
        c.weighty = 0;
        
        Insets algorithmPaneInsets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // The two algorithm radios stack in one column with standard control insets.
        DialogUtil.addUsingGBL(mAlgorithmPanel, mScaledConjGradientRadio, c, 0, 0, 1, 1, anchor, algorithmPaneInsets);
        DialogUtil.addUsingGBL(mAlgorithmPanel, mGradientDescentRadio, c, 0, 1, 1, 1, anchor, algorithmPaneInsets);
        
    } 
 
    private void setupNumOfMiniBatchPanel(){
        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 0;
        c.weighty = 0;

        int componentSpacing = DialogUtil.getComponentGroupGap();

        Insets algorithmPaneInsets = DialogUtil.getStandardControlInsets();
        
        Insets lineInsets = new Insets(algorithmPaneInsets.top, algorithmPaneInsets.left,
                algorithmPaneInsets.bottom, algorithmPaneInsets.right);

        int anchor = GridBagConstraints.FIRST_LINE_START;
        // Auto-compute goes in row 0 and custom in row 1. The custom size label and field share
        // row 2.
        DialogUtil.addUsingGBL(mMiniBatchPanel, mAutoComputeRadio, c, 0, 0, 1, 1, anchor, algorithmPaneInsets);
        
        c.weighty = 0;
        DialogUtil.addUsingGBL(mMiniBatchPanel, mCustomSetRadio, c, 0, 1, 1, 1, anchor, algorithmPaneInsets);

        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;

        // The 45-pixel left inset indents the size label under the custom radio.
        lineInsets.set(algorithmPaneInsets.top, 45, algorithmPaneInsets.bottom, 0);
        DialogUtil.addUsingGBL(mMiniBatchPanel, mCustomSetLabel, c, 0, 2, 1, 1, anchor, lineInsets);

        c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.NONE;
        
        // The field column takes all spare width; its bottom inset adds a group gap below the
        // sub-panel's last row.
        lineInsets.set(algorithmPaneInsets.top, 15, componentSpacing, DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(mMiniBatchPanel, mCustomSetField, c, 1, 2, 1, 1, anchor, lineInsets);
    }
 
    private void setupTrainingTypePanel(){
        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 1.0;
        c.weighty = 0;

        int componentSpacing = DialogUtil.getComponentGroupGap();

        Insets trainingPaneInsets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        
        DialogUtil.addUsingGBL(mTrainingTypePanel, mBatchTypeRadio, c, 0, 0, 1, 1, anchor, trainingPaneInsets);
        
        c.weighty = 0;
        DialogUtil.addUsingGBL(mTrainingTypePanel, mOnlineTypeRadio, c, 0, 1, 1, 1, anchor, trainingPaneInsets);
        
        DialogUtil.addUsingGBL(mTrainingTypePanel, mMiniBatchTypeRadio, c, 0, 2, 1, 1, anchor, trainingPaneInsets);
         
        // The mini-batch sub-panel sits 20 pixels in from the training-type radios and stretches
        // horizontally in row 3.
        Insets lineInsets = new Insets(0, 20, componentSpacing, DialogUtil.getGroupBoxInnerMargin());

        c.fill = GridBagConstraints.HORIZONTAL;

        // The sub-panel must be filled before it is added, so its preferred size includes its
        // contents.
        setupNumOfMiniBatchPanel();
        
        Dimension minBatchpPreferredSize = mMiniBatchPanel.getPreferredSize();
        double minBatchWidth = minBatchpPreferredSize.width;
        
        
        DialogUtil.addUsingGBL(mTrainingTypePanel, mMiniBatchPanel, c, 0, 3, 1, 1, anchor, lineInsets);
    }
    
//********************** Inner Class *************************************  
    private class  SpecialFloatDocument extends FloatDocument{

        /**
         * The no-argument form delegates with true, matching the call made in initVars and reset.
         */
        public SpecialFloatDocument() {
        this(true); 
        }
     
        /**
         * Each new document starts with SYMBOL as its text, so reset gets its default offset
         * simply by creating a new instance.
         */
        public SpecialFloatDocument(boolean isFloat) {
            super(isFloat);   
            try {
                // SYMBOL is inserted through insertStringToPlainText, which skips the overridden
                // insertString below; that method would reject an insert at offset 0.
                super.insertStringToPlainText(0, SYMBOL, null);
            } catch(BadLocationException e) {

            }
        }
        
        /**
         * Inserts at offset 0 are refused, so nothing can be typed before the locked first
         * character. Null or empty input is ignored without a beep.
         */
        public void insertString(int offset, String input, AttributeSet attr) throws BadLocationException {   
            // the leading symbol cannot be edited
            if((0 == offset) || (null == input) || (0 == input.length())) {
                return;
            }
    
            // First pass: each typed character must be a digit, the decimal separator or the minus
            // sign taken from mSymbol.
            char[] chars = input.toCharArray();
            boolean isAllFloat = true;
    
            for(int i = 0; i < chars.length; i++) {
                if(!Character.isDigit(chars[i]) 
                        && chars[i] != mSymbol.getDecimalSeparator()
                        && chars[i] != mSymbol.getMinusSign()) {
                    isAllFloat = false;
                    break;
                }
            }
    
            if(isAllFloat) {
                String full = null; 
                // The text the user would end up with is rebuilt without the first character, then
                // passed to getDotCount and isInvalidMinus. For example, typing "." at offset 2 of
                // the default text gives "0..5".
                if((offset >= 0) && (getLength() - offset >= 0)) {
                    // resulting text without the leading symbol
                    full = getText(1, offset - 1) + input + getText(offset, getLength() - offset);
    
                    if(full.length() > 0) {
                        if((getDotCount(full) > 1) 
                            || isInvalidMinus(full)) {
                            isAllFloat = false;
                        }
                    }
                }
            }
    
            // Accepted input goes through insertStringToPlainText, the same route the constructor
            // uses. Rejected input changes nothing and beeps only when mWantBeep is set.
            if(isAllFloat) {
                super.insertStringToPlainText(offset, input, attr);
            } else {
                // The beep is the only sign that input was rejected; no dialog is shown.
                if(mWantBeep) {
                    Toolkit.getDefaultToolkit().beep();
                }
            }
        }
        
        /**
         * Any removal starting at offset 0 is dropped whole, including a selection that spans the
         * first character, so all text stays in place. Removals starting at 1 or later pass
         * through.
         */
        public void remove(int offs, int len) throws BadLocationException{
            if(offs == 0){
                return;
            }
            super.remove(offs, len);
        }
    } 
}
