/*
 * Builds and runs a sub-dialog for choosing a regularization method (none, ridge, lasso or elastic
 * net), each with minimum, maximum and increment fields, plus elastic-net plot options that end in
 * a list of penalty values. After the constructor, init creates every control and registers this
 * object as its item, document, focus and list-widget listener, then applies defaults, lays out
 * the panels and fixes the tab order. Item events decide which fields are enabled, text edits in
 * the penalty entry fields switch the Add and Change buttons, and list-widget events add, replace,
 * remove or load rows. Rows are plain strings, either one number or "first - last", and each
 * penalty value must lie on the grid set by the elastic-net ridge minimum, maximum and increment
 * fields, which the penalty checks read directly. continuePressed runs every check in a fixed
 * order before handing over to the base dialog.
 */
package com.qualara.java_client.ui.dialogs.market_research.optimal_scaling;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;

import info.clearthought.layout.TableLayout;

import java.awt.Component;
import java.awt.FocusTraversalPolicy;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.Formatter;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * One instance listens to all of its own controls and tells the sources apart by comparing the
 * event source or document with its fields, so a new control needs both a listener registration in
 * initVars and a matching branch in the handler.
 */
public class OptimalScalingRegularization extends BaseSubDialog implements FocusListener, ItemListener, DocumentListener, IBasicACRListener
{
	// VSM Regularization radio buttons and their corresponding keys in the string resource file.
	public static final String REG_NONE_RADIO 			        = "IDS_OS_REG_NONE_LABEL";
	public static final String REG_RIDGE_REGRESS_RADIO 	        = "IDS_OS_REG_RIDGE_REGRESSION";
	/**
	 * The *_EDIT keys are handed to a TextFieldAction when each field is created in
	 * createFloatTextField.
	 */
	public static final String REG_RIDGE_MIN_EDIT 		        = "IDS_OS_REG_RIDGE_MIN_EDIT";
	public static final String REG_RIDGE_MAX_EDIT		        = "IDS_OS_REG_RIDGE_MAX_EDIT";
	public static final String REG_RIDGE_INCR_EDIT		        = "IDS_OS_REG_RIDGE_INCR_EDIT";
	public static final String REG_LASSO_RADIO 			        = "IDS_OS_REG_LASSO";
	public static final String REG_LASSO_MIN_EDIT		        = "IDS_OS_REG_LASSO_MIN_EDIT";
	public static final String REG_LASSO_MAX_EDIT		        = "IDS_OS_REG_LASSO_MAX_EDIT";
	public static final String REG_LASSO_INCR_EDIT		        = "IDS_OS_REG_LASSO_INCR_EDIT";
	public static final String REG_ELASTICNET_RADIO		        = "IDS_OS_REG_ELASTIC_NET";
	public static final String REG_ELN_RIDGE_MIN_EDIT	        = "IDS_OS_REG_ELN_RIDGE_MIN_EDIT";
	public static final String REG_ELN_RIDGE_MAX_EDIT	        = "IDS_OS_REG_ELN_RIDGE_MAX_EDIT";
	public static final String REG_ELN_RIDGE_INCR_EDIT	        = "IDS_OS_REG_ELN_RIDGE_INCR_EDIT";
	public static final String REG_ELN_LASSO_MIN_EDIT	        = "IDS_OS_REG_ELN_LASSO_MIN_EDIT";
	public static final String REG_ELN_LASSO_MAX_EDIT	        = "IDS_OS_REG_ELN_LASSO_MAX_EDIT";
	public static final String REG_ELN_LASSO_INCR_EDIT	        = "IDS_OS_REG_ELN_LASSO_INCR_EDIT";
	public static final String REG_DISP_REG_PLOTS_CHECK         = "IDS_OS_REG_DISPLAY_REG_PLOTS";
	public static final String REG_PRODUCE_ALL_ELN_PLOTS        = "IDS_OS_REG_PRODUCE_ALL";
	public static final String REG_PRODUCE_SOME_ELN_PLOTS       = "IDS_OS_REG_PRODUCE_SOME";
	public static final String REG_RANGE_VALUES_RADIO           = "IDS_OS_REG_RANGE_OF_VALUES";
	/**
	 * These three range and single-value keys serve twice: as the field's action key and as the
	 * resource key of the label placed beside it.
	 */
	public static final String REG_RANGE_FIRST_EDIT      		= "IDS_OS_REG_FIRST";
	public static final String REG_RANGE_LAST_EDIT         		= "IDS_OS_REG_LAST";
	public static final String REG_SINGLE_VAL_RADIO             = "IDS_OS_REG_SINGLE_VALUE";
	public static final String REG_RANGE_SINGLE_VALUE_EDIT      = "IDS_OS_REG_VALUE";
	/**
	 * Key passed to the BasicACRWidget constructor in initVars.
	 */
	public static final String BASIC_ACR_WIDGET_KEY             = "REGULARIZATION_BASIC_ACR_WIDGET_KEY";

	/**
	 * Used as both the horizontal and vertical gap of the outer, method, elastic-net and
	 * ridge-separator table layouts.
	 */
	private static final int gap                    = 6;//Between 2 items
	/**
	 * The default strings below are used as Formatter format strings with no arguments; they hold
	 * no conversion, so the text reaches the fields unchanged.
	 */
	private static final String DEFAULT_MIN_VALUE   = "0.0";
	private static final String DEFAULT_MAX_VALUE   = "1.0";
	private static final String DEFAULT_INCR_VALUE  = "0.02";
	/**
	 * Used only for the elastic-net ridge increment, which also sets the step of the penalty-value
	 * grid; with the defaults 0.0 to 1.0 that grid is 0.0, 0.1, ... 1.0, eleven values.
	 */
	private static final String DEFAULT_ENET_RIDGE_INCR_VALUE  = "0.1";
	/**
	 * Selector passed to createMinMaxIncrSubPanel; that method tests for 0 only, so any other
	 * value gets the lasso labels.
	 */
	private static final int RIDGE                  = 0;
	private static final int LASSO                  = 1;
	private static final String EMPTY_STR           = "";
	/**
	 * SPACE and HYPHEN build list rows such as "0.2 - 0.5"; rows are later split at the first
	 * space, and any row containing a hyphen is treated as a range.
	 */
	private static final String SPACE               = " ";
	private static final String HYPHEN             = "-";

    // JSwing objects
    private JRadioButton mMethodNoneRadio;
    private JRadioButton mMethodRidgeRadio;
    private JRadioButton mMethodLassoRadio;
    private JRadioButton mMethodElasticNetRadio;
    /**
     * Makes the four method radios mutually exclusive; their selection is what
     * enableMethodTextFields and continuePressed read.
     */
    private SpssButtonGroup mMethodButtonGroup;
    private FloatTextField mRidgeMinTextField;
    private FloatTextField mRidgeMaxTextField;
    private FloatTextField mRidgeIncrTextField;
    private JLabel mRidgeMinLabel;
    private JLabel mRidgeMaxLabel;
    private JLabel mRidgeIncrLabel;
    private JLabel mLassoMinLabel;
    private JLabel mLassoMaxLabel;
    private JLabel mLassoIncrLabel;
    private FloatTextField mLassoMinTextField;
    private FloatTextField mLassoMaxTextField;
    private FloatTextField mLassoIncrTextField;
    private FloatTextField mEnetRidgeMinTextField;
    private FloatTextField mEnetRidgeMaxTextField;
    private FloatTextField mEnetRidgeIncrTextField;
    private FloatTextField mEnetLassoMinTextField;
    private FloatTextField mEnetLassoMaxTextField;
    private FloatTextField mEnetLassoIncrTextField;
    private JLabel mEnetMinLabel;
    private JLabel mEnetMaxLabel;
    private JLabel mEnetIncrLabel;
    private JLabel mEnetRidgeLabel;
    private JLabel mEnetLassoLabel;
    /**
     * Enabled only while a method other than None is selected; together with the elastic-net radio
     * it gates the plot choice radios.
     */
    private JCheckBox mDisplayRegPlotsCheck;
    private JRadioButton mElasticProduceAllPlotsRadio;
    private JRadioButton mElasticProduceSomePlotsRadio;
    private SpssButtonGroup mElasticButtonGroup;
    private JRadioButton mRangeOfValuesRadio;
    private JRadioButton mSingleValueRadio;
    /**
     * Groups the range and single-value radios that decide which entry fields feed the penalty
     * list.
     */
    private SpssButtonGroup mSomePlotsButtonGroup;
    private FloatTextField mRangeFirstTextField;
    private FloatTextField mRangeLastTextField;
    private FloatTextField mSingleValueTextField;
    private JLabel mElasticFirstLabel;
    private JLabel mElasticLastLabel;
    private JLabel mElasticValueLabel;
    /**
     * Holds the penalty rows as strings; several methods cast its list model to DefaultListModel
     * and read rows back as String.
     */
    private BasicACRWidget mBasicACRWidget;

    // Constructor defined
    OptimalScalingRegularization(OptimalScalingDlg opDlg)
    {
        // Passes the parent and its looked-up title to the base class; the controls are created
        // later in init, so every control field is still null until then.
        super(opDlg, opDlg.getResString("IDS_OS_REG_TITLE"), true);
    }

