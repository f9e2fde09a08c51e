/*
 * A sub-dialog for choosing correspondence-analysis plots. It offers three scatterplot choices and
 * two line-plot choices, each group with its own label-width field, plus an option to limit
 * plotted dimensions to a lowest-to-highest range. init creates the controls in initVars, applies
 * setDefaults, lays out three stacked panels and sets the tab order. Item events enable or disable
 * the dependent fields, and text edits or "enabled" changes re-run canContinueEnable to gate
 * Continue. continuePressed checks the dimension range against the parent's dimension count before
 * saving state into the parent's data model.
 */
package com.qualara.java_client.ui.dialogs.market_research.correspond_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Class to implement the "Correspondence analysis plots" dialog
 *
 */

public class CorrespondencePlots
    extends BaseSubDialog
    implements ItemListener, DocumentListener, FocusListener, PropertyChangeListener
    {
	/**
	 * Keys handed to ToggleButtonAction for the five check boxes and two radio buttons, and to
	 * TextFieldAction (bound to the parent dialog) for the four numeric fields in initVars.
	 */
	public static final String	BIPLOT_KEY			= "IDS_BIPLOT",
								ROW_PTS_KEY			= "IDS_ROW_PTS",
								COL_PTS_KEY			= "IDS_COL_PTS",
								SCATTER_PLOT_KEY	= "IDS_SCATTER",
								TRANS_ROW_KEY		= "IDS_TRANS_ROW_CATEG",
								TRANS_COL_KEY		= "IDS_TRANS_COL_CATEG",
								LINE_PLOT_KEY		= "IDS_LINE_PLOT",

								ALL_DIM_KEY			= "IDS_DISPLAY_ALL",
								RESTRCIT_DIM_KEY	= "IDS_RESTRICT_DIM",
								LOW_DIM_KEY			= "IDS_MIN_VALUE88",
								HIGHEST_DIM_KEY		= "IDS_MAX_VALUE88";

	// Default values for the ID fields.

	private static final String	ID_LINE_PLOTS_DEFAULT	= "20",
								ID_SCATTER_PLOT_DEFAULT	= "20";

	// Define the UI components.

	private	JRadioButton		mDisplayAllRadioButton,
								mRestrictDimRadioButton;
	/**
	 * Holds the two dimension radio buttons together, and is placed as one entry in the focus
	 * order between the line-plot field and the lowest field.
	 */
	private	SpssButtonGroup		mPlotDimGroup;
	private JCheckBox			mBiplotCheckBox,
								mRowPtsCheckBox,
								mColPtsCheckBox,
								mTransRowCheckBox,
								mTransColCheckBox;
	/**
	 * The two dimension fields are enabled only while the restrict radio button is selected; each
	 * ID field is enabled only while at least one check box of its group is checked.
	 */
	private	IntTextField		mIdScatterField,
								mIdLineField,
								mLowestField,
								mHighestField;
	/**
	 * Each label is enabled and disabled together with the field beside it, so a greyed label
	 * always marks a field that is ignored.
	 */
	private JLabel				mIdScatterLabel,
								mIdLineLabel,
								mLowestLabel,
								mHighestLabel;

	//*******************************************************
	// C'tors
	//*******************************************************

	public CorrespondencePlots(
			BaseProcedureDialog parent,
			String titleBarStr,
			boolean isModal)
	{
		super(parent, titleBarStr, isModal);
		this.setLocationRelativeTo(this.getParent());	// centers the dialog on the parent.
	}

	// Overwritten methods for interface FocusListener - BEGIN

	public void focusGained(final FocusEvent event)
	{
		// Selects the whole text of whichever numeric field gains focus, so typing replaces the
		// value instead of appending to it; the four fields register this dialog as a focus
		// listener in initVars.
		if(event.getSource().equals(mIdScatterField))
		{
			mIdScatterField.selectAll();
		}

		if(event.getSource().equals(mIdLineField))
		{
			mIdLineField.selectAll();
		}
		if(event.getSource().equals(mLowestField))
		{
			mLowestField.selectAll();
		}
		if(event.getSource().equals(mHighestField))
		{
			mHighestField.selectAll();
		}
	} //public void focusGained(...)

	/**
	 * Nothing needs to happen on focus loss; the method exists only to satisfy FocusListener.
	 */
	public void focusLost(final FocusEvent event)
	{
	} //public void focusLost(...)

	// Overwritten methods for interface FocusListener - END


	/**
	 * Get the ID string for context-sensitive help for "Correspondence Analysis Plots" dialog boxes.
	 *
	 * @return The String "idh_cors_plots"
	 */
	public String getDialogHelpID()
		{ return "idh_cors_plots"; }


	/**
	 * Re-check whether Continue can be enabled when a field's text changes.
	 */
	public void insertUpdate(final DocumentEvent event){ canContinueEnable();}
	/**
	 * Deleting text runs the same gate, so clearing an enabled ID field to "" disables Continue at
	 * once.
	 */
	public void removeUpdate(final DocumentEvent event){ canContinueEnable();}
	public void changedUpdate(final DocumentEvent event){canContinueEnable();}


	/**
	 * Returning false keeps the sub-dialog open; range checks run only when both dimension fields
	 * are enabled, that is, when restricting dimensions.
	 */
	public boolean continuePressed()
	{
		super.continuePressed();
		if(mLowestField.isEnabled() && mHighestField.isEnabled())
		{
			// Reads the parent's dimension count as a string; when the model has no value, nDim
			// stays 2.
			final String sDim = ((CorrespondenceAnalysisDlg)mParentDlg).getDialogDataModel().getString("IDS_DIMENSION_KEY123");
			int nDim = 2;
			int nLowest = -1;
			int nHighest = -1;
			boolean lowisValid = false,highisValid = false;

				if(sDim != null)
					nDim = Integer.parseInt(sDim);

				final int nLowLen = mLowestField.getText().length();
				final int nHighLen = mHighestField.getText().length();
				// Checks the lowest field first and stops at the first failure, so the user sees
				// only one warning at a time.
				lowisValid = isValidNumber(nLowLen, mLowestField, nDim);

			if(!lowisValid)
				return lowisValid;

				highisValid = isValidNumber(nHighLen, mHighestField, nDim);

			if(!highisValid)
				return highisValid;

			// Both parses succeed here because isValidNumber has already parsed the same text
			// without error.
			nLowest = Integer.parseInt(mLowestField.getText());
			nHighest = Integer.parseInt(mHighestField.getText());

					// The lowest value must be strictly below the highest: 2 and 2, or 3 and 2,
					// are rejected, and focus returns to the lowest field with its text selected.
					if(nLowest >= nHighest)
					{
						showDialog( getResString("ERR_INVALID_DIM_MSG") );
						mLowestField.grabFocus();
						mLowestField.setSelectionStart(0);
						mLowestField.setSelectionEnd(mLowestField.getText().length());
						return false;
					}

			}

		//***
		//*** SAVE THE STATE
		//***
		saveState( ((BaseProcedureDialog)this.getParent()).getDialogDataModel() );

		// State is saved into the parent's data model only after every check above has passed.
		return true;
	}

	//*******************************************************
	// Member functions
	//*******************************************************

	/**
	 *	Watches when the radio buttons and check boxes are toggled.
	*/

	public void itemStateChanged(final ItemEvent event)
	{
	   	// The line-plot ID field is needed while either transformed-category box is checked;
	   	// opacity follows the enabled state so a disabled field looks flat, and setEnabled fires
	   	// an "enabled" change that reaches propertyChange.
	   	if (event.getSource() == mTransColCheckBox || event.getSource() == mTransRowCheckBox)
	   	{
	   		mIdLineLabel.setEnabled(mTransColCheckBox.isSelected() || mTransRowCheckBox.isSelected());
			mIdLineField.setEnabled(mTransColCheckBox.isSelected() || mTransRowCheckBox.isSelected());
			mIdLineField.setOpaque(mTransColCheckBox.isSelected() || mTransRowCheckBox.isSelected());
	   	}

		// The scatterplot ID field stays enabled while any of the three scatterplot boxes is
		// checked, and is disabled only when all three are cleared.
		if(event.getSource() == mBiplotCheckBox || event.getSource() == mRowPtsCheckBox || event.getSource() == mColPtsCheckBox){
	   		mIdScatterLabel.setEnabled(mBiplotCheckBox.isSelected() || mRowPtsCheckBox.isSelected() || mColPtsCheckBox.isSelected());
			mIdScatterField.setEnabled(mBiplotCheckBox.isSelected() || mRowPtsCheckBox.isSelected() || mColPtsCheckBox.isSelected());
			mIdScatterField.setOpaque(mBiplotCheckBox.isSelected() || mRowPtsCheckBox.isSelected() || mColPtsCheckBox.isSelected());

	    }

		// Only the restrict button is tested, but because the two radios share a button group,
		// selecting "display all" deselects restrict and fires an event from it, so this branch
		// handles both directions.
		if(event.getSource() == mRestrictDimRadioButton )
		 {
			mLowestField.setEnabled(mRestrictDimRadioButton.isSelected());
			mHighestField.setEnabled(mRestrictDimRadioButton.isSelected());
			mLowestField.setOpaque(mRestrictDimRadioButton.isSelected());
			mHighestField.setOpaque(mRestrictDimRadioButton.isSelected());
			mLowestLabel.setEnabled(mRestrictDimRadioButton.isSelected());
			mHighestLabel.setEnabled(mRestrictDimRadioButton.isSelected());
		}
	}

	/**
	 * Builds the dialog contents.
	*/
	protected void init()
	{
		// initVars must run before setDefaults, setUpUI and setFocusTraversalPolicy, since all
		// three use the controls it creates; pack comes last so the size fits the finished layout.
		super.init();

		// Get our panel and add stuff to it.

		JPanel cpPanel = getViewPanel();

		// Initialize the variables.

		initVars();

		// Set up the defaults.

		setDefaults();

		// Set up the UI.

		setUpUI(cpPanel);

		// Set focus traversal policy.

		setFocusTraversalPolicy();

		// Pack the dialog.

		pack();

	}

	/**
	 * Disables Continue while any enabled field is empty.
	*/
	private void canContinueEnable()
	{

		// Only enabled fields are tested, in the order line ID, scatter ID, lowest, highest; the
		// first empty one disables Continue. A disabled lowest field with empty text does not
		// block Continue, and range checks are left to continuePressed.
		if((mIdLineField.isEnabled()) && (mIdLineField.getText().length() == 0))
		{
			enableContinue(false);
		}
		else if((mIdScatterField.isEnabled()) && (mIdScatterField.getText().length() == 0))
		{
			enableContinue(false);
		}
		else if((mLowestField.isEnabled()) && (mLowestField.getText().length() == 0))
		{
			enableContinue(false);
		}
		else if((mHighestField.isEnabled()) && (mHighestField.getText().length() == 0))
		{
			enableContinue(false);
		}
		else
		{
			enableContinue(true);
		}

	} // end private void canContinueEnable()

	/**
	 * Re-checks whether Continue can be enabled when a field is enabled or disabled.
	 * @param evt the event
	 */
	public void propertyChange(PropertyChangeEvent evt)
	{

		// Swing fires "enabled" when setEnabled changes a field, so checking a box that enables an
		// empty ID field disables Continue immediately.
		if(evt.getPropertyName().equals("enabled"))
			canContinueEnable();

	} //public void propertyChange(...

	/**
	 * Sets the FT Policy for this dialog.
	 */
	private void setFocusTraversalPolicy()
	{

		// The vector order is the tab order: scatterplot boxes and field, line-plot boxes and
		// field, the radio group, the two dimension fields, then the command buttons.
		Vector vec = new Vector();
		// Add the panel controls.

		vec.add(mBiplotCheckBox);
		vec.add(mRowPtsCheckBox);
		vec.add(mColPtsCheckBox);
		vec.add(mIdScatterField);
		vec.add(mTransRowCheckBox);
		vec.add(mTransColCheckBox);
		vec.add(mIdLineField);
		vec.add(mPlotDimGroup);
		vec.add(mLowestField);
		vec.add(mHighestField);
		// Command buttons are appended in the order they sit in mCmdButtonPanel, so they always
		// come after the dialog's own controls.
		int len = this.mCmdButtonPanel.getComponentCount();
		for(int i=0;i < len;i++)
		   vec.add(this.mCmdButtonPanel.getComponent(i));
		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vec, false));

	} // end private void setFocusTraversalPolicy()

	/**
	* The main panel.
	*
	* @param cpPanel the panel to lay out
	*/
	private void setUpUI(JPanel cpPanel)
	{
		// Lay out the GUI

		// Set constraints

		GridBagConstraints gbc = new GridBagConstraints();
		// The three group panels are stacked in column 0, rows 0 to 2, and share extra space
		// evenly; the second and third get a group gap above them.
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		int nAlignment = GridBagConstraints.NORTHWEST;

		DialogUtil.addUsingGBL(cpPanel, setUpScatterPlotsPanel(), gbc, 0, 0, 1, 1, nAlignment, null);
		gbc.weighty = 1;
		Insets linePlotsInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(cpPanel, setUpLinePlotsPanel(), gbc, 0, 1, 1, 1, nAlignment, linePlotsInsets);
		Insets dimensionInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(cpPanel, setUpDimensionPanel(), gbc, 0, 2, 1, 1, nAlignment, dimensionInsets);

	} // end of private void setUpUI(JPanel cpPanel)


	/**
	 *	setUpScatterPlotsPanel
	*/
	private JPanel setUpScatterPlotsPanel()
	{
		// Check boxes occupy rows 0 to 2 with no vertical weight, and the ID row at row 3 takes
		// weighty 1, so extra height goes below the check boxes.
		JPanel panel = new JPanel(new GridBagLayout());
	    panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_SCATTERPLOTS")));

	    GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int nAlignment = GridBagConstraints.NORTHWEST;
		Insets insets = DialogUtil.getStandardControlInsets();

		DialogUtil.addUsingGBL( panel, mBiplotCheckBox, gbc, 0, 0, 1, 1, nAlignment, insets );
		DialogUtil.addUsingGBL( panel, mRowPtsCheckBox, gbc, 0, 1, 1, 1, nAlignment, insets );
		DialogUtil.addUsingGBL( panel, mColPtsCheckBox, gbc, 0, 2, 1, 1, nAlignment, insets );
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(panel, setUpIDScatterPanel(), gbc, 0, 3, 1, 1, nAlignment, null);

		DialogUtil.createButtonGroup(panel);

		return panel;

	} // end private JPanel setUpScatterPlotsPanel()

	/**
	 * setUpIDScatterPanel
	*/
	private JPanel setUpIDScatterPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		// The label gets weight 0 and the field weight 1 with fill NONE, so the field keeps its
		// five-column width while its cell absorbs spare width; the label's left inset is nSpacing
		// minus 5.
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int nAlignment = GridBagConstraints.NORTHWEST;
		int nSpacing = DialogUtil.getComponentGroupGap();

	    // ID label on the left.

		Insets idInsets = new Insets(nSpacing,nSpacing-5,nSpacing,nSpacing);
		DialogUtil.addUsingGBL(panel, mIdScatterLabel, gbc, 0, 2, 1, 1, nAlignment, idInsets);

		// The text field on the right.

		Insets idInsets1 = new Insets(nSpacing, 0, nSpacing, nSpacing);
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mIdScatterField, gbc, 1, 2, 1, 1, nAlignment, idInsets1);

		return panel;

	} // end private JPanel setUpIDScatterPanel()


	/**
	 * setUpLinePlotsPanel
	*/
	private JPanel setUpLinePlotsPanel()
	{
		// Built like the scatterplot panel: two check boxes in rows 0 and 1, then the ID sub-panel
		// taking the spare height in row 2.
		JPanel panel = new JPanel(new GridBagLayout());
	    panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_LINE_PLOTS")));

	    GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int nAlignment = GridBagConstraints.NORTHWEST;
		Insets insets = DialogUtil.getStandardControlInsets();

		DialogUtil.addUsingGBL( panel, mTransRowCheckBox, gbc, 0, 0, 1, 1, nAlignment, insets );
		DialogUtil.addUsingGBL( panel, mTransColCheckBox, gbc, 0, 1, 1, 1, nAlignment, insets );
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(panel, setUpIDLinePlotsPanel(), gbc, 0, 2, 1, 1, nAlignment,null);

		DialogUtil.createButtonGroup(panel);

		return panel;

	} // end private JPanel setUpLinePlotsPanel()

	/**
	 * setUpIDLinePlotsPanel
	*/
	private JPanel setUpIDLinePlotsPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int nAlignment = GridBagConstraints.NORTHWEST;

	    // ID label on the left.
		Insets idInsets = new Insets(DialogUtil.getComponentGroupGap(),DialogUtil.getComponentGroupGap()-5,DialogUtil.getComponentGroupGap(),DialogUtil.getComponentGroupGap());
		// Row 2 is the only row in this fresh panel, and GridBagLayout gives empty rows no height,
		// so it sits at the top.
		DialogUtil.addUsingGBL(panel, mIdLineLabel, gbc, 0, 2, 1, 1, nAlignment, idInsets);

		// The text field on the right.

		Insets idInsets1 = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap()-2, DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap());
		// The line field's left inset is the group gap minus 2, so it lines up slightly
		// differently from the scatter field, whose left inset is 0.
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mIdLineField, gbc, 1, 2, 1, 1, nAlignment, idInsets1);

		return panel;

	} // end private JPanel setUpIDLinePlotsPanel()

	/**
	 * setUpDimensionPanel
	*/
	private JPanel setUpDimensionPanel()
	{
		// The two radio buttons sit in rows 0 and 1, and the lowest and highest sub-panel sits
		// beneath them in row 2.
		JPanel panel = new JPanel(new GridBagLayout());
	    panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PLOT_DIMENSIONS")));

	    GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int nAlignment = GridBagConstraints.NORTHWEST;
		Insets insets = DialogUtil.getStandardControlInsets();

		DialogUtil.addUsingGBL( panel, mDisplayAllRadioButton, gbc, 0, 0, 1, 1, nAlignment, insets );
		DialogUtil.addUsingGBL( panel, mRestrictDimRadioButton, gbc, 0, 1, 1, 1, nAlignment, insets );
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(panel, setUpDimPanel(), gbc, 0, 2, 1, 1, nAlignment, insets);

		return panel;

	} // end private JPanel setUpDimensionPanel()

	/**
	 * setUpDimPanel
	*/
	private JPanel setUpDimPanel()
	{
		// Lays out a 2x2 grid of label and field; labels are indented by nSpacing plus 5 so they
		// sit under the radio buttons' text.
		JPanel panel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0;
		int nAlignment = GridBagConstraints.NORTHWEST;
		int nSpacing = DialogUtil.getComponentGroupGap();

	    // Lowest dimension label on the left.

		Insets lowInsets = new Insets(nSpacing, nSpacing+5, nSpacing, nSpacing);
		DialogUtil.addUsingGBL(panel, mLowestLabel, gbc, 0, 0, 1, 1, nAlignment, lowInsets);

		// Textfield on the right.

		Insets fontInsets = new Insets(nSpacing, 0, nSpacing, nSpacing);
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(panel, mLowestField, gbc, 1, 0, 1, 1, nAlignment, fontInsets);

		// Highest dimension label on the left.
		gbc.weighty = 0;
		gbc.weightx = 0;
		// The second row has no top inset, so the highest pair sits directly under the lowest
		// pair's bottom inset instead of doubling the gap.
		Insets lowInsets1 = new Insets( 0,nSpacing+5, nSpacing, 0);
		DialogUtil.addUsingGBL(panel, mHighestLabel, gbc, 0, 1, 1, 1, nAlignment, lowInsets1);

		// Textfield on the right.

		Insets fontInsets1 = new Insets(0, 0, nSpacing, nSpacing);
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(panel, mHighestField, gbc, 1, 1, 1, 1, nAlignment, fontInsets1);

		return panel;

	} // end private JPanel setUpDimPanel()

	/**
	 * initVars
	*/
	private void initVars()
	{
		// Plot dimension radio buttons.

		mDisplayAllRadioButton = new JRadioButton(new ToggleButtonAction(this, ALL_DIM_KEY));
		// Radio buttons get their item listener later, after both are placed in mPlotDimGroup.
		mRestrictDimRadioButton = new JRadioButton(new ToggleButtonAction(this, RESTRCIT_DIM_KEY));

		mBiplotCheckBox = new JCheckBox(new ToggleButtonAction(this, BIPLOT_KEY));
		mBiplotCheckBox.addItemListener(this);

		mRowPtsCheckBox = new JCheckBox(new ToggleButtonAction(this, ROW_PTS_KEY));
		mRowPtsCheckBox.addItemListener(this);

		mColPtsCheckBox = new JCheckBox(new ToggleButtonAction(this, COL_PTS_KEY));
		mColPtsCheckBox.addItemListener(this);

		mTransRowCheckBox = new JCheckBox(new ToggleButtonAction(this, TRANS_ROW_KEY));
		mTransRowCheckBox.addItemListener(this);

		mTransColCheckBox = new JCheckBox(new ToggleButtonAction(this, TRANS_COL_KEY));
		mTransColCheckBox.addItemListener(this);


		mIdScatterField = new IntTextField(0,60,true);
		mIdScatterField.addFocusListener(this);
		mIdLineField = new IntTextField(0,20,true);
		mIdLineField.addFocusListener(this);
		// Any focus listener that is itself an IntTextField is removed from the lowest field, so
		// on focus only this dialog's focusGained runs for it; the two ID fields keep their own
		// listeners.
		mLowestField = new IntTextField(1,98,true);
		// Replace the field's own focus handling with this dialog's.
		FocusListener[] listeners = mLowestField.getFocusListeners();

				 if(listeners != null)
				 {
				 	for(int i = 0 ; i < listeners.length ;i++)
					{
				 	  FocusListener listener = listeners[i];
				 	  if(listener instanceof IntTextField)
				 		 mLowestField.removeFocusListener(listener);
				 	}
				 }
				 mLowestField.addFocusListener(this);

		// The highest field gets the same listener replacement as the lowest field.
		mHighestField = new IntTextField(2,99,true);
		listeners = mHighestField.getFocusListeners();

				 if(listeners != null)
				 {
				 	for(int i = 0 ; i < listeners.length ;i++)
					{
				 	  FocusListener listener = listeners[i];
				 	  if(listener instanceof IntTextField)
				 		 mHighestField.removeFocusListener(listener);
				 	}
				 }
				 mHighestField.addFocusListener(this);

		// Set the columns to be 5.

		mLowestField.setColumns(5);
		mHighestField.setColumns(5);
		mIdLineField.setColumns(5);
		mIdScatterField.setColumns(5);

		mIdLineLabel = new JLabel(getResString("IDS_ID_LINE_PLOTS"));
		mIdScatterLabel = new JLabel(getResString("IDS_ID_SCATTERPLOT"));
		mLowestLabel = DialogUtil.createLabel( this, "IDS_LOWEST_DIM" );
		mHighestLabel = DialogUtil.createLabel( this, "IDS_HIGHEST_DIM" );
		// Tying each label to its field lets the label's mnemonic move focus into that field.
		mLowestLabel.setLabelFor(mLowestField);
		mHighestLabel.setLabelFor(mHighestField);

		//register with controller
		mLowestField.setAction(new TextFieldAction(mParentDlg, LOW_DIM_KEY));
		// Each numeric field's action is bound to the parent dialog under its key, not to this
		// sub-dialog.
		mHighestField.setAction(new TextFieldAction(mParentDlg, HIGHEST_DIM_KEY));
		mIdLineField.setAction(new TextFieldAction(mParentDlg, LINE_PLOT_KEY));
		mIdScatterField.setAction(new TextFieldAction(mParentDlg, SCATTER_PLOT_KEY));

		// Put the controls in the right buttonGroup.

		mPlotDimGroup = new SpssButtonGroup();
		mPlotDimGroup.add(mDisplayAllRadioButton);
		mPlotDimGroup.add(mRestrictDimRadioButton);

		// Registering these listeners before setDefaults runs means its setText and setEnabled
		// calls already pass through canContinueEnable, so Continue starts in the right state.
		mIdScatterField.getDocument().addDocumentListener(this);
		mIdLineField.getDocument().addDocumentListener(this);

		mLowestField.getDocument().addDocumentListener(this);
		mHighestField.getDocument().addDocumentListener(this);

		mDisplayAllRadioButton.addItemListener(this);
		mRestrictDimRadioButton.addItemListener(this);

		// These listeners catch enable and disable changes made in itemStateChanged and
		// setDefaults, which do not change any text.
		mIdLineField.addPropertyChangeListener(this);
		mIdScatterField.addPropertyChangeListener(this);
		mLowestField.addPropertyChangeListener(this);
		mHighestField.addPropertyChangeListener(this);

	} // end private void initVars()

	/**
	 * showDialog
	 * @param msg the warning text to show
	*/
	private void showDialog(String msg) {

		SpssAlertOptionPane.showWarningMessageDialog(this, msg, VersionInfo.getAppVersionString());

	}

	/**
	 * setDefaults
	*/
	private void setDefaults()
	{

		// Defaults: biplot checked, all dimensions shown, both ID fields filled with "20", the
		// line-plot ID field and both dimension fields disabled and flat.
		mBiplotCheckBox.setSelected(true);
		mDisplayAllRadioButton.setSelected(true);

		mIdLineLabel.setEnabled(false);
		mIdScatterLabel.setEnabled(true);

		mIdLineField.setEnabled(false);
		mIdLineField.setOpaque(false);

		mLowestField.setEnabled(false);
		mHighestField.setEnabled(false);

		mLowestLabel.setEnabled(false);
		mHighestLabel.setEnabled(false);

		mLowestField.setOpaque(false);
		mHighestField.setOpaque(false);

		mIdLineField.setText(ID_LINE_PLOTS_DEFAULT);
		mIdScatterField.setEnabled(true);
		mIdScatterField.setText(ID_SCATTER_PLOT_DEFAULT);

		//Principal was chosen then disable biplot option

		Boolean principal = ((CorrespondenceAnalysisDlg)mParentDlg).getDialogDataModel().getBoolean("IDS_PRINCIPAL");

		// A null value is treated as false; when the parent's model reports principal as true, the
		// biplot box is disabled but stays checked from the line above.
		if(principal != null && principal.booleanValue() == true)
		{
			mBiplotCheckBox.setEnabled(false);
		}
		else
		{
			mBiplotCheckBox.setEnabled(true);
		}

	} // end private void setDefaults()

	/**
	 *	Check the number for validity and range.
	 */
	private boolean isValidNumber(int nLength, JTextField field, int nMaxDim){
		// The field must be non-empty, parse as an int and be non-zero. The highest field may
		// equal nMaxDim, but the lowest must be below it: with nMaxDim 2, lowest 1 and highest 2
		// pass, while lowest 2 or highest 3 fail.
		try {
			// For an empty field there is nothing to select, so it only requests focus.
			if(nLength == 0){
				showDialog(getResString("ERR_INVALID_DIM_MSG"));

				field.requestFocus();
				return false;
			 }
			 else {
			 	 int ndim = -1;
			 	 boolean isInRange = false;

			 	 ndim = Integer.parseInt(field.getText());

			 	 // isInRange is true when the value goes past the limit, and the check below
			 	 // rejects exactly those values.
			 	 if(field == mHighestField)
				 	isInRange =  (ndim > nMaxDim) ? true : false;
			 	 else
			 	 	isInRange =  (ndim >= nMaxDim) ? true : false;

				 if(ndim != 0  && !isInRange)
				 {
				 	return true;
				 }
				 else
				 {
					showDialog( getResString("ERR_INVALID_DIM_MSG") );
					field.grabFocus();
					field.setSelectionStart(0);
					field.setSelectionEnd(field.getText().length());
					return false;
				 }
			 }//else
		}catch (Exception e) {

			// Any parse failure, such as text too large for an int, gets the same warning and text
			// selection as an out-of-range value.
			showDialog(getResString("ERR_INVALID_DIM_MSG"));
			field.grabFocus();
			field.setSelectionStart(0);
			field.setSelectionEnd(field.getText().length());
			return false;
		}
	}//private boolean isValidNumber(...

    }
