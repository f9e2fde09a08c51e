/*
 * Builds the Partitions tab of a neural network procedure dialog. The user either splits cases by
 * relative counts for training, testing and holdout, or moves one variable from a source list into
 * a single-item partitioning list. initVars creates every control, initializePanel lays them out,
 * and setDefaults loads the source model from the parent dialog's variables tab and restores a
 * 7/3/0 split. The two radio buttons switch which group of controls is enabled, and caret events
 * on the three count fields recompute the total and percent cells along with the shared record
 * counters. doValidation checks the chosen mode, and getSyntax turns those counters or the chosen
 * variable into a PARTITION subcommand.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.neural_networks;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.NumberFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Listens to its own radio buttons as an ItemListener and to the count fields as a CaretListener
 * and DocumentListener; the document callbacks have empty bodies, so only caret movement drives
 * the recalculation.
 */
public class PartitionsTab extends BaseProcedureTab implements CaretListener,ItemListener,DocumentListener
{
    /**
     * Resource keys for the radio labels; SOURCE_LIST_KEY and TARGET_PARTIONING_VARIBLE_KEY also
     * name the two variable lists through setIdentifier, and the partitioning key labels the
     * target list as well.
     */
    private static final String RANDOMLY_ASSIGN_KEY = "IDS_NNET_MLP_RANDOMLY_CASES_LABEL";     //$NON-NLS-1$
    private static final String USE_PARTITIONING_KEY = "IDS_NNET_MLP_USE_PARTITIONING_LABEL";  //$NON-NLS-1$
    private static final String TARGET_PARTIONING_VARIBLE_KEY = "IDS_NNET_MLP_PARTITION_VARIABLES_LABEL";  //$NON-NLS-1$
    private static final String SOURCE_LIST_KEY = "IDS_MLP_SOURCE_LIST_KEY";    //$NON-NLS-1$

    /**
     * Keys handed to the TextFieldAction that initVars attaches to each count and percent field.
     */
    private static final String TRAINING_NUMBER = "IDS_MLP_TRAINING_NUMBER";    //$NON-NLS-1$
    private static final String TESTING_NUMBER = "IDS_MLP_TESTING_NUMBER";        //$NON-NLS-1$
    private static final String HOLDOUT_NUMBER = "IDS_MLP_HOLDOUT_NUMBER";        //$NON-NLS-1$
    private static final String TRAINING_PERCENT = "IDS_MLP_TRAINING_PERCENT";    //$NON-NLS-1$
    private static final String TESTING_PERCENT = "IDS_MLP_TESTING_PERCENT";    //$NON-NLS-1$
    private static final String HOLDOUT_PERCENT = "IDS_MLP_HOLDOUT_PERCENT";    //$NON-NLS-1$

    private SrcVariableList mSrcVarList;
    private TargetVariableList mPartitioningVariable;
    private JRadioButton mUseRandomlyRadio;
    private JRadioButton mUsePartioningRadio;
    private JScrollPane mSrcScrollPane;
    private JPanel mPartitionDatasetPanel;
    private ArrowButton mPartitioningArrow;
    private SpssButtonGroup mPartitionDatasetGroup;
    private Vector<Object> mComponent;

    private IntTextField mTrainingNumber;
    private FloatTextField mTrainingPercent;
    private IntTextField mTestNumber;
    private FloatTextField mTestPercent;
    private IntTextField mHoldoutNumber;
    private FloatTextField mHoldoutPercent;
    private IntTextField mTotalNumber;
    private JTextField mOneHundredField;
    
    /**
     * Relative counts for the three partitions. The initial 7, 3 and 0 match the text that
     * setDefaults writes, caretUpdate overwrites them on each edit, and getSyntax emits them as
     * counts, not as percentages.
     */
    private int mNumTrainRecords = 7;
    private int mTestRecords = 3;
    private int mHoldoutRecords = 0;
    
    private StringBuffer mSyntax;
    /**
     * Picks which parent dialog type setDefaults and initVars cast mParent to, and which help id
     * getDialogHelpID returns.
     */
    private boolean mIsRBF;

    /**
     * mIsRBF is set before initializePanel runs because initVars and setDefaults read it to choose
     * the parent dialog type.
     */
    public PartitionsTab(BaseTabbedDialog parent, boolean isRBF){
        super( parent, true);
        mIsRBF = isRBF;
        initializePanel();
    }

