package com.qualara.java_client.ui.dialogs.base.data.select_cases;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.DateFactory;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SelectCasesRange
    extends BaseSubDialog
    implements DocumentListener
{
    protected final static String RANGE_TEXT = "RANGE_TEXT";
    protected final static String STATUS_LINE_ONE_KEY ="STATUS_LINE_ONE_KEY";
    protected final static String STATUS_LINE_TWO_KEY ="STATUS_LINE_TWO_KEY";
    protected final static String FIRST_TEXT_KEY="FIRST_TEXT_KEY";
    protected final static String LAST_TEXT_KEY="LAST_TEXT_KEY";

    // Resource keys of the time-part labels.
    final static String LABEL_HOUR = "IDS_HOURS";
    final static String LABEL_MINITE = "IDS_MINUTES";
    final static String LABEL_SECOND = "IDS_SECONDS";

    private List<String> mAllLabels;

    // The text field which accepts the value of 'first'.
    private IntTextField[] mFirst;
    // The text field which accepts the value of 'last'.
    private IntTextField[] mLast;

    private static ResourceBundle sResourceBundle;

    /**
     * Constructs the instance.
     *
     * @param  parent  The parent dialog
     */
    public SelectCasesRange(BaseProcedureDialog parent)
    {
        super(parent, parent.getResString("IDS_SELECT_CASES_RANGE"), true);
        setLocationRelativeTo(parent);
        
        final String resourceBundleName = CommonDlgResBundle.getDefaultResourceBundleName();
        // The bundle is static but is reassigned by every construction. isZeroAllowed reads
        // time-part names from it.
        sResourceBundle = ResUtil.getBundle(resourceBundleName, ResUtil.getLocale());
    }

    /**
     * Validates the entered values before the dialog is dismissed.
     * @return false if a value is invalid, else super.continuePressed()
     */
    public boolean continuePressed()
    {
        // Checking for the out of range and alerting the user
        boolean okToDismiss = true;
        // Numeric parsing here relies on the fixed-length numeric documents set in setupViewPanel,
        // so each field is either empty or all digits.
        for (int i=0; i<mFirst.length; i++) {
            // A zero in a "first" field is rejected unless that row is an hour, minute or second
            // part, which may start at zero. For example, a first hour of 0 passes, but a first
            // year of 0 does not.
            if((mFirst[i].getText().length() != 0) && (Integer.parseInt(mFirst[i].getText()) == 0)&&(!isZeroAllowed(i))){
                SpssAlertOptionPane.showWarningMessageDialog(this,
                                             getResString("ERR_SELECT_CASES_ERROR_MESSAGE_OUT_OF_RANGE"),
                                             VersionInfo.getAppVersionString());
                focusAndSelect(mFirst[i]);
                okToDismiss = false;
            }
            // A zero in a "last" field is rejected for every row, including time parts. This check
            // runs only while no earlier warning has been raised.
            if((okToDismiss) && (mLast[i].getText().length() != 0) && (Integer.parseInt(mLast[i].getText()) == 0)){
                SpssAlertOptionPane.showWarningMessageDialog(this,
                                             getResString("ERR_SELECT_CASES_ERROR_MESSAGE_OUT_OF_RANGE"),
                                             VersionInfo.getAppVersionString());
                focusAndSelect(mLast[i]);
                okToDismiss = false;
            }
        }

        if (okToDismiss == true && hasDateDefined()) {

            SrcVariableList srcList = ((SelectCasesDlg)getParent()).getSourceList();
            List<String> dateVarLabels = DateFactory.getDateVariableLabels(srcList);
            int totalDateFields = dateVarLabels.size();

            if (totalDateFields > 1) {
                // With two or more date parts, the top two rows must be filled or left empty
                // together, for "first" and for "last" separately. A lower part without its higher
                // part is rejected.
                if ((mFirst[0].getText().length() == 0 && mFirst[1].getText().length() > 0) ||
                    (mLast[0].getText().length() == 0 && mLast[1].getText().length() > 0) ||
                    (mFirst[1].getText().length() == 0 && mFirst[0].getText().length() > 0) ||
                    (mLast[1].getText().length() == 0 && mLast[0].getText().length() > 0)) {

                    SpssAlertOptionPane.showWarningMessageDialog(this,
                                             getResString("ERR_HIGHERDATE_EMPTY_WARNING"),
                                             VersionInfo.getAppVersionString());

                    // Focus goes to the first offending field, in the same order the conditions
                    // above are tested.
                    if (mFirst[0].getText().length() == 0 && mFirst[1].getText().length() > 0) {
                        focusAndSelect(mFirst[0]);
                    }
                    else if (mLast[0].getText().length() == 0 && mLast[1].getText().length() > 0){
                        focusAndSelect(mLast[0]);
                    }
                    else if (mFirst[1].getText().length() == 0 && mFirst[0].getText().length() > 0) {
                        focusAndSelect(mFirst[1]);
                    }
                    else {
                        focusAndSelect(mLast[1]);
                    }
                    okToDismiss = false;
                }
            }
            // Checking whether the values are out of range according the the periodicity values
            if (okToDismiss == true) {
                // Periodicities, names and labels are read from the same source list and are
                // indexed by the same row number as mFirst and mLast.
                List<Integer> periodicities = DateFactory.getPeriodicity(srcList);

                List<String> dateVarNames = DateFactory.getDateVariableNames(srcList);

                for (int i=0; okToDismiss && i< totalDateFields; ++i) {
                    String firstValue = mFirst[i].getText();
                    String lastValue = mLast[i].getText();
                    int periodicity = periodicities.get(i).intValue();
                    // A periodicity of zero or less means the part has no upper bound, so its row
                    // is not checked.
                    if (periodicity > 0) {
                        // the "time" pieces can be zero-based, the date-parts are 1-based
                        // so add one to periodicity if this is a year/month/day piece
                        if (isTimePeriod(dateVarNames, i) == false) {
                            // Date parts run from 1 to the periodicity, so the bound becomes
                            // periodicity + 1. A month with periodicity 12 accepts 1..12, and 13
                            // is rejected. A time part keeps the raw bound, so an hour with
                            // periodicity 24 accepts 0..23.
                            ++periodicity;
                        }
                        if (firstValue.length() > 0 && Integer.parseInt(firstValue) >= periodicity) {
                            SpssAlertOptionPane.showWarningMessageDialog(this,
                                                                        getResString("ERR_EXCEED_PERIODICITY_WARNING"),
                                                                        VersionInfo.getAppVersionString());
                            focusAndSelect(mFirst[i]);
                            okToDismiss = false;
                            // Only the first value that is out of range is reported. The loop
                            // condition stops the loop after a "last" failure as well.
                            break;
                        }
                        if (lastValue.length() > 0 && Integer.parseInt(lastValue) >= periodicity) {
                            SpssAlertOptionPane.showWarningMessageDialog(this,
                                                                        getResString("ERR_EXCEED_PERIODICITY_WARNING"),
                                                                        VersionInfo.getAppVersionString());
                            focusAndSelect(mLast[i]);
                            okToDismiss = false;
                        }
                    }
                }
            }
            // Checking that the First value is not greater than the Last value

            if (okToDismiss == true) {
                // Order is checked only on the top two rows, and only when both top-row values are
                // present.
                if( totalDateFields > 1 && mFirst[0].getText().length() > 0 && mLast[0].getText().length() > 0){
                    int result = compareValues(mFirst[0].getText(),(mLast[0].getText()));
                    int result1 = compareValues((mFirst[1].getText()),(mLast[1].getText()));
                    // A result of 3 means first > last. The range is rejected when the top row has
                    // first > last, or when the top row is equal and the second row has first >
                    // last. For example, year 2001..2000 is rejected, and year 2000..2000 with
                    // month 5..3 is rejected. Month 3..5 passes.
                    if(result == 3 || (result==1 && result1 == 3)){
                        okToDismiss = false;
                        showMessageBox("ERR_SELECT_CASES_RANGE_ERROR_MESSAGE", mFirst[0]);
                    }
                }
            }
        }

        // The base class handles dismissal only after all local checks pass.
        if(okToDismiss == true){
            okToDismiss = super.continuePressed();
        }
        
        return okToDismiss;
    }

    /**
     * Method to handle the insert update of the text fields.
     * @param  e  The DocumentEvent from the text field being acted on.
     */
    public void insertUpdate(DocumentEvent e)
    {
        // Enable the Continue button when there's text in the first or last field of the top row
        if (mFirst[0].getText().length() <= 0 && mLast[0].getText().length() <= 0) {
            enableContinue(false);
        }
        else {
            enableContinue(true);
        }
    }

    /**
     * Method to handle the remove update of the text fields.
     * @param  e  The DocumentEvent from the text field being acted on.
     */
    public void removeUpdate(DocumentEvent e)
    {
        // Disable the Continue button when there's no text in the first and last field of the top row.
        if (mFirst[0].getText().length() <= 0&&mLast[0].getText().length() <= 0) {
            enableContinue(false);
        }
        else {
            enableContinue(true);
        }
    }

    /**
     * Method to handle the changedUpdate.  For plain text items this is not used.
     * @param  e  The DocumentEvent
     */
    public void changedUpdate(DocumentEvent e)
    {
        // This method is not used for plain text items and need not be populated.
    }

    /**
     * This method returns the dialog's help id
     * @return  "idh_sele_date"
     */
    public String getDialogHelpID()
    {
        return("idh_sele_date");
    }

    /**
     * This method is used for the initialization of the dialog
     */
    protected void init()
    {
        super.init();
        
        JPanel  viewPanel = getViewPanel();
        GridBagConstraints  gridBagConstraints = new GridBagConstraints();
        
        //=============================================================================================================
        // Content Panel:
        //=============================================================================================================
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        DialogUtil.addUsingGBL(viewPanel,
                               setupViewPanel(),
                               gridBagConstraints,
                               0, 0, 1, 1, GridBagConstraints.CENTER, null);
        //
        // Disable the Continue button
        //
        enableContinue(false);

        // Tab order: the first fields, the last fields, then the command buttons
        DialogFocusTraversalPolicy myPolicy = new DialogFocusTraversalPolicy(setTabTraversal(), false);
        setFocusTraversalPolicy(myPolicy);
        pack();
    }

    /**
     * This method saves the state of the dialog into the DialogDataModel
     * @param   model  The data model in which the state is to be saved.
     * @return  true if saveState is successful, else false
     */
    protected boolean saveState(DialogDataModel model)
    {
        boolean savedOK = super.saveState(model);

        if (savedOK) {
            String finalString = getFinalString();
            // A null from getFinalString means a warning was already shown. Returning false here
            // keeps RANGE_TEXT from being written.
            savedOK = finalString != null;
            if (savedOK) {
                model.putString(RANGE_TEXT, finalString);
            }
        }

        return savedOK;
    }

    private JPanel setupViewPanel()
    {
        JPanel panel = new JPanel(new GridBagLayout());
        JLabel topLabel = new JLabel(getResString("IDS_SELECT_CASES_RANGE_FIRST_LABEL"));

        JLabel bottomLabel = new JLabel(getResString("IDS_SELECT_CASES_RANGE_LAST_LABEL"));

        SrcVariableList srcList = ((SelectCasesDlg)getParent()).getSourceList();
        mAllLabels = DateFactory.getDateVariableLabels(srcList);

        JLabel variableLabel;
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        Insets insets = DialogUtil.getStandardControlInsets();
        
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        DialogUtil.addUsingGBL(panel, topLabel, gridBagConstraints,
                                                1,           // Column position (0=column one)
                                                0,           // Row position
                                                1,           // Number of columns spanned
                                                1,           // Number of rows spanned
                                                GridBagConstraints.FIRST_LINE_START,
                                                insets);  // Standard insets
        gridBagConstraints.weightx = 1.0;
        DialogUtil.addUsingGBL(panel, bottomLabel, gridBagConstraints,
                                                2,           // Column position (0=column one)
                                                0,           // Row position
                                                1,           // Number of columns spanned
                                                1,           // Number of rows spanned
                                                GridBagConstraints.FIRST_LINE_START,
                                                insets);  // Standard insets
        gridBagConstraints.weightx = 0.0;

        // Both arrays have one entry per date-variable label, and every per-row loop in this class
        // indexes them by that same position.
        mLast = new IntTextField[mAllLabels.size()];
        mFirst = new IntTextField[mAllLabels.size()];
        //create the text fields and labels
        int labelCount = 0;

        for (String label: mAllLabels) {
            variableLabel = new JLabel(label);
            
            mLast[labelCount] = new IntTextField(true);
            mFirst[labelCount] = new IntTextField(true);
            // set the default column
            mFirst[labelCount].setColumns(4);
            mLast[labelCount].setColumns(4);

            //Text field length (of first and last) is 4 digits when a date is defined,
            //and 9 digits for time only.
          
            if (hasDateDefined())
            {   
                //There is atleast one DATE defined.
                int hf_firstValue = 4;
                int tf_firstValue = 4;
                mFirst[labelCount].setDocument(new FixedLengthNumericDocument(tf_firstValue, true, false));
                mLast[labelCount].setDocument(new FixedLengthNumericDocument(hf_firstValue, true, false));
            }
            else
            {
                //There are no DATE. Hence Time is defined
                int ti_firstValue = 9;
                int tf_lastValue = 9;   
                mFirst[labelCount].setDocument(new FixedLengthNumericDocument(ti_firstValue, true, false));
                mLast[labelCount].setDocument(new FixedLengthNumericDocument(tf_lastValue, true, false)); 
            }
            
            // The action command carries the row index, for example "FIRST_TEXT_KEY_0" for the top
            // row.
            mFirst[labelCount].setAction(new TextFieldAction(this, FIRST_TEXT_KEY + "_" + labelCount));
            mLast[labelCount].setAction(new TextFieldAction(this, LAST_TEXT_KEY + "_" + labelCount));
            gridBagConstraints.weightx = 0.0;
            DialogUtil.addUsingGBL(panel, variableLabel, gridBagConstraints,
                                    0,           // Column position
                                    labelCount + 1,           // Row position
                                    1,           // Number of columns spanned
                                    1,           // Number of rows spanned
                                    GridBagConstraints.NORTHEAST,
                                    insets);  // Standard insets

            DialogUtil.addUsingGBL(panel, mFirst[labelCount], gridBagConstraints,
                                    1,           // Column position
                                    labelCount + 1,           // Row position
                                    1,           // Number of columns spanned
                                    1,           // Number of rows spanned
                                    GridBagConstraints.FIRST_LINE_START,
                                    insets);  // Standard insets
            // The listener is registered on both fields of each row, although the enable rule
            // looks only at row 0.
            mFirst[labelCount].getDocument().addDocumentListener(this);
            // Each row label is tied to its "first" field for accessibility.
            variableLabel.setLabelFor(mFirst[labelCount]);
            gridBagConstraints.weightx = 1.0;
            DialogUtil.addUsingGBL(panel, mLast[labelCount], gridBagConstraints,
                                    2,           // Column position
                                    labelCount + 1,           // Row position
                                    1,           // Number of columns spanned
                                    1,           // Number of rows spanned
                                    GridBagConstraints.FIRST_LINE_START,
                                    insets);  // Standard insets
            mLast[labelCount].getDocument().addDocumentListener(this);

            labelCount++;
        }
        return panel;
    }

    /**
     * This method puts up a dialog box containing an error message 
     * and takes the focus back to the text field whose value has to be corrected
     * @param msg
     * @param textField
     */
    private void showMessageBox(String msg, IntTextField textField)
    {
        //error message for invalid value
        SpssAlertOptionPane.showWarningMessageDialog(this, //Container
                             getResString(msg), //Message
                             VersionInfo.getAppVersionString()); //Title

        //Select the text which is leading to the WARNING
        focusAndSelect(textField);
    }

    /**
     * This method checks for the "Hours" or "Minutes" or "Seconds"
     * The method returns true, if any one of the above, else false
     * @param dateVarList
     * @param index
     * @return true or false
     */
    private boolean isTimePeriod(List<String> dateVarList, int index)
    {
        boolean returnValue = false;  // assume a date piece
        // An out-of-range index is treated as a date part, so it gets the 1-based bound.
        if ((index >= 0)  && (index < dateVarList.size())) {
            String name = dateVarList.get(index);
            // Time parts are identified by these exact variable names, not by their displayed
            // labels.
            if (name.equals("HOUR_") || name.equals("MINUTE_") ||
                name.equals("SECOND_"))
            {
              returnValue = true;   // it's a "time" piece
            }
        }
        return returnValue;
    }
    
    /**
     * This method changes the focus to the specific text field and makes sure that the value in that field is selected
     * @param textField
     */
    private void focusAndSelect(final IntTextField textField)
    {
        // Focus and selection are deferred to the event queue, so they happen after the warning
        // dialog has closed rather than while it is showing.
        SwingUtilities.invokeLater(new Runnable(){
            public void run()
            {
                textField.requestFocus();
                textField.selectAll();
            }
        });
    }

    /**
     * Builds the range text "{0} thru {1}" from the filled fields and stores the two status lines
     * in the parent's model. Example: with year 2000 to 2001 and month 1 to 6, it returns "year
     * 2000 month 1 thru year 2001 month 6", using the lower-cased syntax labels.
     */
    private String getFinalString()
    {
        String tempString;
        String messageString = "{0} thru {1}";
        StringBuffer temp1 = new StringBuffer("");
        StringBuffer firstStatus = new StringBuffer("");
        StringBuffer secondStatus = new StringBuffer("");
        StringBuffer finalString = new StringBuffer("");
        // These hold the index of the first row whose "first" or "last" value is empty, or -1 if
        // none has been seen yet.
        int labelCountBeginErrPos = -1;
        int labelCountEndErrPos = -1;
        int labelCount = 0;
        //Get the variable list holding the date variables
        SrcVariableList srcList = ((SelectCasesDlg)getParent()).getSourceList();
        
        if (hasDateDefined())
        {
            //There is atleast one DATE defined.
            List<String> allDateLabels = DateFactory.getDateSyntaxString(srcList);

            for (String label : allDateLabels) {
                String temp = mFirst[labelCount].getText(); //Get the value
                String tempLast = mLast[labelCount].getText();
                tempString = label.replaceAll(":","");
                // A row where both values are empty is skipped entirely. Once a "first" is empty,
                // a filled "first" in any later row is rejected, so filled values must form a
                // leading run of rows.
                if (temp.trim().length() == 0) {
                    //If empty first value was not selected, then take the 1st empty occurrence and flag it
                    if (labelCountBeginErrPos == -1)
                        labelCountBeginErrPos = labelCount;

                    if (tempLast.trim().length() == 0) {
                        labelCount++;
                        continue;
                    }
                }
                else {
                    temp1.append(tempString).append(" ");
                    firstStatus.append(tempString).append(" ");
                    if (labelCountBeginErrPos != -1) {
                        // The focus goes to the earliest empty "first" field, not to the row that
                        // triggered the error.
                        showMessageBox("ERR_SELECT_CASES_RANGE_ERROR_MESSAGE", mFirst[labelCountBeginErrPos]);
                        return null;
                    }
                }

                if (tempLast.trim().length() == 0) {
                    //If empty last value was not selected, then take the 1st empty occurrence and flag it
                    if (labelCountEndErrPos == -1)
                        labelCountEndErrPos = labelCount;

                    // A "first" value with an empty "last" still contributes to the first half of
                    // the range text.
                    temp1.append(temp).append(" ");
                    labelCount++;
                    continue;
                }
                else {
                    finalString.append(tempString).append(" ");
                    secondStatus.append(tempString).append(" ");
                    temp1.append(temp).append(" ");
                    // The last row ends with a space and the other rows end with ", ". Trimming
                    // later removes the trailing space.
                    if (labelCount == allDateLabels.size() -1)
                        firstStatus.append(temp).append(" ");
                    else
                        firstStatus.append(temp).append(", ");
                    finalString.append(tempLast).append(" ");
                    if (labelCount == allDateLabels.size() -1)
                        secondStatus.append(tempLast).append(" ");
                    else
                        secondStatus.append(tempLast).append(", ");}// if-else

                // This is reached only when the current row's "last" is filled. If an earlier
                // row's "last" was empty, the range has a gap and is rejected.
                if (labelCountEndErrPos != -1) {
                    showMessageBox("ERR_SELECT_CASES_RANGE_ERROR_MESSAGE", mLast[labelCountEndErrPos]);
                    return null;
                }
                labelCount++;
            }// For loop

            // An empty side falls back to the literal words "first" or "last" in the syntax text.
            if(temp1.toString().trim().length() == 0){
                temp1 = new StringBuffer("first");
            }
            if(finalString.toString().trim().length() == 0){
                finalString = new StringBuffer("last");
            }
            tempString = MessageFormat.format(messageString,
                                   temp1.toString().toLowerCase().trim(),
                                   finalString.toString().toLowerCase().trim());

            //putting the status line1 values to the Model for the status line to be shown in SelectCases
            DialogDataModel dModel = mParentDlg.getDialogDataModel();
            dModel.putString(STATUS_LINE_ONE_KEY, firstStatus.toString().trim());
            // The second status line always starts with "-", whether it holds values or the word
            // "last".
            dModel.putString(STATUS_LINE_TWO_KEY, "-" + secondStatus.toString().trim());
        }
        else
        {
            //No date variables defined. So time is there.
            DialogDataModel dModel = mParentDlg.getDialogDataModel();
            //Get the variable label of the time
            String label = DateFactory.getDateVariableLabels(srcList).get(labelCount);
            // Here colons become spaces, while in the date branch they are removed.
            label = label.replaceAll(":", " ");
            String temp = mFirst[labelCount].getText(); //Get the value
            // Only an empty field becomes "first" or "last". Unlike the date branch, the value is
            // not trimmed before this test.
            if(temp.length() == 0){
                temp = "first";
                dModel.putString(STATUS_LINE_ONE_KEY, temp);
            }
            else{
                dModel.putString(STATUS_LINE_ONE_KEY, label + temp.trim());
            }
            String tempLast = mLast[labelCount].getText();
            if(tempLast.length() == 0){
                 tempLast = "last";
                 dModel.putString(STATUS_LINE_TWO_KEY, "-" + tempLast);
            }
            else{
                dModel.putString(STATUS_LINE_TWO_KEY, "-" + label + tempLast.trim());
            }
            tempString = MessageFormat.format(messageString, temp.trim(), tempLast.trim());
        }
        return tempString;
    }
    
    /**
     * This method is used for comparing the values of the First and the Last 
     * @param s1
     * @param s2
     * @return 1 if equal, 2 if the first value is less (or the last is empty), 3 if it is greater or equal
     */
    private int compareValues(String s1, String s2)
    {
        int val1 = -1;
        int val2 = -1;       
        if(s1.length()>0){
            val1 = Integer.parseInt(s1);
        }
        if(s2.length()>0){
            val2 = Integer.parseInt(s2);
        }        
        if ( val1 == val2 ) {
            // Equal
            return 1;
        } else if ((val2 == -1) || (val1 < val2) ) {
            // It is less
            return 2;
        } else {
            // It is bigger
            return 3;
        }
    }
    
    /**
     * This method checks if atleast one DATE is defined
     * @return true or false 
     */
    private boolean hasDateDefined()
    {
        SrcVariableList srcList = ((SelectCasesDlg)getParent()).getSourceList();
        List<String> dateVarNames = DateFactory.getDateVariableNames(srcList);
        return dateVarNames.size() > 0;
    }
    
    /**
     * This method returns the Vector of the text field which are used for defining the tab traverse for the dialog
     * @return Vector
     */
    private Vector<Object> setTabTraversal(){
        Vector<Object> temp = new Vector<Object>();
        // The array order fixes the traversal order, with rows top to bottom within each column.
        temp.addAll(Arrays.asList(mFirst));
        temp.addAll(Arrays.asList(mLast));
        for(int i=0; i<mCmdButtonPanel.getComponentCount(); i++){
            temp.add(mCmdButtonPanel.getComponent(i));
        }
        return temp;
    }
    
    /**
     * A zero is allowed only when the displayed row label matches, ignoring case, one of the
     * localized hour, minute or second names from sResourceBundle.
     */
    private boolean isZeroAllowed(int pos){
        return ((mAllLabels.get(pos).equalsIgnoreCase(ResUtil.getString(sResourceBundle, LABEL_HOUR)))||
                (mAllLabels.get(pos).equalsIgnoreCase(ResUtil.getString(sResourceBundle, LABEL_MINITE)))||
                (mAllLabels.get(pos).equalsIgnoreCase(ResUtil.getString(sResourceBundle, LABEL_SECOND))));
    }

}
