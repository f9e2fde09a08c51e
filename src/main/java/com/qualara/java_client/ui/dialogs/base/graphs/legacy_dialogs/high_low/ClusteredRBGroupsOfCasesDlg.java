/*
 * Swing dialog that builds a GRAPH /BAR(RANGE)= command for a clustered range bar chart from four
 * required single-variable lists (first, second, category axis, clusters), two optional panel
 * lists (rows, columns) and an optional chart template file. Variables move from the source list
 * into the target lists through arrow buttons. List-data, item and selection listeners keep the
 * Change Statistic button, the nest checkboxes and the file controls enabled or disabled, and call
 * updateOkPaste, which allows OK/Paste only once all four required lists hold a variable. The
 * first and second lists use custom models and formatters that keep per-variable statistic text.
 * That text is stored in the dialog data model under each list's identifier by saveDialogState and
 * read back by loadDialogState, and generateSyntax reads it when the mean is not chosen. init must
 * run initVars, layout, tab order and setDefaults in that order before pack.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This dialog is responsible to handle 'Clustered' 'Range Bar,
 * 'Group Of Cases' type of graph.
 */
public class ClusteredRBGroupsOfCasesDlg extends BaseProcedureDialog
		implements ListDataListener, ItemListener, ListSelectionListener {

	/**
	 * Focus or a mouse press on this list clears the selections in the first and second lists and
	 * disables Change Statistic.
	 */
	private SrcVariableList mSrcVarList;

	private JLabel mFirstLabel;
	/**
	 * Holds the first variable of the bar pair; initVars replaces its model with a
	 * HighLowCustomVarListModel, which runChangeStatisticSubDialog relies on when it casts the
	 * model.
	 */
	private TargetVariableList mFirstTargetList; // This could have one variable.

	private JScrollPane mFirstScrollPane;

	private ArrowButton mFirstArrowButton;

	private JLabel mSecondLabel;
	private TargetVariableList mSecondTargetList; // This could have one variable.

	private JScrollPane mSecondScrollPane;

	private ArrowButton mSecondArrowButton;

	/**
	 * Enabled only while the first or second list has a selected variable; valueChanged,
	 * intervalAdded/Removed and the source-list listeners switch it.
	 */
	private JButton mChangeStatisticsButton;
	private JLabel mCategoryAxisLabel;
	private TargetVariableList mCategoryAxisTargetList;

	private JScrollPane mCategoryScrollPane;
	private ArrowButton mCategoryArrowButton;

	private JLabel mDefineClustersByLabel;
	private TargetVariableList mDefineClustersByTargetList;

	private JScrollPane mDefineClustersByScrollPane;
	private ArrowButton mDefineClustersByArrowButton;

	private JLabel mRowsLabel;
	private TargetVariableList mRowsTargetList;
	private ArrowButton mRowsArrowButton;
	private JCheckBox mNestVariableRowsCheckBox;

	private JLabel mColumnsLabel;
	private TargetVariableList mColumnTargetList;
	private ArrowButton mColumnsArrowButton;
	private JCheckBox mNestVariableColumnsCheckBox;
	/**
	 * When selected, enables the file button and text field, and updateOkPaste then also requires
	 * a non-empty template file name.
	 */
	private JCheckBox mChartSpecificationsCheckBox;

	private JButton mFileButton;
	private FileTextField mFileTextField;

	// Maintains selected variable(first) list, its format and editor.
	private HighLowCustomVarFormatter mFirstListFormatter;

	// Maintains selected variable(second) list, its format and editor.
	private HighLowCustomVarFormatter mSecondListFormatter;

	// Numeric variables filter.
	private SpssVarFilter mFilter;

	/**
	 * Created in initVars; dispose checks it for null because dispose may run on a dialog whose
	 * init never ran.
	 */
	private GraphsRemoteFileChooser mFileChooser;
	/**
	 * Which list the last Change Statistic run targeted: -1 before any run, 0 for the first list,
	 * 1 for the second. It keeps its previous value when neither list has a selection.
	 */
	private int mListSelectionType;

	public ClusteredRBGroupsOfCasesDlg(JFrame parent) {
		super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_HILO_CLUSTERED_RANGE_BAR_GROUPS_OF_CASES_DIALOG_TITLE"));
	}

	@Override
	public void paint(Graphics g) {
		mFileTextField.setText(mFileTextField.getText()); // setText positioned the file name at the end of the filed
															// window.
		super.paint(g);
		super.validate();
	}

	@Override
	public String getDialogHelpID() {
		return ("idh_ghcg"); // NON-NLS
	}

	@Override
	public String getIActionKey() {
		return ("graphs_legacy_dialogs_high_low_clustered_range_bar_groups_of_cases"); // NON-NLS
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.
	 * ListDataEvent)
	 */
	@Override
	public void intervalAdded(ListDataEvent e) {
		// Handlers are chosen by which list model fired the event. Additions to the category and
		// cluster models match no branch and only reach updateOkPaste.
		if (e.getSource().equals(mFirstTargetList.getModel())) {
			mChangeStatisticsButton.setEnabled(true);
			// Now only one variable present in mSecondTargetList so clear it.
			mSecondTargetList.clearSelection();
		} else if (e.getSource().equals(mSecondTargetList.getModel())) {
			mChangeStatisticsButton.setEnabled(true);
			// Now only one variable present in mFirstTargetList so clear it.
			mFirstTargetList.clearSelection();
		} else if (e.getSource().equals(mRowsTargetList.getModel())) {
			mNestVariableRowsCheckBox.setEnabled(true);
		} else if (e.getSource().equals(mColumnTargetList.getModel())) {
			mNestVariableColumnsCheckBox.setEnabled(true);
		}

		// Every addition can complete the four required lists, so OK/Paste is re-evaluated here.
		updateOkPaste();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.
	 * ListDataEvent)
	 */
	@Override
	public void intervalRemoved(ListDataEvent e) {
		// After a removal the button follows the remaining selections, and the statistic
		// sub-dialog state kept in the data model is reset so it does not carry over to the next
		// variable.
		if (e.getSource().equals(mFirstTargetList.getModel())) {
			enableChangeStatisticButton();
			HighLowFormatterUtil.resetChangeStatisticSubDialog(getDialogDataModel());
		} else if (e.getSource().equals(mSecondTargetList.getModel())) {
			enableChangeStatisticButton();
			HighLowFormatterUtil.resetChangeStatisticSubDialog(getDialogDataModel());
		} else if (e.getSource().equals(mRowsTargetList.getModel())) {
			// The nest checkbox stays usable only while at least one variable remains; removing
			// the last one from a list of two takes the size from 1 to 0 and disables it.
			mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel().getSize() > 0);
		} else if (e.getSource() == mColumnTargetList.getModel()) {
			mNestVariableColumnsCheckBox.setEnabled(mColumnTargetList.getModel().getSize() > 0);
		}

		updateOkPaste();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.
	 * ListDataEvent)
	 */
	@Override
	public void contentsChanged(ListDataEvent e) {
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {

		// In this dialog only mChartSpecificationsCheckBox is registered as an item listener, so
		// this branch covers every item event; both file controls simply follow the checkbox
		// state.
		if (e.getSource().equals(mChartSpecificationsCheckBox)) {
			mFileButton.setEnabled(mChartSpecificationsCheckBox.isSelected());
			mFileTextField.setEnabled(mChartSpecificationsCheckBox.isSelected());
		}
		// Toggling the checkbox adds or drops the file-name requirement in updateOkPaste.
		updateOkPaste();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing. event.
	 * ListSelectionEvent)
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Selecting in one of the first/second lists clears the other, so at most one of them is
		// selected when Change Statistic runs. If the other list had a selection, clearing it
		// re-enters this method with a null value and disables the button; enabling comes after
		// the clear so the net result is enabled.
		if (e.getSource().equals(mFirstTargetList)) {
			if (mFirstTargetList.getSelectedValue() != null) {
				// Now only one variable present in mSecondTargetList so clear it.
				mSecondTargetList.clearSelection();
				mChangeStatisticsButton.setEnabled(true);
			} else {
				mChangeStatisticsButton.setEnabled(false);
			}
		} else if (e.getSource().equals(mSecondTargetList)) {
			if (mSecondTargetList.getSelectedValue() != null) {
				// Now only one variable present in mFirstTargetList so clear it.
				mFirstTargetList.clearSelection();
				mChangeStatisticsButton.setEnabled(true);
			} else {
				mChangeStatisticsButton.setEnabled(false);
			}
		}
	}

	@Override
	public String generateSyntax() {
		// Assembles main command, bar pair, two BY clauses, then the optional panel, options,
		// template and title pieces. For first x, second y, category c, cluster g and the mean
		// default, the bar part reads "MEAN(x) MEAN(y) BY c BY g". Element 0 of all four required
		// lists is read unchecked, which updateOkPaste guarantees before OK/Paste is possible.
		StringBuffer completeSyntaxString = SyntaxUtil.startSyntax();
		completeSyntaxString.append(SyntaxUtil.getMainCommand("GRAPH")); // NON-NLS

		// Generate Bar Pair Represent syntax.
		completeSyntaxString.append("\n" + SyntaxUtil.getSubCommand("/BAR(RANGE)=")); // NON-NLS
		completeSyntaxString.append(getBarPairRepresentSyntax());

		// Generate Category syntax.
		completeSyntaxString.append(" " + "BY" + " " + mCategoryAxisTargetList.getModel().getElementAt(0).getName()); // NON-NLS

		// Generate Define Cluster By syntax.
		completeSyntaxString.append(" " + "BY" + " "
				+ mDefineClustersByTargetList.getModel().getElementAt(0).getName()); // NON-NLS

		// Generate Panel By Panel syntax.
		String panelByPanelSyntax = HighLowSyntaxUtil.getSyntaxForPanelByPanel(getDialogDataModel(),
				mColumnTargetList, mRowsTargetList);

		// Empty optional pieces are skipped so no blank lines enter the syntax; the title piece is
		// appended with no newline added here.
		if (panelByPanelSyntax.length() > 0) {
			completeSyntaxString.append("\n");
			completeSyntaxString.append(panelByPanelSyntax);
		}

		// Generate Options Syntax.
		String optionsSyntax = HighLowSyntaxUtil.getOptionsSubDialogSyntax(getDialogDataModel(), false);

		if (optionsSyntax.length() > 0) {
			completeSyntaxString.append("\n");
			completeSyntaxString.append(optionsSyntax);
		}

		// Generate Template syntax.
		String syntax = HighLowSyntaxUtil.getSyntaxForTemplatePanel(getDialogDataModel());

		if (syntax.length() > 0) {
			completeSyntaxString.append("\n");
			completeSyntaxString.append(syntax);
		}

		// Generate Title syntax.
		String title = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());

		if (title.length() > 0) {
			completeSyntaxString.append(title);
		}

		completeSyntaxString.append(SyntaxUtil.terminateSyntax());

		return completeSyntaxString.toString();
	}

	@Override
	public void reset() {
		// The base reset runs first, then this dialog's lists and checkboxes are cleared, and
		// setDefaults re-disables the dependent controls and reloads the source list.
		super.reset();

		mFirstTargetList.removeAll();
		mSecondTargetList.removeAll();
		mCategoryAxisTargetList.removeAll();
		mDefineClustersByTargetList.removeAll();
		mRowsTargetList.removeAll();
		mColumnTargetList.removeAll();

		mNestVariableColumnsCheckBox.setSelected(false);
		mNestVariableRowsCheckBox.setSelected(false);
		mChartSpecificationsCheckBox.setSelected(false);

		// Set the defaults.
		setDefaults();
	}

	@Override
	public void dispose() {
		super.dispose();
		// Lets the chooser release its own resources after the dialog is gone.
		if (mFileChooser != null) {
			mFileChooser.onDispose();
		}
	}

	/**
	 * Package-private: returns 0, 1 or -1 as described for mListSelectionType.
	 */
	int getListSelectionType() {
		return mListSelectionType;
	}

	TargetVariableList getFirstTargetList() {
		return mFirstTargetList;
	}

	TargetVariableList getSecondTargetList() {
		return mSecondTargetList;
	}

	@Override
	protected void loadDialogState() {
		// The base class restores the saved component state first; the file button is re-enabled
		// afterwards because setDefaults disabled it even if the checkbox comes back selected.
		super.loadDialogState();

		if (mChartSpecificationsCheckBox.isSelected()) {
			mFileButton.setEnabled(true);
		}

		// Formatter maps are read under the same list identifiers that saveDialogState writes, so
		// the identifiers in initVars must not change between the two.
		mFirstListFormatter.setVarMap(getDialogDataModel().getMap(mFirstTargetList.getIdentifier()));
		mSecondListFormatter.setVarMap(getDialogDataModel().getMap(mSecondTargetList.getIdentifier()));
		mSrcVarList.setSelectedIndex(0);
	}

	@Override
	protected void saveDialogState() {
		super.saveDialogState();

		// Stores each formatter's per-variable statistic map so a reopened dialog shows the same
		// statistics.
		getDialogDataModel().putMap(mFirstTargetList.getIdentifier(), mFirstListFormatter.getVarMapForSerialization());
		getDialogDataModel().putMap(mSecondTargetList.getIdentifier(), mSecondListFormatter.getVarMapForSerialization());
	}

	@Override
	protected void init() {
		// initVars must come before layout and tab order, which use the created components;
		// setDefaults needs them too, and pack comes last so the final sizes reflect all content.
		super.init();
		initVars();
		addComponentsToMainPanel(getViewPanel());
		setTabTraversalOrder();
		setDefaults();
		pack();
	}

	@Override
	protected JPanel setupOptionsButtonPanel() {
		// Adds Titles and Options buttons after the base option buttons; each opens its sub-dialog
		// through runSubDialog with this dialog as owner.
		JPanel optionsButtonPanel = super.setupOptionsButtonPanel();

		addOptionsPanelButton(optionsButtonPanel,
			new JButton(new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") { //NON-NLS
				@Override
				public void actionPerformed(ActionEvent e) {
					ClusteredRBGroupsOfCasesDlg.this.runSubDialog(new TitlesSubDialog(ClusteredRBGroupsOfCasesDlg.this));
				}
			}));

		addOptionsPanelButton(optionsButtonPanel,
			new JButton(new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") { //NON-NLS
				@Override
				public void actionPerformed(ActionEvent e) {
					ClusteredRBGroupsOfCasesDlg.this.runSubDialog(new OptionsSubDialog(ClusteredRBGroupsOfCasesDlg.this, 1027));
				}
			}));

		return optionsButtonPanel;
	}

	/**
	 * init() helper to initialize components.
	 */
	private void initVars() {
		//
		// Source variable list.
		//
		mSrcVarList = new SrcVariableList();

		// Moving attention to the source list drops any first/second selection, so Change
		// Statistic is never left pointing at a stale target.
		mSrcVarList.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				mFirstTargetList.clearSelection();
				mSecondTargetList.clearSelection();
				mChangeStatisticsButton.setEnabled(false);
			}
		});

		mSrcVarList.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				mFirstTargetList.clearSelection();
				mSecondTargetList.clearSelection();
				mChangeStatisticsButton.setEnabled(false);
			}
		});

		//
		// Filter for numeric variables.
		//
		mFilter = new SpssVarFilter(8, true, false);

		//
		// First target list. This list can have only one variable.
		//
		mFirstTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mFirstTargetList.setIdentifier("FIRST_TARGET_VARIABLE_LIST_IDENTIFIER"); // NON-NLS
		mFirstTargetList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		// The same numeric filter instance is shared by the first and second lists, so only
		// numeric variables can be placed in the bar pair.
		mFirstTargetList.addVarFilter(mFilter); // Add numeric filter to first target list.
		mFirstTargetList.addListSelectionListener(this); // Listen for first target list selection changes.

		// No scroll bars and a preferred size equal to the list's minimum size give a fixed
		// one-row box for the single variable.
		mFirstScrollPane = new JScrollPane(mFirstTargetList);
		mFirstScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mFirstScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mFirstScrollPane.setPreferredSize(mFirstTargetList.getMinimumSize());

		// Create label for first list.
		mFirstLabel = DialogUtil.createLabel(this, "IDS_HILO_FIRST_LABEL"); // NON-NLS
		mFirstLabel.setLabelFor(mFirstTargetList); // Set first target list as labeled for.

		mFirstArrowButton = new ArrowButton();
		// Each arrow button is bound to the source list and one target list, moving variables
		// between just those two.
		mFirstArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mFirstArrowButton.registerVariableList(mFirstTargetList, SpssArrowButton.ButtonOrientation.left);

		//
		// Second target list. This list can have only one variable.
		//
		mSecondTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mSecondTargetList.setIdentifier("SECOND_TARGET_VARIABLE_LIST_IDENTIFIER"); // NON-NLS
		mSecondTargetList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mSecondTargetList.addVarFilter(mFilter); // Add numeric filter to second target list.
		mSecondTargetList.addListSelectionListener(this); // Listen for second target list selection changes.

		mSecondScrollPane = new JScrollPane(mSecondTargetList);
		mSecondScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mSecondScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mSecondScrollPane.setPreferredSize(mSecondTargetList.getMinimumSize());

		// Create label for second list.
		mSecondLabel = DialogUtil.createLabel(this, "IDS_HILO_SECOND_LABEL"); // NON-NLS
		mSecondLabel.setLabelFor(mSecondTargetList); // Set second target list as labeled for.

		mSecondArrowButton = new ArrowButton();
		mSecondArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mSecondArrowButton.registerVariableList(mSecondTargetList, SpssArrowButton.ButtonOrientation.left);

		// Create Change Statistic button.
		ToggleButtonAction changeStatisticActions = new ToggleButtonAction(this,
				"IDS_HILO_CHANGE_STATISTIC") { //$NON-NLS-1$
			@Override
			public void actionPerformed(ActionEvent e) {
				// Opens the statistic sub-dialog for whichever of the first/second lists is
				// selected.
				runChangeStatisticSubDialog();
			}
		};

		// Add actions for the button..
		mChangeStatisticsButton = new JButton(changeStatisticActions);

		//
		// Category Axis target list.
		//
		mCategoryAxisTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mCategoryAxisTargetList.setIdentifier("CATEGORY_TARGET_VARIABLE_LIST"); // NON-NLS
		// The category and cluster lists report data changes only so updateOkPaste re-runs;
		// intervalAdded/Removed have no other branch for them.
		mCategoryAxisTargetList.getModel().addListDataListener(this); // Listen to list data changes.

		mCategoryAxisLabel = DialogUtil.createLabel(this, "IDS_HILO_CATEGORY_AXIS_LABEL"); // NON-NLS
		mCategoryAxisLabel.setLabelFor(mCategoryAxisTargetList); // Set Category Axis target list as labeled for.

		mCategoryArrowButton = new ArrowButton();
		mCategoryArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mCategoryArrowButton.registerVariableList(mCategoryAxisTargetList, SpssArrowButton.ButtonOrientation.left);

		mCategoryScrollPane = new JScrollPane(mCategoryAxisTargetList);
		mCategoryScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mCategoryScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mCategoryScrollPane.setPreferredSize(mCategoryAxisTargetList.getMinimumSize());

		//
		// Define Cluster target list.
		//
		mDefineClustersByTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mDefineClustersByTargetList.setIdentifier("DEFINE_TARGET_VARIABLE_LIST_IDENTIFIER"); // NON-NLS
		mDefineClustersByTargetList.getModel().addListDataListener(this); // Listen to list data changes.

		mDefineClustersByLabel = DialogUtil.createLabel(this, "IDS_HILO_DEFINE_CLUSTERS_BY_LABEL"); // NON-NLS
		mDefineClustersByLabel.setLabelFor(mDefineClustersByTargetList); // Set Define Cluster By target list as labeled
																			// for.

		mDefineClustersByArrowButton = new ArrowButton();
		mDefineClustersByArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mDefineClustersByArrowButton.registerVariableList(mDefineClustersByTargetList,
				SpssArrowButton.ButtonOrientation.left);

		mDefineClustersByScrollPane = new JScrollPane(mDefineClustersByTargetList);
		mDefineClustersByScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mDefineClustersByScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mDefineClustersByScrollPane.setPreferredSize(mDefineClustersByTargetList.getMinimumSize());

		//
		// Rows target list.
		//
		mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mRowsTargetList.setIdentifier("ROWS_TARGET_VARIABLE_LIST"); // NON-NLS
		// Row additions and removals drive mNestVariableRowsCheckBox's enabled state in the
		// list-data handlers.
		mRowsTargetList.getModel().addListDataListener(this); // Listen to list data changes.

		mRowsLabel = DialogUtil.createLabel(this, "IDS_HILO_ROWS_LABEL"); // NON-NLS
		mRowsLabel.setLabelFor(mRowsTargetList); // Set Row target list as labeled for.

		mRowsArrowButton = new ArrowButton();
		mRowsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);

		ToggleButtonAction nestVariableRowActions = new ToggleButtonAction(this,
				"IDS_HILO_NEST_VARS_ROWS_CHECKBOX"); //$NON-NLS-1$

		// The nest checkbox gets no listener here; only the rows list's data events enable or
		// disable it.
		mNestVariableRowsCheckBox = new JCheckBox(nestVariableRowActions);
		//
		// Columns target list.
		//
		mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mColumnTargetList.setIdentifier("COLUMNS_TARGET_VARIABLE_LIST"); // NON-NLS
		mColumnTargetList.getModel().addListDataListener(this); // Listen to list data changes.

		mColumnsLabel = DialogUtil.createLabel(this, "IDS_HILO_COLUMNS_LABEL"); // NON-NLS
		mColumnsLabel.setLabelFor(mColumnTargetList); // Set Columns target list as labeled for.

		mColumnsArrowButton = new ArrowButton();
		mColumnsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.registerVariableList(mColumnTargetList, SpssArrowButton.ButtonOrientation.left);

		ToggleButtonAction nestVariableColoumActions = new ToggleButtonAction(this,
				"IDS_HILO_NEST_VARS_COLUMNS_CHECKBOX"); //$NON-NLS-1$

		mNestVariableColumnsCheckBox = new JCheckBox(nestVariableColoumActions);

		// Use Chart spec check box.
		ToggleButtonAction useChartSpecActions = new ToggleButtonAction(this,
				"IDS_HILO_USE_CHART_SPEC_FROM_CHECKBOX"); //$NON-NLS-1$

		mChartSpecificationsCheckBox = new JCheckBox(useChartSpecActions);
		// The only item listener registration in this dialog, matching the single branch in
		// itemStateChanged.
		mChartSpecificationsCheckBox.addItemListener(this);

		// File button.
		ToggleButtonAction fileActions = new ToggleButtonAction(this, "IDS_HILO_FILE_BUTTON") { //$NON-NLS-1$
			@Override
			public void actionPerformed(ActionEvent e) {
				// Show the file chooser.
				int res = mFileChooser.showOpenDialog(ClusteredRBGroupsOfCasesDlg.this);

				if (res == JFileChooser.APPROVE_OPTION) {
					mFileTextField.setEnabled(true);
					mFileTextField.setText(mFileChooser.getSelectedFilePath());
				}
				updateOkPaste();
			}
		};
		mFileButton = new JButton(fileActions);

		// Initialize the file chooser.
		mFileChooser = new GraphsRemoteFileChooser(ClusteredRBGroupsOfCasesDlg.this);

		mFileTextField = new FileTextField();
		mFileTextField.setAction(new TextFieldAction(this, "IDS_HILO_TEMPLATE_FILE_NAME")); //$NON-NLS-1$
		// Not editable, so the template file name is set only through the chooser (or cleared by
		// setDefaults).
		mFileTextField.setEditable(false);
		mFileTextField.setOpaque(false);
		mFileTextField.setBorder(BorderFactory.createEmptyBorder());

		// Create list formatter for first list.
		mFirstListFormatter = new HighLowCustomVarFormatter(mFirstTargetList);
		// The model is replaced after the list was created, so the data listener is attached to
		// the new model afterwards; one attached earlier would stay on the discarded model.
		mFirstTargetList.setModel(new HighLowCustomVarListModel(mFirstListFormatter));
		mFirstTargetList.getModel().addListDataListener(this);
		// The renderer draws each entry through the formatter, so the chosen statistic text is
		// visible in the list.
		mFirstTargetList.setCellRenderer(new CustomVarListCellRenderer(mFirstListFormatter));

		// Create list formatter for second list.
		mSecondListFormatter = new HighLowCustomVarFormatter(mSecondTargetList);
		mSecondTargetList.setModel(new HighLowCustomVarListModel(mSecondListFormatter));
		mSecondTargetList.getModel().addListDataListener(this);
		mSecondTargetList.setCellRenderer(new CustomVarListCellRenderer(mSecondListFormatter));

		// -1 means no Change Statistic run has targeted either list yet.
		mListSelectionType = -1; // Initially.

		// Must run after the first/second models are replaced, because the move handler captures
		// those model instances.
		setupVarMoveHandler();
	}

	/**
	 * Enables the button only when a list both has an item and has it selected; an empty list with
	 * a stale selection does not count.
	 */
	private void enableChangeStatisticButton() {
		boolean isFirstListVarSelected = mFirstTargetList.getModel().getSize() > 0
				&& mFirstTargetList.getSelectedValue() != null;
		boolean isSecondListVarSelected = mSecondTargetList.getModel().getSize() > 0
				&& mSecondTargetList.getSelectedValue() != null;
		mChangeStatisticsButton.setEnabled(isFirstListVarSelected || isSecondListVarSelected);
	}

	private void setupVarMoveHandler() {
		// One handler, built with the first and second models, serves the category, cluster, rows
		// and columns arrow buttons and also becomes the dialog's mVarMoveHandler; the first and
		// second arrow buttons do not get it.
		HighLowTargetListVarMoveHandler rowColumnVarListMoveHandler = new HighLowTargetListVarMoveHandler(this,
				mFirstTargetList.getModel(), mSecondTargetList.getModel(), null, null);

		mRowsArrowButton.setVarMoveHandler(rowColumnVarListMoveHandler);
		mColumnsArrowButton.setVarMoveHandler(rowColumnVarListMoveHandler);
		mCategoryArrowButton.setVarMoveHandler(rowColumnVarListMoveHandler);
		mDefineClustersByArrowButton.setVarMoveHandler(rowColumnVarListMoveHandler);

		mVarMoveHandler = rowColumnVarListMoveHandler;
	}

	/**
	 * Set the defaults.
	 */
	private void setDefaults() {
		// Shared by init and reset: reloads the source variables, selects and focuses the first
		// one, disables every dependent control and clears the file name.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0); // Select the first variable.
		mSrcVarList.requestFocusInWindow(); // Give it focus.
		mChangeStatisticsButton.setEnabled(false);
		mNestVariableRowsCheckBox.setEnabled(false);
		mNestVariableColumnsCheckBox.setEnabled(false);
		mFileButton.setEnabled(false);
		mFileTextField.setText("");
	}

	/**
	 * Method to add individual components and subpanels to "main" panel. init()
	 * helper.
	 *
	 * @param panel
	 *            main panel.
	 */
	private void addComponentsToMainPanel(JPanel panel) {

		// Used to hold constraints as panels are added.
		GridBagConstraints c = new GridBagConstraints();
		// Grid plan: the source panel fills column 0 over rows 0-2; column 1 holds bar pair (row
		// 0), category/cluster (row 1) and panel-by-panel (row 2, the only one growing
		// vertically); the template panel spans both columns in row 3.
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;

		// Used to hold panel insets as panels are added.
		Insets mainPanelInsets = null;

		int justification = GridBagConstraints.FIRST_LINE_START; // Upper left justification.

		// Create a scroll pane to add src list to.
		JScrollPane srcListScrollPane = new JScrollPane(mSrcVarList);

		// Set the preferred size to the minimum size (determined by width of
		// scroll bar and row count).
		srcListScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

		// Create panel to hold source var ui components....
		JPanel srcVarListPanel = new JPanel(new GridBagLayout());
		srcVarListPanel.setBorder(BorderFactory.createEmptyBorder());
		// Create a label, set the labeled component,
		// and add it to the src var panel.
		JLabel srcVarListLabel = DialogUtil.createLabel(this, "IDS_HILO_SRCLIST_LABEL"); // NON-NLS
		srcVarListLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(srcVarListPanel, srcVarListLabel, c, 0, 0, 1, 1, justification, null);

		// Place just below the label and make the scrollpane grow in both
		// directions.
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(srcVarListPanel, srcListScrollPane, c, 0, 1, 1, 1, justification, null);

		// Place source var ui panel on left edge of main panel...
		DialogUtil.addUsingGBL(panel, srcVarListPanel, c, 0, 0, 1, 3, justification, null);

		// Add the Bar Pair Represent panels....
		JPanel barPairRepresentPanel = setupBarPairRepresentPanel();
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL; // Grow
		mainPanelInsets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
		DialogUtil.addUsingGBL(panel, barPairRepresentPanel, c, 1, 0, 1, 1, justification, mainPanelInsets);

		// Add the Category panels....
		JPanel categoryPanel = setupCategoryPanel();
		// The same Insets object is reset before each add, adding a top gap between the stacked
		// groups in column 1.
		mainPanelInsets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(panel, categoryPanel, c, 1, 1, 1, 1, justification, mainPanelInsets);

		// Add the Panel by Panel.
		JPanel panelByPanelPanel = setupPanelByPanel();
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH; // Grow
		mainPanelInsets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);
		DialogUtil.addUsingGBL(panel, panelByPanelPanel, c, 1, 2, 1, 1, justification, mainPanelInsets);

		// Add the Chart Template panels.
		JPanel chartTemplatePanel = setupTemplatePanel();
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL; // Grow
		mainPanelInsets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		// Grid width 2 lets the template panel run under both the source list and the right
		// column.
		DialogUtil.addUsingGBL(panel, chartTemplatePanel, c, 0, 3, 2, 1, justification, mainPanelInsets);
	}

	/**
	 * Create the Bar Pair Represent panel...
	 */
	private JPanel setupBarPairRepresentPanel() {
		JPanel barPairRepresentPanel = new JPanel(new GridBagLayout());
		barPairRepresentPanel.setBorder(new TitledBorder(getResString("IDS_HILO_BAR_PAIR_REPRESENT_PANEL_TITLE"))); //$NON-NLS-1$

		GridBagConstraints barPairRepresentPanelc = new GridBagConstraints();
		int justification = GridBagConstraints.FIRST_LINE_START; // Upper left justification.
		barPairRepresentPanelc.weightx = 1.0;
		barPairRepresentPanelc.weighty = 1.0;
		barPairRepresentPanelc.fill = GridBagConstraints.BOTH;

		// The factory receives these components positionally, so their order must match what it
		// expects.
		JComponent[] components = new JComponent[] { mFirstArrowButton, mFirstLabel, mFirstScrollPane, mSecondArrowButton,
				mSecondLabel, mSecondScrollPane, mChangeStatisticsButton };

		JPanel firstSecondPanel = HighLowPanelFactory.getFirstSecondChangeStatisticsPanel(components, true);

		DialogUtil.addUsingGBL(barPairRepresentPanel, firstSecondPanel, barPairRepresentPanelc, 0, 0, 1, 1,
				justification, null);

		return barPairRepresentPanel;
	}

	private JPanel setupCategoryPanel() {
		JPanel categoryAxisPanel = new JPanel(new GridBagLayout());
		GridBagConstraints categoryPanelc = new GridBagConstraints();

		// Add the Category axis label.
		int justification = GridBagConstraints.FIRST_LINE_START; // Upper left justification.
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		categoryPanelc.weightx = 1.0;
		categoryPanelc.weighty = 0;

		// Column 0 holds the arrow buttons, each spanning its label and list rows and anchored
		// PAGE_END so it lines up with the list box; labels sit in rows 0 and 2, lists in rows 1
		// and 3.
		Insets categoryPanelInsets = new Insets(0, 3, 0, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(categoryAxisPanel, mCategoryAxisLabel, categoryPanelc, 1, 0, 1, 1, justification,
				categoryPanelInsets);

		categoryPanelc.weightx = 0;
		// The arrow's left inset adds the group box margin plus 3 so it matches the 3-pixel offset
		// of the labels and lists in column 1.
		categoryPanelInsets.set(0, DialogUtil.getArrowButtonInsets().left + groupBoxInnerMargin + 3, 0,
				DialogUtil.getArrowButtonInsets().right);
		DialogUtil.addUsingGBL(categoryAxisPanel, mCategoryArrowButton, categoryPanelc, 0, 0, 1, 2, GridBagConstraints.PAGE_END,
				categoryPanelInsets);

		categoryPanelc.weightx = 1;
		categoryPanelc.weighty = 1;
		categoryPanelc.fill = GridBagConstraints.HORIZONTAL; // Grow
		// The extra 4 on the right inset keeps the list box off the group border.
		categoryPanelInsets.set(0, 3, 0, groupBoxInnerMargin + 4);
		DialogUtil.addUsingGBL(categoryAxisPanel, mCategoryScrollPane, categoryPanelc, 1, 1, 1, 1, justification,
				categoryPanelInsets);

		// Add the Define Cluster By panels....
		categoryPanelc.weighty = 0;
		// A group gap above the cluster label separates the cluster pair from the category pair.
		categoryPanelInsets.set(DialogUtil.getComponentGroupGap(), 3, 0, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(categoryAxisPanel, mDefineClustersByLabel, categoryPanelc, 1, 2, 1, 1, justification,
				categoryPanelInsets);

		categoryPanelc.weightx = 0;
		categoryPanelInsets.set(0, DialogUtil.getArrowButtonInsets().left + groupBoxInnerMargin + 3, 0,
				DialogUtil.getArrowButtonInsets().right);
		DialogUtil.addUsingGBL(categoryAxisPanel, mDefineClustersByArrowButton, categoryPanelc, 0, 2, 1, 2,
				GridBagConstraints.PAGE_END, categoryPanelInsets);

		categoryPanelc.weightx = 1;
		categoryPanelc.weighty = 1;
		categoryPanelc.fill = GridBagConstraints.HORIZONTAL; // Grow
		categoryPanelInsets.set(0, 3, 0, groupBoxInnerMargin + 4);
		DialogUtil.addUsingGBL(categoryAxisPanel, mDefineClustersByScrollPane, categoryPanelc, 1, 3, 1, 1, justification,
				categoryPanelInsets);

		return categoryAxisPanel;
	}

	private JPanel setupPanelByPanel() {
		// Passed positionally to PanelFactory: label, arrow, list and nest checkbox for rows, then
		// the same four for columns.
		JComponent[] components = new JComponent[] { mRowsLabel, mRowsArrowButton, mRowsTargetList, mNestVariableRowsCheckBox,
				mColumnsLabel, mColumnsArrowButton, mColumnTargetList, mNestVariableColumnsCheckBox };

		JPanel panelByPanel = PanelFactory.getGraphsPanelByPanel(components, getResString("IDS_HILO_PANEL_BY_PANEL_TITLE"));

		return panelByPanel;
	}

	private JPanel setupTemplatePanel() {

		JComponent[] components = new JComponent[8];
		// The factory reads the checkbox, file button and file text field from the first three
		// slots.
		components[0] = mChartSpecificationsCheckBox;
		components[1] = mFileButton;
		components[2] = mFileTextField;

		JPanel chartPanel = PanelFactory.getGraphsChartTemplatePanel(components,
				getResString("IDS_HILO_TEMPLATE_PANEL_TITLE"));

		return chartPanel;
	}

	private String getBarPairRepresentSyntax() {
		StringBuffer barPairRepresentSyntax = new StringBuffer();

		// First variable.
		ISpssVariable firstListVariable = mFirstTargetList.getModel().getElementAt(0);

		// A missing value (null) counts as "mean", so a dialog without saved statistic state emits
		// MEAN for both variables.
		Boolean isMeanOfValues = getDialogDataModel().getBoolean("IDS_HILO_MEAN_OF_VALUES_RADIO"); //NON-NLS

		if (isMeanOfValues == null || isMeanOfValues) {
			// For variable x this appends "MEAN(x)".
			barPairRepresentSyntax.append("MEAN" + "(" + firstListVariable.getName() + ")"); // NON-NLS
		} else {
			// Otherwise the formatter's stored text for the variable is used as the function:
			// stored text S with variable x yields "S(x)".
			barPairRepresentSyntax.append(
					getFormattedValue(firstListVariable, 0) + "(" + firstListVariable.getName() + ")"); // NON-NLS
		}

		// Second variable.
		ISpssVariable secondListVariable = mSecondTargetList.getModel().getElementAt(0);

		if (isMeanOfValues == null || isMeanOfValues) {
			// The second part starts with a space, giving e.g. "MEAN(x) MEAN(y)".
			barPairRepresentSyntax.append(" MEAN" + "(" + secondListVariable.getName() + ")"); // NON-NLS
		} else {
			barPairRepresentSyntax.append(
					" " + getFormattedValue(secondListVariable, 1) + "(" + secondListVariable.getName() + ")"); // NON-NLS
		}

		return barPairRepresentSyntax.toString();
	}

	/**
	 * Return formatted string for variable.
	 *
	 * @param var
	 *            variable for which formatted string is required
	 * @param listIndex
	 *            for first or second list
	 * @return formatted string
	 */
	private String getFormattedValue(ISpssVariable var, int listIndex) {
		// Looks the variable up by its integer id in the matching formatter's map, so that map
		// must hold an entry for the variable; index 0 picks the first list, any other value the
		// second.
		String formattedString = null;

		if (listIndex == 0) // For first list.
		{
			formattedString = mFirstListFormatter.getVarMap().get(var.getId().asInt()).toString();
		} else {
			formattedString = mSecondListFormatter.getVarMap().get(var.getId().asInt()).toString();
		}

		return formattedString;
	}

	private void updateOkPaste() {
		// OK/Paste needs a variable in each of the four required lists; rows and columns are
		// optional.
		boolean isFirstTartgetVariableListSet = mFirstTargetList.getModel().getSize() > 0 ? true : false;
		boolean isSecondTartgetVariableListSet = mSecondTargetList.getModel().getSize() > 0 ? true : false;
		boolean isCategoryAxisTartgetVariableListSet = mCategoryAxisTargetList.getModel().getSize() > 0 ? true
				: false;
		boolean isDefineTartgetVariableListSet = mDefineClustersByTargetList.getModel().getSize() > 0 ? true : false;
		boolean isFileTextFieldEnabled = true;

		// The template file name only matters when the chart specification checkbox is selected;
		// otherwise the check passes.
		if (mChartSpecificationsCheckBox.isSelected()) {
			isFileTextFieldEnabled = (mFileTextField.getText() != null && mFileTextField.getText().length() > 0) ? true
					: false;
		}

		boolean isOkEnabled = isFirstTartgetVariableListSet && isSecondTartgetVariableListSet
				&& isCategoryAxisTartgetVariableListSet && isDefineTartgetVariableListSet && isFileTextFieldEnabled;
		enableOkPaste(isOkEnabled);
	}

	private void runChangeStatisticSubDialog() {
		// 0 marks the first list, 1 the second list.
		if (mFirstTargetList.getSelectedValue() != null) {
			mListSelectionType = 0;
		}

		else if (mSecondTargetList.getSelectedValue() != null) {
			mListSelectionType = 1;
		}

		// Only when the sub-dialog reports success is the new text built from the data model and
		// stored on the selected entry of the list that still has the selection.
		if (runSubDialog(new ChangeStatisticSubDlg(this, getResString("IDS_HILO_CHANGE_STATISTIC_TITLE"), true))) {
			String formattedString = HighLowFormatterUtil.getFormattedText(getDialogDataModel(), mListSelectionType);

			if (mFirstTargetList.getSelectedValue() != null) {
				((HighLowCustomVarListModel) mFirstTargetList.getModel()).setElementPropertyAt(
						mFirstTargetList.getSelectedIndex(), formattedString);
			} else if (mSecondTargetList.getSelectedValue() != null) {
				((HighLowCustomVarListModel) mSecondTargetList.getModel()).setElementPropertyAt(
						mSecondTargetList.getSelectedIndex(), formattedString);
			}
		}
	}

	/**
	 * Set tab traversal order for the dialog.
	 */
	private void setTabTraversalOrder() {
		// Focus order: source list, all arrow buttons, the target lists with their buttons and
		// checkboxes, the template controls, then option and command buttons; the read-only file
		// text field is left out.
		@SuppressWarnings("rawtypes")
		Vector components = new Vector();

		components.add(mSrcVarList);
		components.add(mFirstArrowButton);
		components.add(mSecondArrowButton);
		components.add(mCategoryArrowButton);
		components.add(mDefineClustersByArrowButton);
		components.add(mRowsArrowButton);
		components.add(mColumnsArrowButton);
		components.add(mFirstTargetList);
		components.add(mSecondTargetList);
		components.add(mChangeStatisticsButton);
		components.add(mCategoryAxisTargetList);
		components.add(mDefineClustersByTargetList);
		components.add(mRowsTargetList);
		components.add(mNestVariableRowsCheckBox);
		components.add(mColumnTargetList);
		components.add(mNestVariableColumnsCheckBox);
		components.add(mChartSpecificationsCheckBox);
		components.add(mFileButton);
		// Only JButton children of the option panel join the order; other children are skipped.
		for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
			if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
				components.add(mOptionButtonPanel.getComponent(i));
			}
		}
		// Every command panel child is added, in panel order.
		for (int componentNumber = 0; componentNumber < mCmdButtonPanel.getComponentCount(); componentNumber++) {
			components.add(mCmdButtonPanel.getComponent(componentNumber));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
	}
}