    /**
     * Lays out a label-arrow-list group: comps[0] at column 1 row 0, comps[1] at column 0 spanning
     * both rows, and comps[2] wrapped in a scroll pane at column 1 row 1. The scroll pane has both
     * scroll bars switched off and is sized to the list's minimum size, which suits the
     * single-item target list that setupPartitionDatasetPanel passes in.
     */
    public JPanel setUpListPanel(JComponent[] comps){
        JPanel listPanel = new JPanel(new GridBagLayout());

        JScrollPane scroller = new JScrollPane(comps[2]);
        scroller.setPreferredSize(comps[2].getMinimumSize());
        scroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(listPanel, comps[0], gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,null);

        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        int gap = DialogUtil.getComponentGroupGap();
        // The top inset is five pixels less than the group gap so the arrow sits close to the
        // label row; the right inset matches the standard arrow spacing.
        Insets insets = new Insets(gap -5, 0, 0, DialogUtil.getArrowButtonInsets().right);
        DialogUtil.addUsingGBL(listPanel, comps[1], gbc, 0, 0, 1, 2, GridBagConstraints.FIRST_LINE_START,insets);

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // A right inset of ten group gaps keeps the target list from stretching across the full
        // width of the panel.
        insets.set(0, 0, 0, gap *10);
        DialogUtil.addUsingGBL(listPanel, scroller, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,insets);

        return listPanel;
    }

    /**
     * Returns a chosen partitioning variable to the source list before the defaults are restored.
     * The variable is added to the current source model first, because setDefaults then sets the
     * list's model from the variables tab.
     */
    public void reset(){
        VarListModel srcModel = mSrcVarList.getModel();
        VarListModel targetModel = mPartitioningVariable.getModel();
        if(targetModel.getSize() > 0)
        {
            srcModel.addElement(targetModel.getElementAt(0));
        }
        setDefaults();
        mPartitioningVariable.removeAll();
    }

    public JComponent getDefaultFocusComponent(){
        return mSrcVarList;
    }

    // contextual help key
    public String getDialogHelpID(){
        // The RBF and MLP variants of the dialog share this tab but open different help topics.
        if(mIsRBF){
            return "idh_idd_rbf_partitions";        //$NON-NLS-1$
        }
        return "idh_idd_mlp_partitions";        //$NON-NLS-1$
    }
    
    public TargetVariableList getPartioningVariable(){
        return mPartitioningVariable;
    }
    
    /**
     * Runs for both selection and deselection events and branches only on the source, so whichever
     * radio fired last decides the state. The random option enables the count, percent and total
     * fields and disables the arrow and target list; the partitioning option does the reverse.
     * Only the count fields are made editable here; the percent and total cells stay read-only
     * from setDefaults and are only enabled or greyed.
     */
    public void itemStateChanged(ItemEvent e)
    {
    	Object obj = e.getSource();
    	if(obj == mUseRandomlyRadio)
    	{
			mTrainingNumber.setEditable(true);
			mTrainingNumber.setEnabled(true);
			mTestNumber.setEditable(true);
			mTestNumber.setEnabled(true);
			mHoldoutNumber.setEditable(true);
			mHoldoutNumber.setEnabled(true);
			mTrainingPercent.setEnabled(true);
			mTestPercent.setEnabled(true);
			mHoldoutPercent.setEnabled(true);
			mTotalNumber.setEnabled(true);
			mPartitioningArrow.setEnabled(false);
			mPartitioningVariable.setEnabled(false);
		}
		else if(obj == mUsePartioningRadio)
		{
			mTrainingNumber.setEditable(false);
			mTrainingNumber.setEnabled(false);
			mTestNumber.setEditable(false);
			mTestNumber.setEnabled(false);
			mHoldoutNumber.setEditable(false);
			mHoldoutNumber.setEnabled(false);
			mTrainingPercent.setEnabled(false);
			mTestPercent.setEnabled(false);
			mHoldoutPercent.setEnabled(false);
			mTotalNumber.setEnabled(false);
			mPartitioningArrow.setEnabled(true);
			mPartitioningVariable.setEnabled(true);
		}
    }
    
