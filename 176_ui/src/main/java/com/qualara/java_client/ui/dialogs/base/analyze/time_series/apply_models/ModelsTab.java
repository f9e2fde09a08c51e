/*
 * Builds the Models tab of the time series Apply Models dialog. The tab holds a model file path
 * with a browse button, a choice between loading parameters from the file or re-estimating them
 * from the data, and a forecast end that is either the last case or a date typed into a one-row
 * table with one column per date variable. initPanel must run before anything else: it creates the
 * components, lays them out, applies defaults and sets the focus order. Values pass through the
 * parent ApplyModelsDlg's DialogDataModel. The button and field actions write keys into it,
 * validateTab checks the entries and stores the table there, aboutToShowTab reads the table back,
 * and generateSyntax and getForecastEndSyntax turn the state into command syntax.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.apply_models;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.DateFactory;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.text.JTextComponent;

/**
 * Every cast of mParent to ApplyModelsDlg assumes this tab is created only by that dialog. The
 * dialog supplies the date variables, the trends info, the data model and the sibling tabs.
 */
public class ModelsTab extends BaseProcedureTab {

	// Keys used by this tab
	public static final String MODEL_TAB_DATE_FIELDS = "modeltabFields";
	/**
	 * Data model key under which mDatesPanel saves the date labels. aboutToShowTab passes the same
	 * key to DateFactory.hasDateFormatChanged to decide whether the saved table can be reused.
	 */
	public static final String MODEL_TAB_DATE__LABELS = "modeltabLabels";
	static final String MIN_WIDTH_KEY = "IDS_MIN_WIDTH";

	// text field width for xml file
	public final int XML_FILE_TEXT_FIELD_SIZE = 25;

	// Data model key of the model file path
	public static final String XML_FILE_PATH = "IDS_TS_APPLY_MODEL_MODEL_TAB_SAVE_XML_FILE_PATH";

	/**
	 * mFilePathField is bound to XML_FILE_PATH through its TextFieldAction, which is the value
	 * generateSyntax reads.
	 */
	private JLabel mFileLabel;
	private FileTextField mFilePathField;
	private JButton mBrowseButton ;
	/**
	 * Both button groups below make their two radios mutually exclusive. Each selection change
	 * reaches RadioButtonListener as one deselect event and one select event.
	 */
	private JRadioButton mFirstToLastRadio;
	private JRadioButton mFirstToDateRadio;
	private SpssButtonGroup mForecastButtonGrp;
	/**
	 * The four estimation-period labels are enabled only while "reestimate from data" is selected.
	 */
	private JLabel mStartLabel;
	private JLabel mStartCaseLabel;
	private JLabel mEndLabel;
	private JLabel mEndCaseLabel;
	private JRadioButton mLoadFromFileRadio;
	private JRadioButton mReestimateFromDataRadio;
	private SpssButtonGroup mParamsButtonGrp;
	private JLabel mForecastLabel;
	/**
	 * Holds one row whose columns match the dialog's date variables, in the order returned by
	 * getDateVars. getForecastEndSyntax and the checks in validateTab index cells by that column
	 * order.
	 */
	private PlainTable mForecastPeriodTable;
	private JScrollPane mForecastPeriodScrollPane;
	/**
	 * Set to true at the end of initPanel so that the first validateTab call skips every check,
	 * then cleared by that call.
	 */
	private boolean mDialogIsInitializing;

	/**
	 * Saves the date field state into the data model whenever validateTab finishes its checks.
	 */
	private DateFactory.DatePanel mDatesPanel;
	/**
	 * Set by validateTable when a cell is rejected, and cleared by validateTab once it has turned
	 * that into a failed validation.
	 */
	private boolean mIsSetValueInvalid;

	/**
	 * Constructs the models tab for the Time Series Apply Models dialog
	 *
	 * @param parentDialog
	 * @param isModal
	 */
	public ModelsTab(BaseDialog parentDialog, boolean isModal) {
		super(parentDialog, isModal);
	}

	/**
	 * Builds the forecast end for the syntax. With "forecast through last case" it is "END". With
	 * no date variables it is the single cell's text. Otherwise, for each non-blank cell it
	 * appends the syntax keyword from getDateSyntaxList (looked up by that column's date variable
	 * key) followed by the value. For example, cells "2021" and "3" become the keyword for column
	 * 0, then 2021, then the keyword for column 1, then 3, all upper-cased.
	 */
	protected String getForecastEndSyntax() {
		String endDate = "";
		if (mFirstToDateRadio.isSelected()) {
			if (((ApplyModelsDlg)mParent).getTrendsInfo().getNDateVars() == 0) {
				endDate += mForecastPeriodTable.getModel().getValueAt(0, 0);
			}
			else {
				Pair[] dateVars = ((ApplyModelsDlg)mParent).getDateVars();
				Hashtable dateList = ((ApplyModelsDlg)mParent).getDateSyntaxList();
				for (int i = 0; i < mForecastPeriodTable.getColumnCount(); i++) {
					Object o = mForecastPeriodTable.getModel().getValueAt(0, i);
					if (o != null) {
						String value = o.toString();
						if (value.trim().length() > 0) {
							// A space is added before every pair after column 0, so the pairs stay
							// separated.
							if (i > 0)
								endDate += " ";
							endDate += (String)dateList.get(dateVars[i].getFirst());
							endDate += " ";
							endDate += value;
						}
					}
				}
			}
		}
		else
			endDate = "END";
		// Upper-casing also affects the keywords taken from the date syntax list, not only the
		// typed values.
		return endDate.toUpperCase();
	}

