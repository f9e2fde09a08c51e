/*
 * Builds and drives a sub-dialog of statistic checkboxes, a confidence-interval field and two list
 * editors, one for low/high proportion pairs and one for percentages. Each control is bound to the
 * parent procedure dialog through ToggleButtonAction or TextFieldAction objects keyed by resource
 * strings. init runs initVars, then setDefaults, then assembles four titled panels and an explicit
 * tab order. Typing in the low/high fields fires document events that enable the pair widget's
 * buttons, and the widget's button and selection events come back through acrEventOccured, which
 * validates and stores "low - high" entries. saveState sets a static saved flag, and loadState
 * reads that flag before restoring the confidence-field state; continuePressed lets the dialog
 * continue only when showWarning stays silent.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.ratio;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ACRWidget;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class manages all of the functionality and user interface
 * components which make up the Ratio Statistics sub-dialog associated with
 * the Ratio Statistics procedure.
 */
public class RatioStatistics extends BaseSubDialog implements IBasicACRListener, DocumentListener,
		FocusListener {

	// sub-dialog checkbox keys
	static final String MEDIAN_KEY = "IDS_RATIO_STAT_MEDIAN_CHECK"; //$NON-NLS-1$
	static final String MEAN_KEY = "IDS_RATIO_STAT_MEAN_CHECK"; //$NON-NLS-1$
	static final String WEIGHTED_MEAN_KEY = "IDS_RATIO_STAT_WEIGHTED_MEAN_CHECK"; //$NON-NLS-1$
	static final String CONFIDENCE_INTERVAL_KEY = "IDS_RATIO_STAT_CONF_INTERVAL_CHECK"; //$NON-NLS-1$
	static final String AAD_KEY = "IDS_RATIO_STAT_AAD_CHECK"; //$NON-NLS-1$
	static final String COD_KEY = "IDS_RATIO_STAT_COD_CHECK"; //$NON-NLS-1$
	static final String COV_KEY = "IDS_RATIO_STAT_COV_CHECK"; //$NON-NLS-1$
	static final String PRB_KEY = "IDS_RATIO_STAT_PRB_CHECK"; //$NON-NLS-1$
	static final String PRD_KEY = "IDS_RATIO_STAT_PRD_CHECK"; //$NON-NLS-1$
	static final String STANDARD_DEVIATION_KEY = "IDS_RATIO_STAT_STD_DEV_CHECK"; //$NON-NLS-1$
	static final String RANGE_KEY = "IDS_RATIO_STAT_RANGE_CHECK"; //$NON-NLS-1$
	static final String MINIMUM_KEY = "IDS_RATIO_STAT_MINIMUM_CHECK"; //$NON-NLS-1$
	static final String MAXIMUM_KEY = "IDS_RATIO_STAT_MAXIMUM_CHECK"; //$NON-NLS-1$
	
    /**
     * Key handed to the BasicACRWidget constructor in initVars for the low/high pair list.
     */
    static String BASIC_ACRWIDGET_ACTION_KEY = "IDS_BASIC_ACRWIDGET"; //$NON-NLS-1$

	// sub-dialog label keys
    private static final String LOW_PROPORTION_KEY = "IDS_RATIO_STAT_LOW_PROP_LABEL"; //$NON-NLS-1$
    private static final String RATIO_STAT_PAIRS_KEY = "IDS_RATIO_STAT_PAIRS_LABEL"; //$NON-NLS-1$
    private static final String RATIO_STAT_PER_OF_MEDIAN_KEY =  "IDS_RATIO_STAT_PER_OF_MEDIAN_LABEL"; //$NON-NLS-1$
    private static final String HIGH_PROPORTION_KEY = "IDS_RATIO_STAT_HIGH_PROP_LABEL"; //$NON-NLS-1$
    private static final String PERCENTAGES_KEY = "IDS_RATIO_STAT_PERCENTAGES_LABEL"; //$NON-NLS-1$
    
    /**
     * Static, so one flag is shared by every instance of this sub-dialog. saveState sets it to
     * true and loadState reads it, restoring the confidence field and clearing the edit boxes only
     * once a save has happened. The static getter and setter let other code read or reset it.
     */
    private static Boolean mSaved = false;

    // Checkbox state preference keys
    private static final String CONF_INT_PER_STATE_KEY ="IDS_CONF_INT_PER"; //$NON-NLS-1$
    
    // Default confidence interval value
    private static String mDefaultConfInterval = "95"; //$NON-NLS-1$

    // Central Tendency checkboxes
    private JCheckBox mMedianCheck;
    private JCheckBox mMeanCheck;
    private JCheckBox mWeightedMeanCheck;
    /**
     * Holds the median, mean and weighted-mean checkboxes together; the group's selection rules
     * live in SpssButtonGroup.
     */
    private SpssButtonGroup mCentralTendButtonGroup;

    // Repeatable Set -- Used for Confidence Interval
    private JCheckBox mConfIntCheck;
    /**
     * Enabled, opaque and paired with an enabled percent label only while mConfIntCheck is
     * selected. The checkbox action, setDefaults and loadState all apply this same three-part
     * toggle.
     */
    private FloatTextField mConfIntEdit;
    private JLabel mPercentLabel;
 
    // Dispersion checkboxes
    private JCheckBox mAadCheck;
    private JCheckBox mCodCheck;
    private JCheckBox mCovCheck;
    private JCheckBox mPrbCheck;
    private JCheckBox mPrdCheck;
    private JCheckBox mStdDeviationCheck;
    private JCheckBox mRangeCheck;
    private JCheckBox mMinCheck;
    private JCheckBox mMaxCheck;

    // Concentration Index fields
    private JLabel mPairsLabel;
    private JLabel mLowPropLabel;
    private JLabel mHighPropLabel;
    private JLabel mPercentagesLabel;
    private JLabel mPerOfMedLabel;
    /**
     * The low and high fields are the inputs for mRatioBetACRWidget. This class listens to their
     * documents to enable the widget's Add and Change buttons.
     */
    private FloatTextField mLowPropEdit;
    private FloatTextField mHighPropEdit;
    /**
     * Handed to mRatioWithinACRWidget in initVars. Unlike the low/high fields, this class adds no
     * document listener to it.
     */
    private FloatTextField mRatioWithinEdit;
    private BasicACRWidget mRatioBetACRWidget;
    private ACRWidget mRatioWithinACRWidget;

    /**
     * Constructor
     * @param  parentDlg	-- parent dialog
     */
    public RatioStatistics(BaseProcedureDialog parentDlg) {
        // The title comes from the parent dialog's resource lookup.
        super(parentDlg, parentDlg.getResString("IDS_RATIO_STAT"), true); //$NON-NLS-1$
    }

    /**
     * Returns the String id of the help target.
     */
    @Override
    public String getDialogHelpID() {
        return "idh_rato_sta"; //$NON-NLS-1$
    }

    @Override
    public boolean continuePressed() {
        // The dialog may continue only when showWarning returns false, meaning no alert was shown.
        boolean continueDlgThroughShow = false;
        // True only when the validation shows no warning
        if (!showWarning()) {
            continueDlgThroughShow = true;
        }
        return continueDlgThroughShow;
    }

	/**
	 * @return	mSaved
	 */
	public static Boolean getSavedFlag() {
		// Returns the static flag that saveState sets and loadState checks.
		return mSaved;
	}

	/**
	 * @param saved
	 */
	public static void setSavedFlag(Boolean saved) {
		// Replaces the shared flag for every instance, which changes whether the next loadState
		// restores state.
		mSaved = saved;
	}

    /**
     * Handles the four event types from mRatioBetACRWidget. On Add and Change it validates the two
     * proportion fields, formats them as "low - high" and stores the result. A selection change
     * loads the chosen entry back into the fields. Remove deletes the selected entry. Other event
     * types are ignored.
     */
    public void acrEventOccured(BasicACREvent eventObj) {
        
		BasicACREvent.EventType rangeEvent = eventObj.getEventType();
     // mRatioBetACRWidget - Add Button
        if (rangeEvent.equals(BasicACREvent.EventType.addButtonPress)) {

            // The raw text is what gets stored, so the list shows exactly what was typed.
            // floatFieldTextChanged enables Add only when both fields are non-empty.
            // Double.parseDouble throws NumberFormatException for text it cannot parse.
            String newLow = mLowPropEdit.getText();
            String newHigh = mHighPropEdit.getText();

            // If low and high are out of range, warn, and return
            if (Double.parseDouble(newLow) == 0 && Double.parseDouble(newHigh) == 0) {
                // A pair where both values parse to zero is rejected, for example "0" and "0.0".
                // The high field is then fully selected and focused so the user can retype it.
                SpssAlertOptionPane.showInformationMessageDialog(this, getResString(
                        "ERR_RATIO_STAT_LOW_HIGH_PROP_OUTOFRANGE_WARNING"), //$NON-NLS-1$
                        VersionInfo.getAppVersionString());

                mHighPropEdit.setSelectionStart(0);
				mHighPropEdit.setSelectionEnd(mHighPropEdit.getText().length());
				mHighPropEdit.requestFocusInWindow();
				return;

            // If low and high are not in the desired order, warn and return
			} if (!(Double.parseDouble(newHigh) >= (Double.parseDouble(newLow)))) {
                SpssAlertOptionPane.showInformationMessageDialog(this, getResString(
                        "ERR_RATIO_STAT_LOW_HIGH_PROP_WARNING"), //$NON-NLS-1$
                        VersionInfo.getAppVersionString());

                mLowPropEdit.setSelectionStart(0);
                mLowPropEdit.setSelectionEnd(mLowPropEdit.getText().length());
                mLowPropEdit.requestFocusInWindow();
                return;
            }
           
            // add value to ACR box
            String range = newLow + " - " + newHigh; //$NON-NLS-1$
            // Duplicate detection compares exact strings, so "1 - 2" and "1.0 - 2" count as
            // different entries even though their values are equal.
            int i = 0;
            boolean matchFound = false;
            int rangeItemCount = mRatioBetACRWidget.getListItemCount();
            while (!matchFound && i < rangeItemCount) {
                if (range.equals(mRatioBetACRWidget.getListItemAt(i))) {
                    // On a duplicate, the existing row is focused and selected instead of a new
                    // one being added. The edit fields keep their text.
                    mRatioBetACRWidget.getList().requestFocus();
                    mRatioBetACRWidget.getList().setSelectedIndex(i);
                    matchFound = true;
                } else {
                    i++;
                }
            }
            
            if (!matchFound) {
               
				// If there is a selection, clear it
                if (mRatioBetACRWidget.getListSelectedIndex() > -1) {
                    mRatioBetACRWidget.clearItemListSelection();
				}
                // Appending at an index equal to the item count places the new row at the end of
                // the list.
                mRatioBetACRWidget.addListItemAt(mRatioBetACRWidget.getListItemCount(), range);
                mRatioBetACRWidget.requestFocusInWindow();
                // Clearing both fields fires document events, so floatFieldTextChanged runs and
                // turns Add and Change off again.
                mLowPropEdit.setText(""); //$NON-NLS-1$
                mHighPropEdit.setText(""); //$NON-NLS-1$
            }

        // mRatioBetACRWidget - Selection Change
        } else if (rangeEvent.equals(BasicACREvent.EventType.listSelectionValueChange)) {

            // Intermediate selection events are skipped while the selection is still adjusting, so
            // only the final one reloads the fields.
            if (mRatioBetACRWidget.getList().getValueIsAdjusting()) {
                return;
            }

            int index = mRatioBetACRWidget.getListSelectedIndex();
            // After a selection, Add and Change are turned off and Remove is turned on only if a
            // row is selected. With the document listeners detached below, loading the row's text
            // leaves these states unchanged until the user edits a field.
            mRatioBetACRWidget.setAddEnabled(false);
            mRatioBetACRWidget.setChangeEnabled(false);
            mRatioBetACRWidget.setRemoveEnabled(index > -1);

            if (index > -1) {
                String valueSelected = mRatioBetACRWidget.getListItemAt(index).toString();
                // Splits at the first '-' and assumes the "low - high" format built on Add.
                // Example "0.5 - 1.2": the hyphen is at index 4, so low is substring(0, 3) = "0.5"
                // and high is substring(6) = "1.2".
                int i = valueSelected.indexOf("-"); //$NON-NLS-1$
                String low = valueSelected.substring(0, i - 1);
                String high = valueSelected.substring(i + 2);

				// Stop listening for document events while we alter the contents of the
                // Num. edit fields.  Otherwise, the ACR buttons will get updated.
                mLowPropEdit.getDocument().removeDocumentListener(this);
                mHighPropEdit.getDocument().removeDocumentListener(this);

                mLowPropEdit.setText(low);
                mHighPropEdit.setText(high);

				// Now ready for key events
                mLowPropEdit.getDocument().addDocumentListener(this);
                // Reattached listeners mean the next keystroke re-runs floatFieldTextChanged,
                // which re-enables Add and, while a row stays selected, Change.
                mHighPropEdit.getDocument().addDocumentListener(this);
            }

        // mRatioBetACRWidget - Change button press
        } else if (rangeEvent.equals(BasicACREvent.EventType.changeButtonPress)) {

            // Change applies the same zero and ordering checks as Add before touching the list. On
            // a failed check it returns and keeps the fields' text.
            int index = mRatioBetACRWidget.getListSelectedIndex();
            String newLow = mLowPropEdit.getText();
            String newHigh = mHighPropEdit.getText();

            if (Double.parseDouble(newLow) == 0 && Double.parseDouble(newHigh) == 0) {
                SpssAlertOptionPane.showInformationMessageDialog(this, getResString(
                        "ERR_RATIO_STAT_LOW_HIGH_PROP_OUTOFRANGE_WARNING"), //$NON-NLS-1$
                        VersionInfo.getAppVersionString());

                mHighPropEdit.setSelectionStart(0);
				mHighPropEdit.setSelectionEnd(mHighPropEdit.getText().length());
				mHighPropEdit.requestFocusInWindow();
				return;
			} if (! (Double.parseDouble(newHigh) >= (Double.parseDouble(newLow)))) {

                SpssAlertOptionPane.showInformationMessageDialog(this, getResString(
                        "ERR_RATIO_STAT_LOW_HIGH_PROP_WARNING"), //$NON-NLS-1$
                        VersionInfo.getAppVersionString());

                mLowPropEdit.setSelectionStart(0);
                mLowPropEdit.setSelectionEnd(mLowPropEdit.getText().length());
                mLowPropEdit.requestFocusInWindow();
                return;
            }
                        
            // The range string is built before the fields are cleared, since clearing empties the
            // text it reads.
            String range = newLow + " - " + newHigh; //$NON-NLS-1$

            // Clear the edit fields only if not an error situation
            mLowPropEdit.setText(""); //$NON-NLS-1$
            mHighPropEdit.setText(""); //$NON-NLS-1$

            // replace the list item with this one
            if (index > -1 && newLow.length() > -1 && newHigh.length() > -1) {

				// If not a duplicate value
                if (!((DefaultListModel)mRatioBetACRWidget.getList().getModel()).contains(range)) {
                    // The row is replaced only if the new text is not already anywhere in the
                    // model. An unchanged entry, or one equal to another row, leaves the list as
                    // it was, yet the fields have already been cleared. The model is cast to
                    // DefaultListModel to use contains. Removing and re-adding at the same index
                    // keeps the row's position.
                    mRatioBetACRWidget.removeListItemAt(index);
                mRatioBetACRWidget.addListItemAt(index, range);
                mRatioBetACRWidget.requestFocusInWindow();
                }
            }
		// mRatioBetACRWidget - Remove button
        } else if (rangeEvent.equals(BasicACREvent.EventType.removeButtonPress)) {

            // Remove acts only on a selected row. It also clears both edit fields, which through
            // floatFieldTextChanged turns Add and Change off.
            int index = mRatioBetACRWidget.getListSelectedIndex();

            if (index > -1) {
                // clear the edit fields
                mLowPropEdit.setText(""); //$NON-NLS-1$
                mHighPropEdit.setText(""); //$NON-NLS-1$
                mRatioBetACRWidget.removeListItemAt(index);
                mRatioBetACRWidget.requestFocusInWindow();
            }
        }
    }

    /**
     * All three document callbacks funnel into floatFieldTextChanged, so any edit to the low or
     * high field recomputes the button states.
     */
    public void insertUpdate(DocumentEvent arg0) {
        floatFieldTextChanged();
    }

    public void removeUpdate(DocumentEvent arg0) {
        floatFieldTextChanged();
    }

    public void changedUpdate(DocumentEvent arg0) {
        floatFieldTextChanged();
    }
    
    /**
     * Nothing happens when focus is lost; only focus gain matters here.
     */
    public void focusLost(FocusEvent fl) {
        }

    /**
     * Selects the whole text on focus so typing replaces it. The listener is added in initVars
     * only to the four float fields, which this cast treats as JTextField.
     */
    public void focusGained(FocusEvent fg) {
    	((JTextField)fg.getSource()).selectAll();
        }
    
    /**
     * Save the state of the user interface to respective data model
     * @return		-- flag indicating stage of process
     */
    @Override
    protected boolean saveState(DialogDataModel model) {

        // If the user has defined any ACR Choices, warn that they will not be used
        if (mRatioBetACRWidget.isAddEnabled() || mRatioWithinACRWidget.isAddEnabled()) {
            // An enabled Add button on either list widget is taken to mean an entry was typed but
            // not added, so the user is asked to confirm. When the confirm dialog returns 3,
            // saving stops and false is returned without touching the model or the saved flag.
            if (SpssAlertOptionPane.showConfirmDialog(this, ResUtil
                    .getCommonDlgString("ERR_ACR_CONTINUE_WARNING"), VersionInfo //$NON-NLS-1$
                    .getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion,
                    SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == 3) {
                return false;
            }
        }

        // Stores the checkbox state under CONF_INT_PER_STATE_KEY, which loadState reads back to
        // decide whether the confidence field is enabled.
        if (mConfIntCheck.isSelected()) {
            model.putBoolean(CONF_INT_PER_STATE_KEY, true);
        } else {
            model.putBoolean(CONF_INT_PER_STATE_KEY, false);
        }

        // The static flag is set before the superclass save runs, and the superclass result
        // becomes this method's result.
        mSaved = true;
        
        return super.saveState(model);
    }

    /**
     * Load the state of the dialog's user interface from model data
     */
    @Override
    protected void loadState(DialogDataModel model) {
        // The superclass restores its state first. Everything after this is skipped until
        // saveState has set mSaved at least once.
        super.loadState(model);

        if (mSaved) {

            // Load repeatable set -- confidence interval
            Boolean bConfIntEnabled = model.getBoolean(CONF_INT_PER_STATE_KEY);
            // A missing key, returned as null, is treated the same as an unchecked box, so the
            // field and label stay disabled.
            if (bConfIntEnabled != null && bConfIntEnabled) {
                mConfIntEdit.setEnabled(true);
                mConfIntEdit.setOpaque(true);
                mPercentLabel.setEnabled(true);
            } else {
                mConfIntEdit.setEnabled(false);
                mConfIntEdit.setOpaque(false);
                mPercentLabel.setEnabled(false);
            }

            // Clear the edit boxes
            mLowPropEdit.setText(""); //$NON-NLS-1$
            // Clearing fires document events through floatFieldTextChanged. The explicit calls
            // that follow then force all three buttons off, whatever row is selected.
            mHighPropEdit.setText(""); //$NON-NLS-1$

            // Disable add, change, and remove buttons
            mRatioBetACRWidget.setAddEnabled(false);
            mRatioBetACRWidget.setChangeEnabled(false);
            mRatioBetACRWidget.setRemoveEnabled(false);
            // Clear edit box
            mRatioWithinEdit.setText(""); //$NON-NLS-1$
            // Need to force call to layout on created components so that
            // everything is positioned properly (and ACR buttons enabled states
            // are set correctly)
            pack();
        }
    } // loadState

    @Override
    protected void init() {
        // The superclass init runs first. initVars must come before setDefaults and the panel
        // builders because both read the fields it creates.
        super.init();

        initVars();
        setDefaults();

        // Create parent panel
        JPanel parentPanel = getViewPanel();

        // Create panels that make up parent panel
        JPanel centralTendPanel = setupTendancyPanel();
        JPanel confIntervalPanel = setupConfIntervalPanel();
        JPanel dispersionPanel = setupDispersionPanel();
        JPanel concIndexPanel = setupConcIndexPanel();

        // Variables required to standardize the gaps throughout this dialog (sub-dialog)
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // One constraints object, with both weights at 1.0 and BOTH fill, is shared by the four
        // top-level panels.
        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(parentPanel, centralTendPanel, c, 0, 0, 1, 1, anchor, null);

        DialogUtil.addUsingGBL(parentPanel, confIntervalPanel, c, 0, 1, 2, 1, anchor, null);

        // The Insets object first adds a left gap before the dispersion panel, then is reset to a
        // top gap before the concentration panel.
        Insets componentGroupInsets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(parentPanel, dispersionPanel, c, 1, 0, 1, 1, anchor,
            componentGroupInsets);

        componentGroupInsets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        DialogUtil.addUsingGBL(parentPanel, concIndexPanel, c, 0, 2, 2, 1, anchor, componentGroupInsets);

        // Set focus traversal policy
        Vector<Object> tabTrav = setTabTraversal();
        // The traversal order comes from setTabTraversal rather than from the order in which
        // components were added to the layout.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabTrav, false));

        // Calculate current components' sizes
        pack();
    }

    /**
     * Builds every control. Each checkbox gets a ToggleButtonAction made from the parent dialog
     * and its key constant, and each float field gets a TextFieldAction. It also wires this class
     * as the document, focus and list-widget listener.
     */
    private void initVars() {

        // Central Tend edit boxes
        // IDS_RATIO_STAT_MEDIAN_CHECK
        ToggleButtonAction medianAction = new ToggleButtonAction(mParentDlg, MEDIAN_KEY);
        mMedianCheck = new JCheckBox(medianAction);
        // IDS_RATIO_STAT_MEAN_CHECK
        ToggleButtonAction meanAction = new ToggleButtonAction(mParentDlg, MEAN_KEY);
        mMeanCheck = new JCheckBox(meanAction);
        // IDS_RATIO_STAT_WEIGHTED_MEAN_CHECK
        ToggleButtonAction wmeanAction = new ToggleButtonAction(mParentDlg, WEIGHTED_MEAN_KEY);
        mWeightedMeanCheck = new JCheckBox(wmeanAction);

        mCentralTendButtonGroup = new SpssButtonGroup();
        mCentralTendButtonGroup.add(mMedianCheck);
        mCentralTendButtonGroup.add(mMeanCheck);
        mCentralTendButtonGroup.add(mWeightedMeanCheck);

        // Repeatable Set -- Confidence Interval
        // IDS_RATIO_STAT_CONF_INTERVAL_CHECK
        ToggleButtonAction ciAction = new ToggleButtonAction(mParentDlg, CONFIDENCE_INTERVAL_KEY) {
            // Replaces the action's handler so the checkbox toggles the confidence field and
            // percent label directly.
            @Override
            public void actionPerformed(ActionEvent e) {
                // Enable the confidence interval field and its label only while
                // the checkbox is checked.
                if (((JCheckBox)e.getSource()).isSelected()) {
                    mConfIntEdit.setEnabled(true);
                    mConfIntEdit.setOpaque(true);
                    mPercentLabel.setEnabled(true);
                } else {
                    mConfIntEdit.setEnabled(false);
                    mConfIntEdit.setOpaque(false);
                    mPercentLabel.setEnabled(false);
                }
            }
        };
        mConfIntCheck = new JCheckBox(ciAction);
        // The field is bound to the same key as its checkbox, through a TextFieldAction.
        mConfIntEdit = new FloatTextField(0.0, 99.99, 4, true);
        mConfIntEdit.setAction(new TextFieldAction(mParentDlg, CONFIDENCE_INTERVAL_KEY));
        // IDS_RATIO_STAT_PERCENT_LABEL
        mPercentLabel = DialogUtil.createLabel(this, "IDS_RATIO_STAT_PERCENT_LABEL"); //$NON-NLS-1$
        // Linking the label to the field ties its mnemonic and accessibility to the field.
        mPercentLabel.setLabelFor(mConfIntEdit);

        // Dispersion edit boxes
        // IDS_RATIO_STAT_AAD_CHECK
        ToggleButtonAction aadAction = new ToggleButtonAction(mParentDlg, AAD_KEY);
        mAadCheck = new JCheckBox(aadAction);
        // IDS_RATIO_STAT_COD_CHECK
        ToggleButtonAction codAction = new ToggleButtonAction(mParentDlg, COD_KEY);
        mCodCheck = new JCheckBox(codAction);
        // IDS_RATIO_STAT_COV_CHECK
        ToggleButtonAction covAction = new ToggleButtonAction(mParentDlg, COV_KEY);
        mCovCheck = new JCheckBox(covAction);
        // IDS_RATIO_STAT_PRB_CHECK
        ToggleButtonAction prbAction = new ToggleButtonAction(mParentDlg, PRB_KEY);
        mPrbCheck = new JCheckBox(prbAction);
        // IDS_RATIO_STAT_PRD_CHECK
        ToggleButtonAction prdAction = new ToggleButtonAction(mParentDlg, PRD_KEY);
        mPrdCheck = new JCheckBox(prdAction);
        // IDS_RATIO_STAT_STD_DEV_CHECK
        ToggleButtonAction sdAction = new ToggleButtonAction(mParentDlg, STANDARD_DEVIATION_KEY);
        mStdDeviationCheck = new JCheckBox(sdAction);
        // IDS_RATIO_STAT_RANGE_CHECK
        ToggleButtonAction rangeAction = new ToggleButtonAction(mParentDlg, RANGE_KEY);
        mRangeCheck = new JCheckBox(rangeAction);
        // IDS_RATIO_STAT_MINIMUM_CHECK
        ToggleButtonAction minAction = new ToggleButtonAction(mParentDlg, MINIMUM_KEY);
        mMinCheck = new JCheckBox(minAction);
        // IDS_RATIO_STAT_MAXIMUM_CHECK
        ToggleButtonAction maxAction = new ToggleButtonAction(mParentDlg, MAXIMUM_KEY);
        mMaxCheck = new JCheckBox(maxAction);

        // Concentration Index elements
        // IDS_RATIO_STAT_PAIRS_LABEL
        mPairsLabel = DialogUtil.createLabel(this, RATIO_STAT_PAIRS_KEY);
        // IDS_RATIO_STAT_LOW_PROP_LABEL
        mLowPropLabel = DialogUtil.createLabel(this, LOW_PROPORTION_KEY);
        // IDS_RATIO_STAT_HIGH_PROP_LABEL
        mHighPropLabel = DialogUtil.createLabel(this, HIGH_PROPORTION_KEY);
        // Both labels are set to the larger preferred size so the low and high fields start at the
        // same x position.
        setLabelSizeToEqual(mLowPropLabel, mHighPropLabel);

        mPercentagesLabel = DialogUtil.createLabel(this, PERCENTAGES_KEY);
        mPerOfMedLabel = DialogUtil.createLabel(this, RATIO_STAT_PER_OF_MEDIAN_KEY);

        // Adding this class as document listener is what makes floatFieldTextChanged run on every
        // edit to the low field. The column count sets the preferred width.
        mLowPropEdit = new FloatTextField(0.0, 99999.0, 4, true);
        mLowPropEdit.setAction(new TextFieldAction(mParentDlg, LOW_PROPORTION_KEY));
        mLowPropEdit.getDocument().addDocumentListener(this);
        mLowPropLabel.setLabelFor(mLowPropEdit);
        mLowPropEdit.setColumns(6);

        // Wired the same way as the low field, so both fields together decide the Add and Change
        // states.
        mHighPropEdit = new FloatTextField(0.0, 99999.0, 4, true);
        mHighPropEdit.setAction(new TextFieldAction(mParentDlg, HIGH_PROPORTION_KEY));
        mHighPropEdit.getDocument().addDocumentListener(this);
        mHighPropLabel.setLabelFor(mHighPropEdit);
        mHighPropEdit.setColumns(6);

        mRatioWithinEdit = new FloatTextField(0.0, 100.0, 4, true);
        mRatioWithinEdit.setAction(new TextFieldAction(mParentDlg, PERCENTAGES_KEY));

        mPerOfMedLabel.setLabelFor(mRatioWithinEdit);

        // Duplicates are turned off on the widget itself, while acrEventOccured also does its own
        // exact-string duplicate checks. The custom renderer changes only how entries are
        // displayed.
        mRatioBetACRWidget = new BasicACRWidget(BASIC_ACRWIDGET_ACTION_KEY);
        mRatioBetACRWidget.getList().setCellRenderer(new CustomWidgetListCellRenderer());
        mRatioBetACRWidget.addBasicACRListener(this);
        mRatioBetACRWidget.setAllowDuplicates(false);
        mPairsLabel.setLabelFor(mRatioBetACRWidget.getList());

        // This widget is built around mRatioWithinEdit and gets no listener from this class. Its
        // Add state is read only in saveState.
        mRatioWithinACRWidget = new ACRWidget(mRatioWithinEdit);
        mPercentagesLabel.setLabelFor(mRatioWithinACRWidget.getList());
        
        // All four float fields select their full text on focus through focusGained.
        mConfIntEdit.addFocusListener(this);
        mLowPropEdit.addFocusListener(this);
        mHighPropEdit.addFocusListener(this);
        mRatioWithinEdit.addFocusListener(this);
    }

    /**
     * <b>setDefaults()</b>
     * 
     *         This function programmatically sets all default values for this
     *         dialog.
     */
    private void setDefaults() {
        // The confidence field starts disabled, transparent and holding "95", with its label
        // disabled to match. COD, PRB and PRD start checked and COV unchecked. The other
        // checkboxes keep their state.
        mConfIntEdit.setEnabled(false);
        mConfIntEdit.setOpaque(false);
        mConfIntEdit.setText(mDefaultConfInterval);

        mPercentLabel.setEnabled(false);

        mCodCheck.setSelected(true);
        mCovCheck.setSelected(false);
        mPrbCheck.setSelected(true);
        mPrdCheck.setSelected(true);
    }

    /**
     * Recomputes the pair widget's buttons from the current field text. Add needs both fields
     * non-empty, and Change also needs a selected row. Example: low "1" and high "" gives Add off
     * and Change off; low "1", high "2" and row 0 selected gives both on.
     */
    private void floatFieldTextChanged() {

        boolean haveLow = false;
        boolean haveHigh = false;

        int itemIndex = -1;

        if (mLowPropEdit.getText().length() > 0) {
            haveLow = true;
        }
        if (mHighPropEdit.getText().length() > 0) {
            haveHigh = true;
        }

        mRatioBetACRWidget.setAddEnabled(haveLow && haveHigh);
        itemIndex = mRatioBetACRWidget.getListSelectedIndex();
        mRatioBetACRWidget.setChangeEnabled(haveLow && haveHigh && itemIndex > -1);
        // Typing always turns Remove off. Only a selection-change event in acrEventOccured turns
        // it back on.
        mRatioBetACRWidget.setRemoveEnabled(false);
    }

    // ///////////////////////////////////////////////////////////////////
    //
    // Panel Setup Routines
    //
    // ///////////////////////////////////////////////////////////////////

    // Central Tend Panel
    private JPanel setupTendancyPanel() {

        // Create new panel object
        JPanel centripanel = new JPanel(true);
        // The three central-tendency checkboxes are stacked in one column with standard control
        // insets.
        centripanel.setLayout(new GridBagLayout());
        centripanel.setBorder(new TitledBorder(getResString("IDS_RATIO_STAT_CENT_TEND"))); //$NON-NLS-1$

        // Variables required to standardize the gaps throughout this dialog
        GridBagConstraints c;
        int anchor;

        // Fill in content panel with dialog's visual elements
        c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 0.0;
        Insets compInsets = DialogUtil.getStandardControlInsets();
        anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(centripanel, mMedianCheck, c, 0, 0, 2, 1, anchor, compInsets);
        DialogUtil.addUsingGBL(centripanel, mMeanCheck, c, 0, 1, 2, 1, anchor, compInsets);
        DialogUtil.addUsingGBL(centripanel, mWeightedMeanCheck, c, 0, 2, 2, 1, anchor, compInsets);

        return centripanel;
    }

    /**
     * The checkbox sits alone on the first row. The percent label and the confidence field share
     * the second row below it.
     */
    private JPanel setupConfIntervalPanel() {

        // Variables required to standardize the gaps throughout this dialog
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 0.0;
        Insets compInsets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        JPanel retval = new JPanel(new GridBagLayout());
        retval.setBorder(BorderFactory.createTitledBorder("")); //$NON-NLS-1$

        // Fill in content panel with dialog's visual elements
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(retval, mConfIntCheck, c, 0, 0, 2, 1, anchor, compInsets);

        c.weighty = 1.0;
        c.weightx = 0;
        // The label is indented three component-group gaps, so a gap of 6 gives an 18-pixel left
        // inset. Its top inset is 3 pixels more than the standard one.
        Insets componentInsets = new Insets(compInsets.top + 3,
                DialogUtil.getComponentGroupGap() * 3, DialogUtil.getGroupBoxInnerMargin(), 0);
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(retval, mPercentLabel, c, 0, 1, 1, 1, anchor, componentInsets);

        c.fill = GridBagConstraints.NONE;
        c.weightx = 1.0;
        // The same Insets object is reset for the field, with a right inset of 25 times the
        // standard right inset.
        componentInsets.set(compInsets.top, compInsets.left, compInsets.bottom,
                compInsets.right * 25);
        DialogUtil.addUsingGBL(retval, mConfIntEdit, c, 1, 1, 2, 1, anchor, componentInsets);
        return retval;
    }

    // Dispersion Panel
    private JPanel setupDispersionPanel() {

        // Create new panel object
        JPanel dispersionpanel = new JPanel(true);
        // Lays the nine dispersion checkboxes out in three columns of three.
        dispersionpanel.setLayout(new GridBagLayout());
        dispersionpanel.setBorder(new TitledBorder(getResString("IDS_RATIO_STAT_DISPERSION"))); //$NON-NLS-1$

        // Variables required to standardize the gaps throughout this dialog
        GridBagConstraints c;
        int anchor;

        // Fill in content panel with dialog's visual elements
        c = new GridBagConstraints();
        c.weightx = 0.0;
        c.weighty = 0.0;
        Insets compInsets = DialogUtil.getStandardControlInsets();
        anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(dispersionpanel, mAadCheck, c, 0, 0, 1, 1, anchor, compInsets);
        DialogUtil.addUsingGBL(dispersionpanel, mCodCheck, c, 0, 1, 1, 1, anchor, compInsets);
        DialogUtil.addUsingGBL(dispersionpanel, mCovCheck, c, 0, 2, 1, 1, anchor, compInsets);
        Insets componentInsets = new Insets(compInsets.top, compInsets.left,
                DialogUtil.getGroupBoxInnerMargin() + compInsets.bottom * 2, compInsets.right);

        // The second and third columns use a left inset of 8 times the standard one to space them
        // from the first column.
        componentInsets.set(compInsets.top, compInsets.left * 8, compInsets.bottom, compInsets.right);
        DialogUtil.addUsingGBL(dispersionpanel, mPrbCheck, c, 1, 0, 1, 1, anchor, componentInsets);
        DialogUtil.addUsingGBL(dispersionpanel, mPrdCheck, c, 1, 1, 1, 1, anchor, componentInsets);
        DialogUtil.addUsingGBL(dispersionpanel, mRangeCheck, c, 2, 0, 1, 1, anchor, componentInsets);
        DialogUtil.addUsingGBL(dispersionpanel, mStdDeviationCheck, c, 1, 2, 1, 1, anchor,
                componentInsets);
        DialogUtil.addUsingGBL(dispersionpanel, mMinCheck, c, 2, 1, 1, 1, anchor, componentInsets);
        // Only the last checkbox gets weightx 1.0, so the third column is the one given extra
        // horizontal weight.
        c.weightx = 1.0;
        DialogUtil.addUsingGBL(dispersionpanel, mMaxCheck, c, 2, 2, 1, 1, anchor, componentInsets);

        return dispersionpanel;
    }

    private JPanel setupConcIndexPanel() {

        // Create new panel object
        JPanel retval = new JPanel(true);
        retval.setLayout(new GridBagLayout());
        retval.setBorder(new TitledBorder(getResString("IDS_RATIO_STAT_CONC_INDEX"))); //$NON-NLS-1$

        // Variables required to standardize the gaps throughout this dialog
        GridBagConstraints c = new GridBagConstraints();
        // The between-proportions and within-percentage panels sit side by side with equal 0.5
        // horizontal weight.
        c.weightx = 0.5;
        c.weighty = 1.0;
        Insets compInsets = DialogUtil.getStandardControlInsets();
        Insets componentInsets = new Insets(compInsets.top, DialogUtil.getComponentGroupGap(),
                DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap());

        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Fill in content panel with dialog's visual elements
        c.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(retval, setupBetweenProportionsPanel(), c, 0, 0, 1, 1, anchor,
                componentInsets);
        DialogUtil.addUsingGBL(retval, setupWithinPercentageOfMedianPanel(), c, 1, 0, 1, 1, anchor,
                componentInsets);

        return retval;
    }

    private JPanel setupBetweenProportionsPanel() {

        // Create new panel object
        JPanel retval = new JPanel(true);
        retval.setLayout(new GridBagLayout());
        retval.setBorder(new TitledBorder(getResString("IDS_RATIO_STAT_BETWEEN_PROPORTIONS"))); //$NON-NLS-1$

        // Variables required to standardize the gaps throughout this dialog
        GridBagConstraints c;
        int anchor;

        // Fill in content panel with dialog's visual elements
        c = new GridBagConstraints();
        c.weightx = 0.0;
        c.weighty = 0.0;
        Insets compInsets = DialogUtil.getStandardControlInsets();
        Insets componentInsets = new Insets(compInsets.top, DialogUtil.getComponentGroupGap(),
                compInsets.bottom, DialogUtil.getComponentGroupGap());
        anchor = GridBagConstraints.FIRST_LINE_START;

        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(retval, mLowPropLabel, c, 0, 0, 1, 1, anchor, componentInsets);
        c.weightx = 1.0;
        DialogUtil.addUsingGBL(retval, mLowPropEdit, c, 1, 0, 1, 1, anchor, componentInsets);
        c.weightx = 0.0;
        DialogUtil.addUsingGBL(retval, mHighPropLabel, c, 0, 1, 1, 1, anchor, componentInsets);
        c.weightx = 1.0;
        DialogUtil.addUsingGBL(retval, mHighPropEdit, c, 1, 1, 1, 1, anchor, componentInsets);

        c.weightx = 0.0;
        // The pairs label is shifted right by the x coordinate of the widget's list box location,
        // so it lines up with the list rather than the widget's left edge.
        int indent = (int)mRatioBetACRWidget.getListboxLocation().getX();
        componentInsets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap()
                + indent, compInsets.bottom, DialogUtil.getComponentGroupGap());
        DialogUtil.addUsingGBL(retval, mPairsLabel, c, 0, 2, 1, 1, anchor, componentInsets);
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        componentInsets.set(compInsets.top, DialogUtil.getComponentGroupGap(), compInsets.bottom,
                DialogUtil.getComponentGroupGap());
        DialogUtil.addUsingGBL(retval, mRatioBetACRWidget, c, 0, 3, 2, 1, anchor, componentInsets);

        return retval;
    }

    private JPanel setupWithinPercentageOfMedianPanel() {

        // Create new panel object
        JPanel retval = new JPanel(true);
        retval.setLayout(new GridBagLayout());
        retval.setBorder(new TitledBorder(getResString("IDS_RATIO_STAT_WITHIN_PERCENTAGE_OF_MEDIAN"))); //$NON-NLS-1$

        // Variables required to standardize the gaps throughout this dialog
        GridBagConstraints c;
        int anchor;

        // Fill in content panel with dialog's visual elements
        c = new GridBagConstraints();
        c.weightx = 0.0;
        c.weighty = 0.0;
        Insets compInsets = DialogUtil.getStandardControlInsets();
        Insets componentInsets = new Insets(compInsets.top, DialogUtil.getComponentGroupGap(),
                compInsets.bottom, DialogUtil.getComponentGroupGap());
        anchor = GridBagConstraints.FIRST_LINE_START;

        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(retval, mPerOfMedLabel, c, 0, 0, 1, 1, anchor, componentInsets);
        c.weightx = 1.0;
        DialogUtil.addUsingGBL(retval, mRatioWithinEdit, c, 1, 0, 1, 1, anchor, componentInsets);
        c.weightx = 0.0;
        // Now an empty label (to hold place with the one on the left)
        DialogUtil.addUsingGBL(retval, new JLabel(" "), c, 0, 1, 1, 1, anchor, componentInsets); //$NON-NLS-1$

        c.weightx = 0.0;
        // Same alignment as for the pairs label, using the percentage widget's list box position.
        int indent = (int)mRatioWithinACRWidget.getListboxLocation().getX();
        componentInsets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap()
                + indent, compInsets.bottom, DialogUtil.getComponentGroupGap());
        DialogUtil.addUsingGBL(retval, mPercentagesLabel, c, 0, 2, 1, 1, anchor, componentInsets);

        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        componentInsets.set(compInsets.top, DialogUtil.getComponentGroupGap(), compInsets.bottom,
                DialogUtil.getComponentGroupGap());
        DialogUtil.addUsingGBL(retval, mRatioWithinACRWidget, c, 0, 3, 2, 1, anchor, componentInsets);

        return retval;
    }

    /**
     * Gives both labels the larger width and the larger height of their two preferred sizes.
     * Example: 40x16 and 55x14 both become 55x16.
     */
    private void setLabelSizeToEqual(JLabel label, JLabel label2) {
        Dimension pref1 = label.getPreferredSize();
        Dimension pref2 = label2.getPreferredSize();
        int width = pref2.width;
        int height = pref2.height;
        if (pref1.width > pref2.width) {
            width = pref1.width;
        }
        if (pref1.height > pref2.height) {
            height = pref1.height;
        }

        label.setPreferredSize(new Dimension(width, height));
        label2.setPreferredSize(new Dimension(width, height));
    }

     /**
     * Perform any error/warning checks before allowing continue through show().
     * Returns true if a warning was shown.
     */
    private boolean showWarning() {

        // These checks apply only while the confidence-interval box is checked. At least one of
        // median, mean, weighted mean or PRB must also be selected.
        if (mConfIntCheck.isSelected()) {
            if (!mMedianCheck.isSelected() && !mMeanCheck.isSelected() && !mWeightedMeanCheck.isSelected() && !mPrbCheck.isSelected()) {
                SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_RATIO_STAT_MED_MEAN_WMEAN_WARNING"), //$NON-NLS-1$
                        VersionInfo.getAppVersionString());
                return true;
            }

            // The text is trimmed, so a field holding only spaces counts as empty. Focus then
            // moves to the field for correction.
            if (mConfIntEdit.getText().trim().equals("")) { //$NON-NLS-1$
                SpssAlertOptionPane
                        .showInformationMessageDialog(this, getResString("ERR_RATIO_STAT_CONF_INT_WARNING"), //$NON-NLS-1$
                                VersionInfo.getAppVersionString());
                mConfIntEdit.requestFocusInWindow();
                return true;
            }
        }
        return false;
    }

    /**
     * Lists the focus order: the checkboxes, the low and high fields, the pair widget's controls
     * and list, the percentage field, the percentage widget's controls and list, then the command
     * buttons.
     */
    private Vector<Object> setTabTraversal()
    {       
        Vector<Object> tabTrav = new Vector<Object>();
        tabTrav.add(mMedianCheck);
        tabTrav.add(mMeanCheck);
        tabTrav.add(mWeightedMeanCheck);
        tabTrav.add(mConfIntCheck);
        tabTrav.add(mConfIntEdit);
        tabTrav.add(mAadCheck);
        tabTrav.add(mCodCheck);
        tabTrav.add(mCovCheck);
        tabTrav.add(mPrbCheck);
        tabTrav.add(mPrdCheck);
        tabTrav.add(mStdDeviationCheck);
        tabTrav.add(mRangeCheck);
        tabTrav.add(mMinCheck);
        tabTrav.add(mMaxCheck);
        tabTrav.add(mLowPropEdit);
        tabTrav.add(mHighPropEdit);
        
        // The pair widget's first child is cast to a JPanel and its children copied into a
        // three-slot array. The next three adds assume exactly three children.
        Component[] cmpArray = new Component[3];
        JPanel nestedPanel = (JPanel) mRatioBetACRWidget.getComponent(0);
        for (int i = 0; i < nestedPanel.getComponentCount(); i++) {
            cmpArray[i] = nestedPanel.getComponent(i);
        }
        tabTrav.add(cmpArray[0]);
        tabTrav.add(cmpArray[1]);
        tabTrav.add(cmpArray[2]);
        
        tabTrav.add(mRatioBetACRWidget.getList());
        tabTrav.add(mRatioWithinEdit);
        
        Component[] cmpArray0 = new Component[3];
        // The loop stops one short of the component count, so the percentage widget's last child
        // is not copied. The next three adds take the first three.
        for (int i = 0; i < mRatioWithinACRWidget.getComponentCount() - 1; i++) {
            cmpArray0[i] = mRatioWithinACRWidget.getComponent(i);
        }
        tabTrav.add(cmpArray0[0]);
        tabTrav.add(cmpArray0[1]);
        tabTrav.add(cmpArray0[2]);       
        
        tabTrav.add(mRatioWithinACRWidget.getList());

        // Set JButton Tab Traversals
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            tabTrav.add(mCmdButtonPanel.getComponent(i));
        }     
        
        return tabTrav;
    }

    // Custom list cell renderer for a JList that displays a range as low - high
    // and supports localization.
    class CustomWidgetListCellRenderer extends JLabel implements ListCellRenderer {
        /**
         * A 1-pixel empty border used for cells without focus, so text does not shift when a
         * focused cell gains the highlight border.
         */
        protected Border mNoFocusBorder;

        public CustomWidgetListCellRenderer() {
            super();
            mNoFocusBorder = new EmptyBorder(1, 1, 1, 1);
        }

        /**
         * Only the displayed text changes. The stored "low - high" string is split at its first
         * '-' in the same way as in acrEventOccured, each half is passed through
         * UIToolResUtil.addLocale, and the halves are rejoined.
         */
        public Component getListCellRendererComponent(JList list, Object value, int index,
                boolean isSelected, boolean cellHasFocus) {

            String newLow;
            String newHigh;
            String range;
            int i;
            String rangeString = value.toString();
            i = rangeString.indexOf("-");

            // Separate string into high and low values
            newLow = rangeString.substring(0, i - 1);
            newHigh = rangeString.substring(i + 2);

			// Add locale to high and low, if necessary
            newLow = UIToolResUtil.addLocale(newLow);
            newHigh = UIToolResUtil.addLocale(newHigh);

            // Reassemble the string
            range = newLow + " - " + newHigh; //$NON-NLS-1$

            // Set the value which will be displayed
            setText(range);

            // Set the color
            if (list.isEnabled()) {
                // An enabled list paints its cells opaque. A selected cell in a focused list uses
                // the list's selection colors, and a selected cell in an unfocused list uses light
                // gray on black. A disabled list leaves cells transparent.
                setOpaque(true);
            if (isSelected) {
                if (list.hasFocus()) {
                    setBackground(list.getSelectionBackground());
                    setForeground(list.getSelectionForeground());
                } else {
                    setBackground(Color.lightGray);
                    setForeground(Color.black);
                }
            } else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }
            } else {
                setOpaque(false);
            }
            
            setEnabled(list.isEnabled());
            setFont(list.getFont());
            
            // The focused cell prefers the look-and-feel's selected-cell focus border when
            // selected and falls back to the plain focus border. Any other cell, or any cell of a
            // disabled list, gets the empty border.
            Border border = null;
            if (cellHasFocus && list.isEnabled()) {
                if (isSelected) {
                    border = UIManager.getBorder("List.focusSelectedCellHighlightBorder");
                }
                if (border == null) {
                    border = UIManager.getBorder("List.focusCellHighlightBorder");
                }
            } else {
                border = mNoFocusBorder;
            }
            setBorder(border);
            
            return this;
        }

        /**
         * Every text set on this label, including the one from getListCellRendererComponent, is
         * first prepared for bidirectional rendering when ComponentState.isBtdRtlOrLtr() is true
         * and the text is non-empty. Null or empty text is passed through unchanged.
         */
        public void setText(String text) {
            
            if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0) {
                super.setText(ComponentState.prepareStringForBidiRendering(text));
            } else {
                super.setText(text);
            }
        }
    }

}