    public void caretUpdate(CaretEvent e)
    {
    	// A value that Integer.parseInt rejects ends the update in the empty catch, leaving the
    	// summary cells with their previous text while the counters keep whatever was parsed
    	// before the failure.
    	try
    	{
    		Object src = e.getSource();
			// Recomputes the summary cells whenever the caret moves in one of the three count
			// fields; caret events from other components are ignored.
			if(src == mTrainingNumber || src == mTestNumber || src == mHoldoutNumber)
			{
				String tTrainNum = mTrainingNumber.getText();
				String tTestNum = mTestNumber.getText();
				String tHoldoutNum = mHoldoutNumber.getText();
				// The counters are zeroed first so a field that was cleared counts as zero instead
				// of keeping its old value.
				mNumTrainRecords = mTestRecords = mHoldoutRecords = 0;
				int totalNum = 0;
				if(!tTrainNum.equals(""))
				{
					mNumTrainRecords = Integer.parseInt(tTrainNum);
					totalNum += mNumTrainRecords;
				}
				if(!tTestNum.equals(""))
				{
					mTestRecords = Integer.parseInt(tTestNum);
					totalNum += mTestRecords;
				}
				if(!tHoldoutNum.equals(""))
				{
					mHoldoutRecords = Integer.parseInt(tHoldoutNum);
					totalNum += mHoldoutRecords;
				}
				
				// A positive sum is required before dividing; with all fields blank or zero the
				// else branch writes zeros and avoids division by zero.
				if(totalNum > 0)
				{
					// Each percentage is its count over the sum, shown with at most two decimals
					// in the default locale. For example 7, 3 and 0 give a total of 10 and 70, 30
					// and 0; 1, 1 and 1 give 33.33 in each row.
					NumberFormat format = NumberFormat.getNumberInstance();
					format.setMaximumFractionDigits(2);
					mTotalNumber.setText(Integer.toString(totalNum));
					//Training percent
					double trainPercent = 100.0 * mNumTrainRecords / totalNum;
					mTrainingPercent.setText(format.format(trainPercent));
					//Test percent
					double testPercent = 100.0 * mTestRecords / totalNum;
					mTestPercent.setText(format.format(testPercent));
					//Holdout percent
					double holdoutPercent = 100.0 * mHoldoutRecords / totalNum;
					mHoldoutPercent.setText(format.format(holdoutPercent));
					
					// The total cell of the percent column reads 100 only while there is something
					// to split; the else branch sets it to 0.
					mOneHundredField.setText("100");
				}
				else
				{
					mTotalNumber.setText("0");
					mTrainingPercent.setText("0.0");
					mTestPercent.setText("0.0");
					mHoldoutPercent.setText("0.0");
					mOneHundredField.setText("0");
				}
			}
    	}
    	catch(NumberFormatException ex)
    	{
    	}
    }
    
    /**
     * Document events arrive for the count and total fields but are ignored; caretUpdate does the
     * recalculation.
     */
    public void insertUpdate(DocumentEvent e)
    {
    }
    
    public void removeUpdate(DocumentEvent e)
    {
    }
    
    public void changedUpdate(DocumentEvent e)
    {
    }
    
    /**
     * Builds the PARTITION subcommand from whichever mode is both selected and enabled. With the
     * defaults it yields a newline followed by "  /PARTITION  TRAINING=7  TESTING=3  HOLDOUT=0".
     * The counts come from the fields that caretUpdate maintains, not from the text fields. If
     * neither radio qualifies, only the bare keyword is returned.
     */
    public String getSyntax()
    {
    	StringBuffer result = new StringBuffer("\n  /PARTITION");
    	if(mUseRandomlyRadio.isSelected() && mUseRandomlyRadio.isEnabled())
    	{
    		result.append("  TRAINING=");
    		result.append(mNumTrainRecords);
    		result.append("  TESTING=");
    		result.append(mTestRecords);
    		result.append("  HOLDOUT=");
    		result.append(mHoldoutRecords);
    	}
    	if(mUsePartioningRadio.isSelected() && mUsePartioningRadio.isEnabled())
    	{
    		result.append("  VARIABLE=");
    		// Reads the first element of the target model, so a variable must be present; the
    		// partitioning branch of doValidation rejects an empty list, so validation has to run
    		// before this.
    		result.append(mPartitioningVariable.getModel().getElementAt(0).getName());
    	}
    	
    	return result.toString();
    }
    
