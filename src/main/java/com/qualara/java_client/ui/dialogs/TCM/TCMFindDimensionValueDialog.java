/*
 * Non-modal find dialog that searches a list held by a parent dialog for the next entry matching
 * typed text. Find Next takes the combo box text and passes it to the static getFindNextResult.
 * That method scans the list model from just past the current selection, in the chosen direction,
 * and tests each entry with findOperation under the chosen match type and case rule. A hit becomes
 * the list's new selection, so the next search continues from there. Each non-empty search moves
 * its text to the front of a shared history vector, which stops growing at ten entries. Closing
 * passes the history, match type and direction back to the parent through saveFindData.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcMoveList;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.dialogs.DlgKeyAdapter;
import com.qualara.uitools.dialogs.DlgKeyPressListener;
import com.qualara.uitools.help.StatsHelp;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.KeyStroke;

public class TCMFindDimensionValueDialog extends JDialog implements
		DlgKeyAdapter.DlgHelpProvider {
	/**
	 * How findOperation compares a list entry with the search text: CONTAIN is a substring test,
	 * ENTIRE is whole-string equality via compareTo, BEGINWITH is a prefix test and ENDWITH is a
	 * suffix test.
	 */
	public enum FilterMatchType {
		CONTAIN, ENTIRE, BEGINWITH, ENDWITH
	}

	// UI components
	private AbstractButton findNextBtn, closeBtn, helpBtn;
	/**
	 * The caller's own vector, not a copy: the combo box is built on it and doFindNext edits it in
	 * place, so the caller sees every history change.
	 */
	private Vector<String> last10Filters;
	private JLabel findLabel;
	private JComboBox findComboBox;
	private JCheckBox matchCaseCheckBox;
	private AbstractButton hideOptionButton;
	private MatchGroupPanel matchGroupPanel;
	private DirectionGroupPanel directionGroupPanel;

	// UI State
	private boolean showOptionsPanel = false;
	/**
	 * Set true by Find Next and reset to false by initControls and doClose; the parent can read it
	 * through isFindClicked.
	 */
	private boolean isFindClicked = false;

	// Model/data
	private TCMSimpleSelectDimensionValuesDlg mParent;
	/**
	 * The list being searched; a successful search moves its selection to the hit.
	 */
	private SrcMoveList srcMoveList;
	/**
	 * Replaced with a fresh vector by each non-empty search and filled by getFindNextResult with
	 * at most the one matched entry. That entry is lower-cased when case is ignored.
	 */
	private Vector<String> selectedValueList;
	/**
	 * Starts as the constructor value; it is refreshed from the checkbox only when
	 * getIsFilterMatchCase is called.
	 */
	private boolean isFilterMatchCase;
	private int searchStartPosition;

	private JPanel mMatchToDirectionPanel;

	/**
	 * Help topic passed to the help book by doHelp; it stays unset until setHelpID is called.
	 */
	private String mHelpID;

	// constructor
	public TCMFindDimensionValueDialog(TCMSimpleSelectDimensionValuesDlg parent, 
			SrcMoveList srcMoveList, Vector<String> last10Filters,
			Vector<String> selectedValueList,
			boolean isFilterMatchCase, int searchStartPosition) {
		// The final false makes the dialog modeless, so the user can keep working in the parent
		// while it is open.
		super(parent, parent.getResourceBundle().getString(
				"IDS_TCM_FORCASTING_FIND_DIALOG_TITLE"), false);
		mParent = parent;
		this.srcMoveList = srcMoveList;
		
		this.last10Filters = last10Filters;
		this.selectedValueList = selectedValueList;
		this.isFilterMatchCase = isFilterMatchCase;
		this.searchStartPosition = searchStartPosition;

		DlgKeyPressListener keyListener = new DlgKeyPressListener();
		DlgKeyAdapter keyAdapter = new DlgKeyAdapter(this);
		keyAdapter.addDlgKeyPressListener(keyListener);

		// initControls must run before createMainPanel because the panel builders place the
		// components it creates. It also calls processShowOptionsSelection, which sets the size of
		// 280x250 that setLocationCenter centres on.
		initControls();
		JPanel mainPanel = createMainPanel();
		getContentPane().add(mainPanel);
		setLocationCenter();
		// pack then resizes the dialog to its preferred size but keeps the location already set,
		// so the centring is based on the 280x250 size rather than the packed one.
		pack();
	}

	/*************************************************************** 
	 * Support Methods                         * 
	 ***************************************************************/
	private void setLocationCenter() {
		int Location_x = -1;
		int Location_y = -1;
		int screenWidth = (int) Toolkit.getDefaultToolkit().getScreenSize()
				.getWidth();
		int screenHeight = (int) Toolkit.getDefaultToolkit().getScreenSize()
				.getHeight();
		// Centres on the current size. For example, on a 1920x1080 screen with the dialog at
		// 280x250 this gives x = (1920-280)/2 = 820 and y = (1080-250)/2 = 415.
		Location_x = ((screenWidth - getSize().width) / 2);
		Location_y = ((screenHeight - getSize().height) / 2);
		setLocation(Location_x, Location_y);
	}

	private void initControls() {
		isFindClicked = false;

		// Create the components.
		findLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_FIND_COMBOBOX_LABEL");
		// The combo box shows the history vector directly, most recent search first, and is
		// editable so new text can be typed.
		findComboBox = new JComboBox(last10Filters);
		findComboBox.setEditable(true);

		// Linking the label to the combo box sends the label's mnemonic focus to the combo box.
		findLabel.setLabelFor(findComboBox);

		matchCaseCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_FIND_MATCH_CASE_CHECKBOX");
		matchCaseCheckBox.setSelected(isFilterMatchCase);

		hideOptionButton = DialogUtil.createButton(mParent, "IDS_TCM_FORCASTING_FIND_SHOW_OPTIONS_BUTTON");
		findNextBtn = DialogUtil.createButton(mParent, "IDS_TCM_FORCASTING_FIND_NEXT_BUTTON");
		closeBtn = DialogUtil.createButton(mParent, "IDS_TCM_FORCASTING_FIND_CLOSE_BUTTON");
		helpBtn = DialogUtil.createButton(mParent, "IDS_TCM_FORCASTING_FIND_HELP_BUTTON");

		// Add in actions
		hideOptionButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				toggleShowHideOptions();
			}
		});

		findNextBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				doFindNext();
			}
		});

		closeBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				doClose();
			}
		});

		helpBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				doHelp();
			}
		});
		
		// Both option panels must exist before processShowOptionsSelection runs at the end of this
		// method, because it sets their visibility.
		matchGroupPanel = new MatchGroupPanel();

		directionGroupPanel = new DirectionGroupPanel();
		
		hideOptionButton
		.setText(showOptionsPanel ? mParent
				.getResourceBundle().getString(
						"IDS_TCM_FORCASTING_FIND_HIDE_OPTIONS_BUTTON") : mParent
				.getResourceBundle().getString(
						"IDS_TCM_FORCASTING_FIND_SHOW_OPTIONS_BUTTON"));
		
		// showOptionsPanel starts false, so the option panels start hidden and the dialog starts
		// at 280x250.
		processShowOptionsSelection(showOptionsPanel);

	}

	private void toggleShowHideOptions() {
		// Flips the flag; processShowOptionsSelection then updates the button text, the panel
		// visibility and the dialog size to match.
		showOptionsPanel = showOptionsPanel ? false : true;
		processShowOptionsSelection(showOptionsPanel);
	}

	/**
	 * Builds one grid-bag column with rows 0 to 4: find row, options toggle, option groups, action
	 * buttons, then a spacer. Only the find row stretches horizontally; the other rows keep their
	 * preferred size and anchor at the top-left.
	 */
	private JPanel createMainPanel() {
		JPanel mainPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints gbc = new GridBagConstraints();
		int gap = DialogUtil.getGroupBoxInnerMargin();
		// The top inset is two pixels less than the other sides; with a margin of 8 this gives (6,
		// 8, 8, 8).
		Insets insets = new Insets(gap - 2, gap, gap, gap);
		int style = GridBagConstraints.FIRST_LINE_START;

		//
		// assemble the main panel
		//
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// add find panel to main panel
		JPanel findPanel = createFindComboBoxMatchCasePanel();
		// The find row gets 50 extra pixels above it; with a margin of 8 its top inset is 6 + 50 =
		// 56.
		DialogUtil.addUsingGBL(mainPanel, findPanel, gbc, 0, 0, 1, 1, style,
				new Insets(insets.top + 50, insets.left, insets.bottom, insets.right));

		// The same gbc object is passed to every call below, so these values stay in force for all
		// later rows.
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;

		// add show/hide options button to main panel
		DialogUtil.addUsingGBL(mainPanel, hideOptionButton, gbc, 0, 1, 1, 1, style,
				insets);

		// add match to and direction panel
		JPanel matchToDirectionPanel = createMatchToDirectionPanel();
		DialogUtil.addUsingGBL(mainPanel, matchToDirectionPanel, gbc, 0, 2, 1, 1,
				style, insets);

		// add next, close, help buttons panel
		JPanel nextCloseHelpPanel = createNextCloseHelpPanel();
		DialogUtil.addUsingGBL(mainPanel, nextCloseHelpPanel, gbc, 0, 3, 1, 1, style,
				insets);

		// add an empty panel with absorbing extra space
		JPanel extraSpacePanel = new JPanel();
		DialogUtil.addUsingGBL(mainPanel, extraSpacePanel, gbc, 0, 4, 1, 1, style,
				insets);

		return mainPanel;

	}

	/**
	 * Places the match-type group in column 0 and the direction group in column 1, side by side.
	 * Hiding both groups leaves this panel in the layout with nothing visible in it.
	 */
	private JPanel createMatchToDirectionPanel() {
		JPanel topPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints gbc = new GridBagConstraints();
		int gap = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(gap - 2, gap, gap, gap);
		int style = GridBagConstraints.FIRST_LINE_START;

		// assemble the top panel
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;

		// add match to panel & direction panels to top panel
		DialogUtil
				.addUsingGBL(topPanel, matchGroupPanel, gbc, 0, 0, 1, 1, style, insets);

		DialogUtil.addUsingGBL(topPanel, directionGroupPanel, gbc, 1, 0, 1, 1, style,
				insets);

		return topPanel;
	}

	/**
	 * Puts the label in column 0 and the stretching combo box in column 1 of row 0. The match-case
	 * checkbox goes in row 1 of column 1, directly under the combo box.
	 */
	private JPanel createFindComboBoxMatchCasePanel() {
		JPanel topPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints gbc = new GridBagConstraints();
		int gap = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(gap - 2, gap, gap, gap);
		int style = GridBagConstraints.FIRST_LINE_START;

		// assemble the top panel
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;

		// add find label to top panel
		DialogUtil.addUsingGBL(topPanel, findLabel, gbc, 0, 0, 1, 1, style, insets);

		// add find combo box to top panel
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(topPanel, findComboBox, gbc, 1, 0, 1, 1, style, insets);

		// add match case checkbox to top panel
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(topPanel, matchCaseCheckBox, gbc, 1, 1, 1, 1, style,
				insets);

		return topPanel;
	}

	private JPanel createNextCloseHelpPanel() {
		// Use flow layout to position buttons side by side
		JPanel activeBtnPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));

		activeBtnPanel.add(findNextBtn);
		activeBtnPanel.add(closeBtn);
		activeBtnPanel.add(helpBtn);

		return activeBtnPanel;
	}

	/**
	 * Uses the combo box's current item, which may be typed text or a chosen history entry. Text
	 * that is empty after trimming runs no search and does not change the history.
	 */
	private void doFindNext() {
		Toolkit toolkit;
		isFindClicked = true;
		// Select the next matching value on the move list.
		if (findComboBox.getSelectedItem() != null) {
		 	String item = findComboBox.getSelectedItem().toString();
			if (item != null) {
				String value = findComboBox.getSelectedItem().toString()
						.trim();
				if (value.length() > 0) {
					// Each search starts with a fresh result vector; getFindNextResult clears it
					// and fills it.
					selectedValueList = new Vector();
					
					int foundPos = getFindNextResult(srcMoveList,
							value,
							matchCaseCheckBox.isSelected(), getMatchType(),
							isDirectionUp(), selectedValueList);

					if (foundPos != -1) {
						// Moving the selection to the hit makes the next Find Next start from just
						// past this entry.
						srcMoveList.setSelectedIndex(foundPos);
					} else {
						// Shows the resource string with the trimmed search text substituted as
						// argument 0.
						JOptionPane
								.showMessageDialog(
										this,
										MessageFormat
												.format(
														mParent
																.getResourceBundle()
																.getString(
																		"IDS_TCM_FORCASTING_FIND_NOT_FOUND_MESSAGE"),
														value));
					}
					// Moves the text to the front of the history. For example, [a,b,c] searched
					// with b becomes [b,a,c]. With ten entries v0..v9 and a new x, index 9 is
					// dropped, giving [x,v0..v8]; if x were already present, it would just move to
					// the front.
					if (last10Filters.size() < 10) {
						if (last10Filters.contains(value))
							last10Filters.remove(value);
						last10Filters.add(0, value);
					} else {
						if (last10Filters.contains(value))
							last10Filters.remove(value);
						else
							last10Filters.remove(9);
						last10Filters.add(0, value);
					}
				}
				// A new model over the same vector makes the combo box show the edited history.
				// The untrimmed text is then put back as the selection, and this also happens when
				// the text was blank.
				findComboBox
						.setModel(new DefaultComboBoxModel(last10Filters));
				findComboBox.setSelectedItem(item);
			}
		} else {
			// Beeps when the combo box has no item to search for.
			toolkit = Toolkit.getDefaultToolkit();
			toolkit.beep();

		}
	}

	/**
	 * Static, so it can run without a dialog. It returns the index of the first match strictly
	 * after the current selection (down) or before it (up), with no wrap-around, or -1. For
	 * example, with selection 3 in a six-entry list, down tests 4 and 5 and up tests 2, 1 and 0.
	 */
	public static int getFindNextResult(SrcMoveList srcMoveList,
			String findValue, boolean isFilterMatchCase,
			FilterMatchType matchType, boolean bUpDirection, Vector<String> selectedValueList) {

		Vector<String> sValuesList = new Vector<String>();
		
		Toolkit toolkit;
		boolean matchFound = false;

		int selectedIndex = srcMoveList.getSelectedIndex();
		int start = selectedIndex >= 0 ? selectedIndex : 0;
		// With no selection (-1), down starts at 0, while up starts at -2 and therefore beeps and
		// returns -1.
		int searchStartPosition = bUpDirection ? selectedIndex - 1 : selectedIndex + 1;

		// With a null result vector nothing is searched and -1 is returned.
		if (selectedValueList != null) {
			selectedValueList.clear();

			if (srcMoveList != null) {

				if (!bUpDirection) {
					
					// A beep here means the start lies past the end of the list. A scan that runs
					// to the end without a hit returns -1 silently, and doFindNext then shows its
					// message.
					if (searchStartPosition < srcMoveList.getModel().getSize()) {
						for (int i = searchStartPosition; i < srcMoveList
								.getModel().getSize(); i++) {
							
							// The loop returns on the first true result, so every call made from
							// here receives matchFound as false.
							matchFound = findOperation(srcMoveList, i, matchFound, selectedValueList, sValuesList, findValue, matchType, isFilterMatchCase);
							if(matchFound)
								return i;
						}
					} else {// No filter match found
						toolkit = Toolkit.getDefaultToolkit();
						toolkit.beep();
					}
				} else {
					if (searchStartPosition >= 0) {
						for (int i = searchStartPosition; i >= 0; i--) {
							matchFound = findOperation(srcMoveList, i, matchFound, selectedValueList, sValuesList, findValue, matchType, isFilterMatchCase);
							if(matchFound)
								return i;
						}
					} else {// No filter match found
						toolkit = Toolkit.getDefaultToolkit();
						toolkit.beep();
					}
				}

			}
		}

		return -1;
	}

	
	/**
	 * Tests entry i against the search text. When case is ignored, both strings are lower-cased
	 * before comparing. A test is made only while selectedValueList is still empty; on a hit, the
	 * compared form of the entry is added to it and true is returned.
	 */
	private static boolean findOperation(SrcMoveList srcMoveList, int i, boolean matchFound,
		Vector<String> selectedValueList, Vector<String> sValuesList, String findValue, FilterMatchType matchType, boolean isFilterMatchCase) {
		String 	sSelectedValue = srcMoveList
			.getModel()
			.getElementAt(i).toString();
		
		if (!isFilterMatchCase) {
			sSelectedValue = sSelectedValue.toLowerCase();
			findValue = findValue.toLowerCase();
		}

	if (selectedValueList != null
			&& selectedValueList.size() < 1) {

		if (matchFound) {
			sValuesList.add(sSelectedValue);
			return matchFound;
		}

		// For example, entry "North Region" with search text "region" and case ignored: CONTAIN
		// and ENDWITH match, while BEGINWITH and ENTIRE do not.
		switch (matchType) {
		case CONTAIN:
			if (sSelectedValue.contains(findValue)) {
				
				selectedValueList.add(sSelectedValue);
				matchFound = true;
			}
			break;
		case ENTIRE:
			// compareTo returns 0 only for strings with the same characters, so this is an exact
			// match after any lower-casing.
			if (sSelectedValue.compareTo(findValue) == 0) {
				
				selectedValueList.add(sSelectedValue);
				matchFound = true;
			}
			break;
		case BEGINWITH:
			if (sSelectedValue.startsWith(findValue)) {
				
				selectedValueList.add(sSelectedValue);
				matchFound = true;
			}
			break;
		case ENDWITH:
			if (sSelectedValue.endsWith(findValue)) {
				
				selectedValueList.add(sSelectedValue);
				matchFound = true;
			}
			break;
		default:
			matchFound = false;
		}
	} else if (matchFound) {
		sValuesList.add(sSelectedValue);
	}
		
		return matchFound;
	}

	/**
	 * Hands the history, match type and direction back to the parent before hiding.
	 * setVisible(false) hides without disposing, so the dialog keeps its state and can be shown
	 * again.
	 */
	private void doClose() {
		isFindClicked = false;

		mParent.saveFindData(getLast10Filters(), getMatchType(), isDirectionUp());

		setVisible(false);
	}

	/**
	 * Also reached through processKeyBinding when F1 is pressed.
	 */
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, mHelpID);
	}

	public void setHelpID(String helpID) {
		mHelpID = helpID;
	}

	/***************************************************************
	 * Public Methods 
	 ***************************************************************/

	public boolean isFindClicked() {
		return isFindClicked;
	}

	public boolean isShowOptionsPanel() {
		return showOptionsPanel;
	}

	/**
	 * Before any search this is the vector from the constructor; afterwards it is the vector made
	 * by the latest non-empty search.
	 */
	public Vector<String> getSelectedValueList() {
		return this.selectedValueList;
	}

	public Vector<String> getLast10Filters() {
			return last10Filters;

	}

	public boolean getIsFilterMatchCase() {
		// Reads the checkbox's live state and caches it in the field.
		isFilterMatchCase = this.matchCaseCheckBox.isSelected();
		return isFilterMatchCase;
	}

	/**
	 * Lets the caller restore whether options are shown, keeping the flag and the UI in step.
	 */
	public void setShowOptions(boolean show) {
		showOptionsPanel = show;
		processShowOptionsSelection(show);
	}

	private void processShowOptionsSelection(boolean show) {
		hideOptionButton
				.setText(show ? mParent
						.getResourceBundle().getString(
								"IDS_TCM_FORCASTING_FIND_HIDE_OPTIONS_BUTTON") : mParent
						.getResourceBundle().getString(
								"IDS_TCM_FORCASTING_FIND_SHOW_OPTIONS_BUTTON"));

		if (show) {
			directionGroupPanel.setVisible(true);

			matchGroupPanel.setVisible(true);

			// The size is fixed at 280 wide: 400 high with options shown, 250 with them hidden.
			this.setSize(280, 400);
		} else {
			directionGroupPanel.setVisible(false);

			matchGroupPanel.setVisible(false);

			this.setSize(280, 250);
		}
	}

	public void setMatchType(FilterMatchType type) {
		matchGroupPanel.setMatchType(type);
	}

	public FilterMatchType getMatchType() {
		// Delegates to the radio group, so the result reflects the buttons at the moment of the
		// call.
		return matchGroupPanel.getMatchType();
	}

	public void setDirectionType(boolean isUp) {
		directionGroupPanel.setDirection(isUp);
	}

	public boolean isDirectionUp() {
		// Delegates to the radio group, which reports up only when the up button is selected.
		return directionGroupPanel.isUpDirection();
	}

	// F1 opens help; every key binding is consumed
	protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition,
			boolean pressed) {
		// Only the key code is tested; the pressed flag and the condition are not checked.
		if (e.getKeyCode() == KeyEvent.VK_F1) {
			doHelp();

		}
		return true;
	}

	/***************************************************************
	 * Inner class MatchGroupPanel
	 ***************************************************************/
	private class MatchGroupPanel extends JPanel {

		// Variables
		private JRadioButton containsBtn, entireBtn, beginBtn, endBtn;
		private SpssButtonGroup matchBtnGroup;

		// Constructor
		public MatchGroupPanel() {
			this.setLayout(new java.awt.GridBagLayout());
			initControls();
			addComponents();

		}

		// Support Methods
		private void initControls() {
			// Create buttons
			containsBtn = DialogUtil.createRadioButton(mParent, "IDS_TCM_FORCASTING_FIND_CONTAINS_RB", null);
			entireBtn = DialogUtil.createRadioButton(mParent, "IDS_TCM_FORCASTING_FIND_ENTIRE_VALUE_RB", null); 

			beginBtn = DialogUtil.createRadioButton(mParent, "IDS_TCM_FORCASTING_FIND_BEGINS_WITH_RB", null); 

			endBtn = DialogUtil.createRadioButton(mParent, "IDS_TCM_FORCASTING_FIND_ENDS_WITH_RB", null); 

			// Stuff them in a group
			matchBtnGroup = new SpssButtonGroup();
			// All four match buttons go into one group object.
			matchBtnGroup.add(containsBtn);
			matchBtnGroup.add(entireBtn);
			matchBtnGroup.add(beginBtn);
			matchBtnGroup.add(endBtn);

			// Somebody has to be selected.
			containsBtn.setSelected(true);
		}

		/**
		 * Stacks the four buttons in column 0, rows 0 to 3. The insets are reset to (gap, gap, 0,
		 * gap) before use, so rows have no bottom margin and the gap-2 top value is never used.
		 */
		private void addComponents() {
			// Now put the buttons in the panel
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.weightx = 0;
			gbc.weighty = 0;
			int gap = DialogUtil.getGroupBoxInnerMargin();
			Insets insets = new Insets(gap - 2, gap, gap, gap);
			int style = GridBagConstraints.FIRST_LINE_START;

			gbc.fill = GridBagConstraints.NONE;
			gbc.weightx = 1;
			gbc.weighty = 0;
			gbc.fill = GridBagConstraints.NONE;
			insets.set(gap, gap, 0, gap);
			DialogUtil.addUsingGBL(this, containsBtn, gbc, 0, 0, 1, 1, style, insets);

			DialogUtil.addUsingGBL(this, entireBtn, gbc, 0, 1, 1, 1, style, insets);

			DialogUtil.addUsingGBL(this, beginBtn, gbc, 0, 2, 1, 1, style, insets);

			DialogUtil.addUsingGBL(this, endBtn, gbc, 0, 3, 1, 1, style, insets);

			this.setBorder(BorderFactory.createTitledBorder(mParent.getResourceBundle()
					.getString("IDS_TCM_MATCHTO_GRPBX")));
		}

		// Public methods

		public FilterMatchType getMatchType() {
			// Buttons are checked in display order; if none is selected, CONTAIN is returned.
			if (containsBtn.isSelected())
				return FilterMatchType.CONTAIN;
			if (entireBtn.isSelected())
				return FilterMatchType.ENTIRE;
			if (beginBtn.isSelected())
				return FilterMatchType.BEGINWITH;
			if (endBtn.isSelected())
				return FilterMatchType.ENDWITH;

			return FilterMatchType.CONTAIN;
		}

		public void setMatchType(FilterMatchType type) {
			// Switching on a null type throws a NullPointerException, as any enum switch does.
			switch (type) {
			case CONTAIN:
				containsBtn.setSelected(true);
				break;
			case ENTIRE:
				entireBtn.setSelected(true);
				break;
			case BEGINWITH:
				beginBtn.setSelected(true);
				break;
			case ENDWITH:
				endBtn.setSelected(true);
				break;
			default:
				containsBtn.setSelected(true);
			}
		}

	}

	/***************************************************************
	 * Inner class DirectionGroupPanel
	 ***************************************************************/
	private class DirectionGroupPanel extends JPanel {

		// Variables
		private JRadioButton upBtn, downBtn;
		private SpssButtonGroup directionBtnGroup;

		// Constructor
		public DirectionGroupPanel() {
			this.setLayout(new java.awt.GridBagLayout());
			initControls();
			addComponents();

		}

		// Support Methods
		private void initControls() {
			// Create buttons
			upBtn = DialogUtil.createRadioButton(mParent, "IDS_TCM_FORCASTING_FIND_UP_RB", null);

			// The up button is selected at start, so searches run upward until the user or
			// setDirectionType changes it.
			downBtn = DialogUtil.createRadioButton(mParent, "IDS_TCM_FORCASTING_FIND_DOWN_RB", null);

			// Stuff them in a group
			directionBtnGroup = new SpssButtonGroup();
			directionBtnGroup.add(upBtn);
			directionBtnGroup.add(downBtn);

			// Somebody has to be selected.
			upBtn.setSelected(true);
		}

		private void addComponents() {
			// Now put the buttons in the panel
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.weightx = 0;
			gbc.weighty = 0;
			int gap = DialogUtil.getGroupBoxInnerMargin();
			Insets insets = new Insets(gap - 2, gap, gap, gap);
			int style = GridBagConstraints.FIRST_LINE_START;

			gbc.fill = GridBagConstraints.NONE;
			gbc.weightx = 1;
			gbc.weighty = 0;
			gbc.fill = GridBagConstraints.NONE;
			insets.set(gap, gap, 0, gap);
			DialogUtil.addUsingGBL(this, upBtn, gbc, 0, 0, 1, 1, style, insets);
			DialogUtil.addUsingGBL(this, downBtn, gbc, 0, 1, 1, 1, style, insets);

			this.setBorder(BorderFactory.createTitledBorder(mParent.getResourceBundle()
					.getString("IDS_TCM_DIRECTION_GRPBX")));
		}

		// Public methods
		public boolean isUpDirection() {
			// Returns true only when the up button is selected, so if neither button is selected,
			// searches run downward.
			if (upBtn.isSelected())
				return true;
			return false;
		}

		/**
		 * Selects the button for the requested direction; false selects down.
		 */
		public void setDirection(boolean isUp) {
			if (isUp)
				upBtn.setSelected(true);
			else
				downBtn.setSelected(true);
		}
	}

}
