/*
 * Builds a Swing dialog for a population pyramid chart and turns its state into XGRAPH command
 * syntax. A source variable list feeds four target lists through arrow buttons: a count variable,
 * a distribution variable, a split variable and optional panel-row variables. The item and
 * list-data listeners keep the option button label, button enabling and OK/Paste state in step
 * with those lists. The titles and options sub-dialogs write values into the shared
 * DialogDataModel under string keys. generateSyntax later reads those keys back, together with the
 * control states, to assemble the command. init must run initVars before the panel builders,
 * because they place the controls and use the gap that initVars creates and measures.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.population_pyramid;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Performs the necessary initializations for the Population Pyramid dialog box
 * 
 */
@SuppressWarnings("serial")
public class PopulationPyramidDlg extends BaseProcedureDialog implements ItemListener, ListDataListener
{
	/**
	 * Resource keys for the count radios, the template check box and the file button; initVars
	 * passes them to ToggleButtonAction to build those controls.
	 */
	static final String COMPUTE_RADIO_KEY = "IDS_POPU_PYRAMID_COMPUTE_COUNT_RADIO";
	static final String GET_COUNT_RADIO_KEY = "IDS_POPU_PYRAMID_GET_COUNT_RADIO";
	static final String USE_CHART_CHECK = "IDS_POPU_PYRAMID_USE_CHART_CHECK";
	static final String FILE_BUTTON_KEY = "IDS_POPU_PYRAMID_FILE_BUTTON";

	/**
	 * Keys into the DialogDataModel shared with the options sub-dialogs; intervalRemoved resets
	 * the scale keys and generateSyntax reads them to build the /BIN subcommand.
	 */
	static final String ENABLE_DISPLAY_ERROR_BAR = "ENABLE_DISPLAY_ERROR_BAR";
	static final String CUSTOM_VAL = "CUSTOM_VAL";
	static final String NUMBER_INTERVAL = "NUMBER_INTERVAL";
	static final String INTERVAL_WIDTH = "INTERVAL_WIDTH";
	static final String ANCHOR_AUTO = "IDS_POPU_PYRAMID_SCALE_ANCH_AUTO";
	static final String BIN_AUTO = "IDS_POPU_PYRAMID_SCALE_BIN_AUTO";
	static final String CUSTOM_VAL_RADIO = "IDS_POPU_PYRAMID_SCALE_ANCH_CUSTOM";
	static final String BIN_CUSTOM = "IDS_POPU_PYRAMID_SCALE_BIN_CUSTOM";

	/**
	 * Holds the dataset variables offered for the target lists; each arrow button moves variables
	 * between it and one target list.
	 */
	private SrcVariableList mSrcVarList;

	/**
	 * Single-item list, used only when the get-count radio is selected; its variable becomes the
	 * summed value in the CHART expression.
	 */
	private TargetVariableList mTargetVarCountList;
	private ArrowButton mArrowButtonForVarCountList;

	/**
	 * Single-item list whose one variable decides, by its measurement level, whether the chart is
	 * a histogram or a bar chart and which options sub-dialog opens.
	 */
	private TargetVariableList mTargetDistributionList;
	private ArrowButton mArrowButtonForDistributionList;

	private TargetVariableList mTargetSplitList;
	private ArrowButton mArrowButtonForSplitList;

	/**
	 * The only multi-item target list; each variable in it becomes a panel row variable, and two
	 * or more enable the nest check box.
	 */
	private TargetVariableList mTargetRowsList;
	private ArrowButton mArrowButtonForRowsList;

	private JRadioButton mComputeCountRadio;
	private JRadioButton mGetCountRadio;

	private JCheckBox mUseChartCheck;
	private JButton mFileButton;
	private FileTextField mFileNameLabel;

	private JButton mCatOptionsButton;
	private JButton mTitleButton;
	private JCheckBox mNestRowCheck;
	/**
	 * Component group gap read in initVars; the panel builders use it to size arrow-button insets,
	 * so it must be set before they run.
	 */
	private int mGap;

	private SpssButtonGroup mButtonGroup;

	public PopulationPyramidDlg(JFrame parentFrame)
	{
		super(parentFrame, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle
				.getImageFolder());
		setTitle(getResString("IDS_POPU_PYRAMID_TITLE"));
		setLocationRelativeTo(getParent());
	}

	@Override
	public void paint(Graphics g)
	{
		// Sets the file field's text to its current value, paints, then calls validate so the
		// layout is checked again after every repaint.
		mFileNameLabel.setText(mFileNameLabel.getText());
		super.paint(g);
		super.validate();
	}

	/*
	 * Handles ItemListener
	 * (non-Javadoc)
	 * 
	 * @see
	 * java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent evt)
	{
		// The count arrow is enabled only in get-count mode with exactly one source variable
		// selected; in compute-count mode it stays disabled whatever the selection.
		ISpssVariable[] variableList = mSrcVarList.getSelectedValues();
		mArrowButtonForVarCountList.setEnabled(mGetCountRadio.isSelected()
				&& (variableList.length == 1));
		mTargetVarCountList.setEnabled(mGetCountRadio.isSelected());
		mTargetVarCountList.setOpaque(mGetCountRadio.isSelected());

		// The template file button and path field follow the check box, so a path can only be
		// chosen while the template option is on.
		if (mUseChartCheck.isSelected())
		{
			mFileButton.setEnabled(true);
			mFileNameLabel.setEnabled(true);
		}
		else
		{
			mFileButton.setEnabled(false);
			mFileNameLabel.setEnabled(false);
		}
		// Any radio or check box change can alter whether a required input is missing, so OK/Paste
		// is re-evaluated last.
		okPasteValue();
	}

	/*
	 * Handles ListDataListener
	 * 
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.swing.event.ListDataListener#contentsChanged(javax.swing.event
	 * .ListDataEvent)
	 */
	public void contentsChanged(ListDataEvent e)
	{
	}