    // method to return the dialog help id
	@Override
    public String getDialogHelpID()
    {
        return "idh_catr_regularization";
    }

	/**
	 *  FocusListener interface's methods implemented
	 */
	@Override
	public void focusGained(FocusEvent evt) {}

	@Override
	public void focusLost(FocusEvent evt) {}

	/**
	 *  ItemListener interface's methods implemented
	 */
	@Override
	public void itemStateChanged(ItemEvent evt)
	{

		// A click delivers both a DESELECTED and a SELECTED event here. Only the four method
		// radios change the per-method fields, but every item event, from the plots checkbox and
		// the plot-choice radios too, falls through to recompute the elastic-net plot controls,
		// because those depend on several toggles at once.
		Object temp = evt.getSource();
		if (temp.equals(mMethodNoneRadio) || temp.equals(mMethodRidgeRadio) || temp.equals(mMethodLassoRadio)
				|| temp.equals(mMethodElasticNetRadio))
		{
			enableMethodTextFields(evt);
		}
		enableElasticNetPlotsComponents();
	}

	/**
	 * Enables the plot controls as a cascade, each level reading isEnabled of the level above, so
	 * the lines must stay in this order. Example: elastic net chosen, plots checked, "some" and
	 * range selected gives enabled first and last fields and a disabled single-value field;
	 * unchecking the plots box disables everything down to the fields.
	 */
	private void enableElasticNetPlotsComponents()
	{
		mElasticProduceAllPlotsRadio.setEnabled(mDisplayRegPlotsCheck.isSelected() && mMethodElasticNetRadio.isSelected());
		mElasticProduceSomePlotsRadio.setEnabled(mDisplayRegPlotsCheck.isSelected() && mMethodElasticNetRadio.isSelected());
		mRangeOfValuesRadio.setEnabled(mElasticProduceSomePlotsRadio.isEnabled() && mElasticProduceSomePlotsRadio.isSelected());
		mSingleValueRadio.setEnabled(mElasticProduceSomePlotsRadio.isEnabled() && mElasticProduceSomePlotsRadio.isSelected());
		mRangeFirstTextField.setEnabled(mRangeOfValuesRadio.isEnabled() && mRangeOfValuesRadio.isSelected());
		mElasticFirstLabel.setEnabled(mRangeOfValuesRadio.isEnabled() && mRangeOfValuesRadio.isSelected());
		mRangeLastTextField.setEnabled(mRangeOfValuesRadio.isEnabled() && mRangeOfValuesRadio.isSelected());
		mElasticLastLabel.setEnabled(mRangeOfValuesRadio.isEnabled() && mRangeOfValuesRadio.isSelected());
		mSingleValueTextField.setEnabled(mSingleValueRadio.isEnabled() && mSingleValueRadio.isSelected());
		mElasticValueLabel.setEnabled(mSingleValueRadio.isEnabled() && mSingleValueRadio.isSelected());
	}

	/**
	 * The event argument is not read; the state comes from the radios themselves. With None
	 * selected, all three field groups and the plots checkbox end up disabled.
	 */
	private void enableMethodTextFields(ItemEvent evt)
	{

		// Enable the edit boxes and labels of the selected method by hand;
		// this covers both select and deselect events.
		boolean bRidge = mMethodRidgeRadio.isSelected();

		mRidgeMinTextField.setEnabled(bRidge);
		mRidgeMaxTextField.setEnabled(bRidge);
		mRidgeIncrTextField.setEnabled(bRidge);
		mRidgeMinLabel.setEnabled(bRidge);
		mRidgeMaxLabel.setEnabled(bRidge);
		mRidgeIncrLabel.setEnabled(bRidge);

		boolean bLasso = mMethodLassoRadio.isSelected();
		mLassoMinTextField.setEnabled(bLasso);
		mLassoMaxTextField.setEnabled(bLasso);
		mLassoIncrTextField.setEnabled(bLasso);
		mLassoMinLabel.setEnabled(bLasso);
		mLassoMaxLabel.setEnabled(bLasso);
		mLassoIncrLabel.setEnabled(bLasso);

		boolean bEnet = mMethodElasticNetRadio.isSelected();
		mEnetRidgeMinTextField.setEnabled(bEnet);
		mEnetRidgeMaxTextField.setEnabled(bEnet);
		mEnetRidgeIncrTextField.setEnabled(bEnet);
		mEnetLassoMinTextField.setEnabled(bEnet);
		mEnetLassoMaxTextField.setEnabled(bEnet);
		mEnetLassoIncrTextField.setEnabled(bEnet);
		mEnetMinLabel.setEnabled(bEnet);
		mEnetMaxLabel.setEnabled(bEnet);
		mEnetIncrLabel.setEnabled(bEnet);
		mEnetRidgeLabel.setEnabled(bEnet);
		mEnetLassoLabel.setEnabled(bEnet);

		// Any of the three methods enables the checkbox; with None it is disabled but keeps
		// whatever checked state it had.
		mDisplayRegPlotsCheck.setEnabled(bRidge || bLasso || bEnet);

	}

	/**
	 *  DocumentListener interface's methods implemented
	 */
	@Override
	public void changedUpdate(DocumentEvent e) {}

	@Override
	public void insertUpdate(DocumentEvent e)
	{
		enableButtons(e);
	}

	@Override
	public void removeUpdate(DocumentEvent e)
	{
		enableButtons(e);
	}

	/**
	 * Only the range and single-value entry fields affect the list buttons; edits in the method
	 * fields match no branch and change nothing. Any edit here also turns Remove off, and it comes
	 * back only through a new list selection.
	 */
	private void enableButtons(DocumentEvent e)
	{
		// A DocumentEvent carries the document, not the field, so each field is identified by
		// comparing its document.
		if(e.getDocument().equals(mRangeFirstTextField.getDocument()))
		{
			updateAddChangeButton();
			mBasicACRWidget.setRemoveEnabled(false);
		}
		else if(e.getDocument().equals(mRangeLastTextField.getDocument()))
		{
			updateAddChangeButton();
			mBasicACRWidget.setRemoveEnabled(false);
		}
		else if(e.getDocument().equals(mSingleValueTextField.getDocument()))
		{
			updateAddChangeButton();
			mBasicACRWidget.setRemoveEnabled(false);
		}
	}

	/**
	 * The single-value branch wins whenever its field is enabled; otherwise both range fields must
	 * be enabled. Add needs non-empty text and Change also needs a selected row, e.g. first "0.2"
	 * with last empty leaves both off. If neither case applies, the button states are left
	 * unchanged.
	 */
	private void updateAddChangeButton()
	{
		if(mSingleValueTextField.isEnabled())
		{
			mBasicACRWidget.setAddEnabled((mSingleValueTextField.getText().length() > 0));

			mBasicACRWidget.setChangeEnabled((mSingleValueTextField.getText().length() > 0)
					&& (mBasicACRWidget.getListSelectedIndex() != -1));
		}
		else if(mRangeFirstTextField.isEnabled() && mRangeLastTextField.isEnabled())
		{
			mBasicACRWidget.setAddEnabled((mRangeFirstTextField.getText().length() > 0)
					&& (mRangeLastTextField.getText().length() > 0));

			mBasicACRWidget.setChangeEnabled((mRangeFirstTextField.getText().length() > 0)
					&& (mRangeLastTextField.getText().length() > 0) && (mBasicACRWidget.getListSelectedIndex() != -1));
		}
	}

	/**
	 *  Load the model for VSM Regularization Dialog
	 */
    @Override
	protected void loadState(DialogDataModel model)
    {
		// Only delegates to the base dialog; none of this class's controls are set from the model
		// here.
		super.loadState(model);
	}

    /**
	 * IBasicACRListener implementation.
	 */
	@Override
	public void acrEventOccured(BasicACREvent event)
	{
		// The process methods return true on a validation error, so each negated test below runs
		// after a successful edit, or when no entry path applied, and then turns the edit buttons
		// off. After an error the buttons stay as they were so the user can correct the entry.
		if(event.getEventType() == BasicACREvent.EventType.addButtonPress)
		{
			if(!processAddButtonPress())
			{
				mBasicACRWidget.setAddEnabled(false);
				mBasicACRWidget.setChangeEnabled(false);
				mBasicACRWidget.setRemoveEnabled(false);
				mBasicACRWidget.getList().requestFocus();
			}
		}
		else if(event.getEventType() == BasicACREvent.EventType.changeButtonPress)
		{
			// After a change, focus is not moved to the list, unlike after an add.
			if(!processChangeButtonPress())
			{
				mBasicACRWidget.setAddEnabled(false);
				mBasicACRWidget.setChangeEnabled(false);
				mBasicACRWidget.setRemoveEnabled(false);
			}
		}
		else if(event.getEventType() == BasicACREvent.EventType.removeButtonPress)
		{
			// The removed rows were the selection, so Remove is switched off right after.
			processRemoveButtonPress();
			mBasicACRWidget.setRemoveEnabled(false);
			mBasicACRWidget.getList().requestFocus();
		}
		else if(event.getEventType() == BasicACREvent.EventType.listSelectionValueChange)
		{
			// An index of -1 stands for no selected row.
			if(mBasicACRWidget.getListSelectedIndex() != -1)
			{
				// Loading the row into the entry fields fires document events that switch Add and
				// Change on and Remove off, so the button states must be set after this call to
				// win.
				processListSelectionValueChange();
				mBasicACRWidget.setAddEnabled(false);
				mBasicACRWidget.setChangeEnabled(false);
				mBasicACRWidget.setRemoveEnabled(mBasicACRWidget.getList().getModel().getSize() > 0);
				mBasicACRWidget.getList().requestFocus();
			}
			else
			{
				mBasicACRWidget.setRemoveEnabled(false);
			}
		}
	}

