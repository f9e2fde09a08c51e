/*
 * Builds the panel for an independent binomial power analysis, where the user either estimates
 * sample size from a target power (one value or a grid) plus a group size ratio, or estimates
 * power from the trial counts of two groups. The class creates its own second-count and ratio
 * controls in initVars, then hands off to the shared initialization. Layout, validation, tab order
 * and syntax generation all branch on isEstimateSampleSizeSelected. The syntax is either the
 * sample size token with the power and an NRATIO term, or an N term with both counts.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.independent_binomial;

import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.BasePowerAnalysisDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisGridValuesSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.SharedSampleSizeOrPowerPanel;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class SampleSizeOrPowerIndependentBinomialPanel extends SharedSampleSizeOrPowerPanel
{
	/**
	 * Action key handed to the TextFieldAction of the group size ratio field.
	 */
	private static final String GROUP_RATIO_EDIT_KEY = "GROUP_RATIO_EDIT_KEY";
		
	/** label for second sample size */
	protected JLabel mSampleSizeLabel2;
	
	/** edit field for value of second sample size */
	protected IntTextField mSampleSizeIntField2;
	
	/** group size label */
	private JLabel mPowerGroupSizeLabel;
	
	/** group size edit field */
	private FloatTextField mPowerGroupSizeDoubleEditField;
	
	public SampleSizeOrPowerIndependentBinomialPanel(BasePowerAnalysisDlg parent)
	{
		super(parent,false,"POWER","N");
	}
	
	public void initVars( )
	{
		// One group-two key names both the label and the second count field; getSyntax reads the
		// second count back from the data model under that same key.
		mSampleSizeLabel2 = DialogUtil.createLabel( mParentDialog, getPowerEditLookupKey2());
		mSampleSizeIntField2 = getSampleSizeIntField(mSampleSizeLabel2, getPowerEditLookupKey2());

		mPowerGroupSizeLabel = DialogUtil.createLabel(mParentDialog, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_GROUP_SIZE_RATIO_LABEL"); //$NON-NLS-1$
		// Ratio field bounds are 0.01 and 100.0, and the two setInclude calls below make both ends
		// allowed, so the default of 1 from setDefaults lies inside the range.
		mPowerGroupSizeDoubleEditField = new FloatTextField(0.01, 100.0, 5, true);
		mPowerGroupSizeDoubleEditField.setIncludeMinRange(true);
		mPowerGroupSizeDoubleEditField.setIncludeMaxRange(true);
		mPowerGroupSizeDoubleEditField.setAction(new TextFieldAction(mParentDialog, GROUP_RATIO_EDIT_KEY));
		mPowerGroupSizeDoubleEditField.setPreferredSize(new Dimension(50, 25));
		mPowerGroupSizeDoubleEditField.getDocument().addDocumentListener(new MyDocumentListener());
		mPowerGroupSizeLabel.setLabelFor(mPowerGroupSizeDoubleEditField);
		
		// The subclass controls are created before the shared initialization runs.
		super.initVars();
	}

	/*
	 * Creates the "Estimate Sample Size" panel
	 * 
	 * @return JPanel Estimate Sample Size panel
	 */
	protected JPanel createEstimateSampleSizePanel()
	{
		JPanel powerPanel = new JPanel(true);
		powerPanel.setLayout(new GridBagLayout());
		 
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		
		JPanel temp1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		temp1.add(mSinglePowerRadio);
		temp1.add(mPowerDoubleEditField);
		
		JPanel temp2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		temp2.add(mPowerGroupSizeLabel);
		temp2.add(mPowerGroupSizeDoubleEditField);
	
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		// Weights are reset to zero so each control row keeps its preferred size and only the
		// filler added last takes extra space.
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		
		// Starts at -1 so the first pre-increment puts the power row at row 0; vertically the rows
		// become 0, 1, 2, while horizontally the grid panel takes no row and the ratio row lands
		// at 1.
		int nGridy = -1;

		DialogUtil.addUsingGBL(powerPanel, temp1, gbc, 0, ++nGridy, 1, 1, anchor, BASE_INSETS);	
		if (!mLayoutVertical)
		{
			// Horizontal layout puts the grid controls beside the single power row, in column 1 of
			// row 0, without advancing nGridy.
			DialogUtil.addUsingGBL(powerPanel, createGridPanel(), gbc, 1, 0, 1, 1, anchor, BASE_INSETS);
		}
		else
		{
			DialogUtil.addUsingGBL(powerPanel,  createGridPanel(), gbc, 0, ++nGridy, 1, 1, anchor, BASE_INSETS);	
		}

		DialogUtil.addUsingGBL(powerPanel, temp2, gbc, 0, ++nGridy, 1, 1, anchor, BASE_INSETS);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// Weighted filler spanning three rows of column 1 absorbs spare width and height, keeping
		// the controls packed at the top left.
		DialogUtil.addUsingGBL(powerPanel, new JPanel(), gbc, 1, 0, 1, 3, anchor, BASE_INSETS);	
		return powerPanel;
	}

	/*
	 * Creates the Estimate power panel
	 * 
	 * @return JPanel The Estimate power panel
	 */
	protected JPanel createPowerPanel()
	{
		JPanel sampleSizePanel = new JPanel(true);
		sampleSizePanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		// Both count labels and fields sit in one left-aligned flow row, group one before group
		// two.
		JPanel temp = new JPanel(new FlowLayout(FlowLayout.LEFT));
		temp.add(mSampleSizeLabel);
		temp.add(mSampleSizeIntField);
		temp.add(mSampleSizeLabel2);
		temp.add(mSampleSizeIntField2);

		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		// panel with labels and edit fields for both sample sizes
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(sampleSizePanel, temp, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
	
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// One filler to the right of the count row and one below it soak up extra space so the row
		// stays at the top left.
		DialogUtil.addUsingGBL(sampleSizePanel, new JPanel(), gbc, 1, 0, 1, 1, anchor, BASE_INSETS);	
		
		DialogUtil.addUsingGBL(sampleSizePanel, new JPanel(), gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
		return sampleSizePanel;
	}
	
	
	/** Set initial state */
	public void setDefaults( )
	{
		super.setDefaults();
		
		// Starting ratio of 1 means the default run uses equal group sizes.
		mPowerGroupSizeDoubleEditField.setText("1"); //$NON-NLS-1$
	}
	
		/**
	 * commonly used to call the main driver control's process control method
	 */
	private void processControlStates( )
	{
		mParentDialog.processControlStates();
	}
	
	/**
	 * Calls processDialogControlStates() method of parent
	 */
	public void processDialogControlStates()
	{		
		super.processDialogControlStates();
	}
	
	/**
	 * In estimate mode only the chosen power source is checked: the single power field when its
	 * radio is selected, else the grid text. In power mode only the first count field is checked;
	 * a blank entry, or one of only spaces, makes the panel invalid.
	 */
	public boolean isValidPanel()
	{
		boolean bEstimateSampleSize = isEstimateSampleSizeSelected();
		boolean bPowerInvalid;
		
		if (mSinglePowerRadio.isSelected())
			bPowerInvalid = mPowerDoubleEditField.getText().trim().length() == 0;
		else
			bPowerInvalid = getGridText().trim().length() == 0;
		
		boolean bSampleSizeInvalid = mSampleSizeIntField.getText().trim().length() == 0;
		
		boolean bValid = true;
		
		if (bEstimateSampleSize)
		{
			if (bPowerInvalid)
				bValid = false;
		}
		else
		{
			if (bSampleSizeInvalid)
				bValid = false;
		}
		
		return bValid;
	}
	
	/**
	 * Only the controls of the active mode are listed, after the mode combo box: the selected
	 * power radio with its field or grid controls, then the ratio field, or else the two count
	 * fields.
	 */
	public Vector<Object> getTabTraversalOrder()
	{
		Vector<Object> theTraversalVector = new Vector<Object>();

		// combo box is first
		theTraversalVector.add(mSampleSizeOrPowerCombo);
		
		if (isEstimateSampleSizeSelected()) 
		{
			if (mSinglePowerRadio.isSelected())
			{
				theTraversalVector.add(mSinglePowerRadio);
				theTraversalVector.add(mPowerDoubleEditField);
			}
			else
			{
				theTraversalVector.add(mGridPowerRadio);
				theTraversalVector.add(mGridButton);
				theTraversalVector.add(mGridTextExample);
			}
			
			theTraversalVector.add(mPowerGroupSizeDoubleEditField);
		}
		else // sample size
		{
			theTraversalVector.add(mSampleSizeIntField);
			theTraversalVector.add(mSampleSizeIntField2);
		}
			
		return(theTraversalVector);		
	}
			
	/**
	 * Returns the lookup string for the total number of trials field
	 * of group one.
	 */	
	protected String getPowerEditLookupKey()
	{
		// getSyntax reads the group-one count from the data model under this key.
		return("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TOTAL_NUM_TRIALS_GROUP_ONE_LABEL");
	}
	
	
	/**
	 * Returns the lookup string for the total number of trials field
	 * of group two.
	 */	
	protected String getPowerEditLookupKey2()
	{
		return("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TOTAL_NUM_TRIALS_GROUP_TWO_LABEL");
	}
		
	/*
	 * Get the syntax string appropriate for this panel
	 * 
	 * @param dataModel reference to the model
	 * @return String syntax
	 */
	public String getSyntax(DialogDataModel dataModel)
	{
		StringBuffer theSyntax = new StringBuffer();
		
		// Example: with single power 0.8 and ratio 1 this yields a leading space, the sample size
		// token, "=0.8 NRATIO=1".
		if (isEstimateSampleSizeSelected())
		{
			theSyntax.append(" "); //$NON-NLS-1$
			theSyntax.append(mSampleSizeSyntax);
			theSyntax.append("="); //$NON-NLS-1$
					
			if (mSinglePowerRadio.isSelected()) 
			{
				// single power 
				String str = mPowerDoubleEditField.getText();
				theSyntax.append(str != null?str:""); //$NON-NLS-1$
			}
			else 
			{	
				// In grid mode the power values come from the data model through the grid
				// sub-dialog rather than from a field.
				theSyntax.append(PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(dataModel));
			}
			
			// The ratio text is appended as typed, with no trimming or null check.
			String groupSize = mPowerGroupSizeDoubleEditField.getText();
			theSyntax.append(" NRATIO="); //$NON-NLS-1$
			theSyntax.append(groupSize);
		}
		else // sample size context
		{
			String sampleSize1 = "";  //$NON-NLS-1$

			// A count missing from the data model becomes an empty string, so counts 30 and 40
			// give " N=30 40" while two missing counts give " N= ".
			if(dataModel.getString(getPowerEditLookupKey()) != null)
			{
				sampleSize1 = dataModel.getString(getPowerEditLookupKey());
			}
			
			String sampleSize2 = "";  //$NON-NLS-1$		

			if(dataModel.getString(getPowerEditLookupKey2()) != null)
			{
				sampleSize2 = dataModel.getString(getPowerEditLookupKey2());
			}
			
			theSyntax.append(" N="); //$NON-NLS-1$
			theSyntax.append( sampleSize1);
			theSyntax.append(" " ); //$NON-NLS-1$
			theSyntax.append( sampleSize2);			
		}
			
		
		return theSyntax.toString();		
	}
	
	public boolean areEstimateSampleSizeControlsInvalid()
	{
		boolean bInvalid = false;
		
		if ( mSinglePowerRadio.isSelected() )
		{
			if (mPowerDoubleEditField.getText().trim().length() == 0)
			{
				bInvalid = true;
			}
		}
		else
		{
			// grid
			if (getGridText().trim().length() == 0 )
			{
				bInvalid = true;
			}
		}
		
		// Result is invalid when the shared check reports invalid or the ratio field is blank
		// after trimming.
		return super.areEstimateSampleSizeControlsInvalid() || mPowerGroupSizeDoubleEditField.getText().trim().length() == 0;
	}
	
	public boolean arePowerControlsInvalid()
	{
		// Estimating power needs both counts; either one blank marks the controls invalid.
		return mSampleSizeIntField.getText().trim().length() == 0 || mSampleSizeIntField2.getText().trim().length() == 0;
	}

	/** @return int edit field reference */
	protected IntTextField getSampleSizeValueIntField()
	{
		return mSampleSizeIntField;
	}
	
	/** @return group size double text field reference */
	protected FloatTextField getPowerGroupSizeDoubleEditField()
	{
		// Gives access to the ratio field, whose text getSyntax writes after NRATIO.
		return mPowerGroupSizeDoubleEditField;
	}
	
	/** @return int text field reference*/
	protected IntTextField getSampleSizeValueIntField2()
	{
		return mSampleSizeIntField2;
	}
}
