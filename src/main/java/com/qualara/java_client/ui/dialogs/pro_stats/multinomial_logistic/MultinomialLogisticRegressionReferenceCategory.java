/*
 * Modal sub-dialog where the user picks the reference category (first, last or a custom value) and
 * the category order (ascending or descending) for the parent multinomial logistic regression
 * dialog. initVars reads the SPSS_Format stored under VAR_FORMAT in the parent's data model and
 * uses it to choose a string or numeric text field for the custom value. init then stacks the
 * reference-category panel above the category-order panel. Selecting the custom radio enables that
 * field, and a document listener keeps Continue disabled while the enabled field is empty.
 * saveState and loadState carry the custom text and the format through the DialogDataModel.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.multinomial_logistic;

import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Reference Category dialog of the Multinomial Logistic Regression dialog box.
 *
 */
@SuppressWarnings("serial")
public class MultinomialLogisticRegressionReferenceCategory extends BaseSubDialog {

	// Reference and order Categories
	static final String FIRST_RADIO = "IDS_FIRST_CATEGORY";
	static final String LAST_RADIO = "IDS_LAST_CATEGORY";
	static final String CUSTOM_RADIO = "IDS_CUSTOM_CATEGORY";
	/**
	 * The first three keys label the buttons of mReferenceCategoryGroup; ASCENDING_RADIO and
	 * DESCENDING_RADIO label the two buttons of mCategoryOrderGroup, each wrapped in a
	 * ToggleButtonAction.
	 */
	static final String ASCENDING_RADIO = "IDS_CATEGORY_ORDER_ASCENDING";
	static final String DESCENDING_RADIO = "IDS_CATEGORY_ORDER_DESCENDING";
	
	/**
	 * Keys for storing and retrieving values from the data model.
	 */
	static final String CUSTOM_VAL = "CUSTOM_VAL";
	/**
	 * initVars reads this entry from the parent's data model and calls getFormatType on it without
	 * a null check, so the entry must be present before init runs.
	 */
	static final String VAR_FORMAT = "VAR_FORMAT";

	/**
	 * Built in initVars as a StringTextField for string formats and a FloatTextField otherwise; it
	 * stays disabled until the custom radio is selected.
	 */
	private ContextEnabledTextField mCustomCategoryValueField;
	private JLabel mCustomCategoryValueLabel;

    private SpssButtonGroup mReferenceCategoryGroup;
	private SpssButtonGroup mCategoryOrderGroup;
	/**
	 * Written by saveState; loadState only fills it while it is still null, so the first non-null
	 * format loaded is kept.
	 */
	private SPSS_Format mLastFormat;

	
	public MultinomialLogisticRegressionReferenceCategory(MultinomialLogisticRegressionDlg parent) {
		super(parent, parent.getResString("IDS_MULTINOMIAL_LOGISTIC_REGRESSION_REFERENCE_CATEGORY_TITLE"), true);
        setLocationRelativeTo(parent);
	}

    @Override
    public MultinomialLogisticRegressionDlg getParent() {
        return (MultinomialLogisticRegressionDlg)super.getParent();
    }
    
	@Override
	public String getDialogHelpID() {
        return "idh_mnlr_rfct";
    }

	@Override
	protected boolean saveState(DialogDataModel dataModel) {
		// The text is saved even while the field is disabled, so a custom value typed earlier
		// survives a switch to First or Last.
		dataModel.putString(CUSTOM_VAL, mCustomCategoryValueField.getText());
		dataModel.putSerializableObject(VAR_FORMAT, mLastFormat);
		return super.saveState(dataModel);
	}
	
