/*
 * Builds and drives the model tab of the forecasting dialog. Radio buttons choose between loading
 * model parameters from a file and re-estimating them from data; when re-estimating, they also
 * choose how the estimation period is bounded: all observations, per-column start/end values in a
 * table, or a count of newest or oldest observations. The gating info passed to the constructor
 * decides whether the period table is a date-time table or a cyclic-period table, and only that
 * table, its model and its scroll pane are created while the other three fields stay null. Every
 * radio and checkbox listener calls updateEnableStates, which recomputes which dependent controls
 * are enabled from the current selections. doValidateTab checks the start/end table and reports
 * errors in a dialog, and appendSyntax writes the selections into the caller's buffer as an
 * /OPTIONS subcommand.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.charteditor.component.DateTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.CyclicPeriodModel;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.CyclicPeriodTable;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.DateTimeTable;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.DateTimeTableModel;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMUtilities;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

public class TCMForcastingModelTab extends BaseProcedureTab {

     
    /**
     * Owning dialog, kept for resources, for switching back to this tab on a validation error, and
     * as the parent of error dialogs.
     */
    private TCMForcastingDlg mTCMForcastingDlgParent = null;
    /**
     * Copied from the gating info once in the constructor; it picks which of the two table trios
     * below is built, laid out and read for syntax.
     */
    boolean mIsDateTimeType = true;
    /**
     * Source of the default estimation period type, the observation counts, the date-time field
     * name and the date-time type used for formatting.
     */
    TCMForecastGatingInfo mTCMForecastGatingInfo = null;
   
    JRadioButton mLoadFromModelFileRB;
    JRadioButton mReestimateFromDataRB;
    SpssButtonGroup mModelParamsRadioButtonGroup;

    JRadioButton mAllObserevationsRB;
    JRadioButton mByStartAndEndTimesRB;
    JRadioButton mByLatestOrEarliestObservatiosRB;
    SpssButtonGroup mEstimationPeriodRadioButtonGroup;

    /**
     * Cyclic-period trio, built only when the data is not date-time; otherwise these fields remain
     * null.
     */
    CyclicPeriodModel mCyclicPeriodModel;
    CyclicPeriodTable mCyclicPeriodTable;
    JScrollPane mCyclicPeriodTableScrollPane;
    
    /**
     * Date-time trio, built only for date-time data; otherwise these fields remain null.
     */
    DateTimeTableModel mDateTimeTableModel;
    DateTimeTable mDateTimeTable;
    JScrollPane mDateTimeTableScrollPane;
    
    private JLabel mTypeLabel;
    private JComboBox mTypeComboBox;
    private JLabel mNumObservationsLabel;
    private JLabel mObservationsToExcludeLabel;
    private NumberSpinner mObservationsToExcludeSpinner;
    
    private JCheckBox mExtendRecordsIntoFutureCheckBox;
    private NumberSpinner mExtendRecordsIntoFutureSpinner;

    private IntTextField mNumObservationsEdit;
 
    
    /**
     * Field assignments must come before initialize, because initVars reads mIsDateTimeType and
     * the gating info to decide which table to build.
     */
    public TCMForcastingModelTab(TCMForcastingDlg parent, TCMForecastGatingInfo tcmForecastGatingInfo) { 
    	super(parent, true);
    	mTCMForcastingDlgParent = parent;    
    	mIsDateTimeType = tcmForecastGatingInfo.isDateTimeType();
    	
    	mTCMForecastGatingInfo = tcmForecastGatingInfo;
    
    	initialize();	
                
        setDefaults();
        
        updateEnableStates();   
    }

    /**
     * Runs the start/end table checks, but only when both re-estimation and start/end bounds are
     * selected; any other combination passes at once. Returns false after showing an error dialog,
     * true otherwise.
     */
    public boolean doValidateTab()
    {
        String errMsg = null;
        
        // The first check asks the active table model whether every start and end cell has a
        // value; the ordering check runs only if that one passed.
        if (mReestimateFromDataRB.isSelected() && mByStartAndEndTimesRB.isSelected()) {
           boolean isAllStartEndPeriodDefined = true;
           if (mTCMForecastGatingInfo.isDateTimeType()) {
        	   isAllStartEndPeriodDefined = mDateTimeTableModel.getDateTimeTableInfo().areAllStartEndPeriodsDefined();
           }
           else {
        	   isAllStartEndPeriodDefined = mCyclicPeriodModel.getCyclicTableModelInfo().areAllStartEndPeriodsDefined();
           }
           
           if (isAllStartEndPeriodDefined == false) {
               errMsg =  getResString("IDS_TCM_SCENARIOPERIOD_START_END_MUST_BE_SPECIFIED_ERROR_MESSAGE");
           }
           
           if (errMsg == null) {
                // Only one of the two tables was ever constructed, so the non-null one is the
                // active table.
                JTable table = mDateTimeTable != null ? mDateTimeTable : mCyclicPeriodTable;
                // Called before the model values are read, so the ordering check sees values from
                // after any cell editing has ended.
                TCMUtilities.stopTableEditing(table);
                
                /*
                 * Start date cannot be after End date (by columns)
                 */
                java.util.ArrayList<Integer> columnsWithStartGreaterThanEnd = getColumnsWithStartGreaterThanEnd(table.getModel());
                // Example: with start 500 and end 300 in column 2 and valid values elsewhere, the
                // list is [2]; the tab is brought forward and column 2 of the start row is
                // selected.
                if (columnsWithStartGreaterThanEnd != null && columnsWithStartGreaterThanEnd.size() > 0) {
                    
                     // Switches the dialog to this tab so the user can see the highlighted
                     // offending column.
                     mTCMForcastingDlgParent.selectModelTab();
                     int column = columnsWithStartGreaterThanEnd.get(0);
                     // Toggle mode on the start row of the first offending column, with no range
                     // extension.
                     table.changeSelection(0, column, true, false); 
                     errMsg =  getResString("IDS_TS_FORECASTING_ESTIMATION_START_AFTER_END_ERROR");                            
                    
                   
                }
           }
        }
        
        
        if (errMsg != null) { 
           // Reports the first error found; callers get false from the return below.
           TCMUtilities.throwErrorDialog(mTCMForcastingDlgParent, errMsg);
        }
        
        return (errMsg == null);
    }

    /*
     * Collects the columns whose start is greater than their end
     * returns null if no errors were found
     */
     private java.util.ArrayList<Integer> getColumnsWithStartGreaterThanEnd(TableModel model) {
         java.util.ArrayList<Integer> columns = new java.util.ArrayList<Integer>();
              for (int col = 1; col < model.getColumnCount(); col++) {
                  Long startDate = (Long)model.getValueAt(0, col);
                  Long endDate = (Long)model.getValueAt(1, col);
                  
                  if ((startDate > endDate)){
                      columns.add(col);
                  }
              }  
              
              return columns.size() > 0 ? columns : null;
    }

    @Override
    protected boolean validateTab() {
        return true;
    }

    @Override
    protected void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption nameLabelOption) {
        
    }

    @Override
    protected void saveTabState(DialogDataModel model) {
    }

    
    /**
     * Reset restores the same defaults used at construction, including clearing both table models.
     */
    @Override
    public void reset() {
        setDefaults();     
    }

    @Override
    public String getDialogHelpID() {
    	return "idh_tcm_forecasting_model";
    }    
    
    /**
     * Stacks the model-parameters panel, the forecast panel and a filler panel vertically. The
     * filler has weighty 1 and absorbs spare height, so the two real panels stay pinned to the
     * top.
     */
    private void initialize() {
    	
    	// Creates every control; the panel builders below only place controls that must already
    	// exist.
    	initVars();    	
	  
        JPanel tabMainPanel = PanelFactory.getEmptyPanel("");
                
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        
		int anchor = GridBagConstraints.NORTHWEST;
		int groupBoxMargin = DialogUtil.getGroupBoxInnerMargin();
		// A top inset equal to the group-box margin separates the stacked panels; the left inset
		// is zero because each group box carries its own margin.
		Insets insets = new Insets(groupBoxMargin, 0, 3, 2);
        
       JPanel mainParametersPanel = getModelParametersPanel();
       gbc.weightx = 1;
       gbc.weighty = 0;
       gbc.fill = GridBagConstraints.BOTH;
       // The parameters panel fills both ways; the forecast panel below only fills horizontally.
       DialogUtil.addUsingGBL(tabMainPanel, mainParametersPanel, gbc, 0, 0, 1, 1, anchor, insets);
       
       JPanel forecastingPanel = getForecastingPanel();
       gbc.weightx = 1;
       gbc.weighty = 0;
       gbc.fill = GridBagConstraints.HORIZONTAL;
       DialogUtil.addUsingGBL(tabMainPanel, forecastingPanel, gbc, 0, 1, 1, 1, anchor, insets);
       
       JPanel filler = new JPanel();
       gbc.weightx = 1;
       gbc.weighty = 1;
       gbc.fill = GridBagConstraints.BOTH;
       DialogUtil.addUsingGBL(tabMainPanel, filler, gbc, 0, 2, 1, 1, anchor, insets);

       DialogUtil.addUsingGBL(this, tabMainPanel, gbc, 0, 0, 1, 1, anchor, insets);
       
       setDefaults();
       
       setFocusTraversalPolicy();
       updateEnableStates();
    }
    

    /**
     * Derives enabled states purely from current selections, so it can be called any number of
     * times and in any order after initVars. Estimation radios follow the re-estimate button; the
     * table and the latest/earliest controls additionally need their own radio selected.
     */
    private void updateEnableStates() {
        boolean isReestimateChekced = mReestimateFromDataRB.isSelected();
        
        mAllObserevationsRB.setEnabled(isReestimateChekced);
        mByStartAndEndTimesRB.setEnabled(isReestimateChekced);
        mByLatestOrEarliestObservatiosRB.setEnabled(isReestimateChekced);
        
        boolean isStartEndChecked = mByStartAndEndTimesRB.isSelected();
        // Only the table trio built for this data type is touched, because the other one is null.
        if (mIsDateTimeType) {
            mDateTimeTable.setEnabled(isReestimateChekced && isStartEndChecked);
            mDateTimeTableScrollPane.setEnabled(isReestimateChekced && isStartEndChecked);
        }else {
            mCyclicPeriodTable.setEnabled(isReestimateChekced && isStartEndChecked);
            mCyclicPeriodTableScrollPane.setEnabled(isReestimateChekced && isStartEndChecked);
        }
        
        boolean isByLatestOrEarliestChecked = mByLatestOrEarliestObservatiosRB.isSelected();
        mTypeLabel.setEnabled(isReestimateChekced && isByLatestOrEarliestChecked);
        mTypeComboBox.setEnabled(isReestimateChekced && isByLatestOrEarliestChecked);
        mNumObservationsLabel.setEnabled(isReestimateChekced && isByLatestOrEarliestChecked);
        mNumObservationsEdit.setEnabled(isReestimateChekced && isByLatestOrEarliestChecked);
        mObservationsToExcludeLabel.setEnabled(isReestimateChekced && isByLatestOrEarliestChecked);
        mObservationsToExcludeSpinner.setEnabled(isReestimateChekced && isByLatestOrEarliestChecked);
       
        
        boolean isExtendRecordsIntoFutureChecked = mExtendRecordsIntoFutureCheckBox.isSelected();
        // The forecast spinner depends on its checkbox alone, not on the model-parameters choice.
        mExtendRecordsIntoFutureSpinner.setEnabled(isExtendRecordsIntoFutureChecked);
    }

    /**
     * Loading from the model file becomes the default, which disables the estimation controls.
     * Each estimation radio still gets a default from the gating info so a sensible choice is
     * already in place once the user switches to re-estimation.
     */
    public void setDefaults() {
       
        mLoadFromModelFileRB.setSelected(true);
        
        // The LATEST and EARLIEST types both map to the single latest-or-earliest radio; the combo
        // box below tells them apart.
        mAllObserevationsRB.setSelected(getDefaultEstimationPeriodType() == TCMForecastGatingInfo.EstimationPeriodType.ALL_OBSRVATIONS);
        mByStartAndEndTimesRB.setSelected(getDefaultEstimationPeriodType() == TCMForecastGatingInfo.EstimationPeriodType.START_END_TIMES);
        mByLatestOrEarliestObservatiosRB.setSelected(getDefaultEstimationPeriodType() == TCMForecastGatingInfo.EstimationPeriodType.LATEST ||
                                                 getDefaultEstimationPeriodType() == TCMForecastGatingInfo.EstimationPeriodType.EARLIEST);
        
        mExtendRecordsIntoFutureCheckBox.setSelected(true);
        mExtendRecordsIntoFutureSpinner.setValue(Integer.valueOf(1));
   
        // Both tables are passed here even though only one exists.
        TCMUtilities.stopTableEditing(mDateTimeTable);
        TCMUtilities.stopTableEditing(mCyclicPeriodTable);
         
        // Null checks are needed because only one of the two models was created.
        if (mDateTimeTableModel != null) {
        	mDateTimeTableModel.reset();
        }
          
        if (mCyclicPeriodModel != null) {
        	mCyclicPeriodModel.reset();
        }
       
        // The combo box first falls back to the earliest entry and is overridden only when the
        // default type is LATEST or EARLIEST.
        mTypeComboBox.setSelectedItem(getResString("IDS_TCM_FORCASTING_MODELTAB_FORECAST_EARLIEST_TEXT"));
        if (getDefaultEstimationPeriodType() == TCMForecastGatingInfo.EstimationPeriodType.LATEST ||
                getDefaultEstimationPeriodType() == TCMForecastGatingInfo.EstimationPeriodType.EARLIEST) {
            String comboSelectedString = getDefaultEstimationPeriodType() == TCMForecastGatingInfo.EstimationPeriodType.LATEST ? 
                                                getResString("IDS_TCM_FORCASTING_MODELTAB_FORECAST_LATEST_TEXT"):
                                                getResString("IDS_TCM_FORCASTING_MODELTAB_FORECAST_EARLIEST_TEXT");
            
            mTypeComboBox.setSelectedItem(comboSelectedString);
        }
        
         
              
        // Example: when the gating info has no observation count, the edit shows "1000"; a count
        // of 250 shows "250".
        Long numObservations = mTCMForecastGatingInfo.getNumberOfObservations() != null ? 
                mTCMForecastGatingInfo.getNumberOfObservations().longValue() : 1000L;
        
        mNumObservationsEdit.setText("" + numObservations);
        
        // A missing exclude count falls back to zero.
        Long numObservationsToexclude = mTCMForecastGatingInfo.getNumberOfObservationsToExclude() != null ? 
                mTCMForecastGatingInfo.getNumberOfObservationsToExclude().longValue() : 0L;

        mObservationsToExcludeSpinner.setValue(numObservationsToexclude);
 
        updateEnableStates();

    }
   
    /**
     * A null type in the gating info means ALL_OBSRVATIONS, so callers never see null.
     */
    public TCMForecastGatingInfo.EstimationPeriodType getDefaultEstimationPeriodType() {        
        return mTCMForecastGatingInfo.getEstmationPeriodType() != null ? 
                mTCMForecastGatingInfo.getEstmationPeriodType() : TCMForecastGatingInfo.EstimationPeriodType.ALL_OBSRVATIONS;
    }
    
    @Override
    protected void aboutToShowTab() {
    }

    private void initVars() {    	
    	// Each radio listener only refreshes enabled states; the button groups below keep each
    	// pair or trio mutually exclusive.
    	mLoadFromModelFileRB = DialogUtil
		.createRadioButton(mTCMForcastingDlgParent,"IDS_TCM_FORCASTING_MODELTAB_LOAD_FROM_MODEL_FILE_RB", new ActionListener() {					
			public void actionPerformed(ActionEvent arg0) {
                updateEnableStates();
			}
		});
    	
    	mReestimateFromDataRB = DialogUtil
		.createRadioButton(mTCMForcastingDlgParent,"IDS_TCM_FORCASTING_MODELTAB_REESTIMATE_FROM_DATA_RB", new ActionListener() {					
			public void actionPerformed(ActionEvent arg0) {
			    updateEnableStates();
			}
		});
    	
    	mModelParamsRadioButtonGroup = new SpssButtonGroup();
    	mModelParamsRadioButtonGroup.add(mLoadFromModelFileRB);
    	mModelParamsRadioButtonGroup.add(mReestimateFromDataRB);
        
        mAllObserevationsRB = DialogUtil
		.createRadioButton(mTCMForcastingDlgParent,"IDS_TCM_FORCASTING_MODELTAB_ALL_OSERVATIONS_RB", new ActionListener() {					
			public void actionPerformed(ActionEvent arg0) {
                updateEnableStates();
			}
		});
        
        mByStartAndEndTimesRB = DialogUtil
		.createRadioButton(mTCMForcastingDlgParent,"IDS_TCM_FORCASTING_MODELTAB_BY_START_END_TIMES_RB", new ActionListener() {					
			public void actionPerformed(ActionEvent arg0) {
                updateEnableStates();
			}
		});
        
        mByLatestOrEarliestObservatiosRB = DialogUtil
		.createRadioButton(mTCMForcastingDlgParent,"IDS_TCM_FORCASTING_MODELTAB_BY_LATEST_EARLIEST_START_TIMES_RB", new ActionListener() {					
			public void actionPerformed(ActionEvent arg0) {
                updateEnableStates();
			}
		});
        
        // Builds exactly one table trio. Every later use either branches on the same flag or picks
        // whichever table is non-null.
        if (mIsDateTimeType) {
            mDateTimeTableModel = new DateTimeTableModel(mTCMForcastingDlgParent.getResourceBundle(), mTCMForecastGatingInfo);
            mDateTimeTable = new DateTimeTable(mDateTimeTableModel);
            mDateTimeTableScrollPane = new JScrollPane(mDateTimeTable);
        }else {
        	mCyclicPeriodModel = new CyclicPeriodModel(mTCMForcastingDlgParent.getResourceBundle(), mTCMForecastGatingInfo);
        	mCyclicPeriodTable = new CyclicPeriodTable(mCyclicPeriodModel);
        	mCyclicPeriodTableScrollPane = new JScrollPane(mCyclicPeriodTable);
        }
        
        
        mEstimationPeriodRadioButtonGroup = new SpssButtonGroup();
        mEstimationPeriodRadioButtonGroup.add(mAllObserevationsRB);
        mEstimationPeriodRadioButtonGroup.add(mByStartAndEndTimesRB);
        mEstimationPeriodRadioButtonGroup.add(mByLatestOrEarliestObservatiosRB);
        
        mTypeLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_MODELTAB_TYPE_COMBOBOX_LABEL");           	
        // Item order matters: index 0 is the latest text and index 1 the earliest text, and syntax
        // generation maps these indexes to NEWEST and OLDEST.
        mTypeComboBox = new JComboBox(new String[]{getResString("IDS_TCM_FORCASTING_MODELTAB_FORECAST_LATEST_TEXT"), getResString("IDS_TCM_FORCASTING_MODELTAB_FORECAST_EARLIEST_TEXT")});
        mTypeLabel.setLabelFor(mTypeComboBox);
        
        
        mNumObservationsLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_MODELTAB_NUM_OBSERVATIONS_LABEL");           	
        mNumObservationsEdit = new IntTextField(2, Integer.MAX_VALUE, true);  // Observations must be between 2 and 2^31-1
        mNumObservationsLabel.setLabelFor(mNumObservationsEdit);
        
        mObservationsToExcludeLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_MODELTAB_OBSERVATIONS_TO_EXCLUDE_LABEL");           	
        mObservationsToExcludeSpinner =  new NumberSpinner(0, 0, Integer.MAX_VALUE, true, 1);
        mObservationsToExcludeLabel.setLabelFor(mObservationsToExcludeSpinner);
        
        mExtendRecordsIntoFutureCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_MODELTAB_EXTEND_RECORDS_FUTURE_CHECKBOX_LABEL", new ActionListener() {					
			@Override
			public void actionPerformed(ActionEvent arg0) {
				updateEnableStates();
			}
		});
        // Created with an initial value of 1, the same value setDefaults restores.
        mExtendRecordsIntoFutureSpinner = new NumberSpinner(1, 1, 10, true, 1);
    }
    
    /**
     * Both model-source radios are placed at the group's margin. The estimation-period panel under
     * them is indented a further 30 pixels to show it belongs to the re-estimate choice.
     */
    private JPanel getModelParametersPanel() {
    	
    	JPanel panel = PanelFactory.getEmptyPanel(getResString("IDS_TCM_FORCASTING_MODELTAB_MODEL_PARAMS_GRPBOX"));
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		int anchor = GridBagConstraints.NORTHWEST;
		int groupBoxMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(0, groupBoxMargin, groupBoxMargin, groupBoxMargin);
		Insets subPanelInsets = new Insets(insets.top, insets.left + 30, insets.bottom, insets.right);
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mLoadFromModelFileRB, gbc, 0, 0, 1, 1, anchor, insets);
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mReestimateFromDataRB, gbc, 0, 1, 1, 1, anchor, insets);
		
		JPanel estimationPeriodPanel = getEstimationPeriodPanel();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, estimationPeriodPanel, gbc, 0, 2, 1, 1, anchor, subPanelInsets);
		
		return panel;
    }
    
    
    /**
     * Places the all-observations and start/end radios, then the active table indented beneath the
     * start/end radio, then the latest-or-earliest block spanning two columns.
     */
    private JPanel getEstimationPeriodPanel() {
    	
    	JPanel panel = PanelFactory.getEmptyPanel(getResString("IDS_TCM_FORCASTING_MODELTAB_ESTIMATION_PERIOD_GRPBOX"));
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		int anchor = GridBagConstraints.NORTHWEST;
		int groupBoxMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(groupBoxMargin + 6, groupBoxMargin, groupBoxMargin, groupBoxMargin);
		Insets subPanelInsets = new Insets(insets.top, insets.left + 30, insets.bottom, insets.right);	
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mAllObserevationsRB, gbc, 0, 0, 1, 1, anchor, insets);
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mByStartAndEndTimesRB, gbc, 0, 1, 1, 1, anchor, insets);
		
		// Picks the scroll pane of the table built for this data type; the other pane is null.
		JScrollPane tblScrollPane = mTCMForecastGatingInfo.isDateTimeType() ? mDateTimeTableScrollPane : mCyclicPeriodTableScrollPane;
		tblScrollPane.setPreferredSize(new Dimension(200,80));
		
		// The table and two empty panels each get weightx .33, so the table receives about a third
		// of any extra width instead of stretching across the group.
		gbc.weightx = .33;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, tblScrollPane, gbc, 0, 2, 1, 1, anchor, subPanelInsets);
		DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 1, 2, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 2, 2, 1, 1, anchor, insets);	
		
		JPanel stackedPanel = getByEarliestOrLatestPanel();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, stackedPanel, gbc, 0, 3, 2, 1, anchor, insets);
		
		return panel;
    }
    
    
    /**
     * The latest-or-earliest radio spans both columns of row 0. The type panel and the
     * observation-count panel sit side by side under it, each indented 30 pixels.
     */
    private JPanel getByEarliestOrLatestPanel() {
    	
    	JPanel panel = PanelFactory.getEmptyPanel("");
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		int anchor = GridBagConstraints.NORTHWEST;
		int groupBoxMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(2, 0, groupBoxMargin, 2*groupBoxMargin);
		Insets leftMarginInsets = new Insets(insets.top, insets.left + 30, insets.bottom, insets.right);
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mByLatestOrEarliestObservatiosRB, gbc, 0, 0, 2, 1, anchor, insets);
		
		JPanel typePanel = getTypePanel();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, typePanel, gbc, 0, 1, 1, 1, anchor, leftMarginInsets);
		
		JPanel observationsPanel = getObservationsPanel();
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, observationsPanel, gbc, 1, 1, 1, 1, anchor, leftMarginInsets);
		
		return panel;
    }
    
    /**
     * Places the type label and combo box in row 0. Two blank labels occupy row 1, matching the
     * two rows of the observations panel beside it.
     */
    private JPanel getTypePanel() {
    	
    	JPanel panel = PanelFactory.getEmptyPanel("");
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		int anchor = GridBagConstraints.NORTHWEST;
		int groupBoxMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(groupBoxMargin + 6, 0, groupBoxMargin, 2);
	
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mTypeLabel, gbc, 0, 0, 1, 1, anchor, insets);
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mTypeComboBox, gbc, 1, 0, 1, 1, anchor, insets);
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, new JLabel("    "), gbc, 0, 1, 1, 1, anchor, insets);
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, new JLabel("    "), gbc, 1, 1, 1, 1, anchor, insets);
		
		return panel;
    }
    
    
    /**
     * Two label-field rows: the observation count edit and the exclude spinner. Each field takes
     * the extra width of its row.
     */
    private JPanel getObservationsPanel() {
    	
    	JPanel panel = PanelFactory.getEmptyPanel("");
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		int anchor = GridBagConstraints.NORTHWEST;
		int groupBoxMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(groupBoxMargin + 6, groupBoxMargin, groupBoxMargin, groupBoxMargin);
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mNumObservationsLabel, gbc, 0, 0, 1, 1, anchor, insets);
		
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mNumObservationsEdit, gbc, 1, 0, 1, 1, anchor, insets);
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mObservationsToExcludeLabel, gbc, 0, 1, 1, 1, anchor, insets);
		
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mObservationsToExcludeSpinner, gbc, 1, 1, 1, 1, anchor, insets);
		
		return panel;
    }
    
    /**
     * A single row with the extend-into-future checkbox and its spinner.
     */
    private JPanel getForecastingPanel() {
    	
    	JPanel panel = PanelFactory.getEmptyPanel(getResString("IDS_TCM_FORCASTING_MODELTAB_FORECAST_GRPBOX"));
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		int anchor = GridBagConstraints.NORTHWEST;
		int groupBoxMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(groupBoxMargin + 6, groupBoxMargin, groupBoxMargin, groupBoxMargin);
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mExtendRecordsIntoFutureCheckBox, gbc, 0, 0, 1, 1, anchor, insets);
		
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mExtendRecordsIntoFutureSpinner, gbc, 1, 0, 1, 1, anchor, insets);
		
		return panel;
    }
       
    /**
     * Collects only the JButton children of the parent's command button panel, in their panel
     * order, and registers them as the component order. The vector is also returned to the caller.
     */
    private Vector<Object> setFocusTraversalPolicy() {
        Vector<Object> compOrder = new Vector<Object>();

        JPanel cmdPanel = mParent.getCmdButtonPanel();
        for (int i = 0; i < cmdPanel.getComponentCount(); i++) {
            Component sc = cmdPanel.getComponent(i);
            if (sc instanceof JButton) {
                compOrder.add(sc);
            }
        }

        setComponentOrder(compOrder);

       return compOrder;
    }
        
    /**
     * Appends " REESTIMATE=" plus the estimation period, and " FORECASTPERIODS=" only when its
     * checkbox is on. Example: re-estimate with all observations and the default forecast spinner
     * gives REESTIMATE=YES ESTIMATIONPERIOD=ALL FORECASTPERIODS= followed by the spinner's syntax
     * value.
     */
    public void appendSyntax(StringBuffer sb) {
    	
    	// Called first, before any table cell is read, so the syntax is built from the table
    	// values as they stand after editing ends.
    	TCMUtilities.stopTableEditing(mDateTimeTable != null ? mDateTimeTable : mCyclicPeriodTable);
    	
    	sb.append(SyntaxUtil.getSubCommand("/OPTIONS")); 

    	
    	sb.append(" REESTIMATE=");
        // Only the load-from-model radio produces NO; re-estimation produces YES.
        sb.append(mLoadFromModelFileRB.isSelected() ? "NO" : "YES");
    		
        appendEstimationPeriodSyntax(sb);
    	
    	// When unchecked, the FORECASTPERIODS keyword is left out entirely rather than written
    	// with a value.
    	if (mExtendRecordsIntoFutureCheckBox.isSelected()) {
    	    sb.append(" FORECASTPERIODS=");
    	    sb.append(mExtendRecordsIntoFutureSpinner.getValueForSyntax());
    	}

    }

    private String appendEstimationPeriodSyntax(StringBuffer sb) {
    	
    	// Load-from-model is tested first, so MODEL is written even though one estimation radio
    	// always carries a default selection from setDefaults.
    	sb.append(" ESTIMATIONPERIOD=");
    	
    	/*
    	 * The options are mutually exclusive; the first selected one is used
    	 */
    	if (mLoadFromModelFileRB.isSelected()) {
    		sb.append("MODEL");
    	}
    	else if (mAllObserevationsRB.isSelected()) {
    		sb.append("ALL");
    	}
    	else if (mByStartAndEndTimesRB.isSelected()) {
    		 // Start and end come from rows 0 and 1 of the active table. Example for cyclic values
    		 // 1 and 12 in the start row: START=1 12 followed by END=... inside TIMES(...).
    		 JTable table = mIsDateTimeType ? mDateTimeTable : mCyclicPeriodTable;
    		
    		 sb.append("TIMES(START=");
    		 sb.append(getRowValuesText(table, true));
    		 sb.append(" END=");
    		 sb.append(getRowValuesText(table, false));
    		 
    		 if (mIsDateTimeType) {
    		     // A date-time field named "mtime" is written with FORMAT=VARIABLE; any other
    		     // date-time field gets FORMAT=ISO8601, matching how getRowValuesText formats the
    		     // dates.
    		     String format = mTCMForecastGatingInfo.getDateTimeField().equals("mtime") ?  "VARIABLE" : "ISO8601";
    		     sb.append(" FORMAT=" + format);
    		 }
    		 
    		 sb.append(")");    		    		
    	}
    	else if (mByLatestOrEarliestObservatiosRB.isSelected()) {
              
    		// Index 0 is the latest entry created in initVars, so it maps to NEWEST and any other
    		// index to OLDEST.
    		String type = mTypeComboBox.getSelectedIndex() == 0 ?  "NEWEST" : "OLDEST";
    		
            Object[] args = { type, mObservationsToExcludeSpinner.getValueForSyntax(), mNumObservationsEdit.getText()};
            // Example: newest type with an edit text of "1000" yields OBSERVATIONS(TYPE=NEWEST
            // OFFSET=<exclude spinner value> NUMBER = 1000).
            sb.append(MessageFormat.format("OBSERVATIONS(TYPE={0} OFFSET={1} NUMBER = {2})", args));
    	}
           
        return sb.toString();    
    }
    
    /**
     * Walks every column after column 0 in the chosen row. Each value is followed by a space, so
     * two cyclic columns with 3 and 12 give "3 12 ".
     */
    public String getRowValuesText(JTable table, boolean getStartRow) {
        boolean isMTimeFormat = mTCMForecastGatingInfo.getDateTimeField().equals("mtime"); 
          
        StringBuffer sb = new StringBuffer();
        for (int col = 1; col < table.getModel().getColumnCount(); col++) {
            Long value = (Long)table.getValueAt(getStartRow ? 0 : 1, col);
            // Date-time cells hold millisecond Longs. They are formatted as mtime text or as ISO
            // 8601 for the gating info's date-time type, then passed to SyntaxUtil.wrapText with a
            // single-quote character.
            if (mIsDateTimeType) {
            	Date date = new Date(value);
            	if (date != null) {
            		sb.append(SyntaxUtil.wrapText(isMTimeFormat ? TCMUtilities.formatMTime(date) : 
            			mDateTimeTableModel.formatDateValueToISO8601(date, mTCMForecastGatingInfo.getDateTimeInfo().getDateTimeType()), '\''));
            	}
            }
            else {
                sb.append("" + value);
            }

            sb.append(" ");          
        }
        return sb.toString();            
    }
    
    public boolean isReestimateFromData() {
    	return mReestimateFromDataRB.isSelected();
    }
    
    /**
     * Builds the same order as getComponentOrder, but in a new vector that it returns without
     * storing.
     */
    public Vector<Object> setTabTraversal()
    {       
        Vector<Object> compOrder = new Vector<Object>();
        compOrder.add(mLoadFromModelFileRB);
        compOrder.add(mReestimateFromDataRB);
        
        compOrder.add(mAllObserevationsRB);

        compOrder.add(mByStartAndEndTimesRB);
        compOrder.add(mDateTimeTable != null ? mDateTimeTable : mCyclicPeriodTable);   // one is null
        
        compOrder.add(mByLatestOrEarliestObservatiosRB);
        compOrder.add(mTypeComboBox);
        compOrder.add(mNumObservationsEdit);
        compOrder.add(mObservationsToExcludeSpinner);
        
        compOrder.add(mExtendRecordsIntoFutureCheckBox);
        compOrder.add(mExtendRecordsIntoFutureSpinner);

        return compOrder;
    }

    /*
     * Full tab traversal order of this tab's components
     */
    @Override
    public Vector<Object> getComponentOrder() {      
        // Clearing first lets repeated calls refill the shared vector instead of appending
        // duplicates.
        mComponentOrder.clear();
        mComponentOrder.add(mLoadFromModelFileRB);
        mComponentOrder.add(mReestimateFromDataRB);
        
        mComponentOrder.add(mAllObserevationsRB);

        mComponentOrder.add(mByStartAndEndTimesRB);
        // Whichever table exists takes its place right after the start/end radio, so keyboard
        // focus moves from that radio into the table.
        JTable table = mDateTimeTable != null ? mDateTimeTable : mCyclicPeriodTable;
        mComponentOrder.add(table);
        
        mComponentOrder.add(mByLatestOrEarliestObservatiosRB);
        mComponentOrder.add(mTypeComboBox);
        mComponentOrder.add(mNumObservationsEdit);
        mComponentOrder.add(mObservationsToExcludeSpinner);
        
        mComponentOrder.add(mExtendRecordsIntoFutureCheckBox);
        mComponentOrder.add(mExtendRecordsIntoFutureSpinner);
        
        return mComponentOrder;
    }


    /**
     * Cell editor around a DateTextField; its value is the field's text as a String, not the Long
     * the table models hold.
     */
    @SuppressWarnings("serial")
    class DateTextFieldEditor extends DefaultCellEditor implements TableCellEditor
    {
        private DateTextField mField;

        DateTextFieldEditor(DateTextField field)
        {
            super(field);
            mField = field;
        }

        @Override
        public Component getTableCellEditorComponent(
            JTable table, Object obj, boolean isSelected, int row, int col)
        {
            // Column 0 and null cells leave the field showing whatever text it had before; only
            // data columns with a value load new text.
            if ((col > 0) && (obj != null))
            {             
                mField.setText(obj.toString());
            }
    
            return mField;
        }
        
        @Override
        public Object getCellEditorValue()
        {
            return mField.getText();            
        }
    }
}