	/*
	 * Handles ListDataListener
	 * 
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent
	 * )
	 */
	public void intervalAdded(ListDataEvent evt)
	{
		// This listener is registered on all four target list models, so adding to any list
		// rechecks the distribution list and relabels the options button from its first variable.
		if (this.mTargetDistributionList.getModel().getSize() > 0)
		{
			DialogUtil.enableHTMLComponent(mCatOptionsButton, true);
			// A scale distribution variable gets the scale options label, and any other level gets
			// the categorical label; each label has a Mac-specific resource variant.
			if (this.mTargetDistributionList.getModel().getElementAt(0).getDisplayMeasurementLevel()
					.equals(MeasurementLevel.scale))
			{
				if (OSInfo.getOSType() == OSInfo.OSType.MAC)
				{
					mCatOptionsButton.setText(getResString("IDS_POPU_PYRAMID_SCALE_OPTION_BUTTON_MAC"));
				}
				else
				{
					mCatOptionsButton.setText(getResString("IDS_POPU_PYRAMID_SCALE_OPTION_BUTTON"));
				}
			}
			else
			{
				if (OSInfo.getOSType() == OSInfo.OSType.MAC)
				{
					mCatOptionsButton.setText(getResString("IDS_POPU_PYRAMID_OPTION_BUTTON_MAC"));
				}
				else
				{
					mCatOptionsButton.setText(getResString("IDS_POPU_PYRAMID_OPTION_BUTTON"));
				}
			}
			// store the format of the variable in the list of distribution
			SpssVariable distriVar = (SpssVariable) this.mTargetDistributionList.getModel().getElementAt(0);
			DialogDataModel dm = getDialogDataModel();
			if (dm != null)
			{
				dm.putSerializableObject("DISTRI_VAR_FORMAT", distriVar.getFormat());
			}
		}
		else
		{
			DialogUtil.enableHTMLComponent(mCatOptionsButton, false);
		}
		// Row-list changes arrive here too, so the nest check box enabling is refreshed on every
		// add.
		this.onRowListDataEvent();
		okPasteValue();
	}

	/*
	 * Handles ListDataListener
	 * 
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.swing.event.ListDataListener#intervalRemoved(javax.swing
	 * .event.ListDataEvent)
	 */
	public void intervalRemoved(ListDataEvent evt)
	{
		// Removing the last distribution variable disables the options button and restores the
		// scale label it has at start-up.
		if (this.mTargetDistributionList.getModel().getSize() > 0)
		{
			DialogUtil.enableHTMLComponent(mCatOptionsButton, true);
		}
		else
		{
			DialogUtil.enableHTMLComponent(mCatOptionsButton, false);
			if (OSInfo.getOSType() == OSInfo.OSType.MAC)
			{
				mCatOptionsButton.setText(getResString("IDS_POPU_PYRAMID_SCALE_OPTION_BUTTON_MAC"));
			}
			else
			{
				mCatOptionsButton.setText(getResString("IDS_POPU_PYRAMID_SCALE_OPTION_BUTTON"));
			}
		}
		// set default for scale measurement
		DialogDataModel dm = getDialogDataModel();
		// Bin settings are reset to automatic only when the removal came from the distribution
		// list, so removing a row or split variable keeps any custom bin values.
		if (evt.getSource() == this.mTargetDistributionList.getModel())
		{
			dm.putString(CUSTOM_VAL, "");
			dm.putString(NUMBER_INTERVAL, "");
			dm.putString(INTERVAL_WIDTH, "");
			dm.putBoolean(ANCHOR_AUTO, true);
			dm.putBoolean(BIN_AUTO, true);
			dm.putBoolean(CUSTOM_VAL_RADIO, false);
			dm.putBoolean(BIN_CUSTOM, false);
		}

		this.onRowListDataEvent();
		okPasteValue();
	}

	public String getIActionKey()
	{
		return "graphs_legacy_dialogs_popu_pyramid";
	}

	public String getDialogHelpID()
	{
		return "IDH_IDD_POPULATION_PYRAMID";
	}

	/**
	 * Clears every target list, reloads the source list from the active dataset and restores the
	 * start-up button label and control defaults.
	 */
	public void reset()
	{
		super.reset();
		mSrcVarList.removeAll();
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.requestFocus();
		this.mTargetDistributionList.removeAll();

		this.mTargetRowsList.removeAll();
		// Restores the row arrow to point right, the direction it has when the row list is empty.
		this.mArrowButtonForRowsList.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		this.mTargetSplitList.removeAll();
		this.mTargetVarCountList.removeAll();
		this.mFileNameLabel.setText("");
		if (OSInfo.getOSType() == OSInfo.OSType.MAC)
		{
			mCatOptionsButton.setText(getResString("IDS_POPU_PYRAMID_SCALE_OPTION_BUTTON_MAC"));
		}
		else
		{
			mCatOptionsButton.setText(getResString("IDS_POPU_PYRAMID_SCALE_OPTION_BUTTON"));
		}
		setDefaults();
	}