	@Override
	public void reset() {
		super.reset();
		// Runs after the base reset so this tab's controls go back to their initial values.
		setDefaults();
	}

	@Override
	protected void aboutToShowTab() {
		// Restores the forecast table that validateTab saved under
		// IDS_TS_APPLY_MODEL_FORECAST_TABLE_MODEL. Nothing changes when no table has been saved
		// yet.
		DialogDataModel dm = ((ApplyModelsDlg)mParent).getModel();
		if (dm != null) {
			@SuppressWarnings("unchecked")
			Vector<Vector>			tableVector = (Vector<Vector>)dm.getObject( "IDS_TS_APPLY_MODEL_FORECAST_TABLE_MODEL");

			if (tableVector != null) {
				// Check for date format change and alter labels if necessary
				if (!DateFactory.hasDateFormatChanged(dm, MODEL_TAB_DATE__LABELS,((ApplyModelsDlg)mParent).getSrcList())) {
					Pair[] dateVars = ((ApplyModelsDlg)(mParent)).getDateVars();
					// Column headers are rebuilt from each date variable's second element, the
					// same labels initVars used, so setDataVector keeps the headers.
					Vector columns = new Vector(dateVars.length);
					for (int i=0; i < dateVars.length; i++) {
						columns.add(i, dateVars[i].getSecond());
					}
					((DefaultTableModel)mForecastPeriodTable.getModel()).setDataVector(tableVector, columns);
				}
				else {
					mFirstToLastRadio.setSelected(true);
				}
			}
		}
	}
	/**
	 * Does various initializations for the Model panel.
	 */
	@Override
	protected void initPanel() {
		// The order matters. initVars creates the components that setupPanel lays out, and
		// setDefaults and setFocusTraversalPolicy then work on those same components.
		super.initPanel();
		initVars();
		setupPanel();
		setDefaults();
		setFocusTraversalPolicy();
		mDialogIsInitializing = true;
	}

	@Override
	public String getDialogHelpID() {
		return "idh_idd_tab_apply_models"; //$NON-NLS-1$
	}

	/**
	 * Generates Apply Models syntax
	 *
	 * @param modelStatement - The StringBuffer where the syntax
	 * will be appended.
	 *
	 * @param dm - Data model from the dialog.
	 */
	protected void generateSyntax(StringBuffer modelStatement, DialogDataModel dm) {

		// Appends the MODEL subcommand. The file path comes from the data model, not from the text
		// field, so it reflects what the field's action last stored.
		modelStatement.append("\n   /MODEL FILE=");

		String xmlFilePath = dm.getString(XML_FILE_PATH);
		modelStatement.append(CharacterUtil.smartQuote(xmlFilePath));

		// OUTFILE and OUTPMML are written only when re-estimation is selected, and each only when
		// its export path from another tab is non-empty. With an empty PMML path, only OUTFILE
		// follows the model file.
		Boolean reestimate = ( Boolean ) dm.getBoolean("IDS_TIME_SERIES_APPLY_MODELS_MODELS_TAB_REESTIMATE_RADIO");

		// Key values
		String xmlOut = dm.getSafeString("EXPORT_XML_FILE_PATH");
		String pmmmlOut = dm.getSafeString("EXPORT_PMMML_FILE_PATH");

		if (reestimate != null && reestimate.booleanValue()) {
			if (xmlOut.length() != 0)
				modelStatement.append("\n      OUTFILE=").append(CharacterUtil.smartQuote(xmlOut));

			if (pmmmlOut.length() != 0)
				modelStatement.append("\n      OUTPMML=").append(CharacterUtil.smartQuote(pmmmlOut));
		}
	}

	/**
	 * Selecting the radios here also fires RadioButtonListener. Selecting "last case" disables the
	 * forecast table, and selecting "load from file" updates the other tabs.
	 */
	private void setDefaults() {
		mFilePathField.setText("");

		mLoadFromFileRadio.setSelected(true);
		mReestimateFromDataRadio.setSelected(false);

		//	Disable estimation and create time components
		mStartLabel.setEnabled(false);
		mStartCaseLabel.setEnabled(false);
		mEndLabel.setEnabled(false);
		mEndCaseLabel.setEnabled(false);

		// Default forecast values
		mFirstToLastRadio.setSelected(true);
		mFirstToDateRadio.setSelected(false);

		// Blanks every cell of row 0 so no earlier date survives a reset.
		for (int i = 0; i < mForecastPeriodTable.getModel().getColumnCount(); i++)
			mForecastPeriodTable.getModel().setValueAt("", 0, i);

		// Moves the selection to the first cell so keyboard entry starts there.
		mForecastPeriodTable.changeSelection(0, 0, false, false);
	}

