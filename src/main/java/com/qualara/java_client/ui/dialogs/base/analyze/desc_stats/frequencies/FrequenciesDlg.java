/*
 * Builds the Frequencies dialog, where the user moves variables from a source list into a target
 * list, toggles a frequency-table checkbox and an APA-style checkbox, and opens sub-dialogs for
 * statistics, charts, format, table style and, where allowed, bootstrapping. The sub-dialogs write
 * their choices into the shared DialogDataModel under resource-style keys. generateSyntax later
 * reads those keys back and turns them into one FREQUENCIES command, optionally wrapped in
 * bootstrap setup and restore commands and followed by table-style and OUTPUT MODIFY commands. A
 * listener on the target list model enables OK/Paste only while the target list holds variables.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.frequencies;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.post_processing_output.TableStyleDlg;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Registered as a ListDataListener on the target list model, so every add, remove or change there
 * updates whether OK/Paste can be used.
 */
@SuppressWarnings("serial")
public class FrequenciesDlg extends BaseProcedureDialog implements ListDataListener {
	
	/**
	 * These keys serve as the checkbox action keys; generateSyntax also reads FREQ_TABLE_KEY back
	 * from the data model.
	 */
	private static final String FREQ_TABLE_KEY = "IDS_FREQ_TABLE_CHECK";
	private static final String APA_TABLE_KEY = "IDS_APA_TABLE_CHECK";
	
	private SrcVariableList mSrcVarList;
	private TargetVariableList mTargetVarList;
	private JCheckBox mFreqCheck;
	private JCheckBox mAPACheck;
	private ArrowButton mArrowButton;
	private JButton mStatisticsButton;
	private JButton mChartButton;
	private JButton mFormatButton;
	private JButton mBootstrappingButton;
    private JButton mTableStyleButton;
	/**
	 * True only when VersionInfo allows bootstrapping and the dataset is not in MI mode; it gates
	 * the strata check in okPastePressed and both bootstrap syntax blocks.
	 */
	private boolean mIsBootstrapOK;
	/**
	 * Stays null until the bootstrap sub-dialog is first opened; each later opening replaces it,
	 * and reset only reaches the latest instance.
	 */
	private BootstrapDlg mBootstrapDlg;
	
	public FrequenciesDlg(JFrame parent) {
		super(parent,
		      false,
		      AnalyzeResBundle.getDefaultResourceBundleName(),
		      AnalyzeResBundle.getImageFolder());
		
		setTitle(this.getResString("IDS_FREQUENCIES"));
		setLocationRelativeTo(getParent());
	}

	@Override
	public boolean okPastePressed() {
		// With bootstrapping active, when BootstrapDlg reports an empty strata list the bootstrap
		// sub-dialog is reopened and false is returned, so the base OK/Paste handling does not
		// run.
		if (mIsBootstrapOK && BootstrapDlg.isStrataVariableListEmpty(this)) {
			runBootstrapSubDialog();
			return false;
		}
		
		return super.okPastePressed();
	}
	
	@Override
	public String generateSyntax() {
        String mainCmdString = "FREQUENCIES";
        // Start with a new clean string builder.
        String syntax = SyntaxUtil.startSyntax().toString();
        String dependentVariables = this.mTargetVarList.getVariablesStringList();
        // The bootstrap settings are stored as a nested model; the prefix before FREQUENCIES and
        // the restore after it both need this model to be non-null and bootstrapping to be active.
        DialogDataModel model = (DialogDataModel) this.getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);
        if (mIsBootstrapOK && model != null) {
            syntax += BootstrapDlg.getBootstrapSyntax("", dependentVariables, model);
        }
        
        syntax += SyntaxUtil.getMainCommand(mainCmdString).toString();

        String variables = "VARIABLES=";
        syntax += SyntaxUtil.getMainCommandParamters(variables);
        syntax += dependentVariables;

        DialogDataModel dataModel = this.getDialogDataModel();
        
        Boolean nullableBool = dataModel.getBoolean(FREQ_TABLE_KEY);
        // Only an explicit false emits /FORMAT=NOTABLE, so a key that was never stored leaves the
        // table on.
        if (nullableBool != null && !nullableBool.booleanValue()) {
        	String formatParam = "/FORMAT=";
            String notable = "NOTABLE";

            String prefix = "\n";
            String postfix = "";

            syntax += ( prefix + SyntaxUtil.getSubCommand(formatParam).append(notable).append(postfix).toString());
        }

