/*
 * Collects report layout settings in a sub-dialog: page line and column bounds, page alignment,
 * footer spacing, break-column indenting, column-title options and how data rows are placed. init
 * builds every control in initVars, places them in five titled grid-bag panels on the view panel,
 * and sets the tab order. Each control's action is built from the parent dialog and one of the key
 * constants. Text edits in the numeric fields and toggles of two buttons all lead to one method
 * that enables or disables Continue. continuePressed then checks that begin values are below end
 * values before it returns true.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_row;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.controls.border.SpssBaseTitleBorder;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The class is its own item and document listener, so edits and toggles from many controls reach
 * the same re-check of the Continue button without separate listener objects.
 */
public class ReportRowsLayout extends BaseSubDialog implements ItemListener,
		DocumentListener {
	
	/**
	 * Resource keys.
	 */
	public static final String LINE_BEGINS_TEXT = "IDS_REPORT_LAYOUT_LINE_BEGIN_TEXT";
	public static final String ENDS_IN_COLUMN_TEXT = "IDS_REPORT_LAYOUT_ENDS_IN_COLUMN_TEXT";
	public static final String INDENT_BREAK_TEXT = "IDS_REPORT_LAYOUT_INDENT_EACH_TEXT";
	/**
	 * These keys and the public ones above are passed to the Text, Combobox and ToggleButton
	 * action objects built in initVars, one key per control.
	 */
	static final String ALIGN_COMBO = "IDS_REPORT_LAYOUT_ALIGN_COMBO";
	static final String VERTICAL_ALIGN_COMBO = "IDS_REPORT_LAYOUT_VERTICALLY_COMBO";
	static final String UNDERSCORE_TITLES = "IDS_REPORT_LAYOUT_UNDERSCORE";
	static final String ALL_BREAKS = "IDS_REPORT_LAYOUT_BREAK_COLUMN";
	static final String PAGE_BEGINS_TEXT = "IDS_REPORT_LAYOUT_PAGE_BEGIN_TEXT";
	static final String ENDS_ON_LINE_TEXT = "IDS_REPORT_LAYOUT_ENDS_ON_LINE_TEXT";
	static final String LINES_AFTER_TEXT = "IDS_REPORT_LAYOUT_LINES_AFTER_TEXT";
	static final String LINES_BEFORE_TEXT = "IDS_REPORT_LAYOUT_LINES_BEFORE_TEXT";
	static final String COLUMN_LINES_AFTER_TEXT = "IDS_REPORT_LAYOUT_COLUMN_LINES_AFTER_TEXT";
	static final String LINES_AFTER_LABELS_TEXT = "IDS_REPORT_LAYOUT_LINES_AFTER_LABELS_TEXT";
	/**
	 * initVars passes the same literal string for the automatic-alignment radio button instead of
	 * this constant, so renaming one does not change the other.
	 */
	static final String AUTOMATICALLY_ALIGN = "IDS_REPORT_LAYOUT_AUTOMATICALLY";
	static final String DISPLAY_SAME_ROW ="IDS_REPORT_LAYOUT_DISPLAY";
	static final String DISPLAY_BELOW_LABELS ="IDS_REPORT_LAYOUT_DISPLAY_BELOW";
	/**
	 * This key, not LINES_AFTER_LABELS_TEXT, is the one given to the action of the
	 * lines-after-labels field.
	 */
	static final String LINES_AFTER_LABEL_TEXT = "IDS_LINES_AFTER_LABEL_TEXT";
	/**
	 * Panels and components.
	 */
	private JPanel mPageLayoutPanel;
	/**
	 * The panel fields hold the titled groups that init places on the view panel; each is replaced
	 * by the panel its setUp method returns.
	 */
	private JPanel mPageTitleAndFootersPanel;
	private JPanel mBreakColumnsPanel;
	private JPanel mColumnTitlesPanel;
	private JPanel mDataColumnPanel;
	private JLabel mPageBegins;
	private JLabel mEndOnLine;
	private JLabel mLineBegins;
	private JLabel mEndsInColumn;
	private JLabel mAlignment;
	private JLabel mLinesAfter;
	private JLabel mLinesBefore;
	private JLabel mIndents;
	private JLabel mColumnTitlesLinesAfter;
	private JLabel mVerticallyAlign;
	private JLabel mLinesAfterLabels;
	/**
	 * Numeric entry fields; each gets its range arguments, default text and this class as document
	 * listener in initVars, except mEndsInColumnText, which gets no listener.
	 */
	private IntTextField mPageBeginsText;
	private IntTextField mEndOnLineText;
	private IntTextField mLineBeginsText;
	private IntTextField mEndsInColumnText;
	private IntTextField mLinesAfterText;
	private IntTextField mLinesBeforeText;
	private IntTextField mIndentsText;
	private IntTextField mColumnTitlesLinesAfterText;
	private IntTextField mLinesAfterLabelsText;
	private JComboBox mAlignmentCombo;
	private JComboBox mVerticallyAlignComboBox;
	private JCheckBox mAllBreaks;
	private JCheckBox mUnderscore;
	private JRadioButton mAutomaticallyAlign;
	private JRadioButton mDisplayOnSameRow;
	private JRadioButton mDisplayBelowLables;
	/**
	 * Groups the three data-row radio buttons, and is entered in the tab order as one entry in
	 * their place.
	 */
	private SpssButtonGroup mButtonGroup;

	/**
	 * The dialog title is looked up through the parent with the resource key IDS_REPORT_LAYOUT.
	 */
	public ReportRowsLayout(final BaseProcedureDialog parent) {
		super(parent, parent.getResString("IDS_REPORT_LAYOUT"), true );	
	}

	@Override
	protected void init() {
		// The base init runs first; setTabTraversal later reads mCmdButtonPanel, which this class
		// never assigns, so it relies on that panel already being filled.
		super.init();
		// Controls must exist before the setUp methods run, since those methods only place them,
		// and two of them read preferred sizes of mVerticallyAlignComboBox and
		// mColumnTitlesLinesAfterText.
		initVars();
		JPanel panel = getViewPanel();
		mPageLayoutPanel = new JPanel();
		mPageLayoutPanel = setUpPageLayoutPanel();
		mPageTitleAndFootersPanel = new JPanel();
		mPageTitleAndFootersPanel = setUpPageLayoutAndFootersPanel();
		mBreakColumnsPanel = new JPanel();
		mBreakColumnsPanel = setUpBreakColumnsPanel();
		mColumnTitlesPanel = new JPanel();
		mColumnTitlesPanel = setUpColumnTitlesPanel();
		mDataColumnPanel = new JPanel();
		mDataColumnPanel = setUpDataColumnRowsPanel();
		// One constraints object with weight 1 and BOTH fill is shared by all five panels, so
		// extra dialog space is split among them.
		Insets insets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// Grid cells: the page panel spans columns 0 to 3 over rows 0 and 1, footers and break
		// columns share row 2, and column titles and data rows share row 3, with data rows
		// spanning two rows.
		DialogUtil.addUsingGBL( panel, mPageLayoutPanel, gbc, 0, 0, 4, 2, anchor, insets );
		DialogUtil.addUsingGBL( panel, mPageTitleAndFootersPanel, gbc, 0, 2, 2, 1, anchor, insets );
		DialogUtil.addUsingGBL( panel, mBreakColumnsPanel, gbc, 2, 2, 2, 1, anchor, insets );
		DialogUtil.addUsingGBL( panel, mColumnTitlesPanel, gbc, 0, 3, 2, 1, anchor, insets );
		DialogUtil.addUsingGBL( panel, mDataColumnPanel, gbc, 2, 3, 2, 2, anchor, insets );
		// The focus policy follows the list from setTabTraversal, and pack runs last so the size
		// covers every added panel.
		setFocusTraversalPolicy( new DialogFocusTraversalPolicy( setTabTraversal(), false ) );
		pack();
	}
	
	/**
	 * Each numeric field is paired with a label through setLabelFor, which lets Swing move focus
	 * to the field through the label's mnemonic and exposes the pairing to accessibility tools.
	 */
	private void initVars() {
		mPageBegins = DialogUtil.createLabel( this, "IDS_REPORT_LAYOUT_PAGE_BEGINS" );
		mPageBeginsText = new IntTextField(1, 998, true);
		mPageBeginsText.setAction(new TextFieldAction(mParentDlg,
				PAGE_BEGINS_TEXT));
		mPageBeginsText.setColumns(3);
		mPageBeginsText.setHorizontalAlignment(JTextField.RIGHT);
		mPageBeginsText.setText("1");
		mPageBeginsText.getDocument().addDocumentListener(this);
		mPageBegins.setLabelFor(mPageBeginsText);
		mEndOnLine = DialogUtil.createLabel( this, "IDS_REPORT_LAYOUT_END_LINE" );
		mEndOnLineText = new IntTextField(24, 999, true);
		mEndOnLineText.setAction(new TextFieldAction(mParentDlg,
				ENDS_ON_LINE_TEXT));
		mEndOnLineText.setColumns(3);
		mEndOnLineText.setHorizontalAlignment(JTextField.RIGHT);
		// The defaults 1 and 39 pass the page check in continuePressed, since 1 >= 39 is false.
		mEndOnLineText.setText("39");
		mEndOnLineText.getDocument().addDocumentListener(this);
		mEndOnLine.setLabelFor(mEndOnLineText);
		mLineBegins = DialogUtil.createLabel( this, "IDS_REPORT_LAYOUT_LINE_BEGINS" );
		mLineBeginsText = new IntTextField(1, 255, true);
		mLineBeginsText.setAction(new TextFieldAction(mParentDlg,
				LINE_BEGINS_TEXT));
		mLineBeginsText.setColumns(3);
		mLineBeginsText.setHorizontalAlignment(JTextField.RIGHT);
		mLineBeginsText.setText("1");
		mLineBeginsText.getDocument().addDocumentListener(this);
		mLineBegins.setLabelFor(mLineBeginsText);
		mEndsInColumn = DialogUtil.createLabel( this, "IDS_REPORT_LAYOUT_END_COLUMN" );
		// No default text is set here, so this field may be left empty;
		// setEnableDisableContinueButton does not look at it, and continuePressed skips the column
		// check when it is empty.
		mEndsInColumnText = new IntTextField(2, 255, true);
		mEndsInColumnText.setAction(new TextFieldAction(mParentDlg,
				ENDS_IN_COLUMN_TEXT));
		mEndsInColumnText.setColumns(3);
		mEndsInColumnText.setHorizontalAlignment(JTextField.RIGHT);
		mEndsInColumn.setLabelFor(mEndsInColumnText);
		mAlignment = DialogUtil.createLabel( this, "IDS_REPORT_LAYOUT_ALIGNMENT" );
		// Items come from resources in left, centre, right order, which is also their index order
		// in the combo.
		String[] alignmentItems = new String[] { 
				getResString("IDS_REPORT_LAYOUT_ALIGN_COMBO_LEFT"),
				getResString("IDS_REPORT_LAYOUT_ALIGN_COMBO_CENTRE"),
				getResString("IDS_REPORT_LAYOUT_ALIGN_COMBO_RIGHT") };
		ComboboxAction alignComboAction = new ComboboxAction(mParentDlg, ALIGN_COMBO);
		mAlignmentCombo = new JComboBox();
		mAlignmentCombo.setAction(alignComboAction);
		for (String alignmentItem : alignmentItems)
			mAlignmentCombo.addItem(alignmentItem);
		mAlignment.setLabelFor(mAlignmentCombo);
		mLinesAfter = DialogUtil.createLabel( this, "IDS_REPORT_LAYOUT_FOOTER_AFTER" );
		mLinesAfterText = new IntTextField(1, 99, true);
		mLinesAfterText.setColumns(2);
		mLinesAfterText.setAction(new TextFieldAction(mParentDlg,
				LINES_AFTER_TEXT));
		mLinesAfterText.setHorizontalAlignment(JTextField.RIGHT);
		mLinesAfterText.setText("1");
		mLinesAfterText.getDocument().addDocumentListener(this);
		mLinesAfter.setLabelFor(mLinesAfterText);
		mLinesBefore = DialogUtil.createLabel( this, "IDS_REPORT_LAYOUT_FOOTER_BEFORE" );
		mLinesBeforeText = new IntTextField(1, 99, true);
		mLinesBeforeText.setColumns(2);
		mLinesBeforeText.setAction(new TextFieldAction(mParentDlg,
				LINES_BEFORE_TEXT));
		mLinesBeforeText.setHorizontalAlignment(JTextField.RIGHT);
		mLinesBeforeText.setText("1");
		mLinesBeforeText.getDocument().addDocumentListener(this);
		mLinesBefore.setLabelFor(mLinesBeforeText);
		ToggleButtonAction allBreaksToggleAction = new ToggleButtonAction(
				mParentDlg, ALL_BREAKS);
		mAllBreaks = new JCheckBox(allBreaksToggleAction);
		// Toggling this checkbox reaches itemStateChanged, which switches the indent label and
		// field on or off.
		mAllBreaks.addItemListener(this);
		mIndents = DialogUtil.createLabel( this, "IDS_REPORT_LAYOUT_BREAK_INDENT" );
		// The indent label and field start disabled to match the unchecked mAllBreaks; clearing
		// opacity lets the disabled field show the panel background, and itemStateChanged restores
		// both when checked.
		mIndents.setEnabled(false);
		mIndentsText = new IntTextField(0, 20, true);
		mIndentsText.setColumns(2);
		mIndentsText.setAction(new TextFieldAction(mParentDlg,
				INDENT_BREAK_TEXT));
		mIndentsText.setHorizontalAlignment(JTextField.RIGHT);
		mIndentsText.setText("2");
		mIndentsText.setEnabled(false);
		mIndentsText.setOpaque(false);
		mIndentsText.getDocument().addDocumentListener(this);
		mIndents.setLabelFor(mIndentsText);
		ToggleButtonAction underscoreToggleButtonAction = new ToggleButtonAction(
				mParentDlg, UNDERSCORE_TITLES);
		mUnderscore = new JCheckBox(underscoreToggleButtonAction);
		// Underscoring of column titles starts checked; no listener is attached, so it does not
		// affect Continue.
		mUnderscore.setSelected(true);
		mColumnTitlesLinesAfter = DialogUtil.createLabel( this, "IDS_REPORT_LAYOUT_LINES" );
		String[] verticallyAlignItems = new String[] { 
				getResString("IDS_REPORT_LAYOUT_VERTICALLY_COMBO_BOTTOM"),
				getResString("IDS_REPORT_LAYOUT_VERTICALLY_COMBO_TOP") };
		mColumnTitlesLinesAfterText = new IntTextField(0, 20, true);
		mColumnTitlesLinesAfterText.setColumns(2);
		mColumnTitlesLinesAfterText.setAction(new TextFieldAction(mParentDlg,
				COLUMN_LINES_AFTER_TEXT));
		mColumnTitlesLinesAfterText.setHorizontalAlignment(JTextField.RIGHT);
		mColumnTitlesLinesAfterText.setText("1");
		mColumnTitlesLinesAfterText.getDocument().addDocumentListener(this);
		mColumnTitlesLinesAfter.setLabelFor(mColumnTitlesLinesAfterText);
		mVerticallyAlign = DialogUtil.createLabel( this, "IDS_REPORT_LAYOUT_VERTICALLY" );
		ComboboxAction verticallyAlignComboAction = new ComboboxAction(
				mParentDlg, VERTICAL_ALIGN_COMBO);
		mVerticallyAlignComboBox = new JComboBox();
		mVerticallyAlignComboBox.setAction(verticallyAlignComboAction);
		for (String verticallyAlignItem : verticallyAlignItems) {
			mVerticallyAlignComboBox.addItem(verticallyAlignItem);
		}
		mVerticallyAlign.setLabelFor(mVerticallyAlignComboBox);
		ToggleButtonAction automaticallytoggleButtonAction = new ToggleButtonAction(
				mParentDlg, "IDS_REPORT_LAYOUT_AUTOMATICALLY");
		mAutomaticallyAlign = new JRadioButton(automaticallytoggleButtonAction);
		// Automatic alignment is the starting choice, so mDisplayBelowLables starts off and the
		// lines-after-labels controls start disabled below.
		mAutomaticallyAlign.setSelected(true);
		Dimension pSize = mAutomaticallyAlign.getPreferredSize();
		// Widens the preferred size by 45 pixels; a button preferring 120 wide asks for 165, and
		// because the size is now fixed, later text changes do not resize it.
		pSize.width = pSize.width + 45;
		mAutomaticallyAlign.setPreferredSize(pSize);
		ToggleButtonAction displayOnSameRowToggleButtonAction = new ToggleButtonAction(
				mParentDlg, DISPLAY_SAME_ROW);
		mDisplayOnSameRow = new JRadioButton(displayOnSameRowToggleButtonAction);
		mDisplayOnSameRow.setSelected(false);
		ToggleButtonAction displayBelowLablesToggleButtonAction = new ToggleButtonAction(
				mParentDlg, DISPLAY_BELOW_LABELS);
		mDisplayBelowLables = new JRadioButton(displayBelowLablesToggleButtonAction);
		mDisplayBelowLables.setSelected(false);
		// Only this radio button has the listener: its SELECTED event enables the
		// lines-after-labels controls, and a DESELECTED event, as when another button of the group
		// is chosen, disables them again.
		mDisplayBelowLables.addItemListener(this);
		mLinesAfterLabels = DialogUtil.createLabel( this, "IDS_REPORT_LAYOUT_LABELS" );
		// Disabled and non-opaque to match the unselected radio button, in the same way as the
		// indent controls.
		mLinesAfterLabels.setEnabled(false);
		mLinesAfterLabelsText = new IntTextField(0, 20, true);
		mLinesAfterLabelsText.setColumns(2);
		mLinesAfterLabelsText.setAction(new TextFieldAction(mParentDlg,
				LINES_AFTER_LABEL_TEXT));
		mLinesAfterLabelsText.setHorizontalAlignment(JTextField.RIGHT);
		mLinesAfterLabelsText.setText("0");
		mLinesAfterLabelsText.setEnabled(false);
		mLinesAfterLabelsText.setOpaque(false);
		mLinesAfterLabelsText.getDocument().addDocumentListener(this);
		mLinesAfterLabels.setLabelFor(mLinesAfterLabelsText);
		// Adding the three buttons to one group links their selection; the group object itself is
		// what the tab order receives.
		mButtonGroup = new SpssButtonGroup();
		mButtonGroup.add(mAutomaticallyAlign);
		mButtonGroup.add(mDisplayOnSameRow);
		mButtonGroup.add(mDisplayBelowLables);
	}
	
	/**
	 * Builds the ordered list for DialogFocusTraversalPolicy in panel reading order, followed by
	 * each component of mCmdButtonPanel in its panel order. A new control is reached by Tab only
	 * if it is added here.
	 */
	private Vector<Object> setTabTraversal() {
		
		final Vector<Object> tab = new Vector<Object>();
		tab.add( mPageBeginsText );
		tab.add( mEndOnLineText );			
		tab.add( mLineBeginsText );
		tab.add( mEndsInColumnText );	
		tab.add( mAlignmentCombo );	
		tab.add( mLinesAfterText );
		tab.add( mLinesBeforeText );
		tab.add( mAllBreaks );
		tab.add( mIndentsText ); 
		tab.add( mUnderscore );
		tab.add(  mColumnTitlesLinesAfterText );
		tab.add( mVerticallyAlignComboBox );
		tab.add( mButtonGroup );
		tab.add( mLinesAfterLabelsText ); 
		for(int index = 0; index < mCmdButtonPanel.getComponentCount(); index++) {
			tab.add( mCmdButtonPanel.getComponent(index) );
		}
		return tab;
	}
	
	private JPanel setUpPageLayoutPanel() {
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		// End labels in column 3 get a fixed left gap of 8 so they sit apart from the begin
		// fields.
		Insets textLables = new Insets(insets.top, 8, insets.bottom,
				insets.right);
		GridBagConstraints gbc = new GridBagConstraints();
		SpssBaseTitleBorder pageLayoutPanel = new SpssBaseTitleBorder();
		pageLayoutPanel.setLayout( new GridBagLayout() );
		pageLayoutPanel.setMinimumSize( new Dimension( 300, 50 ) );
		pageLayoutPanel.setBorder( BorderFactory.createTitledBorder( getResString( "IDS_REPORT_LAYOUT_PAGE" ) ));
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL( pageLayoutPanel, mPageBegins, gbc, 0, 0, 2, 1, anchor, insets );
		DialogUtil.addUsingGBL( pageLayoutPanel, mPageBeginsText, gbc, 2, 0, 1,
				1, anchor, insets );
		DialogUtil.addUsingGBL( pageLayoutPanel, mEndOnLine, gbc, 3, 0, 1, 1, anchor, textLables );	
		// Only the end fields in column 5 get horizontal weight, so they take the spare width
		// while labels keep their natural width.
		gbc.weightx = 1.0;
		// The left gap is eight standard left insets; with a standard left of 5 it is 40.
		Insets columnBreakInsets = new Insets(insets.top, insets.left * 8,
				insets.bottom, insets.right);
		DialogUtil.addUsingGBL( pageLayoutPanel, mEndOnLineText, gbc, 5, 0, 1, 1, anchor, columnBreakInsets );	
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL( pageLayoutPanel, mLineBegins, gbc, 0, 1, 2, 1, anchor, insets );	
		DialogUtil.addUsingGBL( pageLayoutPanel, mLineBeginsText, gbc, 2, 1, 1,
				1, anchor, insets );
		DialogUtil.addUsingGBL( pageLayoutPanel, mEndsInColumn, gbc, 3, 1, 1, 1, anchor, textLables );
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL( pageLayoutPanel, mEndsInColumnText, gbc, 5, 1, 1, 1, anchor, columnBreakInsets );
		gbc.weightx = 0.0;
		// The alignment row takes the vertical weight, which keeps the rows above packed at the
		// top.
		gbc.weighty = 1.0;
		// The alignment row gets 10 more pixels above it; its label's left gap goes back to the
		// standard value and the combo is pushed 10 further right.
		textLables.top = insets.top + 10;
		textLables.left = insets.left; 
		DialogUtil.addUsingGBL( pageLayoutPanel, mAlignment, gbc, 0, 2, 2, 1, anchor, textLables );
		textLables.left = insets.left + 10;		
		DialogUtil.addUsingGBL( pageLayoutPanel, mAlignmentCombo, gbc, 2, 2, 2, 1, anchor, textLables );	
		return pageLayoutPanel;
	}
	
	private JPanel setUpPageLayoutAndFootersPanel() {
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();
		SpssBaseTitleBorder pageLayoutAndFooters = new SpssBaseTitleBorder();
		pageLayoutAndFooters.setLayout( new GridBagLayout() );
		pageLayoutAndFooters.setMinimumSize( new Dimension( 150, 50 ) );
		pageLayoutAndFooters.setBorder( BorderFactory
				.createTitledBorder( getResString( "IDS_REPORT_LAYOUT_FOOTER" ) ));
		// The offset is the combo's preferred width minus the lines field's preferred width; with
		// 120 and 30 it is 90, so the footer fields get a left gap of 80, or 85 on Linux.
		int maxWidth = (int) (mVerticallyAlignComboBox.getPreferredSize()
				.getWidth() - mColumnTitlesLinesAfterText.getPreferredSize()
				.getWidth());
		Insets linAfterAndBeforeLabelTextInsets = new Insets( 0, maxWidth - 10, 3, 6 );
		if ( OSInfo.getOSType() == OSInfo.OSType.LINUX ) {
			linAfterAndBeforeLabelTextInsets = new Insets( 0, maxWidth - 5, 3, 6 );
		}
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL( pageLayoutAndFooters, mLinesAfter, gbc, 0, 0, 1,
				1, anchor, insets );
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL( pageLayoutAndFooters, mLinesAfterText, gbc, 2, 0, 1,
				1, anchor, linAfterAndBeforeLabelTextInsets );
		gbc.weightx = 0.0;
		// Vertical weight on the second row pushes both footer rows to the top of the panel.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(  pageLayoutAndFooters, mLinesBefore, gbc, 0, 1, 1,
				1, anchor, insets );
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL( pageLayoutAndFooters, mLinesBeforeText, gbc,
				2, 1, 1, 1, anchor, linAfterAndBeforeLabelTextInsets );
		return pageLayoutAndFooters;
	}
	
	private JPanel setUpBreakColumnsPanel() {
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();
		SpssBaseTitleBorder breakColumns = new SpssBaseTitleBorder();
		breakColumns.setLayout( new GridBagLayout() );
		breakColumns.setMinimumSize( new Dimension( 150, 50 ) );
		breakColumns.setBorder( BorderFactory.createTitledBorder( getResString( "IDS_REPORT_LAYOUT_BREAK" ) ));
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(  breakColumns, mAllBreaks, gbc, 0, 0, 1, 1, anchor, insets );
		gbc.weighty = 1.0;
		// The indent label spans two grid rows, and its field sits in column 3 on the first of
		// them.
		DialogUtil.addUsingGBL(  breakColumns, mIndents, gbc, 0, 1, 1, 2, anchor, insets );
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(  breakColumns, mIndentsText, gbc, 3, 1, 1, 1, anchor, insets );
		return breakColumns;
	}
	
	private JPanel setUpColumnTitlesPanel() {
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();
		SpssBaseTitleBorder columnTitles = new SpssBaseTitleBorder();
		columnTitles.setLayout( new GridBagLayout() );
		columnTitles.setBorder( BorderFactory
				.createTitledBorder( getResString( "IDS_REPORT_LAYOUT_COLOUMN" ) ));
		// Same width difference as the footer panel; with 120 and 30 the lines field is pushed 90
		// pixels right.
		int maxWidth = (int) (mVerticallyAlignComboBox.getPreferredSize()
				.getWidth() - mColumnTitlesLinesAfterText.getPreferredSize()
				.getWidth());
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(  columnTitles, mUnderscore, gbc, 0, 0, 1, 1, anchor, insets );	
		DialogUtil.addUsingGBL(  columnTitles, mColumnTitlesLinesAfter, gbc, 0, 1, 1, 1, anchor, insets );	
		DialogUtil.addUsingGBL(  columnTitles, mColumnTitlesLinesAfterText, gbc, 1, 1, 1, 1, anchor, new Insets( 0, maxWidth, 3, 0 ) );	
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(  columnTitles, mVerticallyAlign, gbc, 0, 2, 1, 1, anchor, insets );	
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL( columnTitles, mVerticallyAlignComboBox, gbc, 1, 2, 1, 1, anchor, insets );
		return columnTitles;
	}
	
	private JPanel setUpDataColumnRowsPanel() {
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();
		SpssBaseTitleBorder dataColumnRows = new SpssBaseTitleBorder();
		dataColumnRows.setLayout( new GridBagLayout() );
		dataColumnRows.setBorder( BorderFactory
				.createTitledBorder( getResString( "IDS_REPORT_LAYOUT_DATA" ) ));
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(  dataColumnRows, mAutomaticallyAlign, gbc, 0, 0, 2,
				1, anchor, insets );
		DialogUtil.addUsingGBL(  dataColumnRows, mDisplayOnSameRow, gbc, 0, 1, 2,
				1, anchor, insets );
		DialogUtil.addUsingGBL(  dataColumnRows, mDisplayBelowLables, gbc, 0, 2, 2,
				1, anchor, insets );
		gbc.weightx = 0.0;
		// A left gap of 20 sets the label in from the radio buttons above it.
		Insets lableInsets = new Insets(0, 20, 3, 0);
		DialogUtil.addUsingGBL(  dataColumnRows, mLinesAfterLabels, gbc, 0, 3, 1, 1,
				anchor, lableInsets );
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// The field's left gap is chosen per platform: 42 on Windows, 60 on Mac, 54 on Linux. For
		// any other OSType none of the branches runs and the field is not placed.
		if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
			DialogUtil.addUsingGBL(  dataColumnRows, mLinesAfterLabelsText, gbc, 1, 3,
					1, 1, anchor, new Insets( 0, 42, 3, 0 ));
		} else if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			DialogUtil.addUsingGBL(  dataColumnRows, mLinesAfterLabelsText, gbc, 1, 3,
					1, 1, anchor, new Insets( 0, 60, 3, 0 ));
		} else if (OSInfo.getOSType() == OSInfo.OSType.LINUX) {
			DialogUtil.addUsingGBL(  dataColumnRows, mLinesAfterLabelsText, gbc, 1, 3,
					1, 1, anchor, new Insets( 0, 54, 3, 0 ));
		}
		return dataColumnRows;
	}
	
	/**
	 * isChecked is true only for a SELECTED event. The dependent label and field follow it, and
	 * Continue is then re-checked because enabling a field makes it required.
	 */
	@Override
	public void itemStateChanged(ItemEvent ie) {
		Object item = ie.getItem();
		boolean isChecked = ie.getStateChange() == ItemEvent.SELECTED ? true
				: false;
		if (item == mAllBreaks) {
			mIndents.setEnabled(isChecked);
			mIndentsText.setEnabled(isChecked);
			mIndentsText.setOpaque(isChecked);
		}
		if (item == mDisplayBelowLables) {
			mLinesAfterLabels.setEnabled(isChecked);
			mLinesAfterLabelsText.setEnabled(isChecked);
			mLinesAfterLabelsText.setOpaque(isChecked);
		}
		setEnableDisableContinueButton();
	}
	/**
	 * Every text insert, removal or attribute change in a listened field re-checks Continue, so
	 * the button tracks each keystroke.
	 */
	@Override
	public void insertUpdate(DocumentEvent event) {
		setEnableDisableContinueButton();
	}

	@Override
	public void removeUpdate(DocumentEvent event) {
		setEnableDisableContinueButton();
	}

	@Override
	public void changedUpdate(DocumentEvent event) {
		setEnableDisableContinueButton();
	}
	
	/**
	 * Continue is disabled when any of six fields is empty, checked in order. When all six are
	 * filled, the indent field is required only if mAllBreaks is checked, and the
	 * lines-after-labels field only if mDisplayBelowLables is selected. For example, with all
	 * breaks checked and the indent cleared, isEnable becomes false.
	 */
	private void setEnableDisableContinueButton(){
		boolean isEnable = true;
		if (mPageBeginsText.getText().length() == 0) {
			enableContinue(false);
		} else if (mEndOnLineText.getText().length() == 0) {
			enableContinue(false);
		} else if (mLineBeginsText.getText().length() == 0) {
			enableContinue(false);
		} else if (mLinesAfterText.getText().length() == 0) {
			enableContinue(false);
		} else if (mLinesBeforeText.getText().length() == 0) {
			enableContinue(false);
		} else if (mColumnTitlesLinesAfterText.getText().length() == 0) {
			enableContinue(false);
		} else {
			if (mAllBreaks.isSelected()) {
				isEnable = isEnable && mIndentsText.getText().length()>0;
			}
			if(mDisplayBelowLables.isSelected()){
				isEnable = isEnable && mLinesAfterLabelsText.getText().length()>0;
			}
			enableContinue(isEnable);
		}
			
	}
	
	/**
	 * First refuses to continue when mEndsInColumnText reports an error on its last focus loss.
	 * Integer.valueOf throws NumberFormatException on empty or non-numeric text, so the parses
	 * below depend on the fields being filled, which setEnableDisableContinueButton checks.
	 */
	@Override
	public boolean continuePressed() {
		// Return true if execution should proceed (OK), false if our validation doesn't
		// allow it.
		if (mEndsInColumnText.isLastFocusLostHadError() ) {
			// An invalid entry.  We don't allow these, so deny continue.
			return false;
		}
		int pageBeginsText = Integer.valueOf(mPageBeginsText.getText()).intValue();
		int endOnLineText = Integer.valueOf(mEndOnLineText.getText()).intValue();
		// Begin must be strictly below end; begins 40 with ends 39 fails, and so do equal values.
		// On failure the warning is shown, the field's text is selected and focused, and false
		// keeps the dialog open.
		if (pageBeginsText >=endOnLineText) {
			SPSSTextField.showWarningDialog(mPageBeginsText, getResString("ERR_REPORT_VALUE_MUST_BE_SMALLER_WARNING"),VersionInfo.getAppVersionString());
			mPageBeginsText.setSelectionStart(0);
			mPageBeginsText.setSelectionEnd(mPageBeginsText.getText().length());
			mPageBeginsText.requestFocus();
			return false;
		}
		// The column check runs only when an end column is entered. Line begins 10 with ends in
		// column 10 fails, and the begin field gets the same select-and-focus treatment.
		if(!mEndsInColumnText.getText().equals("")){
			int lineBegins = Integer.valueOf(mLineBeginsText.getText()).intValue();
			int endsInColumnText = Integer.valueOf(mEndsInColumnText.getText()).intValue();
			if (lineBegins >= endsInColumnText) {
				SPSSTextField.showWarningDialog(mLineBeginsText, getResString("ERR_LINE_BEGIN_END_WARNING"),VersionInfo.getAppVersionString());
				mLineBeginsText.setSelectionStart(0);
				mLineBeginsText.setSelectionEnd(mLineBeginsText.getText().length());
				mLineBeginsText.requestFocus();
				return false;
			}
		}
		return true;
	}

	@Override
	public String getDialogHelpID() {	
		// Help identifier for this dialog's help topic.
		return "idh_rptr_layout";
	}
}