	/**
	 * Initializes dialog components required for the models file group panel,
	 * including group borders, labels, buttons, radio-controls and text fields.
	 */
	private void initVars() {
		// Add panel for handling date formatting
		mDatesPanel = DateFactory.getPanel( ((ApplyModelsDlg)mParent).getSrcList() );

		// Properties for the XML File group
		mFilePathField = new FileTextField();
		mFilePathField.setColumns(XML_FILE_TEXT_FIELD_SIZE);
		// The action copies the typed path into the data model under XML_FILE_PATH.
		mFilePathField.setAction(new TextFieldAction(mParent, XML_FILE_PATH) );

		mFileLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_APPLY_MODELS_MODELS_FILE_LABEL");
		mFileLabel.setLabelFor(mFilePathField);

		mBrowseButton = DialogUtil.createButton(mParent, "IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_BROWSE_BUTTON", new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				openFileDialog();
			}
		});

		// A single listener instance serves all four radios and tells them apart by event source.
		RadioButtonListener rbListener = new RadioButtonListener();

		// Each ToggleButtonAction takes a resource key. generateSyntax later reads the reestimate
		// radio's state from the data model under its key.
		ToggleButtonAction loadFromFileAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_APPLY_MODELS_MODELS_TAB_LOAD_FROM_FILE_RADIO");
		mLoadFromFileRadio = new JRadioButton(loadFromFileAction);
		mLoadFromFileRadio.addItemListener(rbListener);

		ToggleButtonAction reestimateFromDataAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_APPLY_MODELS_MODELS_TAB_REESTIMATE_RADIO");
		mReestimateFromDataRadio = new JRadioButton(reestimateFromDataAction);
		mReestimateFromDataRadio.addItemListener(rbListener);

		mParamsButtonGrp = new SpssButtonGroup();
		mParamsButtonGrp.add(mLoadFromFileRadio);
		mParamsButtonGrp.add(mReestimateFromDataRadio);

		// Properties for the forecast group
		ToggleButtonAction firstToLastAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_FORECAST_THROUGH_LAST_CASE_RADIO_BUTTON");
		mFirstToLastRadio	= new JRadioButton(firstToLastAction);

		mFirstToLastRadio.addItemListener(rbListener);

		ToggleButtonAction firstToDateAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_FORECAST_THROUGH_SPECIFIED_DATE_RADIO_BUTTON");
		mFirstToDateRadio = new JRadioButton(firstToDateAction);
		mFirstToDateRadio.addItemListener(rbListener);

		mForecastButtonGrp = new SpssButtonGroup();
		mForecastButtonGrp.add(mFirstToLastRadio);
		mForecastButtonGrp.add(mFirstToDateRadio);

		// Labels
		mStartLabel = new JLabel( getResString( "IDS_TIME_SERIES_CREATE_MODELS_VARS_ESTIMATION_START_DEFAULT_LABEL"));
		mStartCaseLabel = new JLabel ( getResString("IDS_TIME_SERIES_START_LABEL"));
		mEndLabel = new JLabel( getResString( "IDS_TIME_SERIES_CREATE_MODELS_VARS_ESTIMATION_END_DEFAULT_LABEL"));
		mEndCaseLabel = new JLabel( getResString("IDS_TIME_SERIES_END_LABEL"));

		// One column per date variable, named by the variable's second element. The data array
		// gives the model exactly one row of null cells until setDefaults fills them.
		Pair[] dateVars = ((ApplyModelsDlg)(mParent)).getDateVars();
		String[][] modelData = new String [1][dateVars.length];
		String[] modelCols = new String[dateVars.length];

		for (int i=0; i < dateVars.length; i++) {
			modelCols[i] = (String)dateVars[i].getSecond();
		}

		DefaultTableModel tableModel = new DefaultTableModel(modelData, modelCols);

		// Selecting all text when editing starts makes typing into a cell replace the old value
		// instead of adding to it.
		mForecastPeriodTable = new PlainTable(tableModel) {
			@Override
			public boolean editCellAt(int row, int column, EventObject e) {
				boolean result = super.editCellAt(row, column, e);
				final Component editor = getEditorComponent();
				if (editor != null && (editor instanceof JTextComponent)) {
					((JTextComponent) editor).selectAll();
				}
				return result;
			}
		};

		// Commit pending cell edits when the table loses focus
		mForecastPeriodTable.putClientProperty( "terminateEditOnFocusLost", Boolean.TRUE);

		// Row selection is off, so changeSelection picks out a single cell rather than the whole
		// row.
		mForecastPeriodTable.setRowSelectionAllowed(false);
		mForecastPeriodTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);

		JTableHeader header = mForecastPeriodTable.getTableHeader();
		header.setReorderingAllowed(false);
		header.setDefaultRenderer(new HeaderRenderer());

		// Every cell uses DateCellRenderer, which greys the values while "last case" is selected.
		mForecastPeriodTable.setDefaultRenderer(Object.class, new DateCellRenderer());
		mForecastPeriodScrollPane = new JScrollPane(mForecastPeriodTable,
				JScrollPane.VERTICAL_SCROLLBAR_NEVER,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER
				);

		// Only the height is forced to 50. The width comes from getSize, which is zero until the
		// pane has been laid out.
		Dimension size = mForecastPeriodScrollPane.getSize();
		size.height = 50;
		mForecastPeriodScrollPane.setPreferredSize(size);

		// Forecast date label
		mForecastLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_FORECAST_DATE_LABEL");
		// Linking the label to the table lets the label's mnemonic move focus to the table.
		mForecastLabel.setLabelFor(mForecastPeriodTable);
	}

	/**
	 * Creates the section panels and adds them to this tab.
	 * The tab and its section panels use GridBagLayout.
	 */
	private void setupPanel() {

		setLayout(new GridBagLayout());

		GridBagConstraints 	gbc		= new GridBagConstraints();
		int		offset = 30;


        // The standard insets are cloned because std is changed below. Without the copy, those
        // changes would alter the shared standard insets used by other dialogs.
        Insets std = (Insets) DialogUtil.getStandardControlInsets().clone();
        Insets dlg = (Insets) DialogUtil.getStandardDialogInsets().clone();
        // inset starts at the 30-pixel indent used for nested controls and is reset before each
        // use below.
        Insets inset = new Insets( std.top, offset, std.bottom, std.right );
		int topGap = DialogUtil.getComponentGroupGap();

		// One GridBagConstraints object is reused for every add. Each section sets weightx,
		// weighty and fill again before it adds components.
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// Construct each section of the dialog.
		// The two sections of the models panels
		JPanel xmlFilePanel = new JPanel(new GridBagLayout(),true);
		JPanel estimationPanel = new JPanel(new GridBagLayout(),true);
		estimationPanel.setBorder(BorderFactory.createTitledBorder(this.getResString("IDS_TIME_SERIES_APPLY_MODELS_MODELS_TAB_PARAMS_GROUP_BOX")));

		JPanel modelsPeriodPanel = new JPanel(new GridBagLayout(),true);
		modelsPeriodPanel.setBorder(BorderFactory.createTitledBorder(this.getResString("IDS_TIME_SERIES_ESTIMATION_GROUP_BOX")));

		JPanel forecastPeriodPanel = new JPanel(new GridBagLayout(),true);
		forecastPeriodPanel.setBorder(BorderFactory.createTitledBorder(this.getResString("IDS_TIME_SERIES_FORECAST_GROUP_BOX")));

    	// XML File portion of the panel
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(xmlFilePanel, mFileLabel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(3, 2, 0, 0));

		gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(xmlFilePanel, mFilePathField, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, std );

		gbc.weightx = 0.0;
		// A top inset of -3 lifts the browse button in line with the text field. std keeps this
		// top value for every later add that uses it.
		std.set(-3,std.left,std.bottom,std.right);
        DialogUtil.addUsingGBL(xmlFilePanel, mBrowseButton, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, std );

		// Estimation Period
		// Adds the Reestimate From Data section to the estimation panel

		gbc.weighty = 0.0;

        int anchorAction = GridBagConstraints.FIRST_LINE_START;

        gbc.weightx = 0.0;
		gbc.insets.left += 10;
		DialogUtil.addUsingGBL( modelsPeriodPanel, mStartCaseLabel, gbc, 0, 0, 1, 1, anchorAction, std );

		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL( modelsPeriodPanel, mStartLabel, gbc, 1, 0, 1, 1, anchorAction, std );

		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL( modelsPeriodPanel, mEndCaseLabel, gbc, 0, 1, 1, 1, anchorAction, std );

		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL( modelsPeriodPanel, mEndLabel, gbc, 1, 1, 1, 1, anchorAction, std );

		// "Parameters" group box

		// "Load from File" radio button
		DialogUtil.addUsingGBL(estimationPanel, mLoadFromFileRadio, gbc, 0, 0, 1, 1, anchorAction, std );

		// "Reestimate from data" radio button
		DialogUtil.addUsingGBL( estimationPanel, mReestimateFromDataRadio, gbc, 0, 1, 1, 1, anchorAction, std);

		// "Estimation Period" group box
		gbc.weightx = 1.0;
		// The estimation-period sub-panel is nested inside the parameters group, indented by
		// offset, with the group box inner margin at the bottom and right.
		inset.set( std.top, offset, DialogUtil.getGroupBoxInnerMargin() , DialogUtil.getGroupBoxInnerMargin() );
		DialogUtil.addUsingGBL( estimationPanel, modelsPeriodPanel, gbc, 0, 2, 1, 1, anchorAction, inset );

		// *************************************************************************************************
		// Forecast Period
		// Adds the Forecast through: section to the Forecast Group Box
		// *************************************************************************************************

		// Forecast through the last case radio button
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;

		DialogUtil.addUsingGBL( forecastPeriodPanel, mFirstToLastRadio, gbc, 0, 0, 1, 1, anchorAction, std );

		// "Forecast to specified date and time" radio button

		DialogUtil.addUsingGBL( forecastPeriodPanel, mFirstToDateRadio, gbc, 0, 1, 1, 1, anchorAction, std );

		// "Forecast date" label
		inset.set( std.top, offset, std.bottom, std.right);

		// The forecast date label is indented by offset so it sits beneath the "specified date"
		// radio it belongs to.
		DialogUtil.addUsingGBL( forecastPeriodPanel, mForecastLabel, gbc, 0, 2, 0, 1, anchorAction, inset);

		// Forecast Period Panel
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		inset.set( std.top, offset, DialogUtil.getGroupBoxInnerMargin() , DialogUtil.getGroupBoxInnerMargin() );

		DialogUtil.addUsingGBL( forecastPeriodPanel, mForecastPeriodScrollPane, gbc, 0, 3, 1, 1, anchorAction, inset );

		// Add extra height to the forecast panel
		Dimension dim = forecastPeriodPanel.getPreferredSize();
		// The forecast group is made 30 pixels taller than its computed preferred size.
		dim.setSize(dim.getWidth(), dim.getHeight() + 30.0 );
		forecastPeriodPanel.setPreferredSize(dim);

		// *************************************************************************************************
		// Add sub-panels back into main panel.
		// *************************************************************************************************
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// The three groups are stacked in rows 0 to 2. Only the forecast group in row 2 gets
		// vertical weight and the dialog's bottom inset, so it absorbs extra height.
		inset.set(dlg.top + 2, dlg.left, 0, dlg.right);
        DialogUtil.addUsingGBL(this, xmlFilePanel, gbc, 0, 0, 1, 1, anchorAction, inset );

		inset.set(topGap, dlg.left, 0, dlg.right );
		DialogUtil.addUsingGBL(this, estimationPanel, gbc, 0, 1, 1, 1, anchorAction, inset );

		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		inset.set(topGap, dlg.left, dlg.bottom, dlg.right);
		DialogUtil.addUsingGBL( this, forecastPeriodPanel, gbc, 0, 2, 1, 1, anchorAction, inset);

	}

	/**
	 * This method is called by initPanel, it establishes all
	 * of the required focus orders. The basic rule of thumb is that the components
	 * must be added in display order.
	 */
	private void setFocusTraversalPolicy() {
		// Tab order follows display order. Each button group is added as one entry rather than as
		// its separate radios.
		mComponentOrder.add(mFilePathField);
		mComponentOrder.add(mBrowseButton);
		mComponentOrder.add(mParamsButtonGrp);
		mComponentOrder.add(mForecastButtonGrp);
		mComponentOrder.add(mForecastPeriodTable);
	}

	@Override
	protected boolean validateTab()
	{
		// The first call after initPanel returns true without checking anything.
		if (mDialogIsInitializing) {
			mDialogIsInitializing = false;
			return true;
		}

		// If they are editing a cell and have decided to tab off, we want to
		// get out of the editing state so the table text field appears defocus
		if ( mForecastPeriodTable.isEditing() ) {
			// Stopping the edit commits the typed text to the model. Without this, the checks
			// below would read the cell's previous value.
			mForecastPeriodTable.getCellEditor().stopCellEditing();
		}
		boolean ok = super.validateTab();

		// Check for existence of file
		if ((mFilePathField.getText().trim().length() > 0) &&
				(FileValidator.evaluateOpenFile( mParent, mFilePathField.getText(), false, true) == 5)) {
			String msg = String.format(
					mParent.getResString("ERR_TIME_SERIES_APPLY_MODELS_MODELS_TAB_BAD_FILE_ERROR"),
					mFilePathField.getText() );

			// The path is put into the message, and the field is then focused with its text
			// selected so the user can correct it.
			SpssAlertOptionPane.showInformationMessageDialog( mParent, msg, VersionInfo.getAppVersionString());
			mFilePathField.requestFocus();
			mFilePathField.selectAll();
			return false;
		}

		// For "forecast to specified date", validate the values in the table
		// have values that are acceptable
		if (ok && mFirstToDateRadio.isSelected()) {
			validateTable();
			if ( mIsSetValueInvalid ) {
				mIsSetValueInvalid = false;
				return false;
			}
		}

		// For "forecast to specified date", validate we have values
		if (ok && mFirstToDateRadio.isSelected()) {
			int editCell = -1;

			if ( mForecastPeriodTable.getColumnCount() == 1) {
				Object o = mForecastPeriodTable.getModel().getValueAt(0, 0);
				if ((o == null) || (o.toString().trim().length() == 0)) {
					SpssAlertOptionPane.showWarningMessageDialog( this, getResString("ERR_TIME_SERIES_ENTER_A_VALUE_MSG"), VersionInfo.getAppVersionString());
					editCell = 0;
				}
			}
			else {
				Object o = mForecastPeriodTable.getModel().getValueAt(0, 0);
				if ((o == null) || (o.toString().trim().length() == 0)) {
					SpssAlertOptionPane.showWarningMessageDialog( this, getResString("ERR_TIME_SERIES_ENTER_A_VALUE_MSG"), VersionInfo.getAppVersionString());
					editCell = 0;
				}
				else {
					for (int i = 0; i < mForecastPeriodTable.getColumnCount() - 1; i++) {

						Object o1 = mForecastPeriodTable.getModel().getValueAt(0, i);
						Object o2 = mForecastPeriodTable.getModel().getValueAt(0, i+1);
						if ( ((o1 == null) && (o2 != null)) ||
								((o1 != null) && (o1.toString().trim().length() == 0)) && (o2.toString().trim().length() != 0)) {
							SpssAlertOptionPane.showWarningMessageDialog( this, getResString("ERR_TIME_SERIES_ENTER_A_VALUE_MSG"), VersionInfo.getAppVersionString());
							editCell = i;
							break;
						}
					}
				}

				// Runs only when the presence checks passed and there are exactly three date
				// variables whose second and third types report values 3 and 4. The third value
				// must then fall in 3*first-2 to 3*first. For example, a first value of 2 allows 4
				// to 6, so 7 is rejected and column 2 is selected.
				if (editCell == -1) { // special check for months and/or quarters
					ITrendsInfo trendInfo = ((ApplyModelsDlg)mParent).getTrendsInfo();
					if (trendInfo.getNDateVars() == 3 &&
							trendInfo.getDateVarType(1).value() == 3 &&
							trendInfo.getDateVarType(2).value() == 4) {

						Object obj1 = mForecastPeriodTable.getModel().getValueAt(0, 1);
						Object obj2 = mForecastPeriodTable.getModel().getValueAt(0, 2);
						if ((obj1 != null) && (obj2 != null) && (obj1.toString().trim().length() != 0) && (obj2.toString().trim().length() != 0)) {
							// Both cells have passed validateTable first, which rejects a cell
							// that does not parse, so both values parse as integers here.
							int idx1 = Integer.parseInt(obj1.toString());
							int idx2 = Integer.parseInt(obj2.toString());
							if (idx2 < 3*(idx1) - 2 ||
									idx2 > 3*(idx1)) {
								SpssAlertOptionPane.showWarningMessageDialog( this, getResString("ERR_TIME_SERIES_CREATE_MODELS_OPTIONS_MONTHS_QUARTER_MUST_BE_CONSISTENT_MSG"), VersionInfo.getAppVersionString());
								editCell = 2;
							}
						}
					}
				}
			}

			// When an entry is rejected, return focus to the table and
			// select the offending cell.

			if (editCell > -1) {
				// The index is copied into a final variable so the deferred Runnable can use it.
				final int c = editCell;

				mForecastPeriodTable.requestFocus();
				final PlainTable tab = mForecastPeriodTable;
				// Focus is requested now and again in a later event, so the offending cell ends up
				// selected and focused after the current event has finished.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						tab.requestFocus();
						tab.changeSelection (0, c, false, false);
					}
				} );

				return false;
			}
		}

		// Save the state of the table and the date field flags;
		// covers both the firstToLast and the firstToDate options
		if ((mForecastPeriodTable.getModel() != null)){
			@SuppressWarnings("unchecked")
			Vector<Vector> tableData = ((DefaultTableModel)mForecastPeriodTable.getModel()).getDataVector();
			((ApplyModelsDlg)mParent).getModel().putObject( "IDS_TS_APPLY_MODEL_FORECAST_TABLE_MODEL", tableData);

			// Save the date field flags
			mDatesPanel.saveState( ((ApplyModelsDlg)mParent).getModel(), MODEL_TAB_DATE_FIELDS, MODEL_TAB_DATE__LABELS, ((ApplyModelsDlg)(mParent)).getSrcList());
		}
		// Returns the base result. Every failure found by this tab has already returned false
		// above.
		return ok;
	}

	//***********************************************************************************
	// Private Utility Methods
	//***********************************************************************************
	private void openFileDialog(){
		// The chooser opens in the remembered data files directory and browses the server's file
		// system when the data proxy reports a remote connection.
		RemoteFileChooser dlg = new RemoteFileChooser (
				RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Generic,
				FileLocationsUtil.getDataFilesDirectoryPath(),
				DataServerProxy.getDataProxy().isRemoteConnection());

		dlg.setDialogTitle( getResString( "IDS_TIME_SERIES_CREATE_MODELS_OPEN_FILE_DIALOG_TITLE" ));

		RefFileFilter fileFilter = new RefFileFilter( getResString("IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_FILE_DIALOG_FILTER"),
				getResString("IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_FILE_DIALOG_EXTENSION") );

		// The resource-defined filter is selected first, and the accept-all filter stays
		// available.
		dlg.addChoosableFileFilter(fileFilter);
		dlg.setAcceptAllFileFilterUsed(true);
		dlg.setFileFilter(fileFilter, true);

		if (dlg.showOpenDialog(mParent) == JFileChooser.APPROVE_OPTION) {
			// Only an approved choice updates the remembered directory and the path field.
			// Cancelling leaves both as they were.
			FileLocationsUtil.setDataFilesDirectoryPath(dlg.getCurrentDirectory().getAbsolutePath());
			mFilePathField.setText(dlg.getSelectedFilePath());
		}

	}

	/**
	 * Ensure that a filename has the .xml extension
	 * @param filename
	 * @return the filename with the .xml extension
	 */
	private String appendXMLExt(String filename){
		try {
			int dotPos = filename.lastIndexOf(".");
			String ext = "";
			if (dotPos > 0) {
				ext = filename.substring(dotPos, filename.length());
			}
			if ((ext.length() > 0) && !ext.equalsIgnoreCase("xml") || (dotPos == -1)) {
				if (dotPos > 0) {
					filename = filename.substring(0, dotPos);
				}
				filename += ".xml";
			}
		}
		catch (Exception exc){
			exc.printStackTrace();
		}

		return filename;
	}

	/**
	 * Renderer for the forecast date table cells
	 */
	class DateCellRenderer extends DefaultTableCellRenderer {

		/**
		 * Border taken from the look and feel, drawn around the cell that has focus.
		 */
		Border mHighLightBorder;

		public DateCellRenderer() {
			super();
			mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");
		}

		public Component getTableCellRendererComponent(JTable table, Object value,boolean isSelected, boolean hasFocus,int row, int column) {
			Component component = null;
			// Without a table there is no state to render from, so the unconfigured renderer is
			// returned.
			if ( null == table ) {
				return this;
			}

			// Non-empty strings are prepared for bidirectional display when
			// ComponentState.isBtdRtlOrLtr reports that mode. Other values are passed on
			// unchanged.
			if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0) {
				component= super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)value),isSelected, hasFocus, row, column);
			}
			else
				component = super.getTableCellRendererComponent(table, value,isSelected, hasFocus, row, column);

			// The grey or black colour follows the forecast radio, which is why
			// RadioButtonListener repaints the table after every change.
			if (mFirstToLastRadio.isSelected()) {
				component.setForeground(Color.gray);
			}
			else {
				component.setForeground(Color.black);
			}

			if ( component.hasFocus() && ( component instanceof JLabel ) ) {
				((JLabel)component).setBorder( mHighLightBorder );
			}

			// The background is reset to the table's background for unselected cells, so a reused
			// renderer component does not keep a selection colour.
			if ( isSelected ) {
				if ( component.hasFocus() ) {
					component.setBackground( table.getSelectionBackground() );
				}
			}
			else {
				component.setBackground( table.getBackground() );
			}

			// Because we don't directly pass the value object to the
			// super.getTableCellRendererComponent call in the case of
			// BTD, thus the parent class never has access to the object
			// that would enable it to identify the class, so we tell it
			// here.
			if (component instanceof JLabel) {
				((JLabel) component).setHorizontalAlignment(SwingConstants.RIGHT);
			}

			return component;
		}
	}

	class HeaderRenderer extends DefaultTableCellRenderer {

		public HeaderRenderer() {
			super();
		}

		/**
		 * Header cells follow the same colour and bidi rules as the body cells, so the column
		 * names grey out together with the values.
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,int row, int column) {
			Component component = null;
			if (null == table) {
				return this;
			}

			if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0) {
				component= super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)value),isSelected, hasFocus, row, column);
			}
			else
				component = super.getTableCellRendererComponent(table, value,isSelected, hasFocus, row, column);

			if (mFirstToLastRadio.isSelected()) {
				component.setForeground(Color.gray);
			}
			else {
				component.setForeground(Color.black);
			}

			// DefaultTableCellRenderer is a JLabel, so the casts below always hold. The header's
			// background and border replace the plain cell look.
			component.setBackground(table.getTableHeader().getBackground());

			Border headerBorder = UIManager.getBorder("TableHeader.cellBorder");
			((JLabel)component).setBorder(headerBorder);
			((JLabel)component).setHorizontalAlignment (SwingConstants.CENTER);

			return component;
		}

	}

	/**
	 * Handles selection changes of the four radio buttons: enables the forecast
	 * table, the estimation period labels and the components of the other tabs.
	 */
	class RadioButtonListener implements ItemListener {
		/**
		 * Each item event comes from one of the four radios. The table, labels and other tabs are
		 * updated from that radio's new state.
		 */
		public void itemStateChanged(ItemEvent e)
		{
			Object source = e.getSource();

			if ( source instanceof JRadioButton) {
				boolean selected = ((JRadioButton)source).isSelected();


				// "Last case" and "specified date" set the table to opposite states. Whichever
				// event of the pair arrives, the table ends up enabled only while "specified date"
				// is selected.
				if (source == mFirstToLastRadio) {
					mForecastPeriodTable.setEnabled(!selected);
					mForecastPeriodTable.setOpaque(!selected);
				}
				else if (source == mFirstToDateRadio) {
					mForecastPeriodTable.setEnabled(selected);
					mForecastPeriodTable.setOpaque(selected);
				}
				else if (source == mLoadFromFileRadio) {
					// The other tabs' controls are enabled from isLoadFromFile rather than from
					// this event, so both events of a selection change lead to the same result.
					if (((ApplyModelsDlg)mParent).getPlotsTab() != null)
						((ApplyModelsDlg)mParent).getPlotsTab().setComponentEnableState(mLoadFromFileRadio.isSelected() );

					if (((ApplyModelsDlg)mParent).getSaveTab() != null)
						((ApplyModelsDlg)mParent).getStatisticsTab().setComponentsEnableState(mLoadFromFileRadio.isSelected());

					if (((ApplyModelsDlg)mParent).getSaveTab() != null)
						((ApplyModelsDlg)mParent).getSaveTab().setComponentsEnableState(mLoadFromFileRadio.isSelected());

					// The estimation-period labels are enabled only while "reestimate" is
					// selected. Both this branch and the next reach that same state.
					mStartLabel.setEnabled(!selected);
					mStartCaseLabel.setEnabled(!selected);
					mEndLabel.setEnabled(!selected);
					mEndCaseLabel.setEnabled(!selected);
				}
				else if (source == mReestimateFromDataRadio) {
					if (((ApplyModelsDlg)mParent).getPlotsTab() != null)
						((ApplyModelsDlg)mParent).getPlotsTab().setComponentEnableState(mLoadFromFileRadio.isSelected() );

					if (((ApplyModelsDlg)mParent).getSaveTab() != null)
						((ApplyModelsDlg)mParent).getStatisticsTab().setComponentsEnableState(mLoadFromFileRadio.isSelected());

					if (((ApplyModelsDlg)mParent).getSaveTab() != null)
						((ApplyModelsDlg)mParent).getSaveTab().setComponentsEnableState(mLoadFromFileRadio.isSelected());

					mStartLabel.setEnabled(selected);
					mStartCaseLabel.setEnabled(selected);
					mEndLabel.setEnabled(selected);
					mEndCaseLabel.setEnabled(selected);
				}
			}

			// Repainting both table and header makes the renderers pick up the new grey or black
			// colour.
			mForecastPeriodTable.repaint();
			mForecastPeriodTable.getTableHeader().repaint();
		}
	}

	//***********************************************************************************
	// Public Utility Methods
	//***********************************************************************************
	protected String getSaveFile() {
		// Returns the current text of the path field, passed through smartQuote, for use in
		// syntax.
		return CharacterUtil.smartQuote(mFilePathField.getText());
	}

	protected void setForecastEndValue(String value) {
		// An empty value puts the default "forecast end" resource text back on the end label.
		if ( value.length() > 0) {
			// The end value is prepared for bidirectional display when
			// ComponentState.isBtdRtlOrLtr reports that mode, as the renderers do.
			if (ComponentState.isBtdRtlOrLtr() ) {
				mEndLabel.setText( ComponentState.prepareStringForBidiRendering(value));
			}
			else {
				mEndLabel.setText(value);
			}
		}
		else {
			mEndLabel.setText( getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_FORECAST_END_DEFAULT_LABEL"));
		}
	}

	protected FileTextField getFilePath() {
		return mFilePathField;
	}

	public boolean isLoadFromFile() {
		return mLoadFromFileRadio.isSelected();
	}

	protected boolean isReestimate() {
		return mReestimateFromDataRadio.isSelected();
	}

	/**
	 * Validates the table entries. Each entry has to be an integer; for date
	 * variables it also has to lie within the range allowed for the type of
	 * date (year, month, week, etc). For the first invalid entry a warning is
	 * shown, the cell is selected and mIsSetValueInvalid is set.
	 */
	private void validateTable() {
		// Rows and columns are read through the table. Only String cells are checked, and blank
		// cells are skipped.
		ITrendsInfo trendsInfo = ((ApplyModelsDlg)mParent).getTrendsInfo();
		for (int row = 0; row < mForecastPeriodTable.getRowCount(); row++) {
			for (int col = 0; col < mForecastPeriodTable.getColumnCount(); col++) {
				Object obj = mForecastPeriodTable.getValueAt(row, col);
				if (obj instanceof String) {
					boolean lostFocus = false;
					if (obj.toString().trim().length() > 0) {
						try {
							// Text that does not parse as an integer goes to the
							// NumberFormatException handler below, which warns and marks the cell.
							Integer intObj = new Integer(obj.toString());
							if (trendsInfo.getNDateVars() > 0) {

								// The allowed range depends on the column's date type. A minimum
								// of 0 allows 0 to periodicity-1, for example 0 to 23 for a
								// periodicity of 24. A minimum of 1 with a periodicity other than
								// 1 allows 1 to periodicity, for example 1 to 12. For any other
								// minimum, only the lower bound is checked.
								Integer minVal = ((ApplyModelsDlg)mParent).getPeriodMinVal(trendsInfo.getDateVarType(col));
								Integer periodicity = trendsInfo.getDateVarPeriodicity(col);

								if (periodicity.intValue() > 0) {
									if ((minVal.intValue()==0) ? ((intObj.intValue() < minVal.intValue()) || (intObj.intValue() >= periodicity.intValue())) : (intObj.intValue() < minVal.intValue()) ||
											((minVal.intValue() == 1) && (periodicity.intValue() != 1) && ((intObj.intValue() < minVal.intValue()) || (intObj.intValue() > periodicity.intValue())))) {
										SpssAlertOptionPane.showWarningMessageDialog( this,
												String.format(getResString("ERR_TIME_SERIES_ENTER_VALUE_BETEWEEN_TWO_VALUES_WARNING"), minVal, (minVal.intValue() == 0 ? periodicity.intValue()-1 : periodicity.intValue() ) ),
												VersionInfo.getAppVersionString());
										mForecastPeriodTable.changeSelection(row, col, false, false);
										lostFocus = true;
									}
								}
								else {
									// A column whose periodicity is not positive accepts 1 to
									// 9999.
									if ((intObj.intValue() < 1) || (intObj.intValue() > 9999)) {
										SpssAlertOptionPane.showWarningMessageDialog( this,
												getResString("ERR_TIME_SERIES_ENTER_VALUE_BETEWEEN_1_AND_9999_WARNING"),
												VersionInfo.getAppVersionString());
										mForecastPeriodTable.changeSelection(row, col, false, false);
										lostFocus = true;
									}
								}

							}
							else if ((intObj.intValue() >= 0) && (intObj.intValue() <= Integer.MAX_VALUE)) {
								mForecastPeriodTable.setValueAt(intObj.toString(), row, col);
							}
							else {
								mForecastPeriodTable.setValueAt(intObj.toString(), row, col);
								mForecastPeriodTable.changeSelection(row, col, false, false);
								lostFocus = true;
							}
						}
						catch (NumberFormatException e) {
							// Non-numeric entries are rejected
							SpssAlertOptionPane.showWarningMessageDialog( this,
									getResString("ERR_TIME_SERIES_ENTER_A_VALUE_MSG"),
									VersionInfo.getAppVersionString());
							mForecastPeriodTable.changeSelection(row, col, false, false);
							lostFocus = true;
						}

						// The result of the last checked cell is recorded. The break below stops
						// the scan at the first rejected cell so the flag stays set for
						// validateTab.
						mIsSetValueInvalid = lostFocus;
						if (lostFocus) {
							PlainTable tab = mForecastPeriodTable;
							final int ro1 = row;
							final int c1 = col;
							// The deferred request puts focus back on the rejected cell after the
							// warning has been handled.
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									tab.requestFocus();
									tab.changeSelection (ro1, c1, false, false);
								}
							} );

							break;
						}
					}
				}
			}
		}
	}
 }