	/*
	 * Generates syntax
	 */
	public String generateSyntax()
	{
		// The method reads element 0 of the distribution and split lists without checking them,
		// and element 0 of the count list in get-count mode. It relies on okPasteValue having
		// disabled OK/Paste while any of those lists is empty.
		StringBuffer results = SyntaxUtil.startSyntax();
		DialogDataModel dm = getDialogDataModel();

		// XGRAPH
		results.append(SyntaxUtil.getMainCommand("XGRAPH"));

		results.append(SyntaxUtil.getMainCommandParamters("CHART="));
		String chartType = "";
		// Picks the chart element from the count mode and the distribution level. For example,
		// compute count with a categorical distribution variable age and split variable sex gives
		// "([COUNT][BAR]) BY age[c] BY sex[c]". A scale age gives "[HISTOBAR] BY age[s] BY
		// sex[c]".
		if (mComputeCountRadio.isSelected()
				&& !mTargetDistributionList.getModel().getElementAt(0)
						.getDisplayMeasurementLevel().equals(
								MeasurementLevel.scale))
		{
			chartType = chartType + "([COUNT][BAR])";
		}
		if (mComputeCountRadio.isSelected()
				&& mTargetDistributionList.getModel().getElementAt(0)
						.getDisplayMeasurementLevel().equals(
								MeasurementLevel.scale))
		{
			chartType = chartType + "[HISTOBAR]";
		}
		// In get-count mode the count variable's values are summed; a count variable pop gives
		// "(pop [SUM] [BAR]) BY ...".
		if (mGetCountRadio.isSelected())
		{
			chartType = chartType + "(" + this.mTargetVarCountList.getModel().getElementAt(0).getName() + " [SUM] [BAR])";
		}
		chartType = chartType + " BY ";
		// The distribution variable is tagged [s] or [c] by getVarType, while the split variable
		// is always tagged [c].
		results.append(chartType
				+ this.mTargetDistributionList.getModel().getElementAt(0).getName()
				+ this.getVarType(this.mTargetDistributionList.getModel().getElementAt(0)) + " BY "
				+ this.mTargetSplitList.getModel().getElementAt(0).getName() + "[c]");
		// /COORDINATE
		results.append("\n" + SyntaxUtil.getSingleValueSubCommand("COORDINATE SPLIT", "YES", false));

		// /PANEL ROWVAR
		String rowVar = "";
		boolean nonempty = false;
		// Joins the row variable names, each followed by a space; for example, region and year
		// give "region year ".
		for (int i = 0; i < this.mTargetRowsList.getModel().getSize(); i++)
		{
			rowVar = rowVar + this.mTargetRowsList.getModel().getElementAt(i).getName() + " ";
			nonempty = true;
		}
		// A line break is added only when there is at least one row variable, but the PANEL ROWVAR
		// subcommand call below runs even when rowVar is empty.
		if (nonempty == true)
		{
			results.append("\n");
		}
		results.append(SyntaxUtil.getSingleValueSubCommand("PANEL ROWVAR", rowVar, false));
		if (this.mTargetRowsList.getModel().getSize() > 0)
		{
			// NEST requires the check box to be both selected and enabled and more than one row
			// variable. With exactly one row variable, or the box cleared, CROSS is written
			// instead.
			if (this.mNestRowCheck.isSelected() && this.mNestRowCheck.isEnabled()
					&& (this.mTargetRowsList.getModel().getSize() > 1))
			{
				results.append("ROWOP=NEST");
			}
			else
			{
				results.append("ROWOP=CROSS");
			}
		}

		// Non-scale distribution variables take the missing-value and error-bar settings from the
		// categorical options sub-dialog. Scale variables take the bin and normal-curve settings
		// from the scale options instead.
		if (!this.mTargetDistributionList.getModel().getElementAt(0).getDisplayMeasurementLevel()
				.equals(MeasurementLevel.scale))
		{
			// /MISSING USE=LISTWISE
			Boolean istrue = dm.getBoolean("IDS_POPU_PYRAMID_DISPLAY_GROUPS_DEFINED_BY_MISSING_VALUES");
			// The model may have no value for a key, so each Boolean is null-checked before being
			// unboxed.
			if (istrue != null && istrue == true)
			{
				results.append("\n" + SyntaxUtil.getSubCommand("/MISSING") + " USE=LISTWISE REPORT=YES");
			}

			// Error bars apply only to computed counts. For example, a stored IDS_LEVEL of "95"
			// gives "/ERRORBAR CI(95)", and an empty or missing level writes nothing.
			if (this.mComputeCountRadio.isSelected())
			{
				// if it is selected, then the following code will add to syntax:
				// /ERRORBAR CI(level)
				istrue = dm.getBoolean("IDS_POPU_PYRAMID_CONFIDENCE_INTERVALS");
				if (istrue != null && istrue == true)
				{
					String value = dm.getString("IDS_LEVEL");
					if (value != null && value.length() > 0)
					{
						results.append("\n" + SyntaxUtil.getSubCommand("/ERRORBAR CI(") + value + ")");
					}
				}
			}
		}
		else
		{// Scale
			// /BIN START
			// <value> | AUTO
			Boolean istrue = dm.getBoolean(CUSTOM_VAL_RADIO);
			// A custom anchor writes the stored value, for example "/BIN START=10". For a variable
			// whose cached format is a date or time format, the value is wrapped in single quotes.
			if (istrue != null && istrue == true)
			{
				String value = dm.getString("CUSTOM_VAL");
				SPSS_Format displayedVarFormat = (SPSS_Format) dm.getSerializableObject("DISTRI_VAR_FORMAT");
				
				if (value != null)
				{
					if (displayedVarFormat.getFormatType().isDateOrTimeFormat())
					{
						value = "'" + value + "'";				
					}
					results.append("\n" + SyntaxUtil.getSubCommand("/BIN START=") + value);
				}
			}
			else
			{
				results.append("\n" + SyntaxUtil.getSubCommand("/BIN START=AUTO"));
			}
			// SIZE=AUTO | COUNT(<value>) | WIDTH(<value>)
			istrue = dm.getBoolean(BIN_CUSTOM);
			// SIZE follows START on the same line. Each of the interval-count and interval-width
			// flags is checked on its own, so a value of 5 under the count flag gives "
			// SIZE=COUNT(5)". Without the custom flag the size is AUTO.
			if (istrue != null && istrue == true)
			{
				Boolean isTrue = dm.getBoolean("IDS_POPU_PYRAMID_SCALE_BIN_NUM_INTERVALS");
				String sizeCommand = "";
				if (isTrue != null && isTrue == true)
				{
					String value = dm.getString("NUMBER_INTERVAL");
					if (value != null)
					{
						results.append(" SIZE=COUNT(" + value + ")");
					}
				}
				isTrue = dm.getBoolean("IDS_POPU_PYRAMID_SCALE_BIN_INTERVALS_WIDTH");
				if (isTrue != null && isTrue == true)
				{
					String value = dm.getString("INTERVAL_WIDTH");
					if (value != null)
					{
						results.append(" SIZE=WIDTH(" + value + ")");
					}
				}
			}
			else
			{
				results.append(" SIZE=AUTO");
			}
			// /DISTRIBUTION TYPE=Normal
			istrue = dm.getBoolean("IDS_POPU_PYRAMID_SCALE_DISP_CURVE");
			if (istrue != null && istrue == true)
			{
				results.append("\n" + SyntaxUtil.getSubCommand("/DISTRIBUTION TYPE=NORMAL"));
			}
		}

		// /TEMPLATE FILE
		if (this.mUseChartCheck.isSelected() && this.mFileNameLabel.getText().length() > 0)
		{
			results.append("\n"
					+ SyntaxUtil.getSingleValueSubCommand("TEMPLATE FILE", CharacterUtil
							.smartQuote(this.mFileNameLabel.getText()), false));
		}
		// generateSyntaxForTitle returns an empty string when no title, subtitle or footnote text
		// is stored, and then /TITLES is left out.
		String appent = generateSyntaxForTitle();
		if (appent.length() > 0)
		{
			results.append("\n" + SyntaxUtil.getSubCommand("/TITLES"));
			results.append(appent);
		}
		results.append(SyntaxUtil.terminateSyntax().toString());
		return results.toString();
	}

