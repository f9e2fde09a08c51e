/*
 * Maps the fixed set of date variable names (CYCLE_, YEAR_, QUARTER_ and so on, down to OBS_)
 * found in a source variable list to localized labels, syntax keywords and periodicity values,
 * walking them in one fixed print order, and builds a Swing panel with one labelled integer field
 * per date variable found. The static lookup tables are filled once when the class initializes.
 * Each list query scans the list model, matching upper-cased variable names against those tables.
 * DatePanel saves and restores its field texts through a DialogDataModel, and hasDateFormatChanged
 * compares the saved names with the current list to tell whether the stored values still apply.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo.DateVarTypes;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class holds utility methods for working with the date variables
 * (YEAR_, MONTH_, ...) contained in a variable list.
 */
public final class DateFactory {

    /**
     * Marker searched for in a date variable's label by getPeriodicity; the integer after it is
     * the period.
     */
    private static final String PERIOD = "period";
    /**
     * Checked before PERIOD, so a label containing "not periodic" yields 0 even though it also
     * contains "period".
     */
    private static final String NOT_PERIODIC = "not periodic";

    // this map holds the list of date variables and their associated resouce strings
    private static HashMap<String, String> sDateMap;
    /**
     * Print order used by the list-building methods, so lists built from the same variable list
     * line up by position whenever at least one date variable is present.
     */
    private static Vector<String> sOrderedDateTypes;
    // This map specifies the date variable type and the associated
    // syntax-compatible string.
    private static EnumMap<DateVarTypes, String> sSyntaxDateMap;
    /**
     * Bridges a date variable name to its enum value, which is then looked up in sSyntaxDateMap.
     */
    private static Hashtable<String, DateVarTypes> sDateAndTypeMap;
	/**
	 * Loaded once with the current locale; DatePanel compares labels against strings from this
	 * same bundle, so both sides must use it.
	 */
	private static ResourceBundle sResourceBundle = 
				ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), 
								  ResUtil.getLocale());

    static {
        // Fills every table before any static method can read them.
        initDateMaps();
    }

    // don't allow instatiation
    private DateFactory() {
    }

	/**
	 * Return a list of the date variable names in the order that they would be printed.
	 */
    static public List<String> getDateVariableNames(final SrcVariableList vars)
	{
        // Adds the variable's name as it appears in the list, not the upper-case key, so a list
        // holding "year_" adds "year_".
        List<String> dateNames = new ArrayList<String>();
        for (String dateName: sOrderedDateTypes) {
            ISpssVariable dateVar = getVarListVar(vars, dateName);
            if (dateVar != null) {
                dateNames.add(dateVar.getName());
            }
        }
        return dateNames;
    }

    /**
     * Returns the localized label of each date variable present, looked up through its resource
     * key in sDateMap. With none present it returns a single Observations label, so the panel
     * built from it always has at least one row.
     */
    static public List<String> getDateVariableLabels( final SrcVariableList vars )
	{
        List<String> labels = new ArrayList<String>();
        for (String dateName: sOrderedDateTypes) {
            if ( varListContains(vars, dateName) ) {
                labels.add( ResUtil.getString(sResourceBundle, sDateMap.get( dateName ) ) );
            }
        }
        if ( labels.size() == 0 ) {
            labels.add( ResUtil.getString( sResourceBundle, "IDS_OBSERVATIONS" ) );
        }
        return labels;
    }
	
    /**
     * Return the syntax strings of the date variables contained in the given list,
     * in print order.
     * @param vars - list searched for date variables.
     * @return     - the syntax strings, or the observation syntax string if the
     *               list holds no date variable.
     */
    static public List<String> getDateSyntaxString(final SrcVariableList vars){
        List<String> syntaxString = new ArrayList<String>();
        for (String dateName:sOrderedDateTypes){
            if (varListContains(vars, dateName)){
                // initDateMaps puts the same ten names into both tables, so for these names both
                // lookups find an entry; the null checks only guard that pairing.
                DateVarTypes dvt = sDateAndTypeMap.get(dateName);
                if (dvt != null){
                    String dvname = sSyntaxDateMap.get(dvt);
                    if (dvname != null){
                        syntaxString.add(dvname);
                    }
                }
            }
        }
        // A list without date variables is treated as plain observations.
        if (syntaxString.size() == 0){
            String dvo = sSyntaxDateMap.get(DateVarTypes.e_OBSKEY);
            if (dvo != null)
                syntaxString.add(dvo);
        }
        return syntaxString;
    }

    /**
     * Works from the active document's trends info rather than from a variable list. No declared
     * date variables gives e_NONE mapped to "Observation". Otherwise each declared type that has a
     * name in sDateAndTypeMap is mapped to its syntax string. Types with no such name, such as
     * e_DATKEY, are left out. The Hashtable keeps no insertion order.
     */
    static public Hashtable<DateVarTypes, String> getDateVariableSyntax(){
        final LocallyUniqueId docId =
            DataMgr.getDataMgr().getActiveDocumentId();
        ITrendsInfo trendInfo = DataMgr.getDataMgr().
            getDataSource(docId).getTrendsInfo();
        Hashtable<DateVarTypes, String> returnTable =
            new Hashtable<DateVarTypes, String>(3);
        Vector<DateVarTypes> dateVars = new Vector<DateVarTypes>();
        int nDateVars = trendInfo.getNDateVars();

        for (int i=0; i<nDateVars; i++){
            dateVars.add(trendInfo.getDateVarType(i));
        }
        if (dateVars.size() == 0){
            returnTable.put(DateVarTypes.e_NONE, "Observation");
        }else{
            for (String varName: sOrderedDateTypes){
                DateVarTypes varType = sDateAndTypeMap.get(varName);
                if (dateVars.contains(varType)){
                    String valStr = sSyntaxDateMap.get(varType);
                    returnTable.put(varType, valStr);
                }
            }
        }
        return returnTable;

    }


    /**
     * For each date variable present, in print order, reads the period from its label. For
     * example, "Month, period 12" gives 12, while a label without "period" gives 0. The text after
     * the marker must be a bare integer, or parseInt throws NumberFormatException. An empty result
     * becomes a single 0, matching the single Observations row of getDateVariableLabels.
     */
    static public List<Integer> getPeriodicity( final SrcVariableList vars ) {
        List<Integer> retVal = new ArrayList<Integer>();
        for ( String dateName : sOrderedDateTypes ) {
            ISpssVariable var = getVarListVar( vars, dateName );
            if ( var != null ) {
                String label = var.getLabel();
                if ( label.indexOf( NOT_PERIODIC ) != -1 || label.indexOf( PERIOD ) == -1 ) { // not periodic
                    retVal.add( new Integer( 0 ) );
                }
                else {
                    // Uses the first occurrence of the marker; the substring after it is trimmed
                    // before parsing.
                    int periodIndex = label.indexOf( PERIOD ) + PERIOD.length();
                    String sPeriod = label.substring( periodIndex, label.length() ).trim();
                    retVal.add( new Integer( Integer.parseInt( sPeriod ) ) );
                }
            }
        }
        if ( retVal.size() == 0 ) {
            retVal.add( new Integer( 0 ) );
        }
        return retVal;
    }
	
	/**
	 * Holds one IntTextField and one JLabel per row. The constructor only creates them and sets
	 * field bounds; getPanel fills in the label texts and lays the rows out.
	 */
	public static class DatePanel extends JPanel {

        IntTextField[] mFields;
        JLabel[]       mLabels;

        public DatePanel(
                int numFields,
                final List<String> gridLabels)
        {
            super (new GridBagLayout());
            mFields = new IntTextField[numFields];
            mLabels = new JLabel[numFields];
            // A lone Observations row gets a wide range starting at 1 and an unlabelled field.
            if ( numFields == 1 && gridLabels.contains( ResUtil.getString( sResourceBundle, "IDS_OBSERVATIONS" ) ) ) {
                mFields[0] = new IntTextField( 1, 999999999 );
                mLabels[0] = new JLabel();
            }
            else {
                // gridLabels must hold at least numFields entries. Rows are classified by
                // comparing localized text, so the labels must come from sResourceBundle.
                for(int i=0; i< numFields; i++) {
                    // Hours, minutes and seconds should have a lower bound of 0
                    if ( gridLabels.get( i ).equals( ResUtil.getString( sResourceBundle, "IDS_HOURS" ) ) 
                        || gridLabels.get( i ).equals( ResUtil.getString( sResourceBundle, "IDS_MINUTES" ) )
                        || gridLabels.get( i ).equals( ResUtil.getString( sResourceBundle, "IDS_SECONDS" ) ) )
                    {
                        mFields[i] = new IntTextField( 0, 9999 );
                    }
                    else {
                        mFields[i] = new IntTextField( 1, 9999 );
                    }
                    mLabels[i] = new JLabel();
                }
            }
        }
        public IntTextField[] getFields()
		{
			return mFields;
		}
        public JLabel[] getLabels(){
            return mLabels;
        }

        /**
         * Parses each field's text in row order, so every field must hold an integer; empty text
         * makes parseInt throw.
         */
        public List<Integer> getValues()
		{
			int iFieldsNumber  = this.getFields().length;
            List<Integer> fieldValue = new ArrayList<Integer>();
            
			for (int iField=0; iField<iFieldsNumber; iField++) {
                int iFieldValue =
                    Integer.parseInt(this.getFields()[iField].getText());
                fieldValue.add(iFieldValue);
			}
            return fieldValue;
        }
        /**
         * Restores field texts by position. The saved array must not have more entries than there
         * are fields, as holds when saveState wrote it from a panel with the same rows.
         */
        public void loadState( DialogDataModel model, String key )
		{
            Object[] values = model.getArray(key);
            if (values != null) {
                for (int i = 0; i < values.length; i++) {
                    mFields[i].setText(values[i].toString());
                }
            }
        }

        /**
         * Stores the field texts under fieldsKey and the current date variable names under
         * namesKey. hasDateFormatChanged later reads namesKey to tell whether those texts still
         * fit.
         */
        public void saveState( DialogDataModel model, String fieldsKey, String namesKey, SrcVariableList selectedVars )
		{
			String[] values = new String[mFields.length];
            for (int i = 0; i < values.length; i++) {
				values[i] = mFields[i].getText();
			}
			
            model.putArray(fieldsKey, values);
            model.putArray(namesKey, getDateVariableNames( selectedVars ).toArray());
		}
    }
    
    /**
     * Builds a panel with one row per label from getDateVariableLabels, so there is always at
     * least one row.
     */
    static public DatePanel getPanel( final SrcVariableList vars )
	{
        List<String> gridLabels = getDateVariableLabels(vars);

        int nRows = gridLabels.size();

        DatePanel periodPanel = new DatePanel(nRows, gridLabels);


        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
		int iGroupGap = DialogUtil.getComponentGroupGap();

        Insets stdInsets = DialogUtil.getStandardControlInsets();
        // One Insets object is reused for every add, and only its left value is switched: the
        // group gap before each label, the standard inset before each field.
        Insets tmpInsets = new Insets(0, iGroupGap,
                               stdInsets.right,
                               stdInsets.right);
        IntTextField[] fields = periodPanel.getFields();
        JLabel[]       labels = periodPanel.getLabels();

        for(int i=0; i<labels.length; i++){
            labels[i].setText(gridLabels.get(i));
			labels[i].setEnabled(false);
            // Four columns is the display width only; the field's bounds were already set in the
            // DatePanel constructor.
            fields[i].setColumns(4);			
			tmpInsets.left = iGroupGap;
            // The label goes in column 0 of row i, anchored toward its field; the field goes in
            // column 1 of the same row.
            DialogUtil.addUsingGBL( periodPanel,
								   labels[i],  gbc, 0, i, 1, 1,
								   GridBagConstraints.FIRST_LINE_END,tmpInsets);
			tmpInsets.left = stdInsets.left;
            DialogUtil.addUsingGBL( periodPanel,
								   fields[i], gbc, 1, i, 1, 1,
								   GridBagConstraints.FIRST_LINE_START, tmpInsets);
        }
        return periodPanel;
    }

	
	/**
	 * This method compares the date variable names stored in the DialogDataModel
	 * with the date variable names of the given list. If they are different, it returns true.
	 */
	static public boolean hasDateFormatChanged( DialogDataModel model, String key, final SrcVariableList varList )
	{
		// Also counts as changed when nothing was saved under the key. Names are compared by
		// position and case-sensitively, so a reordered list counts as changed.
		boolean bChanged = false;
		Object[] savedValues = model.getArray( key );
		if ( savedValues != null ) {
			List<String> newValues = getDateVariableNames( varList );
			if ( savedValues.length == newValues.size() ) {
				// Stops at the first mismatch.
				for ( int i = 0; !bChanged && i < savedValues.length; ++i ) {
					String varName = newValues.get( i );
					if ( !varName.equals( savedValues[i].toString() ) ) {
						bChanged = true;
					}
				}
			}
			else {
				bChanged = true;
			}
		}
		else {
			bChanged = true;
		}
		return bChanged;
	}
	
	/**
	 * This method return the ISpssVariable in the given select list with the given name.
	 * If the variable does not exist, it returns null.
	 */
	static private ISpssVariable getVarListVar( final SrcVariableList varList, final String varName )
	{
		ISpssVariable var = null;
		// Linear scan that returns the first variable whose upper-cased name equals varName, so
		// varName must be one of the upper-case table keys.
		VarListModel model = varList.getModel();
		for ( int i = 0; i < model.getSize(); ++i ) {
			ISpssVariable testVar = model.getElementAt( i );
			if ( testVar.getName().toUpperCase().equals( varName ) ) {
				var = testVar;
				break;
			}
		}
		return var;
	}
	
    /**
     * Uses the same name matching as getVarListVar but only reports whether a match exists.
     */
    static private boolean varListContains(final SrcVariableList varList,
                                           final String varName)
    {
        boolean retVal = false;
        VarListModel model = varList.getModel();
        for (int idx = 0; idx < model.getSize(); idx++){
            ISpssVariable testVar = model.getElementAt(idx);
            if (testVar.getName().toUpperCase().equals(varName)){
                retVal = true;
                break;
            }
        }
        return retVal;
    }
	
	/**
	 * All three name-keyed tables hold the same ten names; sOrderedDateTypes alone decides their
	 * print order.
	 */
	private static void initDateMaps() {
        // Put into a Hash Map for quick and easy access
        sDateMap = new HashMap<String, String>();
        sDateMap.put( "CYCLE_", "IDS_CYCLE" );
        sDateMap.put( "YEAR_", "IDS_YEARS" );
        sDateMap.put( "QUARTER_", "IDS_QUARTERS" );
        sDateMap.put( "MONTH_", "IDS_MONTHS" );
        sDateMap.put( "DAY_", "IDS_DAYS" );
        sDateMap.put( "WEEK_", "IDS_WEEKS" );
        sDateMap.put( "HOUR_", "IDS_HOURS" );
        sDateMap.put( "MINUTE_", "IDS_MINUTES" );
        sDateMap.put( "SECOND_", "IDS_SECONDS" );
        sDateMap.put( "OBS_", "IDS_OBSERVATIONS" );
        // But keep it in Vector form for consistent ordering
        sOrderedDateTypes = new Vector<String>();
        sOrderedDateTypes.add("CYCLE_");
        sOrderedDateTypes.add("YEAR_");
        sOrderedDateTypes.add("QUARTER_");
        sOrderedDateTypes.add("MONTH_");
        sOrderedDateTypes.add("DAY_");
        sOrderedDateTypes.add("WEEK_");
        sOrderedDateTypes.add("HOUR_");
        sOrderedDateTypes.add("MINUTE_");
        sOrderedDateTypes.add("SECOND_");
        sOrderedDateTypes.add("OBS_");
        
        // Syntax strings for each date variable type
        sSyntaxDateMap = new EnumMap<DateVarTypes,String>(DateVarTypes.class);
        sSyntaxDateMap.put(DateVarTypes.e_CYCKEY,"Cycle");
        sSyntaxDateMap.put(DateVarTypes.e_YRKEY,"Year");
        sSyntaxDateMap.put(DateVarTypes.e_QTRKEY,"Quarter");
        sSyntaxDateMap.put(DateVarTypes.e_MONKEY,"Month");
        sSyntaxDateMap.put(DateVarTypes.e_DAYKEY,"Day");
        sSyntaxDateMap.put(DateVarTypes.e_WKKEY,"Week");
        sSyntaxDateMap.put(DateVarTypes.e_HRKEY,"Hour");
        sSyntaxDateMap.put(DateVarTypes.e_MINKEY,"Minute");
        sSyntaxDateMap.put(DateVarTypes.e_SECKEY,"Second");
        sSyntaxDateMap.put(DateVarTypes.e_OBSKEY,"Observation");
        // Maps string values to enumerators
        sDateAndTypeMap = new Hashtable<String, DateVarTypes>();
        sDateAndTypeMap.put("CYCLE_", DateVarTypes.e_CYCKEY);
        sDateAndTypeMap.put("YEAR_", DateVarTypes.e_YRKEY);
        sDateAndTypeMap.put("QUARTER_", DateVarTypes.e_QTRKEY);
        sDateAndTypeMap.put("MONTH_", DateVarTypes.e_MONKEY);
        sDateAndTypeMap.put("DAY_", DateVarTypes.e_DAYKEY);
        sDateAndTypeMap.put("WEEK_", DateVarTypes.e_WKKEY);
        sDateAndTypeMap.put("HOUR_", DateVarTypes.e_HRKEY);
        sDateAndTypeMap.put("MINUTE_", DateVarTypes.e_MINKEY);
        sDateAndTypeMap.put("SECOND_", DateVarTypes.e_SECKEY);
        sDateAndTypeMap.put("OBS_", DateVarTypes.e_OBSKEY);
    }
	
	/**
	 * Gives 0 for hours, minutes, seconds and any type not listed, and 1 for every other type,
	 * matching the lower bounds DatePanel gives its fields.
	 */
	public static int getPeriodMinVal(DateVarTypes dateVar){
		int retVal;
		switch(dateVar)
		{
		case e_CYCKEY:
		case e_DATKEY:
		case e_DAYKEY:
		case e_MONKEY:
		case e_NONE:
		case e_OBSKEY:
		case e_QTRKEY:
		case e_WKKEY:
		case e_YRKEY:
			retVal = 1; 
			break;
		case e_HRKEY:
		case e_MINKEY:
		case e_SECKEY:
		default:
			retVal = 0; 
		}
		return retVal;
	}
}