        nullableBool = dataModel.getBoolean("IDS_QUARTILES");
        if (nullableBool != null && nullableBool.booleanValue()) {
            String ntiles = "/NTILES=";

            String prefix = "\n";
            String postfix = "";

            // Quartiles are requested as four n-tiles: /NTILES=4.
            syntax += ( prefix + SyntaxUtil.getSubCommand(ntiles).append('4').append(postfix).toString());
        }

        nullableBool = dataModel.getBoolean("IDS_CUT_PTS_FOR");
        if (nullableBool != null && nullableBool.booleanValue()) {
            String cutptsFor = "/NTILES=";

            String prefix = "\n";
            String postfix = "";

            // Cut points reuse the /NTILES= subcommand with the user's edit value, so with
            // quartiles also on two /NTILES lines are written.
            syntax += ( prefix + SyntaxUtil.getSubCommand(cutptsFor).append(dataModel.getString("IDS_CUT_PTS_EDIT")).append(postfix).toString());
        }

        nullableBool = dataModel.getBoolean("IDS_PTILES");
        if (nullableBool != null && nullableBool.booleanValue()) {
            String PTileValues = "";
            // Each percentile from LIST_ACTION is followed by a space, e.g. [25, 50] gives "25 50
            // "; the array is expected to be non-null whenever IDS_PTILES is on.
            Object[] arrayVals = dataModel.getArray("LIST_ACTION");

            for (Object arrayVal : arrayVals) 
            {
                PTileValues += arrayVal.toString() + " ";
            }

            String percentiles = "/PERCENTILES=";

            String prefix = "\n";
            String postfix = "";

            syntax += ( prefix + SyntaxUtil.getSubCommand(percentiles).append(PTileValues).append(postfix).toString());
        }

        String StatisticsValues = "";
        HashMap<String, String> statMap = this.getStatMap();
        for (Map.Entry<String, String> entry : statMap.entrySet())
        {
            // MEDIAN is left out whenever FreqFormat.orderByCounts reports true for the model,
            // even if the median box is checked.
            if (entry.getKey().equals("IDS_MEDIAN") && FreqFormat.orderByCounts(dataModel)) continue;
            nullableBool = dataModel.getBoolean(entry.getKey());
            if (nullableBool != null && nullableBool.booleanValue())
            {
                // The map keeps insertion order, so keywords follow getStatMap rather than click
                // order, e.g. mean plus std. deviation gives "STDDEV MEAN ".
                StatisticsValues += entry.getValue() + " ";
            }
        }
        // Trimming removes the trailing space; if nothing was selected the string is empty and no
        // /STATISTICS line is written.
        StatisticsValues = StatisticsValues.trim();

        if (StatisticsValues.length() != 0)
        {
            String statistics = "/STATISTICS=";

            String prefix = "\n";
            String postfix = "";

            syntax += ( prefix + SyntaxUtil.getSubCommand(statistics).append(StatisticsValues).append(postfix).toString());
        }

        nullableBool = dataModel.getBoolean("IDS_GRP_MID_PTS");
        if (nullableBool != null && nullableBool.booleanValue())
        {
	        String grouped = "/GROUPED=";
	        String prefix = "\n";
            String postfix = "";
            // /GROUPED repeats the full target variable list.
            syntax += ( prefix + SyntaxUtil.getSubCommand(grouped).append(dependentVariables).append(postfix).toString());
        }

        String ChartValues = "";
        // FREQ is used only when the frequency radio is explicitly true; otherwise, including when
        // the key is absent, charts use PERCENT. The value is computed even if no bar or pie chart
        // follows.
        nullableBool = dataModel.getBoolean("IDS_FREQ_RADIO");
        if (nullableBool != null && nullableBool.booleanValue())
        {
            ChartValues = " FREQ";
        }
        else
        {
            ChartValues = " PERCENT";
        }
        