    /****************************************************************************************************************************************/
    /*                                                                                                                                  */
    /*                                                          Private (Package) Methods                                               */
    /*                                                                                                                                  */
    /****************************************************************************************************************************************/
    VarListModel getSrcVariableList()
    {
    	// Gives other classes in this package the model behind the source list.
    	return mSrcVarList.getModel();
    }
    
    /**
     * @return the number entered in the training field, or 0 if it is blank
     */
    public int getTestRecords()
    {
    	// Integer.parseInt throws NumberFormatException when the text is not numeric or is outside
    	// int range; nothing here catches it.
    	int i = 0;
    	if(!mTrainingNumber.getText().equals(""))
    		i = Integer.parseInt(mTrainingNumber.getText());
        return i;
    }
    
    public boolean usePartitioningVariable()
    {
    	// Reports only the selected state; unlike getSyntax and doValidation, it does not check
    	// whether the radio is enabled.
    	return mUsePartioningRadio.isSelected();
    }
    
    /****************************************************************************************************************************************/
    /*                                                                                                                                  */
    /*                                                          Protected Methods                                                       */
    /*                                                                                                                                  */
    /****************************************************************************************************************************************/
    protected void initializePanel() {
        // The controls must exist before the panels that place them are built, and setDefaults
        // needs them to write their initial text.
        initVars();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        // The top margin is twice the size of the other three.
        Insets margins = new Insets(margin*2, margin,margin,margin);
       
        //source panel
        DialogUtil.addUsingGBL(this, setupSourcePanel(), gbc,0, 0, 1, 2, GridBagConstraints.FIRST_LINE_START,margins);
        
        
        //main panel
        gbc.weighty = 1.0;
        // The partition panel in column 1 gets no extra width, so horizontal growth goes to the
        // source panel in column 0, which spans two rows.
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        setupPartitionDatasetPanel();
        DialogUtil.addUsingGBL(this, mPartitionDatasetPanel, gbc,1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,margins);
        
        setDefaults();
        // Focus order is set last, after every control has been created and placed.
        setFocusTraversalPolicy();
        
    }
    
    
    protected void  aboutToShowTab()
    {
        super.aboutToShowTab();
        // Preselects the first source variable each time the tab is shown so the arrow has
        // something to move; an empty list is left without a selection.
        if(mSrcVarList.getModel().getSize() > 0){
            mSrcVarList.setSelectedIndex(0);
        }        
    }

    /**
     * Validate the user input for this dialog. If an improper value is
     * supplied, show an appropriate warning and set the focus to the control
     *
     * @return <code>true</code> if valid, <code>false</code> otherwise
     */
    public boolean validateTab()
    {
    	// Delegates to doValidation, which also shows any warning and moves focus to the offending
    	// control.
    	return doValidation();
    }
    
