package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.line;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.DefineStatisticSubDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphRepresentsListModel;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsTargetListMoveHandler;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsVarDecorator;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsVarFormatter;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.LegacyArrowButton;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.LegacyVarListCellRenderer;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * DropLineSummariesOfSeparateVarsDlg is the dialog to handle the legacy
 * drop-line chart for summaries of separate variables.
 */
public class DropLineSummariesOfSeparateVarsDlg extends BaseProcedureDialog
		implements
			ListDataListener,
			ItemListener,
			ActionListener,
			ListSelectionListener
{
	private static final String			COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER	= "COLUMNS_TARGET_VARIABLE_LIST"; //$NON-NLS-1$
	private static final String			ROWS_TARGET_VARIABLE_LIST_IDENTIFIER	= "ROWS_TARGET_VARIABLE_LIST"; //$NON-NLS-1$
	private static final String			CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER	= "CATEGORY_TARGET_VARIABLE_LIST"; //$NON-NLS-1$
	private TargetVariableList			mPointsRepresentsTargetList;
	private TargetVariableList			mRowsTargetList;
	private TargetVariableList			mColumnTargetList;
	private ArrowButton					mCategoryArrowButton;
	private TargetVariableList			mCategoryTargetList;
	private SrcVariableList				mSrcList;
	private JButton						mStatisticsButton;
	private JButton						mFileButton;
	private JCheckBox					mChartSpecificationsCheckBox;
	private JCheckBox					mNestVariableColumnsCheckBox;
	private JCheckBox					mNestVariableRowsCheckBox;
	private FileTextField				mFilePath;
	private GraphsVarFormatter			mFormatter;
	private ArrowButton					mPointsRepresentsArrowButton;
	private ArrowButton					mRowsArrowButton;
	private ArrowButton					mColumnsArrowButton;
	private RemoteFileChooser			mFileChooser;
	private boolean						mIsConfInterval							= false;
	private boolean						mNoErrorBar								= false;

	/**
	 * Constructor.
	 * 
	 * @param parentFrame
	 *            the parent frame
	 * @throws HeadlessException
	 *             if the GraphicsEnvironment.isHeadless() method returns true
	 */
	public DropLineSummariesOfSeparateVarsDlg(JFrame parentFrame) throws HeadlessException
	{
		super(parentFrame, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_DEFINE_DROPLINE_SUMMARIES_OF_SEPARATE_VARS_TITLE")); //$NON-NLS-1$
	}

	@Override
	public String getDialogHelpID()
	{
		return "idh_gldv"; //$NON-NLS-1$
	}

	@Override
	public String getIActionKey()
	{
		return "graphs_legacy_dialogs_line_dropline_separate_variable"; //$NON-NLS-1$
	}

	@Override
	public void paint(Graphics g)
	{
		// re-set the file path text so the field shows its content when painted
		mFilePath.setText(mFilePath.getText());
		super.paint(g);
		// Validating after each paint keeps the layout current once the text is set.
		super.validate();
	}

	@Override
	public String generateSyntax()
	{
		StringBuffer ret = SyntaxUtil.startSyntax();
		ret.append(SyntaxUtil.getCommand("GRAPH", true)); //$NON-NLS-1$
		// The category list holds a single item; element 0 exists because OK/Paste is enabled only
		// when that list is not empty.
		ret.append(SyntaxUtil.getSingleValueSubCommand("LINE(DROP)", //$NON-NLS-1$
				getSyntaxForPointsRepresentList() + "BY " //$NON-NLS-1$
						+ mCategoryTargetList.getModel().getElementAt(0).getName(), false));

		String panelBy = getSyntaxForPanelBy();
		if (panelBy.length() != 0)
		{
			ret.append("\n"); //$NON-NLS-1$
			ret.append(SyntaxUtil.getSubCommand("/PANEL")); //$NON-NLS-1$
			ret.append(panelBy);
		}
		String optionsStr = getSyntaxForOptionsDialog();
		String errorBars = getSyntaxForErrorBars();

		// if error bars do not require the confidence interval option and no
		// error bar alert was confirmed, generate options syntax normally
		if (!mIsConfInterval && !mNoErrorBar)
		{
			// process options sub dialog if there is something to output.
			if (optionsStr.length() != 0)
			{
				ret.append(optionsStr);
			}
			else
			{
				// When the options dialog gives no missing-value setting, listwise exclusion is
				// still written out.
				ret.append("\n" + SyntaxUtil.getSubCommand("/MISSING=LISTWISE")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// process error bars
			if (errorBars.length() != 0)
			{
				ret.append(errorBars);
			}
		}
		// error bars requiring confidence interval option
		else if (mIsConfInterval)
		{
			ret.append(optionsStr);
			ret.append("\n"
					+ SyntaxUtil.getSubCommand("/INTERVAL CI(") //$NON-NLS-1$ //$NON-NLS-2$
					+ getDialogDataModel().getString("IDS_CONF_INTERVAL_LEVEL_PCT_EDIT") + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// case for error bars selected without a mean or median statistic
		else if (mNoErrorBar)
		{
			ret.append(optionsStr);
		}

		String tempFile = getSyntaxForFile();
		if (tempFile.length() != 0)
		{
			ret.append("\n"); //$NON-NLS-1$
			ret.append(tempFile);
		}

		String titles = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
		if (titles.length() != 0)
		{
			ret.append(titles);
		}
		ret.append(SyntaxUtil.terminateSyntax());

		return ret.toString();
	}

	@Override
	public void reset()
	{
		super.reset();
		// The decoration map is cleared before the list is emptied so no stale statistic remains
		// for a variable added later.
		mFormatter.getVarMap().clear();
		mPointsRepresentsTargetList.removeAll();
		mCategoryTargetList.removeAll();
		mRowsTargetList.removeAll();
		mColumnTargetList.removeAll();
		// The source list is reloaded from the active dataset so it shows the current variables
		// after a reset.
		mSrcList.loadFromActiveDataset();
		mSrcList.requestFocus();
		setDefaults();
	}

	@Override
	public void intervalAdded(ListDataEvent event)
	{
		// rows target list has variables, so enable its nest variable check box
		if (event.getSource() == mRowsTargetList.getModel())
		{
			mNestVariableRowsCheckBox.setEnabled(true);
		}
		// columns target list has variables, so enable its nest variable check box
		if (event.getSource() == mColumnTargetList.getModel())
		{
			mNestVariableColumnsCheckBox.setEnabled(true);
		}
		checkEnableOkPaste();
	}

	@Override
	public void intervalRemoved(ListDataEvent event)
	{
		// if points represents list is empty, reset statistics sub dialog and
		// disable statistics button
		if ((event.getSource() == mPointsRepresentsTargetList.getModel())
				&& (mPointsRepresentsTargetList.getModel().getSize() == 0))
		{
			// Once the last represented variable is gone, the statistic sub-dialog settings are
			// reset so a new list starts from the defaults.
			GraphsVarDecorator.resetComponentsOfStatisticDialog(getDialogDataModel());
			mStatisticsButton.setEnabled(false);
		}
		// if rows target list is empty, disable nesting
		if ((event.getSource() == mRowsTargetList.getModel()) && (mRowsTargetList.getModel().getSize() == 0))
		{
			mNestVariableRowsCheckBox.setEnabled(false);
		}
		// if column target list is empty, disable nesting
		if ((event.getSource() == mColumnTargetList.getModel()) && (mColumnTargetList.getModel().getSize() == 0))
		{
			mNestVariableColumnsCheckBox.setEnabled(false);
		}

		checkEnableOkPaste();
	}

	@Override
	public void contentsChanged(ListDataEvent event)
	{}

	@Override
	public void itemStateChanged(ItemEvent event)
	{
		if (event.getSource() == mChartSpecificationsCheckBox)
		{
			boolean selected = mChartSpecificationsCheckBox.isSelected();
			mFileButton.setEnabled(selected);
			mFilePath.setEnabled(selected);
		}

		checkEnableOkPaste();
	}

	@Override
	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();

		if (source == mFileButton)
		{
			if (mFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
			{
				mFilePath.setText(mFileChooser.getSelectedFilePath());
			}
			checkEnableOkPaste();
		}
		if (source == mStatisticsButton)
		{
			//get the selection of the target list.
			int[] selectedItems = mPointsRepresentsTargetList.getSelectedIndices();
			int size = selectedItems.length;
			int i;
			String decorationType;
			//multiple selection with differing decorations is mixed.
			boolean mixed = true;
			ISpssVariable var;
			//initialize
			String initDecoration = ""; //$NON-NLS-1$
			// A size of zero also takes this branch; the loop then does nothing and "mixed" stays
			// true, so MEAN is stored.
			if (size != 1)
			{
				//multiple
				for (i = 0; i < size; i++)
				{
					//initialize value
					if (i == 0)
					{
						// Elements are read through the selected indices, so the comparison covers
						// the selected rows of the list.
						var = mPointsRepresentsTargetList.getModel().getElementAt(selectedItems[i]);
						initDecoration = (String) mFormatter.getVarMap().get(var.getId().asInt());
						continue;
					}
					else
					{
						//get nth decoration.
						var = mPointsRepresentsTargetList.getModel().getElementAt(selectedItems[i]);
						//compare nth decoration to the first decoration
						if (!mFormatter.getVarMap().get(var.getId().asInt()).equals(initDecoration))
						{
							mixed = true;
							break;
						}
						mixed = false;
					}
				}
				// setup the decoration for disabling buttons
				if (mixed)
				{
					// With mixed decorations, the statistic dialog opens on MEAN by default.
					getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", "MEAN"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				else
				{
					getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", initDecoration.toString()); //$NON-NLS-1$
				}
			}
			else
			{
				//one selection
				var = mPointsRepresentsTargetList.getModel().getElementAt(
						mPointsRepresentsTargetList.getSelectedIndex());
				getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", //$NON-NLS-1$
						(String) mFormatter.getVarMap().get(var.getId().asInt()));

			}

			// run subdialog
			if (runSubDialog(new DefineStatisticSubDlg(this, getResString("IDS_GRAPHS_STATISTIC_TITLE"), true))) //$NON-NLS-1$
			{
				decorationType = GraphsVarDecorator.getDecoration(getDialogDataModel(), GraphsVarDecorator.getVariableTargetMap());
				// The chosen statistic is applied to every selected row, even rows that had
				// different decorations.
				for (int item : selectedItems)
				{
					GraphRepresentsListModel model = ((GraphRepresentsListModel) mPointsRepresentsTargetList.getModel());
					model.setElementPropertyAt(item, decorationType);
				}
			}
		}
	}

	@Override
	public void loadDialogState()
	{
		super.loadDialogState();
		// The decoration map is restored from the saved dialog state under the list's identifier;
		// it is written back in saveDialogState.
		mFormatter.setLegacyVarMap(getDialogDataModel().getMap(
				mPointsRepresentsTargetList.getIdentifier()));
		checkEnableOkPaste();
		// The first source row is selected after the state is restored.
		mSrcList.setSelectedIndex(0);
	}

	@Override
	public void saveDialogState()
	{
		super.saveDialogState();
		getDialogDataModel().putMap(mPointsRepresentsTargetList.getIdentifier(), mFormatter.getVarMapForSerialization());
	}

	@Override
	public void valueChanged(ListSelectionEvent event)
	{
		// selecting source list should disable statistics button
		if (event.getSource() == mSrcList)
		{
			mStatisticsButton.setEnabled(false);
		}
		// selecting points for target list
		else if (event.getSource() == mPointsRepresentsTargetList
				&& mPointsRepresentsTargetList.getSelectedIndex() != -1)
		{
			mStatisticsButton.setEnabled(true);
		}
		// deselecting points from target list, should disable statistics button
		else if (event.getSource() == mPointsRepresentsTargetList
				&& mPointsRepresentsTargetList.getSelectedIndex() == -1)
		{
			mStatisticsButton.setEnabled(false);
		}
	}

	@Override
	public boolean okPastePressed()
	{
		boolean ret = false;
		boolean meanCount = false;
		boolean medCount = false;
		mIsConfInterval = false;
		mNoErrorBar = false;
		int size = mPointsRepresentsTargetList.getModel().getSize();
		// Only lists of two or more variables are checked; with zero or one the method returns
		// true at once, and OK/Paste is never enabled for fewer than two anyway.
		if (size > 1)
		{
			//find out if the mean or the median count for the decoration type
			//is there.
			for (int i = 0; i < size; i++)
			{
				String mDecType = getDecorationType(i);
				meanCount = mDecType.equals("MEAN"); //$NON-NLS-1$
				medCount = mDecType.equals("MED"); //$NON-NLS-1$
				if (meanCount || medCount)
				{
					break;
				}
			}

			Boolean sdBool = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_STD_DEVIATION_RADIO"); //$NON-NLS-1$
			Boolean seBool = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_STD_ERROR_RADIO"); //$NON-NLS-1$
			Boolean ebBool = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK"); //$NON-NLS-1$

			// whether error bars are displayed
			boolean errBVal;
			errBVal = ((ebBool != null) && (ebBool.booleanValue())) ? true : false;

			// if confidence interval selected
			boolean ciBool;
			ciBool = ((getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_CONF_INTERVALS_RADIO") != null) && getDialogDataModel() //$NON-NLS-1$
					.getBoolean("IDS_OPT_SUBDLG_CONF_INTERVALS_RADIO").booleanValue()) //$NON-NLS-1$
					? true
					: false;

			// if any of standard deviation or standard error is selected and
			// both decoration mean and decoration median are unchecked,
			// potential error bar errors.
			if (((sdBool != null) && (sdBool.booleanValue()))
					|| ((seBool != null) && (seBool.booleanValue()))
					|| ((seBool != null) && (ebBool)))
			{
				// With no mean or median in the list, error bars cannot be drawn; the flag is set
				// before the prompt and stays set until the next OK/Paste even if the user cancels.
				if ((!meanCount) && (!medCount))
				{
					// This flag is cleared at the start of each OK/Paste; while set, syntax takes
					// the branch that writes only the options text.
					mNoErrorBar = true;
					//alert the user to set up the right selection for the error bars
					//with a notification prompt.
					// show the confirmation dialog
					if (SpssAlertOptionPane.showConfirmDialog(this,
							getResString("ERR_GRAPH_ERROR_BAR_MSG"), //$NON-NLS-1$
							VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION)
					{
						ret = true;
						return ret;
					}
					else
					{
						// do nothing (escape)
						return ret;
					}
				}
				// if error bar checkbox is selected and confidence interval is not selected
				else if (errBVal && !meanCount && !ciBool)
				{
					// Set before the prompt and cleared at the start of each OK/Paste; while set,
					// syntax writes an /INTERVAL CI(...) subcommand.
					mIsConfInterval = true;
					//alert the user that the error bars are represented with confidence
					//intervals and inform them to either change the selection or continue.
					// show the confirmation dialog
					if (SpssAlertOptionPane.showConfirmDialog(this,
							getResString("ERR_GRAPH_ERROR_BAR_INCLUDE_CONF_INTERVAL_MSG"), //$NON-NLS-1$
							VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION)
					{
						// this will be handled accordingly in generate syntax
						getDialogDataModel().putBoolean("IDS_OPT_SUBDLG_CONF_INTERVALS_RADIO", true); //$NON-NLS-1$
						getDialogDataModel().putBoolean("IDS_OPT_SUBDLG_STD_DEVIATION_RADIO", false); //$NON-NLS-1$
						getDialogDataModel().putBoolean("IDS_OPT_SUBDLG_STD_ERROR_RADIO", false); //$NON-NLS-1$
						ret = true;
						return ret;
					}
					// the user cancelled the dialog
					return ret;
				}
				// otherwise the option combination is valid
				else
				{
					return true;
				}
			}
			else
			{
				// With no error-bar options selected, acceptance depends on the two flags, which
				// are cleared at the start of each OK/Paste.
				if ((!mIsConfInterval) && (!mNoErrorBar))
				{
					ret = true;
				}
			}
		}
		else
		{
			ret = true;
		}
		return ret;
	}

	@Override
	public void dispose()
	{
		super.dispose();
		// The file chooser is checked for null because dispose can run before init has created it.
		if (mFileChooser != null)
		{
			mFileChooser.onDispose();
		}
	}

	@Override
	protected void init()
	{
		super.init();

		initVars();
		setDefaults();
		JPanel viewPanel = getViewPanel();
		// initVars and setDefaults must run before the panels are built, since the panels use the
		// controls they create.
		JPanel slpSetupPanel = setupViewPanel();
		/**
		 * Create the gbc and set its weights so the setup panel will fill the
		 * entire view panel
		 */
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, slpSetupPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		setTabTraversalOrder();
		pack();
	}

	@Override
	protected JPanel setupOptionsButtonPanel()
	{
		JPanel optionsPanel = super.setupOptionsButtonPanel();

		addOptionsPanelButton(optionsPanel, new JButton(new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") { //$NON-NLS-1$
					@Override
					public void actionPerformed(ActionEvent ae)
					{
						runSubDialog(new TitlesSubDialog(DropLineSummariesOfSeparateVarsDlg.this));
					}
				}));
		addOptionsPanelButton(optionsPanel, new JButton(new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") { //$NON-NLS-1$
					@Override
					public void actionPerformed(ActionEvent ae)
					{
						runOptionsDialog();
					}
				}));
		return optionsPanel;
	}

	private void initVars()
	{
		mSrcList = new SrcVariableList();
		mSrcList.loadFromActiveDataset();
		mSrcList.addListSelectionListener(this);
		mSrcList.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e)
			{
				mStatisticsButton.setEnabled(false);
			}
		});

		// setup statistics button
		mStatisticsButton = new JButton();
		mStatisticsButton.setAction(new ToggleButtonAction(this, "IDS_GRAPH_LINE_CHANGE_STATISTIC_BUTTON")); //$NON-NLS-1$
		mStatisticsButton.addActionListener(this);

		// points represents target list
		mPointsRepresentsTargetList = new TargetVariableList();
		// The original stays in the source list, and duplicates are allowed, so one variable can
		// appear with several statistics.
		mPointsRepresentsTargetList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mPointsRepresentsTargetList.setMinimumSize(new Dimension(50, 100));
		mPointsRepresentsTargetList.setAllowDuplicates(true);
		// The constructor arguments are passed to SpssVarFilter, which decides which variables may
		// be moved in.
		SpssVarFilter filter = new SpssVarFilter(8, true, false);
		mPointsRepresentsTargetList.addVarFilter(filter);
		// The formatter must exist before the model and renderer, because both are built from it
		// and it holds the per-variable decoration map.
		mFormatter = new GraphsVarFormatter(mPointsRepresentsTargetList);
		mPointsRepresentsTargetList.setModel(new GraphRepresentsListModel(mFormatter));
		mPointsRepresentsTargetList.setCellRenderer(new LegacyVarListCellRenderer(mFormatter));
		mPointsRepresentsTargetList.addListSelectionListener(this);
		mPointsRepresentsTargetList.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e)
			{
				mStatisticsButton.setEnabled((mPointsRepresentsTargetList.getModel().getSize() > 0)
						&& (mPointsRepresentsTargetList.getSelectedIndex() != -1));
			}
		});
		// The listener is added after setModel, so it is attached to the GraphRepresentsListModel
		// and not to the default model.
		mPointsRepresentsTargetList.getModel().addListDataListener(this);

		mPointsRepresentsArrowButton = new LegacyArrowButton();
		mPointsRepresentsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mPointsRepresentsArrowButton.registerVariableList(mPointsRepresentsTargetList,
				SpssArrowButton.ButtonOrientation.left);

		// setup Nest Variable Rows
		ToggleButtonAction rowAction = new ToggleButtonAction(this, "IDS_LINE_NEST_VARIABLES_ROWS"); //$NON-NLS-1$
		mNestVariableRowsCheckBox = new JCheckBox();
		mNestVariableRowsCheckBox.setAction(rowAction);

		// setup Nest Variable Columns
		ToggleButtonAction colAction = new ToggleButtonAction(this, "IDS_GRAPHS_LINE_NEST_VARIABLES_COLUMNS_CHECK"); //$NON-NLS-1$
		mNestVariableColumnsCheckBox = new JCheckBox();
		mNestVariableColumnsCheckBox.setAction(colAction);

		mFilePath = new FileTextField();
		mFilePath.setAction(new TextFieldAction(this, "IDS_GRAPHS_LINE_SIMPLE_GROUPS_OF_CASES_FILEPATH")); //$NON-NLS-1$
		mFilePath.setBorder(BorderFactory.createEmptyBorder());

		// setup chart specification check box
		mChartSpecificationsCheckBox = DialogUtil.createCheckBox(this,
				"IDS_GRAPHS_LINE_USE_CHART_SPECIFICATIONS_FROM_CHECK", null); //$NON-NLS-1$
		mChartSpecificationsCheckBox.addItemListener(this);

		// The single_item type limits the category axis to one variable, which generateSyntax
		// reads as element 0.
		mCategoryTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mCategoryTargetList.getModel().addListDataListener(this);
		mCategoryTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mCategoryTargetList.setIdentifier(CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER);

		// setup category arrow button
		mCategoryArrowButton = new ArrowButton();
		mCategoryArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mCategoryArrowButton.registerVariableList(mCategoryTargetList, SpssArrowButton.ButtonOrientation.left);

		// setup panel by rows target list and columns target list
		mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mRowsTargetList.getModel().addListDataListener(this);
		mRowsTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mRowsTargetList.setIdentifier(ROWS_TARGET_VARIABLE_LIST_IDENTIFIER);

		mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mColumnTargetList.getModel().addListDataListener(this);
		mColumnTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mColumnTargetList.setIdentifier(COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER);

		// setup panel by row arrow button and columns button
		mRowsArrowButton = new ArrowButton();
		mColumnsArrowButton = new ArrowButton();
		mRowsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);
		mColumnsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.registerVariableList(mColumnTargetList, SpssArrowButton.ButtonOrientation.left);

		mFileButton = DialogUtil.createButton(this, "IDS_GRAPHS_LINE_SIMPLE_GROUPS_OF_CASES_FILEPATH", null); //$NON-NLS-1$
		mFileButton.addActionListener(this);

		mFileChooser = new GraphsRemoteFileChooser(this);
		// This must run after all arrow buttons and the represents model exist, since the handler
		// is built from them.
		setupMoveHandler();
	}

	private void setDefaults()
	{
		mSrcList.setSelectedIndex(0);

		mNestVariableColumnsCheckBox.setEnabled(false);
		mNestVariableRowsCheckBox.setEnabled(false);
		mNestVariableColumnsCheckBox.setSelected(false);
		mNestVariableRowsCheckBox.setSelected(false);

		mStatisticsButton.setEnabled(false);

		mFilePath.setOpaque(false);
		mFilePath.setEditable(false);
		mChartSpecificationsCheckBox.setSelected(false);
		mFileButton.setEnabled(false);
		mFilePath.setText(""); //$NON-NLS-1$
	}

	private JPanel setupViewPanel()
	{
		JPanel groupBoxPanel = new JPanel(true);

		groupBoxPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		JPanel summariesPanel, templatePanel;
		JScrollPane sclPane = new JScrollPane(mSrcList);
		sclPane.setPreferredSize(mSrcList.getMinimumSize());

		// setup summaries panel
		summariesPanel = setupSummariesPanel(sclPane, setupPanelBy());

		// summaries panel
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		int gbi = DialogUtil.getGroupBoxInnerMargin();
		DialogUtil.addUsingGBL(groupBoxPanel, summariesPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		// template panel
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbi = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(gbi, 0, 0, 0);
		templatePanel = setupTemplatePanel();
		DialogUtil.addUsingGBL(groupBoxPanel, templatePanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		return groupBoxPanel;
	}

	/**
	 * Set up panel by panel.
	 * 
	 * @return the panel by panel
	 */
	private JPanel setupPanelBy()
	{
		JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_LINE_ROWS_COLON_LABEL"); //$NON-NLS-1$
		rowsLabel.setLabelFor(mRowsTargetList);
		JLabel columnsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_LINE_COLUMNS_COLON_LABEL"); //$NON-NLS-1$
		columnsLabel.setLabelFor(mColumnTargetList);

		JComponent[] panelComps = new JComponent[8];
		panelComps[0] = rowsLabel;
		panelComps[1] = mRowsArrowButton;
		panelComps[2] = mRowsTargetList;
		panelComps[3] = mNestVariableRowsCheckBox;
		panelComps[4] = columnsLabel;
		panelComps[5] = mColumnsArrowButton;
		panelComps[6] = mColumnTargetList;
		panelComps[7] = mNestVariableColumnsCheckBox;
		JPanel panelBy = PanelFactory.getGraphsPanelByPanel(panelComps, getResString("IDS_GRAPHS_LINE_PANEL_BY_TITLE")); //$NON-NLS-1$
		return panelBy;
	}

	private JPanel setupTemplatePanel()
	{
		JComponent[] templateComps = new JComponent[3];
		templateComps[0] = mChartSpecificationsCheckBox;
		templateComps[1] = mFileButton;
		templateComps[2] = mFilePath;
		JPanel templatePanel = PanelFactory.getGraphsChartTemplatePanel(templateComps,
				getResString("IDS_GRAPH_LINE_TEMPLATE_TITLE")); //$NON-NLS-1$//$NON-NLS-1$

		return templatePanel;
	}

	/**
	 * Sets up the summaries panel
	 * 
	 * @param srcPane
	 *            The scroll pane containing the source list
	 * @param panelByPanel
	 *            The panel by panel already initialized.
	 * @return JPanel the summaries panel
	 */
	private JPanel setupSummariesPanel(JScrollPane srcPane, JPanel panelByPanel)
	{
		// the main panel
		JPanel summariesPanel = new JPanel(new GridBagLayout());

		JLabel sourceLabel = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL"); //$NON-NLS-1$
		sourceLabel.setLabelFor(mSrcList);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(summariesPanel, sourceLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		int gbi = DialogUtil.getGroupBoxInnerMargin();
		int gc = DialogUtil.getComponentGroupGap();
		DialogUtil.addUsingGBL(summariesPanel, srcPane, gbc, 0, 1, 1, 5, GridBagConstraints.FIRST_LINE_START, null);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		Insets ctrlInsets = DialogUtil.getStandardControlInsets();
		Insets inset = new Insets(gbi, 3, 0, gbi);
		gbc.fill = GridBagConstraints.NONE;
		JLabel representsLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_DROPLINE_REPRESENTS_COLON_LABEL"); //$NON-NLS-1$
		representsLabel.setLabelFor(mPointsRepresentsTargetList);
		DialogUtil.addUsingGBL(summariesPanel, representsLabel, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);
		Insets abutInsets = DialogUtil.getArrowButtonInsets();
		// The arrow-button insets are used again for the category arrow so the two arrows line up
		// in column 1.
		inset.set(0, abutInsets.left + gbi + 3, 0, abutInsets.right);
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(summariesPanel, mPointsRepresentsArrowButton, gbc, 1, 1, 1, 1,
				GridBagConstraints.CENTER, inset);

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		inset.set(0, 3, 0, gbi + 4);
		JScrollPane scrPane = new JScrollPane(mPointsRepresentsTargetList);
		scrPane.setPreferredSize(mPointsRepresentsTargetList.getMinimumSize());
		DialogUtil.addUsingGBL(summariesPanel, scrPane, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);

		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		inset.set(ctrlInsets.left, ctrlInsets.left, gbi, gc);
		DialogUtil.addUsingGBL(summariesPanel, mStatisticsButton, gbc, 2, 2, 1, 1, GridBagConstraints.CENTER, inset);

		// category label
		JLabel categoryLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_LINE_CATEGORY_AXIS_LABEL"); //$NON-NLS-1$
		categoryLabel.setLabelFor(mCategoryTargetList);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		inset.set(gbi, 3, 0, gbi);
		DialogUtil.addUsingGBL(summariesPanel, categoryLabel, gbc, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);

		gbc.weightx = 0.0;
		inset.set(0, abutInsets.left + gbi + 3, 0, abutInsets.right);
		// The category arrow spans two rows and is anchored at the bottom, which lines it up with
		// the single-row category list.
		DialogUtil.addUsingGBL(summariesPanel, mCategoryArrowButton, gbc, 1, 3, 1, 2, GridBagConstraints.PAGE_END, inset);

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		inset.set(0, 3, 0, gbi + 4);
		scrPane = new JScrollPane(mCategoryTargetList);
		// Scroll bars are turned off because the category list holds only one item.
		scrPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		scrPane.setPreferredSize(mCategoryTargetList.getMinimumSize());
		DialogUtil.addUsingGBL(summariesPanel, scrPane, gbc, 2, 4, 1, 1, GridBagConstraints.PAGE_END, inset);

		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		inset.set(gc, gc, 0, 0);
		// The panel-by group spans the arrow and target columns below the category list.
		DialogUtil.addUsingGBL(summariesPanel, panelByPanel, gbc, 1, 5, 2, 1, GridBagConstraints.FIRST_LINE_START, inset);

		return summariesPanel;
	}

	private String getSyntaxForPanelBy()
	{

		StringBuffer ret = new StringBuffer();
		// A panel subcommand is written only for lists that contain variables; with both empty the
		// result is empty and /PANEL is left out.
		boolean isColumn = (mColumnTargetList.getModel().getSize() > 0) ? true : false;
		boolean isRow = (mRowsTargetList.getModel().getSize() > 0) ? true : false;

		if (isColumn)
		{
			// Columns are written before rows; each list is joined by getVariablesStringList and
			// marked NEST or CROSS by its check box.
			ret.append(" COLVAR=" + mColumnTargetList.getVariablesStringList()); //$NON-NLS-1$
			ret.append(" COLOP="); //$NON-NLS-1$
			if (mNestVariableColumnsCheckBox.isSelected())
			{
				ret.append("NEST"); //$NON-NLS-1$
			}
			else
			{
				ret.append("CROSS"); //$NON-NLS-1$
			}
		}
		if (isRow)
		{
			ret.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList()); //$NON-NLS-1$
			ret.append(" ROWOP="); //$NON-NLS-1$
			if (mNestVariableRowsCheckBox.isSelected())
			{
				ret.append("NEST"); //$NON-NLS-1$
			}
			else
			{
				ret.append("CROSS"); //$NON-NLS-1$
			}
		}

		return ret.toString();
	}

	private String getSyntaxForFile()
	{
		StringBuffer ret = new StringBuffer();

		if (mChartSpecificationsCheckBox.isSelected())
		{
			String filePath = mFilePath.getText();

			if ((filePath != null) && (filePath.length() > 0))
			{
				// The path is passed through smartQuote so it is quoted in the syntax; an empty
				// path writes nothing.
				ret.append("  /TEMPLATE=" + CharacterUtil.smartQuote(filePath)); //$NON-NLS-1$
			}
		}

		return ret.toString();
	}

	private String getSyntaxForPointsRepresentList()
	{
		StringBuffer ret = new StringBuffer();
		ISpssVariable var;
		String decorationType;

		for (int i = 0; i < mPointsRepresentsTargetList.getModel().getSize(); i++)
		{
			var = mPointsRepresentsTargetList.getModel().getElementAt(i);
			decorationType = getDecorationType(i);
			ret.append(decorationType + "(" + var.getName() + ") "); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return ret.toString();
	}

	private String getSyntaxForOptionsDialog()
	{
		StringBuffer ret = new StringBuffer();
		Boolean excludeListwise, varByVar;

		// Listwise and variable-by-variable exclusion are tested separately, so if both flags were
		// true, two /MISSING subcommands would be written.
		excludeListwise = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_EX_CASES_LISTWISE_RADIO"); //$NON-NLS-1$
		//exclude listwise selected
		if ((excludeListwise != null) && (excludeListwise))
		{
			ret.append("\n" + SyntaxUtil.getSubCommand("/MISSING=LISTWISE")); //$NON-NLS-1$ //$NON-NLS-2$
			//report value filter for exclude cases listwise
			//if selected
			Boolean displayExcludedGroups = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK"); //$NON-NLS-1$
			if ((displayExcludedGroups != null) && (displayExcludedGroups))
			{
				ret.append(" REPORT"); //$NON-NLS-1$
			}
		}

		varByVar = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_EX_CASES_VAR_BY_VAR_RADIO"); //$NON-NLS-1$
		//exclude variable by variable selected
		if ((varByVar != null) && (varByVar))
		{
			ret.append("\n" + SyntaxUtil.getSubCommand("/MISSING=VARIABLEWISE")); //$NON-NLS-1$ //$NON-NLS-2$
			//report value filter for exclude cases variable by variable
			//if selected
			Boolean displayExcludedVars = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK"); //$NON-NLS-1$
			if ((displayExcludedVars != null) && (displayExcludedVars))
			{
				ret.append(" REPORT"); //$NON-NLS-1$
			}
		}
		return ret.toString();
	}

	private String getSyntaxForErrorBars()
	{
		StringBuffer ret = new StringBuffer();
		Boolean displayErrorBars = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK"); //$NON-NLS-1$

		if ((displayErrorBars != null) && (displayErrorBars))
		{
			ret.append("\n" + SyntaxUtil.getSubCommand("/INTERVAL ")); //$NON-NLS-1$ //$NON-NLS-2$
			Boolean ci = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_CONF_INTERVALS_RADIO"); //$NON-NLS-1$
			Boolean se = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_STD_ERROR_RADIO"); //$NON-NLS-1$

			// Confidence interval takes first priority, then standard error; standard deviation is
			// the fallback when neither is selected.
			if ((ci != null) && (ci))
			{
				ret.append("CI(" //$NON-NLS-1$
						+ getDialogDataModel().getString("IDS_CONF_INTERVAL_LEVEL_PCT_EDIT") + ")"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			else if ((se != null) && (se))
			{
				ret.append("SE(" //$NON-NLS-1$
						+ getDialogDataModel().getString("IDS_STD_ERROR_MULTIPLIER_EDIT") + ")"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			else
			{
				ret.append("SD(" //$NON-NLS-1$
						+ getDialogDataModel().getString("IDS_STD_DEVIATION_MULTIPLIER_EDIT") + ")"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		return ret.toString();
	}

	private void checkEnableOkPaste()
	{
		boolean hasCategory = (mCategoryTargetList.getModel().getSize() > 0) ? true : false;
		// At least two variables are needed in the represents list before the chart can run.
		boolean hasIntervalsSelected = (mPointsRepresentsTargetList.getModel().getSize() > 1) ? true : false;
		boolean hasChartSpecFile = true;
		if (mChartSpecificationsCheckBox.isSelected())
		{
			// When a chart template is requested, a file path must be chosen first.
			hasChartSpecFile = ((mFilePath.getText() != null) && (mFilePath.getText().length() > 0)) ? true : false;
		}
		enableOkPaste((hasCategory) && (hasChartSpecFile) && hasIntervalsSelected);
	}

	private String getDecorationType(int index)
	{
		ISpssVariable var = mPointsRepresentsTargetList.getModel().getElementAt(index);
		// Every listed variable is expected to have an entry in the decoration map; a missing id
		// would throw here.
		return mFormatter.getVarMap().get(var.getId().asInt()).toString();
	}

	private void setupMoveHandler()
	{
		GraphsTargetListMoveHandler handler = new GraphsTargetListMoveHandler(this, mSrcList, (mPointsRepresentsTargetList.getModel()));
		mRowsArrowButton.setVarMoveHandler(handler);
		mColumnsArrowButton.setVarMoveHandler(handler);
		mCategoryArrowButton.setVarMoveHandler(handler);
		// One handler is shared by the row, column and category buttons and by the dialog; it gets
		// the represents model so moves are checked against it.
		mVarMoveHandler = handler;
	}

	private void runOptionsDialog()
	{
		boolean meanCount = false;
		boolean medCount = false;
		boolean gCount = false;
		boolean otherCount = false;
		int size = mPointsRepresentsTargetList.getModel().getSize();
		for (int i = 0; i < size; i++)
		{
			// get decoration type
			String mDecType = getDecorationType(i);
			if (mDecType.equals("MEAN")) //$NON-NLS-1$
			{
				meanCount = true;
			}
			else if (mDecType.equals("MED")) //$NON-NLS-1$
			{
				medCount = true;
			}
			else if (mDecType.equals("G")) //$NON-NLS-1$
			{
				gCount = true;
			}
			else
			// included these as the other category
			{
				otherCount = true;
			}
		}

		// single mean, or mean without any median
		if (((size == 1) && (meanCount)) || ((meanCount) && (!medCount)))
		{
			runSubDialog(new OptionsSubDialog(this, 75));
		}
		// If single median, multiple cases of median with mean, median with
		// other decorations, multiple decoration types without mean
		else if (((size == 1) && (medCount))
				|| ((size > 1) && (medCount) && (meanCount))
				|| ((size > 1) && (medCount) && (otherCount))
				|| ((size > 1) && (!meanCount) && (!gCount) && (!otherCount)))
		{
			runSubDialog(new OptionsSubDialog(this, 43));
		}
		// other cases: empty list, a single "G" decoration, or other decorations
		else if ((size == 0) || ((size == 1) && (gCount)) || (otherCount))
		{
			runSubDialog(new OptionsSubDialog(this, 3));
		}
	}

	private void setTabTraversalOrder()
	{
		Vector<Component> focusCompList = new Vector<Component>();
		focusCompList.add(mSrcList);
		focusCompList.add(mPointsRepresentsArrowButton);
		focusCompList.add(mPointsRepresentsTargetList);
		focusCompList.add(mStatisticsButton);
		focusCompList.add(mCategoryArrowButton);
		focusCompList.add(mCategoryTargetList);
		focusCompList.add(mRowsArrowButton);
		focusCompList.add(mColumnsArrowButton);
		focusCompList.add(mRowsTargetList);
		focusCompList.add(mNestVariableRowsCheckBox);
		focusCompList.add(mColumnTargetList);
		focusCompList.add(mNestVariableColumnsCheckBox);
		focusCompList.add(mChartSpecificationsCheckBox);
		focusCompList.add(mFileButton);

		// add all the option buttons
		Component[] buttons = mOptionButtonPanel.getComponents();
		for (Component button : buttons)
		{
			if (button instanceof JButton)
			{
				focusCompList.add(button);
			}
		}

		// add the command buttons, OK Paste...
		buttons = mCmdButtonPanel.getComponents();
		for (Component button : buttons)
		{
			focusCompList.add(button);
		}

		// Tab order follows the list above, not the layout order; for example the row and column
		// arrow buttons come before the row list.
		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusCompList, false));
	}
}