    /**
     * Validates the entry, then replaces the selected row in place; returns true only on a
     * validation error. Example: selected row 1 "0.2 - 0.4" with fields 0.2 and 0.6 becomes "0.2 -
     * 0.6". If the new text already exists as a row, nothing is replaced, but the fields are still
     * cleared.
     */
    private boolean processChangeButtonPress()
    {
		boolean bError = false;

		// The range branch is taken whenever the range radio is selected, without the enabled and
		// non-empty tests the single-value branch uses.
		if(mRangeOfValuesRadio.isSelected())
		{
			if(isRangeInvalid(mRangeFirstTextField.getText() , mRangeLastTextField.getText()))
			{
				SpssAlertOptionPane.showWarningMessageDialog(OptimalScalingRegularization.this,
						getResString("ERR_PENALTY_VALUE_OUT_OF_RANGE"), VersionInfo.getAppVersionString());
				mRangeFirstTextField.selectAll();
				mRangeFirstTextField.requestFocus();
				bError = true;
			}

			if(!bError)
			{
				// Built in the same "first - last" form that processListSelectionValueChange and
				// validatePenaltyValuesList split apart again.
				String newListItem = mRangeFirstTextField.getText() + SPACE + HYPHEN + SPACE + mRangeLastTextField.getText();
				int selectedIndex = mBasicACRWidget.getListSelectedIndex();
				DefaultListModel listModel = (DefaultListModel)mBasicACRWidget.getList().getModel();

				// contains compares strings, so "0.2" and "0.20" count as different rows.
				if(selectedIndex != -1 && !listModel.contains(newListItem))
				{
					mBasicACRWidget.removeListItemAt(selectedIndex);
					mBasicACRWidget.addListItemAt(selectedIndex, newListItem);
				}
				mRangeFirstTextField.setText(EMPTY_STR);
				mRangeLastTextField.setText(EMPTY_STR);
			}
		}
		else if(mSingleValueTextField.isEnabled() && mSingleValueTextField.getText().length() > 0)
		{
			if(isSingleValueInvalid(mSingleValueTextField.getText()))
			{
				SpssAlertOptionPane.showWarningMessageDialog(OptimalScalingRegularization.this,
						getResString("ERR_PENALTY_VALUE_OUT_OF_RANGE"), VersionInfo.getAppVersionString());
				mSingleValueTextField.selectAll();
				mSingleValueTextField.requestFocus();
				bError = true;
			}
			else
			{

				int selectedIndex = mBasicACRWidget.getListSelectedIndex();
				String newListItem = mSingleValueTextField.getText();
				DefaultListModel listModel = (DefaultListModel)mBasicACRWidget.getList().getModel();

				if(selectedIndex != -1 && !listModel.contains(newListItem))
				{
					mBasicACRWidget.removeListItemAt(selectedIndex);
					mBasicACRWidget.addListItemAt(selectedIndex, newListItem);
				}
				mSingleValueTextField.setText(EMPTY_STR);
			}
		}
    	return bError;
    }

    /**
     * Walks the selected indices from highest to lowest so that each removal leaves the lower
     * pending indices in place. Example: rows 1 and 3 selected; removing 3 first keeps row 1 at
     * index 1, while removing 1 first would move the old row 3 to index 2.
     */
    private void processRemoveButtonPress()
    {
    	int selectedIndices[] = mBasicACRWidget.getList().getSelectedIndices();

		for(int i = selectedIndices.length-1; i >= 0; i--)
		{
			// The entry fields of the removed row's kind are cleared, which through the document
			// listener also turns Add and Change off.
			if(((String)mBasicACRWidget.getListItemAt(selectedIndices[i])).contains(HYPHEN))
			{
			   	mRangeFirstTextField.setText(EMPTY_STR);
				mRangeLastTextField.setText(EMPTY_STR);
			}
			else
			{
			    mSingleValueTextField.setText(EMPTY_STR);
			}

			mBasicACRWidget.removeListItemAt(selectedIndices[i]);
		}
    }

	/**
	 * With exactly one row selected, copies it back into the entry fields and switches to the
	 * matching radio; with several rows there is no single item to edit, so all three entry fields
	 * are cleared.
	 */
	private void processListSelectionValueChange()
	{
		if(mBasicACRWidget.getList().getSelectedIndices().length == 1)
		{
			String listItem = (String)mBasicACRWidget.getListItemAt(mBasicACRWidget.getListSelectedIndex());
			if(listItem.contains(HYPHEN))
			{
				// Example "0.2 - 0.5": the first space is at index 3, so firstVal is "0.2" and
				// lastVal starts at 3 + 1 + 2 = 6, giving "0.5". The split assumes the exact
				// "value - value" form written by the add and change paths.
				String firstVal = listItem.substring(0,listItem.indexOf(SPACE));
				String lastVal = listItem.substring(listItem.indexOf(SPACE)+ HYPHEN.length() + 2, listItem.length());
				// Selecting the radio fires itemStateChanged and the enablement cascade; the
				// explicit enable and opacity calls then set the fields directly.
				mRangeOfValuesRadio.setSelected(true);
				mRangeFirstTextField.setEnabled(true);
				mRangeFirstTextField.setOpaque(true);
				mElasticFirstLabel.setEnabled(true);
				mRangeLastTextField.setEnabled(true);
				mRangeLastTextField.setOpaque(true);
				mElasticLastLabel.setEnabled(true);
				mSingleValueTextField.setEnabled(false);
				mSingleValueTextField.setOpaque(false);
				mElasticValueLabel.setEnabled(false);
				mRangeFirstTextField.setText(firstVal);
				mRangeLastTextField.setText(lastVal);
			}
			else
			{
				mSingleValueRadio.setSelected(true);
				mRangeFirstTextField.setEnabled(false);
				mRangeFirstTextField.setOpaque(false);
				mElasticFirstLabel.setEnabled(false);
				mRangeLastTextField.setEnabled(false);
				mRangeLastTextField.setOpaque(false);
				mElasticLastLabel.setEnabled(false);
				mSingleValueTextField.setEnabled(true);
				mSingleValueTextField.setOpaque(true);
				mElasticValueLabel.setEnabled(true);
				mSingleValueTextField.setText(listItem);
			}
		}
		else
		{
			// Clearing fires removeUpdate on each field, which re-evaluates Add and Change.
			mRangeFirstTextField.setText(EMPTY_STR);
		   	mRangeLastTextField.setText(EMPTY_STR);
		    mSingleValueTextField.setText(EMPTY_STR);
		}
	}

    /**
     * Create the basic panel, set defaults and add extra dialog buttons.
     */
    @Override
	protected void init()
    {
        // The order matters: initVars must create every control before setDefaults, because the
        // defaults fire item events whose handlers touch every control; layout must exist before
        // the tab order is built, as setTabTraversal reads the list widget's children and the
        // command button panel.
        super.init();
        initVars();                 // init the internal dialog components
        setDefaults();

        addComponentsToPanel(getViewPanel());

        //Do the panel layout stuff
        // Tab Traversal.
        FocusTraversalPolicy newPolicy = new DialogFocusTraversalPolicy(setTabTraversal(), false);
        this.setFocusTraversalPolicy(newPolicy);
        this.pack();
    }

