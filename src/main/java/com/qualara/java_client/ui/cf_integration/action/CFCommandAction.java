package com.qualara.java_client.ui.cf_integration.action;

import com.obvezo.framework.common.core.Structure;
import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.cf_integration.FrameworkMgr;
import com.qualara.java_client.ui.command.CommandAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JFrame;

/**
 * A menu action that opens one CF extension dialog. The launch parameters are kept on the action,
 * and whatever has been set by the time it fires is passed to the launch.
 */
public class CFCommandAction extends CommandAction {

    // holds the CF extension ID
    private String mExtensionId ;
    // holds the execution license option
    private LicenseOption mOption ;
    // holds the fields for the dimension wizard
    private ArrayList<ISpssVariable> mDimensionFields ;
    // the TCM data filter syntax passed to the CF launch
    private String mTCMDataFilterSyntax = "" ;
    // a time or date time variable name used for trend/time series 
    private String mDateTimeVarName ;
    // a time interval (e.g., Minute)
    private String mTimeInterval ;
    // trend information passed to the CF launch
    private String mTrendInfo ;
    // date component variable names
    private String[] mDateSpecVarNames;
    // date variable names with their periods
    private ArrayList<Structure> mDateVarNameAndPeriod;
    // Option to disable Manage Dimension button
    private boolean mDisableDimButton;

    // flag indicating if the action should check the measurement level of fields in the CF dialog
    private boolean mCareMLevel = false;
    
    // flag indicating whether this action is native
    boolean mIsNative;
    
    /**
     * The extension id, license option, dimension fields and date/time variable name are set
     * before configureCFAction runs. The time interval, trend info, date spec names and
     * dimension-button flag are reset to their defaults after it runs.
     */
    public CFCommandAction( String extensionId,
                            String sActionMenuItem,
                            String sBrandedExtensionName,
                            LicenseOption option,
                            boolean bIsNative)
    {
        super(sActionMenuItem);
        mExtensionId = extensionId;
        mOption = option ;
        mDimensionFields = null ;
        mDateTimeVarName = "" ;
        // This receives the half-built action. Any value it sets through a setter for a field
        // assigned below is overwritten by that later assignment.
        FrameworkMgr.get().configureCFAction(this,
                                             extensionId,
                                             sBrandedExtensionName);
        mTimeInterval = "" ;
        mTrendInfo = null ;
        mDateSpecVarNames = null ;
        mDateVarNameAndPeriod = null;
        // do not disable Dimension button by default
        mDisableDimButton = false;
        mIsNative = bIsNative;
    }

    @Override
    public LicenseOption getLicenseOption() {
        return mOption;
    }

    public String getExtensionId() {
        return mExtensionId;
    }

    /**
     * Launches the CF dialog for this action when the event source is a container.
     * If measurement levels matter, the measurement level alert is handled first.
     *
     * @param evt Event object identifying the nature of the event.
     */
    @Override
    public void actionPerformed(final ActionEvent evt) {
         Object objSource = evt.getSource(); 
         // Only events raised by a Container launch anything. Other sources are silently ignored,
         // and preDialog is not run for them.
         if ( objSource instanceof Container ) {
            Container container = (Container) objSource ;
            // preDialog runs before the frame is looked up and before any cell edit is committed;
            // the launch stops when the listener gives no data model.
            if (!preDialog()) {
                return;
            }
            JFrame frame = getJFrame(container);
            
            // If the dialog is opened from the DataFrame then commitEdit so that
            // editing cell value takes effect before the notification brings 
            // the dialog up.
            if (frame instanceof DataFrame) {
            	DataFrame dfFrame = (DataFrame) frame;
            	dfFrame.getDataView().commitEdit();
            }
            
            // The alert handler is called only when the measurement level matters. A false result
            // from it cancels the launch, and with the check off the dialog always launches.
            if ((!mCareMLevel) || 
                (mCareMLevel && 
                 ProcedureDialogLoader.handleMeasureLevelAlert(frame, this))) {
                // Parameters go out exactly as held. Dimension fields, trend info and date spec
                // data are null unless a setter ran, and the filter syntax, date/time name and
                // interval are "" by default.
                FrameworkMgr.get().launch(frame,
                                          mExtensionId,
                                          getActionId(),
                                          mDimensionFields,
                                          mTCMDataFilterSyntax,
                                          mDateTimeVarName,
                                          mTimeInterval,
                                          mTrendInfo,
                                          mDateSpecVarNames,
                                          mDateVarNameAndPeriod,
                                          mDisableDimButton);
            }
         }
    }

    /**
     * Set the action to care about the measurement level of the fields in the dialog.
     * If set to true, the measurement level alert is handled before the dialog is launched.
     * @param care whether the measurement level should be checked
     */
    public void setCareMeasurementLevel(boolean care) {
        mCareMLevel = care;
    }

    @Override
    public boolean careMeasurementLevel() {
        return mCareMLevel;
    }

    /**
     * Get the variables that are passed to the CF dimension wizard.
     */
    public ArrayList<ISpssVariable> getDimensionFields() {
        return mDimensionFields;
    }

    /**
     * Set the variables that are to be used to compute dimensions in the DimensionWizard
     * of CF.
     * 
     * @param wizfields list of ISpssVariable objects to pass to the CF dimension wizard
     * @param bDisableManageDimBtn whether the Manage Dimension button is disabled
     */
    public void setDimensionFields(ArrayList<ISpssVariable> wizfields, boolean bDisableManageDimBtn) {
        // The caller's list is kept by reference, not copied, so changes to it before the launch
        // are passed on. The list and the button flag are always replaced together.
        mDimensionFields = wizfields ;
        mDisableDimButton = bDisableManageDimBtn;
    }

    /**
     * Set the TCM data filter syntax that's passed to the CF launch.
     * @param sDataFilterSyntax the TCM data filter syntax
     */
    public void setTCMDataFilterSyntax( String sDataFilterSyntax )
    {
        mTCMDataFilterSyntax = sDataFilterSyntax ;
    }

    /**
     * set the DATE/TIME var name and time interval
     * 
     * @param dateTimeVarName the date/time variable name
     * @param timeInterval the time interval
     */
    public void setmDateTimeVar(String dateTimeVarName,
                                    String timeInterval){
                // Both values are replaced together, so passing a null interval clears the default
                // "".
                this.mDateTimeVarName = dateTimeVarName;
                this.mTimeInterval = timeInterval;
    }

    /**
     * set the data information for trend analysis
     * @param trendInfo the trend information
     */
    public void setTrendInfo(String trendInfo) {
        this.mTrendInfo = trendInfo;
    }

    /**
     * set the data information for Date Component (year, month, quarter, etc)
     * @param dateVarNames the date component variable names
     * @param dateVarNameAndPeriod the date variable names with their periods
     */
    public void setDateSpecVarNames(String[] dateVarNames, 
                                        ArrayList<Structure> dateVarNameAndPeriod) {
        // The names and the name/period structures are replaced as a pair and passed side by side
        // to the launch.
        this.mDateSpecVarNames = dateVarNames;
        this.mDateVarNameAndPeriod = dateVarNameAndPeriod;
    }

    public boolean isNative() {
        return mIsNative;
    }

    public void setNative(boolean isNative) {
        this.mIsNative = isNative;
    }
}
