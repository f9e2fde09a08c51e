/*
 * Builds a shared Options sub dialog whose subclasses create every widget and panel in initVars.
 * After that, init sets defaults, places the panels on a grid and fixes the focus order.
 * Supplementary cases are kept as strings in the list of mBasicACRWidget, either a single case
 * number or a range written as "first - last". Add, change, remove and selection events move
 * values between that list and the three case text fields, while item events enable or disable the
 * fields tied to a chosen radio button or combo entry. Most edits and item changes end in the
 * subclass hook updateContinue, and failed checks are reported through the abstract warning hooks.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling;

import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 *  This class is the "Options" sub dialog used by MCA, and Optimal Scaling
 * for Variable Level sub dialog
 * 
 */
public abstract class BaseOptionsSubDlg extends BaseSubDialog 
	implements FocusListener,DocumentListener, IBasicACRListener,
			   ItemListener,ActionListener
{
	/**
	 * Used to clear text fields after a list entry is added, changed or removed.
	 */
	private static final String EMPTY_STR = "";
	/**
	 * SPACE and HYPHEN form the " - " separator between the two numbers of a range entry. Removal
	 * and selection handling treat an entry containing a hyphen as a range and split it at its
	 * first space.
	 */
	private static final String SPACE = " ";
	private static final String HYPHEN = "-";
	
	/**
	 * itemStateChanged enables First and Last only while mRangeOfCasesRadio is selected, and the
	 * single-case field only while it is not.
	 */
	protected JRadioButton mRangeOfCasesRadio;
	protected JLabel mFirstLabel;
	protected ContextEnabledTextField mFirstTextField;
	protected JLabel mLastLabel;
	protected ContextEnabledTextField mLastTextField;
	protected JRadioButton mSingleCaseRadio;
	protected ContextEnabledTextField mSingleCaseTextField;
	/**
	 * Holds the list of case entries and its Add, Change and Remove buttons; its events arrive in
	 * acrEventOccured.
	 */
	protected BasicACRWidget mBasicACRWidget;
	
	protected JLabel mConvergenceLabel;
	protected FloatTextField mConvergenceTextField;
	protected JLabel mMaximumIterationsLabel;
	protected ContextEnabledTextField mMaximumIterationsTextField;
	
	protected JRadioButton mVariableLabelsRadio;
	protected JRadioButton mVariableNamesRadio;
	protected JLabel mLimitForLengthLabel;
	protected IntTextField mLimitForLengthTextField;
	
	/**
	 * These groups are entered as single entries of the focus order built in setTabTraversal.
	 */
	protected SpssButtonGroup mSuppObjectsGroup; 
	protected SpssButtonGroup mLabelPlotsGroup; 
	protected SpssButtonGroup mPlotDimsGroup; 
	protected SpssButtonGroup mRotationGroup;
	
	protected JComboBox mNormalizationMethodCombo;
	protected JLabel mNormCustomValue;
	protected FloatTextField mNormCustomValueEdit;
	
	protected JRadioButton mPlotDimDisplayAll;
	protected JRadioButton mPlotDimRestrict;
	protected JLabel mPlotDimLoDim;
	protected IntTextField mPlotDimLoDimEdit;
	protected JLabel mPlotDimHiDim;
	protected IntTextField mPlotDimHiDimEdit;
	
	protected JComboBox mConfigurationCombo;
	protected JButton mConfigFileButton;
	protected FileTextField mConfigFile;
	
	/**
	 * Combo items are matched against these arrays by position: only the item equal to
	 * mNormMethodArr[4] enables the custom value field, and any item other than
	 * mConfigOptionsArr[0] enables the configuration file controls.
	 */
	protected String[] mNormMethodArr;
	protected String[] mConfigOptionsArr;
	
	// Widgets for Rotation grid box
	protected JRadioButton mNoneRadio;
	protected JRadioButton mVarimaxRadio;
	protected JRadioButton mObliminRadio;
	protected JLabel mDeltaLabel;
	protected FloatTextField mDeltaFloatEdit;
	protected JRadioButton mQuartimaxRadio;
	protected JRadioButton mEquimaxRadio;
	protected JRadioButton mPromaxRadio;
	protected JLabel mKappaLabel;
	protected FloatTextField mKappaFloatEdit;
	protected JCheckBox mKaiserCheck;
	
	/**
	 * These panels are not created in this class. initVars in a subclass must create them before
	 * init runs the setup methods, which add widgets into them.
	 */
	protected JPanel mNormMethodPanel;
	protected JPanel mConfigPanel;
	protected JPanel mPlotDimPanel;
	protected JPanel mRotationPanel;
	protected JPanel mSuppObjectsPanel;
	protected JPanel mCriteriaPanel;
	protected JPanel mLabelPlotsByPanel;

	/**
	 * After the base constructor, the dialog is sized to its contents and positioned relative to
	 * the parent dialog.
	 */
	public BaseOptionsSubDlg(BaseProcedureDialog parentDialog, 
							 String resKey, boolean useHelp) 
	{
		super(parentDialog, resKey, useHelp);
		pack();
		setLocationRelativeTo(parentDialog);
	}
	
	/*
	 * Abstract methods
	 */
	abstract protected void initVars();
	abstract protected void setDefaults();
	abstract protected void updateContinue();
	abstract protected void showValueOutOfRangeWarning();
	abstract protected void showInvalideRangeWarning();
	
	/*
	 * (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent fe)
	{
		if(fe.getSource().equals(mFirstTextField))
		{
			mFirstTextField.selectAll();
		}
		else if(fe.getSource().equals(mLastTextField))
		{
			mLastTextField.selectAll();
		}
		else if(fe.getSource().equals(mSingleCaseTextField))
		{
			mSingleCaseTextField.selectAll();
		}
		else if(fe.getSource().equals(mConvergenceTextField))
		{
			mConvergenceTextField.selectAll();
		}
		else if(fe.getSource().equals(mMaximumIterationsTextField))
		{
			mMaximumIterationsTextField.selectAll();
		}
		else if(fe.getSource().equals(mLimitForLengthTextField))
		{
			mLimitForLengthTextField.selectAll();
		}
	}

	public void focusLost(FocusEvent fe)
	{
		// no need to implement this method
	}
	
	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	public void insertUpdate(DocumentEvent de)
	{
		if (de.getDocument().equals(mFirstTextField.getDocument())) 
		{
			updateAddChangeButton();
			mBasicACRWidget.setRemoveEnabled(false);
		}
		else if (de.getDocument().equals
					(mLastTextField.getDocument())) 
		{
			updateAddChangeButton();
			mBasicACRWidget.setRemoveEnabled(false);
		} 
		else if (de.getDocument().equals
					(mSingleCaseTextField.getDocument())) 
		{
			updateAddChangeButton();
			mBasicACRWidget.setRemoveEnabled(false);
		}
		else
		{
			updateContinue();
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	public void removeUpdate(DocumentEvent de) 
	{
		if (de.getDocument().equals(mFirstTextField.getDocument())) 
		{
			updateAddChangeButton();
			mBasicACRWidget.setRemoveEnabled(false);
		} 
		else if (de.getDocument().equals
					(mLastTextField.getDocument())) 
		{
			updateAddChangeButton();
			mBasicACRWidget.setRemoveEnabled(false);
		}
		else if (de.getDocument().equals
					(mSingleCaseTextField.getDocument())) 
		{
			updateAddChangeButton();
			mBasicACRWidget.setRemoveEnabled(false);
		} 
		else
		{
			updateContinue();
		}
	}

	public void changedUpdate(DocumentEvent de) 
	{
		// Plain text components do not fire these events
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent ie)
	{
		boolean enableControls;
		if(ie.getSource() == mVariableLabelsRadio ||
		   ie.getSource() == mVariableNamesRadio)
		{
			// Set the enabled state of the editable numeric field
			enableControls = mVariableLabelsRadio.isSelected();
			mLimitForLengthLabel.setEnabled(enableControls);		
			mLimitForLengthTextField.setEnabled(enableControls);	
			// Opacity follows the enabled state, so a disabled field does not paint its own
			// background.
			mLimitForLengthTextField.setOpaque(enableControls);
		}
		else if(ie.getSource() == mRangeOfCasesRadio ||
				ie.getSource() == mSingleCaseRadio)
		{
			// Set the enabled state of the editable numeric field
			enableControls = mRangeOfCasesRadio.isSelected();
			mFirstTextField.setEnabled(enableControls);	
			mFirstTextField.setOpaque(enableControls);
			mLastTextField.setEnabled(enableControls);		
			mLastTextField.setOpaque(enableControls);
			
			// The single-case field takes the opposite state to the range fields. Add and Change
			// are then recomputed for whichever mode is now active.
			enableControls = !enableControls;
			mSingleCaseTextField.setEnabled(enableControls);	
			mSingleCaseTextField.setOpaque(enableControls);
			updateAddChangeButton();
		}
		else if(ie.getSource() == mPlotDimDisplayAll ||
				ie.getSource() == mPlotDimRestrict)
		{
			// Set the enabled state of the editable numeric field
			enableControls = mPlotDimRestrict.isSelected();
			mPlotDimHiDim.setEnabled(enableControls);	
			mPlotDimHiDimEdit.setEnabled(enableControls);	
			mPlotDimHiDimEdit.setOpaque(enableControls);
			
			mPlotDimLoDim.setEnabled(enableControls);
			mPlotDimLoDimEdit.setEnabled(enableControls);
			mPlotDimLoDimEdit.setOpaque(enableControls);
		}
		else if(ie.getSource() == mNormalizationMethodCombo)
		{
			// Picking the combo entry equal to mNormMethodArr[4] enables the custom value label
			// and field. Any other entry, for example mNormMethodArr[0], disables them.
			enableControls = mNormalizationMethodCombo.getSelectedItem().
				toString().equals(mNormMethodArr[4]);
			mNormCustomValue.setEnabled(enableControls);
			mNormCustomValueEdit.setEnabled(enableControls);	
			mNormCustomValueEdit.setOpaque(enableControls);
		}
		else if(ie.getSource() == mConfigurationCombo)
		{
			// enableControls is true for the first configuration entry, and there the file button
			// and field are disabled; any other entry enables them.
			enableControls = mConfigurationCombo.getSelectedItem().
				toString().equals(mConfigOptionsArr[0]);
			mConfigFileButton.setEnabled(!enableControls);
			mConfigFile.setEnabled(!enableControls);	
		}
		else if(ie.getSource() == mObliminRadio)
		{
			// Each of the next three branches follows a single radio. Because a radio also fires
			// when it is deselected, choosing another rotation disables the Delta or Kappa field
			// again. The Kaiser box is disabled while None is selected.
			mDeltaLabel.setEnabled(mObliminRadio.isSelected());
			mDeltaFloatEdit.setEnabled(mObliminRadio.isSelected());
		}
		else if(ie.getSource() == mPromaxRadio)
		{
			mKappaLabel.setEnabled(mPromaxRadio.isSelected());
			mKappaFloatEdit.setEnabled(mPromaxRadio.isSelected());
		}
		else if(ie.getSource() == mNoneRadio)
		{
			mKaiserCheck.setEnabled(!mNoneRadio.isSelected());
		}
		updateContinue();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.ui.controls.IBasicACRListener#acrEventOccured(
	 * com.qualara.java_client.ui.controls.BasicACREvent)
	 */
	public void acrEventOccured(BasicACREvent acrEvent)
	{
		// processAddButtonPress returns true on a validation error. This block therefore runs when
		// no error was found and the fields have been cleared: all three buttons go off and focus
		// moves to the list.
		if(acrEvent.getEventType() == BasicACREvent.EventType.addButtonPress)
		{
			if(!processAddButtonPress())
			{
				mBasicACRWidget.setAddEnabled(false);
				mBasicACRWidget.setChangeEnabled(false);
				mBasicACRWidget.setRemoveEnabled(false);
				mBasicACRWidget.getList().requestFocus();
			}
		}
		else if(acrEvent.getEventType() == 
									BasicACREvent.EventType.changeButtonPress)
		{
			// Same handling as for Add when the change succeeds, except that focus is not moved.
			if(!processChangeButtonPress())
			{
				mBasicACRWidget.setAddEnabled(false);
				mBasicACRWidget.setChangeEnabled(false);
				mBasicACRWidget.setRemoveEnabled(false);
			}
		}
		else if(acrEvent.getEventType() == 
									BasicACREvent.EventType.removeButtonPress)
		{
			// Remove is turned off once the selected entries are deleted.
			processRemoveButtonPress();
			mBasicACRWidget.setRemoveEnabled(false);
		}
		else if(acrEvent.getEventType() == 
								BasicACREvent.EventType.listSelectionValueChange)
		{
			// The setText calls inside processListSelectionValueChange can reach this class's
			// document handlers, which turn Remove off. The button states are therefore set
			// afterwards here: Add and Change go off, and Remove stays on while the list has any
			// entries.
			processListSelectionValueChange();
			mBasicACRWidget.setAddEnabled(false);
			mBasicACRWidget.setChangeEnabled(false);
			mBasicACRWidget.setRemoveEnabled
				(mBasicACRWidget.getList().getModel().getSize() > 0 ? true :
																	  false);
			mBasicACRWidget.getList().requestFocus();
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#init()
	 */
	protected void init()
	{
		// Order matters: the widgets and panels from initVars must exist before setDefaults,
		// layout and the focus order use them, and pack runs last so the dialog fits the finished
		// layout.
		super.init();

		initVars();
		setDefaults();
		addComponentsToPanel(getViewPanel());
		setTabTraversal();
		pack();
	}
	
	/**
	 * method to find whether the text string entered is zero or not
	 * @param integerString
	 * @return true if number is zero
	 */
	protected boolean isTextZero(String integerString)
	{
		// Integer.parseInt throws NumberFormatException, not caught here, for text that is not a
		// decimal int, such as "" or "1.5". Text like "000" counts as zero.
		boolean b = false;
		int num = Integer.parseInt(integerString);
		if (0 == num)
		{
			b = true;
		}
        return b;
	}
	
	/**
	 * method to find whether the value entered is too big or not
	 * @param integerString
	 * @return true if number is bigger than displayable value
	 */
	protected boolean isTextTooBig(String integerString)
	{
		// The limit is 99999999: "99999999" is accepted and "100000000" is too big. Text beyond
		// the int range makes parseInt throw before the comparison.
		boolean b = false;
		int num = Integer.parseInt(integerString);
		if (num > 99999999)
		{
			b = true;
		}
        return b;
	}

	/**
	 * method to find whether the min and max value combination
	 * in the text field is invalid or not
	 * @return true if invalid
	 */
	protected boolean isRangeInvalid()
	{
		// Both bounds are read as BigDecimal, whose compareTo returns -1, 0 or 1, so the range is
		// invalid only when last is smaller. For example, first 10 and last 5 give -1 (invalid),
		// while 5 and 5 give 0 (valid). Empty text makes the BigDecimal constructor throw
		// NumberFormatException.
		BigDecimal firstDecimal = new BigDecimal(mFirstTextField.getText());
		BigDecimal lastDecimal = new BigDecimal(mLastTextField.getText());
		
		return lastDecimal.compareTo(firstDecimal) == -1 ;
	}


	//***************************************************************
	//**************  private methods - from Dialog  **********
	//***************************************************************
	private boolean processChangeButtonPress()
	{
		// Replaces the selected list entry with the values in the active fields and returns true
		// if a warning was shown. In range mode the bound order is checked first; on the first
		// failure the offending field is selected and focused.
		boolean errorFound = false;
		if (mRangeOfCasesRadio.isSelected()) 
		{
			if (isRangeInvalid()) 
			{
				showInvalideRangeWarning();
				mFirstTextField.selectAll();
				mFirstTextField.requestFocus();
				errorFound = true;
			}
			// As in the add path, each value is tested for zero and for size, and each check runs
			// only if no earlier one failed.
			if (!errorFound && (isTextZero(mFirstTextField.getText()) ||
								isTextTooBig(mFirstTextField.getText()))) 
			{
				showValueOutOfRangeWarning();
				mFirstTextField.selectAll();
				mFirstTextField.requestFocus();
				errorFound = true;
			}
			if (!errorFound && (isTextZero(mLastTextField.getText()) ||
								isTextTooBig(mLastTextField.getText()))) 
			{
				showValueOutOfRangeWarning();
				mLastTextField.selectAll();
				mLastTextField.requestFocus();
				errorFound = true;
			}
			if (!errorFound)
			{
				// The entry is built as "first - last", for example "12 - 30", which is the form
				// processListSelectionValueChange splits back apart.
				String str = mFirstTextField.getText() +
							 SPACE + HYPHEN + SPACE + 
							 mLastTextField.getText(); 
				// Removing and then inserting at the same index keeps the entry in its place in
				// the list.
				int listIndex = mBasicACRWidget.getListSelectedIndex();
				mBasicACRWidget.removeListItemAt(listIndex);
				mBasicACRWidget.addListItemAt(listIndex , str);
				mFirstTextField.setText(EMPTY_STR);
				mLastTextField.setText(EMPTY_STR);
			}
		} 
		else if (mSingleCaseTextField.isEnabled()) 
		{
			if (isTextZero(mSingleCaseTextField.getText())) 
			{
				showValueOutOfRangeWarning();
				errorFound = true;
			} 
			else {
				int selIndex = mBasicACRWidget.getListSelectedIndex();
				String singleCaseValue = mSingleCaseTextField.getText();
				mBasicACRWidget.removeListItemAt(selIndex);
				mBasicACRWidget.addListItemAt(selIndex , singleCaseValue);
				mSingleCaseTextField.setText(EMPTY_STR);
			}
		}
		return errorFound;
	}

	/**
	 * Walks the selected indices from last to first, so a removal never shifts entries still
	 * waiting to be removed. For example, with indices 1 and 3, removing 3 first leaves index 1
	 * valid. For each entry the matching inputs are cleared: the range fields for a hyphenated
	 * entry, the single-case field otherwise.
	 */
	private void processRemoveButtonPress()
	{
		String currentValue = null;
		int[] selIndices = mBasicACRWidget.getList().getSelectedIndices();
		for (int i = selIndices.length - 1; i >= 0; i--) 
		{
			currentValue = (String)mBasicACRWidget.getListItemAt(selIndices[i]);
			if (currentValue.contains(HYPHEN)) 
			{
				mFirstTextField.setText(EMPTY_STR);
				mLastTextField.setText(EMPTY_STR);
			} 
			else
			{
				mSingleCaseTextField.setText(EMPTY_STR);
			}
			mBasicACRWidget.removeListItemAt(selIndices[i]);
		}
	}

	private void processListSelectionValueChange()
	{
		// A lone selected entry is loaded back into the fields and the radios switch to its kind.
		// With no selection or several, all three fields are cleared.
		if (mBasicACRWidget.getList().getSelectedIndices().length == 1) 
		{
			if (mBasicACRWidget.getListSelectedIndex() != -1) 
			{
				String currentValue = (String)mBasicACRWidget.getListItemAt
							(mBasicACRWidget.getListSelectedIndex());
				
				// For "12 - 30" the first space is at index 2, so firstValue is "12" and
				// secondValue starts at 2 + 3 = 5, giving "30". The 3 skips the space, the hyphen
				// and the second space.
				if (currentValue.contains(HYPHEN))
				{
					String firstValue = 
						currentValue.substring(0, currentValue.indexOf(SPACE ));
					String secondValue = 
						currentValue.substring
						(currentValue.indexOf(SPACE ) + 3, 
																currentValue.length());
					
					// The radio and the field states are both set here directly, matching the
					// states itemStateChanged gives for that radio.
					mRangeOfCasesRadio.setSelected(true);
					mFirstTextField.setEnabled(true);
					mFirstTextField.setOpaque(true);
					mLastTextField.setEnabled(true);
					mLastTextField.setOpaque(true);
					mSingleCaseTextField.setEnabled(false);
					mSingleCaseTextField.setOpaque(false);
					mFirstTextField.setText(firstValue );
					mLastTextField.setText(secondValue);
				} 
				else 
				{
					mSingleCaseRadio.setSelected(true);
					mFirstTextField.setEnabled(false);
					mFirstTextField.setOpaque(false);
					mLastTextField.setEnabled(false);
					mLastTextField.setOpaque(false);
					mSingleCaseTextField.setEnabled(true);
					mSingleCaseTextField.setOpaque(true);
					mSingleCaseTextField.setText(currentValue);
				}
			}
		} 
		else 
		{
			mFirstTextField.setText(EMPTY_STR);
			mLastTextField.setText(EMPTY_STR);
			mSingleCaseTextField.setText(EMPTY_STR);
		}
	}

	/**
	 * Add needs the active field or fields to be non-empty, and Change also needs a list
	 * selection. If neither the single-case field nor both range fields are enabled, the buttons
	 * keep their current state.
	 */
	private void updateAddChangeButton()
	{
		if (mSingleCaseTextField.isEnabled()) 
		{
			mBasicACRWidget.setAddEnabled
				(mSingleCaseTextField.getText().length() > 0);
			
			mBasicACRWidget.setChangeEnabled
				(mSingleCaseTextField.getText().length() > 0 && 
				mBasicACRWidget.getListSelectedIndex() != -1);
		} 
		else if (mFirstTextField.isEnabled() && mLastTextField.isEnabled()) 
		{
			mBasicACRWidget.setAddEnabled(mFirstTextField.getText().length() > 0 && 
					mLastTextField.getText().length() > 0);
			mBasicACRWidget.setChangeEnabled(mFirstTextField.getText().length() > 0 && 
					mLastTextField.getText().length() > 0 && 
					mBasicACRWidget.getListSelectedIndex() != -1);
		}
	}

	/**
	 * Appends a new entry at the end of the list after the same range checks as
	 * processChangeButtonPress, and returns true if a warning was shown. In single-case mode both
	 * zero and too-big values are rejected, and the entry stores the text as typed.
	 */
	private boolean processAddButtonPress()
	{
		boolean errorFound = false;
		if (mRangeOfCasesRadio.isSelected()) 
		{
			if (isRangeInvalid()) 
			{
				showInvalideRangeWarning();
				mFirstTextField.selectAll();
				mFirstTextField.requestFocus();
				errorFound = true;
			}
			if (!errorFound && (isTextZero(mFirstTextField.getText()) ||
								isTextTooBig(mFirstTextField.getText()))) 
			{
				showValueOutOfRangeWarning();
				mFirstTextField.selectAll();
				mFirstTextField.requestFocus();
				errorFound = true;
			}
			if (!errorFound && (isTextZero(mLastTextField.getText()) ||
								isTextTooBig(mLastTextField.getText())))
			{
				showValueOutOfRangeWarning();
				mLastTextField.selectAll();
				mLastTextField.requestFocus();
				errorFound = true;
			}
			if (!errorFound)
			{
				String str = mFirstTextField.getText() +
							 SPACE + HYPHEN + SPACE + 
							 mLastTextField.getText();
				// Inserting at getListItemCount() places the entry after all existing ones.
				mBasicACRWidget.addListItemAt
					(mBasicACRWidget.getListItemCount(), str);
				mFirstTextField.setText(EMPTY_STR);
				mLastTextField.setText(EMPTY_STR);
			}
		} 
		else if (mSingleCaseTextField.isEnabled()) 
		{
			if (isTextZero(mSingleCaseTextField.getText()) ||
				isTextTooBig(mSingleCaseTextField.getText()))
			{
				showValueOutOfRangeWarning();
				errorFound = true;
			} 
			else
			{
				mBasicACRWidget.addListItemAt(mBasicACRWidget.getListItemCount(),
									mSingleCaseTextField.getText());
				mSingleCaseTextField.setText(EMPTY_STR);
			}
		}
		return errorFound;
	}
	
	//***************************************************************
	//**************  private methods - panel creators  *************
	//***************************************************************
	/**
	 * Add widgets to the panel 
	 * @param mainPanel
	 */
	private void addComponentsToPanel(JPanel mainPanel)
	{
		// The supplementary objects panel fills column 0 over rows 0 to 2. The normalization,
		// criteria and label-plots panels fill column 1 at rows 0, 1 and 2, each currentRow++
		// advancing after placement. Row 3 holds plot dimensions and rotation, and row 4 the
		// configuration panel across both columns.
		GridBagConstraints gridConstraints = new GridBagConstraints();
		gridConstraints.weightx = 1.0;
		gridConstraints.weighty = 1.0;
		gridConstraints.fill = GridBagConstraints.BOTH;
		int currentRow = 0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets stdInsets = DialogUtil.getStandardControlInsets();
		
		// currentRow is not advanced here, so the next panel also starts on row 0, in column 1.
		JPanel tmpPanel = setupSuppObjectsPanel();
		DialogUtil.addUsingGBL(mainPanel, tmpPanel, gridConstraints, 0, 
					currentRow, 1, 3, anchor, stdInsets);
		tmpPanel = setupNormMethodPanel();
		DialogUtil.addUsingGBL(mainPanel, tmpPanel, gridConstraints, 1, 
				currentRow++, 1, 1, anchor, stdInsets);
		tmpPanel = setupCriteriaPanel();
		DialogUtil.addUsingGBL(mainPanel, tmpPanel, gridConstraints, 1, 
				currentRow++, 1, 1, anchor, stdInsets);
		tmpPanel = setupLabelPlotsByPanel();
		DialogUtil.addUsingGBL(mainPanel, tmpPanel, gridConstraints, 1, 
				currentRow++, 1, 1, anchor, stdInsets);
		tmpPanel = setupPlotDimPanel();
		JPanel tmpPanel2 = setupRotationPanel();
		// If setupRotationPanel, which subclasses may override, returns null, the plot dimension
		// panel spans both columns of row 3.
		int width = (tmpPanel2 != null) ? 1 : 2;
		DialogUtil.addUsingGBL(mainPanel, tmpPanel, gridConstraints, 0, 
				currentRow, width, 1, anchor, stdInsets);
		if(tmpPanel2 != null)
		{
			DialogUtil.addUsingGBL(mainPanel, tmpPanel2, gridConstraints, 1, 
					currentRow, 1, 1, anchor, stdInsets);
		}
		currentRow++;
		tmpPanel = setupConfigPanel();
		DialogUtil.addUsingGBL(mainPanel, tmpPanel, gridConstraints, 0, 
				currentRow, 2, 1, anchor, stdInsets);
	}
		
	/**
	 * Returns the normalization method grid box panel
	 * @param No param
	 * @return JPanel
	 */
	private JPanel setupNormMethodPanel()
	{
		// The combo spans both columns of row 0. Row 1 puts the custom value label in column 0 and
		// its field at the right edge of column 1. The field is then replaced by the panel
		// PanelFactory.setupMnemonickey returns for the label bound to the combo.
		GridBagConstraints gridConstraints = new GridBagConstraints();
		int nextGridYPos = 0;
		gridConstraints.weightx = 1.0;
		gridConstraints.weighty = 0.0;
		gridConstraints.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.LINE_START;
		Insets stdInsets = DialogUtil.getStandardControlInsets();
			
		DialogUtil.addUsingGBL(mNormMethodPanel, mNormalizationMethodCombo, 
			gridConstraints, 0, nextGridYPos++, 2, 1, anchor, stdInsets);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.weightx = 0.0;
		DialogUtil.addUsingGBL(mNormMethodPanel, mNormCustomValue, 
				gridConstraints, 0, nextGridYPos, 1, 1, anchor, stdInsets);
		DialogUtil.addUsingGBL(mNormMethodPanel, mNormCustomValueEdit, 
				gridConstraints, 1, nextGridYPos++, 1, 1, GridBagConstraints.LINE_END, stdInsets);
			
        JLabel mnemonicLabel = DialogUtil.createLabel(mParentDlg, "IDS_MCA_OPTS_NORM_METHOD");
        mnemonicLabel.setLabelFor(mNormalizationMethodCombo);
        mNormMethodPanel = PanelFactory.setupMnemonickey(mNormMethodPanel, 
        		mnemonicLabel);

		return mNormMethodPanel;
	}
		
	/**
	 * Returns the configuration grid box panel
	 * @param No param
	 * @return JPanel
	 */
	private JPanel setupConfigPanel()
	{
		// Lays out one row of combo, file button and file field. The field gets weight 1 and takes
		// most spare width, the button keeps its size, and the combo gets a small share.
		GridBagConstraints gridConstraints = new GridBagConstraints();
		int nextGridYPos = 0;
		gridConstraints.weightx = 0.1;
		gridConstraints.weighty = 0.0;
		gridConstraints.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.LINE_START;
		Insets stdInsets = DialogUtil.getStandardControlInsets();
			
		DialogUtil.addUsingGBL(mConfigPanel, mConfigurationCombo, 
				gridConstraints, 0, nextGridYPos, 1, 1, anchor, stdInsets);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.weightx = 0.0;
		DialogUtil.addUsingGBL(mConfigPanel, mConfigFileButton, 
				gridConstraints, 1, nextGridYPos, 1, 1, anchor, stdInsets);
		gridConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridConstraints.weightx = 1;
		DialogUtil.addUsingGBL(mConfigPanel, mConfigFile, 
				gridConstraints, 2, nextGridYPos++, 1, 1, anchor, stdInsets);
			
        JLabel mnemonicLabel = DialogUtil.createLabel
							(mParentDlg, "IDS_MCA_OPTS_CONFIG_TITLE");
        mnemonicLabel.setLabelFor(mConfigurationCombo);
        mConfigPanel = PanelFactory.setupMnemonickey(mConfigPanel, 
        		mnemonicLabel);
		return mConfigPanel;
	}

	/**
	 * Returns the plot dimension grid box panel
	 * @param No param
	 * @return JPanel
	 */
	private JPanel setupPlotDimPanel()
	{
		// The two radios span both columns on rows 0 and 1; the low and high label/field pairs sit
		// on rows 2 and 3.
		GridBagConstraints gridConstraints = new GridBagConstraints();
		int nextGridYPos = 0;
		gridConstraints.weightx = 1.0;
		gridConstraints.weighty = 1.0;
		gridConstraints.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.LINE_START;
		Insets stdInsets = DialogUtil.getStandardControlInsets();
		
//	    Add Display All (radio) Restrict To (radio) by dimension	
		DialogUtil.addUsingGBL(mPlotDimPanel, 
				mPlotDimDisplayAll, gridConstraints, 0, nextGridYPos++, 
				2, 1, anchor, stdInsets);
		DialogUtil.addUsingGBL(mPlotDimPanel, 
				mPlotDimRestrict, gridConstraints, 0, nextGridYPos++, 
				2, 1, anchor, stdInsets);
//		 Highest and lowest text edit field	
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.weightx = 0.0;
		// The low and high pairs are indented by two group gaps under the radios, with one group
		// gap above each.
		Insets tmpBottomInsets = 
			new Insets(componentGroupGap, componentGroupGap * 2, 
					stdInsets.bottom, 0);
		DialogUtil.addUsingGBL(mPlotDimPanel, 
				mPlotDimLoDim, gridConstraints, 0, nextGridYPos, 
				1, 1, anchor, tmpBottomInsets);
		DialogUtil.addUsingGBL(mPlotDimPanel, 
				mPlotDimLoDimEdit, gridConstraints, 1, nextGridYPos++, 
				1, 1, anchor, tmpBottomInsets);
		DialogUtil.addUsingGBL(mPlotDimPanel, 
				mPlotDimHiDim, gridConstraints, 0, nextGridYPos, 
				1, 1, anchor, tmpBottomInsets);
		DialogUtil.addUsingGBL(mPlotDimPanel, 
				mPlotDimHiDimEdit, gridConstraints, 1, nextGridYPos, 
				1, 1, anchor, tmpBottomInsets);
		
		return mPlotDimPanel;
	}
	
	/**
	 * Returns the suppl objects widget
	 * @param No param
	 * @return JPanel
	 */
	private JPanel setupSuppObjectsPanel()
	{
		// The First and Last labels are indented 40 pixels under the range radio, and the
		// single-case field sits in column 2 beside its radio. The list widget spans all three
		// columns on the last row with weighty 1, so it takes the spare height.
		GridBagConstraints gridConstraints = new GridBagConstraints();
		int nextGridYPos = 0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		int topInset = 0;
		int leftGroupBox = DialogUtil.getGroupBoxInnerMargin();
		Insets tmpInsets = new Insets(topInset, leftGroupBox, 0, 0);
		//	 Range of cases radio button
		DialogUtil.addUsingGBL(mSuppObjectsPanel, 
				mRangeOfCasesRadio, gridConstraints, 0, nextGridYPos++, 
				3, 1, anchor, tmpInsets);	
		//	 First text and edit
		tmpInsets.set(topInset, 40, 0, 0);
		DialogUtil.addUsingGBL(mSuppObjectsPanel, 
				mFirstLabel, gridConstraints, 0, nextGridYPos, 
				1, 1, anchor, tmpInsets);	
		gridConstraints.weightx = 0.0;
		tmpInsets.set(topInset, leftGroupBox, 0, 0);
		DialogUtil.addUsingGBL(mSuppObjectsPanel, 
				mFirstTextField, gridConstraints, 1, nextGridYPos++, 
				1, 1, anchor, tmpInsets);	
		//	 Last text and edit
		tmpInsets.set(leftGroupBox, 40, 0, 0);
		DialogUtil.addUsingGBL(mSuppObjectsPanel, 
				mLastLabel, gridConstraints, 0, nextGridYPos, 
				1, 1, anchor, tmpInsets);	
		tmpInsets.top = leftGroupBox;
		tmpInsets.left = leftGroupBox;
		DialogUtil.addUsingGBL(mSuppObjectsPanel, 
				mLastTextField, gridConstraints, 1, nextGridYPos++, 
				1, 1, anchor, tmpInsets);	
		//	 Single case radio button
		gridConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mSuppObjectsPanel, 
				mSingleCaseRadio, gridConstraints, 0, nextGridYPos, 
				1, 1, anchor, tmpInsets);	
		gridConstraints.weightx = 1.0;
		gridConstraints.weighty = 0.0;
		//	 Single case text and edit
		Insets textInset = new Insets(8, leftGroupBox, 0, DialogUtil.getComponentGroupGap());
		DialogUtil.addUsingGBL(mSuppObjectsPanel, 
				mSingleCaseTextField, gridConstraints, 2, nextGridYPos++, 
				1, 1, anchor, textInset);	
		//	 List widget
		gridConstraints.weighty = 1.0;
		gridConstraints.fill = GridBagConstraints.BOTH;
		Insets widgetInset = new Insets(leftGroupBox, 
				leftGroupBox, DialogUtil.getComponentGroupGap(), 
				DialogUtil.getComponentGroupGap());
		DialogUtil.addUsingGBL(mSuppObjectsPanel, 
				mBasicACRWidget, gridConstraints, 0, nextGridYPos++, 
				3, 1, anchor, widgetInset);	

		return mSuppObjectsPanel;
	}
	
	/**
	 * Returns the criteria widget
	 * @param No param
	 * @return JPanel
	 */
	private JPanel setupCriteriaPanel()
	{
		// Two label/field rows. The second gets weighty 1 and a bottom inset, so spare height
		// falls below the fields.
		GridBagConstraints gridConstraints = new GridBagConstraints();
		int nextGridYPos = 0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		int topInset = 0;
		int leftGroupBox = DialogUtil.getGroupBoxInnerMargin();
		Insets tmpInsets = new Insets(topInset, leftGroupBox, 0, 0);
		//	 Convergence text and edit
		DialogUtil.addUsingGBL(mCriteriaPanel, 
				mConvergenceLabel, gridConstraints, 0, nextGridYPos, 
				1, 1, anchor, tmpInsets);	
		gridConstraints.weightx = 1.0;
		gridConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mCriteriaPanel, 
				mConvergenceTextField, gridConstraints, 1, nextGridYPos++, 
				1, 1, anchor, tmpInsets);	
		//	 Max Iterations text and edit
		gridConstraints.weightx = 0.0;
		tmpInsets.set(DialogUtil.getComponentGroupGap(), leftGroupBox, 0, 0);
		DialogUtil.addUsingGBL(mCriteriaPanel, 
				mMaximumIterationsLabel, gridConstraints, 0, nextGridYPos, 
				1, 1, anchor, tmpInsets);	
		gridConstraints.weightx = 1.0;
		gridConstraints.weighty = 1.0;
		tmpInsets.set(DialogUtil.getComponentGroupGap(), leftGroupBox, leftGroupBox, 0);
		DialogUtil.addUsingGBL(mCriteriaPanel, 
				mMaximumIterationsTextField, gridConstraints, 1, nextGridYPos++, 
				1, 1, anchor, tmpInsets);	

		return mCriteriaPanel;
	}
	
	/**
	* Returns the label plots by widget
	* @param No param
	* @return JPanel
	*/
    private JPanel setupLabelPlotsByPanel()
    {
		// The limit label is indented 35 pixels under the labels radio. The names radio gets
		// weighty 1, so spare height falls beneath it.
		GridBagConstraints gridConstraints = new GridBagConstraints();
		int nextGridYPos = 0;
		gridConstraints.weightx = 1.0;
		gridConstraints.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		int topInset = 0;
		int leftGroupBox = DialogUtil.getGroupBoxInnerMargin();
		Insets tmpInsets = new Insets(topInset, leftGroupBox, 0, 0);
		//	 Variable labels radio
		DialogUtil.addUsingGBL(mLabelPlotsByPanel, 
				mVariableLabelsRadio, gridConstraints, 0, nextGridYPos++, 
				2, 1, anchor, tmpInsets);	
		//	 Limit for length text and edit
		gridConstraints.weightx = 0.0;
		gridConstraints.fill = GridBagConstraints.NONE;
		tmpInsets.set(0, 35, 0, 0);
		DialogUtil.addUsingGBL(mLabelPlotsByPanel, 
				mLimitForLengthLabel, gridConstraints, 0, nextGridYPos, 
				1, 1, anchor, tmpInsets);	
		tmpInsets.left = tmpInsets.right = DialogUtil.getComponentGroupGap();
		DialogUtil.addUsingGBL(mLabelPlotsByPanel, 
				mLimitForLengthTextField, gridConstraints, 1, nextGridYPos++, 
				1, 1, anchor, tmpInsets);	
		gridConstraints.fill = GridBagConstraints.HORIZONTAL;
		tmpInsets.set(0, leftGroupBox, 0, 0);
		gridConstraints.weighty = 1.0;
		DialogUtil.addUsingGBL(mLabelPlotsByPanel, 
				mVariableNamesRadio, gridConstraints, 0, nextGridYPos++, 
				1, 1, anchor, tmpInsets);	

		return mLabelPlotsByPanel;
    }
    
	/**
	 * Returns the rotation grid box panel
	 * @param No param
	 * @return JPanel
	 */
	protected JPanel setupRotationPanel()
	{
		// Builds a new titled panel on each call rather than filling mRotationPanel. The radios
		// form two columns of three, each spanning two grid columns: None, Varimax and Oblimin at
		// column 0, and Quartimax, Equimax and Promax at column 2. This leaves row 3 free for
		// Delta under the left column and Kappa under the right, with Kaiser spanning all four
		// columns on row 4.
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder
			(BorderFactory.createTitledBorder(getResString("IDS_CATPCA_OPTS_ROTATION_TITLE")));

		GridBagConstraints gridConstraints = new GridBagConstraints();
		gridConstraints.weightx = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		int topInset = 0;
		int leftGroupBox = DialogUtil.getGroupBoxInnerMargin();
		Insets tmpInsets = new Insets(topInset, leftGroupBox, 0, 0);
		//	 None radio button
		DialogUtil.addUsingGBL(panel, mNoneRadio, 
			gridConstraints, 0, 0, 2, 1, anchor, tmpInsets);	
		//	 Varimax radio button
		DialogUtil.addUsingGBL(panel, mVarimaxRadio, 
		gridConstraints, 0, 1, 2, 1, anchor, tmpInsets);	
		//	 Oblimin radio button
		DialogUtil.addUsingGBL(panel, mObliminRadio, 
			gridConstraints, 0, 2, 2, 1, anchor, tmpInsets);	
		
		//	 Quartimax radio button
		DialogUtil.addUsingGBL(panel, mQuartimaxRadio, 
			gridConstraints, 2, 0, 2, 1, anchor, tmpInsets);	
		//	 Equimax radio button
		DialogUtil.addUsingGBL(panel, mEquimaxRadio, 
		gridConstraints, 2, 1, 2, 1, anchor, tmpInsets);	
		//	 Promax radio button
		DialogUtil.addUsingGBL(panel, mPromaxRadio, 
			gridConstraints, 2, 2, 2, 1, anchor, tmpInsets);	

		//	 Kappa and delta text and edit
		Insets deltaInsets = new 
			Insets(tmpInsets.top, tmpInsets.left + 10, 
					tmpInsets.bottom, 0);
		// Labels anchor to the right of their cells and fields to the left, and the fields' left
		// inset drops to 2, so each label sits close to its field.
		int deltaAnchor = GridBagConstraints.NORTHEAST;
		DialogUtil.addUsingGBL(panel, mKappaLabel, 
				gridConstraints, 2, 3, 1, 1, deltaAnchor, deltaInsets);	
		DialogUtil.addUsingGBL(panel, mDeltaLabel, 
				gridConstraints, 0, 3, 1, 1, deltaAnchor, deltaInsets);	
		deltaInsets.left = 2;
		int editFieldAnchor = GridBagConstraints.NORTHWEST;
		DialogUtil.addUsingGBL(panel, mDeltaFloatEdit, 
				gridConstraints, 1, 3, 1, 1, editFieldAnchor, deltaInsets);	
		DialogUtil.addUsingGBL(panel, mKappaFloatEdit, 
				gridConstraints, 3, 3, 1, 1, editFieldAnchor, deltaInsets);	
		gridConstraints.weightx = 1.0;
		//	 Kaiser normalization check box
		DialogUtil.addUsingGBL(panel, mKaiserCheck, 
				gridConstraints, 0, 4, 4, 1, editFieldAnchor, tmpInsets);	
		return panel;
	}

	private void setTabTraversal() {
		// The focus order runs through the case controls and list, then plot dimensions,
		// configuration, normalization, criteria, label plots and rotation, and ends with the
		// command buttons.
		Vector order = new Vector();
		order.add(mSuppObjectsGroup);
		order.add(mFirstTextField);
		order.add(mLastTextField);
		order.add(mSingleCaseTextField);
		// The list widget's first three controls, taken from its first nested panel if it has one
		Component[] membershipRadioButtons = new Component[3];
		// Scans every child of mBasicACRWidget except the last. Each child that is not a panel
		// fills the slot at its own index, while the first JPanel found supplies its children from
		// slot 0 onward and ends the scan. A slot left unfilled stays null and is still added to
		// the order.
		for (int i = 0; i < mBasicACRWidget.getComponentCount() - 1; ++i) {
			if (!(mBasicACRWidget.getComponent(i) instanceof JPanel)) {
				membershipRadioButtons[i] = mBasicACRWidget.getComponent(i);
			} else {
				JPanel radioButtonsPanel = (JPanel)mBasicACRWidget.getComponent(i);
				for (int j = 0; j < radioButtonsPanel.getComponentCount(); ++j) {
					membershipRadioButtons[j] = radioButtonsPanel.getComponent(j);
				}
				break;
			}
		}
		order.add(membershipRadioButtons[0]);
		order.add(membershipRadioButtons[1]);
		order.add(membershipRadioButtons[2]);

		order.add(mBasicACRWidget.getList());
		order.add(mPlotDimsGroup);
		order.add(mPlotDimLoDimEdit);
		order.add(mPlotDimHiDimEdit);
		order.add(mConfigurationCombo);
		order.add(mConfigFileButton);
		order.add(mNormalizationMethodCombo);
		order.add(mNormCustomValueEdit);
		order.add(mConvergenceTextField);
		order.add(mMaximumIterationsTextField);
		order.add(mLabelPlotsGroup);
		order.add(mLimitForLengthTextField);
		order.add(mRotationGroup);
		order.add(mDeltaFloatEdit);
		order.add(mKappaFloatEdit);
		order.add(mKaiserCheck);
		// The command buttons close the order in the sequence their panel holds them.
		for (Component button : mCmdButtonPanel.getComponents()) order.add(button);
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, 
				false));
	}

}