        // Bar and pie keys are tested independently, so both subcommands appear if both are stored
        // true.
        nullableBool = dataModel.getBoolean("IDS_BAR_RADIO");
        if (nullableBool != null && nullableBool.booleanValue())
        {
            String barchart = "/BARCHART";

            String prefix = "\n";
            String postfix = "";

            syntax += ( prefix + SyntaxUtil.getSubCommand(barchart).append(ChartValues).append(postfix).toString());
        }

        nullableBool = dataModel.getBoolean("IDS_PIE_RADIO");
        if (nullableBool != null && nullableBool.booleanValue())
        {
            String pieCharts = "/PIECHART";

            String prefix = "\n";
            String postfix = "";

            syntax += ( prefix + SyntaxUtil.getSubCommand(pieCharts).append(ChartValues).append(postfix).toString());
        }

        String withValues = "";
        // NORMAL only reaches the output when the histogram subcommand below is also written.
        nullableBool = dataModel.getBoolean("IDS_HISTO_CURVE");
        if (nullableBool != null && nullableBool.booleanValue())
        {
            withValues = " NORMAL";
        }

        nullableBool = dataModel.getBoolean("IDS_HISTO_RADIO");
        if (nullableBool != null && nullableBool.booleanValue())
        {
            String histogram = "/HISTOGRAM";

            String prefix = "\n";
            String postfix = "";

            syntax += ( prefix + SyntaxUtil.getSubCommand(histogram).append(withValues).append(postfix).toString());
        }

        String formatValues = "";

        // Later tests overwrite earlier ones, so if several sort keys are true DVALUE wins over
        // DFREQ, which wins over AFREQ.
        nullableBool = dataModel.getBoolean("IDS_AS_COUNTS_RADIO");
        if (nullableBool != null && nullableBool.booleanValue())
        {
            formatValues = "AFREQ";
        }

        nullableBool = dataModel.getBoolean("IDS_DES_COUNTS_RADIO");
        if (nullableBool != null && nullableBool.booleanValue())
        {
            formatValues = "DFREQ";
        }

        nullableBool = dataModel.getBoolean("IDS_DESCENDING_RADIO");
        if (nullableBool != null && nullableBool.booleanValue())
        {
            formatValues = "DVALUE";
        }

        nullableBool = dataModel.getBoolean("IDS_SUPPRESS_TABLES_CHECK");
        if (nullableBool != null && nullableBool.booleanValue())
        {
            String maxCategories = dataModel.getString("IDS_MAX_CATS_EDIT");
            // A separating space is added only after a sort keyword, giving e.g. "DFREQ LIMIT(10)"
            // or just "LIMIT(10)" with a limit of 10.
            if (formatValues.length() > 0) {
                formatValues += " ";
            }
            formatValues += String.format("LIMIT(%s)", maxCategories);
        }

        if (formatValues.length() != 0)
        {
            String format = "/FORMAT=";

            String prefix = "\n";
            String postfix = "";

            syntax += ( prefix + SyntaxUtil.getSubCommand(format).append(formatValues).append(postfix).toString());
        }

        String orderActionValues = "";
        // /ORDER is always written: VARIABLE only when the organize-output radio is true,
        // otherwise ANALYSIS.
        syntax += "\n";
        syntax += SyntaxUtil.getSubCommand("/ORDER=");
        nullableBool = dataModel.getBoolean("IDS_ORG_OUTPUT_RADIO");
        if (nullableBool != null && nullableBool.booleanValue()) 
        {
        	orderActionValues = "VARIABLE";
        } 
        else 
        {
        	orderActionValues = "ANALYSIS";
        }
        
        syntax += orderActionValues;
        // This terminator closes FREQUENCIES, so the restore, table-style and APA commands that
        // follow are separate commands.
        syntax += SyntaxUtil.terminateSyntax();
        
        if (mIsBootstrapOK && model != null)
        {
        	syntax += BootstrapDlg.getRestoreSyntax(model);
        }
        
        // add table style syntax if present
        String tableStyleSyntax = TableStyleDlg.generateSyntax(dataModel, TableStyleDlg.ConditionalFormatDlgType.Frequencies);
        // Table-style output gets its own terminator and is skipped when TableStyleDlg returns
        // null.
        if (tableStyleSyntax != null)
        {
        	syntax += tableStyleSyntax;
        	syntax += SyntaxUtil.terminateSyntax();
        }
        