    /****************************************************************************************************************************************/
    /*                                                                                                                                  */
    /*                                                          Private Methods                                                         */
    /*                                                                                                                                  */
    /****************************************************************************************************************************************/
    private boolean doValidation()
    {
    	// Checks only the mode whose radio is both selected and enabled. In random mode a blank
    	// count field is reported first, with focus sent to the first blank field in the order
    	// training, test, holdout.
    	boolean isValid = true;
    	if(mUseRandomlyRadio.isEnabled() && mUseRandomlyRadio.isSelected())
    	{
    		String tTrainRecords = mTrainingNumber.getText();
    		String tTestRecords = mTestNumber.getText();
    		String tHoldoutRecords = mHoldoutNumber.getText();
    		boolean trainingBlank = tTrainRecords.equals("")? true : false;
    		boolean testBlank = tTestRecords.equals("")? true : false;
    		boolean holdoutBlank = tHoldoutRecords.equals("")? true : false;
    		if(trainingBlank || testBlank || holdoutBlank)
    		{
    			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NNET_MLP_PARTITION_WARNING1"),VersionInfo.getAppVersionString());
    			if(trainingBlank)
    			{
    				NeuralNetworksMLPModelDlg.setSelectionText(mTrainingNumber);
    			}
    			else if(testBlank)
    			{
    				NeuralNetworksMLPModelDlg.setSelectionText(mTestNumber);
    			}
    			else
    			{
    				NeuralNetworksMLPModelDlg.setSelectionText(mHoldoutNumber);
    			}
    			isValid = false;
    		}
    		else
    		{
    			// Uses the counter that caretUpdate last stored, not the field text, so a training
    			// entry of "0" or "00" triggers this warning.
    			if(mNumTrainRecords == 0)
    			{
    				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NNET_MLP_PARTITION_WARNING2"),VersionInfo.getAppVersionString());
    				NeuralNetworksMLPModelDlg.setSelectionText(mTrainingNumber);
    				isValid = false;
    			}
    			else
    			{
    				try
    				{
    					// Parsing as long lets a value such as 3000000000 reach the upper-bound
    					// test instead of failing in parseInt. Training must be from 1 to
    					// Integer.MAX_VALUE, while testing and holdout may be 0.
    					long lTrainingRec = Long.parseLong(tTrainRecords);
    					if(lTrainingRec < 1 || lTrainingRec > Integer.MAX_VALUE)
    					{
    						isValid = false;
    					}
    					else
    					{
    						long lTestingRec = Long.parseLong(tTestRecords);
    						if(lTestingRec < 0 || lTestingRec > Integer.MAX_VALUE)
    						{
    							isValid = false;
    						}
    						else
    						{
    							long lHoldoutRec = Long.parseLong(tHoldoutRecords);
    							if(lHoldoutRec < 0 || lHoldoutRec > Integer.MAX_VALUE)
    							{
    								isValid = false;
    							}
    						}
    					}
    				}
    				catch(Exception e)
    				{
    					// A parse failure in any of the three fields marks the tab invalid.
    					isValid = false;
    				}
    			}
    		}
    	}
    	else if(mUsePartioningRadio.isEnabled() && mUsePartioningRadio.isSelected())
    	{
    		// In partitioning mode the only check is for an empty target list; focus goes to the
    		// source list, where the variable would be picked.
    		TargetVariableList targetModel = mPartitioningVariable;
    		if(targetModel.getModel().getSize() == 0)
    		{
    			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NNET_MLP_PARTITION_WARNING3"),VersionInfo.getAppVersionString());
    			mSrcVarList.requestFocusInWindow();
    			isValid = false;
    		}
    	}
    	
    	return isValid;
    }
    
    /**
     * Places the label above the scroll pane; the scroll pane gets weight in both directions so
     * the list fills the panel's remaining height.
     */
    private JPanel setupSourcePanel(){
        JPanel sourcePanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets labelInsets = DialogUtil.getStandardControlInsets();

        JLabel workLabel = DialogUtil.createLabel(mParent, "IDS_NNET_MLP_VARIABLES_LABEL");
        workLabel.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(sourcePanel, workLabel, gbc, 0, 0, 1, 1, anchor, labelInsets);

        gbc.weightx = 0.5;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(sourcePanel, mSrcScrollPane, gbc, 0, 1, 1, 1, anchor, labelInsets);
        
        return sourcePanel;
    }
    
