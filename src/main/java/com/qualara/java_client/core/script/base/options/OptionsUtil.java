/*
 * Maps each PreferenceOptions constant that has a case to one static getter and one static setter
 * on the class that owns it: GeneralOptions, FileLocationsOptions, ViewerOptions, DataOptions,
 * CurrencyOptions, OutputLabelsOptions, ChartsOptions, PivotTableOptions or
 * MultipleImputationsOptions. Reads go through checkPreference, which stores each result in the
 * shared static preferenceValue before returning it. Writes go through the two-argument
 * changePreference. The three-argument overload calls checkPreference first and then that write,
 * so it can hand back the value it replaced. Both switches list the same constants, and every
 * value is passed as a String in both directions.
 */
package com.qualara.java_client.core.script.base.options;

import java.util.prefs.BackingStoreException;

/**
 * Static entry points that route a PreferenceOptions constant to the options class that owns it,
 * so callers can read or write any preference by enum instead of calling each getter and setter
 * directly.
 */
public class OptionsUtil {
	
	/**
	 * Holds the result of the most recent checkPreference call. It is one static field shared by
	 * every caller, so concurrent calls can overwrite each other's result between the assignment
	 * and the return.
	 */
	static String preferenceValue;
 
	/**
	 * Reads the stored string for one preference. A null argument throws NullPointerException at
	 * the switch, because switching on a null enum does that in Java. A constant with no case here
	 * leaves preferenceValue unchanged, so the returned value is whatever the previous call
	 * stored.
	 */
	public static String checkPreference(PreferenceOptions FindValue) throws BackingStoreException{
		// There is no default branch. Because preferenceValue is a static String it starts as
		// null, so an unmatched constant on the very first call returns null. On any later call it
		// returns whatever the last matched read stored, for example a font name left over from a
		// TitleFont read.
		switch (FindValue){
				
		//General options  
		case MeasurementSystem:
			// Each case assigns and then breaks. Dropping a break would let control fall into the
			// next case, so the MeasurementSystem result would be overwritten by the Language
			// getter's result and the caller would get the wrong preference with no error.
			preferenceValue = GeneralOptions.getMeasurementSystem();			
			break;		
		case Language:	
							
			preferenceValue = GeneralOptions.getLanguage();			
			break;												
		case AutoRaise:
			preferenceValue = GeneralOptions.getAutoRaise();
			break;
		case OutputScroll:
			preferenceValue = GeneralOptions.getOutputScroll();
			break;
		case OutputSound:
			preferenceValue = GeneralOptions.getOutputSound();
			break;
		case OutputSoundFile:
			preferenceValue = GeneralOptions.getOutputSoundFile();
			break;
		case ScientificNotation:
			preferenceValue = GeneralOptions.getScientificNotation();
			break;
		case OpenSyntaxAtStartup:
			preferenceValue = GeneralOptions.getOpenSyntaxAtStartup();
			break;
		case OnlyOneDataset:
			preferenceValue = GeneralOptions.getOnlyOneDataset();
			break;
		// The enum name and the getter name differ here (VariableListDisplay maps to
		// getDisplayList), so search by the getter name when tracing this option.
		case VariableListDisplay:
			preferenceValue = GeneralOptions.getDisplayList();
			break;
		// VariableListSort maps to getListOrder; this is another pair where the names do not
		// match.
		case VariableListSort:
			preferenceValue = GeneralOptions.getListOrder();
			break;
		      
		//FileLocations Options
		case RecordSyntax:
			preferenceValue = FileLocationsOptions.getRecordSyntax();			
			break;
		case RecordMode:
			preferenceValue = FileLocationsOptions.getRecordMode();			
			break;
		case TempDir:
			preferenceValue = FileLocationsOptions.getTempDir();			
			break;
		case RecentFiles:
			// RecentFiles reads getRecentFileList, and below it DataFiles and OtherFiles read
			// getDataFilePath and getOtherFilePath. Search by these getter names, not the enum
			// labels, when tracing these options.
			preferenceValue = FileLocationsOptions.getRecentFileList();
			break;
		case SessionJournalFile:
			preferenceValue = FileLocationsOptions.getSessionJournalFile();
			break;
		case DataFiles:
			preferenceValue = FileLocationsOptions.getDataFilePath();
			break;
		case OtherFiles:
			preferenceValue = FileLocationsOptions.getOtherFilePath();
			break;
		case SpecifiedAndLastFolder:
			preferenceValue = FileLocationsOptions.getSpecifiedAndLastFolder();
			break;

		//Viewer Options
		case TitleFont:
			// The Viewer block covers three font groups (Title, PageTitle, TextOutput) with the
			// same six attributes each, then the contents and justification reads per output item.
			// Case order carries no meaning because Java selects the case by label, so reordering
			// or regrouping changes nothing as long as every label keeps its own assignment and
			// break.
			preferenceValue = ViewerOptions.getTitleFont();			
			break;
		case TitleFontSize:
			// Sizes, flags and colours come back as Strings like every other preference, because
			// the field they are assigned to is a String. A caller that needs a number must parse
			// the result itself.
			preferenceValue = ViewerOptions.getTitleFontSize();			
			break;
		case TitleFontBold:
			preferenceValue = ViewerOptions.getTitleFontBold();			
			break;
		case TitleFontItalic:
			preferenceValue = ViewerOptions.getTitleFontItalic();			
			break;
		case TitleFontUnderline:
			preferenceValue = ViewerOptions.getTitleFontUnderline();			
			break;				
		case TitleFontColor:
			preferenceValue = ViewerOptions.getTitleFontColor();			
			break;
		case PageTitleFont:
			preferenceValue = ViewerOptions.getPageTitleFont();			
			break;
		case PageTitleFontSize:
			preferenceValue = ViewerOptions.getPageTitleFontSize();			
			break;
		case PageTitleFontBold:
			preferenceValue = ViewerOptions.getPageTitleFontBold();			
			break;
		case PageTitleFontItalic:
			preferenceValue = ViewerOptions.getPageTitleFontItalic();			
			break;
		case PageTitleFontUnderline:
			preferenceValue = ViewerOptions.getPageTitleFontUnderline();			
			break;				
		case PageTitleFontColor:
			preferenceValue = ViewerOptions.getPageTitleFontColor();			
			break;	
		case TextOutputFont:
			preferenceValue = ViewerOptions.getTextOutputFont();			
			break;
		case TextOutputFontSize:
			preferenceValue = ViewerOptions.getTextOutputFontSize();			
			break;
		case TextOutputFontBold:
			preferenceValue = ViewerOptions.getTextOutputFontBold();			
			break;
		case TextOutputFontItalic:
			preferenceValue = ViewerOptions.getTextOutputFontItalic();			
			break;
		case TextOutputFontUnderline:
			preferenceValue = ViewerOptions.getTextOutputFontUnderline();			
			break;
		case TextOutputFontColor:
			preferenceValue = ViewerOptions.getTextOutputFontColor();			
			break;			
		case DisplayCommandsLog:
			preferenceValue = ViewerOptions.getDisplayCommandsLog();			
			break;
		case LogContents:
			preferenceValue = ViewerOptions.getLogContents();
			break;
		case WarningsContents:
			preferenceValue = ViewerOptions.getWarningsContents();
			break;
		case WarningsJustification:
			preferenceValue = ViewerOptions.getWarningsJustification();
			break;		
		case NotesContents:
			preferenceValue = ViewerOptions.getNotesContents();
			break;
		case NotesJustification:
			preferenceValue = ViewerOptions.getNotesJustification();
			break;
		case TitleContents:
			preferenceValue = ViewerOptions.getTitleContents();
			break;
		case TitleJustification:
			preferenceValue = ViewerOptions.getTitleJustification();
			break;
			
		case PageTitleContents:
			preferenceValue = ViewerOptions.getPageTitleContents();
			break;
		case PageTitleJustification:
			preferenceValue = ViewerOptions.getPageTitleJustification();
			break;
			
		case PivotTableContents:
			preferenceValue = ViewerOptions.getPivotTableContents();
			break;
		case PivotTableJustification:
			preferenceValue = ViewerOptions.getPivotTableJustification();
			break;
			
		case ChartContents:
			preferenceValue = ViewerOptions.getChartContents();
			break;
		case ChartJustification:
			preferenceValue = ViewerOptions.getChartJustification();
			break;
			
		// LogContents, TextOutputContents and TreeModelContents have no Justification case of
		// their own. GenericJustification is the one justification read without a matching
		// Contents case.
		case TextOutputContents:
			preferenceValue = ViewerOptions.getTextOutputContents();
			break;
		case TreeModelContents:
			preferenceValue = ViewerOptions.getTreeModelContents();
			break;
		case GenericJustification:
			preferenceValue = ViewerOptions.getGenericJustification();
			break;					
		//Data Options
		case TransformationMergeOptions:
			preferenceValue = DataOptions.getTransformationMergeOptions();
			break;
		case RandomNumberGenerator:
			preferenceValue = DataOptions.getRandomNumberGenerator();
			break;
		case DisplayFormatWidth:
			preferenceValue = DataOptions.getDisplayFormatWidth();
			break;
		case DisplayFormatDecimal:
			preferenceValue = DataOptions.getDisplayFormatDecimal();
			break;
		case ReadingExternalData:
			// ReadingExternalData is the one Data label whose getter is named differently,
			// getReadExternalData. The other Data labels match their getter names.
			preferenceValue = DataOptions.getReadExternalData();
			break;
		case CenturyRangeValue: 
			preferenceValue = DataOptions.getCenturyRangeValue();
			break;
		case CenturyRangeBeginYear:
			preferenceValue = DataOptions.getCenturyRangeBeginYear();
			break;
		case RndTruncNumericValuesNumFuzzBits:
			preferenceValue = DataOptions.getRndTruncNumericValuesNumFuzzBits();
			break;
		//Currency Options	
		case CustomOutputFormat :
			// The currency block reads six values from CurrencyOptions. None of them is checked or
			// trimmed here, so an empty prefix or suffix comes back exactly as the getter returns
			// it.
			preferenceValue = CurrencyOptions.getCustomOutputFormat();
			break;
		case AllValuesPrefix: 
			preferenceValue = CurrencyOptions.getAllValuesPrefix();
			break;
		case AllValuesSuffix:
			preferenceValue = CurrencyOptions.getAllValuesSuffix();
			break;	
		case NegativeValuesPrefix:
			preferenceValue = CurrencyOptions.getNegativeValuesPrefix();
			break;	
		case NegativeValuesSuffix:
			preferenceValue = CurrencyOptions.getNegativeValuesSuffix();
			break;
		case DecimalSeparator:
			preferenceValue = CurrencyOptions.getDecimalSeparator();
			break;			
		// Output labels Options
		case OutlineVariables:
			preferenceValue = OutputLabelsOptions.getOutlineVariables();
			break;
		case OutlineVariableValues:
			preferenceValue = OutputLabelsOptions.getOutlineVariableValues();
			break;
		case PivotTableVariables:
			preferenceValue = OutputLabelsOptions.getPivotTableVariables();
			break;
		case PivotTableVariableValues:
			preferenceValue = OutputLabelsOptions.getPivotTableVariableValues();
			break;
		// The Charts and PivotTable cases sit under the Output labels heading but call
		// ChartsOptions and PivotTableOptions.
		case ChartTemplate:
			preferenceValue = ChartsOptions.getChartTemplate();
			break;
		case ChartTemplateFile:
			preferenceValue = ChartsOptions.getChartTemplateFile();
			break;
		case ChartAspectRatio:
			// ChartAspectRatio, ChartFont, ChartFrameInner and ChartFrameOuter drop the Chart
			// prefix in their getter names. StyleCyclePref maps to getStylePref.
			preferenceValue = ChartsOptions.getAspectRatio();
			break;
		case ChartFont:
			preferenceValue = ChartsOptions.getFont();
			break;
		case ChartFrameInner:
			preferenceValue = ChartsOptions.getFrameInner();
			break;
		case ChartFrameOuter:		
			preferenceValue = ChartsOptions.getFrameOuter();
			break;
		case GridLineYAxis:	
			preferenceValue = ChartsOptions.getGridLineYAxis();
			break;
		case GridLineXAxis:		
			preferenceValue = ChartsOptions.getGridLineXAxis();
			break;
		case StyleCyclePref:
			
			preferenceValue = ChartsOptions.getStylePref();
			break;	
		case ColumnWidth:
			// ColumnWidth and EditingMode are the only cases in this switch that reach
			// PivotTableOptions.
			preferenceValue = PivotTableOptions.getColumnWidth();
			break;
		case EditingMode:
			preferenceValue = PivotTableOptions.getEditingMode();
			break;
		//MultipleImputationsOptions
		case MIOutput:
			// MIOutput is the last case and the only one for MultipleImputationsOptions. A
			// constant added to PreferenceOptions needs its own case here and in the setter
			// switch. Without it, a read returns the previous value and a write does nothing.
			preferenceValue = MultipleImputationsOptions.getMIOutput();
			break;	
	
		} 
		// Returns the shared field rather than a local, so the value is only as current as the
		// last assignment made by any caller.
		return preferenceValue;
	}
	/**
	 * Writes one preference through the owning class's setter. Setters that check their input,
	 * such as the ones in OutputLabelsOptions and PivotTableOptions, throw
	 * IllegalArgumentException for an unrecognised value, and that exception passes through here
	 * unchanged. A null FindValue throws NullPointerException. A constant with no case does
	 * nothing and reports nothing.
	 */
	/**
	 * Writes one preference like changePreference(FindValue, newValue) and returns the value it had
	 * before. The setters pass the change on to the backend themselves; with showDialog the caller
	 * (SpssClient.SetPreference) waits for the backend so that the UI shows the new setting.
	 */
	public static String changePreference(PreferenceOptions FindValue, String newValue, boolean showDialog) throws BackingStoreException{
		// The read must come before the write, or oldValue would hold the new value. Copying it
		// into a local keeps it from being replaced by later checkPreference calls. For a constant
		// with no case, oldValue is whatever the last matched read left in preferenceValue, or
		// null if none has run.
		String oldValue = checkPreference(FindValue);
		// Delegating to the two-argument overload keeps a single write mapping for both entry
		// points. If the setter throws, the exception propagates and oldValue is never returned to
		// the caller.
		changePreference(FindValue, newValue);
		return oldValue;
	}
	/**
	 * Returns nothing, so a caller cannot tell whether the constant was handled; reading it back
	 * with checkPreference is the only check. This method never assigns preferenceValue, so after
	 * a write that field still holds the last read until checkPreference runs again.
	 * BackingStoreException is declared but never caught here, so any that reaches this method
	 * passes to the caller unchanged.
	 */
	public static void changePreference(PreferenceOptions FindValue, String newValue) throws BackingStoreException{
		// This switch lists the same constants as checkPreference. If a constant gets a read case
		// but no write case, changePreference returns normally without storing anything, and the
		// three-argument overload still returns an old value as if the write had happened.
		switch (FindValue){
			//General options  
			case MeasurementSystem:
				// newValue is handed to the setter exactly as received, with no null, empty or
				// format check at this level. Whatever the owning setter does with such input
				// decides the outcome.
				GeneralOptions.setMeasurementSystem(newValue);	
				break;		
			case Language:	
						
				GeneralOptions.setLanguage(newValue);			
				break;
						
			case AutoRaise:
				GeneralOptions.setAutoRaise(newValue);
				break;
			case OutputScroll:
				GeneralOptions.setOutputScroll(newValue);
				break;
			case OutputSound:
				GeneralOptions.setOutputSound(newValue);
				break;
			case OutputSoundFile:
				GeneralOptions.setOutputSoundFile(newValue);
				break;
			case ScientificNotation:
				GeneralOptions.setScientificNotation(newValue);
				break;
			case OpenSyntaxAtStartup:
				GeneralOptions.setOpenSyntaxAtStartup(newValue);
				break;
			case OnlyOneDataset:
				GeneralOptions.setOnlyOneDataset(newValue);
				break;
			case VariableListDisplay:
				// VariableListDisplay and VariableListSort write through setDisplayList and
				// setListOrder, the same name mismatch as on the read side.
				GeneralOptions.setDisplayList(newValue);
				break;
			case VariableListSort:
				GeneralOptions.setListOrder(newValue);
				break;
			      
			//FileLocations Options
			case RecordSyntax:
				FileLocationsOptions.setRecordSyntax(newValue);			
				break;
			case RecordMode:
				FileLocationsOptions.setRecordMode(newValue);			
				break;
			case TempDir:
				FileLocationsOptions.setTempDir(newValue);			
				break;
			case RecentFiles:
				// RecentFiles, DataFiles and OtherFiles write through setRecentFileList,
				// setDataFilePath and setOtherFilePath, matching the getters used in
				// checkPreference.
				FileLocationsOptions.setRecentFileList(newValue);
				break;
			case SessionJournalFile:
				FileLocationsOptions.setSessionJournalFile(newValue);
				break;
			case DataFiles:
				FileLocationsOptions.setDataFilePath(newValue);
				break;
			case OtherFiles:
				FileLocationsOptions.setOtherFilePath(newValue);
				break;
			case SpecifiedAndLastFolder:
				FileLocationsOptions.setSpecifiedAndLastFolder(newValue);
				break;
	
			//Viewer Options
			case TitleFont:
				// Each Viewer setter receives the caller's string unchanged, so a size for
				// TitleFontSize must already be given as text such as "12". This method converts
				// nothing.
				ViewerOptions.setTitleFont(newValue);			
				break;
			case TitleFontSize:
				ViewerOptions.setTitleFontSize(newValue);			
				break;
			case TitleFontBold:
				ViewerOptions.setTitleFontBold(newValue);			
				break;
			case TitleFontItalic:
				ViewerOptions.setTitleFontItalic(newValue);			
				break;
			case TitleFontUnderline:
				ViewerOptions.setTitleFontUnderline(newValue);			
				break;				
			case TitleFontColor:
				ViewerOptions.setTitleFontColor(newValue);			
				break;
			case PageTitleFont:
				ViewerOptions.setPageTitleFont(newValue);			
				break;
			case PageTitleFontSize:
				ViewerOptions.setPageTitleFontSize(newValue);			
				break;
			case PageTitleFontBold:
				ViewerOptions.setPageTitleFontBold(newValue);			
				break;
			case PageTitleFontItalic:
				ViewerOptions.setPageTitleFontItalic(newValue);			
				break;
			case PageTitleFontUnderline:
				ViewerOptions.setPageTitleFontUnderline(newValue);			
				break;				
			case PageTitleFontColor:
				ViewerOptions.setPageTitleFontColor(newValue);			
				break;	
			case TextOutputFont:
				ViewerOptions.setTextOutputFont(newValue);			
				break;
			case TextOutputFontSize:
				ViewerOptions.setTextOutputFontSize(newValue);			
				break;
			case TextOutputFontBold:
				ViewerOptions.setTextOutputFontBold(newValue);			
				break;
			case TextOutputFontItalic:
				ViewerOptions.setTextOutputFontItalic(newValue);			
				break;
			case TextOutputFontUnderline:
				ViewerOptions.setTextOutputFontUnderline(newValue);			
				break;
			case TextOutputFontColor:
				ViewerOptions.setTextOutputFontColor(newValue);			
				break;			
			case DisplayCommandsLog:
				ViewerOptions.setDisplayCommandsLog(newValue);			
				break;
			case LogContents:
				ViewerOptions.setLogContents(newValue);
				break;
			case WarningsContents:
				ViewerOptions.setWarningsContents(newValue);
				break;
			case WarningsJustification:
				ViewerOptions.setWarningsJustification(newValue);
				break;		
			case NotesContents:
				ViewerOptions.setNotesContents(newValue);
				break;
			case NotesJustification:
				ViewerOptions.setNotesJustification(newValue);
				break;
			case TitleContents:
				ViewerOptions.setTitleContents(newValue);
				break;
			case TitleJustification:
				ViewerOptions.setTitleJustification(newValue);
				break;
				
			case PageTitleContents:
				ViewerOptions.setPageTitleContents(newValue);
				break;
			case PageTitleJustification:
				ViewerOptions.setPageTitleJustification(newValue);
				break;
				
			case PivotTableContents:
				ViewerOptions.setPivotTableContents(newValue);
				break;
			case PivotTableJustification:
				ViewerOptions.setPivotTableJustification(newValue);
				break;
				
			case ChartContents:
				ViewerOptions.setChartContents(newValue);
				break;
			case ChartJustification:
				ViewerOptions.setChartJustification(newValue);
				break;
				
			case TextOutputContents:
				ViewerOptions.setTextOutputContents(newValue);
				break;
			case TreeModelContents:
				ViewerOptions.setTreeModelContents(newValue);
				break;
			case GenericJustification:
				ViewerOptions.setGenericJustification(newValue);
				break;					
			//Data Options
			case TransformationMergeOptions:
				DataOptions.setTransformationMergeOptions(newValue);
				break;
			case RandomNumberGenerator:
				DataOptions.setRandomNumberGenerator(newValue);
				break;
			case DisplayFormatWidth:
				DataOptions.setDisplayFormatWidth(newValue);
				break;
			case DisplayFormatDecimal:
				DataOptions.setDisplayFormatDecimal(newValue);
				break;
			case ReadingExternalData:
				// ReadingExternalData writes through setReadExternalData. The other Data labels
				// match their setter names.
				DataOptions.setReadExternalData(newValue);
				break;
			case CenturyRangeValue: 
				DataOptions.setCenturyRangeValue(newValue);
				break;
			case CenturyRangeBeginYear:
				DataOptions.setCenturyRangeBeginYear(newValue);
				break;
			case RndTruncNumericValuesNumFuzzBits:
				DataOptions.setRndTruncNumericValuesNumFuzzBits(newValue);
				break;
			//Currency Options	
			case CustomOutputFormat :
				CurrencyOptions.setCustomOutputFormat(newValue); 
				break;
			case AllValuesPrefix: 
				CurrencyOptions.setAllValuesPrefix(newValue);
				break;
			case AllValuesSuffix:
				CurrencyOptions.setAllValuesSuffix(newValue);
				break;	
			case NegativeValuesPrefix:
				CurrencyOptions.setNegativeValuesPrefix(newValue);
				break;	
			case NegativeValuesSuffix:
				CurrencyOptions.setNegativeValuesSuffix(newValue);
				break;
			case DecimalSeparator:
				CurrencyOptions.setDecimalSeparator(newValue);
				break;			
			// Output labels Options
			case OutlineVariables:
				OutputLabelsOptions.setOutlineVariables(newValue);
				break;
			case OutlineVariableValues:
				OutputLabelsOptions.setOutlineVariableValues(newValue);
				break;
			case PivotTableVariables:
				OutputLabelsOptions.setPivotTableVariables(newValue);
				break;
			case PivotTableVariableValues:
				OutputLabelsOptions.setPivotTableVariableValues(newValue);
				break;
			// The Charts cases sit under the Output labels heading but call ChartsOptions. Aspect
			// ratio, font and frames use the unprefixed setAspectRatio, setFont, setFrameInner and
			// setFrameOuter, and StyleCyclePref uses setStylePref.
			case ChartTemplate:
				ChartsOptions.setChartTemplate(newValue);
				break;
			case ChartTemplateFile:
				ChartsOptions.setChartTemplateFile(newValue);
				break;
			case ChartAspectRatio:
				ChartsOptions.setAspectRatio(newValue);
				break;
			case ChartFont:
				ChartsOptions.setFont(newValue);
				break;
			case ChartFrameInner:
				ChartsOptions.setFrameInner(newValue);
				break;
			case ChartFrameOuter:		
				ChartsOptions.setFrameOuter(newValue);
				break;
			case GridLineYAxis:	
				ChartsOptions.setGridLineYAxis(newValue);
				break;
			case GridLineXAxis:		
				ChartsOptions.setGridLineXAxis(newValue);
				break;
			case StyleCyclePref:
				
				ChartsOptions.setStylePref(newValue);
				break;	
			case ColumnWidth:
				// ColumnWidth and EditingMode are the only writes that reach PivotTableOptions.
				PivotTableOptions.setColumnWidth(newValue);
				break;
			case EditingMode:
				PivotTableOptions.setEditingMode(newValue);
				break;
			//MultipleImputationsOptions
			case MIOutput:
				// After this last case the switch ends with no default, so an unmatched constant
				// leaves every options class untouched and the method returns normally.
				MultipleImputationsOptions.setMIOutput(newValue);
				break;	
		
			} 
	}
	
}