	/**
	 * Keeps the template path in the model under FILE_TEXT, next to whatever the base class saves.
	 */
	protected void saveDialogState()
	{
		super.saveDialogState();

		DialogDataModel dm = getDialogDataModel();
		dm.putString("FILE_TEXT", mFileNameLabel.getText());
	}

	protected void loadDialogState()
	{
		DialogDataModel dm = getDialogDataModel();
		// Restores the template path before the base class restores the rest of the state, then
		// selects the first source variable.
		String textFile = dm.getString("FILE_TEXT");
		if (textFile != null)
		{
			mFileNameLabel.setText(dm.getString("FILE_TEXT"));
		}
		okPasteValue();
		super.loadDialogState();
		this.mSrcVarList.setSelectedIndex(0);
	}

	/*
	 * Initializes the dialog
	 */
	protected void init()
	{
		// Builds the options button panel through the base class, then widens its buttons to a
		// common width before the view panel is laid out.
		super.init();

		normalizeButtonWidths(mOptionButtonPanel);

		// Creates every list, button and check box and sets mGap; the setup methods below place
		// these objects and read mGap.
		initVars();
		JPanel viewPanel = getViewPanel();

		GridBagConstraints gbc = new GridBagConstraints();
		// Set up the left side of the view panel (source variables)
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createEmptyBorder());
		JLabel srcVarLabel = DialogUtil.createLabel(this, "IDS_POPU_PYRAMID_SOURCE_LIST_LABEL");
		srcVarLabel.setLabelFor(mSrcVarList);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, srcVarLabel, gbc, 0, 0, 1, 1, anchor,
				null);

		int leftInset = DialogUtil.getGroupBoxInnerMargin();
		Insets allInsets = new Insets(0, leftInset, 0, 0);
		JScrollPane scroller = new JScrollPane(mSrcVarList);
		scroller.setPreferredSize(mSrcVarList.getMinimumSize());
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(panel, scroller, gbc, 0, 1, 1, 1, anchor, null);
		// The source list panel occupies column 0 and spans five grid rows, so it stands beside
		// all the target panels.
		DialogUtil.addUsingGBL(viewPanel, panel, gbc, 0, 0, 1, 5, anchor, null);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		JPanel countPanel = setupCountsPanel();
		gbc.weightx = 1;
		gbc.weighty = 0;
		// The right column stacks counts at grid row 0, distribution at 2, split at 3 and rows at
		// 4; grid row 1 has no component.
		DialogUtil.addUsingGBL(viewPanel, countPanel, gbc, 1, 0, 1, 1, anchor,
				allInsets);

		JPanel distriPanel = setupDistributionOverPanel();
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(viewPanel, distriPanel, gbc, 1, 2, 1, 1,
				anchor, new Insets(leftInset, leftInset, 0, 0));

		JPanel splitPanel = setupSplitByPanel();
		DialogUtil.addUsingGBL(viewPanel, splitPanel, gbc, 1, 3, 1, 1, anchor,
				new Insets(leftInset, leftInset, 0, 0));
		gbc.fill = GridBagConstraints.BOTH;
		JPanel rowPanel = setupRowsPanel();
		// Only the rows panel gets vertical weight, so extra dialog height goes to the multi-item
		// row list.
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(viewPanel, rowPanel, gbc, 1, 4, 1, 1, anchor,
				new Insets(leftInset, leftInset, 0, 0));
		JPanel templatePanel = setupTemplatePanel();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		// The template panel spans both columns under the lists at grid row 5.
		allInsets.set(leftInset, 0, leftInset, 0);
		DialogUtil.addUsingGBL(viewPanel, templatePanel, gbc, 0, 5, 2, 1,
				anchor, allInsets);
		setTabTraversalPolicy();
		this.pack();
	}

	protected JPanel setupOptionsButtonPanel()
	{
		JPanel buttonPanel = super.setupOptionsButtonPanel();

		// The titles button opens TitlesSubDialog, which stores the title, subtitle and footnote
		// keys read by generateSyntaxForTitle.
		ToggleButtonAction action = new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT")
		{
			public void actionPerformed(ActionEvent e)
			{
				runTitleSubDialog();
			}
		};
		mTitleButton = new JButton(action);
		addOptionsPanelButton(buttonPanel, mTitleButton);

		// The options button starts with the scale label and is relabelled by the list listeners.
		// Its action picks the scale or categorical sub-dialog when it runs.
		ToggleButtonAction act1 = new ToggleButtonAction(this,
				"IDS_POPU_PYRAMID_SCALE_OPTION_BUTTON")
		{
			public void actionPerformed(ActionEvent e)
			{
				runOptionSubDialog();
			}
		};
		act1.putValue(Action.NAME, getResString("IDS_POPU_PYRAMID_SCALE_OPTION_BUTTON"));

		mCatOptionsButton = new JButton(act1);
		if (OSInfo.getOSType() == OSInfo.OSType.MAC)
		{
			mCatOptionsButton.setText(getResString("IDS_POPU_PYRAMID_SCALE_OPTION_BUTTON_MAC"));
		}
		addOptionsPanelButton(buttonPanel, mCatOptionsButton);

		return buttonPanel;
	}

	/**
	 * Returns the XGRAPH variable-type suffix: "[s]" for scale variables and "[c]" for every other
	 * measurement level.
	 */
	private String getVarType(ISpssVariable var)
	{
		if (var.getDisplayMeasurementLevel().equals(MeasurementLevel.scale))
		{
			return "[s]";
		}
		else
		{
			return "[c]";
		}
	}

	/*
	 * Normalizes button widths for a given panel.
	 */
	private void normalizeButtonWidths(JPanel panel)
	{
		// Get maximum preferred width for buttons in a panel
		int maxWidth = 40;
		Component component;
		for (Component element : panel.getComponents())
		{
			component = element;
			// We are assuming that all made up of JButtons
			if (component instanceof JButton)
			{
				JButton button = (JButton) component;
				FontMetrics metrics = button.getFontMetrics(button.getFont());
				String s = button.getText();
				// For multi-line HTML labels, the html tags are removed and only the longest
				// segment by character count is measured. For example,
				// "<html>Scale<br>Options...</html>" is measured as "Options...".
				if (s.contains("<br>"))
				{
					s = s.replaceAll("<html>", "");
					s = s.replaceAll("</html>", "");
					String[] a = s.split("<br>");
					s = a[0];
					for (String element2 : a)
					{
						if (element2.length() > s.length())
						{
							s = element2;
						}
					}
				}
				int width = metrics.stringWidth(s);
				maxWidth = (maxWidth > width) ? maxWidth : width;
			}
		}
		// Announce a new maxWidth, dimension accounts for padding and insets.
		for (Component element : panel.getComponents())
		{
			component = element;
			// We are assuming that all made up of JButtons
			if (component instanceof JButton)
			{
				JButton button = (JButton) component;
				Dimension dimension = button.getPreferredSize(); // No padding
				// as of now.
				dimension.width = maxWidth + button.getInsets().left + button.getInsets().right;
				button.setPreferredSize(dimension);
				button.setMaximumSize(dimension);
				button.setMinimumSize(dimension);
			}
		}
	}

	private void okPasteValue()
	{
		// OK/Paste stays disabled if any of these holds: the template is on with no path,
		// get-count mode has no count variable, or the distribution or split list is empty. The
		// row list may stay empty.
		if ((mUseChartCheck.isSelected() && this.mFileNameLabel.getText().length() == 0)
				|| (this.mGetCountRadio.isSelected() && this.mTargetVarCountList.getModel().getSize() == 0)
				|| (this.mTargetDistributionList.getModel().getSize() == 0) || (this.mTargetSplitList.getModel().getSize() == 0))
		{
			enableOkPaste(false);
		}
		else
		{
			enableOkPaste(true);
		}
	}

	private void runTitleSubDialog()
	{
		runSubDialog(new TitlesSubDialog(this));
	}

	private void runOptionSubDialog()
	{
		// The options button is enabled only while the distribution list has a variable, so
		// element 0 is present when this runs from that button.
		if (this.mTargetDistributionList.getModel().getElementAt(0).getDisplayMeasurementLevel()
				.equals(MeasurementLevel.scale))
		{
			runSubDialog(new PopulationPyramidScaleOptions(this));
		}
		else
		{
			// Before the categorical options open, the model receives whether counts are computed,
			// under ENABLE_DISPLAY_ERROR_BAR.
			getDialogDataModel().putBoolean(ENABLE_DISPLAY_ERROR_BAR,
					mComputeCountRadio.isSelected());
			runSubDialog(new PopulationPyramidCatOptions(this));
		}
	}

	private JPanel setupCountsPanel()
	{
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_POPU_PYRAMID_COUNT_PANEL_TITLE")));

		GridBagConstraints gbc = new GridBagConstraints();
		int topInset = DialogUtil.getGroupBoxInnerMargin();

		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1;
		gbc.weighty = 0;
		Insets pad = DialogUtil.getStandardControlInsets();
		// Both radios span the two grid columns, and the label, arrow and single-row list sit
		// below them.
		DialogUtil.addUsingGBL(panel, mComputeCountRadio, gbc, 0, 0, 2, 1, anchor, pad);
		DialogUtil.addUsingGBL(panel, mGetCountRadio, gbc, 0, 1, 2, 1, anchor, pad);
		JLabel label = DialogUtil.createLabel(this, "IDS_VARIABLE");
		label.setLabelFor(mTargetVarCountList);
		DialogUtil.addUsingGBL(panel, label, gbc, 1, 2, 1, 1, anchor,
				new Insets(0, topInset, 0, 0));

		gbc.weightx = 0;
		gbc.weighty = 0;
		// The arrow spans grid rows 2 and 3 and is anchored at PAGE_END, which lines it up with
		// the list rather than its label.
		DialogUtil.addUsingGBL(panel, mArrowButtonForVarCountList, gbc, 0,
				2, 1, 2, GridBagConstraints.PAGE_END, new Insets(0, mGap * 2,
						topInset, 0));
		JScrollPane scroller = new JScrollPane(mTargetVarCountList);
		scroller.setPreferredSize(mTargetVarCountList.getMinimumSize());
		// Scroll bars are turned off because the list holds at most one variable.
		scroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(panel, scroller, gbc, 1, 3, 1, 1, anchor,
				new Insets(0, topInset, topInset, topInset));

		return panel;
	}

	private JPanel setupDistributionOverPanel()
	{
		JPanel splitPanel = new JPanel(true);
		splitPanel.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int topInset = DialogUtil.getGroupBoxInnerMargin();

		JLabel xLabel = DialogUtil.createLabel(this,
				"IDS_POPU_PYRAMID_DISTRIBUTION_LIST_LABEL");
		xLabel.setLabelFor(mTargetDistributionList);
		DialogUtil.addUsingGBL(splitPanel, xLabel, gbc, 1, 0, 1, 1, anchor,
				new Insets(0, topInset, 0, 0));

		// The extra 5 pixels on top of twice the gap shift this arrow right compared with the
		// count-panel arrow.
		DialogUtil.addUsingGBL(splitPanel, mArrowButtonForDistributionList,
				gbc, 0, 0, 1, 2, GridBagConstraints.PAGE_END, new Insets(0, mGap * 2 + 5, 0, 0));

		JScrollPane scroller = new JScrollPane(mTargetDistributionList);
		scroller.setPreferredSize(mTargetDistributionList.getMinimumSize());
		scroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(splitPanel, scroller, gbc, 1, 1, 1, 1, anchor,
				new Insets(0, topInset, 0, 0));

		gbc.fill = GridBagConstraints.NONE;
		URL url = null;
		// The illustrative icon fills column 2 across both grid rows of this panel.
		url = this.getResImageURL("IDS_DIST_IMAGE");
		JLabel lab = new JLabel();
		lab.setIcon(new ImageIcon(url));
		gbc.weightx = 0;
		DialogUtil.addUsingGBL(splitPanel, lab, gbc, 2, 0, 1, 2, anchor, null);

		return splitPanel;
	}

	private JPanel setupSplitByPanel()
	{
		JPanel splitPanel = new JPanel(true);
		splitPanel.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int topInset = DialogUtil.getGroupBoxInnerMargin();

		JLabel xLabel = DialogUtil.createLabel(this, "IDS_POPU_PYRAMID_SPLIT_LIST_LABEL");
		xLabel.setLabelFor(mTargetSplitList);
		DialogUtil.addUsingGBL(splitPanel, xLabel, gbc, 1, 0, 1, 1, anchor,
				new Insets(0, topInset, 0, 0));

		// Uses the same layout as the distribution panel: arrow in column 0, label and list in
		// column 1 and icon in column 2.
		DialogUtil.addUsingGBL(splitPanel, mArrowButtonForSplitList, gbc,
				0, 0, 1, 2, GridBagConstraints.PAGE_END, new Insets(0, mGap * 2 + 5, 0, 0));

		JScrollPane scroller = new JScrollPane(mTargetSplitList);
		scroller.setPreferredSize(mTargetSplitList.getMinimumSize());
		scroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(splitPanel, scroller, gbc, 1, 1, 1, 1, anchor,
				new Insets(0, topInset, 0, 0));

		gbc.fill = GridBagConstraints.NONE;
		URL url = null;
		url = this.getResImageURL("IDS_SPLIT_IMAGE");
		JLabel lab = new JLabel();
		lab.setIcon(new ImageIcon(url));
		gbc.weightx = 0;
		DialogUtil.addUsingGBL(splitPanel, lab, gbc, 2, 0, 1, 2, anchor, null);

		return splitPanel;
	}

	private JPanel setupRowsPanel()
	{
		JPanel yPanel = new JPanel(true);
		yPanel.setLayout(new GridBagLayout());
		yPanel.setBorder(new TitledBorder(getResString("IDS_POPU_PYRAMID_PANELBY_TITLE")));

		GridBagConstraints gbc = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int topInset = DialogUtil.getGroupBoxInnerMargin();
		JLabel yLabel = DialogUtil.createLabel(this, "IDS_POPU_PYRAMID_ROW_LIST_LABEL");
		yLabel.setLabelFor(mTargetRowsList);
		DialogUtil.addUsingGBL(yPanel, yLabel, gbc, 1, 0, 1, 1, anchor,
				new Insets(0, topInset, 0, 0));

		DialogUtil.addUsingGBL(yPanel, mArrowButtonForRowsList, gbc, 0, 1,
				1, 1, GridBagConstraints.CENTER, new Insets(0, mGap * 2, 0, 0));

		JScrollPane yScroller = new JScrollPane(mTargetRowsList);
		int maxsize = DialogUtil.getComponentGroupGap();
		// The minimum list size is derived from the group gap. For example, a gap of 6 gives
		// 6*13+7 = 85 pixels wide and 6*5+5 = 35 pixels tall; the scroll pane uses this as its
		// preferred size.
		mTargetRowsList.setMinimumSize(new Dimension(maxsize * 13 + 7, maxsize * 5 + 5));
		yScroller.setPreferredSize(mTargetRowsList.getMinimumSize());

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(yPanel, yScroller, gbc, 1, 1, 1, 1, anchor,
				new Insets(0, topInset, 0, topInset));

		gbc.fill = GridBagConstraints.NONE;
		gbc.weighty = 0;
		// The nest check box sits below the list; onRowListDataEvent enables it once two or more
		// row variables are present.
		DialogUtil.addUsingGBL(yPanel, mNestRowCheck, gbc, 1, 2, 1, 1,
				anchor, new Insets(0, topInset, topInset, topInset));

		return yPanel;
	}

	private JPanel setupTemplatePanel()
	{
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_POPU_PYRAMID_TEMPLATE_PANEL_TITLE")));

		GridBagConstraints gbc = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int spaceInset = DialogUtil.getComponentGroupGap();
		int topInset = DialogUtil.getGroupBoxInnerMargin();

		gbc.fill = GridBagConstraints.NONE;
		Insets pad = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel, mUseChartCheck, gbc, 0, 0, 2, 1, anchor, pad);

		DialogUtil.addUsingGBL(panel, mFileButton, gbc, 0, 1, 1, 1, anchor,
				new Insets(topInset, topInset, topInset, 0));

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		// The path field takes the spare width next to the file button. Its top inset adds the
		// standard bottom padding so it lines up with the button.
		DialogUtil.addUsingGBL(panel, mFileNameLabel, gbc, 1, 1, 1, 1, anchor,
				new Insets(spaceInset + pad.bottom, spaceInset, topInset, topInset));

		return panel;
	}

	private void initVars()
	{
		mSrcVarList = new SrcVariableList();
		// Adds flag value 8 to the source list's existing context menu flags.
		mSrcVarList.setContextMenuFlags(mSrcVarList.getContextMenuFlags() | 8);
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setLoadFromPersistent(true);

		mTargetVarCountList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mTargetVarCountList.setIdentifier("TARGET_VAR_COUNT_LIST");
		mTargetVarCountList.addVarFilter(new SpssVarFilter(8,
				false));
		// This dialog listens to all four target list models, which is why intervalAdded and
		// intervalRemoved check the event source or the distribution list themselves.
		mTargetVarCountList.getModel().addListDataListener(this);

		mArrowButtonForVarCountList = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Each arrow is registered with the source list in the right direction and its own target
		// list in the left direction, so it moves variables between just those two lists.
		mArrowButtonForVarCountList.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mArrowButtonForVarCountList.registerVariableList(mTargetVarCountList,
				SpssArrowButton.ButtonOrientation.left);

		mTargetDistributionList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mTargetDistributionList.setIdentifier("TARGET_DITRIBUTION_LIST");
		mTargetDistributionList.getModel().addListDataListener(this);

		mArrowButtonForDistributionList = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mArrowButtonForDistributionList.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mArrowButtonForDistributionList.registerVariableList(mTargetDistributionList,
				SpssArrowButton.ButtonOrientation.left);

		mTargetSplitList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mTargetSplitList.setIdentifier("TARGET_SPLIT_LIST");
		mTargetSplitList.getModel().addListDataListener(this);

		mArrowButtonForSplitList = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mArrowButtonForSplitList.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mArrowButtonForSplitList.registerVariableList(mTargetSplitList,
				SpssArrowButton.ButtonOrientation.left);

		mTargetRowsList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mTargetRowsList.setIdentifier("TARGET_ROW_LIST");
		mTargetRowsList.getModel().addListDataListener(this);

		mArrowButtonForRowsList = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mArrowButtonForRowsList.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mArrowButtonForRowsList.registerVariableList(mTargetRowsList,
				SpssArrowButton.ButtonOrientation.left);

		mFileNameLabel = new FileTextField();
		mFileNameLabel.setBorder(BorderFactory.createEmptyBorder());

		ToggleButtonAction act = new ToggleButtonAction(this, COMPUTE_RADIO_KEY);
		mComputeCountRadio = new JRadioButton(act);
		mComputeCountRadio.addItemListener(this);

		ToggleButtonAction act1 = new ToggleButtonAction(this, GET_COUNT_RADIO_KEY);
		mGetCountRadio = new JRadioButton(act1);
		mGetCountRadio.addItemListener(this);

		ToggleButtonAction act2 = new ToggleButtonAction(this, USE_CHART_CHECK);
		// Grouping the two radios makes them mutually exclusive, so exactly one count mode is
		// active once setDefaults selects compute count.
		mButtonGroup = new SpssButtonGroup();
		mButtonGroup.add(mComputeCountRadio);
		mButtonGroup.add(mGetCountRadio);

		mUseChartCheck = new JCheckBox(act2);
		mUseChartCheck.addItemListener(this);

		// The file button opens the remote chooser rather than running the default toggle action.
		ToggleButtonAction act3 = new ToggleButtonAction(this, FILE_BUTTON_KEY)
		{
			public void actionPerformed(ActionEvent e)
			{
				openTemplateFile();
			}
		};
		mFileButton = new JButton(act3);

		ToggleButtonAction act4 = new ToggleButtonAction(this, "IDS_POPU_PYRAMID_NEST_VAR_CHECK");
		mNestRowCheck = new JCheckBox(act4);
		// mGap is assigned here so that it is ready before init calls the panel builders that use
		// it.
		mGap = DialogUtil.getComponentGroupGap();
		setDefaults();
	}

	private void setDefaults()
	{
		// Disables the options button until a distribution variable arrives; the list listeners
		// take over its enabling after that.
		DialogUtil.enableHTMLComponent(mCatOptionsButton, false);
		mSrcVarList.setSelectedIndex(0);
		// rowlist
		mNestRowCheck.setEnabled(false);
		mNestRowCheck.setSelected(false);
		// counts
		mComputeCountRadio.setSelected(true);
		mGetCountRadio.setSelected(false);
		mArrowButtonForVarCountList.setEnabled(false);
		mTargetVarCountList.setEnabled(false);
		mTargetVarCountList.setOpaque(false);

		mUseChartCheck.setSelected(false);
		mFileButton.setEnabled(false);
		mFileNameLabel.setOpaque(false);
		mFileNameLabel.setText("");
		// The path field is not editable, so its text comes only from the file chooser, saved
		// state or a reset to empty.
		mFileNameLabel.setEditable(false);
		mFileNameLabel.setCaretPosition(0);
	}

	/*
	 * Opens a file chooser for the chart template file.
	 */
	private void openTemplateFile()
	{
		RemoteFileChooser fileChooser = new GraphsRemoteFileChooser(this);
		// Only an approved selection changes the path; cancelling keeps the previous path and
		// leaves OK/Paste as it was.
		int res = fileChooser.showOpenDialog(this);
		if (res == JFileChooser.APPROVE_OPTION)
		{
			this.mFileNameLabel.setText(fileChooser.getSelectedFilePath());
			this.okPasteValue();
		}
	}

	private String generateSyntaxForTitle()
	{
		StringBuffer results = new StringBuffer();
		DialogDataModel dm = getDialogDataModel();
		// TITLE
		String title = "";
		String str = dm.getString("IDS_TITLE_LINE1_EDIT");
		String temp = dm.getString("IDS_TITLE_LINE2_EDIT");
		// Both title lines are quoted and joined with a space. For example, lines A and B give
		// "TITLE=" followed by the quoted A, a space and the quoted B. A lone second line gets no
		// leading space.
		if (str != null && str.length() > 0)
		{
			title = title + CharacterUtil.smartQuote(str) + " ";
		}
		if (temp != null && temp.length() > 0)
		{
			title = title + CharacterUtil.smartQuote(temp);
		}
		if (title.length() != 0)
		{
			results.append("\n   TITLE=" + title);
		}
		// SUBTITLE
		str = dm.getString("IDS_SUBTITLE_EDIT");
		if (str != null && str.length() > 0)
		{
			String subTitle = CharacterUtil.smartQuote(str);
			results.append("\n   SUBTITLE=" + subTitle);
		}
		// FOOTNOTE
		String foot = "";
		// Footnote lines follow the same joining as the title lines, and empty or missing lines
		// are skipped.
		str = dm.getString("IDS_FOOTNOTE_LINE1_EDIT");
		temp = dm.getString("IDS_FOOTNOTE_LINE2_EDIT");
		if (str != null && str.length() > 0)
		{
			foot = foot + CharacterUtil.smartQuote(str) + " ";
		}
		if (temp != null && temp.length() > 0)
		{
			foot = foot + CharacterUtil.smartQuote(temp);
		}
		if (foot.length() != 0)
		{
			results.append("\n   FOOTNOTE=" + foot);
		}
		return results.toString();
	}

	/**
	 * Set up the tab traversal policy for the dialog.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void setTabTraversalPolicy()
	{
		// Tab order runs from the source list to the radio group, then the arrows, the targets,
		// the check boxes and file button, the two option buttons, and finally the command
		// buttons.
		Vector focusOrder = new Vector();
		focusOrder.add(mSrcVarList);
		focusOrder.add(mButtonGroup);
		focusOrder.add(mArrowButtonForVarCountList);
		focusOrder.add(mArrowButtonForDistributionList);
		focusOrder.add(mArrowButtonForSplitList);
		focusOrder.add(mArrowButtonForRowsList);
		focusOrder.add(mTargetVarCountList);
		focusOrder.add(mTargetDistributionList);
		focusOrder.add(mTargetSplitList);
		focusOrder.add(mTargetRowsList);
		focusOrder.add(mNestRowCheck);
		focusOrder.add(mUseChartCheck);
		focusOrder.add(mFileButton);
		focusOrder.add(this.mTitleButton);
		focusOrder.add(this.mCatOptionsButton);
		for (Component c : mCmdButtonPanel.getComponents())
		{
			focusOrder.add(c);
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
	}

	private void onRowListDataEvent()
	{
		// Nesting needs at least two row variables. generateSyntax checks the same count again, so
		// ROWOP=NEST never appears with a single row variable.
		this.mNestRowCheck.setEnabled(mTargetRowsList.getModel().getSize() >= 2);
	}
}
