/*
 * Subdialog for building a list of label strings. A 255-byte text field feeds an ACRWidget that
 * holds the list. loadState fills the list from a quote-delimited model string, and the
 * listChanged and caretUpdate listeners keep the Continue and Add buttons in step with the list
 * and the typed text. init must run initVars before setupUI, because the layout places the fields
 * that initVars creates.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.oms_control;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ACREvent;
import com.qualara.java_client.ui.controls.ACRWidget;
import com.qualara.java_client.ui.controls.IACRListener;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.controls.ContextEnabledTextField;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.StringTokenizer;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Implements the OMS Declare Labels subdialog.  This subdialog allows users to
 * specify table labels that will be selected.
 */
@SuppressWarnings("serial")
public class OmsLabelSubDialog extends BaseSubDialog implements IACRListener, CaretListener {
	/**
	 * Input field whose caret events drive the duplicate check in caretUpdate.
	 */
	private StringTextField mLabelText;
	private ACRWidget mACRWidget;

	public OmsLabelSubDialog(BaseProcedureDialog aParent) {
		super(aParent, aParent.getResString("IDS_OMS_LABEL_TITLE"), true);
	}

	@Override
	public String getDialogHelpID() {
		return "idh_idd_oms_table_labels"; //$NON-NLS-1$
	}

	/**
	 * Asks only when text is still typed and the widget has Add, Change or Remove enabled. The
	 * answer (OK true, Cancel false) is returned directly, so on that path super.continuePressed()
	 * is not run.
	 */
	@Override
	public boolean continuePressed() {
		// Prompt if user clicks "Continue" button but hasn't yet pressed "Add"
		// button.
		if (mLabelText.getText().length() > 0 && (mACRWidget.isAddEnabled() || mACRWidget.isChangeEnabled() || mACRWidget.isRemoveEnabled()))
			return SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_OMS_LABEL_PENDING"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION;
		return super.continuePressed();
	}

	/**
	 * Here we monitor list changes (items added or removed by user).
	 */
	@Override
	public void listChanged(ACREvent aEvent) {
		// An add enables Continue through the list-size check, which is at least one after an add.
		// A remove passes true straight through, without looking at the list size.
		ACREvent.EventType aEventType = aEvent.getEventType();
		if (aEventType.equals(ACREvent.EventType.listItemAdd))
			updateContinueButton();
		if (aEventType.equals(ACREvent.EventType.listItemRemove))
			updateContinueButton(true);
	}

	@Override
	public void caretUpdate(CaretEvent aE) {
		// Uses the same quote trimming and 255-character cut as loadState, so it compares the form
		// that would be stored. For example, 300 typed characters are compared by their first 255.
		// This method only ever turns Add off; turning it back on is left to the widget.
		if (aE.getSource() == mLabelText) {
			// Handle Add button enabled (and disabled).
			if (mACRWidget.isAddEnabled()) {
				String newItem = mACRWidget.trimQuotes(mLabelText.getText());
				if (newItem.length() > 255)
					newItem = newItem.substring(0, 255);
				if (mACRWidget.isDuplicate(newItem))
					mACRWidget.setAddEnabled(false);
			}
		}
	}

	@Override
	protected void loadState(DialogDataModel aModel) {
		super.loadState(aModel);
		// Get the list from the model.
		String columnList = aModel.getString("IDS_LABEL_TEXT"); //$NON-NLS-1$
		aModel.putArray("LIST_ACTION", null); //$NON-NLS-1$
		// Populate list from " delimited string.
		DefaultListModel aListModel = (DefaultListModel) mACRWidget.getList().getModel();
		aListModel.clear();
		if (null != columnList && columnList.length() > 0) {
			// Splitting on the double quote turns "a" "b" into the tokens a, a single blank and b.
			// The blank token trims to empty and is dropped by the length test below.
			StringTokenizer tokens = new StringTokenizer(columnList, "\""); //$NON-NLS-1$
			while (tokens.hasMoreElements()) {
				String newItem = ((String) tokens.nextElement()).trim();
				newItem = mACRWidget.trimQuotes(newItem);
				if (newItem.length() > 255)
					newItem = newItem.substring(0, 255);
				// The duplicate test runs against entries already added, so a label repeated in
				// the model string appears once.
				if (newItem.length() > 0 && !mACRWidget.isDuplicate(newItem))
					aListModel.addElement(newItem);
			}
		}
		// Continue starts disabled after loading, even when the list was filled. It changes only
		// when listChanged sees an add or remove.
		enableContinue(false);
	}

	@Override
	protected void init() {
		super.init();
		initVars();
		setupUI(getViewPanel());
		pack();
	}

	private void initVars() {
		mLabelText = new StringTextField();
		// This limit counts bytes, while the truncation elsewhere in the class counts characters.
		mLabelText.setDocument(ContextEnabledTextField.createLimitBytesDocument(255));
		mLabelText.addCaretListener(this);
		// Aggregation widget (list, Add and Change buttons)
		mACRWidget = new ACRWidget(mLabelText);
		mACRWidget.setTrimQuotes(true);
		// Registering here is what routes list adds and removes to listChanged.
		mACRWidget.addACRListener(this);
		enableContinue(false);
	}

	/**
	 * Places everything into aSubViewPanel in one column: the field label in row 0, the text field
	 * in row 1, the list label in row 2, the list in row 3 and the note in row 4.
	 */
	private JPanel setupUI(JPanel aSubViewPanel) {
		JPanel aPanel = new JPanel();

		// Source Fields Label
		JLabel LabelText = DialogUtil.createLabel(this, "IDS_OMS_LABELS_LABEL_COLON"); //$NON-NLS-1$
		LabelText.setLabelFor(mLabelText);
		// List label
		JLabel selectedLabText = DialogUtil.createLabel(this, "IDS_OMS_LABELS_SELECTED_LABELS_COLON"); //$NON-NLS-1$
		selectedLabText.setLabelFor(mACRWidget);
		// Keep the list from shrinking below its preferred size.
		mACRWidget.setMinimumSize(mACRWidget.getPreferredSize());

		// Use common GridBagConstraints to layout components.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// Do layout
		DialogUtil.addUsingGBL(aSubViewPanel, LabelText, gbc, 0, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(aSubViewPanel, mLabelText, gbc, 0, 1, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(aSubViewPanel, selectedLabText, gbc, 0, 2, 1, 1, anchor, insets);

		// List panel takes up the remaining space.
		gbc.fill = GridBagConstraints.BOTH;
		// Row 3 is the only row with vertical weight, so any extra dialog height goes to the list.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(aSubViewPanel, mACRWidget, gbc, 0, 3, 1, 1, anchor, insets);

		// Add text area with note on separator in labels
		JTextArea noteArea = new JTextArea(getResString("IDS_OMS_LABELS_NOTE"));
		noteArea.setOpaque(false);
		noteArea.setEditable(false);
		noteArea.setFocusable(false);
		noteArea.setWrapStyleWord(true);
		noteArea.setLineWrap(true);
		noteArea.setDisabledTextColor(noteArea.getForeground());
		noteArea.setEnabled(false);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(aSubViewPanel, noteArea, gbc, 0, 4, 1, 1, anchor, insets);

		pack();
		return aPanel;
	}

	private void updateContinueButton() {
		enableContinue(mACRWidget.getList().getModel().getSize() > 0);
	}

	private void updateContinueButton(boolean aValue) {
		enableContinue(aValue);
	}
} // end OmsLabelSubDialog class
