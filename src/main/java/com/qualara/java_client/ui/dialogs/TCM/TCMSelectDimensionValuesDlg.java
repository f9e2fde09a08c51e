/*
 * Lets the user choose which values of a dimension field to include or exclude, by moving values
 * from a source list on the left to a target list on the right. The values start out in an All tab
 * and in the target list, both loaded from the info object. A wildcard filter splits the values
 * not yet chosen into a matched tab and an unmatched tab. List data events on the target model
 * keep the source tabs in step: values added to the target leave every source tab, and a value
 * removed from it goes back into the tab the filter calls for. After the dialog closes, the caller
 * checks wasOkPressed and reads the choices back through getTCMSelectDimensionValuesInfo.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowMoveListButton;
import com.qualara.java_client.ui.controls.BaseMoveListModel;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SimpleMoveList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcMoveList;
import com.qualara.java_client.ui.controls.TargetMoveList;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMSelectDimensionValuesInfo;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMUtilities;
import com.qualara.java_client.ui.dialogs.TCM.res.TCMResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * Both constructors lead into init, which builds the controls, lays them out, loads the info
 * object and then sets the tab order; the command buttons come from setupCmdButtonPanel.
 */
public class TCMSelectDimensionValuesDlg extends BaseDialog {

	/**
	 * Written only by setIsDimFieldString and read only by isDimFieldString; the string flag that
	 * setDefault loads and getTCMSelectDimensionValuesInfo reports is mIsDimFieldString.
	 */
	boolean mDimFieldIsString = false;

	//identifiers for the ScrVarList controls 
	private static final String ALL_SRC_VAR_LIST = "IDS_TCM_SELECT_DIM_ALL_SRC_VARLIST";
	/**
	 * Passed to setIdentifier on the source list of the matched tab.
	 */
	private static final String MATCHED_SRC_VAR_LIST = "IDS_TCM_SELECT_DIM_INCLUDE_SRC_VARLIST";
	/**
	 * Passed to setIdentifier on the source list of the unmatched tab; the constant name is kept
	 * exactly as spelled because the constructor call uses it.
	 */
	private static final String UNMATHCED_SRC_VAR_LIST = "IDS_TCM_SELECT_DIM_EXCLUDE_SRC_VARLIST";

	//identifier for the target var list
	static final String TARGET_LIST_KEY = "IDS_TCM_SELECT_DIM_TARGET_LIST";
	
	//identifiers for tab panels
	static final int ALL_ID = 0;
	/**
	 * Each tab ID is also that tab's index in mSrcListTabbedPane, because initVars adds the tabs
	 * in ID order; setSelectedIndex(id) and setTitleAt(mId, ...) depend on this.
	 */
	static final int MATCHED_ID = 1;
	/**
	 * Returned by placeVariableInAppropriatetLists for a value that fails the active filter.
	 */
	static final int UNMATCHED_ID = 2;
	
	/**
	 * Upper bound for the loops in updateTabCounts and removeVarFromSrcTabs, which visit the IDs
	 * 0, 1 and 2.
	 */
	static final int NUM_TABS = 3;
	
	/**
	 * Set to true only by ContinueAction; Cancel and closing the window leave it false.
	 */
	private boolean mOkToContinue;	// User pressed OK or Cancel


	/**
	 * When false, the include/exclude combobox is left out of the layout and the tab order, and
	 * the second radio button uses the plain "select values" text. The combobox is still created,
	 * so isIncludeMode still answers.
	 */
	protected boolean mCanExclude = true;
	
	/**
	 * Used to position the dialog, to pick the help topic and as the owner passed to the base
	 * class.
	 */
	protected BaseDialog mParentTCMGatingDlg;
	
	protected String mDateTimeFieldName;
	/**
	 * Focusable text areas, so the dimension and metric lines can be reached in the tab order and
	 * read by assistive tools.
	 */
	protected FocusableTextArea mDimNameLabel;
	protected String mDimFieldName;
	/**
	 * Stays null when no metric name was supplied; createMetricDimensionNamePanel checks for this
	 * before adding it.
	 */
	protected FocusableTextArea mMetricNameLabel;
	protected String mMetricName;
	protected boolean mIsDimFieldString;
	
	protected JRadioButton mAllValuesRB;
	protected JRadioButton mSelectValuesRB;
	protected JLabel mSelectValuesModeComboboxLabel;
	/**
	 * The items are include at index 0 and exclude at index 1; isIncludeMode and setDefault depend
	 * on that order.
	 */
	protected JComboBox mSelectValuesModeCombobox;
	
	protected JLabel mValuesLabel;
	protected JTextField mValuesTextField;
	protected JPanel mOptionsGrpBoxPanel;
	
	protected JLabel mTypeLabel;
	protected JTabbedPane mSrcListTabbedPane;
	protected BaseTabPanel mAllTab;
	protected BaseTabPanel mMatchedTab;
	protected BaseTabPanel mUnmatchedTab;
	
	protected JLabel mSrcListLabel;
	/**
	 * The selected state means ascending: the tooltip methods read it that way, and the value is
	 * passed straight to setSortDirection.
	 */
	protected JToggleButton mTargetListOrderButton;
	protected JLabel mTargetListLabel;
	/**
	 * Its model is a TCMMoveListModel, whose removal notice tells the listener in initVars which
	 * value to put back into the source tabs.
	 */
	private TargetMoveList mTargetMoveList;
	private JScrollPane mTargetListScrollPane;
	/**
	 * Moves values between the visible tab's source list and the target list; the tab change
	 * listener registers it again each time the tab changes.
	 */
	private ArrowMoveListButton mDimArrowButton;
	private SpssButtonGroup mAllSelectSpecifyRadioButtonGroup;
	
	protected JLabel mFilterLabel;
	protected JButton mSetFilterButton;
	/**
	 * Null or empty means no filter is active; processNewFilterSelected then leaves the All tab as
	 * it is and empties the other two tabs.
	 */
	protected String mFilterText = null;
	protected boolean mFilterMatchCase = false;
	protected JToggleButton mSrcListOrderButton;

	//List of filters.
	ArrayList<String> mFilterComboboxEntries;
	
	/**
	 * Loaded once in initVars and shared by both sort buttons.
	 */
	private String mAscendingToolTip;
	private String mDescendingToolTip;
	/**
	 * Used only by setSortIcon.
	 */
	ImageIcon mSortAscendingImage;
	ImageIcon mSortDecendingImage;
	/**
	 * Created in setupCmdButtonPanel; it must exist before setDefault calls updateEnableStatus,
	 * which enables or disables it.
	 */
	JButton mContinueButton;

	/**
	 * constructor
	 * @param parent parent dialog
	 * @param info containing all info to initialize dialog
	 * @throws HeadlessException
	 */
	public TCMSelectDimensionValuesDlg(BaseDialog parent, TCMSelectDimensionValuesInfo info) throws HeadlessException {
		// The empty title is replaced in init once the resource bundle is available through
		// getResString.
		super(parent, "", true, TCMUtilities.getTCMResBundle(), TCMResBundle.getImageFolder());
		init(parent, info);
	}

	/**
	 * constructor that takes in only the minimum required info. These values are needed to 
	 * populate the dialog correctly.
	 * @param parent 
	 * @param dimFieldName
	 * @param metricName
	 * @param unSelectedValues
	 * @param canExclude
	 * @throws HeadlessException
	 */
	public TCMSelectDimensionValuesDlg(BaseDialog parent, String dimFieldName, String metricName, 
			ArrayList<String> unSelectedValues, boolean canExclude) throws HeadlessException {
		super(parent, "", true, TCMUtilities.getTCMResBundle(), TCMResBundle.getImageFolder());
		// Only the unselected values, the two names and the exclude flag are set; every other
		// setting is whatever a new info object reports.
		TCMSelectDimensionValuesInfo info = new TCMSelectDimensionValuesInfo();
		info.setDimValuesUnSelectedList(unSelectedValues);
		info.setDimFieldName(dimFieldName);
		info.setMetricName(metricName);
		info.setCanExclude(canExclude);
		init(parent, info);
	}
	
	/**
	 * The order matters. The fields are set first because initVars reads mDimFieldName,
	 * mMetricName and mCanExclude. setDefault runs after doInit because it fills controls that
	 * doInit creates. pack comes before setLocationRelativeTo so the size is known. The tab order
	 * is built last, after setDefault has picked the visible tab.
	 */
	private void init(BaseDialog parent, TCMSelectDimensionValuesInfo info) {
		mParentTCMGatingDlg = parent;
		mCanExclude = info.isCanExclude();
		mDimFieldName = info.getDimFieldName();
		mMetricName = info.getMetricName();
		setTitle(getResString("IDS_TCM_SELECT_DIM_VALUES_TITLE"));
		doInit();
		setDefault(info);
		pack();
		setLocationRelativeTo(mParentTCMGatingDlg);
		updateTabOrderForSelectedTab();
	}
	