    /**
     * VSM Regularization defaults
     */
    private void setDefaults()
    {
    	// Listeners are already attached, so this selection runs itemStateChanged and disables all
    	// method fields and the plots checkbox.
    	mMethodNoneRadio.setSelected(true);

    	// Default Method ACR set to disabled.
        mBasicACRWidget.setEnabled(false);

        // Min Values set to 0.0
        Formatter formatter = new Formatter().format(ResUtil.getLocale(), DEFAULT_MIN_VALUE);
        // One formatted string is reused for all four minimum fields; the same holds for the
        // maximum and increment groups below.
        mRidgeMinTextField.setText(formatter.toString());
        mLassoMinTextField.setText(formatter.toString());
        mEnetRidgeMinTextField.setText(formatter.toString());
        mEnetLassoMinTextField.setText(formatter.toString());

        // Max Values set to 1.0
        formatter = new Formatter().format(ResUtil.getLocale(), DEFAULT_MAX_VALUE);
        mRidgeMaxTextField.setText(formatter.toString());
        mLassoMaxTextField.setText(formatter.toString());
        mEnetRidgeMaxTextField.setText(formatter.toString());
        mEnetLassoMaxTextField.setText(formatter.toString());

        // Incr Values set to 0.02
        formatter = new Formatter().format(ResUtil.getLocale(),DEFAULT_INCR_VALUE);
        mRidgeIncrTextField.setText(formatter.toString());
        mLassoIncrTextField.setText(formatter.toString());
        // The elastic-net lasso increment shares the 0.02 default, while the elastic-net ridge
        // increment below gets 0.1.
        mEnetLassoIncrTextField.setText(formatter.toString());

        // Ridge Enet Incr Value set to 0.1
        formatter = new Formatter().format(ResUtil.getLocale(),DEFAULT_ENET_RIDGE_INCR_VALUE);
        mEnetRidgeIncrTextField.setText(formatter.toString());

        // Display Enet Plots all RadioButton as default selection
        mElasticProduceAllPlotsRadio.setSelected(true);
        // Checked yet disabled: the checkbox becomes usable once a method is chosen, and it starts
        // out checked.
        mDisplayRegPlotsCheck.setSelected(true);
        mDisplayRegPlotsCheck.setEnabled(false);
        mElasticProduceAllPlotsRadio.setSelected(true);
        mElasticProduceAllPlotsRadio.setEnabled(false);
        // The range radio starts selected, so choosing "some plots" first brings up the first and
        // last fields.
        mRangeOfValuesRadio.setSelected(true);
        mRangeOfValuesRadio.setEnabled(false);
        mSingleValueRadio.setEnabled(false);
    }
    /**
     * Create and initialize the dialog's private variables.
     */
    private void initVars()
    {
    	// Each toggle gets a ToggleButtonAction for its resource key and registers this object as
    	// its ItemListener, so itemStateChanged sees every toggle in the dialog.
    	ToggleButtonAction toggleButtonAction = new ToggleButtonAction(this, REG_NONE_RADIO);
    	mMethodNoneRadio = new JRadioButton(toggleButtonAction);
    	mMethodNoneRadio.addItemListener(this);
    	toggleButtonAction = new ToggleButtonAction(this, REG_RIDGE_REGRESS_RADIO);
    	mMethodRidgeRadio = new JRadioButton(toggleButtonAction);
    	mMethodRidgeRadio.addItemListener(this);
    	toggleButtonAction = new ToggleButtonAction(this, REG_LASSO_RADIO);
    	mMethodLassoRadio = new JRadioButton(toggleButtonAction);
    	mMethodLassoRadio.addItemListener(this);
    	toggleButtonAction = new ToggleButtonAction(this, REG_ELASTICNET_RADIO);
    	mMethodElasticNetRadio = new JRadioButton(toggleButtonAction);
    	mMethodElasticNetRadio.addItemListener(this);

    	mMethodButtonGroup = new SpssButtonGroup();
    	mMethodButtonGroup.add(mMethodNoneRadio);
    	mMethodButtonGroup.add(mMethodRidgeRadio);
    	mMethodButtonGroup.add(mMethodLassoRadio);
    	mMethodButtonGroup.add(mMethodElasticNetRadio);

    	// Every method field is created with bounds 0.0 to 9999999.0, 6 as maxWholeDigits and the
    	// negatives flag set, and is wired to this object through createFloatTextField.
    	mRidgeMinTextField = createFloatTextField(0.0, 9999999.0, 6,true,REG_RIDGE_MIN_EDIT);
    	mRidgeMaxTextField = createFloatTextField(0.0, 9999999.0, 6,true,REG_RIDGE_MAX_EDIT);
    	mRidgeIncrTextField = createFloatTextField(0.0, 9999999.0, 6,true,REG_RIDGE_INCR_EDIT);

    	mRidgeMinLabel = DialogUtil.createLabel(this, "IDS_OS_REG_MINIMUM");
    	mRidgeMaxLabel = DialogUtil.createLabel(this, "IDS_OS_REG_MAXIMUM");
    	mRidgeIncrLabel = DialogUtil.createLabel(this, "IDS_OS_REG_INCREMENT");
    	mRidgeMinLabel.setLabelFor(mRidgeMinTextField);
    	mRidgeMaxLabel.setLabelFor(mRidgeMaxTextField);
    	mRidgeIncrLabel.setLabelFor(mRidgeIncrTextField);

    	mLassoMinLabel = DialogUtil.createLabel(this, "IDS_OS_REG_MINIMUM");
    	mLassoMaxLabel = DialogUtil.createLabel(this, "IDS_OS_REG_MAXIMUM");
    	mLassoIncrLabel = DialogUtil.createLabel(this, "IDS_OS_REG_INCREMENT");
    	mLassoMinTextField = createFloatTextField(0.0, 9999999.0, 6,true,REG_LASSO_MIN_EDIT);
    	mLassoMaxTextField = createFloatTextField(0.0, 9999999.0, 6,true,REG_LASSO_MAX_EDIT);
    	mLassoIncrTextField = createFloatTextField(0.0, 9999999.0, 6,true,REG_LASSO_INCR_EDIT);
    	mLassoMinLabel.setLabelFor(mLassoMinTextField);
    	mLassoMaxLabel.setLabelFor(mLassoMaxTextField);
    	mLassoIncrLabel.setLabelFor(mLassoIncrTextField);

    	mEnetRidgeMinTextField = createFloatTextField(0.0, 9999999.0, 6,true,REG_ELN_RIDGE_MIN_EDIT);
    	mEnetRidgeMaxTextField = createFloatTextField(0.0, 9999999.0, 6,true,REG_ELN_RIDGE_MAX_EDIT);
    	mEnetRidgeIncrTextField = createFloatTextField(0.0, 9999999.0, 6,true,REG_ELN_RIDGE_INCR_EDIT);
    	mEnetLassoMinTextField = createFloatTextField(0.0, 9999999.0, 6,true,REG_ELN_LASSO_MIN_EDIT);
    	mEnetLassoMaxTextField = createFloatTextField(0.0, 9999999.0, 6,true,REG_ELN_LASSO_MAX_EDIT);
    	mEnetLassoIncrTextField = createFloatTextField(0.0, 9999999.0, 6,true,REG_ELN_LASSO_INCR_EDIT);

    	mEnetMinLabel = DialogUtil.createLabel(this, "IDS_OS_REG_MINIMUM");
    	mEnetMaxLabel = DialogUtil.createLabel(this, "IDS_OS_REG_MAXIMUM");
    	mEnetIncrLabel = DialogUtil.createLabel(this, "IDS_OS_REG_INCREMENT");
    	mEnetRidgeLabel = DialogUtil.createLabel(this, "IDS_OS_REG_RIDGE_REGRESSION_COLON");
    	mEnetLassoLabel = DialogUtil.createLabel(this, "IDS_OS_REG_LASSO_COLON");

    	mEnetMinLabel.setLabelFor(mEnetRidgeMinTextField);
    	mEnetMaxLabel.setLabelFor(mEnetRidgeMaxTextField);
    	mEnetIncrLabel.setLabelFor(mEnetRidgeIncrTextField);
    	// The minimum label and the ridge row label both point at the elastic-net ridge minimum
    	// field; the lasso row label points at the lasso minimum field.
    	mEnetRidgeLabel.setLabelFor(mEnetRidgeMinTextField);
    	mEnetLassoLabel.setLabelFor(mEnetLassoMinTextField);

    	toggleButtonAction = new ToggleButtonAction(this, REG_DISP_REG_PLOTS_CHECK);
    	mDisplayRegPlotsCheck = new JCheckBox(toggleButtonAction);
    	mDisplayRegPlotsCheck.addItemListener(this);

    	toggleButtonAction = new ToggleButtonAction(this, REG_PRODUCE_ALL_ELN_PLOTS);
    	mElasticProduceAllPlotsRadio = new JRadioButton(toggleButtonAction);
    	mElasticProduceAllPlotsRadio.addItemListener(this);

    	toggleButtonAction = new ToggleButtonAction(this, REG_PRODUCE_SOME_ELN_PLOTS);
    	mElasticProduceSomePlotsRadio = new JRadioButton(toggleButtonAction);
    	mElasticProduceSomePlotsRadio.addItemListener(this);

    	mElasticButtonGroup = new SpssButtonGroup();
    	mElasticButtonGroup.add(mElasticProduceAllPlotsRadio);
    	mElasticButtonGroup.add(mElasticProduceSomePlotsRadio);

    	toggleButtonAction = new ToggleButtonAction(this, REG_RANGE_VALUES_RADIO);
    	mRangeOfValuesRadio = new JRadioButton(toggleButtonAction);
    	mRangeOfValuesRadio.addItemListener(this);

    	toggleButtonAction = new ToggleButtonAction(this, REG_SINGLE_VAL_RADIO);
    	mSingleValueRadio = new JRadioButton(toggleButtonAction);
    	mSingleValueRadio.addItemListener(this);

    	mSomePlotsButtonGroup = new SpssButtonGroup();
    	mSomePlotsButtonGroup.add(mRangeOfValuesRadio);
    	mSomePlotsButtonGroup.add(mSingleValueRadio);

    	// The penalty entry fields use the same bounds as the method fields; their document events
    	// are the ones enableButtons reacts to.
    	mRangeFirstTextField = createFloatTextField(0.0, 9999999.0, 6,true,REG_RANGE_FIRST_EDIT);
    	mRangeLastTextField = createFloatTextField(0.0, 9999999.0, 6,true,REG_RANGE_LAST_EDIT);
    	mSingleValueTextField = createFloatTextField(0.0, 9999999.0, 6,true,REG_RANGE_SINGLE_VALUE_EDIT);

    	mElasticFirstLabel = DialogUtil.createLabel(this, REG_RANGE_FIRST_EDIT);
    	mElasticLastLabel = DialogUtil.createLabel(this, REG_RANGE_LAST_EDIT);
    	mElasticValueLabel = DialogUtil.createLabel(this, REG_RANGE_SINGLE_VALUE_EDIT);

    	mElasticFirstLabel.setLabelFor(mRangeFirstTextField);
    	mElasticLastLabel.setLabelFor(mRangeLastTextField);
    	mElasticValueLabel.setLabelFor(mSingleValueTextField);

    	// Multiple-interval selection lets Remove delete several rows at once, and a multi-row
    	// selection clears the entry fields instead of loading one row.
    	mBasicACRWidget = new BasicACRWidget(BASIC_ACR_WIDGET_KEY);
    	mBasicACRWidget.getList().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    	mBasicACRWidget.addBasicACRListener(this);
    	// Mnemonics for the Change and Remove buttons; VK_H and VK_E.
    	mBasicACRWidget.setChangeMnemonic(KeyEvent.VK_H);
    	mBasicACRWidget.setRemoveMnemonic(KeyEvent.VK_E);
    }


