package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.independent;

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

/**
 * Implements the panel shown when independent means is selected in the
 * combobox
 */
public class SampleSizeOrPowerMeansIndependentPanel extends SharedSampleSizeOrPowerPanel
{
	private static final String GROUP_RATIO_EDIT_KEY = "GROUP_RATIO_EDIT_KEY";
	
	/** label for second sample size */
	protected JLabel mSampleSizeLabel2;
	
	/** edit field for value of second sample size */
	protected IntTextField mSampleSizeIntField2;
	
	/** group size label */
	private JLabel mPowerGroupSizeLabel;
	
	/** group size edit field */
	private FloatTextField mPowerGroupSizeDoubleEditField;

	/*
	 * Constructor.
	 * 
	 * @param parent common dialog reference
	 */
	public SampleSizeOrPowerMeansIndependentPanel(BasePowerAnalysisDlg parent)
	{
		// The true flag and the "POWER" and "N" keywords go to the shared panel; this panel sends
		// NRATIO and a two value N list itself.
		super(parent,true,"POWER","N");
	}
	
	/**
	 * Create swing UI components and add listeners
	 */
	public void initVars( )
	{
		// The second sample size controls must exist before super.initVars() runs, since the
		// shared setup may lay out or wire the fields this class adds.
		mSampleSizeLabel2 = DialogUtil.createLabel( mParentDialog, getSampleSizeLookupKey2());
		mSampleSizeIntField2 = getSampleSizeIntField(mSampleSizeLabel2, getSampleSizeLookupKey2());
		
		mPowerGroupSizeLabel = DialogUtil.createLabel(mParentDialog, "IDS_POWER_ANALYSIS_INDEPENDENT_GROUP_SIZE_RATIO"); //$NON-NLS-1$
		// The ratio field accepts 0.01 through 100.0, with both ends allowed by the two calls
		// below; the third argument limits the input length.
		mPowerGroupSizeDoubleEditField = new FloatTextField(0.01, 100.0, 5, true);
		mPowerGroupSizeDoubleEditField.setIncludeMinRange(true);
		mPowerGroupSizeDoubleEditField.setIncludeMaxRange(true);
		mPowerGroupSizeDoubleEditField.setAction(new TextFieldAction(mParentDialog, GROUP_RATIO_EDIT_KEY));
		mPowerGroupSizeDoubleEditField.setPreferredSize(new Dimension(50, 25));
		// Each edit to the ratio goes through the shared document listener, so validity and
		// control states update while the user types.
		mPowerGroupSizeDoubleEditField.getDocument().addDocumentListener(new MyDocumentListener());
		mPowerGroupSizeLabel.setLabelFor(mPowerGroupSizeDoubleEditField);
		
		super.initVars();
	}
	