    /**
     * Stacks five rows in the partition group: the random radio, the grid label, the count grid,
     * the partitioning radio and the partitioning list group. Rows that belong to a radio are
     * indented five margins on the left.
     */
    private void setupPartitionDatasetPanel()
    {
    	GridBagConstraints gbc = new GridBagConstraints();
    	gbc.fill = GridBagConstraints.HORIZONTAL;
    	gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets gridBagInsets = new Insets(margin, margin,margin, 2*margin);           
        
        DialogUtil.addUsingGBL(mPartitionDatasetPanel, mUseRandomlyRadio, gbc, 0, 0, 1, 1, anchor, gridBagInsets);
        // Only the first row and the list group row get vertical weight.
        gbc.weighty = 0.0;
        JLabel label = DialogUtil.createLabel(mParent, "IDS_NNET_MLP_PARTITIONS_LABEL");
        JPanel panel = setupPartitionGrid();
        label.setLabelFor(panel);
        // The label sits directly above the grid: it has no bottom inset here, and the grid has no
        // top inset.
        gridBagInsets.set(margin, 5*margin, 0, 2*margin);
        DialogUtil.addUsingGBL(mPartitionDatasetPanel, label, gbc, 0, 1, 1, 1, anchor, gridBagInsets);
        gridBagInsets.set(0, 5*margin,margin, 2*margin);
        DialogUtil.addUsingGBL(mPartitionDatasetPanel, panel, gbc, 0, 2, 1, 1, anchor, gridBagInsets);
        gridBagInsets.set(margin, margin,margin, 2*margin);
        DialogUtil.addUsingGBL(mPartitionDatasetPanel, mUsePartioningRadio, gbc, 0, 3, 1, 1, anchor, gridBagInsets);
        
        JLabel partitioningLabelTop = DialogUtil.createLabel(mParent, TARGET_PARTIONING_VARIBLE_KEY);
        partitioningLabelTop.setLabelFor(mPartitioningVariable);
        JComponent[] components = {partitioningLabelTop, mPartitioningArrow, mPartitioningVariable};
        gbc.weighty = 1.0;
        gridBagInsets.set(0, 5*margin,margin, 2*margin);
        DialogUtil.addUsingGBL(mPartitionDatasetPanel, this.setUpListPanel(components), gbc, 0, 4, 1, 1, anchor, gridBagInsets);
    }