	/**
	 * Every numeric field in the dialog comes from here, so each one reports document and focus
	 * events to this object and carries a TextFieldAction for its resource key; the width is fixed
	 * at 5 columns.
	 */
	private FloatTextField createFloatTextField(double minValue, double maxValue, int maxWholeDigits, boolean allowNegatives,
			String resKey)
	{
		FloatTextField tempTextField = new FloatTextField(minValue, maxValue, maxWholeDigits, allowNegatives);
		tempTextField.setColumns(5);
		tempTextField.getDocument().addDocumentListener(this);
		tempTextField.setAction(new TextFieldAction(this, resKey));
		tempTextField.addFocusListener(this);

		return tempTextField;

	}

	/**
     * OK method, validate the radio buttons
     */
    @Override
	public boolean continuePressed()
    {
    	// Validate Ridge text fields.
    	if(mMethodRidgeRadio.isSelected())
    	{
    		// Checks run in a fixed order and stop at the first failure, each showing a warning
    		// and focusing the offending field: the selected method's fields, then a range or
    		// single value still typed in the entry fields, then an empty list, then every listed
    		// row, then a pending Add or Change. Only when all pass does the base dialog's
    		// continuePressed run.
    		if(!validateMinMaxValue(mRidgeMinTextField, mRidgeMaxTextField))
    		{
    			return false;
    		}

    		if(!validateIncrement(mRidgeIncrTextField))
    		{
    			return false;
    		}
    	}
    	// Validate Lasso text fields.
    	if(mMethodLassoRadio.isSelected())
    	{
    		if(!validateMinMaxValue(mLassoMinTextField, mLassoMaxTextField))
    		{
    			return false;
    		}

    		if(!validateIncrement(mLassoIncrTextField))
    		{
    			return false;
    		}
    	}
    	// Validate Elastic Net text fields.
    	if(mMethodElasticNetRadio.isSelected())
    	{
    		// Elastic net validates its ridge pair and increment before its lasso pair, so a ridge
    		// error is reported first.
    		if(!validateMinMaxValue(mEnetRidgeMinTextField, mEnetRidgeMaxTextField))
    		{
    			return false;
    		}

    		if(!validateIncrement(mEnetRidgeIncrTextField))
    		{
    			return false;
    		}

    		if(!validateMinMaxValue(mEnetLassoMinTextField, mEnetLassoMaxTextField))
    		{
    			return false;
    		}

    		if(!validateIncrement(mEnetLassoIncrTextField))
    		{
    			return false;
    		}
    	}

    	// The typed range is checked only when the range radio is active and the first field is
    	// non-empty; first filled but last empty gives a warning, while both empty is skipped
    	// here.
    	if(mRangeOfValuesRadio.isEnabled() && mRangeOfValuesRadio.isSelected())
    	{
    		if(mRangeFirstTextField.getText().length() > 0)
			{
	    		if(mRangeLastTextField.getText().length() == 0)
	    		{
	    			SpssAlertOptionPane.showWarningMessageDialog(OptimalScalingRegularization.this, getResString("ERR_PENALTY_VALUE_OUT_OF_RANGE"), VersionInfo.getAppVersionString());
		    		mRangeFirstTextField.selectAll();
		    		mRangeFirstTextField.requestFocus();
		    		return false;
	    		}
	    		else
	    		{
	    			if(isRangeInvalid(mRangeFirstTextField.getText(), mRangeLastTextField.getText()))
	    			{
	    				SpssAlertOptionPane.showWarningMessageDialog(OptimalScalingRegularization.this, getResString("ERR_PENALTY_VALUE_OUT_OF_RANGE"), VersionInfo.getAppVersionString());
			    		mRangeLastTextField.selectAll();
			    		mRangeLastTextField.requestFocus();
	    				return false;
	    			}
	    		}
			}
    	}

    	// A typed single value is checked only when its radio is active and the field is
    	// non-empty.
    	if(mSingleValueRadio.isEnabled() && mSingleValueRadio.isSelected() && mSingleValueTextField.getText().length() > 0)
    	{
    		if(isSingleValueInvalid(mSingleValueTextField.getText()))
			{
    			SpssAlertOptionPane.showWarningMessageDialog(OptimalScalingRegularization.this, getResString("ERR_PENALTY_VALUE_OUT_OF_RANGE"), VersionInfo.getAppVersionString());
	    		mSingleValueTextField.requestFocus();
	    		mSingleValueTextField.selectAll();
	    		return false;
			}
    	}
		// The list must hold at least one row only when the range or single-value radio is active,
		// which needs elastic net, the plots box and "some plots"; with "all plots" an empty list
		// is accepted.
		if(mRangeOfValuesRadio.isEnabled() && mRangeOfValuesRadio.isSelected() && (mBasicACRWidget.getListItemCount() == 0))
		{
			SpssAlertOptionPane.showWarningMessageDialog(OptimalScalingRegularization.this, getResString("ERR_NO_RIDGE_PENALTY_VALUES"), VersionInfo.getAppVersionString());
    		mRangeFirstTextField.requestFocus();
    		mRangeFirstTextField.selectAll();
    		return false;
		}

		if(mSingleValueRadio.isEnabled() && mSingleValueRadio.isSelected() && (mBasicACRWidget.getListItemCount() == 0))
		{
			SpssAlertOptionPane.showWarningMessageDialog(OptimalScalingRegularization.this, getResString("ERR_NO_RIDGE_PENALTY_VALUES"), VersionInfo.getAppVersionString());
    		mSingleValueTextField.requestFocus();
    		mSingleValueTextField.selectAll();
    		return false;
		}

		// Runs whichever method is selected; an empty list passes.
		if(!validatePenaltyValuesList())
		{
			SpssAlertOptionPane.showWarningMessageDialog(OptimalScalingRegularization.this, getResString("ERR_PENALTY_LIST_OUT_OF_RANGE"), VersionInfo.getAppVersionString());
			return false;
		}

		// Add or Change still enabled means text was typed but not committed. OK in the confirm
		// dialog goes on to continue; Cancel keeps the dialog open.
		if((mBasicACRWidget.isAddEnabled() || mBasicACRWidget.isChangeEnabled()))
		{
			int intOuput = SpssAlertOptionPane.showConfirmDialog(this,getResString("ERR_OS_PENDING_ADD_CHANGE_ERR"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);

			// 3 is the cancel answer of the confirm dialog
			if(intOuput == SpssAlertOptionPane.CANCEL_OPTION)
			{
				if(mBasicACRWidget.isAddEnabled())
				{
					// The focus request is queued with invokeLater so it runs after the current
					// event handling has finished.
					SwingUtilities.invokeLater(new Runnable()
					{
						@Override
						public void run()
						{
							mContinueButton.requestFocus();
						}
					});
				}
				else if(mBasicACRWidget.isChangeEnabled())
				{
					SwingUtilities.invokeLater(new Runnable()
					{
						@Override
						public void run()
						{
							mContinueButton.requestFocus();
						}
					});
				}

				return false;
			}
		}

        // All local checks passed; the base dialog decides what continuing does.
        return super.continuePressed();
    }

	/**
	 * Checks the rows in list order and stops at the first invalid one, selecting it and returning
	 * false; the flag stays true and the result is true when every row passes.
	 */
	private boolean validatePenaltyValuesList()
	{
		boolean bError = true;

		int index = 0;
		while(index < mBasicACRWidget.getListItemCount() && bError)
		{
			String listItem = (String)mBasicACRWidget.getListItemAt(index);

			if(listItem.contains(HYPHEN))
			{
			   	// Splits the row the same way as processListSelectionValueChange, e.g. "0.3 - 0.7"
			   	// gives "0.3" and "0.7".
			   	if(isRangeInvalid(listItem.substring(0,listItem.indexOf(SPACE)) ,
			   			listItem.substring(listItem.indexOf(SPACE) + HYPHEN.length() + 2, listItem.length())))
			   	{
					mBasicACRWidget.setListSelectedIndex(index);
					return false;
			   	}
			}
			else
			{
			    if(isSingleValueInvalid(listItem))
			    {
					mBasicACRWidget.setListSelectedIndex(index);
					return false;
			    }
			}
			index++;
		}
		return bError;
	}

    /**
     * @param minTextField
     * @param maxTextField
     * @return Boolean Validates the minimum, maximum values entered
     *         by the user and returns true/false.
     */
    private boolean validateMinMaxValue(FloatTextField minTextField, FloatTextField maxTextField)
    {

    	// Order of checks: empty minimum, empty maximum, then the range test. Example: minimum 0.5
    	// and maximum 0.2 fail the range test and focus the minimum field.
    	if(minTextField.getText().length() == 0)
		{
			SpssAlertOptionPane.showWarningMessageDialog(OptimalScalingRegularization.this, getResString("ERR_NO_MIN_VALUE"), VersionInfo.getAppVersionString());
			minTextField.selectAll();
			minTextField.requestFocus();
			return false;
		}
	    else if(maxTextField.getText().length() == 0)
		{
    		SpssAlertOptionPane.showWarningMessageDialog(OptimalScalingRegularization.this, getResString("ERR_NO_MAX_VALUE"), VersionInfo.getAppVersionString());
			maxTextField.selectAll();
			maxTextField.requestFocus();
			return false;
	    }
	    else if(!minValueValid(minTextField, maxTextField))
		{
    		SpssAlertOptionPane.showWarningMessageDialog(OptimalScalingRegularization.this, getResString("ERR_MIN_VALUE_OUT_OF_RANGE"), VersionInfo.getAppVersionString());
	    	minTextField.selectAll();
	    	minTextField.requestFocus();
	    	return false;
		}
    	return true;
    }

    /**
     * @param incrTextField
     * @return Boolean Validates the increment value entered by the
     *         user and returns true/false.
     */
    private boolean validateIncrement(FloatTextField incrTextField)
    {
    	// An empty field fails first; a zero increment passes here and is handled later by the
    	// grid check, which then allows only the minimum.
    	if(incrTextField.getText().length() == 0)
		{
    		SpssAlertOptionPane.showWarningMessageDialog(OptimalScalingRegularization.this, getResString("ERR_NO_INCR_VALUE"), VersionInfo.getAppVersionString());
    		incrTextField.selectAll();
    		incrTextField.requestFocus();
    		return false;
		}
    	else if(!incrValueValid(incrTextField))
    	{
    		SpssAlertOptionPane.showWarningMessageDialog(OptimalScalingRegularization.this, getResString("ERR_INCR_VALUE_OUT_OF_RANGE"), VersionInfo.getAppVersionString());
    		incrTextField.selectAll();
    		incrTextField.requestFocus();
    		return false;
    	}
    	return true;
    }

    // Min value >= 0 and Min value < =Max value
    /**
     * @param minTextField
     * @param maxTextField
     * @return Boolean Validates if the minimum value is greater than or equal to
     *         0 and also if it is less than or equal to the maximum value
     *         and returns the result as true/false.
     */
    private boolean minValueValid(FloatTextField minTextField, FloatTextField maxTextField)
    {
    	// new BigDecimal accepts only plain decimal text with a '.' separator and an optional
    	// exponent, whatever the locale, and throws NumberFormatException on anything else.
    	BigDecimal min = new BigDecimal(minTextField.getText());
    	BigDecimal max = new BigDecimal(maxTextField.getText());

    	// compareTo ignores scale, so "0.00" counts as zero and "1.0" equals "1"; min equal to max
    	// passes.
    	return (((min.compareTo(new BigDecimal(0.0)) >= 0) && (min.compareTo(max) <= 0)));
    }

    // Max value >=0 and max value >= Min value
    private boolean maxValueValid(FloatTextField minTextField, FloatTextField maxTextField)
    {
    	BigDecimal min = new BigDecimal(minTextField.getText());
    	BigDecimal max = new BigDecimal(maxTextField.getText());

    	// True when max is at least 0 and at least min; e.g. min 0.2 and max 0.2 pass.
    	return (((max.compareTo(new BigDecimal(0.0)) >= 0) && (max.compareTo(min) >= 0)));
    }

    /**
     * @param incrTextField
     * @return Boolean Validates if the increment value is greater than or equal to 0
     *                 and returns result as true/false.
     */
    private boolean incrValueValid(FloatTextField incrTextField)
    {
    	// Zero passes; a negative increment fails.
    	BigDecimal incr = new BigDecimal(incrTextField.getText());
    	return (incr.compareTo(new BigDecimal(0.0)) >= 0);
    }

    /**
     * Returns true when the range is invalid: last below first, any elastic-net ridge field empty,
     * or either end outside the ridge minimum to maximum or off its grid. With the defaults 0.0,
     * 1.0 and 0.1, "0.2 - 0.5" is valid, "0.25 - 0.5" is off grid and "0.5 - 0.2" is reversed.
     */
    private boolean isRangeInvalid(String firstVal, String lastVal)
    {
    	BigDecimal min = new BigDecimal(firstVal);
    	BigDecimal max = new BigDecimal(lastVal);

    	if(max.compareTo(min) < 0)
    	{
    		return true;
    	}

    	// Penalty values are measured against the elastic-net ridge settings, so these fields must
    	// be filled before any row can pass.
    	if(mEnetRidgeMinTextField.getText().length() == 0 || mEnetRidgeMaxTextField.getText().length() == 0
    			|| mEnetRidgeIncrTextField.getText().length() == 0)
    	{
    		return true;
    	}
    	BigDecimal dRIDGEMin = new BigDecimal(mEnetRidgeMinTextField.getText());
    	BigDecimal dRIDGEMax = new BigDecimal(mEnetRidgeMaxTextField.getText());
    	BigDecimal dRIDGEIncr = new BigDecimal(mEnetRidgeIncrTextField.getText());
    	if(min.compareTo(dRIDGEMin) >= 0 && min.compareTo(dRIDGEMax) <= 0)
    	{
    		if(validatePenaltyValueIncrement(min, dRIDGEMin, dRIDGEMax, dRIDGEIncr) == false)
    		{
    			return true;
    		}

    		if(max.compareTo(dRIDGEMin) >= 0 && max.compareTo(dRIDGEMax) <= 0)
    		{
    			if(validatePenaltyValueIncrement(max, dRIDGEMin, dRIDGEMax, dRIDGEIncr) == false)
	    		{
	    			return true;
	    		}
    			return false;
    		}
    		else
    		{
    			return true;
    		}
    	}
    	else
    	{
    		return true;
    	}
    }

    /**
     * Returns true when invalid, by the same rules as one end of a range. With the defaults 0.0,
     * 1.0 and 0.1, "1.0" passes and "1.1" fails for being above the maximum.
     */
    private boolean isSingleValueInvalid(String singleVal)
    {
    	BigDecimal val = new BigDecimal(singleVal);
    	if(mEnetRidgeMinTextField.getText().length() == 0 || mEnetRidgeMaxTextField.getText().length() == 0
    			|| mEnetRidgeIncrTextField.getText().length() == 0)
    	{
    		return true;
    	}
    	BigDecimal dRIDGEMin = new BigDecimal(mEnetRidgeMinTextField.getText());
    	BigDecimal dRIDGEMax = new BigDecimal(mEnetRidgeMaxTextField.getText());
    	BigDecimal dRIDGEIncr = new BigDecimal(mEnetRidgeIncrTextField.getText());

    	if(val.compareTo(dRIDGEMin) >= 0 && val.compareTo(dRIDGEMax) <= 0)
    	{
    		if(validatePenaltyValueIncrement(val, dRIDGEMin, dRIDGEMax, dRIDGEIncr) == false)
    		{
    			return true;
    		}
    		return false;
    	}
    	else
    	{
    		return true;
    	}
    }

    // Checks whether value lies on the grid min, min + incr, min + 2 * incr, ... up to max.
    private boolean validatePenaltyValueIncrement(BigDecimal value, BigDecimal min, BigDecimal max, BigDecimal incr)
    {
    	// Without a positive increment the grid holds only min.
    	if(incr.signum() <= 0)
    	{
    		return value.compareTo(min) == 0;
    	}

    	// Callers have already confirmed min <= value <= max, so the scan only needs to reach max.
    	boolean bFoundIncrement = false;

    	BigDecimal penaltyValue = min;
    	int i=0;
    	while(penaltyValue.compareTo(max) <= 0 && bFoundIncrement == false)
    	{
    		// BigDecimal multiply and add are exact, so there is no floating drift. Example: min
    		// 0, incr 0.1, value 0.3 matches at i = 3 after trying 0, 0.1 and 0.2. The loop test
    		// uses the previous candidate, so one candidate above max may be built, but it cannot
    		// equal a value already bounded by max.
    		penaltyValue = min.add(incr.multiply(new BigDecimal(i)));
    		if(value.compareTo(penaltyValue) == 0)
    		{
    			bFoundIncrement = true;
    		}
    		i++;
    	}
    	return bFoundIncrement;
    }

    /**
     * Validates the entry and appends it as the last row; returns true only on a validation error.
     * Unlike the change path there is no duplicate test, so the same text can be added twice.
     */
    private boolean processAddButtonPress()
    {
    	boolean bError = false;
    	if(mRangeOfValuesRadio.isSelected())
		{
			if(isRangeInvalid(mRangeFirstTextField.getText(), mRangeLastTextField.getText()))
			{
				SpssAlertOptionPane.showWarningMessageDialog(OptimalScalingRegularization.this,
						getResString("ERR_PENALTY_VALUE_OUT_OF_RANGE"), VersionInfo.getAppVersionString());
				mRangeFirstTextField.selectAll();
				mRangeFirstTextField.requestFocus();
				bError = true;
			}
			if(!bError)
			{
				String listItem = mRangeFirstTextField.getText() + SPACE + HYPHEN + SPACE + mRangeLastTextField.getText();
				mBasicACRWidget.addListItemAt(mBasicACRWidget.getListItemCount(), listItem);
				// Clearing the fields fires removeUpdate, which turns Add and Change off again
				// because the fields are now empty.
				mRangeFirstTextField.setText(EMPTY_STR);
				mRangeLastTextField.setText(EMPTY_STR);
			}
		}
		else if(mSingleValueTextField.isEnabled() && mSingleValueTextField.getText().length() > 0)
		{
			if(isSingleValueInvalid(mSingleValueTextField.getText()))
			{
				SpssAlertOptionPane.showWarningMessageDialog(OptimalScalingRegularization.this,
						getResString("ERR_PENALTY_VALUE_OUT_OF_RANGE"), VersionInfo.getAppVersionString());
				mSingleValueTextField.selectAll();
				mSingleValueTextField.requestFocus();
				bError = true;
			}
			else
			{
				mBasicACRWidget.addListItemAt(mBasicACRWidget.getListItemCount(), mSingleValueTextField.getText());
				mSingleValueTextField.setText(EMPTY_STR);
			}
		}
    	return bError;
    }
    // Methods for adding components to the panel
    private void addComponentsToPanel(JPanel vPanel)
    {
    	// Create table layout.
    	// First is the column of doubles that defines the widths of the columns.
    	// Second is the column of doubles that defines the heights of the rows.
    	double preferredSize = TableLayout.PREFERRED;
    	// Two columns, the method panel at preferred width and the elastic-net panel filling the
    	// rest; rows are a filling top row, a spacer twice the group-box inner margin, and a row
    	// for the plots checkbox.
    	double[] colSizes = new double[] { TableLayout.PREFERRED, TableLayout.FILL };
    	double[] rowSizes = new double[] { TableLayout.FILL, 2 * DialogUtil.getGroupBoxInnerMargin(), preferredSize };

    	// Construct new table layout object and attempt to layout components.
    	TableLayout vPanelLayout = new TableLayout(colSizes, rowSizes);
    	vPanel.setLayout(vPanelLayout);
    	vPanelLayout.setHGap(gap);
    	vPanelLayout.setVGap(gap);

    	// In each constraint string the first two numbers give the cell's column and row, so the
    	// checkbox sits below the method panel and the plot options to its right.
    	vPanel.add(createMethodPanel(), "0, 0, 0, 0");
    	vPanel.add(mDisplayRegPlotsCheck, "0, 2, 0, 0");
    	vPanel.add(createElasticPanel(), "1, 0, 0, 0");
    }

    private JPanel createMethodPanel()
    {
    	JPanel pnlMethod = new JPanel();
    	double preferredSize = TableLayout.PREFERRED;
    	double[] colSizes = new double[] { TableLayout.FILL };
    	// Seven rows: each method radio is followed by its field sub-panel, and None has none.
    	double[] rowSizes = new double[] { preferredSize, preferredSize,  preferredSize, preferredSize,
    			preferredSize, preferredSize, preferredSize };

    	// Construct new table layout object and attempt to layout components.
    	TableLayout methodLayout = new TableLayout(colSizes, rowSizes);
    	pnlMethod.setLayout(methodLayout);
    	methodLayout.setHGap(gap);
    	methodLayout.setVGap(gap);
    	pnlMethod.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OS_REG_METHOD_LABEL")));

    	pnlMethod.add(mMethodNoneRadio, "0, 0, 0, 0");
    	pnlMethod.add(mMethodRidgeRadio, "0, 1, 0, 0");
    	pnlMethod.add(createMinMaxIncrSubPanel(RIDGE, mRidgeMinTextField, mRidgeMaxTextField, mRidgeIncrTextField), "0, 2, 0, 0");
    	pnlMethod.add(mMethodLassoRadio, "0, 3, 0, 0");

    	pnlMethod.add(createMinMaxIncrSubPanel(LASSO, mLassoMinTextField, mLassoMaxTextField, mLassoIncrTextField), "0, 4, 0, 0");
    	pnlMethod.add(mMethodElasticNetRadio, "0, 5, 0, 0");
    	pnlMethod.add(createEnetSubPanel(), "0, 6, 0, 0");

    	return pnlMethod;
    }

    private JPanel createMinMaxIncrSubPanel(int methodType, FloatTextField minTextField, FloatTextField maxTextField, FloatTextField incrTextField)
    {
    	JPanel pnlSubOption = new JPanel();
    	double preferredSize = TableLayout.PREFERRED;
    	// The first column is an indent of twice the group-box inner margin; the labels sit in row
    	// 0 and the fields below them in row 1, one column each for minimum, maximum and
    	// increment.
    	double[] colSizes = new double[] { 2 * DialogUtil.getGroupBoxInnerMargin(), preferredSize, preferredSize, preferredSize };
    	double[] rowSizes = new double[] { preferredSize, preferredSize };

    	// Construct new table layout object and attempt to layout components.
    	TableLayout subOptionLayout = new TableLayout(colSizes, rowSizes);
    	subOptionLayout.setHGap(2 * DialogUtil.getGroupBoxInnerMargin());
    	subOptionLayout.setVGap(DialogUtil.getGroupBoxInnerMargin());
    	pnlSubOption.setLayout(subOptionLayout);

    	JLabel vMinLabel;
    	JLabel vMaxLabel;
    	JLabel vIncLabel;
    	// Compares with 0 directly, the value of RIDGE; every other value picks the lasso labels.
    	if(methodType == 0)//Ridge
    	{
    		vMinLabel = mRidgeMinLabel;
    		vMaxLabel = mRidgeMaxLabel;
    		vIncLabel = mRidgeIncrLabel;
    	}
    	else
    	{
    		vMinLabel = mLassoMinLabel;
    		vMaxLabel = mLassoMaxLabel;
    		vIncLabel = mLassoIncrLabel;
    	}

    	pnlSubOption.add(vMinLabel, "1, 0, 0, 0");
    	pnlSubOption.add(minTextField, "1, 1, 0, 0");

    	pnlSubOption.add(vMaxLabel, "2, 0, 0, 0");
    	pnlSubOption.add(maxTextField, "2, 1, 0, 0");

    	pnlSubOption.add(vIncLabel, "3, 0, 0, 0");
    	pnlSubOption.add(incrTextField, "3, 1, 0, 0");

    	return pnlSubOption;
    }

    private JPanel createEnetSubPanel()
    {
    	JPanel pnlSubOption = new JPanel();
    	double preferredSize = TableLayout.PREFERRED;
    	// An indent, a row-label column, minimum, maximum and increment columns, and a trailing
    	// margin; row 0 holds the headers and rows 1 and 2 the ridge and lasso fields.
    	double[] colSizes = new double[] { 2 * DialogUtil.getGroupBoxInnerMargin(),
    			preferredSize, preferredSize, preferredSize, preferredSize, 2 * DialogUtil.getGroupBoxInnerMargin() };
    	double[] rowSizes = new double[] { preferredSize, preferredSize, preferredSize };

    	// Construct new table layout object and attempt to layout components.
    	TableLayout subOptionLayout = new TableLayout(colSizes, rowSizes);
    	subOptionLayout.setHGap(2 * DialogUtil.getGroupBoxInnerMargin());
    	subOptionLayout.setVGap(DialogUtil.getGroupBoxInnerMargin());
    	pnlSubOption.setLayout(subOptionLayout);

    	pnlSubOption.add(mEnetRidgeLabel, "1, 1, 0, 0");
    	pnlSubOption.add(mEnetLassoLabel, "1, 2, 0, 0");

    	pnlSubOption.add(mEnetMinLabel, "2, 0, 0, 0");
    	pnlSubOption.add(mEnetRidgeMinTextField, "2, 1, 0, 0");
    	pnlSubOption.add(mEnetMaxLabel, "3, 0, 0, 0");
    	pnlSubOption.add(mEnetRidgeMaxTextField, "3, 1, 0, 0");
    	pnlSubOption.add(mEnetIncrLabel, "4, 0, 0, 0");
    	pnlSubOption.add(mEnetRidgeIncrTextField, "4, 1, 0, 0");

    	pnlSubOption.add(mEnetLassoMinTextField, "2, 2, 0, 0");
    	pnlSubOption.add(mEnetLassoMaxTextField, "3, 2, 0, 0");
    	pnlSubOption.add(mEnetLassoIncrTextField, "4, 2, 0, 0");

    	return pnlSubOption;
    }

    private JPanel createElasticPanel()
    {
    	JPanel pnlElastic = new JPanel();
    	double preferredSize = TableLayout.PREFERRED;
    	double[] colSizes = new double[] { preferredSize, preferredSize };
    	// Rows from top to bottom: all plots, some plots, the range and single-value sub-panel,
    	// the ridge penalty separator, the list caption, and the list widget.
    	double[] rowSizes = new double[] { preferredSize, preferredSize,  preferredSize, preferredSize,
    			preferredSize, preferredSize };

    	// Construct new table layout object and attempt to layout components.
    	TableLayout elasticLayout = new TableLayout(colSizes, rowSizes);
    	pnlElastic.setLayout(elasticLayout);
    	elasticLayout.setHGap(gap);
    	elasticLayout.setVGap(gap);

    	pnlElastic.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OS_REG_ELASTIC_NET_PLOTS")));

    	pnlElastic.add(mElasticProduceAllPlotsRadio, "0, 0, 0, 0");
    	pnlElastic.add(mElasticProduceSomePlotsRadio, "0, 1, 0, 0");
    	pnlElastic.add(createPenaltiesSubPanel(), "0, 2, 0, 0");

    	// Ridge penalty label framed by top-border separators on the left and right
    	JPanel ridgePanel = new JPanel();
    	JPanel ridgeLeftSubPanel = new JPanel();
    	JPanel ridgeRightSubPanel = new JPanel();

    	DialogUtil.applyTopBorder(ridgeLeftSubPanel);
    	DialogUtil.applyTopBorder(ridgeRightSubPanel);
    	JLabel ridgeLabel = DialogUtil.createLabel(this, "IDS_OS_REG_RIDGE_PENALTY");

    	colSizes = new double[] { DialogUtil.getGroupBoxInnerMargin(), preferredSize, TableLayout.FILL };
    	rowSizes = new double[] { preferredSize };
    	TableLayout ridgeLayout= new TableLayout(colSizes, rowSizes);
    	ridgePanel.setLayout(ridgeLayout);
    	ridgeLayout.setHGap(gap);
    	ridgeLayout.setVGap(gap);

    	ridgePanel.add(ridgeLeftSubPanel, "0, 0, 0, 0");
    	ridgePanel.add(ridgeLabel, "1, 0, 0, 0");
    	ridgePanel.add(ridgeRightSubPanel, "2, 0, 0, 0");

    	pnlElastic.add(ridgePanel, "0, 3, 0, 0");

    	JLabel penaltiesLabel = DialogUtil.createLabel(this, "IDS_OS_REG_LIST_OF_PENALTY_VALS");

    	JPanel elasticLabelPanel = new JPanel();

    	// A fixed 100-unit first column pushes the list caption to the right.
    	colSizes = new double[] { 100.0, preferredSize };
    	rowSizes = new double[] { preferredSize };

    	TableLayout elasticTableLayout = new TableLayout(colSizes, rowSizes);
    	elasticLabelPanel.setLayout(elasticTableLayout);
    	elasticTableLayout.setHGap(gap);
    	elasticTableLayout.setVGap(gap);

    	elasticLabelPanel.add(penaltiesLabel, "1,0,0,0");

    	pnlElastic.add(elasticLabelPanel, "0, 4, 0, 0");
    	pnlElastic.add(mBasicACRWidget, "0, 5, 0, 0");

    	return pnlElastic;
    }

    private JPanel createPenaltiesSubPanel()
    {
    	JPanel pnlSubOption = new JPanel();
    	double preferredSize = TableLayout.PREFERRED;
    	// An indent column of twice the group-box inner margin, then the range radio, its fields,
    	// the single-value radio and its field stacked in four rows.
    	double[] colSizes = new double[] { 2 * DialogUtil.getGroupBoxInnerMargin(), preferredSize };
    	double[] rowSizes = new double[] { preferredSize, preferredSize, preferredSize, preferredSize };

    	// Construct new table layout object and attempt to layout components.
    	TableLayout subOptionLayout = new TableLayout(colSizes, rowSizes);
    	subOptionLayout.setHGap(2 * DialogUtil.getGroupBoxInnerMargin());
    	subOptionLayout.setVGap(DialogUtil.getGroupBoxInnerMargin());
    	pnlSubOption.setLayout(subOptionLayout);

    	pnlSubOption.add(mRangeOfValuesRadio, "1, 0, 0, 0");

    	JPanel rangePanel = new JPanel();
    	// The range fields are indented further, by four times the group-box inner margin.
    	colSizes = new double[] { 4 * DialogUtil.getGroupBoxInnerMargin(), preferredSize, preferredSize };
    	rowSizes = new double[] { preferredSize, preferredSize  };

    	TableLayout rangeLayout= new TableLayout(colSizes, rowSizes);
    	rangeLayout.setHGap(2 * DialogUtil.getGroupBoxInnerMargin());
    	rangeLayout.setVGap(DialogUtil.getGroupBoxInnerMargin());
    	rangePanel.setLayout(rangeLayout);

    	rangePanel.add(mElasticFirstLabel, "1, 0, 0, 0");
    	rangePanel.add(mRangeFirstTextField, "2, 0, 0, 0");
    	rangePanel.add(mElasticLastLabel, "1, 1, 0, 0");
    	rangePanel.add(mRangeLastTextField, "2, 1, 0, 0");

    	pnlSubOption.add(rangePanel, "1, 1, 0, 0");
    	pnlSubOption.add(mSingleValueRadio, "1, 2, 0, 0");


    	JPanel singleValuePanel = new JPanel();

    	// Uses the same TableLayout instance as rangePanel, so the indent column and gaps match;
    	// only its first row is filled here.
    	singleValuePanel.setLayout(rangeLayout);
    	singleValuePanel.add(mElasticValueLabel, "1, 0, 0, 0");
    	singleValuePanel.add(mSingleValueTextField, "2, 0, 0, 0");

    	pnlSubOption.add(singleValuePanel, "1, 3, 0, 0");

    	return pnlSubOption;
    }

     /**
      * Builds the Tab order handed to DialogFocusTraversalPolicy: the 24 dialog controls, then the
      * list widget's buttons and list, then each command button in panel order.
      */
     private Vector<Object> setTabTraversal()
     {
         Vector ctrlTraversalList = new Vector();

         // There are 24 controls in this dialog that need to be in the list and in the correct order.
         ctrlTraversalList.add(mMethodNoneRadio);
         ctrlTraversalList.add(mMethodRidgeRadio);
         ctrlTraversalList.add(mRidgeMinTextField);
         ctrlTraversalList.add(mRidgeMaxTextField);
         ctrlTraversalList.add(mRidgeIncrTextField);
         ctrlTraversalList.add(mMethodLassoRadio);
         ctrlTraversalList.add(mLassoMinTextField);
         ctrlTraversalList.add(mLassoMaxTextField);
         ctrlTraversalList.add(mLassoIncrTextField);
         ctrlTraversalList.add(mMethodElasticNetRadio);
         ctrlTraversalList.add(mEnetRidgeMinTextField);
         ctrlTraversalList.add(mEnetRidgeMaxTextField);
         ctrlTraversalList.add(mEnetRidgeIncrTextField);
         ctrlTraversalList.add(mEnetLassoMinTextField);
         ctrlTraversalList.add(mEnetLassoMaxTextField);
         ctrlTraversalList.add(mEnetLassoIncrTextField);
         ctrlTraversalList.add(mDisplayRegPlotsCheck);
         ctrlTraversalList.add(mElasticProduceAllPlotsRadio);
         ctrlTraversalList.add(mElasticProduceSomePlotsRadio);
         ctrlTraversalList.add(mRangeOfValuesRadio);
         ctrlTraversalList.add(mRangeFirstTextField);
         ctrlTraversalList.add(mRangeLastTextField);
         ctrlTraversalList.add(mSingleValueRadio);
         ctrlTraversalList.add(mSingleValueTextField);

         // The array holds three entries, so the loop expects the widget to have at most four
         // children; it copies all but the last child, and a widget with fewer children leaves
         // null entries that are still added.
         Component[] adjustCompList = new Component[3];

         // fill in the info
         for (int i = 0; i < mBasicACRWidget.getComponentCount()-1; i++) {
             adjustCompList[i] = mBasicACRWidget.getComponent(i);
         }

         ctrlTraversalList.add(adjustCompList[0]);
         ctrlTraversalList.add(adjustCompList[1]);
         ctrlTraversalList.add(adjustCompList[2]);
         ctrlTraversalList.add(mBasicACRWidget.getList());

         // The command buttons come last, in the order the command button panel holds them.
         int iNumOfCmd = mCmdButtonPanel.getComponentCount();
         // return all the command buttons at the bottom of the panel
         for (int i=0; i<iNumOfCmd; i++) {
             ctrlTraversalList.add(mCmdButtonPanel.getComponent(i));
         }

         return ctrlTraversalList;
     }
}
