/*
 * Takes preference-change messages from the core process, matches each key name ignoring case, and
 * hands the value to one setter per key. Most setters write the value twice: once into a node
 * under the UI "options" preferences, sometimes converted to the option-dialog form, and once
 * unchanged or lightly rewritten into the core set-server preferences under a core key name. The
 * constructor looks up both preference trees unless isStatisticsPortal() is true, and
 * processPrefChangeMsgBody checks that flag again before any setter runs. mFirstRun, which
 * setFirstRun resets, changes how the next Locale message is handled. Custom currency strings are
 * split by parse_ccf and get_ccf into a CCFBag.
 */
package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.format.NumberReformatter;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.PrefMsg;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IOptionConstants;

import java.util.prefs.Preferences;

public class ProcessorPref {

    /**
     * Selects which CCFBag field get_ccf appends to. parse_ccf fills them in the order negPrefix,
     * allPrefix, allSuffix, negSuffix, not in declaration order.
     */
    enum CCFPart { allPrefix, allSuffix, negPrefix, negSuffix };

    /**
     * Holds the result of parse_ccf. A mSeparator of 0 means no '.' or ',' has been seen yet;
     * parse_ccf replaces a remaining 0 with ','.
     */
    class CCFBag {
        public char    mSeparator = 0;
        public String  mAllPrefix = "";
        public String  mAllSuffix = "";
        public String  mNegPrefix = "";
        public String  mNegSuffix = "";
    }

    /**
     * The "options" node of the UI user preferences. It is null when the constructor returns
     * early, and setOLangPref, setPdfLangPref and setCTemplatePref fetch it again before writing.
     */
    private Preferences mOptionsPrefs = null;
    /**
     * Core set-server preferences that every setter forwards to; setLocalePref fetches them again
     * before writing.
     */
    private Preferences mSetPrefs     = null;
    /**
     * True until the first Locale message has been consumed; setLocalePref clears it.
     */
    private boolean     mFirstRun     = true;

    public ProcessorPref() {

        // In the statistics portal neither node is fetched, so both fields stay null;
        // processPrefChangeMsgBody's own portal check keeps every setter from running then.
        if (DataServerProxy.isStatisticsPortal() == true) {
            return;
        }

        mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        mSetPrefs     = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
    }

    /**
     * Process a Preference Message from Core.
     * The message is ignored if one of the following conditions are true:
     * <ul><li>the message data is null,</li>
     *     <li>the message data is less than one character,</li>
     *     <li><b>isStatisticsPortal()</b> returns true.</li>
     * </ul>
     *
     * @param  aPrefChangeMsg Message to be processed.
     */
    public void processPrefChangeMsg(PrefMsg aPrefChangeMsg) {
        // Only IllegalStateException is caught, for example from a Preferences node that has been
        // removed. Other runtime exceptions reach the caller, such as a NumberFormatException from
        // setSmallPref.
        try {
            processPrefChangeMsgBody(aPrefChangeMsg);
        } catch (IllegalStateException in) {
            in.printStackTrace();
        }
    }