	/**
	 * Builds the focus order. It holds only the source list of the visible tab, and the mode
	 * combobox only when mCanExclude is true, so it has to be rebuilt whenever the tab changes.
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> traversalComponents = new Vector<Object>();

		traversalComponents.add(mDimNameLabel);
		traversalComponents.add(mMetricNameLabel);
		traversalComponents.add(mAllValuesRB);
		traversalComponents.add(mSelectValuesRB);
		// The cast holds because all three tabs are BaseTabPanel instances.
		BaseTabPanel selectedTab = (BaseTabPanel)mSrcListTabbedPane.getSelectedComponent();
		if (mCanExclude) {
			traversalComponents.add(mSelectValuesModeCombobox);
		}
		if (selectedTab == mAllTab) {
			traversalComponents.add(mAllTab.getSrcMoveList());
		} else if (selectedTab == mMatchedTab) {
			traversalComponents.add(mMatchedTab.getSrcMoveList());
		} else if (selectedTab == mUnmatchedTab) {
			traversalComponents.add(mUnmatchedTab.getSrcMoveList());
		}
		traversalComponents.add(mSetFilterButton);
		traversalComponents.add(mSrcListOrderButton);
		traversalComponents.add(mDimArrowButton);
		traversalComponents.add(mTargetListOrderButton);
		traversalComponents.add(mTargetMoveList);
		
		//add command buttons to tab traversal
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			// The command buttons follow the list controls, in the order they were added to their
			// panel.
			traversalComponents.add(mCmdButtonPanel.getComponent(i));
		}
		return traversalComponents;

	}
	
	/**
	 * Return the help file identifier.
	 */
	public String getDialogHelpID() {
		// The default topic is used for any parent except a TCMModelGatingDlg, which gets its own
		// topic.
		String helpId = "idh_tcm_scenarios_select_dimension_values";

		if (mParentTCMGatingDlg instanceof TCMModelGatingDlg) {
			helpId = "idh_tcm_select_dimension_values";
		}
		return helpId;
	}

	/**
	 * Returns true when the dialog was closed with Continue.
	 */
	public boolean wasOkPressed() {
		return mOkToContinue;
	}

	/**
	 * Returns an empty key, so no follow-on dialog action is named.
	 */
	public String getNextProcDlgActionKey() {
		return "";
	}

	/**
	 * Display the help topic associated with this dialog.
	 * @see #getDialogHelpID
	 */
	public void doHelp() {
			StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
	}

