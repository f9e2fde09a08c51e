package com.qualara.java_client.ui.dialogs.base.utilities.define_sets;

import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Panel with a single-selection list of set names, a set name field and Add/Change/Remove buttons;
 * each button only fires a BasicACREvent, so listeners decide what the press does.
 */
public class DefineSetsPanel extends BasicACRWidget {

	private StringTextField mSetNameTextField;
	
	private Action mAddSetAction;

	private Action mChangeSetAction;

	private Action mRemoveSetAction;

	private JLabel mSetNameLabel;

	public DefineSetsPanel(String theListKey) {
		// The buttons are placed in column 0 to the west of the list, which matches
		// ButtonOrienation.eWEST.
		super(ButtonOrienation.eWEST, theListKey);
	}

	public void setAddEnabled(boolean theEnableFlag) {
		mAddSetAction.setEnabled(theEnableFlag);
	}

	public void setChangeEnabled(boolean theEnableFlag) {
		mChangeSetAction.setEnabled(theEnableFlag);
	}

	public void setRemoveEnabled(boolean theEnableFlag) {
		mRemoveSetAction.setEnabled(theEnableFlag);
	}

	public boolean isAddEnabled() {
		return mAddSetAction.isEnabled();
	}

	public boolean isChangeEnabled() {
		return mChangeSetAction.isEnabled();
	}

	public boolean isRemoveEnabled() {
		return mRemoveSetAction.isEnabled();
	}
	
	public StringTextField getValuesTextField() {
		return mSetNameTextField;
	}

	protected void init() {

		// Restrict the set name length
        mSetNameTextField = new StringTextField(10);
        // The document caps the set name at 64 characters; the 10 passed above only sizes the
        // field's width in columns.
        mSetNameTextField.setDocument(new FixedLengthDocument(64));

		// Create the button actions
		mAddSetAction = new ToggleButtonAction("IDS_ADD_SET") {
			public void actionPerformed(ActionEvent theE) {
				fireBasicACREvent(BasicACREvent.EventType.addButtonPress, theE);
			}
		};

		mChangeSetAction = new ToggleButtonAction("IDS_CHANGE_SET") {
			public void actionPerformed(ActionEvent theE) {
				fireBasicACREvent(BasicACREvent.EventType.changeButtonPress, theE);
			}
		};

		mRemoveSetAction = new ToggleButtonAction("IDS_REMOVE_SET") {
			public void actionPerformed(ActionEvent theE) {
				fireBasicACREvent(BasicACREvent.EventType.removeButtonPress, theE);
			}
		};
		
        mSetNameLabel = new JLabel(ResUtil.getCommonDlgString("IDS_DEFINE_SETS_SET_NAME"));
        // No displayed mnemonic is set on Mac, so the label gets a keyboard accelerator on other
        // systems only.
        if (OSInfo.OSType.MAC != OSInfo.getOSType())
        	mSetNameLabel.setDisplayedMnemonic(ResUtil.getCommonDlgAccessKey("IDK_DEFINE_SETS_SET_NAME"));
		// Focus from the label's mnemonic goes to the set name field.
		mSetNameLabel.setLabelFor(getValuesTextField());

		// Create the buttons based on the above actions
		JButton theAddSetButton = new JButton(mAddSetAction);
		JButton theChangeSetButton = new JButton(mChangeSetAction);
		JButton theRemoveSetButton = new JButton(mRemoveSetAction);



		// Create main list
		mItemList = new SerializableList(mListKey);
		mItemList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mScrollPane = new JScrollPane(mItemList);
		mScrollPane.setPreferredSize(new Dimension(50, 100));

		// 'Add Set' label : to the left with button
		// 'Change Set' label : to the left with button
		// 'Remove Set' label : to the left with button
		// 'Set name:' label : to The right of the left column, at the top of the panel
		// Set name text field : below the label
		// Scrollable list : Below The two components and to the right of the left column
		this.setLayout(new GridBagLayout());

		GridBagConstraints theGBC = new GridBagConstraints();
		theGBC.weightx = (double )0;
		theGBC.weighty = (double )0;
		theGBC.fill = GridBagConstraints.NONE;
		Insets theStandardInsets = DialogUtil.getStandardButtonInsets();
		Insets theInsets = new Insets(0, theStandardInsets.left, 0, 0);

		// The label sits in column 1, row 0, above the text field and to the right of the button
		// column.
		DialogUtil.addUsingGBL(this, mSetNameLabel, theGBC, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, theInsets);

		// Only the Add button gets these insets; Change and Remove use the standard ones
		// unchanged.
		theInsets.set(0, theStandardInsets.left, theStandardInsets.bottom, theStandardInsets.right);
		DialogUtil.addUsingGBL(this, theAddSetButton, theGBC, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, theInsets);
		DialogUtil.addUsingGBL(this, theChangeSetButton, theGBC, 0, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, theStandardInsets);
		DialogUtil.addUsingGBL(this, theRemoveSetButton, theGBC, 0, 3, 1, 1,
				GridBagConstraints.FIRST_LINE_START, theStandardInsets);

		// Normalized the button widths
		DialogUtil.normalizeButtonWidths(this);

		// From here the column stretches horizontally; the label and buttons added earlier keep
		// weightx 0 and fill NONE.
		theGBC.weightx = (double )1;
		theGBC.fill = GridBagConstraints.HORIZONTAL;
		theInsets.set(0, theStandardInsets.left, 0, 0);
		DialogUtil.addUsingGBL(this, mSetNameTextField, theGBC, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
				theInsets);

		theGBC.weighty = (double )1;
		theGBC.fill = GridBagConstraints.BOTH;
		theInsets.set(0, theStandardInsets.left, theStandardInsets.top, 0);
		// Assuming there's only 3 button rows -- this may change ?
		DialogUtil.addUsingGBL(this, mScrollPane, theGBC, 1, 2, 1, 2, GridBagConstraints.FIRST_LINE_START,
				theInsets);

		// All three actions start disabled, and callers turn them on through the setXxxEnabled
		// methods.
		mAddSetAction.setEnabled(false);
		mChangeSetAction.setEnabled(false);
		mRemoveSetAction.setEnabled(false);

		// Listening to itself of list selection, focus, and model events
		mItemList.addListSelectionListener(this);
		mItemList.addFocusListener(this);
		// Model events let listeners resync the buttons when items are added or removed, not only
		// when the selection changes.
		mItemList.getModel().addListDataListener(this); // Needed for add/remove
										// button sync
	}
}