	/*
	 * Creates the "Estimate Sample Size" panel
	 * 
	 * @return JPanel Estimate Sample Size panel
	 */
	protected JPanel createEstimateSampleSizePanel()
	{
		JPanel estimatePanel = new JPanel(true);
		estimatePanel.setLayout(new GridBagLayout());
		 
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
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		
		// Rows run top to bottom: single power, the grid controls, then the group size ratio.
		DialogUtil.addUsingGBL(estimatePanel, temp1, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);	
		DialogUtil.addUsingGBL(estimatePanel, createGridPanel(), gbc, 0, 1, 1, 1, anchor, BASE_INSETS);	
		DialogUtil.addUsingGBL(estimatePanel, temp2, gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// This filler spans all three rows in column 1 and takes all the spare space, so the
		// controls stay packed in the top left corner.
		DialogUtil.addUsingGBL(estimatePanel, new JPanel(), gbc, 1, 0, 1, 3, anchor, BASE_INSETS);	
		
		return estimatePanel;
	}

	/*
	 * Creates The Estimate power panel
	 * 
	 * @return JPanel The Estimate power panel
	 */
	protected JPanel createPowerPanel()
	{
		JPanel powerPanel = new JPanel(true);
		powerPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
	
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
		DialogUtil.addUsingGBL(powerPanel, temp, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
	
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// Column 1 filler takes the extra width, so the sample size row does not stretch past its
		// preferred size.
		DialogUtil.addUsingGBL(powerPanel, new JPanel(), gbc, 1, 0, 1, 1, anchor, BASE_INSETS);	
	
		// Add panel that fill remaining space so all components are aligned along top.
		DialogUtil.addUsingGBL(powerPanel, new JPanel(), gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
		return powerPanel;
	}
	
	/*
	 * Set panel defaults
	 */
	public void setDefaults( )
	{
		super.setDefaults();
		// A ratio of 1 means two groups of equal size until the user changes it.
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
	 * Only the active mode is checked: power text or grid text when estimating sample size, else
	 * the first sample size field alone. The second field and the ratio are not checked here.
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
	
	/*
	 * Return the order in which keyboard tab traveral should occur
	 */
	public Vector<Object> getTabTraversalOrder()
	{
		// The order follows the visible controls, so only the radio and fields of the selected
		// power mode are listed.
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
			
			// The ratio field is visible in both power modes, so it always comes last in the
			// estimate branch.
			theTraversalVector.add(mPowerGroupSizeDoubleEditField);
		}
		else
		{
			theTraversalVector.add(mSampleSizeIntField);
			theTraversalVector.add(mSampleSizeIntField2);
		}
				
		return(theTraversalVector);		
	}	

	/*
	 * Returns the lookup string representing the Sample Size GroupOne edit field
	 * 
	 * @return String rep
	 */	
	protected String getPowerEditLookupKey()
	{
		return("IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_SIZE_GROUP_ONE_EDIT");
	}
	
	/**
	 * Returns lookup string representing the Sample Size
	 * GroupTwo edit field
	 * 
	 * @return String rep
	 */
	protected String getSampleSizeLookupKey2()
	{
		return("IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_SIZE_GROUP_TWO_EDIT");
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
		
		// With power 0.8 and ratio 2 the text is " " + mSampleSizeSyntax + "=0.8 NRATIO=2". The
		// ratio is added as typed, so an empty field leaves "NRATIO=" with no value.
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
				theSyntax.append(PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(dataModel));
			}
			
			String groupSize = mPowerGroupSizeDoubleEditField.getText();
			theSyntax.append(" NRATIO="); //$NON-NLS-1$
			theSyntax.append(groupSize);
		}
		else // Setting up a call to estimate power
		{
			String sampleSizeVal1 = "";  //$NON-NLS-1$

			// The values come from the data model, not the text fields, and a missing key becomes
			// an empty string. Sizes 30 and 40 give " N=30 40".
			if(dataModel.getString(getPowerEditLookupKey()) != null)
			{
				sampleSizeVal1 = dataModel.getString(getPowerEditLookupKey());
			}
			
			String sampleSizeVal2 = "";  //$NON-NLS-1$		

			if(dataModel.getString(getSampleSizeLookupKey2()) != null)
			{
				sampleSizeVal2 = dataModel.getString(getSampleSizeLookupKey2());
			}
			
			theSyntax.append(" N="); //$NON-NLS-1$
			theSyntax.append( sampleSizeVal1);
			theSyntax.append(" " ); //$NON-NLS-1$
			theSyntax.append( sampleSizeVal2);			
		}
			
		
		return theSyntax.toString();		
	}
	
	public boolean areEstimateSampleSizeControlsInvalid()
	{
		// bInvalid is set but never returned; the result depends only on the parent check and an
		// empty ratio field.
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
		
		return super.areEstimateSampleSizeControlsInvalid() || mPowerGroupSizeDoubleEditField.getText().trim().length() == 0;
	}
	
	public boolean arePowerControlsInvalid()
	{
		// Power mode needs both group sizes, so either field being empty disables the power
		// controls.
		return mSampleSizeIntField.getText().trim().length() == 0 || mSampleSizeIntField2.getText().trim().length() == 0;
	}

	protected IntTextField getSampleSizeValueIntField()
	{
		return mSampleSizeIntField;
	}
	
	protected IntTextField getSampleSizeValueIntField2()
	{
		return mSampleSizeIntField2;
	}
}