	@Override
	protected void loadState(DialogDataModel dataModel) {
		super.loadState(dataModel);
		SPSS_Format format = (SPSS_Format)dataModel.getSerializableObject(VAR_FORMAT);
		// If the field is already set, a later load does not replace it; if both it and the stored
		// entry are null, it stays null.
		if(mLastFormat == null)
			mLastFormat = format;
		// A missing entry leaves the field's current text untouched instead of clearing it.
		if(dataModel.getString(CUSTOM_VAL) != null)
			mCustomCategoryValueField.setText(dataModel.getString(CUSTOM_VAL));
	}
	
	@Override
	protected void init()
	{
		super.init();

		// This must run before the panels are built, because setupReferenceCategoryPanel adds the
		// label, the field and the button groups that initVars creates.
		initVars();

		GridBagConstraints gbc = new GridBagConstraints();
		
		// + Panel
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// Both panels get weight 1.0 and fill BOTH, at rows 0 and 1, so they share any extra
		// height.
		DialogUtil.addUsingGBL(getViewPanel(), setupReferenceCategoryPanel(), gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, null);
		DialogUtil.addUsingGBL(getViewPanel(), setupCategoryOrderPanel(), gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, null);
		pack();
	}

	/**
	 * Continue is disabled only when the field is enabled and its text is null or "". For example,
	 * custom selected with "" gives disabled, custom with "3" gives enabled, and a disabled field
	 * always gives enabled. A single space counts as non-empty.
	 */
	private void checkConditionsAndEnableContinue()
	{
		// Disable continue if required fields are missing text
		if(mCustomCategoryValueField.isEnabled() &&
			(mCustomCategoryValueField.getText() == null || mCustomCategoryValueField.getText().equals(""))) {
			enableContinue(false);
		}
		else {
			enableContinue(true);
		}
	}