        // APA syntax needs the box both checked and enabled; the frequency-table action disables
        // it whenever that table is unchecked.
        if(mAPACheck.isSelected() && mAPACheck.isEnabled())
    	{
        	syntax += getAPASyntax();
    	}
        
        return syntax;
	}

	/**
	 * Returns the Command name for Context Sensitive Help.
	 */
	@Override
	public final String getIActionKey() {
		return "analyze_desc_stat_frequency";
	}

    /**
     *  Returns help id of dialog.
     */
    @Override
	public String getDialogHelpID() {
	    return "idh_freq";
    }

    @Override
	public void reset() {
		// Clears the target list, reloads the source list from the active dataset and restores the
		// checkbox defaults; the bootstrap sub-dialog is reset only if it was opened at least
		// once.
		super.reset();
		mTargetVarList.removeAll();
		mSrcVarList.loadFromActiveDataset();
		mFreqCheck.setSelected(true);
		mAPACheck.setSelected(false);
		setDefaults();
		if ( mBootstrapDlg != null ) {
			mBootstrapDlg.reset();
		}
	}

	public void intervalAdded(ListDataEvent event) {
		// Any addition means the target list is non-empty, so OK/Paste can be enabled without
		// checking the size.
		enableOkPaste(true);
	}
	
	public void intervalRemoved(ListDataEvent event) {
		// Removal re-reads the size, so removing the last target variable disables OK/Paste.
		int filledCount = mTargetVarList.getModel().getSize();
		enableOkPaste(filledCount > 0);
	}
	
	public void contentsChanged(ListDataEvent event) {
		int filledCount = mTargetVarList.getModel().getSize();
		enableOkPaste(filledCount > 0);
	}
	
	/**
	 * Output exists if the frequency table is on, a chart type other than none was chosen, or any
	 * statistic, percentile, cut-point or grouping key is true; otherwise a warning is shown when
	 * displayWarning is set.
	 */
	boolean checkOutputSelections(boolean displayWarning) {		

		DialogDataModel model = getDialogDataModel();
		Boolean nullableBool;
		
		boolean retVal = mFreqCheck.isSelected();
		if ( !retVal ) {
			nullableBool = model.getBoolean("IDS_NONE_RADIO");
	        // A missing none-radio key counts as no chart.
	        retVal = (nullableBool != null) && !nullableBool.booleanValue();
		}
		if ( !retVal ) {
			String[] keys = new String[] {
					"IDS_QUARTILES",
					"IDS_CUT_PTS_FOR",
					"IDS_GRP_MID_PTS",
					"IDS_KURT",
					"IDS_MAX",
					"IDS_MEAN",
					"IDS_MEDIAN",
					"IDS_MIN",
					"IDS_MODE",
					"IDS_PTILES",
					"IDS_RANGE",
					"IDS_SE_MEAN",
					"IDS_SKEWNESS",
					"IDS_STDDEV",
					"IDS_SUM",
					"IDS_DESC_FREQ_STATS_VARIANCE"
			};
			// The loop stops at the first key stored true; a null key counts as false.
			for ( String key : keys ) {
		        nullableBool = model.getBoolean(key);
		        retVal = ((nullableBool != null) && nullableBool.booleanValue());
		        if ( retVal ) {
			        break;
		        }
			}
		}		
		if ( displayWarning && !retVal ) {
			SpssAlertOptionPane.showInformationMessageDialog(this, 
															 getResString("ERR_NO_OUTPUT_WARNING"), 
															 VersionInfo.getAppVersionString());
		}
		
		return retVal;
	}

	@Override
	protected void loadDialogState() {
		super.loadDialogState();
		
		// After the base class restores saved state, the first source variable is selected when
		// the source list is not empty.
		if (mSrcVarList.getModel().getSize() > 0) {
			mSrcVarList.setSelectedIndex(0);
		}
	}
	
	/**
	 * Initializes the controls and sub-dialogs (creates them).
	 * Gets the dialog ready to be shown.
	 */
	@Override
	protected void init()
	{
		// setupLists must run before setDefaults, which uses mSrcVarList; the focus policy is
		// built afterwards because it lists every control.
		super.init();
		
	    this.setupLists(this.getViewPanel());

		setDefaults();
		setFocusTraversalPolicy();
		pack();
	}
	
	@Override
    protected JPanel setupOptionsButtonPanel()
    {
        // Each button action creates a new sub-dialog instance on every click rather than reusing
        // one.
        JPanel panel = super.setupOptionsButtonPanel();
        ToggleButtonAction statisticsAction = new ToggleButtonAction("IDS_COMMON_STATS_3DOT")
        {
            public void actionPerformed(ActionEvent e)
            {
                runStatsSubDialog();
            }
         };
        
        this.mStatisticsButton= new JButton(statisticsAction);

        ToggleButtonAction chartsAction = new ToggleButtonAction(this, "IDS_CHARTS_3DOT")
        {
            public void actionPerformed(ActionEvent e)
            {
                runChartsSubDialog();
            }
         };
        
        this.mChartButton= new JButton(chartsAction);

        ToggleButtonAction formatAction = new ToggleButtonAction("IDS_COMMON_FORMAT_3DOT")
        {
            public void actionPerformed(ActionEvent e)
            {
                runFormatSubDialog();
            }
         };
        
        this.mFormatButton= new JButton(formatAction);

        ToggleButtonAction tableStyleAction = new ToggleButtonAction("IDS_TABLE_STYLE_BUTTON_FREQUENCIES")
        {
            public void actionPerformed(ActionEvent e)
            {
                runConditionalSubDialog();
            }
        };
        
        this.mTableStyleButton= new JButton(tableStyleAction);        	
        
        // add all the buttons to the panel
        addOptionsPanelButton(panel, mStatisticsButton);
        addOptionsPanelButton(panel, mChartButton);
        addOptionsPanelButton(panel, mFormatButton);
        addOptionsPanelButton(panel, this.mTableStyleButton);
        // Starts false so bootstrapping stays off unless VersionInfo allows it and the dataset is
        // not in MI mode.
        this.mIsBootstrapOK = false;

        if (VersionInfo.allowBootstrapping()) 
        {
        	this.mIsBootstrapOK = true;
            ToggleButtonAction bootsrappingAction = new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON")
	    	{
	    		public void actionPerformed(ActionEvent e)
	    		{
	    			runBootstrapSubDialog();
	    		}
	    	};
	    	
	    	this.mBootstrappingButton = new JButton (bootsrappingAction);
	    	
	    	addOptionsPanelButton(panel, this.mBootstrappingButton);
	    	
		    // In MI mode the button stays visible but disabled, and bootstrap syntax and strata
		    // checks are turned off.
		    if (BootstrapDlg.isCurrentDatasetInMIMode()) {
		    	this.mBootstrappingButton.setEnabled(false);
		    	this.mIsBootstrapOK = false;
		    }
        }
        
        return panel;
    }
	

	private void setDefaults()
	{		
		mSrcVarList.requestFocus();
		mSrcVarList.setSelectedIndex(0);
	}
	
	private void setupLists(JPanel panel)
	{		
		// Both lists use eMoveOriginal, so a variable moves between them instead of being copied.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.loadFromActiveDataset(); 
		GridBagConstraints tempGBC = new GridBagConstraints();

		tempGBC.weightx = 1;
		tempGBC.fill = GridBagConstraints.HORIZONTAL;

		JLabel label = DialogUtil.createLabel(this, "IDS_DESC_STATS_FREQ_SOURCE_LABEL");
		label.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(panel,
		    label,
		    tempGBC, 
		    0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		tempGBC.weighty = 1;
		tempGBC.fill = GridBagConstraints.BOTH;
		Insets zeroInsets = new Insets(0,0,0,0);

	    JScrollPane srcScrollPane = new JScrollPane(mSrcVarList);
	    srcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		
		DialogUtil.addUsingGBL(panel, 
								srcScrollPane,
							   tempGBC, 
							   0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, zeroInsets);

		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		tempGBC.weightx = 0;
		tempGBC.weighty = 0;
		tempGBC.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, 
				               mArrowButton, 
	                           tempGBC, 
	                           1, 1, 1, 1, GridBagConstraints.CENTER, DialogUtil.getArrowButtonInsets());
		
		label = DialogUtil.createLabel(this,"IDS_VARIABLES_COLON");
		tempGBC.weightx = 1;
		tempGBC.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, label, tempGBC, 2, 0, 1, 1, GridBagConstraints.LINE_START, zeroInsets);
		
		mTargetVarList = new TargetVariableList();
		// The target list is capped at 500 variables.
		mTargetVarList.setMaxLimitOfList(500);
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		
		tempGBC.weighty = 1;
		tempGBC.fill = GridBagConstraints.BOTH;

		JScrollPane targetScrollPane = new JScrollPane(mTargetVarList);

		// Minimum height is seven list rows plus 2 pixels, and the scroll pane prefers that size.
		mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetVarList.getFixedCellHeight() * 7 + 2));
		targetScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
		
		DialogUtil.addUsingGBL(panel,
							   targetScrollPane,
							   tempGBC, 
							   2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, zeroInsets);
		// Registering this dialog here is what drives the OK/Paste enablement in the
		// ListDataListener methods.
		mTargetVarList.getModel().addListDataListener(this);
		
		ToggleButtonAction freqtabelAction = new ToggleButtonAction(this, FREQ_TABLE_KEY) {
			
			public void actionPerformed(ActionEvent e)
			{
				// The null check covers an action firing before mAPACheck exists; afterwards the
				// APA box is enabled only while the frequency-table box is checked.
				if(null != mAPACheck)
					mAPACheck.setEnabled(mFreqCheck.isSelected());
			}
		};
		mFreqCheck = new JCheckBox(freqtabelAction);
		
		Insets groupInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		tempGBC.weightx = 0;
		tempGBC.weighty = 0;
		tempGBC.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mFreqCheck, tempGBC, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, groupInsets);

		mFreqCheck.setSelected(true);
		
		ToggleButtonAction apaAction = new ToggleButtonAction(this, APA_TABLE_KEY);
		mAPACheck = new JCheckBox(apaAction);
		DialogUtil.addUsingGBL(panel, mAPACheck, tempGBC, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, groupInsets);

		mAPACheck.setSelected(false);
        
		// We want to change the label to the list of the selected
		// VariableList component.
		label.setLabelFor(mTargetVarList);
		
		// The arrow moves right from the source list and left from the target list, depending on
		// which list has the selection.
		mArrowButton.registerVariableList(mSrcVarList,
				                          SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mTargetVarList, 
				                          SpssArrowButton.ButtonOrientation.left);

	}

	private void runStatsSubDialog()
	{
		runSubDialog(new FreqStatistics(this));
	}

	private void runChartsSubDialog()
	{
		runSubDialog(new FreqCharts(this));
	}

	private void runFormatSubDialog()
	{
		runSubDialog(new FreqFormat(this));
	}
	
	private void runConditionalSubDialog()
	{
	    runSubDialog(new TableStyleDlg(this, TableStyleDlg.ConditionalFormatDlgType.Frequencies));
	}
	
	private void runBootstrapSubDialog()
	{
		// Kept in a field so that reset can also reset the bootstrap settings.
		mBootstrapDlg = new BootstrapDlg(this);
		runSubDialog(mBootstrapDlg);
	}

	private HashMap<String, String> getStatMap() {
		// A LinkedHashMap keeps insertion order, which sets the keyword order in /STATISTICS;
		// skewness and kurtosis each add their standard-error keyword.
		HashMap<String, String> orderedMap = new LinkedHashMap<String, String>();
        orderedMap.put("IDS_STDDEV", "STDDEV");
        orderedMap.put("IDS_DESC_FREQ_STATS_VARIANCE", "VARIANCE");
        orderedMap.put("IDS_RANGE", "RANGE");
        orderedMap.put("IDS_MIN", "MINIMUM");
        orderedMap.put("IDS_MAX", "MAXIMUM");
        orderedMap.put("IDS_SE_MEAN", "SEMEAN");
        orderedMap.put("IDS_MEAN", "MEAN");
        orderedMap.put("IDS_MEDIAN", "MEDIAN");
        orderedMap.put("IDS_MODE", "MODE");
        orderedMap.put("IDS_SUM", "SUM");
        orderedMap.put("IDS_SKEWNESS", "SKEWNESS SESKEW");
        orderedMap.put("IDS_KURT", "KURTOSIS SEKURT");

        return orderedMap;
    }

    /**
     * we'll want to add the sub-button panel that contains the main dialog
     * buttons like the OK, Paste, etc 
     */
	private void setFocusTraversalPolicy()
	{
		// Tab order runs through the lists, checkboxes and option buttons. Optional buttons are
		// added only when created, and the command buttons come last in their panel order.
		Vector<Component> comps = new Vector<Component>();
		comps.add(mSrcVarList);
		comps.add(mArrowButton);
		comps.add(mTargetVarList);
		comps.add(mFreqCheck);
		comps.add(mAPACheck);
		comps.add(mStatisticsButton);
		comps.add(mChartButton);
		comps.add(mFormatButton);
		if ( mTableStyleButton != null ) {
			comps.add(mTableStyleButton);			
		}
        
		if ( mBootstrappingButton != null )
		{
			comps.add(this.mBootstrappingButton);
		}
		
        int count = this.mCmdButtonPanel.getComponentCount();
        for (int i = 0; i< count; i++) 
        {
        	comps.add(this.mCmdButtonPanel.getComponent(i));
        }

		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comps, false));
	}
	
	private String getAPASyntax()
	{
		// Changes the last Frequencies tables: it hides the valid and cumulative percent columns
		// and the Total rows under Valid and Missing, ungroups the Valid header, formats percents,
		// and renames the Count and Percent headers to N and %.
		String apaSyntax = "OUTPUT MODIFY\n";
		
		apaSyntax += "  /SELECT TABLES\n";
		
		apaSyntax += "  /IF COMMANDS=[\"Frequencies(LAST)\"] SUBTYPES=\"Frequencies\"\n";
		
		apaSyntax += getHideWithSyntax("VALIDPERCENT CUMULATIVEPERCENT", "COLUMN");
				
		apaSyntax += getHideWithParentSyntax("TOTAL", "VALID MISSING", "ROW");
		
		apaSyntax += "  /TABLECELLS SELECT=[VALID] APPLYTO=ROWHEADER UNGROUP=YES\n"; 
   		      
		apaSyntax += "  /TABLECELLS SELECT=[PERCENT] SELECTDIMENSION=COLUMNS FORMAT=\"PCT\" APPLYTO=COLUMN\n";
		 
		apaSyntax += "  /TABLECELLS SELECT=[COUNT] APPLYTO=COLUMNHEADER REPLACE=\"N\"\n";
		
		// The final period ends the OUTPUT MODIFY command, since no terminator is appended after
		// getAPASyntax.
		apaSyntax += "  /TABLECELLS SELECT=[PERCENT] APPLYTO=COLUMNHEADER REPLACE=\"%\".\n";
		
		return apaSyntax;
	}
	
	/**
	 * E.g. ("VALIDPERCENT CUMULATIVEPERCENT", "COLUMN") yields "  /TABLECELLS SELECT=[VALIDPERCENT
	 * CUMULATIVEPERCENT] APPLYTO=COLUMN HIDE=YES" plus a newline.
	 */
	private String getHideWithSyntax(final String hideCells, final String applyTo)
	{
		String hideSyntax = "";
		
		hideSyntax += "  /TABLECELLS SELECT=[";
        hideSyntax += hideCells;
        hideSyntax += "] APPLYTO=";
        hideSyntax += applyTo;
        hideSyntax += " HIDE=YES\n";
        
		return hideSyntax;
	}
	
	/**
	 * E.g. ("TOTAL", "VALID MISSING", "ROW") yields "  /TABLECELLS SELECT=[TOTAL]
	 * SELECTCONDITION=PARENT(VALID MISSING) APPLYTO=ROW HIDE=YES" plus a newline, hiding only the
	 * Total cells under those parents.
	 */
	private String getHideWithParentSyntax(final String hideCells, final String parentCells, final String applyTo)
	{
		String hideSyntax = "";
		
		hideSyntax += "  /TABLECELLS SELECT=[";
        hideSyntax += hideCells;
        hideSyntax += "] SELECTCONDITION=PARENT(";
        hideSyntax += parentCells;
        hideSyntax += ") APPLYTO=";
        hideSyntax += applyTo;
        hideSyntax += " HIDE=YES\n";
        
		return hideSyntax;
	}
}
