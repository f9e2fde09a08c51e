package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common;

import com.qualara.java_client.ui.controls.ACREvent;
import com.qualara.java_client.ui.controls.ACRWidget;
import com.qualara.java_client.ui.controls.IACRListener;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.SurvivalParametricHelpIDHelper;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Acts as its own listener: item events from every radio and range checkbox, and list events from
 * the four ACR widgets, rerun processControlStates, while document events only refresh the
 * Continue button. Validation runs in continuePressed, and syntax generation is static, so it can
 * work from a saved DialogDataModel without building the dialog.
 */
@SuppressWarnings("serial")
public class SurvivalParametricCommonDefineEventSubDlg extends BaseSubDialog implements IACRListener, DocumentListener, ItemListener {

    /**
     * The standard insets are cloned because Insets is mutable. These static constants must not
     * alias an object that other dialogs may change.
     */
    private static final Insets BASE_INSETS               =  (Insets)DialogUtil.getStandardControlInsets().clone();

    /**
     * Indents nested controls 20 pixels past the base left inset. LEVEL_TWO_INSETS adds another
     * 20.
     */
    private static final Insets LEVEL_ONE_INSETS =  new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);

    
    
    
    private static final Insets LEVEL_TWO_INSETS =  new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + 20, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right);

    
    
    /**
     * Each string here is used twice: as the key a control is created with, and as the
     * DialogDataModel key the static syntax methods read. The value, not the constant name, forms
     * that link, so the edit key is seen as the string ending in DOUBLE_EDIT, and changing a value
     * on only one side breaks the link.
     */
    private static final String PARAMETRIC_DEFINE_EVENT_FAILURE_NO_DEFINITION_RADIO       = "IDS_PARAMETRIC_DEFINE_EVENT_FAILURE_NO_DEFINITION_RADIO";
    private static final String PARAMETRIC_DEFINE_EVENT_FAILURE_LIST_OF_VALUES_RADIO      = "IDS_PARAMETRIC_DEFINE_EVENT_FAILURE_LIST_OF_VALUES_RADIO";
    private static final String PARAMETRIC_DEFINE_EVENT_FAILURE_EDIT                      = "PARAMETRIC_DEFINE_EVENT_FAILURE_DOUBLE_EDIT";
    private static final String PARAMETRIC_DEFINE_EVENT_FAILURE_ACR_WIDGET                = "EventFailureACRWidget";
    private static final String PARAMETRIC_DEFINE_EVENT_FAILURE_RANGE_OF_VALUES_CHECK     = "IDS_PARAMETRIC_DEFINE_EVENT_FAILURE_RANGE_OF_VALUES_CHECK";
    private static final String PARAMETRIC_DEFINE_EVENT_FAILURE_RANGE_OF_VALUE_ONE        = "PARAMETRIC_DEFINE_EVENT_FAILURE_RANGE_OF_VALUE_ONE";
    private static final String PARAMETRIC_DEFINE_EVENT_FAILURE_RANGE_OF_VALUE_TWO        = "PARAMETRIC_DEFINE_EVENT_FAILURE_RANGE_OF_VALUE_TWO";

    
    /**
     * Right-censoring keys follow the failure pattern; getRightCensoringGroupSyntax reads the
     * no-definition flag, the widget list, the range check and both bound strings from the model
     * under these values.
     */
    private static final String PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_NO_DEFINITION_RADIO        = "IDS_PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_NO_DEFINITION_RADIO";
    private static final String PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_LIST_OF_VALUES_RADIO   = "IDS_PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_LIST_OF_VALUES_RADIO";
    private static final String PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_EDIT            = "PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_DOUBLE_EDIT";
    private static final String PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_ACR_WIDGET      = "RightCensoringACRWidget";
    private static final String PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_RANGE_OF_VALUES_CHECK    = "IDS_PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_RANGE_OF_VALUES_CHECK";
    private static final String PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_RANGE_OF_VALUE_ONE      = "PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_RANGE_OF_VALUE_ONE";
    private static final String PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_RANGE_OF_VALUE_TWO      = "PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_RANGE_OF_VALUE_TWO";
    
    
    /**
     * Left-censoring keys; the static code reads their model entries only when isATF holds for the
     * main page info.
     */
    private static final String PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_NO_DEFINITION_RADIO        ="IDS_PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_NO_DEFINITION_RADIO";
    private static final String PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_LIST_OF_VALUES_RADIO       = "IDS_PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_LIST_OF_VALUES_RADIO";
    private static final String PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_EDIT            = "PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_DOUBLE_EDIT";
    private static final String PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_ACR_WIDGET      = "LeftCensoringACRWidget";
    private static final String PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_RANGE_OF_VALUES_CHECK    = "IDS_PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_RANGE_OF_VALUES_CHECK";
    private static final String PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_RANGE_OF_VALUE_ONE      = "PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_RANGE_OF_VALUE_ONE";    
    private static final String PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_RANGE_OF_VALUE_TWO      = "PARAMETRIC_DEFINE_EVENT_LEFTCENSORING_RANGE_OF_VALUE_TWO";
    
    /**
     * Interval keys; their model entries are read only in the ATF case and, inside
     * getIntervalCensoringGroupSyntax, only when start and end times are selected.
     */
    private static final String PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_NO_DEFINITION_RADIO        ="IDS_PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_NO_DEFINITION_RADIO";
    private static final String PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_LIST_OF_VALUES_RADIO       = "IDS_PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_LIST_OF_VALUES_RADIO";
    private static final String PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_EDIT            = "PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_DOUBLE_EDIT";
    private static final String PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_ACR_WIDGET      = "IntervalCensoringACRWidget";
    private static final String PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_RANGE_OF_VALUES_CHECK    = "IDS_PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_RANGE_OF_VALUES_CHECK";
    private static final String PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_RANGE_OF_VALUE_ONE      = "PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_RANGE_OF_VALUE_ONE";    
    private static final String PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_RANGE_OF_VALUE_TWO      = "PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_RANGE_OF_VALUE_TWO";
    
    
    
    /**
     * Keys of the five unmapped-value choices. getUnmappedValuesTreatmentSyntax reads them back
     * and takes the first true flag in failure, right, left, interval, exclude order as the
     * answer.
     */
    private static final String PARAMETRIC_DEFINE_EVENT_FAILURE_EVENT_RADIO                   = "IDS_PARAMETRIC_DEFINE_EVENT_FAILURE_EVENT_RADIO";
    private static final String PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_RADIO                 = "IDS_PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_RADIO";
    private static final String PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_RADIO                  = "IDS_PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_RADIO";
    private static final String PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_RADIO              = "IDS_PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_RADIO";
    private static final String PARAMETRIC_DEFINE_EVENT_EXCLUDE_FROM_ANALYSIS_RADIO           = "IDS_PARAMETRIC_DEFINE_EVENT_EXCLUDE_FROM_ANALYSIS_RADIO";

    
    
    /**
     * Failure-group controls. The edit field is a StringTextField in the string layout and a
     * helper-made FloatTextField in the numeric layout. The range checkbox and both bound fields
     * are created only in the numeric layout and stay null otherwise.
     */
    private JRadioButton            mEventFailureNoDefinitionRadio;
    private JRadioButton            mEventFailureListOfValuesRadio;
    private SpssButtonGroup mEventFailureRadioButtonGroup;
    private JTextField				mEventFailureEdit;
    private ACRWidget				mEventFailureACRWidget;        
    private JCheckBox				mEventFailureRangeOfValuesCheckbox;        
    private FloatTextField          mEventFailureRangeOfValueEditOne;
    private FloatTextField          mEventFailureRangeOfValueEditTwo;
    
    
    private JRadioButton            mRightCensoringNoDefinitionRadio;
    private JRadioButton            mRightCensoringListOfValuesRadio;
    private SpssButtonGroup         mRightCensoringRadioButtonGroup;
    private JTextField				mRightCensoringEdit;
    private ACRWidget				mRightCensoringACRWidget;   
    private JCheckBox				mRightCensoringRangeOfValuesCheckbox;
    private FloatTextField          mRightCensoringRangeOfValueEditOne;
    private FloatTextField          mRightCensoringRangeOfValueEditTwo;

    
    /**
     * Left and interval controls are created in every layout, but setupPanel adds them to the view
     * only when isATF holds, so outside ATF they exist without being placed on screen.
     */
    private JRadioButton            mLeftCensoringNoDefinitionRadio;
    private JRadioButton            mLeftCensoringListOfValuesRadio;
    private SpssButtonGroup         mLeftCensoringRadioButtonGroup;
    private JTextField				mLeftCensoringEdit;
    private ACRWidget				mLeftCensoringACRWidget;   
    private JCheckBox				mLeftCensoringRangeOfValuesCheckbox;
    private FloatTextField          mLeftCensoringRangeOfValueEditOne;
    private FloatTextField          mLeftCensoringRangeOfValueEditTwo;
    
    
    
    private JRadioButton            mIntervalCensoringNoDefinitionRadio;
    private JRadioButton            mIntervalCensoringListOfValuesRadio;
    private SpssButtonGroup         mIntervalCensoringRadioButtonGroup;
    private JTextField				mIntervalCensoringEdit;
    private ACRWidget				mIntervalCensoringACRWidget;   
    private JCheckBox				mIntervalCensoringRangeOfValuesCheckbox;
    private FloatTextField          mIntervalCensoringRangeOfValueEditOne;
    private FloatTextField          mIntervalCensoringRangeOfValueEditTwo;
    
    /**
     * Supplies the three facts that shape this dialog: whether the status variable is a string,
     * the ATF flag, and whether start and end times were selected. It is read during construction,
     * so it must be assigned before myInit runs.
     */
    private MainPageInfo mMainPageInfo;
    
    /**
     * Kept as a field, unlike the other group panels, which are locals in setupPanel, so
     * processControlStates can enable or disable the interval panel as a whole.
     */
    JPanel mIntervalCensoringPanel;
    
    /**
     * One radio per unmapped-value treatment. All five share
     * mDefineUnmappedValuesTreatmentRadioButtonGroup, so selecting one clears the rest, and
     * setDefaults starts with the failure choice.
     */
    private JRadioButton mFailureEventRadio;
    private JRadioButton mRightCensoringRadio;
    private JRadioButton mLeftCensoringRadio;
    private JRadioButton mIntervalCensoringRadio;
    private JRadioButton mExcludeFromAnalysisRadio;
    private SpssButtonGroup mDefineUnmappedValuesTreatmentRadioButtonGroup;
    
    public SurvivalParametricCommonDefineEventSubDlg(final BaseProcedureDialog parentDlg,
	    final String dlgTitle,
	    MainPageInfo mainPageInfo) {

    	super(parentDlg, dlgTitle, true);
	    
	    // Assigned first because initVars, setupPanel and setDefaults all call
	    // isDoNumericDialogLayout or isATF, which dereference this field; calling myInit before
	    // this line would throw a NullPointerException.
	    mMainPageInfo = mainPageInfo;
	    // Controls must exist before defaults are applied. Enablement is computed last so that it
	    // matches the default selections.
	    myInit();
	    setDefaults();
	    processControlStates();
    	// Runs after myInit has packed the dialog, so centering over the parent uses the final
    	// size.
    	setLocationRelativeTo(parentDlg);
	}
	
	/**
	 * Static so the static syntax builders and the instance layout and validation code apply the
	 * same ATF test to a MainPageInfo.
	 */
	protected static boolean isATF(MainPageInfo mainPageInfo){
	    return mainPageInfo.isATF();
	}

    /**
     * The help id comes from the helper given the main page info; this dialog adds no logic of its
     * own to the choice.
     */
    public String getDialogHelpID() {
    	return SurvivalParametricHelpIDHelper.getContrastDialogHelp(mMainPageInfo);
    }
    
    /**
     * Concatenates the group assignments and the UNMAPPED clause into one string.
     */
    public static String getSubDialogSyntax(final DialogDataModel model, final MainPageInfo mainPageInfo){
        // Each part already begins with a space, so plain concatenation separates the assignments.
        // The unmapped part always starts with " UNMAPPED=", so its length test always passes and
        // the result is never empty; with no unmapped flags stored, the text ends in "
        // UNMAPPED=F".
        StringBuilder sb = new StringBuilder();
        String syntax = getAllGroupSyntax(model, mainPageInfo);
        if (syntax.length() > 0){
            sb.append(syntax);
        }
        syntax = getUnmappedValuesTreatmentSyntax(model, mainPageInfo);
        if (syntax.length() > 0){
            sb.append(syntax);
        }
        StringBuffer syntaxBuf = new StringBuffer();
        if(sb.toString().trim().length()>0){
            syntaxBuf.append("\n\n");
            syntaxBuf.append(SyntaxUtil.getSubCommand("/STATUS "));
            syntaxBuf.append(sb.toString());
        }
         
         return sb.toString();
    }
    
    private static String getUnmappedValuesTreatmentSyntax(final DialogDataModel model, final MainPageInfo mainPageInfo){
        StringBuffer sb = new StringBuffer("");
        // Each flag falls back to a default when the model has no entry. The failure event
        // defaults to true, so UNMAPPED=F is written when nothing is stored.
        boolean failureEventRadio = model.getBoolean(PARAMETRIC_DEFINE_EVENT_FAILURE_EVENT_RADIO) != null ? 
               model.getBoolean(PARAMETRIC_DEFINE_EVENT_FAILURE_EVENT_RADIO).booleanValue() : true;
        
        // Right, left, interval and exclude all fall back to false, so an empty model selects the
        // failure treatment through its true default.
        boolean rightCensoringRadio = model.getBoolean(PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_RADIO) != null ? 
                model.getBoolean(PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_RADIO).booleanValue() : false;
        
        boolean leftCensoringRadio = model.getBoolean(PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_RADIO) != null ? 
                model.getBoolean(PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_RADIO).booleanValue() : false;
        
        boolean intervalCensoringRadio = model.getBoolean(PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_RADIO) != null ? 
                model.getBoolean(PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_RADIO).booleanValue() : false;
        
        boolean excludeFromAnalysisRadio = model.getBoolean(PARAMETRIC_DEFINE_EVENT_EXCLUDE_FROM_ANALYSIS_RADIO) != null ? 
                model.getBoolean(PARAMETRIC_DEFINE_EVENT_EXCLUDE_FROM_ANALYSIS_RADIO).booleanValue() : false;

        
        
        // The UNMAPPED keyword is always appended, even if no option matched and the value after
        // it stays empty.
        sb.append(" UNMAPPED=");
        String unmappedValueStr ="";
        // The first true flag in this fixed order wins, so any further true flags are ignored.
        // Left and interval count only when isATF holds: with failure and right false and left
        // true on a non-ATF page, the code is EXCLUDE if exclude is true and empty otherwise.
        if(failureEventRadio){
            unmappedValueStr ="F";
        }else if(rightCensoringRadio){
            unmappedValueStr ="R";
        }else if(isATF(mainPageInfo) && leftCensoringRadio){
            unmappedValueStr ="L";
        }else if(isATF(mainPageInfo) && intervalCensoringRadio){
            unmappedValueStr ="I";
        }else if(excludeFromAnalysisRadio){
            unmappedValueStr ="EXCLUDE";
        }
        
        sb.append(unmappedValueStr);
        
        return sb.toString();
    }
    /**
     * Each group assignment is preceded by a space. Groups that produce no text are left out. Left
     * and interval groups are considered only in the ATF layout.
     */
    private static String getAllGroupSyntax(final DialogDataModel model, final MainPageInfo mainPageInfo){
        StringBuffer sb = new StringBuffer("");
        // Groups are emitted in the fixed order failure, right, left, interval, each preceded by
        // one space, so two non-empty groups give " FAILURE=... RIGHT=...".
        String syntax = getEventFailureGroupSyntax(model, mainPageInfo);
        if(syntax != null && syntax.length()>0){
            sb.append(" ");
            sb.append(syntax);
        }
         syntax = getRightCensoringGroupSyntax(model, mainPageInfo);
         if(syntax != null && syntax.length()>0){
             sb.append(" ");
             sb.append(syntax);
         }
        if(isATF(mainPageInfo)){
            syntax = getLeftCensoringGroupSyntax(model, mainPageInfo);
            if(syntax != null && syntax.length()>0){
                sb.append(" ");
                sb.append(syntax);
            }
            syntax = getIntervalCensoringGroupSyntax(model, mainPageInfo);
            if(syntax != null && syntax.length()>0){
                sb.append(" ");
                sb.append(syntax);
            }
        }
           
        
        
        return sb.toString();
    }
   
    private static String getEventFailureGroupSyntax(final DialogDataModel model, final MainPageInfo mainPageInfo){
        // The list is taken from the model whenever the no-definition key has any stored value,
        // whether that value is true or false. Otherwise the default code is used: "F" for a
        // string status variable and "1" for a numeric one.
        boolean useNoValues; // flag indicating whether to use DM for val
        // chk
        useNoValues = model.getBoolean(PARAMETRIC_DEFINE_EVENT_FAILURE_NO_DEFINITION_RADIO) != null;

        // The numeric flag comes from the main page, not from the model, so a stored list is
        // formatted and range-trimmed according to the current status variable type.
        boolean isNumeric = !mainPageInfo.isStatusStringVar();
        // Unlike useNoValues, this is the stored value itself; when it is true, getGroupSyntax
        // writes NULL whatever list was fetched below.
        boolean noDefineRadio = model.getSafeBoolean(PARAMETRIC_DEFINE_EVENT_FAILURE_NO_DEFINITION_RADIO);
        ArrayList<String>values  =   new ArrayList<String>();
        // The fallback codes F and 1 equal what setDefaults seeds into the failure list, so an
        // unsaved model and a freshly opened dialog produce the same failure assignment.
        if(useNoValues){
            values  = getACRListValuesFromDataModel(model, PARAMETRIC_DEFINE_EVENT_FAILURE_ACR_WIDGET);
            
        }else if(mainPageInfo.isStatusStringVar()){
            
            values.add("F");
        }else{
            values.add("1");
        }
        // The range bounds travel as raw model strings. They are parsed only inside
        // trimDuplicatesFromList when the range flag is set, and getGroupSyntax writes them back
        // as the same text.
        boolean isRangeValues = model.getSafeBoolean(PARAMETRIC_DEFINE_EVENT_FAILURE_RANGE_OF_VALUES_CHECK);
        String rangeOne =  model.getString(PARAMETRIC_DEFINE_EVENT_FAILURE_RANGE_OF_VALUE_ONE);
        String rangeTwo =  model.getString(PARAMETRIC_DEFINE_EVENT_FAILURE_RANGE_OF_VALUE_TWO);
        ArrayList untrimmedList = values; 
        // Only the text half of the TrimInfo is used here. Values inside this group's own range
        // are dropped, so none appears both in the list and in the THRU clause.
        TrimInfo trimmedInfo = trimDuplicatesFromList(isNumeric, untrimmedList, isRangeValues, rangeOne, rangeTwo);
        values = trimmedInfo.getSyntaxStringList();
        return getGroupSyntax(isNumeric, noDefineRadio, values, isRangeValues, rangeOne, rangeTwo, "FAILURE"); 
        
    }
    private static String getRightCensoringGroupSyntax(final DialogDataModel model, final MainPageInfo mainPageInfo){
        boolean useNoValues; // flag indicating whether to use DM for val
        // chk
        useNoValues = model.getBoolean(PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_NO_DEFINITION_RADIO) != null;

        boolean isNumeric = !mainPageInfo.isStatusStringVar();
        boolean noDefineRadio = model.getSafeBoolean(PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_NO_DEFINITION_RADIO);
        ArrayList<String>values  =   new ArrayList<String>();
        // Same sequence as the failure group, with fallback R for a string status variable and 0
        // for a numeric one, matching the right list setDefaults seeds, and group name RIGHT.
        if(useNoValues){
            values  = getACRListValuesFromDataModel(model, PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_ACR_WIDGET);        
        }else if(mainPageInfo.isStatusStringVar()){           
            values.add("R");
        }else{
            values.add("0");
        }
        
        
        
        boolean isRangeValues = model.getSafeBoolean(PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_RANGE_OF_VALUES_CHECK);
        String rangeOne =  model.getString(PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_RANGE_OF_VALUE_ONE);
        String rangeTwo =  model.getString(PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_RANGE_OF_VALUE_TWO);
        ArrayList untrimmedList = values; 
        TrimInfo trimmedInfo = trimDuplicatesFromList(isNumeric, untrimmedList, isRangeValues, rangeOne, rangeTwo);
        values = trimmedInfo.getSyntaxStringList();
        return getGroupSyntax(isNumeric, noDefineRadio, values, isRangeValues, rangeOne, rangeTwo, "RIGHT"); 
       
    }
    
    private static String getLeftCensoringGroupSyntax(final DialogDataModel model, final MainPageInfo mainPageInfo){
        String syntax = "";
        boolean useNoValues; // flag indicating whether to use DM for val
        // chk
        useNoValues = model.getBoolean(PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_NO_DEFINITION_RADIO) != null;

        boolean isNumeric = !mainPageInfo.isStatusStringVar();
        boolean noDefineRadio = model.getSafeBoolean(PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_NO_DEFINITION_RADIO);
        ArrayList<String>values  =   new ArrayList<String>();
        // Unlike failure and right censoring, there is no numeric default here. A numeric status
        // variable with no stored list gives an empty list, and the group emits nothing unless a
        // range is set.
        if(useNoValues){
            values  = getACRListValuesFromDataModel(model, PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_ACR_WIDGET);   
            
        }else if(mainPageInfo.isStatusStringVar()){
            values.add("L");
        }
        
        // From here the left group follows the failure pattern, trimming against its own range and
        // ending with group name LEFT.
        boolean isRangeValues = model.getSafeBoolean(PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_RANGE_OF_VALUES_CHECK);
        String rangeOne =  model.getString(PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_RANGE_OF_VALUE_ONE);
        String rangeTwo =  model.getString(PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_RANGE_OF_VALUE_TWO);
        ArrayList untrimmedList = values; 
        TrimInfo trimmedInfo = trimDuplicatesFromList(isNumeric, untrimmedList, isRangeValues, rangeOne, rangeTwo);
        values = trimmedInfo.getSyntaxStringList();
        return getGroupSyntax(isNumeric, noDefineRadio, values, isRangeValues, rangeOne, rangeTwo, "LEFT");  
        
    }
    
    private static String getIntervalCensoringGroupSyntax(final DialogDataModel model,
            final MainPageInfo mainPageInfo) {
        String syntax = "";
        // Interval syntax is produced only when start and end times are selected. Otherwise an
        // empty string is returned and the group is omitted.
        if (mainPageInfo.mIsStartEndTimeSelected){ 
       
            boolean useNoValues; // flag indicating whether to use DM for val
            // chk
            useNoValues = model.getBoolean(PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_NO_DEFINITION_RADIO) != null;

            // Inside this branch the interval group repeats the left group's logic: a string
            // status variable falls back to I, a numeric one to an empty list, and the group name
            // is INTERVAL.
            boolean isNumeric = !mainPageInfo.isStatusStringVar();
            boolean noDefineRadio = model
                    .getSafeBoolean(PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_NO_DEFINITION_RADIO);
            ArrayList<String> values = new ArrayList<String>();
            if (useNoValues) {
                values = getACRListValuesFromDataModel(model, PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_ACR_WIDGET);

            } else if (mainPageInfo.isStatusStringVar()) {
                values.add("I");
            }

            boolean isRangeValues = model
                    .getSafeBoolean(PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_RANGE_OF_VALUES_CHECK);
            String rangeOne = model.getString(PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_RANGE_OF_VALUE_ONE);
            String rangeTwo = model.getString(PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_RANGE_OF_VALUE_TWO);
            
            
            ArrayList untrimmedList = values; 
            TrimInfo trimmedInfo = trimDuplicatesFromList(isNumeric, untrimmedList, isRangeValues, rangeOne, rangeTwo);
            values = trimmedInfo.getSyntaxStringList();
            return getGroupSyntax(isNumeric, noDefineRadio, values, isRangeValues, rangeOne, rangeTwo, "INTERVAL"); 
        }
        return syntax;
    }
    
    private static String getGroupSyntax(final boolean isNumeric, final boolean noDefineRadio, ArrayList<String> values,
	    final boolean isRangeValues, String rangeOne, String rangeTwo, final String groupType) {
	StringBuffer sb = new StringBuffer("");
	// No Definition writes NULL and ignores both the list and the range.
	if (noDefineRadio) {
	    sb.append("NULL");
	} else {
	    // The kept values are formatted by SurvivalParametricHelper, with a comma passed as its
	    // separator argument; whether that result is empty decides if a comma goes before the
	    // range.
	    String syntax = SurvivalParametricHelper.getSyntaxValuesString(isNumeric, values, ",");
	    if (syntax != null && syntax.length() > 0) {
		sb.append(syntax);
		// The comma goes in only when list values precede the range, so a range by itself starts
		// directly with the low bound. For example, values 1, 9 with range 3 THRU 7 give
		// "FAILURE=1,9, 3 THRU 7".
		if (isRangeValues) {
		    sb.append(", ");
		}
	    }
	    // A range is written only for numeric status variables and only when both bounds are
	    // present in the model.
	    if (isNumeric) {
		if (isRangeValues) {
		    if (rangeOne != null && rangeTwo != null) {
			sb.append(rangeOne);
			sb.append(" THRU ");
			sb.append(rangeTwo);
		    }
		}
	    }
	}
	StringBuffer groupBuf = new StringBuffer();
	// When there are no values and no range, the whole assignment, including its group name, is
	// dropped.
	if (sb.toString().trim().length() > 0) {
	    groupBuf.append(groupType);
	    groupBuf.append("=");
	    groupBuf.append(sb.toString());
	}       

	return groupBuf.toString();
    }
    
    private static ArrayList<String> getACRListValuesFromDataModel(DialogDataModel model, String id) {
	    // The list contents are stored under the widget id plus the ACRWidget list action key, the
	    // same key MyARCWidgetWidget registers. A missing entry is treated as an empty list.
	    Object[] otherValuesObjArray = model.getArray(getARCWidgetActionKey(id));
            
	    if (otherValuesObjArray == null) {
	          otherValuesObjArray = new Object[0];
	    }
	  ArrayList<String>otherValues = new ArrayList<String>(); 
	    // Entries are copied in stored order and cast to String, so a non-String entry in the
	    // stored array raises ClassCastException.
	    for (int i = 0; i < otherValuesObjArray.length; i++) {
            otherValues.add((String) otherValuesObjArray[i]);
	    }
	    return otherValues;
    }

	/**
	 * Adds nothing to the base init; this dialog's own setup lives in myInit, which the
	 * constructor calls directly.
	 */
	protected void init() {
		super.init();
	}

	/**
	 * Order matters: controls must exist before setupPanel places them, pack sizes the window
	 * around the laid-out panel, and the focus policy comes last because it reads the children of
	 * each ACR widget and of mCmdButtonPanel.
	 */
	protected void myInit() {
	    initVars();
	    setupPanel(getViewPanel());
	    pack();
	    setFocusTraversalPolicy();        
	}
	
	/**
	 * The edit field and list of each group are enabled only while that group's list-of-values
	 * radio is selected. The range fields also require the range checkbox. The range controls
	 * exist only in the numeric layout, hence the guard.
	 */
	public void processControlStates() {
	    // Failure events
	    boolean isListOfValuesSelected   = isEFListOfValuesSelected();        
		mEventFailureEdit.setEnabled(isListOfValuesSelected);
		mEventFailureACRWidget.setEnabled(isListOfValuesSelected);

		if (isDoNumericDialogLayout()) {
			mEventFailureRangeOfValuesCheckbox.setEnabled(isListOfValuesSelected);
			// The checkbox follows the list radio, but the two bound fields also need the box
			// ticked: with the list radio on and the box clear, the checkbox is enabled while both
			// fields are disabled.
			mEventFailureRangeOfValueEditOne.setEnabled(isListOfValuesSelected && mEventFailureRangeOfValuesCheckbox.isSelected());
			mEventFailureRangeOfValueEditTwo.setEnabled(isListOfValuesSelected && mEventFailureRangeOfValuesCheckbox.isSelected());
		}
		
		// Right-censored events
		isListOfValuesSelected   = isRightListOfValuesSelected();        
		mRightCensoringEdit.setEnabled(isListOfValuesSelected);
		mRightCensoringACRWidget.setEnabled(isListOfValuesSelected);        
		if (isDoNumericDialogLayout()){
			mRightCensoringRangeOfValuesCheckbox.setEnabled(isListOfValuesSelected);
			mRightCensoringRangeOfValueEditOne.setEnabled(isListOfValuesSelected && mRightCensoringRangeOfValuesCheckbox.isSelected());
			mRightCensoringRangeOfValueEditTwo.setEnabled(isListOfValuesSelected && mRightCensoringRangeOfValuesCheckbox.isSelected());
		}
		
		// Outside ATF the left and interval controls are never placed in the view, so their
		// enablement is left untouched here.
		if (isATF(mMainPageInfo)){
		    //Left-censored events
		    isListOfValuesSelected   = isLeftListOfValuesSelected();
		    mLeftCensoringEdit.setEnabled(isListOfValuesSelected);
            mLeftCensoringACRWidget.setEnabled(isListOfValuesSelected);        
            if (isDoNumericDialogLayout()){
                mLeftCensoringRangeOfValuesCheckbox.setEnabled(isListOfValuesSelected);
                mLeftCensoringRangeOfValueEditOne.setEnabled(isListOfValuesSelected && mLeftCensoringRangeOfValuesCheckbox.isSelected());
                mLeftCensoringRangeOfValueEditTwo.setEnabled(isListOfValuesSelected && mLeftCensoringRangeOfValuesCheckbox.isSelected());
            }
		    // The interval group is enabled only when start and end times are selected on the main
		    // page.
		    boolean mIsStartEndTimeSelected = isDoInterval();
            // Interval-censored events
            isListOfValuesSelected   = isIntervalListOfValuesSelected();

            // Swing's setEnabled on a panel does not cascade to its children, so each interval
            // control is set individually below, combining the start/end flag with the list radio
            // and, for the bound fields, with the range checkbox.
            mIntervalCensoringPanel.setEnabled(mIsStartEndTimeSelected);
	        mIntervalCensoringNoDefinitionRadio.setEnabled(mIsStartEndTimeSelected);
	        mIntervalCensoringListOfValuesRadio.setEnabled(mIsStartEndTimeSelected);        
	        mIntervalCensoringEdit.setEnabled(mIsStartEndTimeSelected && isListOfValuesSelected);
            mIntervalCensoringACRWidget.setEnabled(mIsStartEndTimeSelected && isListOfValuesSelected);
            if (isDoNumericDialogLayout()){
                mIntervalCensoringRangeOfValuesCheckbox.setEnabled(mIsStartEndTimeSelected && isListOfValuesSelected);
                mIntervalCensoringRangeOfValueEditOne.setEnabled(mIsStartEndTimeSelected && isListOfValuesSelected && mIntervalCensoringRangeOfValuesCheckbox.isSelected());
                mIntervalCensoringRangeOfValueEditTwo.setEnabled(mIsStartEndTimeSelected && isListOfValuesSelected && mIntervalCensoringRangeOfValuesCheckbox.isSelected());
            }            
		}
	}	
	
	
	
	/**
	 * The string layout gets plain text fields and no range controls, so the range checkboxes and
	 * fields stay null there. Code that touches them must be guarded by isDoNumericDialogLayout.
	 */
	protected void initVars() { 
		if (!isDoNumericDialogLayout()) {

			// Edit fields for all groups
			mEventFailureEdit = createStringTextField(mParentDlg, PARAMETRIC_DEFINE_EVENT_FAILURE_EDIT);
			// String layout: each group's edit is a plain StringTextField whose action is keyed to
			// that group's edit key, and no range controls are built at all.
			mRightCensoringEdit = createStringTextField(mParentDlg, PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_EDIT);
			mLeftCensoringEdit = createStringTextField(mParentDlg, PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_EDIT);
			mIntervalCensoringEdit = createStringTextField(mParentDlg, PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_EDIT);
		} else {

			// Failure events
			mEventFailureEdit = SurvivalParametricHelper.createMaxValuesFloatTextField (mParentDlg, PARAMETRIC_DEFINE_EVENT_FAILURE_EDIT);

			// Right-censored events
			mRightCensoringEdit = SurvivalParametricHelper.createMaxValuesFloatTextField (mParentDlg, PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_EDIT);
			// Left-censored events
			mLeftCensoringEdit = SurvivalParametricHelper.createMaxValuesFloatTextField (mParentDlg, PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_EDIT);
			// Interval censored events
			mIntervalCensoringEdit = SurvivalParametricHelper.createMaxValuesFloatTextField (mParentDlg, PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_EDIT);
			
			// Failure events
			mEventFailureRangeOfValuesCheckbox = DialogUtil.createCheckBox(this, PARAMETRIC_DEFINE_EVENT_FAILURE_RANGE_OF_VALUES_CHECK, null);
            // Each range checkbox needs an item listener, so ticking it reruns
            // processControlStates and enables its two bound fields at once.
            mEventFailureRangeOfValuesCheckbox.addItemListener(this);
            mEventFailureRangeOfValueEditOne = SurvivalParametricHelper.createMaxValuesFloatTextField (mParentDlg, PARAMETRIC_DEFINE_EVENT_FAILURE_RANGE_OF_VALUE_ONE);
            mEventFailureRangeOfValueEditTwo = SurvivalParametricHelper.createMaxValuesFloatTextField (mParentDlg, PARAMETRIC_DEFINE_EVENT_FAILURE_RANGE_OF_VALUE_TWO);
            
            // Right-censored events
            mRightCensoringRangeOfValuesCheckbox = DialogUtil.createCheckBox(this, PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_RANGE_OF_VALUES_CHECK, null);
            mRightCensoringRangeOfValuesCheckbox.addItemListener(this);
            mRightCensoringRangeOfValueEditOne = SurvivalParametricHelper.createMaxValuesFloatTextField (mParentDlg, PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_RANGE_OF_VALUE_ONE);
            mRightCensoringRangeOfValueEditTwo = SurvivalParametricHelper.createMaxValuesFloatTextField (mParentDlg, PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_RANGE_OF_VALUE_TWO);
            
            // Left-censored events
            mLeftCensoringRangeOfValuesCheckbox = DialogUtil.createCheckBox(this, PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_RANGE_OF_VALUES_CHECK, null);
            mLeftCensoringRangeOfValuesCheckbox.addItemListener(this);
            mLeftCensoringRangeOfValueEditOne = SurvivalParametricHelper.createMaxValuesFloatTextField (mParentDlg, PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_RANGE_OF_VALUE_ONE);
            mLeftCensoringRangeOfValueEditTwo = SurvivalParametricHelper.createMaxValuesFloatTextField (mParentDlg, PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_RANGE_OF_VALUE_TWO);
            
            // Interval-censored events
            mIntervalCensoringRangeOfValuesCheckbox = DialogUtil.createCheckBox(this, PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_RANGE_OF_VALUES_CHECK, null);
            mIntervalCensoringRangeOfValuesCheckbox.addItemListener(this);
            mIntervalCensoringRangeOfValueEditOne = SurvivalParametricHelper.createMaxValuesFloatTextField (mParentDlg, PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_RANGE_OF_VALUE_ONE);
            mIntervalCensoringRangeOfValueEditTwo = SurvivalParametricHelper.createMaxValuesFloatTextField (mParentDlg, PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_RANGE_OF_VALUE_TWO);            

		}
        // Failure events
        mEventFailureNoDefinitionRadio = DialogUtil.createRadioButton(this, PARAMETRIC_DEFINE_EVENT_FAILURE_NO_DEFINITION_RADIO, null);
        // Both radios of each group report item changes, since switching between No Definition and
        // list of values flips the edit, list and range enablement for that group.
        mEventFailureNoDefinitionRadio.addItemListener(this);
        mEventFailureListOfValuesRadio = DialogUtil.createRadioButton(this, PARAMETRIC_DEFINE_EVENT_FAILURE_LIST_OF_VALUES_RADIO, null);
        mEventFailureListOfValuesRadio.addItemListener(this);        
        // The button group makes the two radios of this group exclusive; setDefaults then selects
        // one of them.
        mEventFailureRadioButtonGroup  = new SpssButtonGroup();        
        mEventFailureRadioButtonGroup.add(mEventFailureNoDefinitionRadio);
        mEventFailureRadioButtonGroup.add(mEventFailureListOfValuesRadio);
        // The widget is bound to this group's edit field and given the group's widget id, which
        // MyARCWidgetWidget turns into the list key the static syntax code reads back.
        mEventFailureACRWidget = new MyARCWidgetWidget(mEventFailureEdit, PARAMETRIC_DEFINE_EVENT_FAILURE_ACR_WIDGET);        
        // Duplicates are refused within one group. Duplicates across groups are checked in
        // continuePressed.
        mEventFailureACRWidget.setAllowDuplicates(false);
        // List additions and removals reach listChanged, which refreshes Continue and reruns
        // processControlStates.
        mEventFailureACRWidget.addACRListener(this);  
        
        
        // Right Censoring group variables
        mRightCensoringNoDefinitionRadio = DialogUtil.createRadioButton(this, PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_NO_DEFINITION_RADIO, null);
        mRightCensoringNoDefinitionRadio.addItemListener(this);
        mRightCensoringListOfValuesRadio = DialogUtil.createRadioButton(this, PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_LIST_OF_VALUES_RADIO, null);
        mRightCensoringListOfValuesRadio.addItemListener(this);        
        mRightCensoringRadioButtonGroup  = new SpssButtonGroup();

        mRightCensoringRadioButtonGroup.add(mRightCensoringNoDefinitionRadio);
        mRightCensoringRadioButtonGroup.add(mRightCensoringListOfValuesRadio);
        mRightCensoringACRWidget = new MyARCWidgetWidget(mRightCensoringEdit, PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_ACR_WIDGET);
        mRightCensoringACRWidget.setAllowDuplicates(false);
        mRightCensoringACRWidget.addACRListener(this);
        
        
        // left Censoring group variables
        mLeftCensoringNoDefinitionRadio = DialogUtil.createRadioButton(this, PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_NO_DEFINITION_RADIO, null);
        mLeftCensoringNoDefinitionRadio.addItemListener(this);
        mLeftCensoringListOfValuesRadio = DialogUtil.createRadioButton(this, PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_LIST_OF_VALUES_RADIO, null);
        mLeftCensoringListOfValuesRadio.addItemListener(this);        
        mLeftCensoringRadioButtonGroup  = new SpssButtonGroup();
        mLeftCensoringRadioButtonGroup.add(mLeftCensoringNoDefinitionRadio);
        mLeftCensoringRadioButtonGroup.add(mLeftCensoringListOfValuesRadio);
        mLeftCensoringACRWidget = new MyARCWidgetWidget(mLeftCensoringEdit, PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_ACR_WIDGET);
        mLeftCensoringACRWidget.setAllowDuplicates(false);
        mLeftCensoringACRWidget.addACRListener(this); 
        
 
       // interval Censoring group variables
        mIntervalCensoringNoDefinitionRadio = DialogUtil.createRadioButton(this, PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_NO_DEFINITION_RADIO, null);
        mIntervalCensoringNoDefinitionRadio.addItemListener(this);
        mIntervalCensoringListOfValuesRadio = DialogUtil.createRadioButton(this, PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_LIST_OF_VALUES_RADIO, null);
        mIntervalCensoringListOfValuesRadio.addItemListener(this);        
        mIntervalCensoringRadioButtonGroup  = new SpssButtonGroup();
        mIntervalCensoringRadioButtonGroup.add(mIntervalCensoringNoDefinitionRadio);
        mIntervalCensoringRadioButtonGroup.add(mIntervalCensoringListOfValuesRadio);
        // The interval widget is built even when start and end times are not selected;
        // processControlStates then keeps it disabled and setFocusTraversalPolicy leaves it out of
        // the focus cycle.
        mIntervalCensoringACRWidget = new MyARCWidgetWidget(mIntervalCensoringEdit, PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_ACR_WIDGET);
        mIntervalCensoringACRWidget.setAllowDuplicates(false);
        mIntervalCensoringACRWidget.addACRListener(this);		
       
        
        
        // These radios are created with the same keys getUnmappedValuesTreatmentSyntax reads back
        // as flags.
        mFailureEventRadio = DialogUtil.createRadioButton(this, PARAMETRIC_DEFINE_EVENT_FAILURE_EVENT_RADIO, null);
        mFailureEventRadio.addItemListener(this);
        mRightCensoringRadio = DialogUtil.createRadioButton(this, PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_RADIO, null);
        mRightCensoringRadio.addItemListener(this);
        mLeftCensoringRadio = DialogUtil.createRadioButton(this, PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_RADIO, null);
        mLeftCensoringRadio.addItemListener(this);        
        mIntervalCensoringRadio = DialogUtil.createRadioButton(this, PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_RADIO, null);
        mIntervalCensoringRadio.addItemListener(this);
        mExcludeFromAnalysisRadio = DialogUtil.createRadioButton(this, PARAMETRIC_DEFINE_EVENT_EXCLUDE_FROM_ANALYSIS_RADIO, null);
        mExcludeFromAnalysisRadio.addItemListener(this);  
        
        // A single group keeps the unmapped-value choices mutually exclusive.
        mDefineUnmappedValuesTreatmentRadioButtonGroup = new SpssButtonGroup();
        mDefineUnmappedValuesTreatmentRadioButtonGroup.add(mFailureEventRadio);
        mDefineUnmappedValuesTreatmentRadioButtonGroup.add(mRightCensoringRadio);
        mDefineUnmappedValuesTreatmentRadioButtonGroup.add(mLeftCensoringRadio);
        mDefineUnmappedValuesTreatmentRadioButtonGroup.add(mIntervalCensoringRadio);
        mDefineUnmappedValuesTreatmentRadioButtonGroup.add(mExcludeFromAnalysisRadio);
        
        
	}     

    
    private StringTextField createStringTextField(BaseProcedureDialog parentDlg, String actionKey){
    	StringTextField textField = new StringTextField();
    	// The TextFieldAction is built from the parent procedure dialog and the group's edit key,
    	// the same two arguments the helper receives when it builds the numeric fields.
    	textField.setAction(new TextFieldAction(parentDlg, actionKey));
    	return textField;    
    }   
    
    
    /**
     * Lists are emptied before the default codes are added, so that re-running this does not stack
     * duplicates.
     */
    private void setDefaults(){
    	
    	// Failure event and right censoring group variables
    	mEventFailureEdit.setText("");
    	mRightCensoringEdit.setText("");
		((DefaultListModel)mEventFailureACRWidget.getList().getModel()).removeAllElements();
    	((DefaultListModel)mRightCensoringACRWidget.getList().getModel()).removeAllElements();
		
		// Left and interval lists are cleared only in ATF, the only case in which they are shown
		// and later seeded.
		if(isATF(mMainPageInfo)){
		        mLeftCensoringEdit.setText("");
		        mIntervalCensoringEdit.setText("");
		        ((DefaultListModel)mLeftCensoringACRWidget.getList().getModel()).removeAllElements();
		        ((DefaultListModel)mIntervalCensoringACRWidget.getList().getModel()).removeAllElements();
		}
        // Set defaults depending on layout
        if (isDoNumericDialogLayout()) {
            // Numeric defaults are failure 1 and right-censored 0. Left and interval start as No
            // Definition.
            mEventFailureListOfValuesRadio.setSelected(true);
            // The seeds that follow, 1 for failure and 0 for right, are the codes
            // getEventFailureGroupSyntax and getRightCensoringGroupSyntax fall back to when the
            // model holds nothing, so the dialog and the syntax agree on defaults.
            mRightCensoringListOfValuesRadio.setSelected(true);
            ((DefaultListModel)mEventFailureACRWidget.getList().getModel()).addElement("1");
            ((DefaultListModel)mRightCensoringACRWidget.getList().getModel()).addElement("0");
            
            // Range checkboxes are cleared and bound fields blanked, so testValidRangeValues has
            // nothing to check until the user ticks a box.
            mEventFailureRangeOfValuesCheckbox.setSelected(false);
            mEventFailureRangeOfValueEditOne.setText("");
            mEventFailureRangeOfValueEditTwo.setText("");        

            mRightCensoringRangeOfValuesCheckbox.setSelected(false);
            mRightCensoringRangeOfValueEditOne.setText("");
            mRightCensoringRangeOfValueEditTwo.setText("");
            
            // In the numeric ATF layout left and interval start on No Definition with empty lists;
            // once that choice is stored as true, getGroupSyntax writes LEFT=NULL, and
            // INTERVAL=NULL when start and end times are selected.
            if(isATF(mMainPageInfo)){
                mLeftCensoringNoDefinitionRadio.setSelected(true);
                mIntervalCensoringNoDefinitionRadio.setSelected(true);
                
                mLeftCensoringRangeOfValuesCheckbox.setSelected(false);
                mLeftCensoringRangeOfValueEditOne.setText("");
                mLeftCensoringRangeOfValueEditTwo.setText("");
                
                mIntervalCensoringRangeOfValuesCheckbox.setSelected(false);
                mIntervalCensoringRangeOfValueEditOne.setText("");
                mIntervalCensoringRangeOfValueEditTwo.setText("");
                 
            }

        } else {
            // String defaults are the codes F, R, L and I, each with its list-of-values radio
            // selected.
            mEventFailureListOfValuesRadio.setSelected(true);
            // The string layout seeds F and R, and in ATF also L and I, matching the string
            // fallbacks of the four static group methods.
            mRightCensoringListOfValuesRadio.setSelected(true);
            ((DefaultListModel)mEventFailureACRWidget.getList().getModel()).addElement("F");
            ((DefaultListModel)mRightCensoringACRWidget.getList().getModel()).addElement("R");
            if(isATF(mMainPageInfo)){
                mLeftCensoringListOfValuesRadio.setSelected(true);
                mIntervalCensoringListOfValuesRadio.setSelected(true);
                ((DefaultListModel)mLeftCensoringACRWidget.getList().getModel()).addElement("L");
                ((DefaultListModel)mIntervalCensoringACRWidget.getList().getModel()).addElement("I");
            }
            
        }        
        // Failure is the default unmapped treatment, the same choice
        // getUnmappedValuesTreatmentSyntax assumes when the model holds no flags.
        mFailureEventRadio.setSelected(true);
        
    }    
   

    private void setupPanel(JPanel viewPanel)
    {
    	GridBagConstraints gbc = new GridBagConstraints();  	
	    // A private copy of the standard insets, passed to every addUsingGBL call in this method.
	    Insets gEmptyInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
	    int align = GridBagConstraints.FIRST_LINE_START;
	    int gap = DialogUtil.getComponentGroupGap();
	    
	     Insets verticalInsets = new Insets(gap, 0, gap, 0);   	
	     gbc.fill = GridBagConstraints.BOTH;
	    gbc.weightx = 1.0;
	    gbc.weighty = 1.0;
	    // Column base for the grid: event groups use columns dummyInt and dummyInt+1, and the
	    // unmapped panel uses dummyInt+2.
	    int dummyInt=0; // just a place holder at this point
	    
	    // In the string layout the range fields are null, and so is the range checkbox, which is
	    // what makes createACRPanel skip the range row.
	    FloatTextField rangeOfValuesEditOne = (isDoNumericDialogLayout()) ? mEventFailureRangeOfValueEditOne : null;
    
	    FloatTextField rangeOfValuesEditTwo = (isDoNumericDialogLayout()) ? mEventFailureRangeOfValueEditTwo : null;
        
		JPanel pFailure = createACRPanel(getResString("IDS_PARAMETRIC_DEFINE_EVENT_FAILURE_GRPBX"), 
	    		                         mEventFailureNoDefinitionRadio,
	    		                         mEventFailureListOfValuesRadio,
	    		                         mEventFailureEdit,
	    		                         mEventFailureACRWidget,
	    		                         mEventFailureRangeOfValuesCheckbox,
	    		                         rangeOfValuesEditOne,
	    		                         rangeOfValuesEditTwo
	    		                         
	    		                         ); 

	      rangeOfValuesEditOne = (isDoNumericDialogLayout()) ? mRightCensoringRangeOfValueEditOne : null;

	    rangeOfValuesEditTwo = (isDoNumericDialogLayout()) ? mRightCensoringRangeOfValueEditTwo : null;

		JPanel pRightCensoring = createACRPanel(getResString("IDS_PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_GRPBX"),
	    		                                mRightCensoringNoDefinitionRadio,
				                                mRightCensoringListOfValuesRadio,
				                                mRightCensoringEdit,
				                                mRightCensoringACRWidget,
				                                mRightCensoringRangeOfValuesCheckbox, 
				                                rangeOfValuesEditOne,
				                                rangeOfValuesEditTwo				    		                                
				                    
	    		                      );
		rangeOfValuesEditOne = (isDoNumericDialogLayout()) ? mLeftCensoringRangeOfValueEditOne : null;

	    rangeOfValuesEditTwo = (isDoNumericDialogLayout()) ? mLeftCensoringRangeOfValueEditTwo : null;

		JPanel pLeftCensoring = createACRPanel(getResString("IDS_PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_GRPBX"),
	    		                                mLeftCensoringNoDefinitionRadio,
				                                mLeftCensoringListOfValuesRadio,
				                                mLeftCensoringEdit,
				                                mLeftCensoringACRWidget,
				                                mLeftCensoringRangeOfValuesCheckbox,
				                                rangeOfValuesEditOne,
				                                rangeOfValuesEditTwo				    		                                
				                                    
	    		                      );
		rangeOfValuesEditOne = (isDoNumericDialogLayout()) ? mIntervalCensoringRangeOfValueEditOne : null;

	    rangeOfValuesEditTwo = (isDoNumericDialogLayout()) ? mIntervalCensoringRangeOfValueEditTwo : null;
		 // Stored in the field rather than a local, so processControlStates can toggle the whole
		 // interval panel.
		 mIntervalCensoringPanel = createACRPanel(getResString("IDS_PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_GRPBX"),
	    		                                mIntervalCensoringNoDefinitionRadio,
				                                mIntervalCensoringListOfValuesRadio,
				                                mIntervalCensoringEdit,
				                                mIntervalCensoringACRWidget,
				                                mIntervalCensoringRangeOfValuesCheckbox,
				                                rangeOfValuesEditOne,
				                                rangeOfValuesEditTwo				    		                                
				                                    
	    		                      );


         JPanel pUnmappedValuesTreatment= createUnmappedValuesTreatmentPanel();
    		                      

         // The post-increment places the second panel of each pair in the same row before moving
         // on. Failure and right censoring share row 0, and left and interval share row 1.
         int groupRowCount = 0;
    	 // With ATF the grid is two rows by three columns: row 0 holds failure, right and the
    	 // unmapped panel, and row 1 holds left and interval. Without ATF only row 0 is used.
    	 DialogUtil.addUsingGBL(viewPanel, pFailure, gbc, dummyInt, groupRowCount, 1, 1, align, gEmptyInsets);
    	 DialogUtil.addUsingGBL(viewPanel, pRightCensoring, gbc, dummyInt+1, groupRowCount++, 1, 1, align, gEmptyInsets);
    	 if (isATF(mMainPageInfo)) {
    		 DialogUtil.addUsingGBL(viewPanel, pLeftCensoring, gbc, dummyInt, groupRowCount, 1, 1, align, gEmptyInsets);
    		 DialogUtil.addUsingGBL(viewPanel, mIntervalCensoringPanel, gbc, dummyInt+1, groupRowCount++, 1, 1, align, gEmptyInsets);
    	 }
    	 
    	 // The unmapped-values panel sits in column 2 of row 0, to the right of the group panels.
    	 DialogUtil.addUsingGBL(viewPanel, pUnmappedValuesTreatment, gbc, dummyInt+2, 0, 1, 1, align, gEmptyInsets);

    }
    
    private JPanel createUnmappedValuesTreatmentPanel(){
        
        JPanel ret = new JPanel(new GridBagLayout());
        ret.setBorder(BorderFactory.createTitledBorder(
                getResString("IDS_PARAMETRIC_DEFINE_EVENT_UNMAPPED_VALUES_TREATMENT_GRPBX")));
        GridBagConstraints gbc = new GridBagConstraints();
        // Shares the static BASE_INSETS object rather than a copy, so code here must not change
        // its fields.
        Insets insets = BASE_INSETS;
        int align = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        // Radios stack in column 0: failure in row 0, right in row 1, left in row 2 and interval
        // in row 3 in ATF, and exclude in row 4.
        DialogUtil.addUsingGBL(ret, mFailureEventRadio, gbc, 0, 0, 1, 1, align, insets);
        DialogUtil.addUsingGBL(ret, mRightCensoringRadio, gbc, 0, 1, 1, 1, align, insets);
        // Left and interval choices appear only in the ATF layout. Exclude keeps row 4 either way,
        // so the filler rows stay fixed.
        if(isATF(mMainPageInfo)){
            DialogUtil.addUsingGBL(ret, mLeftCensoringRadio, gbc, 0, 2, 1, 1, align, insets);
            DialogUtil.addUsingGBL(ret, mIntervalCensoringRadio, gbc, 0, 3, 1, 1, align, insets);
        }
        DialogUtil.addUsingGBL(ret, mExcludeFromAnalysisRadio, gbc, 0, 4, 1, 1, align, insets);
        
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        JPanel filler = new JPanel();
        // A horizontal filler in column 2, spanning rows 0 to 3 with weightx 1, takes all extra
        // width, so the radios keep their preferred width on the left.
        DialogUtil.addUsingGBL(ret, filler, gbc, 2, 0, 1, 4, align, insets);
        
        gbc.fill = GridBagConstraints.VERTICAL;
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        filler = new JPanel();
        // A vertical filler in row 5 with weighty 1 takes all extra height, keeping the radios
        // packed at the top.
        DialogUtil.addUsingGBL(ret, filler, gbc, 0, 5, 1, 1, align, insets);
        
        return ret;
   }   
    
    /**
     * Lays out one group: row 0 holds the No Definition radio across both columns, row 1 the list
     * radio with the edit field stretching beside it, row 2 the ACR widget indented by
     * LEVEL_ONE_INSETS, and row 3 the optional range panel. The caller's title names the group on
     * the border.
     */
    JPanel createACRPanel(String borderTitle, JRadioButton noDefinitionRadio, 
            JRadioButton listOfValuesRadio, JTextField edit, 
                                ACRWidget acrWidget,
                                JCheckBox rangeOfValuesChkBox,
                                FloatTextField rangeOfValuesEditOne,
                                FloatTextField rangeOfValuesEditTwo
            
                                ) { 
		JPanel ret = new JPanel(new GridBagLayout());
		ret.setBorder(BorderFactory.createTitledBorder(borderTitle)); // base that on caller
	    GridBagConstraints gc = new GridBagConstraints();
	    DialogUtil.getStandardControlInsets();
	    int align = GridBagConstraints.FIRST_LINE_START;
	    gc.fill = GridBagConstraints.HORIZONTAL; //fill horizontally
	    gc.weightx = 0.0;
	    gc.weighty = 0.0;
	    DialogUtil.addUsingGBL(ret, noDefinitionRadio , gc, 0, 0, 2, 1, align, BASE_INSETS);
	    DialogUtil.addUsingGBL(ret, listOfValuesRadio, gc, 0, 1, 1, 1, align, BASE_INSETS);
	    gc.weightx = 1.0;
		DialogUtil.addUsingGBL(ret, edit, gc, 1, 1, 1, 1, align, BASE_INSETS);
	    gc.fill = GridBagConstraints.BOTH;
	    gc.weightx = 1.0;
	    gc.weighty = 1.0;
	    // The list spans both columns and takes all extra space, so it grows with the dialog.
	    DialogUtil.addUsingGBL(ret, acrWidget, gc, 0, 2, 2, 1, align, LEVEL_ONE_INSETS);
        // The string layout passes a null checkbox, so no range row is built.
        if(rangeOfValuesChkBox != null){
                JPanel rangeOfValues = createRangePanel(rangeOfValuesChkBox,
                        rangeOfValuesEditOne, rangeOfValuesEditTwo);
                gc.weighty = 0.0;
                // weighty is reset to 0, so the range row keeps its preferred height and the list
                // above keeps all extra vertical space.
                DialogUtil.addUsingGBL(ret, rangeOfValues, gc, 0, 3, 2, 1, align, LEVEL_ONE_INSETS);
        }
		return ret;
    }         

    /**
     * Row 0 holds the range checkbox; row 1 holds the lower field, the through label and the upper
     * field. Extra width splits by weightx 0.5 to 1.5, so of 40 spare pixels the lower field gets
     * 10 and the upper field 30.
     */
    JPanel createRangePanel(JCheckBox rangeOfValuesChkBox,
    		FloatTextField rangeOfValuesEditOne,
			FloatTextField rangeOfValuesEditTwo) {

        JPanel ret = new JPanel(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        int align = GridBagConstraints.FIRST_LINE_START;
        JLabel and = new JLabel(getResString("IDS_PARAMETRIC_DEFINE_EVENT_RANGE_OF_VALUES_THROUGH"));
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weightx = 0.0;
        gc.weighty = 0.0;
        DialogUtil.addUsingGBL(ret, rangeOfValuesChkBox, gc, 0, 0, 1, 1, align,BASE_INSETS);
        gc.weightx = .5;
        gc.weighty = 0.0;
        DialogUtil.addUsingGBL(ret, rangeOfValuesEditOne, gc, 0, 1, 1, 1, align,LEVEL_ONE_INSETS);
        gc.weightx = 0.0;
        gc.weighty = 0.0;
        DialogUtil.addUsingGBL(ret, and, gc, 1, 1, 1, 1, align, BASE_INSETS);
        gc.weightx = 1.5;
        gc.weighty = 1.0;
        DialogUtil.addUsingGBL(ret, rangeOfValuesEditTwo, gc, 2, 1, 1, 1, align, BASE_INSETS);
        return ret;
    }
    
    
    /**
     * Builds an explicit focus order: for each shown group its radio group, edit field, the
     * widget's children except the last, the widget's list and the range controls, then the
     * unmapped radio group and finally the command buttons.
     */
    private void setFocusTraversalPolicy() {
    	
    	Vector<Object> an_order = new Vector<Object>();
    	an_order.add(mEventFailureRadioButtonGroup);
    	an_order.add(mEventFailureEdit);
    	Component [] failureAcrWidgetComps = new Component[3];
		// The loop copies all but the last child of the widget. It expects at most four children,
		// because more would overflow the three-slot array.
		for (int i = 0; i < mEventFailureACRWidget.getComponentCount() - 1; i++) failureAcrWidgetComps[i] = mEventFailureACRWidget.getComponent(i);
        an_order.add(failureAcrWidgetComps[0]);
        an_order.add(failureAcrWidgetComps[1]);
        an_order.add(failureAcrWidgetComps[2]);                
		an_order.add(mEventFailureACRWidget.getList());    	
		
		an_order.add(mEventFailureRangeOfValuesCheckbox);  
		an_order.add(mEventFailureRangeOfValueEditOne);  
		an_order.add(mEventFailureRangeOfValueEditTwo);      	    	    	
    	
    	
    	an_order.add(mRightCensoringRadioButtonGroup);         	
    	an_order.add(mRightCensoringEdit);  
    	
    	
    	Component [] rightCensoringAcrWidgetComps = new Component[3];
    	for (int i = 0; i < mRightCensoringACRWidget.getComponentCount() - 1; i++) rightCensoringAcrWidgetComps[i] = mRightCensoringACRWidget.getComponent(i);            	
    	
        an_order.add(rightCensoringAcrWidgetComps[0]);
        an_order.add(rightCensoringAcrWidgetComps[1]);
        an_order.add(rightCensoringAcrWidgetComps[2]);              
        an_order.add(mRightCensoringACRWidget.getList());  

        an_order.add(mRightCensoringRangeOfValuesCheckbox); 
        an_order.add(mRightCensoringRangeOfValueEditOne); 
        an_order.add(mRightCensoringRangeOfValueEditTwo);                 	
    	
		// Left controls join the order only in ATF, where they are on screen.
		if (isATF(mMainPageInfo)) {
			an_order.add(mLeftCensoringRadioButtonGroup);
			an_order.add(mLeftCensoringEdit);
			
			Component [] leftCensoringAcrWidgetComps = new Component[3];
			for (int i = 0; i < mLeftCensoringACRWidget.getComponentCount() - 1; i++) leftCensoringAcrWidgetComps[i] = mLeftCensoringACRWidget.getComponent(i);
            an_order.add(leftCensoringAcrWidgetComps[0]);
            an_order.add(leftCensoringAcrWidgetComps[1]);
            an_order.add(leftCensoringAcrWidgetComps[2]);            	
            an_order.add(mLeftCensoringACRWidget.getList());
            
            an_order.add(mLeftCensoringRangeOfValuesCheckbox);
            an_order.add(mLeftCensoringRangeOfValueEditOne);
            an_order.add(mLeftCensoringRangeOfValueEditTwo);            
			
		}
		
		// Interval controls join the focus order only when they can be enabled.
		if (isATF(mMainPageInfo) && isDoInterval()) {
			an_order.add(mIntervalCensoringRadioButtonGroup);
			an_order.add(mIntervalCensoringEdit);
			
			Component [] intervalCensoringAcrWidgetComps = new Component[3];
			for (int i = 0; i < mIntervalCensoringACRWidget.getComponentCount() - 1; i++) intervalCensoringAcrWidgetComps[i] = mIntervalCensoringACRWidget.getComponent(i);
            an_order.add(intervalCensoringAcrWidgetComps[0]);
            an_order.add(intervalCensoringAcrWidgetComps[1]);
            an_order.add(intervalCensoringAcrWidgetComps[2]);                 	
            an_order.add(mIntervalCensoringACRWidget.getList());
            
            an_order.add(mIntervalCensoringRangeOfValuesCheckbox);
            an_order.add(mIntervalCensoringRangeOfValueEditOne);
            an_order.add(mIntervalCensoringRangeOfValueEditTwo);            
			
		}
		
		// The unmapped-value radios are entered as one group, after all event groups.
		an_order.add(mDefineUnmappedValuesTreatmentRadioButtonGroup);
    	
    	// The command buttons come last in the focus cycle, in their panel order.
    	int count = mCmdButtonPanel.getComponentCount();
    	for (int i = 0; i < count; i++) {
    	    an_order.add(mCmdButtonPanel.getComponent(i));
    	}
    	
    	setFocusTraversalPolicy(new DialogFocusTraversalPolicy(an_order, false));
    }
    
                                       

    /**
     * Continue enablement does not depend on field content; every check waits for continuePressed.
     */
    private boolean canEnableContinue()
    {
		return true;
    }    


    public boolean continuePressed()
    {
    	// The order of these checks matters. Range fields are validated before any step that
    	// builds BigDecimals from their text. A blank or non-numeric bound would otherwise throw
    	// in the uniqueness and overlap tests. Each step runs only if the previous ones passed, so
    	// at most one error dialog is shown.
    	boolean hadBadInput = testValidRangeValuesAllGroups();
    	if (!hadBadInput) {
    	    hadBadInput = testExcludeFromAnalysis();
    	}
    	if (!hadBadInput) {
    		// Numeric layout compares values after removing those inside each group's own range.
    		// String layout compares the raw list entries.
    		hadBadInput = isDoNumericDialogLayout() ? testNumericListValuesUniquenessAcrossAllGroups() : testStringListValuesUniquenessAcrossALLGroups();
    	}
    	if (!hadBadInput && isDoNumericDialogLayout()) {
    		hadBadInput = testRangeOverlapAcrossGroups();
    	}
        // The result is true only when no check that ran reported bad input.
        return !hadBadInput;
    }
    
    private boolean testNumericListValuesBetweenTwoGroups(String group1, ArrayList<BigDecimal> list1,
                                                             String group2, ArrayList<BigDecimal> list2, ACRWidget componentToFocus) {
		String message = null;

	    // A null list means that group is not using a list of values, so there is nothing to clash
	    // with.
	    if((list1 == null) || (list2 == null)){
	        return false;
	    }
		// Every pair of entries is compared. The loop keeps going after a match, but every match
		// in this pair yields the same message, so one dialog results. For example, [1, 2.5]
		// against [2.50] matches on the second entry.
		for (int i = 0; i < list1.size(); i++) {
			for(int k=0; k<list2.size();k++){
				// compareTo ignores scale, so "1" and "1.0" count as the same value in two groups.
				if(list1.get(i).compareTo(list2.get(k)) ==0){
					message = MessageFormat.format(getResString("IDS_PARAMETRIC_DEFINE_EVENT_VALUES_MUST_BE_UNIQUE"), group1, group2);        	
				}
			}
		}
		// Focus moves to the widget the caller passed, which belongs to the first-named group of
		// the pair.
		if (message != null){
			SpssAlertOptionPane.showErrorMessageDialog(this, message, "");	
			componentToFocus.requestFocusInWindow();
		}
	    return (message != null);
 }    
    
    private boolean testExcludeFromAnalysis(){
        String message = null;
        JComponent componentToFocus= null;     
        
        boolean excludeFromAnalysis = mExcludeFromAnalysisRadio.isSelected();
        // The left group must also be on No Definition for this to apply. The interval group is
        // ignored unless start and end times are selected.
        boolean allHaveNoDefinitionRadios = 
                mEventFailureNoDefinitionRadio.isSelected() &&
                 mRightCensoringNoDefinitionRadio.isSelected() &&
                 mLeftCensoringNoDefinitionRadio.isSelected() &&
                (!isDoInterval() || mIntervalCensoringNoDefinitionRadio.isSelected());
        
        // Excluding unmapped values while no group defines any value is rejected.
        if(excludeFromAnalysis && allHaveNoDefinitionRadios){
            message = getResString("IDS_PARAMETRIC_DEFINE_EVENT_NOT_ALL_NO_DEFINE_ERR");        
                componentToFocus = mExcludeFromAnalysisRadio;
        }
        
        if(message != null){
            SpssAlertOptionPane.showErrorMessageDialog(this, message, "");    
            componentToFocus.requestFocusInWindow();
        }
        
        // True reports that the exclude choice was rejected and its message shown.
        return (message != null);
    }
    
    // tests to see that if user selected to use range of values for a group the values were actually supplied
    // for the range and the lower range value is less than the upper.
    private boolean testValidRangeValues(JCheckBox _rangeCheck,
            FloatTextField lowerValue, FloatTextField upperValue) {

        String message = null;
        JComponent componentToFocus= null;     
            
        // An unticked range passes whatever the bound fields hold; for example, a blank lower
        // field with the box clear is accepted.
        if (_rangeCheck.isSelected()){
            boolean blankLow = !(lowerValue.getText().trim().length() > 0);
            boolean blankHi =  !(upperValue.getText().trim().length()> 0);
            if(blankLow || blankHi){
                // The lower bound is reported before the upper bound, and focus goes to the field
                // that is blank.
                if( blankLow ){
                    message = getResString("IDS_PARAMETRIC_COMMON_LOWER_BOUND_VALUE_REQUIRED");
                    componentToFocus = lowerValue;
                }
                if( message == null && blankHi ){
                    message = getResString("IDS_PARAMETRIC_COMMON_UPPER_BOUND_VALUE_REQUIRED");
                    componentToFocus = upperValue;
                }    
            }   
            if(message == null){
                // Equal bounds are rejected as well. For example, 3 THRU 3 fails because the lower
                // value must be strictly less than the upper value. This line runs only after both
                // fields were found non-blank, so the parse sees text.
                if(Double.parseDouble(lowerValue.getText())  >=  Double.parseDouble(upperValue.getText())   ){
                    message = getResString("IDS_PARAMETRIC_COMMON_LOWER_GREATER_THAN_UPPER_ERROR");
                    componentToFocus = lowerValue;   
                }
            }
        }        

        // At most one message is shown per call: blank lower bound first, then blank upper bound,
        // then ordering.
        if(message != null){
            SpssAlertOptionPane.showErrorMessageDialog(this, message, "");    
            componentToFocus.requestFocusInWindow();
        }
        
        return (message != null);
        
    }
    
    
    private boolean testValidRangeValuesAllGroups(){
        boolean hadBadInput = false;
        // Only the numeric layout has range controls; in the string layout this returns false
        // without reading anything. Left and interval are tested even without ATF: their
        // checkboxes exist in every numeric layout and start unticked, so they pass unless ticked.
        if (isDoNumericDialogLayout()) {
        	
    		hadBadInput = testValidRangeValues(mEventFailureRangeOfValuesCheckbox, mEventFailureRangeOfValueEditOne, mEventFailureRangeOfValueEditTwo);
    	    if(!hadBadInput){
    	    	hadBadInput = testValidRangeValues(mRightCensoringRangeOfValuesCheckbox, mRightCensoringRangeOfValueEditOne, mRightCensoringRangeOfValueEditTwo);    	    	
    	    }
            if(!hadBadInput){
            	hadBadInput = testValidRangeValues(mLeftCensoringRangeOfValuesCheckbox, mLeftCensoringRangeOfValueEditOne, mLeftCensoringRangeOfValueEditTwo);
            }
    	    if(!hadBadInput){
    	    	hadBadInput = testValidRangeValues(mIntervalCensoringRangeOfValuesCheckbox, mIntervalCensoringRangeOfValueEditOne, mIntervalCensoringRangeOfValueEditTwo);
    	    }        	
        	
        }
        return hadBadInput;
    }
    
    private boolean testNumericListValuesUniquenessAcrossAllGroups() {

		String message = null;
		JComponent componentToFocus= null;     

	    // gather the list values of each group, leaving out those inside the group's range
	    ArrayList<BigDecimal> mEFValues      = isEFListOfValuesSelected()? trimDuplicatesFromList(isDoNumericDialogLayout(), mEventFailureACRWidget.getList(), mEventFailureRangeOfValuesCheckbox.isSelected(), mEventFailureRangeOfValueEditOne.getText(), mEventFailureRangeOfValueEditTwo.getText()).getBigDecimalList() : null;
	    ArrayList<BigDecimal> mRightCensoringValues = isRightListOfValuesSelected()? trimDuplicatesFromList(isDoNumericDialogLayout(), mRightCensoringACRWidget.getList(), mRightCensoringRangeOfValuesCheckbox.isSelected(), mRightCensoringRangeOfValueEditOne.getText(), mRightCensoringRangeOfValueEditTwo.getText()).getBigDecimalList() : null;
	    ArrayList<BigDecimal> mLeftCensoringValues  = (isATF(mMainPageInfo) && isLeftListOfValuesSelected())? trimDuplicatesFromList(isDoNumericDialogLayout(), mLeftCensoringACRWidget.getList(), mLeftCensoringRangeOfValuesCheckbox.isSelected(), mLeftCensoringRangeOfValueEditOne.getText(), mLeftCensoringRangeOfValueEditTwo.getText()).getBigDecimalList(): null;
	    ArrayList<BigDecimal> mIntervalCensoringValues = (isATF(mMainPageInfo) && isIntervalListOfValuesSelected()) ?trimDuplicatesFromList(isDoNumericDialogLayout(), mIntervalCensoringACRWidget.getList(), mIntervalCensoringRangeOfValuesCheckbox.isSelected(), mIntervalCensoringRangeOfValueEditOne.getText(), mIntervalCensoringRangeOfValueEditTwo.getText()).getBigDecimalList():null; 
	    
	    String failureEvents   = getResString("IDS_PARAMETRIC_DEFINE_EVENT_FAILURE_GRPBX"); 
	    String rightCensoring   = getResString("IDS_PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_GRPBX");
	    String leftCensoring   = getResString("IDS_PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_GRPBX");
	    String intervalCensoring   = getResString("IDS_PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_GRPBX");
	    
	    
	    
	    // compare lists of values to each other
	    boolean hadBadInput = testNumericListValuesBetweenTwoGroups(rightCensoring, mRightCensoringValues, failureEvents, mEFValues, mRightCensoringACRWidget);
		if (isATF(mMainPageInfo)) {  
	            if(!hadBadInput){
	            	hadBadInput = testNumericListValuesBetweenTwoGroups(leftCensoring, mLeftCensoringValues, failureEvents, mEFValues, mLeftCensoringACRWidget);            	
	            }
	            if(!hadBadInput){
	            	hadBadInput = testNumericListValuesBetweenTwoGroups(leftCensoring, mLeftCensoringValues, rightCensoring, mRightCensoringValues, mLeftCensoringACRWidget);
	            }    	    
	            if(isDoInterval()){
	                if(!hadBadInput){
	                    hadBadInput = testNumericListValuesBetweenTwoGroups(intervalCensoring, mIntervalCensoringValues, failureEvents, mEFValues, mIntervalCensoringACRWidget);                
	                }
	                if(!hadBadInput){
	                    hadBadInput = testNumericListValuesBetweenTwoGroups(intervalCensoring, mIntervalCensoringValues, rightCensoring, mRightCensoringValues, mIntervalCensoringACRWidget);
	                }        
	                if(!hadBadInput){
	                    hadBadInput = testNumericListValuesBetweenTwoGroups(intervalCensoring, mIntervalCensoringValues, leftCensoring, mLeftCensoringValues, mIntervalCensoringACRWidget);
	                }
	            }
            }
	    
		if (message != null){
			SpssAlertOptionPane.showErrorMessageDialog(this, message, "");	
			componentToFocus.requestFocusInWindow();
		}
	    return hadBadInput;
 }         
    
    /**
     * Copies the list model's entries in order as Strings; a null list gives an empty result.
     */
    private ArrayList<String> getStringList(JList theJList)
    {
    	ArrayList<String> v = new ArrayList<String>();
    	if(theJList != null){
    	    if(theJList!= null){
    	        for (int i=0; i<theJList.getModel().getSize(); i++){
    	            v.add((String) theJList.getModel().getElementAt(i));
    	        } 
    	    }
    	}
    	return v;
    }  
    
    private boolean testStringListValuesUniquenessAcrossALLGroups() {

		String message = null;
		JComponent componentToFocus= null;     

	    // gather the list values of each group
	    ArrayList<String> mEFValues      = isEFListOfValuesSelected()? getStringList(mEventFailureACRWidget.getList()) : null;
	    ArrayList<String> mRightCensoringValues = isRightListOfValuesSelected()? getStringList(mRightCensoringACRWidget.getList()) : null;
	    ArrayList<String> mLeftCensoringValues  = isLeftListOfValuesSelected()? getStringList(mLeftCensoringACRWidget.getList()) : null;
	    ArrayList<String> mIntervalCensoringValues = isIntervalListOfValuesSelected()? getStringList(mIntervalCensoringACRWidget.getList()) : null;
	    
	    
	    String failureEvents   = getResString("IDS_PARAMETRIC_DEFINE_EVENT_FAILURE_GRPBX"); 
	    String rightCensoring   = getResString("IDS_PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_GRPBX");
	    String leftCensoring   = getResString("IDS_PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_GRPBX");
	    String intervalCensoring   = getResString("IDS_PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_GRPBX");
	    
	    
	    
	    // compare lists of values to each other
	    boolean hadBadInput = testStringListValuesBetweenTwoGroups(rightCensoring, mRightCensoringValues, failureEvents, mEFValues, mRightCensoringACRWidget);
 		if (isATF(mMainPageInfo)) {  
	        if(!hadBadInput){
	        	hadBadInput = testStringListValuesBetweenTwoGroups(leftCensoring, mLeftCensoringValues, failureEvents, mEFValues, mLeftCensoringACRWidget);            	
	        }
	        if(!hadBadInput){
	        	hadBadInput = testStringListValuesBetweenTwoGroups(leftCensoring, mLeftCensoringValues, rightCensoring, mRightCensoringValues, mLeftCensoringACRWidget);
	        }    	    
	        if(isDoInterval()){
	            if(!hadBadInput){
	                hadBadInput = testStringListValuesBetweenTwoGroups(intervalCensoring, mIntervalCensoringValues, failureEvents, mEFValues, mIntervalCensoringACRWidget);                
	            }
	            if(!hadBadInput){
	                hadBadInput = testStringListValuesBetweenTwoGroups(intervalCensoring, mIntervalCensoringValues, rightCensoring, mRightCensoringValues, mIntervalCensoringACRWidget);
	            }        
	            if(!hadBadInput){
	                hadBadInput = testStringListValuesBetweenTwoGroups(intervalCensoring, mIntervalCensoringValues, leftCensoring, mLeftCensoringValues, mIntervalCensoringACRWidget);
	            }
	            
	        }
 		}
	    
		if (message != null){
			SpssAlertOptionPane.showErrorMessageDialog(this, message, "");	
			componentToFocus.requestFocusInWindow();
		}
	    return hadBadInput;
 }    
        

    
    private boolean testStringListValuesBetweenTwoGroups(String group1, ArrayList<String> list1,
            String group2, ArrayList<String> list2, ACRWidget componentToFocus) {
		String message = null;
		
	    // A null list stands for a group on No Definition, which cannot clash with anything.
	    if((list1 == null) || (list2 == null)){
	        return false;
	    }
		for (int i = 0; i < list1.size(); i++) {
			for(int k=0; k<list2.size();k++){
				// String values are compared exactly, so case and spacing differences make values
				// distinct.
				if(list1.get(i).compareTo(list2.get(k)) ==0){
					message = MessageFormat.format(getResString("IDS_PARAMETRIC_DEFINE_EVENT_VALUES_MUST_BE_UNIQUE"), group1, group2);        	
				}
			}
		}
		if (message != null){
			SpssAlertOptionPane.showErrorMessageDialog(this, message, "");	
			componentToFocus.requestFocusInWindow();
		}
	    return (message != null);
 }    
    
    
    
    
    
    
    

    private boolean testRangeOverlapAcrossGroups(){

        String top   = getResString("IDS_PARAMETRIC_DEFINE_EVENT_FAILURE_GRPBX"); 
        String  rightCensoredEvent   = getResString("IDS_PARAMETRIC_DEFINE_EVENT_RIGHT_CENSORING_GRPBX");
        String leftCensoredEvent = getResString("IDS_PARAMETRIC_DEFINE_EVENT_LEFT_CENSORING_GRPBX");
        String interval   = getResString("IDS_PARAMETRIC_DEFINE_EVENT_INTERVAL_CENSORING_GRPBX");
        
        // Bounds are parsed only for groups whose range checkbox is ticked.
        // testValidRangeValuesAllGroups has already ensured that those fields are non-blank.
        BigDecimal topLow =        isEFRangeSelected()? new BigDecimal(mEventFailureRangeOfValueEditOne.getText()): null;
        BigDecimal topHigh =       isEFRangeSelected()? new BigDecimal(mEventFailureRangeOfValueEditTwo.getText()): null;
        BigDecimal middleLow =     isRightRangeSelected()? new BigDecimal(mRightCensoringRangeOfValueEditOne.getText()): null;
        BigDecimal middleHigh =    isRightRangeSelected()? new BigDecimal(mRightCensoringRangeOfValueEditTwo.getText()): null;
        BigDecimal bottomLeftLow = isLeftRangeSelected()?new BigDecimal(mLeftCensoringRangeOfValueEditOne.getText()): null;
        BigDecimal bottomLeftHigh = isLeftRangeSelected()?new BigDecimal(mLeftCensoringRangeOfValueEditTwo.getText()): null;
        BigDecimal bottomRightLow = isIntervalRangeSelected()?new BigDecimal(mIntervalCensoringRangeOfValueEditOne.getText()): null;
        BigDecimal bottomRightHigh = isIntervalRangeSelected()?new BigDecimal(mIntervalCensoringRangeOfValueEditTwo.getText()): null;
        
        // Range pairs follow the list order: right against failure, left against failure and
        // right, and, when start and end times are selected, interval against the other three.
        // These calls are not wrapped in an ATF test; groups with unticked boxes give null bounds
        // and pass.
        boolean hadBadInput = testRangeOverlapBetweenGroups(rightCensoredEvent, middleLow, middleHigh,  top,  topLow,  topHigh, mRightCensoringACRWidget);
        if(!hadBadInput){
            hadBadInput = testRangeOverlapBetweenGroups(leftCensoredEvent, bottomLeftLow, bottomLeftHigh,  top,  topLow,  topHigh, mLeftCensoringACRWidget);
        }
        if(!hadBadInput){
            hadBadInput = testRangeOverlapBetweenGroups(leftCensoredEvent, bottomLeftLow, bottomLeftHigh, rightCensoredEvent, middleLow, middleHigh,  mLeftCensoringACRWidget);            	
        }
        if(isDoInterval()){
            if(!hadBadInput){
                hadBadInput = testRangeOverlapBetweenGroups(interval, bottomRightLow, bottomRightHigh,  top,  topLow,  topHigh, mIntervalCensoringACRWidget);
            }
            if(!hadBadInput){
                hadBadInput = testRangeOverlapBetweenGroups(interval, bottomRightLow, bottomRightHigh,  rightCensoredEvent, middleLow, middleHigh,  mIntervalCensoringACRWidget);
            }
            if(!hadBadInput){
                hadBadInput = testRangeOverlapBetweenGroups(interval, bottomRightLow, bottomRightHigh,    leftCensoredEvent, bottomLeftLow, bottomLeftHigh,  mIntervalCensoringACRWidget);
            } 
        }

        return hadBadInput;
    }    
    
    
    
    
    private boolean testRangeOverlapBetweenGroups(String currentGroup,
            BigDecimal currentGroupRangeLow,
            BigDecimal currentGroupRangeHigh,
            String testingAgainstGroup,
            BigDecimal testingAgainstGroupLow,
            BigDecimal testingAgainstGroupHigh,
            ACRWidget currentGroupWidget) {

        String message = null;
        // A group without a selected range contributes null bounds and is never reported as
        // overlapping.
        if (currentGroupRangeLow != null && currentGroupRangeHigh != null && testingAgainstGroupLow != null
                && testingAgainstGroupHigh != null) {

            // Two inclusive ranges clash if the current range encloses the other, or if either end
            // of the current range falls inside the other. For example, 1 THRU 5 against 5 THRU 9
            // is rejected because 5 belongs to both. 1 THRU 4 against 5 THRU 9 passes.
            if ((currentGroupRangeLow.compareTo(testingAgainstGroupLow) <= 0 && 
                    currentGroupRangeHigh.compareTo(testingAgainstGroupHigh) >= 0 )
                    || (currentGroupRangeLow.compareTo(testingAgainstGroupLow) >= 0 &&
                            currentGroupRangeLow.compareTo(testingAgainstGroupHigh) <= 0)
                    || (currentGroupRangeHigh.compareTo(testingAgainstGroupLow) >= 0 && 
                            currentGroupRangeHigh.compareTo(testingAgainstGroupHigh) <= 0)) {
                // For 1 THRU 9 against 3 THRU 5 the enclosure clause fires, although neither end
                // of the current range lies inside the other. Each clash shows one dialog and
                // moves focus to the current group's widget.
                message = MessageFormat.format(getResString("IDS_PARAMETRIC_DEFINE_EVENT_RANGES_CANNOT_OVERLAP"), currentGroup, testingAgainstGroup);
                SpssAlertOptionPane.showErrorMessageDialog(this, message, "");
                currentGroupWidget.requestFocusInWindow();
            }
        }
        return message != null;
    }
    
    
    private boolean testRangeOverlapBetweenGroupsXXX(String currentGroup,
            BigDecimal currentGroupRangeLow,
            BigDecimal currentGroupRangeHigh,
            String testingAgainstGroup,
            BigDecimal testingAgainstGroupLow,
            BigDecimal testingAgainstGroupHigh,
            ACRWidget currentGroupWidget) {

        String message = null;
        if (currentGroupRangeLow != null && currentGroupRangeHigh != null && testingAgainstGroupLow != null
                && testingAgainstGroupHigh != null) {

            if ((currentGroupRangeLow.compareTo(testingAgainstGroupLow) >= 0 && 
                    currentGroupRangeLow.compareTo(testingAgainstGroupHigh) <= 0)
                    || (currentGroupRangeHigh.compareTo(testingAgainstGroupLow) >= 0
                            && currentGroupRangeHigh.compareTo(testingAgainstGroupHigh) <= 0)) {
                message = MessageFormat.format(getResString("IDS_PARAMETRIC_DEFINE_EVENT_RANGES_CANNOT_OVERLAP"), currentGroup, testingAgainstGroup);
                SpssAlertOptionPane.showErrorMessageDialog(this, message, "");
                currentGroupWidget.requestFocusInWindow();
            }
        }
        return message != null;
    }
    
    
    
    


 /**
  * Reads every entry of the list's model as a String and delegates to the list-based overload.
  * Every element must be a String, or the cast fails.
  */
 static   private TrimInfo trimDuplicatesFromList(boolean isNumeric, JList theJList, boolean doRangeValues, 
        String lowerValue, 
        String upperValue) {

    ArrayList<String> vAllValues = new ArrayList<String>();
    for(int i=0; i< theJList.getModel().getSize(); i++){
        vAllValues.add(((String)theJList.getModel().getElementAt(i)));
    }
    return trimDuplicatesFromList(isNumeric, vAllValues,   doRangeValues,   lowerValue,   upperValue);
}    

  /**
   * Builds two parallel results from the same input. One is a BigDecimal list used to compare
   * groups with each other. The other is the original text list used to write syntax. When a range
   * is used, only numeric values outside the inclusive range are kept. With no range, every value
   * is kept in the text list, and numeric values are also parsed into BigDecimal.
   */
  static  private TrimInfo trimDuplicatesFromList(boolean isNumeric, ArrayList<String> untrimmedList, boolean doRangeValues, 
            String lowerValue, 
            String upperValue) {
        
        // trims off values that already fall inside the range of values
        ArrayList<BigDecimal> trimmedBigDecimals = new ArrayList<BigDecimal>(); // this trimmed list is to be used in comparing various list values to each other

        ArrayList<String> vValues = new ArrayList<String>(); // this trimmed list is to be used in generating syntax
        
        // Input order is kept in both output lists.
        for(int i=0; i< untrimmedList.size(); i++){
            String value  = untrimmedList.get(i);
            // When a range is on, the bounds are parsed for every entry. Both must be parseable
            // numbers, which continuePressed checks first through testValidRangeValuesAllGroups.
            if(doRangeValues) { // need to trim values between lower and upper range values
                // With the range flag on and isNumeric false, neither branch adds anything, so
                // both lists come back empty.
                if(isNumeric){ 
                    // new BigDecimal throws NumberFormatException on text that is not a number,
                    // including an empty string.
                    BigDecimal decimalValue = new BigDecimal(value);
                    BigDecimal lowerBounds = new BigDecimal(lowerValue);
                    BigDecimal upperBounds = new BigDecimal(upperValue);
               
          
                    // The bounds are inclusive. With values 1, 3, 5, 7, 9 and range 3 THRU 7, only
                    // 1 and 9 survive, because 3 and 7 are already covered by the THRU clause.
                    boolean outOfRange =  (decimalValue.compareTo(lowerBounds) < 0) || (decimalValue.compareTo(upperBounds) > 0) ? true: false;      
                                  
                    if (outOfRange){
                            trimmedBigDecimals.add(decimalValue);
                            vValues.add(value);
                    }      
                }
            }
            else{ // don't worry about range values
                // Without a range every text entry is kept as typed, so "1.50" stays "1.50" in the
                // syntax list while its BigDecimal keeps scale 2; a non-numeric entry here throws
                // NumberFormatException.
                if(isNumeric){
                    trimmedBigDecimals.add(new BigDecimal(value));                
                }
                vValues.add(value);
            }
        }         
        // Both lists are handed over as built, with no copying.
        TrimInfo trimmedInfo = new TrimInfo(trimmedBigDecimals, vValues);
        return(trimmedInfo);
    }
    
    /**
     * Clears the model only when it is present and clear is true. Otherwise this does nothing.
     */
    public static void resetModelDependentFields(DialogDataModel model, boolean clear){
        if (model != null){
            if(clear){
                model.clear();
            }
        }
    } 

	
	/**
	 * These read the live radio state, so they describe the dialog as it stands, not what the
	 * model stored.
	 */
	boolean isEFListOfValuesSelected(){
		return mEventFailureListOfValuesRadio.isSelected();
	}	
	
	boolean isRightListOfValuesSelected(){
		return mRightCensoringListOfValuesRadio.isSelected();
	}
	
	boolean isLeftListOfValuesSelected(){
		return mLeftCensoringListOfValuesRadio.isSelected();
	}
	
	boolean isIntervalListOfValuesSelected(){
		return mIntervalCensoringListOfValuesRadio.isSelected();
	}
	

	
	/**
	 * These dereference the range checkboxes, which exist only in the numeric layout; in this
	 * class they are reached only from testRangeOverlapAcrossGroups, which continuePressed runs
	 * only in that layout.
	 */
	boolean isEFRangeSelected(){
		return mEventFailureRangeOfValuesCheckbox.isSelected();
	}      
	
	boolean isRightRangeSelected(){
		return mRightCensoringRangeOfValuesCheckbox.isSelected();
	}
	
	boolean isLeftRangeSelected(){
		return mLeftCensoringRangeOfValuesCheckbox.isSelected();
	}
	
	boolean isIntervalRangeSelected(){
		return mIntervalCensoringRangeOfValuesCheckbox.isSelected();
	}

    
    /**
     * Document edits refresh the Continue button; canEnableContinue returns true, so the button is
     * simply enabled.
     */
    public void insertUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());                
    }

    public void removeUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());        
    }

    public void changedUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }    

    
    /**
     * A list edit can change which controls should be enabled, so states are recomputed here.
     */
    public void listChanged(ACREvent acre) {
	    enableContinue(canEnableContinue());
	    processControlStates();
	}

    /**
     * The event is not inspected: any radio or range-checkbox change recomputes the enablement of
     * every group.
     */
    public void itemStateChanged(final ItemEvent e) {
		processControlStates();
	}  	
        
    /**
     * Numeric layout means the status variable is not a string; this one test chooses both the
     * control types and which validations run.
     */
    private boolean isDoNumericDialogLayout(){
        return !mMainPageInfo.isStatusStringVar();
    }       
    
    /**
     * Read straight from the main page info on each call, so the interval rules follow its current
     * value.
     */
    private boolean isDoInterval(){
        return mMainPageInfo.mIsStartEndTimeSelected;
    }

	/**
	 * Builds the model key that pairs a widget id with its stored list. The writer side in
	 * MyARCWidgetWidget and the reader side in getACRListValuesFromDataModel must agree on it.
	 */
	private static String getARCWidgetActionKey(String id){
		// For the failure widget the key is "EventFailureACRWidget_" followed by
		// ACRWidget.LIST_ACTION_KEY, so each group gets its own model entry.
		return id + "_" + ACRWidget.LIST_ACTION_KEY;
	}
	
	/**
	 * Holds the parallel outputs of trimDuplicatesFromList: parsed numbers for comparisons, and
	 * the original text for syntax.
	 */
	static private class TrimInfo{
	    ArrayList<BigDecimal>bigDecimalList = new ArrayList<BigDecimal>();
	    ArrayList<String>syntaxStringList = new ArrayList<String>();
        

        
        /**
         * The constructor stores the given lists by reference, replacing the empty lists created
         * at declaration.
         */
        public TrimInfo( ArrayList<BigDecimal>_bigDecimalList , ArrayList<String>_syntaxStringList ){
            bigDecimalList = _bigDecimalList;
            syntaxStringList = _syntaxStringList;
        }
        public ArrayList<BigDecimal> getBigDecimalList() {
            return bigDecimalList;
        }

        public ArrayList<String> getSyntaxStringList() {
            return syntaxStringList;
        }
	    
	}
	
	/**
	 * Re-keys the widget's list action to include its group id. This keeps the four groups' lists
	 * from sharing one model entry.
	 */
	class MyARCWidgetWidget extends ACRWidget{
		/**
		 * The group's widget id, from which its list action key is derived.
		 */
		private String mID;

		public MyARCWidgetWidget( JTextField controllingTextField, String id) {
		    super(controllingTextField);
		    mID = id;
		    // Runs right after the base constructor, replacing the base list action key before the
		    // widget is used.
		    changeListActionKey(getARCWidgetActionKey(mID));
		}

	    /**
	     * Reports the same derived key, so anything asking the widget for its key agrees with the
	     * one installed in the constructor.
	     */
	    public String getListActionKey() {
		return getARCWidgetActionKey(mID);
	    }

		protected void init(){
		    super.init();
		}
	}
}