	private void initVars() {
		SPSS_Format format = (SPSS_Format)mParentDlg.getDialogDataModel().getSerializableObject(VAR_FORMAT);
		if(format.getFormatType().isStringFormat()) {
			mCustomCategoryValueField = new StringTextField();
		}
		else {
			mCustomCategoryValueField = new FloatTextField();
		}
		mCustomCategoryValueField.setAction(new TextFieldAction(getParent(), "IDS_CUSTOM_CATEGORY_VALUE"));
		// The field starts disabled and transparent because Last is the default selection; the
		// custom radio's item listener flips both properties together.
		mCustomCategoryValueField.setEnabled(false);
		mCustomCategoryValueField.setOpaque(false); 
		// Every insert, remove or attribute change rechecks the rule, so Continue follows the text
		// as it is typed.
		mCustomCategoryValueField.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				checkConditionsAndEnableContinue();
			}
			public void insertUpdate(DocumentEvent e) {
				checkConditionsAndEnableContinue();
			}
			public void removeUpdate(DocumentEvent e) {
				checkConditionsAndEnableContinue();
			}
		});

		mCustomCategoryValueLabel = DialogUtil.createLabel(this, "IDS_CUSTOM_CATEGORY_VALUE");
		mCustomCategoryValueLabel.setLabelFor(mCustomCategoryValueField);
		mCustomCategoryValueLabel.setEnabled(false);
		
		mReferenceCategoryGroup = new SpssButtonGroup();
		mCategoryOrderGroup = new SpssButtonGroup();

		// This runs last in initVars because the focus order refers to the field and both button
		// groups created above.
		setFocusTraversalPolicy();
	}

	private JPanel setupCategoryOrderPanel() {
		JPanel categoryOrderPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		categoryOrderPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CATEGORY_ORDER")));
		
		JRadioButton ascendingButton, descendingButton;

		// Order Category Ascending
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		ascendingButton = new JRadioButton(new ToggleButtonAction(getParent(), ASCENDING_RADIO));
		// Ascending is the default order.
		ascendingButton.setSelected(true);
		mCategoryOrderGroup.add(ascendingButton);
		DialogUtil.addUsingGBL(categoryOrderPanel, ascendingButton, gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

		// Order Category Descending
		descendingButton = new JRadioButton(new ToggleButtonAction(getParent(), DESCENDING_RADIO));
		mCategoryOrderGroup.add(descendingButton);
		DialogUtil.addUsingGBL(categoryOrderPanel, descendingButton, gbc, 0, 1, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

		// Filler
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The empty filler at row 2 takes all extra height, keeping the two radios at the top of
		// the panel.
		DialogUtil.addUsingGBL(categoryOrderPanel, new JPanel(), gbc, 0, 2, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		
		return categoryOrderPanel;
	}
	
	private JPanel setupReferenceCategoryPanel() {
		JPanel referenceCategoryPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
	
		referenceCategoryPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_REFERENCE_CATEGORY")));

		JRadioButton firstButton, lastButton, customButton;

		// First or Last Category
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		firstButton = new JRadioButton(new ToggleButtonAction(getParent(), FIRST_RADIO));
		mReferenceCategoryGroup.add(firstButton);
		DialogUtil.addUsingGBL(referenceCategoryPanel, firstButton, gbc, 0, 0, 2, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

		lastButton = new JRadioButton(new ToggleButtonAction(getParent(), LAST_RADIO));
		// Last is the default reference category, which matches the disabled initial state of the
		// custom field.
		lastButton.setSelected(true);
		mReferenceCategoryGroup.add(lastButton);
		DialogUtil.addUsingGBL(referenceCategoryPanel, lastButton, gbc, 0, 1, 2, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

		// Radio Custom
		customButton = new JRadioButton(new ToggleButtonAction(getParent(), CUSTOM_RADIO));
		customButton.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ev) {
				// SELECTED enables the custom controls; the DESELECTED event raised when another
				// radio in the group is chosen disables them.
				boolean enable = ev.getStateChange() == ItemEvent.SELECTED ? true : false;
				mCustomCategoryValueLabel.setEnabled(enable);
				mCustomCategoryValueField.setEnabled(enable);
				mCustomCategoryValueField.setOpaque(enable);
				if(enable) {
					checkConditionsAndEnableContinue();
				}
				else {
					// Once the field is disabled its content no longer matters, so Continue is
					// re-enabled without checking the text.
					enableContinue(true);
				}
			}
		});
		mReferenceCategoryGroup.add(customButton);
		DialogUtil.addUsingGBL(referenceCategoryPanel, customButton, gbc, 0, 2, 2, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

		// Custom Category Value
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// The left inset is twice the standard dialog inset, so the label is indented beneath the
		// custom radio; the other sides keep the standard control insets.
		Insets insets = new Insets(DialogUtil.getStandardControlInsets().top,
		                           2 * DialogUtil.getStandardDialogInsets().left,
		                           DialogUtil.getStandardControlInsets().bottom,
		                           DialogUtil.getStandardControlInsets().right);
		// The label sits in column 0 with weight 0, anchored LINE_END, so the field in column 1
		// (weight 1.0) takes the extra width; the radios above span both columns.
		DialogUtil.addUsingGBL(referenceCategoryPanel, mCustomCategoryValueLabel, gbc, 0, 3, 1, 1, GridBagConstraints.LINE_END, insets);
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(referenceCategoryPanel, mCustomCategoryValueField, gbc, 1, 3, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

		// Filler
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(referenceCategoryPanel, new JPanel(), gbc, 0, 4, 2, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		
		return referenceCategoryPanel;
	}

	private void setFocusTraversalPolicy()
	{
		// Tab order is reference group, custom field, order group, then each command button in
		// panel order. mCmdButtonPanel must already be populated by super.init when this runs.
		Vector order = new Vector();
		order.add(mReferenceCategoryGroup);
		order.add(mCustomCategoryValueField);
		order.add(mCategoryOrderGroup);
		int componentCount = mCmdButtonPanel.getComponentCount();
		for (int compIndex = 0; compIndex < componentCount; compIndex++) {
			order.add(mCmdButtonPanel.getComponent(compIndex));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
	}
 
}