    /**
     * Builds a table of three columns and five rows: header, training, test, holdout and total.
     * Column 0 holds read-only text cells used as labels, column 1 holds the count fields and the
     * total, and column 2 holds the percent fields and the fixed 100 cell.
     */
    private JPanel setupPartitionGrid()
    {
        JPanel panel = PanelFactory.getEmptyPanel("");        //$NON-NLS-1$
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
    	gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		//title row
		JTextField partitionLabel = new JTextField(getResString("IDS_NNET_MLP_PARTITION_COL"));    //$NON-NLS-1$
		partitionLabel.setEditable(false);
		JTextField numberLabel = new JTextField(getResString("IDS_NNET_MLP_RELNUM_COL"));        //$NON-NLS-1$
		numberLabel.setEditable(false);
		numberLabel.setHorizontalAlignment(SwingConstants.CENTER);
		JTextField percentLabel = new JTextField("%");                            //$NON-NLS-1$
		percentLabel.setEditable(false);
		percentLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		// Horizontal padding applies only to the first two header cells; it is cleared before the
		// percent header and stays 0 for every later row.
		gbc.ipadx = 50;
		DialogUtil.addUsingGBL(panel, partitionLabel, gbc, 0, 0, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(panel, numberLabel, gbc, 1, 0, 1, 1, anchor, null);
		gbc.ipadx = 0;
		DialogUtil.addUsingGBL(panel, percentLabel, gbc, 2, 0, 1, 1, anchor, null);
		
		//Training row
		JTextField trainingLabel = new JTextField(getResString("IDS_NNET_MLP_TRAINING_ROW"));
		trainingLabel.setEditable(false);
		DialogUtil.addUsingGBL(panel, trainingLabel, gbc, 0, 1, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(panel, mTrainingNumber, gbc, 1, 1, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(panel, mTrainingPercent, gbc, 2, 1, 1, 1, anchor, null);
		
		//Test row
		JTextField testLabel = new JTextField(getResString("IDS_NNET_MLP_TEST_ROW"));
		testLabel.setEditable(false);
		DialogUtil.addUsingGBL(panel, testLabel, gbc, 0, 2, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(panel, mTestNumber, gbc, 1, 2, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(panel, mTestPercent, gbc, 2, 2, 1, 1, anchor, null);
		
		//Holdout row
		JTextField holdoutLabel = new JTextField(getResString("IDS_NNET_MLP_HOLDOUT_ROW"));
		holdoutLabel.setEditable(false);
		DialogUtil.addUsingGBL(panel, holdoutLabel, gbc, 0, 3, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(panel, mHoldoutNumber, gbc, 1, 3, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(panel, mHoldoutPercent, gbc, 2, 3, 1, 1, anchor, null);
		
		//Total row
		JTextField totalalLabel = new JTextField(getResString("IDS_NNET_MLP_TOTAL_ROW"));
		totalalLabel.setEditable(false);
		// Only the total row takes vertical weight, so any extra height is placed there.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, totalalLabel, gbc, 0, 4, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(panel, mTotalNumber, gbc, 1, 4, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(panel, mOneHundredField, gbc, 2, 4, 1, 1, anchor, null);
        
        return panel;
    }
    
    /**
     * Tab order runs: source list, random radio, three count fields, partitioning radio, arrow,
     * target list, then every JButton in the parent's command panel in child order. The percent
     * and total cells are left out, and mParent must be a BaseTabbedDialog for the cast to
     * succeed.
     */
    private void setFocusTraversalPolicy(){
        Vector focusComps = new Vector<>();

        focusComps.add(mSrcVarList);
        focusComps.add(mUseRandomlyRadio);
        focusComps.add(mTrainingNumber);
        focusComps.add(mTestNumber);
        focusComps.add(mHoldoutNumber);
        focusComps.add(mUsePartioningRadio);
        focusComps.add(mPartitioningArrow);
        focusComps.add(mPartitioningVariable);
        
        JPanel buttonPanel = ((BaseTabbedDialog) mParent).getCmdButtonPanel();
        for(int i = 0;i < buttonPanel.getComponentCount();i++)
        {
        	Component button = buttonPanel.getComponent(i);
        	if(button instanceof JButton)
        	{
        		focusComps.add(button);
        	}
        }
        
        setComponentOrder(focusComps);
    }    

    /**
     * Puts the tab back into random mode with a 7/3/0 split. The source model comes from the
     * parent's variables tab, so mParent must be the RBF dialog when mIsRBF is true and the MLP
     * dialog otherwise, or the cast throws ClassCastException.
     */
    private void setDefaults(){
       // set source list model
    	if(mIsRBF){
    		mSrcVarList.setModel(((NeuralNetworksRBFModelDlg)mParent).getVariablesTab().
    				getSrcListModel());
    	}else{
    		mSrcVarList.setModel(((NeuralNetworksMLPModelDlg)mParent).getVariablesTab().
    				getSrcListModel());
    	}
        

        if(mSrcVarList.getModel().getSize() > 0)
        {
        	mSrcVarList.setSelectedIndex(0);
        }
        // The arrow and target list are disabled here directly, matching the state
        // itemStateChanged sets for the random option.
        mUsePartioningRadio.setEnabled(true);
        mUseRandomlyRadio.setSelected(true);
        mPartitioningArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mPartitioningArrow.setEnabled(false);
        mPartitioningVariable.setEnabled(false);
        mTrainingNumber.setText("7");
        // The percent cells are made read-only because caretUpdate writes them. The texts written
        // here are consistent with the 7/3/0 counts: 70, 30 and 0 of a total of 10.
        mTrainingPercent.setEditable(false);
        mTrainingPercent.setText("70");
        mTestNumber.setText("3");
        mTestPercent.setEditable(false);
        mTestPercent.setText("30");
        mHoldoutNumber.setText("0");
        mHoldoutPercent.setEditable(false);
        mHoldoutPercent.setText("0");
        mTotalNumber.setText("10");
        mTotalNumber.setEditable(false);
    }
    
    /**
     * Creates every control. The source list takes the split-variable filter from the parent's
     * variables tab, so that tab must already exist when this tab is constructed.
     */
    private void initVars()
    {
        mUseRandomlyRadio = DialogUtil.createRadioButton(mParent, RANDOMLY_ASSIGN_KEY, null);
        mUsePartioningRadio = DialogUtil.createRadioButton(mParent, USE_PARTITIONING_KEY, null);
        mPartitionDatasetGroup = new SpssButtonGroup();
        mPartitionDatasetGroup.add(mUseRandomlyRadio);
        mPartitionDatasetGroup.add(mUsePartioningRadio);
        mPartitionDatasetPanel = PanelFactory.getEmptyPanel(getResString("IDS_NNET_MLP_PARTITION_DATASET_LABEL"));
        mPartitionDatasetPanel.setEnabled(true);

        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        if(mIsRBF){
        	mSrcVarList.addVarFilter(((NeuralNetworksRBFModelDlg)mParent).getVariablesTab().
        			getSplitVarFilter());
        }else{
        	mSrcVarList.addVarFilter(((NeuralNetworksMLPModelDlg)mParent).getVariablesTab().
        			getSplitVarFilter());
        }
        mSrcVarList.setIdentifier(SOURCE_LIST_KEY);

        mSrcScrollPane = new JScrollPane(mSrcVarList);
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        mSrcScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mSrcScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        
        // The target list holds a single item: the partitioning variable.
        mPartitioningVariable = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mPartitioningVariable.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mPartitioningVariable.addVarFilter (new SpssVarFilter(8, false));
        
        mPartitioningArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // The arrow is registered with the source list for right-pointing moves and with the
        // target list for left-pointing moves, so one button serves both directions.
        mPartitioningArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mPartitioningArrow.registerVariableList(mPartitioningVariable, SpssArrowButton.ButtonOrientation.left);
        mUsePartioningRadio.addItemListener(this);
        mUseRandomlyRadio.addItemListener(this);
        mPartitioningVariable.setIdentifier(TARGET_PARTIONING_VARIBLE_KEY);
        
        // Count fields accept values from 0 to Integer.MAX_VALUE; each one reports caret movement
        // to caretUpdate, which keeps the summary cells and counters current.
        mTrainingNumber = new IntTextField(0,Integer.MAX_VALUE,true);
        mTrainingNumber.setAction(new TextFieldAction(mParent, TRAINING_NUMBER));
        mTrainingNumber.setColumns(9);
        mTrainingNumber.setHorizontalAlignment(SwingConstants.RIGHT);
        mTrainingNumber.getDocument().addDocumentListener(this);
        mTrainingNumber.addCaretListener(this);

        // Percent fields span 0 to 100 and serve only for display once setDefaults makes them
        // non-editable.
        mTrainingPercent = new FloatTextField(0.0, 100.0,2,true,true);
        mTrainingPercent.setAction(new TextFieldAction(mParent, TRAINING_PERCENT));
        mTrainingPercent.setColumns(6);
        mTrainingPercent.setHorizontalAlignment(SwingConstants.RIGHT);
        
        mTestNumber = new IntTextField(0,Integer.MAX_VALUE,true);
        mTestNumber.setAction(new TextFieldAction(mParent, TESTING_NUMBER));
        mTestNumber.setColumns(9);
        mTestNumber.setHorizontalAlignment(SwingConstants.RIGHT);
        mTestNumber.getDocument().addDocumentListener(this);
        mTestNumber.addCaretListener(this);
       
        mTestPercent = new FloatTextField(0.0,100.0,2,true,true);
        mTestPercent.setAction(new TextFieldAction(mParent, TESTING_PERCENT));
        mTestPercent.setHorizontalAlignment(SwingConstants.RIGHT);
        mTestPercent.setColumns(6);
        
        mHoldoutNumber = new IntTextField(0,Integer.MAX_VALUE,true);
        mHoldoutNumber.setAction(new TextFieldAction(mParent, HOLDOUT_NUMBER));
        mHoldoutNumber.setColumns(9);
        mHoldoutNumber.setHorizontalAlignment(SwingConstants.RIGHT);
        mHoldoutNumber.getDocument().addDocumentListener(this);
        mHoldoutNumber.addCaretListener(this);
        
        mHoldoutPercent = new FloatTextField(0.0,100.0,2,true,true);
        mHoldoutPercent.setAction(new TextFieldAction(mParent, HOLDOUT_PERCENT));
        mHoldoutPercent.setHorizontalAlignment(SwingConstants.RIGHT);
        mHoldoutPercent.setColumns(6);
        
        // The total field gets only a document listener, not a caret listener, so it never
        // triggers a recalculation itself.
        mTotalNumber = new IntTextField(true);
        mTotalNumber.setHorizontalAlignment(SwingConstants.RIGHT);
        mTotalNumber.getDocument().addDocumentListener(this);
        
        // Fixed total for the percent column; caretUpdate switches it between 100 and 0.
        mOneHundredField = new JTextField("100");     //$NON-NLS-1$
        mOneHundredField.setEditable(false);
        mOneHundredField.setHorizontalAlignment(SwingConstants.RIGHT);
        
        mComponent = new Vector<Object>();
        mSyntax = new StringBuffer();
    }
}
