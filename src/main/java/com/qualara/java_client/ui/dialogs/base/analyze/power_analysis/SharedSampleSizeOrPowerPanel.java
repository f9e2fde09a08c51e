/*
 * Builds a Swing panel for a power analysis dialog: a two-item combo chooses whether to estimate
 * the sample size or the power, and a card layout shows the inputs for that choice. The
 * estimate-sample-size card offers either one power value, strictly between 0 and 1, or a grid of
 * values edited in a sub-dialog. The estimate-power card holds a sample-size integer field. The
 * constructors create every control through initVars, and the owner must then call setupMainPanel
 * to place them. Combo changes, radio toggles and each text edit call back into the parent dialog
 * to recompute control states and focus order. getSyntax turns the current choice into a
 * keyword=value fragment, reading grid and sample-size values from the data model it is given.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineToggleButtonUtil;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SharedSampleSizeOrPowerPanel extends JPanel
{

	/**
	 * Cloned so this class holds an Insets object separate from the one DialogUtil returned, and
	 * the derived insets below copy their fields from it.
	 */
	protected static final Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
	/**
	 * Indents nested rows by 20 pixels more on the left than the base; if the base left were 5,
	 * this gives 25, and the next level gives 45.
	 */
	protected static final Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left+20, BASE_INSETS.bottom, BASE_INSETS.right);
	protected static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left+20, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right);

	protected static String POWER_KEY = "POWER_KEY";
	
	protected static final String ESTIMATE_SAMPLE_SIZE_PANEL = "EstimateSampleSizePanel";
	protected static final String ESTIMATE_POWER_PANEL = "EstimatePowerPanel";

	protected static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";
	
	protected static final String POWER_ANALYSIS_COMMON_SAMPLESIZE_OR_POWER_KEY = "IDS_POWER_ANALYSIS_COMMON_SAMPLESIZE_OR_POWER_LABEL";
	
	protected JPanel mEstimateSampleSizePanel;
	
	protected JPanel mPowerPanel;
	
	protected JPanel mCardLayoutPanel;
	protected CardLayout mCardLayout;

	protected JLabel mSampleSizeOrPowerComboLabel;
	protected JComboBox mSampleSizeOrPowerCombo;
	
	SpssButtonGroup mSingleOrGridRBGroup;
	protected JRadioButton mSinglePowerRadio;
	protected JRadioButton mGridPowerRadio;
	
	protected JLabel mPowerLabel;
	protected FloatTextField mPowerDoubleEditField;
	
	protected JButton mGridButton;
	protected JLabel mGridTextExample;

	protected JPanel mGridExamplePanel;
	
	protected JLabel mSampleSizeLabel;
	
	protected IntTextField mSampleSizeIntField;
	
	protected BasePowerAnalysisDlg mParentDialog;
	
	protected String mSampleSizeSyntax;
	protected String mPowerSyntax;
	
	protected boolean mLayoutVertical;
	
	protected SampleSizeOrPowerCallback mSampleSizeOrPowerCallback;
	
	/**
	 * Used as the resource key for the sample-size label, as the key given to the sample-size
	 * field's action, and as the data-model key read in getSyntax.
	 */
	protected String mPowerEditLookupKey = "IDS_POWER_ANALYSIS_ONE_SAMPLE_SAMPLE_SIZE";

	/**
	 * Constructor
	 * @param dialog
	 * @param powerEditLookupKey
	 */

	public SharedSampleSizeOrPowerPanel(BasePowerAnalysisDlg dialog, String powerEditLookupKey)
	{
		// Delegates with "POWER" as the sample-size syntax keyword and "N" as the power syntax
		// keyword, laying the grid controls beside the single-power row.
		this(dialog, true, "POWER", powerEditLookupKey, "N");
	}
		

	/**
	 * Constructor
	 * @param dialog
	 * 
	 */
	public SharedSampleSizeOrPowerPanel(BasePowerAnalysisDlg dialog)
	{
		this(dialog, true, "POWER",  "N");
	}
	
	
	/**
	 * Constructor
	 * @param dialog
	 * @param layoutVertical
	 * @param sampleSizeSyntax
	 * @param powerSyntax
	 */
	public SharedSampleSizeOrPowerPanel(BasePowerAnalysisDlg dialog,
	                                                      boolean layoutVertical,
	                                                      String sampleSizeSyntax,
	                                                      String powerSyntax)
	{
		// Falls back to the default sample-size resource key when the caller gives none.
		this(dialog, layoutVertical, sampleSizeSyntax, "IDS_POWER_ANALYSIS_ONE_SAMPLE_SAMPLE_SIZE", powerSyntax);
	}

	
	/**
	 * Constructor
	 * @param parentDialog
	 * @param layoutVertical
	 * @param sampleSizeSyntax
	 * @param powerEditLookupKey
	 * @param powerSyntax
	 */
	public SharedSampleSizeOrPowerPanel(BasePowerAnalysisDlg parentDialog,
	                                                      boolean layoutVertical,
	                                                      String sampleSizeSyntax,
	                                                      String powerEditLookupKey,
	                                                      String powerSyntax)
	{

		mParentDialog = parentDialog;
		
		mSampleSizeSyntax = sampleSizeSyntax;
		mPowerSyntax = powerSyntax;
		mLayoutVertical = layoutVertical;
		mPowerEditLookupKey = powerEditLookupKey;

		// Controls exist once construction ends, but nothing is added to this panel until
		// setupMainPanel is called.
		initVars();
	}
		
	/**
	 * Must run after initVars, because it adds the combo, its label and the card panel built
	 * there. The combo row sits at row 0 with no stretch, and the card panel at row 1 takes all
	 * extra width and height.
	 */
	public void setupMainPanel()
	{
		// main dialogs gbl
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		int anchor = GridBagConstraints.WEST;
		
		JPanel sideBySidePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		sideBySidePanel.add(mSampleSizeOrPowerComboLabel);
		sideBySidePanel.add(mSampleSizeOrPowerCombo);

		// add sideBySide panel
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, sideBySidePanel, gbc, 0,0,1,1,
		                       anchor,
		                       BASE_INSETS);

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		
		DialogUtil.addUsingGBL(this, mCardLayoutPanel, gbc, 0,1,1,1,
		                     anchor,
		                     LEVEL_ONE_INSETS);

	}
	
	
	/**
	 * Initilize various controls
	 */
	public void initVars()
	{
		// create sampleSizeOrPower label and combo
		mSampleSizeOrPowerComboLabel = DialogUtil.createLabel(mParentDialog, POWER_ANALYSIS_COMMON_SAMPLESIZE_OR_POWER_KEY);
		
		mSampleSizeOrPowerComboLabel.setEnabled(true);
		
		// Item order fixes the meaning of the combo index: 0 is estimate sample size and 1 is
		// estimate power, as isEstimateSampleSizeSelected and isPowerSelected assume.
		String [] sampleSizeOrPowerArray =
		{
			mParentDialog.getResString("IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO"),
			mParentDialog.getResString("IDS_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO")			
		};

		mSampleSizeOrPowerCombo = new JComboBox(sampleSizeOrPowerArray);
		// Pins the preferred size to the size computed from the two item strings before the action
		// is attached.
		mSampleSizeOrPowerCombo.setPreferredSize(mSampleSizeOrPowerCombo.getPreferredSize());
		mSampleSizeOrPowerCombo.setAction(new ComboboxAction(mParentDialog, POWER_ANALYSIS_COMMON_SAMPLESIZE_OR_POWER_KEY));
		mSampleSizeOrPowerComboLabel.setLabelFor(mSampleSizeOrPowerCombo);
		
		mSampleSizeOrPowerCombo.addItemListener(new ItemListener()
		{
			// Swing fires this for both the deselected and the selected item on each change, and
			// the handler ignores the event type. It therefore runs twice per change and may call
			// the callback twice, each time acting on the current selection. mCardLayout is
			// assigned later in initVars, so this relies on no selection event arriving before
			// initVars finishes.
			public void itemStateChanged(ItemEvent e)
			{
				// change the card layout
				String cardLayoutComp = isEstimateSampleSizeSelected() ? ESTIMATE_SAMPLE_SIZE_PANEL : ESTIMATE_POWER_PANEL;
				
				mCardLayout.show(mCardLayoutPanel, cardLayoutComp);
				
				// process control states
				processControlStates();

				// set focus policy
				mParentDialog.setMyFocusTraversalPolicy();

				// perform callback
				if (mSampleSizeOrPowerCallback != null)
					mSampleSizeOrPowerCallback.sampleSizeOrPowerSelectionChange(isPowerSelected());

			}
		});
		
		// single or grid power radio buttons
		mSinglePowerRadio = new JRadioButton(new ToggleButtonAction(mParentDialog, "IDS_POWER_ANALYSIS_COMMON_SINGLE_POWER_RADIO"));
		mSinglePowerRadio.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				// Enabling of the power field and grid controls is driven by the parent dialog,
				// which is expected to call processDialogControlStates.
				processControlStates();
				mParentDialog.setMyFocusTraversalPolicy();
			}
		});

		mGridPowerRadio = new JRadioButton(new ToggleButtonAction(mParentDialog, "IDS_POWER_ANALYSIS_COMMON_GRID_POWER_RADIO"));
		mGridPowerRadio.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				processControlStates();
				mParentDialog.setMyFocusTraversalPolicy();
			}
		});
		
		// add single and grid to button group
		mSingleOrGridRBGroup = new SpssButtonGroup();
		// Grouping makes the two radios exclusive, so toggling fires item events on both; each
		// reruns the same state refresh.
		mSingleOrGridRBGroup.add(mSinglePowerRadio);
		mSingleOrGridRBGroup.add(mGridPowerRadio);
		
		// grid button
		mGridButton = new JButton(new GridButtonAction());

		// grid text example
		mGridTextExample = new JLabel(
				getGridExampleText(mParentDialog.getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_NONE")));

		// Power edit field
		mPowerLabel = DialogUtil.createLabel(mParentDialog,"IDS_POWER_ANALYSIS_COMMON_POWER_LABEL");
		
		// Accepts values from 0.0 to 1.0 with both bounds then made exclusive, so 0 and 1
		// themselves are rejected and 0.8 is accepted.
		mPowerDoubleEditField = new FloatTextField(0.0,1.0,5, true);
		mPowerDoubleEditField.setIncludeMinRange(false);
		mPowerDoubleEditField.setIncludeMaxRange(false);
		mPowerDoubleEditField.setAction(new TextFieldAction(mParentDialog,POWER_KEY));
		mPowerDoubleEditField.setPreferredSize(new Dimension(50,25));
		mPowerDoubleEditField.getDocument().addDocumentListener(new MyDocumentListener());
		
		mPowerLabel.setLabelFor(mPowerDoubleEditField);
		
		// Sample size label and edit field
		mSampleSizeLabel = DialogUtil.createLabel(mParentDialog,getPowerEditLookupKey());

		// Must be created before createPowerPanel, which adds this label and field to its card.
		mSampleSizeIntField = getSampleSizeIntField(mSampleSizeLabel, getPowerEditLookupKey());
		
		// create panels
		mEstimateSampleSizePanel = createEstimateSampleSizePanel();
		mPowerPanel = createPowerPanel();

		// add panels to card layout
		mCardLayout = new CardLayout();
		mCardLayoutPanel = new JPanel(mCardLayout);

		mCardLayoutPanel.add(mEstimateSampleSizePanel, ESTIMATE_SAMPLE_SIZE_PANEL);
		mCardLayoutPanel.add(mPowerPanel, ESTIMATE_POWER_PANEL);

	}
	
	protected String getPowerEditLookupKey()
	{
		return mPowerEditLookupKey;
	}

	/**
	 * create the estimate sample size Panel using GBL
	 * NOTE: The card layout will control its enabling
	 * @return
	 */
	protected JPanel createEstimateSampleSizePanel()
	{
		// The true argument asks for double buffering.
		JPanel estimateSampleSizePanel = new JPanel(true);
	
		estimateSampleSizePanel.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
	
		// add the single power radio button and edit field on a flow layout
		JPanel singlePowerHolderPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		singlePowerHolderPanel.add(mSinglePowerRadio);
		singlePowerHolderPanel.add(mPowerDoubleEditField);
	
		// add panel
		int anchor;
		anchor = GridBagConstraints.WEST;
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0;
		gbc.weighty = 0;
		
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(estimateSampleSizePanel, singlePowerHolderPanel, gbc, 0,0,1,1,
		                     anchor,
		                     BASE_INSETS);
		
		// col layout
		if (mLayoutVertical)
		{
			DialogUtil.addUsingGBL(estimateSampleSizePanel, createGridPanel(), gbc, 1,0,1,1,
			                     anchor,
			                     BASE_INSETS);
		}
		// row layout
		else
		{
			DialogUtil.addUsingGBL(estimateSampleSizePanel, createGridPanel(), gbc, 0,1,1,1,
			                     anchor,
			                     BASE_INSETS);
		}

		return estimateSampleSizePanel;
	}

	/**
	 * create the estimate power panel using GBL
	 * @return
	 */
	protected JPanel createPowerPanel()
	{
		JPanel estimatePowerPanel = new JPanel(true);

		estimatePowerPanel.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		
		JPanel sampleSizeHolderPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		sampleSizeHolderPanel.add(mSampleSizeLabel);
		sampleSizeHolderPanel.add(mSampleSizeIntField);
		
		// add to panel
		int anchor;
		anchor = GridBagConstraints.WEST;

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(estimatePowerPanel, sampleSizeHolderPanel, gbc, 0,0,1,1,
		                     anchor, BASE_INSETS);

		// ADD FILLER PANEL
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		
		// The two empty filler panels carry all the weight, soaking up spare width to the right
		// and spare height below, so the sample-size row stays at the top left.
		DialogUtil.addUsingGBL(estimatePowerPanel, new JPanel(), gbc, 1,0,1,1,
		                     anchor, BASE_INSETS);

		DialogUtil.addUsingGBL(estimatePowerPanel, new JPanel(), gbc, 0,1,1,1,
		                     anchor, BASE_INSETS);

		return estimatePowerPanel;
	}

	/**
	 * Create the power grid panel using GBL layout
	 * @return
	 */
	protected JPanel createGridPanel()
	{
		JPanel gridPanel = new JPanel(true);
		
		gridPanel.setLayout(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		JPanel gridRadioAndButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

		gridRadioAndButtonPanel.add(mGridPowerRadio);
		gridRadioAndButtonPanel.add(mGridButton);
		
		// Kept as a field, unlike the other holder panels, because the example label inside it is
		// rewritten by updateGridExampleText.
		mGridExamplePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		mGridExamplePanel.add(mGridTextExample);
		
		// add gridRadioAndButtonPanel to gridPanel - anchor west
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1;
		gbc.weighty = 0;
		
		int anchor;
		anchor = GridBagConstraints.WEST;
		
		DialogUtil.addUsingGBL(gridPanel, gridRadioAndButtonPanel, gbc, 0,0,1,1,
		                     anchor,
		                     BASE_INSETS);

		// add mGridExamplePanel to gridPanel
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1;
		gbc.weighty = 0;
		// Spans two columns and is indented one level so the example reads as belonging to the
		// grid radio.
		DialogUtil.addUsingGBL(gridPanel, mGridExamplePanel, gbc, 0,1,2,1,
		                     anchor,
		                     LEVEL_ONE_INSETS);

		return gridPanel;
	}

	/**
	 * Creates and sets up an int textfield for sample size editing
	 * @param label
	 * @param sampleSizeLabelKey
	 * @return
	 */
	protected IntTextField getSampleSizeIntField(JLabel label, String sampleSizeLabelKey)
	{
		// Bounds are 1 and Integer.MAX_VALUE, so zero or negative sample sizes fall outside the
		// range.
		IntTextField intField = new IntTextField(1,Integer.MAX_VALUE,true);
		intField.setAllowMinMax(false, true);
		intField.setAction(new TextFieldAction(mParentDialog,sampleSizeLabelKey));
		intField.setPreferredSize(new Dimension(50,25));
		
		label.setLabelFor(intField);
		
		// Each keystroke in this field reruns the parent's control states and focus order through
		// processDocEvent.
		intField.getDocument().addDocumentListener(new MyDocumentListener());
		
		return intField;
	}
	
	/**
	 * @param estimateSampleSize - true then set ESTIMATE_SAMPLE_SIZE_PANEL
	 * (card layout) else set ESTIMATE_POWER_PANEL
	 */
	public void selectEstimateSampleSize(boolean estimateSampleSize)
	{
		// change the card layout
		String cardLayoutComp = estimateSampleSize ? ESTIMATE_SAMPLE_SIZE_PANEL : ESTIMATE_POWER_PANEL;
		
		mCardLayout.show(mCardLayoutPanel, cardLayoutComp);
	}
	
	public void setDefaults()
	{
		// The card is shown explicitly because setSelectedIndex(0) fires no item event when index
		// 0 is already selected, so the listener would not switch the card.
		mCardLayout.show(mCardLayoutPanel, ESTIMATE_SAMPLE_SIZE_PANEL);

		mSampleSizeOrPowerCombo.setSelectedIndex(0);
		mPowerDoubleEditField.setText("");
		mSinglePowerRadio.setSelected(true);
		mSampleSizeIntField.setText("");
	}
	
	public boolean isEstimateSampleSizeSelected()
	{
		// Both this and isPowerSelected return false while the combo is null, so neither mode
		// reads as chosen before initVars runs.
		return ((mSampleSizeOrPowerCombo != null) && (mSampleSizeOrPowerCombo.getSelectedIndex() == 0));
	}
	
	public boolean isPowerSelected()
	{
		return ((mSampleSizeOrPowerCombo != null) && (mSampleSizeOrPowerCombo.getSelectedIndex() == 1));
	}

	private void processControlStates()
	{
		mParentDialog.processControlStates();
	}
	
	/**
	 * Called from the parent dlg - to process its control states
	 */
	public void processDialogControlStates()
	{
		// Enables exactly one input path: the power label and field when the single radio is on,
		// or the grid button and example when the grid radio is on.
		boolean isSinglePower = mSinglePowerRadio.isSelected();
		
		mPowerLabel.setEnabled(isSinglePower);
		mPowerDoubleEditField.setEnabled(isSinglePower);
		
		mGridButton.setEnabled(!isSinglePower);
		mGridTextExample.setEnabled(!isSinglePower);
	}
	
	/**
	 * Check if dlg panel is valid
	 * @return
	 */
	public boolean isValidPanel()
	{
		boolean isValid = true;

		boolean isEstimateSampleSize = isEstimateSampleSizeSelected();
		
		boolean hasPowerValue;
		boolean hasSampleValue;
		
		// The locals named has...Value are true when the text is empty, so each is negated below;
		// the grid case checks the syntax built from the data model, not any field.
		if (mSinglePowerRadio.isSelected())
			hasPowerValue = mPowerDoubleEditField.getText().trim().length() == 0 ? true : false;
		else
			hasPowerValue = getGridText().trim().length() == 0 ? true : false;

		hasSampleValue = mSampleSizeIntField.getText().trim().length() == 0 ? true : false;

		// check for empty text fields
		isValid = isEstimateSampleSize ? !hasPowerValue : !hasSampleValue;
		
		return isValid;
	}
	
	public void updateGridExampleText()
	{
		String gridText = getGridText();
		// An empty grid shows the resource text for no values in place of a blank.
		if (gridText.trim().length() == 0)
			gridText = mParentDialog.getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_NONE");
		else
			gridText = gridText.trim();
		
		// clip the grid text if necessary
		gridText = SpssMultiLineToggleButtonUtil.clipStringIfNecessary(getFontMetrics(getFont()),
				gridText, getWidth() - 110);

		mGridTextExample.setText(getGridExampleText(gridText));
	}

	/**
	 * get the grid text created from the data model
	 * @return
	 */
	protected String getGridText()
	{
		String gridText = "";
		
		// When the parent has no data model yet, the result is the empty string, which callers
		// treat as an empty grid.
		DialogDataModel dialogDataModel = mParentDialog.getDialogDataModel();
		
		if (dialogDataModel != null)
			gridText = PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(dialogDataModel);
		
		return gridText;
	}
	
	private String getGridExampleText(String gridText)
	{
		// Produces the example prefix, a space, then the grid text, for example the prefix
		// followed by " 0.8 0.9".
		StringBuffer buffer = new StringBuffer(mParentDialog.getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_EXAMPLE"));
		buffer.append(" ");
		buffer.append(gridText);
		
		return buffer.toString();
	}
	
	/**
	 * Lists only the controls of the current mode and radio choice, in tab order, after the combo,
	 * so hidden or disabled controls are skipped.
	 */
	public Vector<Object> getTabTraversalOrder()
	{
		Vector<Object> comps = new Vector<Object>();
		
		comps.add(mSampleSizeOrPowerCombo);
		
		// add power comps
		if (isEstimateSampleSizeSelected())
		{
			if (mSinglePowerRadio.isSelected())
			{
				comps.add(mSinglePowerRadio);
				comps.add(mPowerDoubleEditField);
			}
			else
			{
				comps.add(mGridPowerRadio);
				comps.add(mGridButton);
				comps.add(mGridTextExample);
			}
		}
		// add sample size comps
		else
		{
			comps.add(mSampleSizeIntField);
		}
		
		return comps;
	}
	
	/**
	 * Returns the syntax created from the data model
	 * @param dataModel
	 * @return
	 */
	public String getSyntax(DialogDataModel dataModel)
	{
		// Output always starts with a space so it can be appended straight after other command
		// text.
		StringBuffer buffer = new StringBuffer();
		
		// estimate sample size selected
		if (isEstimateSampleSizeSelected())
		{
			// With the default keywords and a single power of 0.8 this yields " POWER=0.8"; in
			// grid mode the value after "=" is the syntax built from the data model.
			buffer.append(" ");
			buffer.append(mSampleSizeSyntax);
			buffer.append("=");
			
			// single power radio
			if (mSinglePowerRadio.isSelected())
			{
				String powerText = mPowerDoubleEditField.getText();
				
				buffer.append(powerText != null ? powerText : "");
			}
			else
			{
				String gridText = PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(dataModel);
				buffer.append(gridText);
			}
		}
		// estimate power selected
		else
		{
			// The sample size is read from the data model under the lookup key, not from the text
			// field; a missing entry gives " N=" with nothing after it under the default keywords.
			String powerText = dataModel.getString(getPowerEditLookupKey()) != null ? dataModel.getString(getPowerEditLookupKey()) : "";
			buffer.append(" ");
			buffer.append(mPowerSyntax);
			buffer.append("=");
			buffer.append(powerText);
		}
		
		return buffer.toString();
	}

	/**
	 * returns true if estimate sample controls are invalid
	 * @return
	 */
	public boolean areEstimateSampleSizeControlsInvalid()
	{
		// The single case uses the parent's numeric check on the field, while the grid case is
		// invalid only when the grid syntax is empty.
		boolean isInvalid  = true;

		// single power
		if (mSinglePowerRadio.isSelected())
		{
			isInvalid = !BasePowerAnalysisDlg.isDouble(mPowerDoubleEditField);
		}
		// grid power
		else
		{
		
			isInvalid = getGridText().trim().length() == 0 ? true : false;
		}
		
		return isInvalid;
	}
	
	
	/**
	 * returns true if power controls are invalid
	 * @return
	 */
	public boolean arePowerControlsInvalid()
	{
		// True when the sample-size field fails the parent's integer check.
		boolean isInvalid = !BasePowerAnalysisDlg.isInteger(mSampleSizeIntField);
		
		return isInvalid;

	}
	
	/**
	 * If estimate sample size selected and the the grid radio 
	 * button is selected, check if this is a multi value analysi
	 * @return
	 */
	public boolean isMutiValuePower()
	{
		// Short-circuits, so the grid sub-dialog's multi-value test runs only when estimate sample
		// size and the grid radio are both chosen.
		boolean isMultiValue = ((isEstimateSampleSizeSelected()) &&
		                                  (mGridPowerRadio.isSelected()) &&
		                                  (PowerAnalysisGridValuesSubDlg.isMultiValuePower(mParentDialog.getDialogDataModel())));
		
		return isMultiValue;
	}
	
	/**
	 * show a subdlg and check if continue was pressed
	 * @param subDlg
	 */
	public boolean runSubDialog(BaseSubDialog subDlg)
	{
		// wasContinuePressed is read as soon as setVisible returns.
		subDlg.setVisible(true);
		
		return subDlg.wasContinuePressed();
	}
	
	class GridButtonAction extends ToggleButtonAction
	{

		public GridButtonAction()
		{
			super(mParentDialog, "IDS_POWER_ANALYSIS_GRID_BUTTON");
		}

		/* (non-Javadoc)
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent e)
		{
			String title =  getSubDialogTitle(mParentDialog.getResString("IDS_POWER_ANALYSIS_GRID_DLG_TITLE"));
			BaseSubDialog subDlg = new PowerAnalysisGridValuesSubDlg(mParentDialog, title);

			runSubDialog(subDlg);
			
			updateGridExampleText();
			
			processControlStates();
		}
		
	}

	
	private String getSubDialogTitle(String subDlgTitle)
	{
		
		StringBuffer buffer = new StringBuffer(mParentDialog.getTitle());
		String iLangLocale = ComponentState.getILangLocale().toString();
		
		// French locales get a space before the colon, giving "Title : Grid" in place of "Title:
		// Grid".
		if (iLangLocale.equals("fr"))
			buffer.append(" : ");
		else
			buffer.append(": ");
		
		buffer.append(subDlgTitle);
		
		return buffer.toString();
	}
	
	/**
	 * Shared by all three document events, so typing, deleting and attribute changes in either
	 * text field each refresh the parent's control states and then its focus order.
	 */
	private void processDocEvent()
	{
		mParentDialog.processControlStates();
		mParentDialog.setMyFocusTraversalPolicy();
	}
	
	public class MyDocumentListener implements DocumentListener
	{
		public void insertUpdate(DocumentEvent e)
		{
			processDocEvent();
		}
		public void removeUpdate(DocumentEvent e)
		{
			processDocEvent();
		}
		public void changedUpdate(DocumentEvent e)
		{
			processDocEvent();
		}
	}
	

	/**
	 * Add a power callback to propagate state changes
	 * @param callback
	 */
	public void addSampleSizeOrPowerCallback(SampleSizeOrPowerCallback callback)
	{
		// Holds a single callback; a later call replaces the earlier one, and passing null stops
		// notifications.
		mSampleSizeOrPowerCallback = callback;
	}
	
	public IntTextField getSampleSizeIntField() {
		return mSampleSizeIntField;
	}	
	
	public interface SampleSizeOrPowerCallback
	{
		/**
		 * Receives true when the combo is on estimate power and false when it is on estimate
		 * sample size.
		 */
		public void sampleSizeOrPowerSelectionChange(boolean isPower);
	}

} // end class
