package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.PrefMsg;
import com.qualara.shared.core_tools.format.NumberReformatter;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IOptionConstants;

import java.io.File;
import java.util.prefs.Preferences;

/**
 * Interpretation of set preferences -- updates Options and set preferences
 * 
 * If the preference has an Options counterpart then Options are updated.  In
 * addition, the coreSet preference is made to reflect the current server setting
 * as well.
 */
public class ProcessorPref {
	
	private Preferences	mOptionsPrefs = null;
	private Preferences	mSetPrefs = null;
	private boolean mFirstRun = true;	// for first run processing of Locale PREF
	
	/**
	 * Constructor for preferences target. Does nothing when running against the Statistics Portal.
	 */
	public ProcessorPref() {
		// On the Statistics Portal both preference nodes stay null and nothing is published.
		// processPrefChangeMsgBody returns early there for the same reason, so no handler ever
		// touches the null nodes.
		if (DataServerProxy.isStatisticsPortal()) {
			return;
		}
		mOptionsPrefs			= PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
		mSetPrefs					= PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
		publishPrefs();
	}
	
	/**
	 * Core Server PREF message processing.
	 * 
	 * @param prefMsg The original preference message.
	 */
	public void processPrefChangeMsg(PrefMsg prefMsg) {
		try {
			// Only IllegalStateException is caught here, and it is printed. Any other runtime
			// exception from a handler passes up to the caller.
			processPrefChangeMsgBody(prefMsg);
		} catch(IllegalStateException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Entry point for handling individual core preferences.
	 * @param prefMsg	the preference message
	 */

	public void processPrefChangeMsgBody(PrefMsg prefMsg) {
		// A message with null or empty data is dropped before its key is looked at, so every
		// handler below receives non-empty text.
		if (prefMsg.getData() == null) {
			return;
		}
		if (prefMsg.getData().length() < 1) {
			return;
		}
		if (DataServerProxy.isStatisticsPortal()) return;

		String prefName	= prefMsg.getKeyName();
		String ostr			= prefMsg.getData();
		// Keys are matched case-insensitively. Each branch both mirrors the value into the Options
		// node (where one exists) and records it in the set preferences.
		if (prefName.equalsIgnoreCase("cca")) {
			setCustomCurrencyPref("cca", ostr);
		}
		else
		if (prefName.equalsIgnoreCase("ccb")) {
			setCustomCurrencyPref("ccb", ostr);
		}
		else
		if (prefName.equalsIgnoreCase("ccc")) {
			setCustomCurrencyPref("ccc", ostr);
		}
		else
		if (prefName.equalsIgnoreCase("ccd")) {
			setCustomCurrencyPref("ccd", ostr);
		}
		else
		if (prefName.equalsIgnoreCase("cce")) {
			setCustomCurrencyPref("cce", ostr);
		}
		else
		if (prefName.equalsIgnoreCase("epoch")) {
			setEpochPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("workspace")) {
			setWorkspacePref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("ovars")) {
			setOVarsPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("tvars")) {
			setTVarsPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("onumbers")) {
			setONumbersPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("tnumbers")) {
			setTNumbersPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("tlook")) {
			setTLookPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("ctemplate")) {
			setCTemplatePref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("_otemplate")) {
			setOTemplatePref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("_dtemplate")) {
			setDTemplatePref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("_stemplate")) {
			setSTemplatePref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("outappearance")) {
			setOutAppearancePref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("rng")) {
			setRNGPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("printback")) {
			setPrintBackPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("format")) {
			setFormatPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("small")) {
			setSmallPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("olang")) {
			setOLangPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("scalemin")) {
			setScaleMinPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("tfit")) {
			setTFitPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("locale")) {
			setLocalePref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("unicode")) {
			setUnicodePref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("FuzzBits")) {
			setFuzzBitsPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("THREADS")) {
			setThreadsPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("MIOUTPUT")) {
			setMIOutputPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("rowsbreak")) {
			setRowsBreakPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("cellsbreak")) {
			setCellsBreakPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("tolerance")) {
			setTolerancePref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("TableRender")) {
			setFastTablesPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("DigitGrouping")) {
			setDigitGroupingPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("LeadZero")) {
			setLeadZeroPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("displayMV")) {
			setDisplayModelViewerPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("BASETXTD")) {
			setTextDirectionPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("TABLESUMMARY")) {
			// The TABLESUMMARY key is stored under "SUMMARY" by setCommentTextPref.
			String comment = ostr;
			if (comment != null && comment.length() > 0 ) {
				setCommentTextPref(ostr);		
			}
		}
		else
		if (prefName.equalsIgnoreCase("PDFLANG")) {
			setPdfLangPref(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("ARENABLED")) {
			setAutoRecoveryEnabled(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("ARINTERVAL")) {
			setAutoRecoveryInterval(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("ARPATH")) {
			setAutoRecoveryPath(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("FOOTNOTE")) {
			setFootnotes(ostr);
		}
		else
		if (prefName.equalsIgnoreCase("SIGLESS")) {
			setSigLessThan(ostr);
		}
		else {
			// Unknown keys are only traced, so a new server preference is ignored until a branch
			// is added here.
			String m = "Unhandled PrefMsg Key: ".concat(prefName);
			ComponentState.trace1(m, 0x200);
		}
	};
	
	/**
	 * Be sure to pick up Locale really at the hand off to the GUI
	 * @param firstRun true if the first new client
	 */
	public
	void setFirstRun(boolean firstRun) {
		// While this is true, the next LOCALE message is consumed without being stored; see
		// setLocalePref.
		mFirstRun = firstRun;
	}
	
	/**
	 * set up publisher values in local memory
	 */
	private void publishPrefs() {
		publishTextDirectionPref();
	}

	/**
	 * publish the stored base text direction as a system property and to ComponentState
	 */
	private void publishTextDirectionPref() {
		// Only the first three letters decide the mapping: AUT gives 0, RIG gives 1, LEF gives 2.
		// Any other text is traced and falls back to 0. The system property and ComponentState are
		// always set to the same number.
		String TextDirection = mSetPrefs.get("BASETXTD", "AUTOMATIC");
		if (TextDirection.startsWith("AUT")) {
			System.setProperty("SPSS_BIDI_BTD", "0");
			ComponentState.setBTD(0);
		} else 
		if (TextDirection.startsWith("RIG")) {
			System.setProperty("SPSS_BIDI_BTD", "1");
			ComponentState.setBTD(1);
		} else
		if (TextDirection.startsWith("LEF")) {
			System.setProperty("SPSS_BIDI_BTD", "2");
			ComponentState.setBTD(2);
		} else {
			String a = "Unknown bidirectional text direction: ";
			ComponentState.trace1(a.concat(TextDirection), 0x000F);
			System.setProperty("SPSS_BIDI_BTD", "0");
			ComponentState.setBTD(0);
		}
	}

	/**
	 * set UNICODE pref
	 * @param value
	 */
	private void setUnicodePref(String value) {
		if ((value != null) && (value.length() != 0)) {
			// Only "yes" or "on", in any case, select the Unicode encoding; every other text
			// selects the first CHAR_ENCODING_VALUES entry.
			boolean unicode	= ((value.compareToIgnoreCase("yes") == 0) || (value.compareToIgnoreCase("on") == 0));
						
			String char_encoding_value = unicode?
											IOptionConstants.CHAR_ENCODING_VALUES[1]:
											IOptionConstants.CHAR_ENCODING_VALUES[0];
			mOptionsPrefs.node("general").put("char_encoding", char_encoding_value);
			mSetPrefs.put("Unicode", value);

			ComponentState.setUnicodeServer(unicode);
			return;
		}
		// Reached only for null or empty input, which the dispatcher already filters out.
		assert(false);
	}
	
	/**
	 * Fuzz bits preference handler
	 * @param value
	 */
	private void setFuzzBitsPref(String value) {
		mOptionsPrefs.node("data").put("rnd_trunc_numeric_values_num_fuzz_bits", value);
		mSetPrefs.put("FUZZBITS", value);
	}
	
	/**
	 * Threads preference handler
	 * For CS, don't use local Options
	 * @param value
	 */
	private void setThreadsPref(String value) {
		PrefsMgr.getPrefsMgr().getCoreSetServerPrefs()
			.put("THREADS", value);
	}
	
	/**
	 * multiple imputations preference handler
	 * @param value
	 */
	private void setMIOutputPref(String value) {
		mOptionsPrefs.node("multiple_imputations").put("MIOUTPUT", value);
		mSetPrefs.put("MIOUTPUT", value);
	}
	
	/**
	 * Lenient percolation of LOCALE to GUI
	 * @param value
	 */
	private void setLocalePref(String value) {
		if ((value != null) && (value.length() != 0)) {
			// The first LOCALE message after the flag is set is not applied. An empty quoted value
			// ('') still clears the stored Locale, and the flag is cleared so that later messages
			// are applied.
			if (mFirstRun) {
				mFirstRun = false;
				if (value.contentEquals("''")) {
					mSetPrefs.remove("Locale");
				}
				return;
			}

			// Quotes are removed before the NLV tag check, so a quoted tag is still recognised.
			String temp		= CharacterUtil.unSmartQuote(value);
			if (ComponentState.nlvTagToNLV(temp) != ComponentState.NLV.DEFAULT) {
				// it is (or looks like) an nlv, convert it back to a language
				temp = ComponentState.nlvTagToName(temp);
			}
			// The short Chinese names are rewritten to the long locale names. An NLV tag converted
			// above can also land here.
			if (temp.equalsIgnoreCase("SChinese")) {
				temp = "Chinese-PRC";
			}
			else
			if (temp.equalsIgnoreCase("TChinese")) {
				temp = "Chinese-Taiwan";
			}
			// A literal two-single-quote value means "no locale" and removes the key rather than
			// storing it.
			if (temp.contentEquals("''")) {
				mSetPrefs.remove("Locale");
			}
			else {
				mSetPrefs.put("Locale", temp);
			}
			return;
		}
		assert(false);
	}
	
	/**
	 * Table fit preference (should be on or off only!)
	 * @param tfit
	 */
	private void setTFitPref(String tfit) {
		mOptionsPrefs.node("tables").put("adj_col_widths", tfit);
		mSetPrefs.put("TFit", tfit);
	}
	
	/**
	 * set data ScaleMin value into Options and a known place
	 * @param minval
	 */
	private void setScaleMinPref(String minval) {
		mOptionsPrefs.node("data").put("reading_pre_8_data_files", minval);
		mSetPrefs.put("Scalemin", minval);
	}
	
	/**
	 * follow set of Options and known value in a known set of preferences
	 * @param value
	 */
	private void setOLangPref(String value) {
		mOptionsPrefs.node("general").put("language", value);
		mSetPrefs.put("OLang", value);
		// The UI locale is taken from ComponentState, not from the value just stored.
		UIToolResUtil.setOLangLocale(ComponentState.getOLangLocale());
	}
	
	/**
	 * PDFLANG
	 *    set and known in Options and known set of preferences
	 * 
	 * @param value
	 */
	private void setPdfLangPref(String value) {
		mOptionsPrefs.node("general").put("pdf_language", value);
		mSetPrefs.put("PdfLang", value);
		// The PDF locale is also taken from getOLangLocale, the same source setOLangPref uses.
		UIToolResUtil.setPdfLangLocale(ComponentState.getOLangLocale());
	}

	/**
	 * SMALL preference (a zero value turns off scientific notation)
	 * 
	 * @param value
	 */
	private void setSmallPref(String value) {
		String no_sci_notation = "false";
		double ivalue = 0.0;
		if (value != null && value.length() > 0) {
			// Any value that parses to 0.0, and an empty value, turns scientific notation off.
			// Anything else turns it on. For example, "0" gives no_sci_notation "true", while
			// "0.0001" gives "false".
			ivalue = Double.valueOf(value).doubleValue();
		}
		if (ivalue == 0.0) {
			no_sci_notation = "true";
		}
		mOptionsPrefs.node("general").put("no_sci_notation", no_sci_notation);
		mSetPrefs.put("Small", value);			// unprocessed numeric text value (can be decimal point separated...)
	}
	
	/**
	 * data display format value
	 * @param value
	 */
	private void setFormatPref(String value) {
		// value looks like F<x>.<y> as a layout for data display format
		int dot = (value == null)?-1:value.indexOf('.');
		// The value must start with an upper-case F and contain a dot after the first character.
		// For "F8.2", width is "8" and decimal is "2". For "F.2", dot is 1, so width is empty.
		if (value != null && value.length() > 0 && value.charAt(0) == 'F') {
			if (dot > 0) {
				String width	 = value.substring(1, dot);
				String decimal = value.substring(dot+1);
				Preferences prefs = mOptionsPrefs.node("data");
				prefs.put("display_format_width", width);
				prefs.put("display_format_decimal", decimal);
				mSetPrefs.put("Format", value);
				return;
			}
		}
		assert(false);
	}

	/**
	 * Set printback preference which applies to the viewer
	 * @param value
	 */
	private void setPrintBackPref(String value) {
		String t = IOptionConstants.VIEWER_PRINTBACK_OFF;
		// A null value counts as on, and the on constant is then stored in place of the null. Any
		// unlisted text, such as "None", turns printback off but is stored as given.
		if (value == null ||
			value.equalsIgnoreCase(IOptionConstants.VIEWER_PRINTBACK_ON) ||
			value.equalsIgnoreCase("Listing") ||
			value.equalsIgnoreCase("Both") ||
			value.equalsIgnoreCase("Yes")) {
			t = IOptionConstants.VIEWER_PRINTBACK_ON;
			if (value == null) {
				value = t;
			}
		}
		mOptionsPrefs.node("viewer").put("printback", t);
		mSetPrefs.put("Printback", value);
	}
	
	/**
	 * Set random number generator.
	 * @param value
	 */
	private void setRNGPref(String value) {
		mOptionsPrefs.node("data").put("random_number_gen", value);
		mSetPrefs.put("RNG", value);
	}
	
	/**
	 * Set chart template, if "None" is not specified
	 * @param value
	 */
	private void setCTemplatePref(String value) {
		if ((value != null) && (value.length() != 0)) {
			Preferences tmpltPrefs	= mOptionsPrefs.node("charts");
		
			if ( "None".equalsIgnoreCase(value) == false) {
				// A custom path is stored only when the installed template index is already 1. The
				// index read here is written back unchanged, so the key exists afterwards.
				int index = tmpltPrefs.getInt("installed_template_index", 0);
				if (index == 1) {
					// Quote stripping is applied only when the first character is a single or
					// double quote.
					if (value.charAt(0) == '\'' || value.charAt(0) == '"') {
						value = CharacterUtil.unSmartQuote(value);
					}
					tmpltPrefs.put("custom_template_path", value);
				}
				tmpltPrefs.putInt("installed_template_index", index);
			}
			// The server value is recorded even for "None", which leaves the Options node
			// untouched.
			mSetPrefs.put("CTemplate", value);				// save value at all events
			return;
		}
		assert(false);
	}
	
	/**
	 * Set _OTemplate preference
	 * @param value
	 */
	private void setOTemplatePref(String value) {
		ComponentState.trace1("_otemplate pref: '" + value + "'", 0x200);
		mSetPrefs.put("_OTemplate", value);
	}
	
	/**
	 * Set _DTemplate preference
	 * @param value
	 */
	private void setDTemplatePref(String value) {
		ComponentState.trace1("_dtemplate pref: '" + value + "'", 0x200);
		mSetPrefs.put("_DTemplate", value);
	}
	
	/**
	 * Set _STemplate preference
	 * @param value
	 */
	private void setSTemplatePref(String value) {
		mSetPrefs.put("_STemplate", value);
	}

	/**
	 * Set output appearance preference
	 * @param value
	 */
	private void setOutAppearancePref(String value) {
		mSetPrefs.put("OutAppearance", value);
	}
	
	/**
	 * Set table look file or "None" preference
	 *        A file name not starting with a single quote gets enclosed in single quotes
	 * @param value
	 */
	private void setTLookPref(String value) {
		if ((value != null) && (value.length() != 0)) {
			Preferences prefs	= mOptionsPrefs.node("tables");

			// "None" is matched case-sensitively here, unlike other handlers. Any other name not
			// starting with a single quote is wrapped, so abc becomes 'abc'.
			if (value.equals("None") == false && value.charAt(0) != '\'') {
				value = "'".concat(value.concat("'"));	// all tlo names should be enclosed in singles
			}
			prefs.put("table_look_path", value);
			mSetPrefs.put("TLook", value);
			return;
		}
		assert(false);
	}
	
	/**
	 * Outline labels preference
	 * @param value
	 */
	private void setOVarsPref(String value) {
		mOptionsPrefs.node("output_labels").put("outline_labeling_variables", value);
		mSetPrefs.put("OVars", value);
	}
	
	/**
	 * Table labels preference
	 * @param value
	 */
	private void setTVarsPref(String value) {
		mOptionsPrefs.node("output_labels").put("pivot_labeling_variables", value);
		mSetPrefs.put("TVars", value);
	}
	
	/**
	 * Outline labels preference
	 * @param value
	 */
	private void setONumbersPref(String value) {
		mOptionsPrefs.node("output_labels").put("outline_labeling_variable_values", value);
		mSetPrefs.put("ONumbers", value);
	}
	
	/**
	 * Table labels preference
	 * @param value
	 */
	private void setTNumbersPref(String value) {
		mOptionsPrefs.node("output_labels").put("pivot_labeling_variable_values", value);
		mSetPrefs.put("TNumbers", value);
	}
	
	/**
	 * Set workspace memory preference (application wide)
	 * @param value
	 */
	private void setWorkspacePref(String value) {
		mSetPrefs.put("WorkSpace", value);
	}
	
	/**
	 * Set the epoch preference
	 * Either the first century range value, or a begin year
	 * 
	 * @param value
	 */
	private void setEpochPref(String value) {
		Preferences prefs	= mOptionsPrefs.node("data");
		// If the value equals the first CENTURY_RANGE_VALUES entry, it is stored as the range. Any
		// other text is taken as a begin year with the second range value, for example "1950".
		if (IOptionConstants.CENTURY_RANGE_VALUES[0].equalsIgnoreCase(value)) {
			prefs.put("century_range", value);
		}
		else {
			prefs.put("century_range", IOptionConstants.CENTURY_RANGE_VALUES[1]);
			prefs.put("begin_year", value);
		}
		mSetPrefs.put("Epoch", value);
	}
	
	/**
	 * ROWSBREAK preference ("None" turns pagination off)
	 * @param value
	 */
	private void setRowsBreakPref(String value) {
		Preferences prefs	= mOptionsPrefs.node("tables");
		// "None", in any case, turns pagination off and leaves rows_to_display as it was. Any
		// other value both enables pagination and becomes the row count.
		if ("None".equalsIgnoreCase(value)) {
			prefs.put("display_pagination", "false");
		}
		else {
			prefs.put("display_pagination", "true");
			prefs.put("rows_to_display", value);
		}
		mSetPrefs.put("ROWSBREAK", value);
	}
	
	/**
	 * CELLSBREAK preference
	 * @param value
	 */
	private void setCellsBreakPref(String value) {
		mOptionsPrefs.node("tables").put("maximum_cells", value);
		mSetPrefs.put("CELLSBREAK", value);
	}
	
	/**
	 * Break point tolerance
	 * @param value
	 */
	private void setTolerancePref(String value) {
		mOptionsPrefs.node("tables").put("orphan_tolerance", value);
		mSetPrefs.put("TOLERANCE", value);
	}
	
	/**
	 * Table render preference
	 * @param value
	 */
	private void setFastTablesPref(String value) {
		mOptionsPrefs.node("tables").put("table_render", value);
		mSetPrefs.put("TABLERENDER", value);
	}
	
	/**
	 * Digit grouping
	 * @param value
	 */
	private void setDigitGroupingPref(String value) {
		mOptionsPrefs.node("general").put("digit_grouping", value);
		mSetPrefs.put("DIGITGROUPING", value);
		// The data manager is told first, then the cached grouping state is cleared so numbers are
		// regrouped with the new setting.
		DataMgr.getDataMgr().dataPreferenceChange("digit_grouping", value);
		NumberReformatter.clearGroupingState();
	}
	
	/**
	 * Lead zero
	 * @param value
	 */
	private void setLeadZeroPref(String value) {
		mOptionsPrefs.node("general").put("lead_zero", value);
		mSetPrefs.put("LEADZERO", value);
		DataMgr.getDataMgr().dataPreferenceChange("lead_zero", value);
	}
	
	/**
	 * handle set preference for displaying the model viewer
	 * 
	 * @param value
	 */
	private void setDisplayModelViewerPref(String value) {
		mOptionsPrefs.node("output_labels").put("display_modelviewer", value);
		// The viewer value is mapped to the server spelling. Only an exact (case-insensitive)
		// match of the first option maps to the first set value; everything else maps to the
		// second.
		String setValue		= value.equalsIgnoreCase(IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_VALUES[0])?
			 						IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_SETVALUES[0]:
			 						IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_SETVALUES[1];
		mSetPrefs.put("ODISPLAY", setValue);
	}
	
	/**
	 * Handles set preferences for custom currency format strings
	 *     such as negpre,'valpre','valsuf',negsuf
	 * @param currencyName
	 * @param value
	 */
	private void setCustomCurrencyPref(String currencyName, String value) {

		Preferences prefs	= mOptionsPrefs.node("currency/" + currencyName);
		// Quotes are removed before parsing, but the raw value is what gets stored under the
		// currency name.
		String altered		= CharacterUtil.unSmartQuote(value);
		CCFBag cfBag 			= new CCFBag();
		parse_ccf(altered, cfBag);
		prefs.put("all_val_prefix", cfBag.mAllPrefix);
		prefs.put("all_val_suffix", cfBag.mAllSuffix);
		prefs.put("neg_val_prefix", cfBag.mNegPrefix);
		prefs.put("neg_val_suffix", cfBag.mNegSuffix);
		
		// Only a comma separator selects the first separator value. A period selects the second.
		// When no separator is found, parse_ccf defaults it to a comma.
		String decpt			= (cfBag.mSeparator == ',')?
									IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[0]
								   :IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[1];
		prefs.put("decimal_separator", decpt);
		
		mSetPrefs.put(currencyName, value);
	}
	
	private void setTextDirectionPref(String value) {
		// The value is normalised to one of three full names before publishTextDirectionPref
		// re-reads the stored preferences.
		if (value.startsWith("AUT")) {
			mSetPrefs.put("BASETEXTDIRECTION", "AUTOMATIC");
		} else if (value.startsWith("RIG")) {
			mSetPrefs.put("BASETEXTDIRECTION", "RIGHTTOLEFT");
		} else if (value.startsWith("LEF")) {
			mSetPrefs.put("BASETEXTDIRECTION", "LEFTTORIGHT");
		} else {
			String a = "Unknown bidirectional text direction: ";
			ComponentState.trace1(a.concat(value), 0x000F);
			mSetPrefs.put("BASETEXTDIRECTION", "AUTOMATIC");
		}
		publishTextDirectionPref();
	}
	
	private void setAutoRecoveryEnabled(String value) {
		boolean autoRecover		= false;
		Preferences uprefs		= mOptionsPrefs.node("general");
		// Only "yes", "true" or "on", in any case, enable auto recovery; anything else stores
		// false.
		if (value.compareToIgnoreCase("yes") == 0 ||
			value.compareToIgnoreCase("true") == 0 ||
			value.compareToIgnoreCase("on") == 0) {
			autoRecover				= true;
		}
		uprefs.putBoolean("auto_restore", autoRecover);
	}
	
	private void setAutoRecoveryInterval(String value) {
		int interval			= PrefDefaults.DEF_AUTO_RESTORE_INTERVAL;

		Preferences uprefs		= mOptionsPrefs.node("general");
		try {
			int newval			= Integer.parseInt(value);
			// Accepted range is 1 to 86400. An out-of-range or non-integer value is traced, and
			// the default interval is stored instead.
			if (newval <= 0 || newval > 86400) {
				String e			= "Value for Auto Recovery Interval out of range: ";
				ComponentState.trace1(e.concat(value), 0x200);
			}
			else {
				interval		= newval;
			}
		}
		catch (NumberFormatException e) {
			String m = "Non-integer value for Auto Recovery Interval: ";
			ComponentState.trace1(m.concat(value), 0x200);
		}
		uprefs.putInt("auto_restore_interval", interval);
	}
	
	private void setAutoRecoveryPath(String value) {
		Preferences uprefs		= mOptionsPrefs.node("general");
		File p		= new File(value);
		// The path is stored only if the file or directory exists and is writable; otherwise
		// nothing is written.
		if (p.canWrite()) {
			uprefs.put("auto_restore_folder", value);
		}
		else {
			String m = "Non-writable path for Auto Recovery path: ";
			ComponentState.trace1(m.concat(value), 0x200);
		}
	}
	
	private void setFootnotes(String value) {
		Preferences uprefs		= mOptionsPrefs.node("tables");
		uprefs.put("show_footnotes", value);
	}
	
	private void setSigLessThan(String value)
	{
		Preferences uprefs		= mOptionsPrefs.node("tables");
		uprefs.put("display_sig_lessthan", value);
		mSetPrefs.put("SIGLESS", value);
	}
	
	/**
	 * if SUMMARY is "None" then include_comment is false,
	 * any other text sets include_comment and comment_text
	 * @param value
	 */
	private void setCommentTextPref(String value) {
		Preferences prefs	= mOptionsPrefs.node("tables");
		// "None", in any case, turns the comment off and keeps the old comment_text. Other text is
		// stored with each escaped \n turned into a line break.
		if ("None".equalsIgnoreCase(value)) {
			prefs.put("include_comment", "false");
		}
		else
		if (value != null) {
			prefs.put("include_comment", "true");
			// turn escaped "\n" sequences into real line breaks
			String txt = value.replace("\\n", "\n");
			prefs.put("comment_text", txt);
		}
		mSetPrefs.put("SUMMARY", value);
	}
	
	enum CCFPart { allPrefix, allSuffix, negPrefix, negSuffix };
	
	/**
	 * Holds the four sections of a custom currency format. The separator is 0 until the first
	 * comma or period is seen.
	 */
	class CCFBag {
		public char mSeparator		= 0;
		public String mAllPrefix	= "";
		public String mAllSuffix	= "";
		public String mNegPrefix	= "";
		public String mNegSuffix	= "";
	}
	
	/**
	 * parse a custom currency format string into its separated sections
	 * (negative prefix, prefix, suffix, negative suffix); comma is the default separator
	 * @param ccf a single quoted, commma or period separated series of chars.
	 * @param ccfb empty string chars bag
	 */
	void parse_ccf(String ccf, CCFBag ccfb) {
		// Sections are read in the order negative prefix, prefix, suffix, negative suffix. Each
		// following read starts one past the separator that ended the previous one. A returned
		// index of 0 (a separator at the very start) stops parsing, so the later sections stay
		// empty. For example, "-,$,," gives negPrefix "-", allPrefix "$", and an empty suffix and
		// negative suffix.
		int ccfIndex			= get_ccf(ccf, 0, ccfb, CCFPart.negPrefix);
		if (ccfIndex > 0) {
			ccfIndex			= get_ccf(ccf, ccfIndex + 1, ccfb, CCFPart.allPrefix);
			if (ccfIndex > 0) {
				ccfIndex	= get_ccf(ccf, ccfIndex + 1, ccfb, CCFPart.allSuffix);
				if (ccfIndex > 0) {
					get_ccf(ccf, ccfIndex + 1, ccfb, CCFPart.negSuffix);
				}
			}
		}
		if (ccfb.mSeparator == 0) {
			ccfb.mSeparator = ',';
		}
	}
	
	/**
	 * get a string chars section, starting from within the overall string chars, into the bag,
	 *  up to the separator or the end of the string.  The first separator of a kind
	 *  determines which kind of separator is the one that matters.
	 * @param ccf the full singly quotes whole
	 * @param start current traversal point
	 * @param ccfb current position target
	 * @param ccfpi indicator of the portion of the string
	 * @return index where the traversal stopped
	 */
	int get_ccf(String ccf, int start, CCFBag ccfb, CCFPart ccfpi) {
		// The first comma or period met anywhere fixes the separator for the whole string. After
		// that, the other mark is copied as an ordinary character, so in "-,1.5,," the period
		// belongs to the prefix.
		int ix					= start;
		boolean done			= false;
		char c;
		// When start is past the end, rest is zero or negative and the loop is skipped. The
		// returned index is then greater than 0, so the caller goes on and yields empty sections.
		int rest				= ccf.length() - start;
		while (rest > 0 && done == false) {
			c				= ccf.charAt(ix);
			switch (c) {
			case '\"':
			case '\'':
				if (rest > 1) {
					rest--; ix++;
				}
				break;
			case ',':
			case '.':
				if (ccfb.mSeparator == 0) {
					ccfb.mSeparator = c;
				}
				if (c == ccfb.mSeparator) {
					done	= true;
				}
				break;
			}
			if (done == false) {
				if (ccfpi.equals(CCFPart.allPrefix)) {
					ccfb.mAllPrefix	= ccfb.mAllPrefix + c;
				}
				else
				if (ccfpi.equals(CCFPart.negPrefix)) {
					ccfb.mNegPrefix	= ccfb.mNegPrefix + c;
				}
				else
				if (ccfpi.equals(CCFPart.negSuffix)) {
					ccfb.mNegSuffix	= ccfb.mNegSuffix + c;
				}
				else
				if (ccfpi.equals(CCFPart.allSuffix)) {
					ccfb.mAllSuffix	= ccfb.mAllSuffix + c;
				}
				rest--;
				ix++;
			}
		}
		// Points at the separator that ended the section, or at the end of the string when none
		// was found.
		return ix;
	}
}