	/**
	 * create and layout buttons
	 */
	protected JPanel setupCmdButtonPanel() {
		// Builds Continue, Cancel and Help in one of three layouts, chosen by
		// DialogUtil.areCommandButtonsBelow and the OS type.
		JPanel buttonPanel = new JPanel(true);
		Insets standardInsets = DialogUtil.getStandardButtonInsets();
		// True puts the buttons in a row under the content, with a Mac and a non-Mac arrangement;
		// false puts them in a column on the right.
		boolean buttsBelow = DialogUtil.areCommandButtonsBelow();

		Action continueAction = new ContinueAction();
		mContinueButton = new JButton(continueAction);
		Action cancelAction = new CancelAction();
		JButton cancelButton = new JButton(cancelAction);
		Action helpAction = new HelpAction();
		JButton helpButton = new JButton(helpAction);
		DialogUtil.setupMacHelpButton(helpButton);

		//Bottom Align
		if (buttsBelow) {
			buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

			// calculate horizontal insets between buttons
			int hGap = standardInsets.left + standardInsets.right;

			//Mac
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				// set up a GBL for laying out the button panel
				buttonPanel.setLayout(new GridBagLayout());
				// On Mac, Help sits on the left and Cancel then Continue sit at the right end of a
				// single grid row.
				GridBagConstraints gbc = new GridBagConstraints();
				Insets buttonInsets = new Insets(0, hGap, 0, 0);

				// arrange buttons
				gbc.weightx = 0;
				gbc.weighty = 1;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(buttonPanel, helpButton, gbc, 0, 0, 1, 1, 
						GridBagConstraints.FIRST_LINE_START, null);

				// Cancel's weight of 1 takes up the spare width, so its FIRST_LINE_END anchor
				// pushes Cancel and Continue to the right edge.
				gbc.weightx = 1.0;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(buttonPanel, cancelButton, gbc, 1, 0, 1, 1, 
						GridBagConstraints.FIRST_LINE_END, buttonInsets);

				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0;
				DialogUtil.addUsingGBL(buttonPanel, mContinueButton, gbc, 2, 0, 1, 1, 
						GridBagConstraints.FIRST_LINE_END, buttonInsets);
			} else {
				//Windows/Linux
				buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, hGap, 0));
				// On Windows and Linux the row is centered in the order Continue, Cancel, Help,
				// with a gap equal to the left plus right button insets.
				buttonPanel.add(mContinueButton);
				buttonPanel.add(cancelButton);
				buttonPanel.add(helpButton);
			}
		} else { //Right Align
			// In the right-aligned column the top strut is twice the vertical gap, and every
			// button is followed by one gap.
			buttonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			int vGap = standardInsets.top + standardInsets.bottom;
			buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
			buttonPanel.add(Box.createVerticalStrut(vGap * 2));
			buttonPanel.add(mContinueButton);
			buttonPanel.add(Box.createVerticalStrut(vGap));
			buttonPanel.add(cancelButton);
			buttonPanel.add(Box.createVerticalStrut(vGap));
			buttonPanel.add(helpButton);
			buttonPanel.add(Box.createVerticalStrut(vGap));
		}
		// Makes Enter trigger Continue while it is enabled.
		getRootPane().setDefaultButton(mContinueButton);

		// create a group for the command buttons so we can lock their widths 
		DialogUtil.createCmdButtonGroup(buttonPanel);
		return buttonPanel;
	}

	/**
	 * Not used; the dialog is initialized in doInit().
	 */
	public void init() {
	}

	/**
	 * The base dialog is set up first, and initVars creates every control before the layout
	 * helpers place them.
	 */
	protected void doInit() {
		super.init();
		initVars();
		GridBagConstraints gbc = new GridBagConstraints();
		Insets groupInsets, insets;

		int defaultAnchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.BOTH;

		int margin = DialogUtil.getGroupBoxInnerMargin();
		groupInsets = new Insets(margin, 0, margin, margin * 2);
		insets = new Insets(groupInsets.top, groupInsets.left + 30, groupInsets.bottom, groupInsets.right);

		// The metric/dimension panel goes in row 0 and spans two columns; the select panel goes in
		// row 1.
		JPanel mainPanel = getViewPanel();
		
		//add labels for dimension name and metrics
		JPanel metricDimensionPanel = createMetricDimensionNamePanel();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mainPanel, metricDimensionPanel, gbc, 0, 0, 2, 1,
				defaultAnchor, groupInsets);

		// select panel
		JPanel selectPanel = createSelectPanel();
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		// weighty of 1 lets the select panel, which holds the lists, take all the extra height
		// when the dialog is resized.
		DialogUtil.addUsingGBL(mainPanel, selectPanel, gbc, 0, 1, 1, 1,
				defaultAnchor, groupInsets);
		setTabPolicy();
	}

	/**
	 * The group box gets a title only when a metric name exists; otherwise the panel has an empty
	 * title.
	 */
	private JPanel createMetricDimensionNamePanel() {
		String grpTitle = "";
		if (mMetricName != null) {
			grpTitle = getResString("IDS_TCM_SELECT_DIM_VALUES_SELECTIONS_FOR_GRPBX");
		}
		JPanel panel = PanelFactory.getEmptyPanel(grpTitle);
		GridBagConstraints gbc = new GridBagConstraints();
		int defaultAnchor = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets groupInsets = new Insets(margin, 0, margin, margin * 2);
		Insets insets = new Insets(margin, margin, 1, margin);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mDimNameLabel, gbc, 0, 0, 1, 1, defaultAnchor, insets);

		// Matches initVars, which creates the metric label only for a non-null metric name.
		if (mMetricNameLabel != null) {
			gbc.weightx = 1;
			gbc.weighty = 0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(panel, mMetricNameLabel, gbc, 0, 1, 1, 1, defaultAnchor, insets);
		}
		return panel;
	}
	
	/**
	 * Rows are counted with y, so the lists end up in row 3 when the mode row is present and in
	 * row 2 when mCanExclude is false.
	 */
	private JPanel createSelectPanel () {
		// Select panel
		JPanel selectPanel;
		selectPanel = PanelFactory.getEmptyPanel(getResString("IDS_TCM_SELECT_DIM_VALUES_SELECT_GRPBX"));
		GridBagConstraints gbc = new GridBagConstraints();
		int defaultAnchor = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets groupInsets = new Insets(margin, 0, margin, margin * 2);
		// Indents the mode row and the lists 30 pixels past the radio buttons, so they read as
		// options of Select values.
		Insets horrizontalOffset = new Insets(groupInsets.top, groupInsets.left + 30, groupInsets.bottom, groupInsets.right);

		int y = 0;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(selectPanel, mAllValuesRB, gbc, 0, y++, 1, 1, defaultAnchor, groupInsets);
		DialogUtil.addUsingGBL(selectPanel, mSelectValuesRB, gbc, 0, y++, 1, 1, defaultAnchor, groupInsets);
		// The include/exclude row exists only when excluding is allowed.
		if (mCanExclude) {
			JPanel selectModePanel = createSelectModePanel();
			DialogUtil.addUsingGBL(selectPanel, selectModePanel, gbc, 0, y++, 1, 1, defaultAnchor, horrizontalOffset);
		}
		JPanel srcTargetPanel = createSrcTargetListPanel();
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(selectPanel, srcTargetPanel, gbc, 0, y++, 1, 1, defaultAnchor, horrizontalOffset);
		return selectPanel;
	}
	
	/**
	 * Label in column 0; the combobox in column 1 stretches across the spare width.
	 */
	private JPanel createSelectModePanel () {
		// create panel to hold select mode selection widgets
		JPanel selectModePanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints gbc = new GridBagConstraints();
		int defaultAnchor = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets groupInsets = new Insets(margin, 0, margin, margin * 2);
		Insets insets;
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		
		// row 1: select values mode
		insets = new Insets(margin, margin, 1, margin);
		DialogUtil.addUsingGBL(selectModePanel, mSelectValuesModeComboboxLabel, gbc, 0, 0, 1, 1, 
				defaultAnchor, insets);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(selectModePanel, mSelectValuesModeCombobox, gbc, 1, 0, 1, 2, 
				defaultAnchor, insets);
		
		return selectModePanel;
	}
	
	/**
	 * Three-column grid. Column 0 holds the label in row 0, the tab pane across rows 1 and 2, and
	 * the filter bar in row 3. Column 1 holds the arrow in row 2. Column 2 holds a spacer in row
	 * 0, the target header in row 1 and the target list in row 2.
	 */
	private JPanel createSrcTargetListPanel () {
		JPanel srcListPanel;
		GridBagConstraints gbc;
		int defaultAnchor;
		Insets groupInsets;
		Insets insets;
		Insets arrowPanelInsets;
		int margin;
		Insets filterPanelInsets;
		Insets targetRelatedInsets;
		
		srcListPanel = PanelFactory.getEmptyPanel("");
		gbc = new GridBagConstraints();
		defaultAnchor = GridBagConstraints.FIRST_LINE_START;
		margin = DialogUtil.getGroupBoxInnerMargin();
		groupInsets = new Insets(margin, 0, margin, margin * 2);
		arrowPanelInsets = DialogUtil.getArrowButtonInsets();
		
		filterPanelInsets = new Insets(0, groupInsets.left , groupInsets.bottom, groupInsets.right);
		targetRelatedInsets = new Insets(groupInsets.top, groupInsets.left, 0, groupInsets.right);

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		insets = new Insets(margin, margin, 1, margin);
		DialogUtil.addUsingGBL(srcListPanel, mSrcListLabel, gbc, 0, 0, 1, 1, defaultAnchor, insets);
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		// Spanning rows 1 and 2 lines the tab pane up with both the target header and the target
		// list.
		DialogUtil.addUsingGBL(srcListPanel, mSrcListTabbedPane, gbc, 0, 1, 1, 2, defaultAnchor, targetRelatedInsets);
		
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JPanel filterPanel = createFilterPanel();
		DialogUtil.addUsingGBL(srcListPanel, filterPanel, gbc, 0, 3, 1, 1, defaultAnchor, filterPanelInsets);

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		// Sharing row 2 with the target list keeps the arrow centered beside the lists.
		DialogUtil.addUsingGBL(srcListPanel, mDimArrowButton, gbc, 1, 2, 1, 1, GridBagConstraints.CENTER, arrowPanelInsets);

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// A label of blank text that reserves width in column 2 above the target header.
		JLabel space = new JLabel("               ");
		DialogUtil.addUsingGBL(srcListPanel, space, gbc, 2, 0, 1, 1, defaultAnchor, insets);
		
		//Target related components
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JPanel targetListHoriOrderPanel = createSelectedLabelAndSortPanel();
		DialogUtil.addUsingGBL(srcListPanel, targetListHoriOrderPanel, gbc, 2, 1, 1, 1, defaultAnchor, insets);
		
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(srcListPanel, mTargetListScrollPane, gbc, 2, 2, 1, 1, defaultAnchor, insets);
		return srcListPanel;
	}
	
	/**
	 * Target label on the left and the target sort button pushed right by a right-aligned flow
	 * panel that takes the spare width.
	 */
	private JPanel createSelectedLabelAndSortPanel() {
		JPanel labelAndSortPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints gbc = new GridBagConstraints();
		int defaultAnchor = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(margin + 6, margin, margin, margin);
		Insets groupInsets = new Insets(2, 0, margin, margin * 2);
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(labelAndSortPanel, mTargetListLabel, gbc, 0, 0, 1, 1,
				defaultAnchor, new Insets(0, 0, 0, 0));
		
		JPanel sortPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		sortPanel.add(mTargetListOrderButton);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(labelAndSortPanel, sortPanel, gbc, 1, 0, 1, 1,
				defaultAnchor, new Insets(0, 0, 0, 0));
		
		return labelAndSortPanel;
	}

	private JPanel createFilterPanel() {
		JPanel filterPanel = PanelFactory.getEmptyPanel("");
		// An empty-titled TitledBorder draws only the frame around the filter controls.
		filterPanel.setBorder(new TitledBorder(""));
		GridBagConstraints gbc = new GridBagConstraints();
		int defaultAnchor = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(margin + 6, margin, margin, margin);
		Insets groupInsets = new Insets(2, 0, margin, margin * 2);
	
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(filterPanel, mSetFilterButton, gbc, 0, 0, 1, 1, defaultAnchor, insets);
		DialogUtil.addUsingGBL(filterPanel, mFilterLabel, gbc, 1, 0, 1, 1, defaultAnchor, insets);

		JPanel sortPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		sortPanel.add(mSrcListOrderButton);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(filterPanel, sortPanel, gbc, 1, 0, 1, 1, defaultAnchor, groupInsets);
		return filterPanel;
	}
	
	/**
	 * Loads the dialog from the info object. Both lists are filled before the filter is applied,
	 * so the filter split sees every unselected value. The match-case flag is not part of the info
	 * object and keeps its field value.
	 */
	private void setDefault(TCMSelectDimensionValuesInfo info) {
		mIsDimFieldString = info.isDimFieldString();
		initAllTabModel(info.getUnSelectedDimValues());
		initTargetModel(info.getSelectedListDimValues());
		
		// The two buttons are in one group, so exactly one is selected after these calls.
		mAllValuesRB.setSelected(info.isSelectAllValues());
		mSelectValuesRB.setSelected(!info.isSelectAllValues());
		
		mFilterText = info.getActiveFilter();

		String mode;
		// The mode is chosen by matching the combobox item text, which comes from the same
		// resource strings used to fill it.
		if (info.isModeInclude()) {
			mode = getResString("IDS_TCM_SELECT_DIM_MODE_INCLUDE");
		} else {
			mode = getResString("IDS_TCM_SELECT_DIM_MODE_EXCLUDE");
		}
		mSelectValuesModeCombobox.setSelectedItem(mode);
		
		//setup sorting
		mSrcListOrderButton.setSelected(info.isSortSrcListAsccending());

		// setSelected fires no ActionEvent, so these calls set the button state and tooltips; the
		// sort listeners run only when the user clicks.
		mTargetListOrderButton.setSelected(info.isSortTargetListAscending());
		
		//Populate Matched amd unmatched lists form the All list as required
		processNewFilterSelected(mFilterText, mFilterMatchCase);
		
		//Update filterlabel text
		updateFilterLabelText();
		
		//initailly update all tabs to take filter into account
		updateTabCounts();

		//update enable status
		updateEnableStatus();
		
		//Set tooltip text
		setTargetAscDecTooltipText();
		// Tooltip text depends on the selected state set above, so these calls come last.
		setSrcAscDecTooltipText();

	}

	/**
	 * Runs after initAllTabModel. When the model reports the additions, the target listener from
	 * initVars removes each value from the source tabs, so a value found in both lists ends up
	 * only in the target.
	 */
	private void initTargetModel(ArrayList<String> selectedValues) {
		if (selectedValues != null) {
			BaseMoveListModel targetListhModel = mTargetMoveList.getModel();
			for (String value : selectedValues) {
				targetListhModel.addElement(value);
			}
		}
	}
	
	/**
	 * Appends each value directly, with no duplicate check, unlike BaseTabPanel.addVariable; null
	 * adds nothing.
	 */
	public void initAllTabModel(ArrayList<String> allValues) {
		if (allValues != null) {
			BaseMoveListModel catNameModel = mAllTab.getSrcMoveList().getModel();
			for (String catValue : allValues) {
				catNameModel.addElement(catValue);
			}
		}
	}
	
	/**
	 * Installs a new traversal policy built from the current tab, replacing the previous one.
	 */
	private void updateTabOrderForSelectedTab() {
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
	}
	
	
	/**
	 * Applies a filter. The All tab's entries are read first, then the matched and unmatched tabs
	 * are emptied; with a filter, the All tab is also cleared and refilled value by value.
	 * Example: All holds North, South and East with filter "*th" and match case off. North and
	 * South go to matched, East to unmatched, all three stay in All, and the matched tab is shown.
	 */
	private void processNewFilterSelected(String filterText, boolean filterMatchCase) {

		// Stored before anything else so that updateFilterLabelText and later calls to
		// placeVariableInAppropriatetLists use the new filter.
		mFilterText = filterText;
		mFilterMatchCase = filterMatchCase;

		updateFilterLabelText();
		
		//Get all items from 'All Tab' into a list
		ArrayList<Object> AllCategories = mAllTab.getAllVariables();
		
		// Both filter tabs start empty each time, so old matches never carry over.
		mUnmatchedTab.removeAllVariables();
		mMatchedTab.removeAllVariables();

		// The test here is on length, while placeVariableInAppropriatetLists trims. A filter of
		// spaces therefore rebuilds All but puts nothing into the matched or unmatched tab.
		if (filterText == null || filterText.length() == 0) {
			//no filter active -  item are not removed from the all list as they should be shown in all lists
		} else {
			//Filter active 
			
			//Clear the All tab - variables will get added back one at a time
			mAllTab.removeAllVariables();
			
			//Check each variable to see if it passes the filter
			for (Object catName : AllCategories) {
				// Entries are read back as strings, which holds because every add path in this
				// dialog except setVariables stores strings.
				placeVariableInAppropriatetLists((String)catName, filterText, filterMatchCase);
			}
		}
		//Update tab counts.
		updateTabCounts();

		//If there are matches, display the match tab by default, else display the all tab.
		if (mMatchedTab.getTabCount() > 0) {
			// The unmatched tab is never picked here: with any match the matched tab is shown,
			// otherwise the All tab.
			mSrcListTabbedPane.setSelectedIndex(mMatchedTab.getId());
		} else {
			mSrcListTabbedPane.setSelectedIndex(mAllTab.getId());
		}
	}
	
	/**
	 * place veriable in the appropriate list depending on if it is already in the target list, does not match the filter 
	 * or matches the filter.
	 * @param varName
	 * @return ID of the tab in which the variable was placed.  
	 */
	private int placeVariableInAppropriatetLists(String varName, String filterText, boolean matchCase) {

		// Returns ALL_ID when the value is already in the target (and is then placed nowhere) or
		// when no non-blank filter is active.
		int idPlacedIn = ALL_ID;
		
		//Place variable in appropriate list unless in already in the target list
		if (!mTargetMoveList.getModel().contains(varName)) {
				mAllTab.addVariable(varName);
			//place in matched or non matched
			if (filterText != null && filterText.trim().length() > 0) {
				// Each value goes into All and into exactly one of matched or unmatched.
				// addVariable skips a value the list already holds.
				if (textMatchesPattern(varName, filterText, matchCase)) {
					mMatchedTab.addVariable(varName);
					idPlacedIn = MATCHED_ID;
				} else {
					mUnmatchedTab.addVariable(varName);
					idPlacedIn = UNMATCHED_ID;
				}
			} 
		} 
		return idPlacedIn;
	}

	
	
	/**
	 * return true if the ISpssVariables is not null and its label starts with prefix
	 * @param prefix
	 * @param var
	 * @return true or false
	 */
	private boolean doesVariableNameMatchFilter(String prefix, ISpssVariable var) {
		// Case-sensitive prefix test on the variable's label; a null variable gives false.
		boolean match = false;
		if (var != null) {
			String text = var.getLabel();

			if (text.startsWith(prefix)) {
				match = true;
			}
		}
		return match;
	}

	/**
	 * initialize controls
	 */
	private void initVars() {
		// Shows the variable label instead of the raw field name when TCMUtilities says labels are
		// on.
		String dimFieldLabel = mDimFieldName;
		if (TCMUtilities.isShowVarLabels()) {
			dimFieldLabel = TCMUtilities.getVarLabel(mDimFieldName);
		}
		// The resource pattern gets the name as its {0} argument.
		String dimNameStr = MessageFormat.format(getResString("IDS_TCM_SELECT_DIM_NAME"), dimFieldLabel);
		mDimNameLabel = new FocusableTextArea(dimNameStr);
		if (mMetricName != null) {
			String metricNameString = MessageFormat.format(getResString("IDS_TCM_SELECT_METRIC_NAME"), mMetricName);
			mMetricNameLabel = new FocusableTextArea(metricNameString);
		}
		// Both radio buttons call updateEnableStatus, so the list controls and Continue follow the
		// choice straight away.
		mAllValuesRB = DialogUtil.createRadioButton(this, "IDS_TCM_SELECT_DIM_ALL_VALUES_RB", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateEnableStatus();
			}
		});
		// The wording changes with mCanExclude, to mention excluding only when that is allowed.
		String values = mCanExclude ? "IDS_TCM_SELECT_DIM_SELECT_VALUES_TO_INCLUDE_OR_EXCLUDE_RB" : 
			"IDS_TCM_SELECT_DIM_SELECT_VALUES_RB";
		mSelectValuesRB = DialogUtil.createRadioButton(this, values, 
				new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						updateEnableStatus();
					}
				});
		
		mSelectValuesModeComboboxLabel = DialogUtil.createLabel(this, 
				"IDS_TCM_SELECT_DIM_SELECTED_VALUES_MODE_LABEL");
		// Include is added first, so index 0 means include.
		mSelectValuesModeCombobox = new JComboBox(new String[] {getResString("IDS_TCM_SELECT_DIM_MODE_INCLUDE"), 
			getResString("IDS_TCM_SELECT_DIM_MODE_EXCLUDE")});
		mSelectValuesModeComboboxLabel.setLabelFor(mSelectValuesModeCombobox);
		
		// Grouping the two buttons makes them mutually exclusive.
		mAllSelectSpecifyRadioButtonGroup = new SpssButtonGroup();
		mAllSelectSpecifyRadioButtonGroup.add(mAllValuesRB);
		mAllSelectSpecifyRadioButtonGroup.add(mSelectValuesRB);

		mValuesLabel = DialogUtil.createLabel(this, "IDS_TCM_SELECT_DIM_VALUES_EDIT_LABEL");	
		mValuesTextField = new JTextField();

		mTypeLabel = DialogUtil.createLabel(this, "IDS_TCM_SELECT_DIM_TYPE_LABEL");
		mSrcListTabbedPane = new JTabbedPane();
		// Adding the first tab to an empty JTabbedPane selects it and fires this listener before
		// mDimArrowButton exists, hence the null check.
		mSrcListTabbedPane.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				BaseTabPanel tab = (BaseTabPanel)mSrcListTabbedPane.getSelectedComponent();
				// The arrow is detached from the old tab, then wired from the new tab's list
				// (moving right) and from the target (moving left).
				if (tab != null && mDimArrowButton != null) {
					mDimArrowButton.unRegisterAllVariableLists();
					mDimArrowButton.registerVariableList(tab.getSrcMoveList(), SpssArrowButton.ButtonOrientation.right);
					mDimArrowButton.registerVariableList(mTargetMoveList, SpssArrowButton.ButtonOrientation.left);
					//Select first item is not thing is selected.
					if (tab.getSrcMoveList().getSelectedIndex() == -1 && tab.getSrcMoveList().getModel().getSize() > 0) {
						// A one-row interval from 0 to 0 selects just the first entry.
						tab.getSrcMoveList().getSelectionModel().setSelectionInterval(0, 0);
					}
					updateTabOrderForSelectedTab();
				}
			}
		});
		
		mAscendingToolTip = ResUtil.getCommonDlgString("IDS_SOURCE_SORT_ASCENDING_TOOLTIP");  
		mDescendingToolTip = ResUtil.getCommonDlgString("IDS_SOURCE_SORT_DESCENDING_TOOLTIP");
		
		mSrcListOrderButton = createSortOrderButton(// Sort button
				new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						BaseTabPanel srcTab = (BaseTabPanel)mSrcListTabbedPane.getSelectedComponent();
						// The source sort button affects only the tab visible when it is clicked.
						srcTab.getSrcMoveList().getModel().setSortDirection(mSrcListOrderButton.isSelected());
						setSrcAscDecTooltipText();
					}
				});
		
		mFilterLabel = DialogUtil.createLabel(this, "IDS_TCM_SELECT_DIM_FILTER_LABEL");
		mSetFilterButton = new JButton(new ImageIcon(getResImageURL("IDS_TCM_SET_FILTER_BUTTON_IMAGE")));
		TCMUtilities.addTooltip(this,mSetFilterButton, "IDS_TCM_SET_FILTER_BUTTON_IMAGE");
		// Opens the filter dialog with the remembered combobox history, text, case flag and help
		// topic. Only OK changes anything here: it saves the history and applies the new filter.
		mSetFilterButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Returns after the user closes the filter dialog, so the result can be read on
				// the next line.
				TCMFilterDisplayedValuesDlg filterDlg = new TCMFilterDisplayedValuesDlg(TCMSelectDimensionValuesDlg.this, 
						mFilterComboboxEntries, mFilterText, mFilterMatchCase, getDialogHelpID());
				filterDlg.setVisible(true);
				if (filterDlg.wasOkPressed()) {
					//save combobox items for next time.
					mFilterComboboxEntries = filterDlg.getFilterComboEntries();

					//Filter was changed redo filter.
					String filterText = filterDlg.getFilterText();
					boolean matchCase = filterDlg.getMatchCase();
					// Re-splits the source tabs, refreshes the counts and picks the tab to show.
					processNewFilterSelected(filterText, matchCase);
				}
			}
		});
		
		// Tabs are added in ID order (ALL, MATCHED, UNMATCHED) so that each ID equals its tab
		// index.
		mAllTab = new BaseTabPanel(ALL_SRC_VAR_LIST, ALL_ID, SimpleMoveList.ListMoveType.eMoveOriginal);
		mSrcListTabbedPane.addTab(getResString("IDS_TCM_SELECT_DIM_ALL_TAB"), mAllTab);

		mMatchedTab = new BaseTabPanel(MATCHED_SRC_VAR_LIST, MATCHED_ID, SimpleMoveList.ListMoveType.eMoveOriginal);
		mSrcListTabbedPane.addTab(getResString("IDS_TCM_SELECT_DIM_INCLUDE_TAB"), mMatchedTab);

		mUnmatchedTab = new BaseTabPanel(UNMATHCED_SRC_VAR_LIST, UNMATCHED_ID, SimpleMoveList.ListMoveType.eMoveOriginal);
		mSrcListTabbedPane.addTab(getResString("IDS_TCM_SELECT_DIM_EXCLUDE_TAB"), mUnmatchedTab);
		
		// The label is attached to the whole tab pane rather than to a single tab's list.
		mSrcListLabel = DialogUtil.createLabel(this, "IDS_TCM_SELECT_DIM_UNSELECTED_VALUES_LABEL");
		//label connects tothe overall tab pane not just the source list.
		mSrcListLabel.setLabelFor(mSrcListTabbedPane); 
		
		
		// The target list holds the chosen values and allows several ranges to be selected at
		// once.
		mTargetMoveList = new TargetMoveList();
		// A TCMMoveListModel is used here because the removal listener below reads the removed
		// value through getRemovedVar.
		TCMMoveListModel targetListModel = new TCMMoveListModel(mTargetMoveList);
		mTargetMoveList.setModel(targetListModel);
		mTargetMoveList.setDragType(SimpleMoveList.ListMoveType.eMoveOriginal);
		mTargetMoveList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		mTargetMoveList.setIdentifier(TARGET_LIST_KEY);
		
		//set minimum size of the target list
		int width = DialogUtil.getVarListWidth();
		// The minimum height is four rows plus 2 pixels; a fixed cell height of 18 gives 2 + 72 =
		// 74.
		int heigth = 2 + mTargetMoveList.getFixedCellHeight() * 4;
		mTargetMoveList.setMinimumSize(new Dimension(width, heigth));
		
		// Selection changes in the target list update the enabled state, Continue included.
		mTargetMoveList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			
			public void valueChanged(ListSelectionEvent e) {
				updateEnableStatus();
			}
		});
		
		//Add listeners to the target List, so that the item are removed from the 'all list' as needed
		targetListModel.addListDataListener(new ListDataListener () {

			// Content changes need no source-tab update.
			public void contentsChanged(ListDataEvent e) {
			}
			
			// The values named by the event's interval are taken out of every source tab.
			public void intervalAdded(ListDataEvent e) {
				ArrayList<Object> addedVariables = 
					TCMUtilities.getVariablesFromListDataEvent(mTargetMoveList, e);
				processVarsAddedToTargetList(addedVariables);
			}
			
			// A removed element is already gone from the model, so its index cannot be looked up;
			// the model keeps a copy from removeElement for this.
			public void intervalRemoved(ListDataEvent e) {
				// The cast holds because the target list's model was set to a TCMMoveListModel
				// above.
				String varName = (String)((TCMMoveListModel)mTargetMoveList.getModel()).getRemovedVar();
				processVarsRemovedFromTargetList(varName);
			}
			
		});
		
		
		mTargetListScrollPane = createTargetrVarListScrollPane(mTargetMoveList);
		
		mTargetListOrderButton = createSortOrderButton(// Sort button
				new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						mTargetMoveList.getModel().setSortDirection(mTargetListOrderButton.isSelected());
						setTargetAscDecTooltipText();
					}
				});
		
		// The icons used by setSortIcon, kept apart from the common icons that
		// createSortOrderButton loads.
		mSortAscendingImage  =  new  ImageIcon(getResImageURL("IDS_TCM_SET_FILTER_ORDER_ASC_IMAGE"));  
		mSortDecendingImage  =  new ImageIcon(getResImageURL("IDS_TCM_SET_FILTER_ORDER_DESC_IMAGE"));
		
		mTargetListLabel = DialogUtil.createLabel(this, "IDS_TCM_SELECT_DIM_SELECTED_VALUES_LABEL");
		mTargetListLabel.setLabelFor(mTargetMoveList);
		
		// The arrow starts wired to the All tab's list, the tab shown first; later tab changes
		// wire it again.
		mDimArrowButton = new ArrowMoveListButton(SpssArrowButton.ButtonOrientation.right);
		
		mDimArrowButton.registerVariableList(mAllTab.getSrcMoveList(), SpssArrowButton.ButtonOrientation.right);

		mDimArrowButton.registerVariableList(mTargetMoveList, SpssArrowButton.ButtonOrientation.left);

}

	/**
	 * The tooltip follows the selected state: selected shows the ascending text.
	 */
	private void setSrcAscDecTooltipText() {
		if (mSrcListOrderButton.isSelected()) {
			mSrcListOrderButton.setToolTipText(mAscendingToolTip);
		} else {
			mSrcListOrderButton.setToolTipText(mDescendingToolTip);
		}
	}

	private void setTargetAscDecTooltipText() {
		if (mTargetListOrderButton.isSelected()) {
			mTargetListOrderButton.setToolTipText(mAscendingToolTip);
		} else {
			mTargetListOrderButton.setToolTipText(mDescendingToolTip);
		}
		
	}

	/**
     * Create and return a sort order button
     * 
     * @param sourceAction
     *            the button source action
     * @return the new button
     */
    private JToggleButton createSortOrderButton(ActionListener sourceAction) {
        // The unselected icon is the common ascending image and the selected icon is the common
        // descending image, so the icon flips with each click.
        URL url = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SOURCE_SORT_ASCENDING_IMAGE"));  //$NON-NLS-1$

        JToggleButton sortOrder = DialogUtil.createToggledButton(this, "", null);

        sortOrder.setIcon(new ImageIcon(url));
        ImageIcon sortDecImage = new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SOURCE_SORT_DESCENDING_IMAGE")));  //$NON-NLS-1$
        sortOrder.setSelectedIcon(sortDecImage);

        sortOrder.setRolloverEnabled(false);
        sortOrder.setSelected(false);

        // A null listener gives a button that only toggles.
        if (null != sourceAction) {
            sortOrder.addActionListener(sourceAction);
        }

        return sortOrder;
    }
    
	/**
	 * Set the sort icon corresponding to the sort state
	 * 
	 * @param sortButton
	 *            the sort button to set
	 * @param sortState
	 *            true -> Ascending order
	 */
	private void setSortIcon(JToggleButton sortButton, boolean sortState) {
		// True gives the ascending image from mSortAscendingImage, false the descending one.
		sortButton
				.setIcon(sortState ? mSortAscendingImage : mSortDecendingImage);
	}

	/**
	 * The search uses an optionally case-insensitive, exact (phrase), generally accepted
	 * wildcard search.
	 * 
	 * @param varName
	 *            the variable to be checked
	 * @return true if the name matches the current filter
	 */
	public boolean textMatchesPattern(String varName, String filterText, boolean isMatchCase) {
		// Wildcard match in which "*" stands for any run of characters. Tokens must appear in
		// order, and each match cuts the name after it. A null filter gives false; an empty filter
		// or "*" alone leaves no non-empty token and gives true. A filter with no "*" is a prefix
		// test, so "NOR" matches "NORTH".
		boolean matchesFilter = true;

		if(filterText == null ) {
			matchesFilter = false;
		} else {

			// With match case off, both the name and every token are upper-cased, which makes the
			// comparison case-insensitive.
			String name = (!isMatchCase) ? varName.toUpperCase() : varName;

			// parse filter string tokens, searching on all parts
			String[] filterStringTokens = filterText.split("\\*"); //$NON-NLS-1$
			// Rejoins tokens split at an escaped "\*" so that asterisk is matched as text.
			filterStringTokens = processLiteralAsterisk(filterStringTokens);

			for (int i = 0; i < filterStringTokens.length; i++) {
				String filterToken = filterStringTokens[i];

				// alter search results by case...
				if (!isMatchCase) {
					filterToken = filterToken.toUpperCase();
				}

				// Empty tokens, from leading, trailing or doubled "*", add no constraint and are
				// skipped.
				if (filterToken.length() != 0) {
					int p = -1;

					// The first token is tied to the start unless the filter begins with "*".
					// Trace "n*r*h" on "NORTH": N is a prefix, leaving "ORTH"; R is found at 1,
					// leaving "TH"; H is a suffix, so the result is true.
					if ((i == 0) && !filterText.startsWith("*")) //$NON-NLS-1$ 
					{
						// beginning of 2+ string, check ...
						matchesFilter = name.startsWith(filterToken); 
						// p = 0 makes the cut below drop exactly the matched prefix.
						p = 0;
					} else if (((i + 1) == filterStringTokens.length)
							&& !filterText.endsWith("*")) //$NON-NLS-1$ 
					{
						// string ending, search from end...
						matchesFilter = name.endsWith(filterToken);  
					} else {
						// either one string, 2+ string middle portions or
						// literal "*" ...
						p = name.indexOf(filterToken);

						// Middle tokens, and first or last tokens opened by a "*", may match
						// anywhere in what is left of the name.
						matchesFilter = (p != -1);
					}

					// The first token that fails decides the result; later tokens are not checked.
					if (!matchesFilter) {
						break;
					}

					// Cutting past each match makes later tokens match only after earlier ones;
					// after the last token the cut has no effect on the result.
					name = name.substring(p + filterToken.length());
				}
			}
		} 
		return matchesFilter;
	}
	   /** The literal indicator string. */
    private static final String LITERAL_INDICATOR = "\\"; //$NON-NLS-1$

    /**
     * Expand the list filter search string into a new array of search strings taking special use of a literal asterisk into account.
     * 
     * @param basicSSArray
     *            list filter search string
     * @return array of expanded tokens and search terms
     */
    public String[] processLiteralAsterisk(String[] basicSSArray) {
        // Split on "*" drops the asterisk after a backslash. A token ending in the backslash gets
        // the asterisk back and is joined to the next token: "ab\*c" splits to "ab\" and "c" and
        // comes out as "ab*c".
        ArrayList<String> expandedSS = new ArrayList<String>();

        for (int i = 0; i < basicSSArray.length; i++) {
            String token = basicSSArray[i];

            // LITERAL_INDICATOR is one backslash character.
            if (token.endsWith(LITERAL_INDICATOR)) {
                // get rid of the literal indicator
                int offset = token.length() - LITERAL_INDICATOR.length();
                token = token.substring(0, offset);

                // put an * back
                StringBuffer word = new StringBuffer(token + "*");   //$NON-NLS-1$

                // combine next token if there is one
                if ((i + 1) < basicSSArray.length) {
                    // The next token joins this one, so the escaped asterisk sits inside a single
                    // token and is matched as text.
                    word.append(basicSSArray[i + 1]);
                    // Skips the token just joined so it is not added a second time.
                    i++;
                }

                // A trailing backslash with no token after it still becomes a literal "*" at the
                // end.
                expandedSS.add(word.toString());
            } else {
                expandedSS.add(token);
            }
        }
        return expandedSS.toArray(new String[expandedSS.size()]);
    }
	
	
	
	// Enable subcomponents based on the values radio button selection
	private void updateEnableStatus() {

		//Updtate sub component enable status based on radio buttons selection
		mSelectValuesModeComboboxLabel.setEnabled(mSelectValuesRB.isSelected());
		// The combobox follows Select values even when mCanExclude keeps it out of the layout.
		mSelectValuesModeCombobox.setEnabled(mSelectValuesRB.isSelected());
		mSrcListLabel.setEnabled(mSelectValuesRB.isSelected());
		mSrcListTabbedPane.setEnabled(mSelectValuesRB.isSelected());
		mAllTab.setEnabled(mSelectValuesRB.isSelected());
		mMatchedTab.setEnabled(mSelectValuesRB.isSelected());
		mUnmatchedTab.setEnabled(mSelectValuesRB.isSelected());
		mSrcListOrderButton.setEnabled(mSelectValuesRB.isSelected());
		mFilterLabel.setEnabled(mSelectValuesRB.isSelected());
		mSetFilterButton.setEnabled(mSelectValuesRB.isSelected());
		mTargetListLabel.setEnabled(mSelectValuesRB.isSelected());
		mTargetMoveList.setEnabled(mSelectValuesRB.isSelected());
		mDimArrowButton.setEnabled(mSelectValuesRB.isSelected());
		mTargetListOrderButton.setEnabled(mSelectValuesRB.isSelected());
		
		//Enable continue button is select all value is selected or some selections are made.
		boolean enabled = mAllValuesRB.isSelected() || mTargetMoveList.getModel().getSize() > 0;
		// Continue needs either All values or at least one chosen value; with Select values on and
		// an empty target it is disabled.
		mContinueButton.setEnabled(enabled);
	}

	private void updateFilterLabelText() {
		// The no-filter text is shown for a null or empty filter; otherwise the filter itself
		// fills {0} of the label pattern.
		String filterText = (mFilterText == null || mFilterText.length() <= 0) ? 
				getResString("IDS_TCM_SELECT_DIM_NO_FILTER") : mFilterText;
		String text = MessageFormat.format(getResString("IDS_TCM_SELECT_DIM_FILTER_LABEL"),  filterText);
		mFilterLabel.setText(text);
	}

	private JScrollPane createScrVarListScrollPane(SrcMoveList varList) {
		JScrollPane srcMoveListScrools = new JScrollPane(varList);
		// Height 0 with a width of 300 leaves the height to the GridBag weights of the tab panel.
		srcMoveListScrools.setPreferredSize(new Dimension(300, 0));
		srcMoveListScrools.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED); 
		srcMoveListScrools.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		return srcMoveListScrools;
	}
	
	private JScrollPane createTargetrVarListScrollPane(TargetMoveList varList) {
		JScrollPane srcMoveListScrools = new JScrollPane(varList);
		// A 300 by 400 preferred size sets the dialog's first packed height, since the target list
		// sits in the stretching row.
		srcMoveListScrools.setPreferredSize(new Dimension(300, 400));
		srcMoveListScrools.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED); 
		srcMoveListScrools.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		return srcMoveListScrools;
	}

	
	/**
	 * Source lists get their identifier and drag move type here; their model is set later by
	 * BaseTabPanel.
	 */
	private SrcMoveList createScrVarList(String identifier, SimpleMoveList.ListMoveType type) {
		SrcMoveList srcList = new SrcMoveList(type);
		srcList.setIdentifier(identifier);
		return srcList;
	}
	
	private void setTabPolicy() {
	}

	private void setDefaults() {
		
	}

	/**
	 * @return the selected category names from the target list, if any.
	 */
	public ArrayList<String> getSelectedCategoryNames() {
		// Copies the target entries in list order, casting each to String.
		ArrayList<String> names = new ArrayList<String>();
		for (int i = 0; i < mTargetMoveList.getAllListObjects().size(); i++) {
			names.add((String)mTargetMoveList.getAllListObjects().get(i));
		}
		return names;
	}
	
	/**
	 * @return the unselected category names from the all list, if any.
	 */
	public ArrayList<String> getUnSelectedCategoryNames() {
		// Read from the All tab, which after any filtering still holds every value not in the
		// target; the matched and unmatched tabs are subsets of it.
		ArrayList<String> names = new ArrayList<String>();
		for (int i = 0; i < mAllTab.getSrcMoveList().getAllListObjects().size(); i++) {
			names.add((String)mAllTab.getSrcMoveList().getAllListObjects().get(i));
		}
		return names;
	}

	public TCMSelectDimensionValuesInfo getTCMSelectDimensionValuesInfo() {
		// Builds a new info object from the current controls; the match-case flag and filter
		// history are not included.
		TCMSelectDimensionValuesInfo info = new TCMSelectDimensionValuesInfo();
		info.setDimFieldName(mDimFieldName);
		info.setMetricName(mMetricName);
		info.setIsDimFieldString(mIsDimFieldString);
		info.setSelectAllValues(mAllValuesRB.isSelected());
		// Null when no filter was ever set and the info object gave none.
		info.setActiveFilter(mFilterText);
		info.setDimValuesSelectedList(this.getSelectedCategoryNames());
		info.setDimValuesUnSelectedList(this.getUnSelectedCategoryNames());
		info.setModeInclude(this.isIncludeMode());
		info.setCanExclude(mCanExclude);
		//setup sorting
		info.setSortSrcListAsccending(mSrcListOrderButton.isSelected());
		info.setSortTargetListAsccending(mTargetListOrderButton.isSelected());
		
		
		return info;
	}

	public void setIsDimFieldString(boolean isString) {
		// Separate from mIsDimFieldString, which setDefault loads and
		// getTCMSelectDimensionValuesInfo returns.
		mDimFieldIsString = isString;
	}

	
	
	public boolean isDimFieldString() {
		return mDimFieldIsString;
	}

	/**
	 * Handle pressing the Continue button. Does nothing here.
	 */
	protected void processContinueAction(ActionEvent evt) {
	}

	/**
	 * Handle pressing the Cancel button. Does nothing here.
	 */
	protected void processCancelAction() {
	}
	
	
	/**
	 * The action that is run when the Continue button is pressed
	 */
	class ContinueAction extends AbstractAction {

		ContinueAction() {
			super();
			this.putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
		}

		public void actionPerformed(ActionEvent evt) {
			// The flag is set before dispose so the caller sees true once the dialog is gone.
			mOkToContinue = true;
			if (wasOkPressed()) {
				//Process Continue action
				dispose();
			}
		}
	}
	
	/**
	 * The action that is run when the Cancel button is pressed
	 */
	class CancelAction extends AbstractAction {
		/**
		 * constructor
		 */
		CancelAction() {
			super();
			putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}

		/**
		 * Called when the Cancel button is pressed.
		 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
		 */
		public void actionPerformed(ActionEvent e) {
			// Closes without touching mOkToContinue, so wasOkPressed stays false.
			dispose();
		}
	}
	/**
	 * The action that is run when the Help button is pressed
	 */
	class HelpAction extends AbstractAction {
		HelpAction() {
			super();
			putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
		}

		public void actionPerformed(ActionEvent evt) {
			doHelp();
		}
	}
	
	/**
	 * A panel that shows a wrapping description beside an icon label and draws a dashed rectangle
	 * around itself while it has focus.
	 */
	public class HelpPanel extends JPanel {

		private JTextArea mInfoDesc;
		private JLabel mHelpIconLabel;
		
	    public HelpPanel() {
	        super();
	        setLayout(new GridBagLayout());
	        
	        setBorder(new EmptyBorder(0, 0, 0, 0));
	        
	        // The panel's own font is passed in so the text area matches it.
	        Font font = getFont();
	        initLayout(font);
	        
	        // Repainting on every focus change lets paintComponent add or remove the dashed focus
	        // rectangle.
	        addFocusListener(new FocusAdapter() {
	        	public void focusGained(FocusEvent e) {
	        		repaint();
	        	}

				@Override
				public void focusLost(FocusEvent e) {
					repaint();
				}
	        });

	    }

	    protected void initLayout(Font initialFont) {
	        mInfoDesc = new JTextArea();
			mInfoDesc.setOpaque(false);
			mInfoDesc.setFont(initialFont);
			mInfoDesc.setLineWrap(true);
			mInfoDesc.setWrapStyleWord(true);
			mInfoDesc.setText(""); 
			// The text area cannot take focus, so focus stays on the panel, which paints the focus
			// mark.
			mInfoDesc.setFocusable(false);
	        mHelpIconLabel = new JLabel();
				// Both fields must exist before this call, since it writes to both.
				setHelpText();

			GridBagConstraints gbc = new GridBagConstraints();
			int defaultAnchor = GridBagConstraints.FIRST_LINE_START;
			int margin = DialogUtil.getGroupBoxInnerMargin();
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.BOTH;
			DialogUtil.addUsingGBL(this, mInfoDesc, gbc, 0, 0, 1, 1, defaultAnchor, null);
			
			gbc.weightx = 0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(this, mHelpIconLabel, gbc, 1, 0, 1, 1, defaultAnchor, null);
	    }
	    
		public void setHelpText()
		{
			// The text is a fixed resource string; setting it again gives the same content.
			mInfoDesc.setText(getResString("IDS_SIMULATION_SELECTION_DESCRIPTION"));
			mInfoDesc.setEnabled(true);
			mHelpIconLabel.setEnabled(true);
			// Screen readers get the same text as the panel's name and description.
			getAccessibleContext().setAccessibleName(mInfoDesc.getText());
			getAccessibleContext().setAccessibleDescription(mInfoDesc.getText());
		}


		@Override
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			// The rectangle is drawn after the normal paint so it sits on top.
			if (this.hasFocus()) {
				paintFocus(g);
			}
		}
		
		public void paintFocus(Graphics g) 
		{
			// Uses the look and feel's toggle-button focus color.
			g.setColor(UIManager.getColor("ToggleButton.focus"));
			Rectangle r = new Rectangle(0, 0, getBounds().width, getBounds().height);

			BasicGraphicsUtils.drawDashedRect(g, r.x, r.y, r.width, r.height);
		}
	}
	
	/**
	 * List model that keeps the element taken out by its last successful removeElement, for
	 * listeners that need the removed value.
	 */
	class TCMMoveListModel extends BaseMoveListModel {

		private Object mRemovedVar = null;
		public TCMMoveListModel(SimpleMoveList moveList) {
			super(moveList);
		}

		@SuppressWarnings("unchecked")
		public boolean removeElement(Object element) {
			boolean isRemoved = false;
			// Cleared first, so a removal that finds nothing leaves null instead of an older
			// value.
			mRemovedVar = null;
			// The index is read before removal because the element cannot be found afterwards.
			int index = mListObjects.indexOf(element);
			isRemoved = mListObjects.removeElement(element);
			// An event is fired only when the element was present; an absent element changes
			// nothing and fires nothing.
			if (index >= 0) {
				mRemovedVar = element;
				this.fireIntervalRemoved(this, index, index);
			}
			return isRemoved;
		}
		
		public Object getRemovedVar() {
			return mRemovedVar;
		}

	}

	/**
	 * Remove variables added to the target list from the source tabs
	 * @param addedVars - variables added to the target list
	 */
	public void processVarsAddedToTargetList(ArrayList<Object> addedVars) {
		// Each value leaves all three source tabs, and the counts are refreshed after each one.
		for (int i = 0; i < addedVars.size(); i++) {
			String varName = (String)addedVars.get(i);
			this.removeVarFromSrcTabs(varName);
			updateTabCounts();
		}
	}

	/**
	 * Put a variable removed from the target list back in the source tabs
	 * @param varName - variable removed from the target list
	 */
	public void processVarsRemovedFromTargetList(String varName) {
		// First removes the value from the matched and unmatched tabs, then places it again by the
		// current filter and shows its tab. With filter "*th", putting back South shows the
		// matched tab; with no filter the All tab is shown.
		ArrayList<Object> removedVars = new ArrayList<Object>();
		removedVars.add(varName);
		proccessVarsRemovedFromTargetList(removedVars);
		
		//put back in src list
		int id = placeVariableInAppropriatetLists(varName, mFilterText, mFilterMatchCase);
		
		// The returned ID is also the tab index, so the tab that received the value is shown.
		mSrcListTabbedPane.setSelectedIndex(id);
		updateTabCounts();
	}
	
	public void proccessVarsRemovedFromTargetList(ArrayList<Object> removedVars) {
		// Every tab except All loses the value; All is left alone because addVariable skips
		// duplicates there.
		for (int i = 0; i < removedVars.size(); i++) {
			String varName = (String)removedVars.get(i);
			this.removeVarFromSrcTabs(varName, ALL_ID);
		}
		updateTabCounts();
	}
	
	/**
	 * Refreshes the titles of all three tabs; only the matched and unmatched titles show a count.
	 */
	private void updateTabCounts() {
		for (int i = 0; i < NUM_TABS; i++) {
			BaseTabPanel tabPanel = getTabPanelForID(i);
			if (tabPanel != null) {
				tabPanel.updateTabCount();
			}
		}
	}
	
	/**
	 * Selected items in a source list changed, update all other tabs
	 * @param tabID the tab id where the change occurred
	 */
	public void processScrListChange(int tabID) {
		// Each value in the given tab is removed from the other two tabs; an unknown ID does
		// nothing.
		BaseTabPanel tabPanel = getTabPanelForID(tabID);
		ArrayList<String> catogories = new ArrayList<String>();
		if (tabPanel != null) {
			for (int i = 0; i < tabPanel.getSrcMoveList().getModel().getSize(); i++) {
				removeVarFromSrcTabs((String)tabPanel.getSrcMoveList().getModel().getElementAt(i), tabID);
			}
		}
	}

	/**
	 * Remove variable from all source tabs, if they are present
	 * @param varName
	 */
	public void  removeVarFromSrcTabs(String varName) {
		//removeAll tabs that match
		removeVarFromSrcTabs(varName, -1);
	}

	/**
	 * Remove variable from all source tabs except one, if they are present
	 * @param varName
	 * @param notThisTab the tab id to not remove elements from, or -1 for none.
	 */
	public void  removeVarFromSrcTabs(String varName, int notThisTab) {
		BaseTabPanel tabPanel;
		for (int i = 0; i < NUM_TABS; i++) {
			// -1 means no tab is spared; with notThisTab = 0 only tabs 1 and 2 are changed.
			if (i != notThisTab || notThisTab == -1) {
				tabPanel = getTabPanelForID(i);
				if (tabPanel != null) {
					// Source lists also use TCMMoveListModel, so a value that is not present fires
					// no event.
					tabPanel.getSrcMoveList().getModel().removeElement(varName);
				}
			} 
		}
	}
	
	/**
	 * get the tab panel for a given tab ID
	 * @param tabID
	 * @return BaseTabPanel of the tab, or null if ID is not found
	 */
	public BaseTabPanel getTabPanelForID(int tabID) {
		// Maps an ID to its tab; an unknown ID gives null, which each caller checks.
		BaseTabPanel tabPanel = null;
		switch (tabID) {
		case ALL_ID:
			tabPanel = mAllTab; 
			break;
		case MATCHED_ID:
			tabPanel = mMatchedTab; 
			break;
		case UNMATCHED_ID:
			tabPanel = mUnmatchedTab; 
			break;
		}
		
		return tabPanel;
	}
	
	public boolean isIncludeMode() {
		// Index 0 is include, matching the item order set in initVars.
		return mSelectValuesModeCombobox.getSelectedIndex() == 0;
	}
	
	/**
	 * One source-list tab: a list in a scroll pane, tagged with the ID that is also its tab index.
	 */
	class BaseTabPanel extends JPanel {

		protected SrcMoveList mCategoryNameSrcList;
		protected JScrollPane mSrcScrollPane;
		int mId;
		SimpleMoveList.ListMoveType mVarMoveType;
		
		public BaseTabPanel(String identifier, int id, SimpleMoveList.ListMoveType moveType) {

			// A GridBag layout with double buffering on.
			super(new GridBagLayout(), true);
			mVarMoveType = moveType;
			init(identifier);
			// Each source list gets a TCMMoveListModel; the listener added below takes no action
			// on list changes.
			TCMMoveListModel varListModel = new TCMMoveListModel(mCategoryNameSrcList);
			mCategoryNameSrcList.setModel(varListModel);
			varListModel.addListDataListener(new ListDataListener () {
				public void contentsChanged(ListDataEvent e) {
				}
				
				public void intervalAdded(ListDataEvent e) {
				}
				
				public void intervalRemoved(ListDataEvent e) {
				}
			}); 

			// Set after the model, but before updateTabCount can be called, since that method
			// reads the ID.
			mId = id;
		}

		private void init(String identifier) {

			// init runs before the model is set because it creates the list the model wraps.
			mCategoryNameSrcList = createScrVarList(identifier, mVarMoveType);

			mSrcScrollPane = createScrVarListScrollPane(mCategoryNameSrcList);
			GridBagConstraints gbc = new GridBagConstraints();
			Insets groupInsets;
			int defaultAnchor;
		
			groupInsets = DialogUtil.getStandardControlInsets();
			defaultAnchor = GridBagConstraints.FIRST_LINE_START;

			gbc.fill = GridBagConstraints.BOTH;
			gbc.weightx = 1;
			gbc.weighty = 1;
			DialogUtil.addUsingGBL(this, mSrcScrollPane, gbc, 0, 0, 1, 1, defaultAnchor, 
					groupInsets);		
		}

		

		public int getId() {
			return mId;
		}

		public SrcMoveList getSrcMoveList() {
			return mCategoryNameSrcList;
		}

		public JScrollPane getSrcScrollPane() {
			return mSrcScrollPane;
		}

		public ArrayList<Object> getAllVariables() {
			// The tab's entries as returned by the list.
			return mCategoryNameSrcList.getAllListObjects();
		}
		
		
		public void removeAllVariables() {
			mCategoryNameSrcList.removeAll();
		}

		public void setVariables(ArrayList<ISpssVariable> vars) {
			mCategoryNameSrcList.removeAll();
			for (ISpssVariable var : vars) {
				mCategoryNameSrcList.getModel().addElement(var);
			}
		}
		
		public void addVariable(String var) {
			// Skips a value the list already holds, so placing a value twice leaves one copy.
			if (mCategoryNameSrcList.getModel().findElementIndex(var)  < 0) {
				mCategoryNameSrcList.getModel().addElement(var);
			}
		}
		
		public int getTabCount() {
			// The number of entries in this tab's list, used for the tab title and to pick the tab
			// shown after filtering.
			return mCategoryNameSrcList.getModel().getSize();
		}
		
		/**
		 * Puts the entry count into the title pattern through MessageFormat; the All tab keeps its
		 * plain title.
		 */
		public void updateTabCount() {
			int count = getTabCount();
			String titleStr = null;
			// Title patterns are looked up again each time, so the count replaces {0} in the
			// unformatted pattern.
			if (mId == MATCHED_ID) {
				titleStr = getResString("IDS_TCM_SELECT_DIM_INCLUDE_TAB");
			} else if (mId == UNMATCHED_ID) {
				titleStr = getResString("IDS_TCM_SELECT_DIM_EXCLUDE_TAB");
			}
			if (titleStr != null) {
				// With 2 matched entries the title pattern gets 2 as its {0}, and the title at
				// index 1 is replaced.
				String newTitle = MessageFormat.format(titleStr, count);
				mSrcListTabbedPane.setTitleAt(mId, newTitle);
			}
		}

		@Override
		public void setEnabled(boolean enabled) {
			// Disabling a JPanel does not disable its children, so the list is disabled here as
			// well.
			super.setEnabled(enabled);
			mCategoryNameSrcList.setEnabled(enabled);
		}
	}

	

}