    /**
     * Public, so callers can use it without the IllegalStateException guard in
     * processPrefChangeMsg.
     */
    public void processPrefChangeMsgBody(PrefMsg aPrefChangeMsg) {

        String lKeyName;

        // The null check must come before the length check below, or length() would be called on
        // null.
        if (aPrefChangeMsg.getData() == null) {
            return;
        }

        if (aPrefChangeMsg.getData().length() < 1) {
            return;
        }

        if (DataServerProxy.isStatisticsPortal() == true) {
            return;
        }

        //Get the key name to use for storage.
        lKeyName = aPrefChangeMsg.getKeyName();

        // Delegate the pref setting to specific routine.
        if (lKeyName.equalsIgnoreCase("cca")) {
            // Keys match ignoring case, but the literal lowercase name is what gets passed on, so
            // "CCA" is stored under "currency/cca" and "cca".
            setCustomCurrencyPref("cca", aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("ccb")) {
            setCustomCurrencyPref("ccb", aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("ccc")) {
            setCustomCurrencyPref("ccc", aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("ccd")) {
            setCustomCurrencyPref("ccd", aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("cce")) {
            setCustomCurrencyPref("cce", aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("epoch")) {
            setEpochPref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("workspace")) {
            setWorkspacePref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("ovars")) {
            setOVarsPref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("tvars")) {
            setTVarsPref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("onumbers")) {
            setONumbersPref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("tnumbers")) {
            setTNumbersPref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("tlook")) {
            setTLookPref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("ctemplate")) {
            setCTemplatePref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("_otemplate")) {
            setOTemplatePref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("_dtemplate")) {
            setDTemplatePref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("_stemplate")) {
            setSTemplatePref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("outappearance")) {
            setOutAppearancePref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("rng")) {
            setRNGPref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("printback")) {
            setPrintBackPref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("format")) {
            setFormatPref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("small")) {
            setSmallPref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("olang")) {
            setOLangPref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("scalemin")) {
            setScaleMinPref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("tfit")) {
            setTFitPref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("locale")) {
            setLocalePref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("unicode")) {
            setUnicodePref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("FuzzBits")) {
            setFuzzBitsPref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("MIOUTPUT")) {
            setMIOutputPref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("rowsbreak")) {
            setRowsBreakPref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("cellsbreak")) {
            setCellsBreakPref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("tolerance")) {
            setTolerancePref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("TableRender")) {
            setFastTablesPref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("DigitGrouping")) {
            setDigitGroupingPref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("displayMV")) {
            setDisplayModelViewerPref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("BASETXTD")) {
            setTextDirectionPref(aPrefChangeMsg.getData());
        } else if (lKeyName.equalsIgnoreCase("TABLESUMMARY")) {
            // The data has already passed the non-empty check above, so this test passes for any
            // value reaching this branch.
            String prefValue = aPrefChangeMsg.getData();
            if (prefValue != null && prefValue.length() > 0) {
                setCommentTextPref(aPrefChangeMsg.getData());
            }
        } else if (lKeyName.equalsIgnoreCase("PDFLANG")) {
            setPdfLangPref(aPrefChangeMsg.getData());
        } else {
            // Keys not listed above are only traced at level 512 and are stored nowhere.
            ComponentState.trace1("Unhandled PrefMsg Key: " + lKeyName, 512);
        }
    }

    /**
     * Marks whether the next Locale pref is the first one received.
     *
     * @param aSetFirstRun true until the first Locale pref has been handled
     */
    public void setFirstRun(boolean aSetFirstRun) {
        // Setting this back to true makes setLocalePref treat the next Locale message as the first
        // one again.
        this.mFirstRun = aSetFirstRun;
    }

    /**
     * Ignoring case, "yes" or "on" selects CHAR_ENCODING_VALUES[1] for the UI option and any other
     * value selects [0]. The raw text goes to core under "Unicode", and ComponentState is told the
     * resulting boolean.
     */
    private void setUnicodePref(String aValueString) {

        String  lValue    = "";
        String  lStoreVal = "";
        boolean lIsUni    = false;

        if (aValueString != null && aValueString.length() != 0) {

            if (aValueString.compareToIgnoreCase("yes") == 0 || aValueString.compareToIgnoreCase("on") == 0) {
                lIsUni = true;
            }

            lValue = lIsUni ? IOptionConstants.CHAR_ENCODING_VALUES[1] : IOptionConstants.CHAR_ENCODING_VALUES[0];

            // Looks up the "options" node through PrefsMgr again instead of using mOptionsPrefs.
            PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").put("char_encoding", lValue);

            lStoreVal = aValueString;
            mSetPrefs.put("Unicode", lStoreVal);

            ComponentState.setUnicodeServer(lIsUni);

        } else {
            // Only called from processPrefChangeMsgBody, which already rejects null or empty data.
            // With assertions disabled, an empty value here would change nothing.
            assert (false);
        }
    }

    private void setFuzzBitsPref(String aValue) {
        // The value is stored unparsed in both places.
        mOptionsPrefs.node("data").put("rnd_trunc_numeric_values_num_fuzz_bits", aValue);
        //Just send whatever we got.
        mSetPrefs.put("FUZZBITS", aValue);
    }

    private void setMIOutputPref(String aValue) {
        // The UI node and the core key both use the name "MIOUTPUT".
        mOptionsPrefs.node("multiple_imputations").put("MIOUTPUT", aValue);
        //Just send whatever we got.
        mSetPrefs.put("MIOUTPUT", aValue);
    }

    /**
     * Handles the Locale preference. On the first run only an empty locale ('') is acted upon.
     * @param aValue String that represents the locale setting.
     */
    private void setLocalePref(String aValue) {
        String lStoreValue = "";

        // Cannot be reached with null or empty data from processPrefChangeMsgBody. With assertions
        // off, nothing is stored.
        if (aValue == null || aValue.length() == 0) {

            assert false;

        } else {
            // The first message only clears the flag. A literal '' removes any stored Locale; any
            // other first value is dropped and not stored.
            if (mFirstRun) {
                mFirstRun = false;
                if (aValue.contentEquals("''"))
                    mSetPrefs.remove("Locale");

            } else {

                // After unquoting, a value that nlvTagToNLV recognises (any result other than
                // DEFAULT) is replaced by its name before storing.
                lStoreValue = CharacterUtil.unSmartQuote(aValue);

                if (ComponentState.nlvTagToNLV(lStoreValue) != ComponentState.NLV.DEFAULT) {
                    // change tags into names
                    lStoreValue = ComponentState.nlvTagToName(lStoreValue);
                }

                // Fetches the set-server node again so the write goes to the tree PrefsMgr holds
                // now, not to the one taken in the constructor.
                mSetPrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();

                // An empty locale ('') is removed
                if (lStoreValue.contentEquals("''"))
                    mSetPrefs.remove("Locale");
                else
                    mSetPrefs.put("Locale", lStoreValue);
            }
        }
    }

    private void setTFitPref(String aValue) {
        mOptionsPrefs.node("tables").put("adj_col_widths", aValue);
        //Just send whatever we got;
        mSetPrefs.put("TFit", aValue);
    }

    private void setScaleMinPref(String aValue) {
        // The value goes to the UI option "reading_pre_8_data_files".
        mOptionsPrefs.node("data").put("reading_pre_8_data_files", aValue);
        //Just send whatever we got;
        mSetPrefs.put("Scalemin", aValue);
    }

    /**
     * Handles the output language preference.
     * @param  aValue String that represents the language setting.
     */
    private void setOLangPref(String aValue) {

        // Fetching again here also replaces mOptionsPrefs for every setter called later.
        mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        mOptionsPrefs.node("general").put("language", aValue);

        mSetPrefs.put("OLang", aValue);

        // The resource locale comes from ComponentState.getOLangLocale(), not from aValue.
        UIToolResUtil.setOLangLocale(ComponentState.getOLangLocale());
    }

    /**
     * Handles the pdf language preference.
     * @param  aValue String that represents the pdf language setting.
     */
    private void setPdfLangPref(String aValue) {

        mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        mOptionsPrefs.node("general").put("pdf_language", aValue);

        mSetPrefs.put("PdfLang", aValue);

        // Also uses ComponentState.getOLangLocale(), the same source setOLangPref passes to
        // setOLangLocale.
        UIToolResUtil.setPdfLangLocale(ComponentState.getOLangLocale());
    }

    private void setSmallPref(String aValue) {
        String  lNoSciValue = "false";
        double  lValue      = 0.0;

        if (aValue != null && aValue.length() > 0) {
            // Text that does not parse as a number throws NumberFormatException, which
            // processPrefChangeMsg does not catch.
            lValue = Double.valueOf(aValue);
        }

        // Only an exact zero, or a null or empty value, turns scientific notation off. For example
        // "0" gives "true" and "0.0001" gives "false".
        if (lValue == 0.0) {
            lNoSciValue = "true";
        }

        mOptionsPrefs.node("general").put("no_sci_notation", lNoSciValue);

        //Just send whatever we got;
        mSetPrefs.put("Small", aValue);
    }

    private void setFormatPref(String aValue) {
        // The value must start with an uppercase 'F' and have a '.' after index 0. For "F8.2",
        // idot is 2, so width is substring(1,2) = "8" and decimal is "2".
        int idot = aValue != null ? aValue.indexOf('.') : -1;

        if (aValue == null || aValue.length() <= 0 || aValue.charAt(0) != 'F' || idot <= 0) {
            assert false;
        } else {
            // For "F.2", idot is 1, so the width stored is "".
            String  lWidth   = aValue.substring(1, idot);
            String  lDecimal = aValue.substring(idot + 1);
            Preferences lPref = mOptionsPrefs.node("data");

            lPref.put("display_format_width", lWidth);
            lPref.put("display_format_decimal", lDecimal);

            //Just send whatever we got.
            mSetPrefs.put("Format", aValue);
        }
    }

    /**
     * Maps printback values On, Listing, Both and Yes (or null) to the On option value; anything else is Off.
     * @param aValue printback value
     */
    private void setPrintBackPref(String aValue) {
        String  lValue    = IOptionConstants.VIEWER_PRINTBACK_OFF;
        String  lStoreVal = "";

        // Ignoring case, On, Listing, Both or Yes turns the UI option on, and anything else turns
        // it off. Core still gets the raw value, so "Listing" is stored as ON in the UI and as
        // "Listing" in core.
        if (aValue == null || aValue.equalsIgnoreCase(IOptionConstants.VIEWER_PRINTBACK_ON) || aValue.equalsIgnoreCase("Listing") ||
            aValue.equalsIgnoreCase("Both") || aValue.equalsIgnoreCase("Yes") ) {
            // Default to on as well as these values.
            lValue = IOptionConstants.VIEWER_PRINTBACK_ON;
            if (aValue == null)
                aValue = IOptionConstants.VIEWER_PRINTBACK_ON;
        }

        mOptionsPrefs.node("viewer").put("printback", lValue);

        lStoreVal = aValue;
        mSetPrefs.put("Printback", lStoreVal);
    }

    private void setRNGPref(String aValueString) {

        // The value is stored unparsed in both places.
        mOptionsPrefs.node("data").put("random_number_gen", aValueString);

        //Just send whatever we got;
        mSetPrefs.put("RNG", aValueString);
    }

    private void setCTemplatePref(String aValue) {

        String  lValue = "";
        String  lStoreVal = "";
        char lChar;

        // Null or empty data never arrives from processPrefChangeMsgBody. With assertions off,
        // nothing would be stored.
        if (aValue == null || aValue.length() == 0) {
            assert false;
        } else {
            mOptionsPrefs           = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
            Preferences lPref       = mOptionsPrefs.node("charts");

            //"None" means no custom template: set use_custom_template to "no"
            //and custom_template_path = "".
            if ("None".equalsIgnoreCase(aValue)) {
                lPref.put("use_custom_template", IOptionConstants.CHART_USE_CUSTOM_TEMPLATE_VALUES[1]);
                lPref.put("custom_template_path", lValue);
            } else {
                lPref.put("use_custom_template", IOptionConstants.CHART_USE_CUSTOM_TEMPLATE_VALUES[0]);
                // unSmartQuote runs only when the path begins with ' or ". Core then gets the
                // unquoted path, or "None" as received.
                lChar = aValue.charAt(0);
                if (lChar == '\'' || lChar == '"') {
                    aValue = CharacterUtil.unSmartQuote(aValue);
                }
                lValue = aValue;
                lPref.put("custom_template_path", lValue);
            }

            lStoreVal = aValue;
            mSetPrefs.put("CTemplate", lStoreVal);
        }
    }

    private void setOTemplatePref(String aValue) {
        // Traced only, with no UI option; the value goes to core under "_OTemplate".
        ComponentState.trace1("_otemplate pref: '" + aValue + "'", 512);
        mSetPrefs.put("_OTemplate", aValue);
    }

    private void setDTemplatePref(String aValue) {
        ComponentState.trace1("_dtemplate pref: '" + aValue + "'", 512);
        mSetPrefs.put("_DTemplate", aValue);
    }

    private void setSTemplatePref(String aValue) {
        // Core-only preference, with no UI option written.
        mSetPrefs.put("_STemplate", aValue);
    }


    private void setOutAppearancePref(String aValue) {
        // Core-only preference, with no UI option written.
        mSetPrefs.put("OutAppearance", aValue);
    }

    private void setTLookPref(String aValue) {
        String lStoreVal = "";

        if (aValue == null || aValue.length() == 0) {
            assert false;
        } else{
            Preferences lPref = mOptionsPrefs.node("tables");

            // "None" and values already starting with ' are kept as they are. Anything else is
            // wrapped, so abc becomes 'abc', and the UI and core both get the quoted form.
            if (aValue.equals("None") || aValue.charAt(0) == '\'') {
                lStoreVal = aValue;
            } else {
                lStoreVal = "'" + aValue + "'";
            }
            lPref.put("table_look_path", lStoreVal);

            mSetPrefs.put("TLook", lStoreVal);
        }
    }

    private void setOVarsPref(String aValueString) {

        // The value is stored unparsed in both places.
        mOptionsPrefs.node("output_labels").put("outline_labeling_variables", aValueString);
        //Just send whatever we got;
        mSetPrefs.put("OVars", aValueString);
    }

    private void setTVarsPref(String aValueString) {

        // The value is stored unparsed in both places.
        mOptionsPrefs.node("output_labels").put("pivot_labeling_variables", aValueString);

        //Just send whatever we got;
        mSetPrefs.put("TVars", aValueString);
    }

    private void setONumbersPref(String aValueString) {

        // The value is stored unparsed in both places.
        mOptionsPrefs.node("output_labels").put("outline_labeling_variable_values", aValueString);

        //Just send whatever we got;
        mSetPrefs.put("ONumbers", aValueString);
    }

    private void setTNumbersPref(String aValueString) {

        // The value is stored unparsed in both places.
        mOptionsPrefs.node("output_labels").put("pivot_labeling_variable_values", aValueString);
        //Just send whatever we got;
        mSetPrefs.put("TNumbers", aValueString);
    }

    private void setWorkspacePref(String aValueString) {

        // Core-only preference, with no UI option written.
        mSetPrefs.put("WorkSpace", aValueString);
    }

    private void setEpochPref(String aValueString) {
        Preferences lPref = mOptionsPrefs.node("data");
        // A value equal to CENTURY_RANGE_VALUES[0], ignoring case, is stored as the range. Any
        // other value is taken as a start year: the range becomes [1] and begin_year holds the
        // value.
        if (IOptionConstants.CENTURY_RANGE_VALUES[0].equalsIgnoreCase(aValueString)) {
            lPref.put("century_range", aValueString);
        } else {
            lPref.put("century_range", IOptionConstants.CENTURY_RANGE_VALUES[1]);
            lPref.put("begin_year", aValueString);                                      //value is the start year
        }
        //Just send whatever we got.
        mSetPrefs.put("Epoch", aValueString);
    }

    /**
     * Method handles Options Dialog Tables Tab Rows of Data preference.
     */
    private void setRowsBreakPref(String aValue) {

        Preferences lPref = mOptionsPrefs.node("tables");

        // "None" turns pagination off and leaves any earlier rows_to_display in place. Any other
        // value turns pagination on and is stored as the row count.
        if ("None".equalsIgnoreCase(aValue)) {
            lPref.put("display_pagination", "false");
        } else {
            lPref.put("display_pagination", "true");
            lPref.put("rows_to_display", aValue);                             //value is number of rows
        }

        //Just send whatever we got.
        mSetPrefs.put("ROWSBREAK", aValue);
    }

    private void setCellsBreakPref(String aValue) {

        // The value is stored unparsed in both places.
        mOptionsPrefs.node("tables").put("maximum_cells", aValue);

        //Just send whatever we got.
        mSetPrefs.put("CELLSBREAK", aValue);
    }

    private void setTolerancePref(String aValue) {

        // The value is stored unparsed in both places.
        mOptionsPrefs.node("tables").put("orphan_tolerance", aValue);
        //Just send whatever we got.
        mSetPrefs.put("TOLERANCE", aValue);
    }

    private void setFastTablesPref(String aValueString) {

        // The UI option "table_render" and the core key "TABLERENDER" get the same value.
        mOptionsPrefs.node("tables").put("table_render", aValueString);
        //Just send whatever we got
        mSetPrefs.put("TABLERENDER", aValueString);
    }

    private void setDigitGroupingPref(String aValue) {

        mOptionsPrefs.node("general").put("digit_grouping", aValue);
        mSetPrefs.put("DIGITGROUPING", aValue);

        // After both stores, DataMgr is notified and NumberReformatter's cached grouping state is
        // cleared, so later formatting picks up the new setting.
        DataMgr.getDataMgr().dataPreferenceChange("digit_grouping", aValue);
        NumberReformatter.clearGroupingState();
    }

    /**
     * This method handles setting the Options Output Labels tab Model Viewer pref.
     * The SETPREF data that goes back to core is ODISPLAY.
     * @param aStringyMarkers the model viewer display value
     */
    private void setDisplayModelViewerPref(String aStringyMarkers) {

        mOptionsPrefs.node("output_labels").put("display_modelviewer", aStringyMarkers);

        // A value equal to VIEWER_DISPLAY_MODELVIEWER_VALUES[0], ignoring case, sends SETVALUES[0]
        // to core; any other value sends SETVALUES[1].
        String lStoreValue = aStringyMarkers.equalsIgnoreCase(IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_VALUES[0])
                ? IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_SETVALUES[0]
                : IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_SETVALUES[1];
        mSetPrefs.put("ODISPLAY", lStoreValue);
    }

    private void setCustomCurrencyPref(String aKey, String aValueString) {

        CCFBag     lCCFBag;
        // A relative path, so each of cca to cce gets its own child node under "options/currency".
        Preferences lPref = mOptionsPrefs.node("currency/" + aKey);
        String      lCCF  = CharacterUtil.unSmartQuote(aValueString);

        lCCFBag = new CCFBag();
        parse_ccf(lCCF, lCCFBag);

        lPref.put("all_val_prefix", lCCFBag.mAllPrefix);
        lPref.put("all_val_suffix", lCCFBag.mAllSuffix);
        lPref.put("neg_val_prefix", lCCFBag.mNegPrefix);
        lPref.put("neg_val_suffix", lCCFBag.mNegSuffix);
        // The UI stores the separator as an option constant: [0] for ',' and [1] for anything
        // else, which after parse_ccf can only be '.'.
        lPref.put("decimal_separator", (lCCFBag.mSeparator == ',') ? IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[0] : IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[1]);

        //Send whatever we got.
        mSetPrefs.put(aKey, aValueString);
    }

    private void setTextDirectionPref(String aValueString) {
        String lStoreValue;
        // Only the first eight characters of each bidi constant are compared. An exact match gives
        // selection 0 or 1, and any other value gives 2.
        String lRL = IOptionConstants.LANG_TEXT_BIDI_VALUES[0].substring(0, 8);
        String lLR = IOptionConstants.LANG_TEXT_BIDI_VALUES[1].substring(0, 8);
        int    lSelection;

        if (aValueString.equals(lRL))
            lSelection = 0;
        else if (aValueString.equals(lLR))
            lSelection = 1;
        else
            lSelection = 2;

        mOptionsPrefs.node("general").put("btd_selection", String.valueOf(lSelection));

        //Just send whatever we got;
        lStoreValue = aValueString;
        mSetPrefs.put("BASETEXTDIRECTION", lStoreValue);
    }

    /**
     * Stores the table summary comments typed by the user.
     * Escaped newlines received from the prefs are unescaped.
     */
    private void setCommentTextPref(String aCommentString) {
        Preferences lPref = mOptionsPrefs.node("tables");

        // "None" turns the comment off and leaves any earlier comment_text in place. Other text
        // has each literal backslash-n pair turned into a real newline before it is stored.
        if ("None".equalsIgnoreCase(aCommentString)) {
            lPref.put("include_comment", "false");
        } else if (aCommentString != null) {
            lPref.put("include_comment", "true");
            lPref.put("comment_text", aCommentString.replace("\\n", "\n"));
        }

        // Core gets the text still escaped, as received.
        mSetPrefs.put("SUMMARY", aCommentString);
    }

    /**
     * get_ccf returns the index of the separator that ended a field. The pre-increment skips that
     * separator before the next field starts. Tracing "-,$,,": negPrefix "-" ends at 1, allPrefix
     * "$" ends at 3, allSuffix "" ends at 4, and negSuffix starts at 5, past the end, so it is "".
     */
    void parse_ccf(String aCCFString, CCFBag aCCFBag) {
        int lIndex = 0;

        lIndex = get_ccf(aCCFString, lIndex, aCCFBag, CCFPart.negPrefix);

        // A return of 0 stops parsing, leaving the later fields empty.
        if (lIndex > 0) {
            lIndex = get_ccf(aCCFString, ++lIndex, aCCFBag, CCFPart.allPrefix);
            if (lIndex > 0) {
                lIndex = get_ccf(aCCFString, ++lIndex, aCCFBag, CCFPart.allSuffix);
                if (lIndex > 0) {
                    lIndex = get_ccf(aCCFString, ++lIndex, aCCFBag, CCFPart.negSuffix);
                }
            }
        }

        if (aCCFBag.mSeparator == 0) {
            aCCFBag.mSeparator = ',';
        }
    }

    /**
     * Appends characters from aIndex to the selected field until a separator is found or the
     * string ends. It returns the separator's index, or the string length if none is found.
     */
    int get_ccf(String aCCFString, int aIndex, CCFBag aCCFBag, CCFPart aPrefixWhich) {

        char chr =' ';
        boolean lDone = false;
        int  lIndex = aIndex;
        int lRemainingLength = 0;

        // If aIndex is past the end, this is zero or negative, the loop never runs, and aIndex
        // comes back unchanged.
        lRemainingLength = aCCFString.length() - aIndex;
        while (lRemainingLength > 0  && !lDone) {

            chr = aCCFString.charAt(lIndex);

            switch (chr) {
                case '"':
                    if (lRemainingLength > 1) { // not end of the string
                         lIndex++;
                         lRemainingLength--;
                    }
                    break;

                case '\'':
                    if (lRemainingLength > 1) { // not end of the string
                         lIndex++;
                         lRemainingLength--;
                    }
                    break;

                // The first '.' or ',' seen in the whole string becomes the separator, since
                // aCCFBag carries it across calls. After that the other character is ordinary
                // text, so with ',' as separator "1.5" stays inside a field.
                case '.': //separator chars
                case ',':
                    if (aCCFBag.mSeparator == 0) {
                        aCCFBag.mSeparator = chr;
                    }
                    // On the separator the index is not advanced, so the returned value points at
                    // it.
                    lDone = (chr == aCCFBag.mSeparator);
                    break;

                default:
                    break;
            }

            if (! lDone) {
                if (aPrefixWhich.equals(CCFPart.allPrefix)) {
                    aCCFBag.mAllPrefix += chr;
                }
                else if (aPrefixWhich.equals(CCFPart.negPrefix)) {
                    aCCFBag.mNegPrefix += chr;
                }
                else if (aPrefixWhich.equals(CCFPart.negSuffix)) {
                    aCCFBag.mNegSuffix += chr;
                }
                else if (aPrefixWhich.equals(CCFPart.allSuffix)) {
                    aCCFBag.mAllSuffix += chr;
                }
                lIndex++;
                lRemainingLength--;
            }
        }
        return lIndex;
    }
}
