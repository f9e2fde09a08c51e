/*
 * Handles preference-change messages: each message carries a key name and a data string, the key
 * is lower-cased and dispatched to a per-key setter. Most setters write the value into two stores:
 * the "options" node of the UI user preferences (child nodes such as "general", "data" and
 * "tables") and the server set-preferences. Some setters also notify other components, such as the
 * data manager, the number reformatter, the UI tool localization and a system property. In
 * statistics-portal mode the constructor leaves both stores unset and every message is ignored.
 * The mFirstRun flag makes the first locale message special, and custom currency strings are split
 * into parts by parse_ccf and get_ccf into a CCFBag.
 */
package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.PrefMsg;
import com.qualara.shared.core_tools.format.NumberReformatter;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IOptionConstants;

import java.io.File;
import java.util.prefs.Preferences;

/* Provides methods for processing Preference changes.*/
public class ProcessorPref
{
    /**
     * Stays null in statistics-portal mode; the setters dereference it without checking, so they
     * depend on processPrefChangeMsgBody returning early in that mode.
     */
    private Preferences mOptionsPrefs = null;
    private Preferences mSetPrefs     = null;
    /**
     * Read and cleared only by setLocalePref, so only the first locale message after construction
     * or after setFirstRun(true) takes the first-run path.
     */
    private boolean     mFirstRun     = true;

    public ProcessorPref()
    {
        // Returning here skips both store lookups and the text-direction publish, leaving the
        // fields null.
        if (DataServerProxy.isStatisticsPortal())
        {
            return;
        }

        mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        // Must be assigned before publishPrefs runs, because publishing reads BASETEXTDIRECTION
        // from this store.
        mSetPrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();

        // publish preferences that components read directly
        publishPrefs();
    }

    /**
     * Only IllegalStateException, which java.util.prefs throws when a node has been removed, is
     * caught and written to the client events file. Other runtime exceptions still reach the
     * caller, such as a NumberFormatException from setSmallPref.
     */
    public void processPrefChangeMsg(PrefMsg msg)
    {
        try
        {
            processPrefChangeMsgBody(msg);
        } catch (IllegalStateException ex)
        {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
        }
    }

    /**
     * Null or empty data is dropped for every key, so the setters reached from here never see an
     * empty value. Direct callers of this public method get no exception handling.
     */
    public void processPrefChangeMsgBody(PrefMsg msg)
    {
        if (msg.getData() == null)
        {
            return;
        }

        if (msg.getData().length() < 1)
        {
            return;
        }

        if (DataServerProxy.isStatisticsPortal())
        {
            return;
        }

        // Lower-casing lets "CCA", "Cca" and "cca" all reach the same case, so every case label
        // below must be lower case.
        String keyName = msg.getKeyName().toLowerCase(); // use only lower case
        String data = msg.getData();

        switch (keyName)
        {
            // Each of the five currency keys passes its own name, which becomes both the child
            // node "currency/<key>" and the set-preference key.
            case "cca":
                setCustomCurrencyPref("cca", data);
                break;
            case "ccb":
                setCustomCurrencyPref("ccb", data);
                break;
            case "ccc":
                setCustomCurrencyPref("ccc", data);
                break;
            case "ccd":
                setCustomCurrencyPref("ccd", data);
                break;
            case "cce":
                setCustomCurrencyPref("cce", data);
                break;
            case "epoch":
                setEpochPref(data);
                break;
            case "workspace":
                setWorkspacePref(data);
                break;
            case "ovars":
                setOVarsPref(data);
                break;
            case "tvars":
                setTVarsPref(data);
                break;
            case "onumbers":
                setONumbersPref(data);
                break;
            case "tnumbers":
                setTNumbersPref(data);
                break;
            case "tlook":
                setTLookPref(data);
                break;
            case "ctemplate":
                setCTemplatePref(data);
                break;
            // The underscore-prefixed template keys are only recorded in the set preferences;
            // nothing is written to the options tree.
            case "_otemplate":
                setOTemplatePref(data);
                break;
            case "_dtemplate":
                setDTemplatePref(data);
                break;
            case "_stemplate":
                setSTemplatePref(data);
                break;

            case "outappearance":
                setOutAppearancePref(data);
                break;
            case "rng":
                setRNGPref(data);
                break;
            case "printback":
                setPrintBackPref(data);
                break;
            case "format":
                setFormatPref(data);
                break;
            case "small":
                setSmallPref(data);
                break;
            case "olang":
                setOLangPref(data);
                break;
            case "scalemin":
                setScaleMinPref(data);
                break;
            case "tfit":
                setTFitPref(data);
                break;
            case "locale":
                setLocalePref(data);
                break;
            case "unicode":
                setUnicodePref(data);
                break;
            case "fuzzbits":
                setFuzzBitsPref(data);
                break;
            case "threads":
                setThreadsPref(data);
                break;
            case "mioutput":
                setMIOutputPref(data);
                break;
            case "rowsbreak":
                setRowsBreakPref(data);
                break;
            case "cellsbreak":
                setCellsBreakPref(data);
                break;
            case "tolerance":
                setTolerancePref(data);
                break;
            case "digitgrouping":
                setDigitGroupingPref(data);
                break;
            case "leadzero":
                setLeadZeroPref(data);
                break;
            case "displaymv":
                setDisplayModelViewerPref(data);
                break;
            case "basetxtd":
                setTextDirectionPref(data);
                break;
            case "tablesummary":
                if (data.length() > 0)
                {
                    setCommentTextPref(data);
                }
                break;
            case "pdflang":
                setPdfLangPref(data);
                break;
            // Both spellings share one setter, which writes only the options preference
            // "auto_restore".
            case "arenabled":
            case "autorecovery":
                setAutoRecoveryEnabled(data);
                break;
            case "arinterval":
                setAutoRecoveryInterval(data);
                break;
            case "arpath":
                setAutoRecoveryPath(data);
                break;
            case "footnote":
                setFootnotes(data);
                break;
            case "sigless":
                // Any case of "true" maps to "YES" and every other value maps to "NO", so for
                // example "false" and "1" both become "NO".
                if (data.equalsIgnoreCase("true"))
                {
                    setSigLessThan("YES");
                } else
                {
                    setSigLessThan("NO");
                }
                break;

            default:
                // Unknown keys are traced at level 512 and otherwise ignored.
                ComponentState.trace1("Unhandled PrefMsg Key: " + keyName, 512);
                break;
        }
    }

    public void setFirstRun(boolean firstRun)
    {
        // Setting this to true makes the next locale message be treated as the first one again.
        this.mFirstRun = firstRun;
    }

    // Some preference values need to be published to components that read them directly
    // rather than from the set preferences.
    private void publishPrefs()
    {
        // Text direction is the only value published at construction time.
        publishTextDirectionPref(); // must set PROPERTY
    }

    /**
     * Maps the stored direction by its three-letter prefix to the system property value and the
     * BTD constant. For example, "RIGHTTOLEFT" gives "1" and RTL_BTD. The prefix test is
     * case-sensitive, and any unrecognised value falls back to contextual "0" after a trace. It
     * runs from the constructor and again after setTextDirectionPref stores a new value.
     */
    private void publishTextDirectionPref()
    {
        String textDirection = mSetPrefs.get("BASETEXTDIRECTION", "AUTOMATIC");
        
        if(textDirection.startsWith("AUT"))
        {   	          
            System.setProperty("SPSS_BIDI_BTD", "0");
            ComponentState.setBTD(ComponentState.CONTEXTUAL_BTD);
        } else if (textDirection.startsWith("RIG"))
        {
            System.setProperty("SPSS_BIDI_BTD", "1");
            ComponentState.setBTD(ComponentState.RTL_BTD);
        } else if (textDirection.startsWith("LEF"))
        {
            System.setProperty("SPSS_BIDI_BTD", "2");
            ComponentState.setBTD(ComponentState.LTR_BTD);
        } else
        {
            ComponentState.trace1("Unknown bidirectional text direction: " + textDirection, ComponentState.TRACE_GENERAL);
            System.setProperty("SPSS_BIDI_BTD", "0");
            ComponentState.setBTD(ComponentState.CONTEXTUAL_BTD);
        }
    }

    private void setUnicodePref(String data)
    {
        // assert(false) only fires when assertions are enabled; otherwise an empty value is
        // silently ignored.
        if (data == null || data.length() == 0)
        {
            assert(false);
            return; // short-circuit
        }

        // "yes" or "on" in any case selects the second encoding value. Anything else, including
        // "true", selects the first, while the raw data is still stored under "Unicode".
        boolean bUTF8 = (data.compareToIgnoreCase("yes") == 0) || (data.compareToIgnoreCase("on") == 0);
        String sUTF8 = null;
        if (bUTF8)
        {
            sUTF8 = IOptionConstants.CHAR_ENCODING_VALUES[1];
        } else
        {
            sUTF8 = IOptionConstants.CHAR_ENCODING_VALUES[0];
        }

        mOptionsPrefs.node("general").put("char_encoding", sUTF8);
        mSetPrefs.put("Unicode", data);
        ComponentState.setUnicodeServer(bUTF8);
    }

    private void setFuzzBitsPref(String data)
    {
        // sets fuzzbits value (a numeric string)
        mOptionsPrefs.node("data").put("rnd_trunc_numeric_values_num_fuzz_bits", data);
        mSetPrefs.put("FUZZBITS", data);
    }

    private void setThreadsPref(String data)
    {
        // server only
        PrefsMgr.getPrefsMgr().getCoreSetServerPrefs().put("THREADS", data);
    }

    private void setMIOutputPref(String data)
    {
        mOptionsPrefs.node("multiple_imputations").put("MIOUTPUT", data);
        mSetPrefs.put("MIOUTPUT", data);
    }

    private void setLocalePref(String data)
    {
        // updates Locale preference
        if (data == null || data.length() == 0)
        {
            assert(false);

            return; // short-circuit
        }

        // The first locale message is consumed without storing a locale. If its value is exactly
        // two single quotes the stored Locale is removed; any other first value is discarded.
        if (mFirstRun)
        {
            mFirstRun = false;

            // on the first run only the default Locale is applied
            if (data.contentEquals("''")) // default Locale name is ''
            {
                mSetPrefs.remove("Locale");
            }

            return;
        }

        String strLocale = CharacterUtil.unSmartQuote(data);

        // convert an NLV tag to its name
        if (ComponentState.nlvTagToNLV(strLocale) != ComponentState.NLV.DEFAULT)
        {
            strLocale = ComponentState.nlvTagToName(strLocale);
        }
        // The Chinese short names are rewritten in any case, so "schinese" becomes "Chinese-PRC"
        // and "TChinese" becomes "Chinese-Taiwan".
        if (strLocale.equalsIgnoreCase("SChinese"))
        {
            strLocale = "Chinese-PRC";
        } else if (strLocale.equalsIgnoreCase("TChinese"))
        {
            strLocale = "Chinese-Taiwan";
        }
        // A value that is still the two-quote default name removes the Locale entry instead of
        // storing it.
        if (strLocale.contentEquals("''"))
        {
            mSetPrefs.remove("Locale");
        } else
        {
            mSetPrefs.put("Locale", strLocale);
        }
    }

    private void setTFitPref(String data)
    {
        mOptionsPrefs.node("tables").put("adj_col_widths", data);
        mSetPrefs.put("TFit", data);
    }

    private void setScaleMinPref(String data)
    {
        mOptionsPrefs.node("data").put("reading_pre_8_data_files", data);
        mSetPrefs.put("Scalemin", data);
    }

    private void setOLangPref(String data)
    {
        mOptionsPrefs.node("general").put("language", data);
        mSetPrefs.put("OLang", data);

        // Update tool localization to track output
        UIToolResUtil.setOLangLocale(ComponentState.getOLangLocale());
    }

    private void setPdfLangPref(String data)
    {
        mOptionsPrefs.node("general").put("pdf_language", data);
        mSetPrefs.put("PdfLang", data);

        UIToolResUtil.setPdfLangLocale(ComponentState.getOLangLocale());
    }

    private void setSmallPref(String data)
    {
        double newv = 0.0;
        // Null or empty data leaves newv at 0.0, which sets no_sci_notation to "true". "0.0001"
        // sets it to "false". A non-numeric value throws NumberFormatException before either store
        // is written.
        if (data != null && data.length() > 0)
        {
            newv = Double.parseDouble(data);
        }

        String prefnosci = "false";
        if (newv == 0.0) // 0.0 is no sci notation, anything else is
        {                // value used for the threshold chosen
            prefnosci = "true";
        }
        mOptionsPrefs.node("general").put("no_sci_notation", prefnosci);
        mSetPrefs.put("Small", data);
    }

    private void setFormatPref(String data)
    {
        // data is Fwidth.decimal; set the width and decimal preferences from it
        int index1 = (data == null ? -1 : data.indexOf('.'));
        // The value must start with 'F' and contain a '.' after position 0. "F8.2" gives index1 =
        // 2, width "8" and decimal "2". "F.2" passes the check with an empty width.
        if (data == null || data.length() <= 0 || data.charAt(0) != 'F' || index1 <= 0)
        {
            assert(false);

            return; // bail out
        }

        String width = data.substring(1, index1);
        String decimal = data.substring(index1 + 1);
        Preferences pos_prefs = mOptionsPrefs.node("data");
        pos_prefs.put("display_format_width", width);
        pos_prefs.put("display_format_decimal", decimal);
        mSetPrefs.put("Format", data);
    }

    private void setPrintBackPref(String data)
    {
        String myPrintbackPref = IOptionConstants.VIEWER_PRINTBACK_OFF;
        String myDataParm = data;

        // null and the listing values count as printback on; the original data value is stored
        // in the set preferences, with null replaced by the "on" value
        if (data == null || 
            data.equalsIgnoreCase(IOptionConstants.VIEWER_PRINTBACK_ON) ||
            data.equalsIgnoreCase("Listing") || 
            data.equalsIgnoreCase("Both") || 
            data.equalsIgnoreCase("Yes")) 
        {
            myPrintbackPref = IOptionConstants.VIEWER_PRINTBACK_ON; // var for prefs
            if (data == null)
                myDataParm = myPrintbackPref;
        }

        mOptionsPrefs.node("viewer").put("printback", myPrintbackPref);
        mSetPrefs.put("Printback", myDataParm);
    }

    private void setRNGPref(String data)
    {
        mOptionsPrefs.node("data").put("random_number_gen", data);
        mSetPrefs.put("RNG", data);
    }

    private void setCTemplatePref(String data)
    {
        if (data == null || data.length() == 0)
        {
            assert(false);

            return; // short-circuit
        }

        Preferences chartPrefs = mOptionsPrefs.node("charts");
        // "None" in any case leaves the chart preferences untouched but is still stored under
        // CTemplate.
        if (!"None".equalsIgnoreCase(data))
        {
            int inst_index = chartPrefs.getInt("installed_template_index", 0);
            // The path is stored only when the installed template index is already 1. The index is
            // then written back unchanged, so this method never switches between installed and
            // custom templates.
            if (inst_index == 1)
            {
                // strip quotes from the path
                char c0 = data.charAt(0);
                if (c0 == '\'' || c0 == '"')
                {
                    // Reassigning data means the set preferences also receive the unquoted path
                    // whenever this branch runs.
                    data = CharacterUtil.unSmartQuote(data);
                }
                chartPrefs.put("custom_template_path", data);
            }
            chartPrefs.putInt("installed_template_index", inst_index);
        }
        mSetPrefs.put("CTemplate", data);

    }

    private void setOTemplatePref(String data)
    {
        ComponentState.trace1("_otemplate pref: '" + data + "'", 512);
        mSetPrefs.put("_OTemplate", data);
    }

    private void setDTemplatePref(String data)
    {
        ComponentState.trace1("_dtemplate pref: '" + data + "'", 512);
        mSetPrefs.put("_DTemplate", data);
    }

    private void setSTemplatePref(String data)
    {
        mSetPrefs.put("_STemplate", data);
    }

    private void setOutAppearancePref(String data)
    {
        // this stores *but does not set* the values
        mSetPrefs.put("OutAppearance", data);
    }

    private void setTLookPref(String data)
    {
        if (data == null || data.length() == 0)
        {
            assert(false);

            return; // short-circuit
        }

        Preferences pos_pref = mOptionsPrefs.node("tables");
        // The "None" check is case-sensitive. A path such as C:\x.stt becomes 'C:\x.stt' in both
        // stores, and a value already starting with a single quote is kept as is.
        if (!data.equals("None") && (data.charAt(0) != '\''))
        {
            data = '\'' + data + '\'';
        }
        pos_pref.put("table_look_path", data);
        mSetPrefs.put("TLook", data);
    }

    private void setOVarsPref(String data)
    {
        mOptionsPrefs.node("output_labels").put("outline_labeling_variables", data);
        mSetPrefs.put("OVars", data);
    }

    private void setTVarsPref(String data)
    {
        mOptionsPrefs.node("output_labels").put("pivot_labeling_variables", data);
        mSetPrefs.put("TVars", data);
    }

    private void setONumbersPref(String data)
    {
        mOptionsPrefs.node("output_labels").put("outline_labeling_variable_values", data);
        mSetPrefs.put("ONumbers", data);
    }

    private void setTNumbersPref(String data)
    {
        mOptionsPrefs.node("output_labels").put("pivot_labeling_variable_values", data);
        mSetPrefs.put("TNumbers", data);
    }

    private void setWorkspacePref(String data)
    {
        mSetPrefs.put("WorkSpace", data);
    }

    private void setEpochPref(String data)
    {
        Preferences pos_prefs = mOptionsPrefs.node("data");
        // A value matching the first century-range constant in any case is stored as the range
        // itself. Any other value, such as "1950", selects the second range constant and is stored
        // as the begin year.
        if (IOptionConstants.CENTURY_RANGE_VALUES[0].equalsIgnoreCase(data))
        {
            pos_prefs.put("century_range", data);
        } else
        {
            pos_prefs.put("century_range", IOptionConstants.CENTURY_RANGE_VALUES[1]);
            pos_prefs.put("begin_year", data);
        }
        mSetPrefs.put("Epoch", data);
    }

    private void setRowsBreakPref(String data)
    {
        Preferences pos_prefs = mOptionsPrefs.node("tables");
        // "None" only turns pagination off and leaves the previous rows_to_display in place. Any
        // other value turns pagination on and is stored as the row count.
        if ("None".equalsIgnoreCase(data))
        {
            pos_prefs.put("display_pagination", "false");
        } else
        {
            pos_prefs.put("display_pagination", "true");
            pos_prefs.put("rows_to_display", data);
        }
        mSetPrefs.put("ROWSBREAK", data);
    }

    private void setCellsBreakPref(String data)
    {
        mOptionsPrefs.node("tables").put("maximum_cells", data);
        mSetPrefs.put("CELLSBREAK", data);
    }

    private void setTolerancePref(String data)
    {
        mOptionsPrefs.node("tables").put("orphan_tolerance", data);
        mSetPrefs.put("TOLERANCE", data);
    }

    private void setDigitGroupingPref(String data)
    {
        mOptionsPrefs.node("general").put("digit_grouping", data);
        mSetPrefs.put("DIGITGROUPING", data);
        // must change the shared grouping instances
        DataMgr.getDataMgr().dataPreferenceChange("digit_grouping", data);
        // also the number formatter
        NumberReformatter.clearGroupingState();
    }

    private void setLeadZeroPref(String data)
    {
        mOptionsPrefs.node("general").put("lead_zero", data);
        mSetPrefs.put("LEADZERO", data);
        // notify the data manager of the change
        DataMgr.getDataMgr().dataPreferenceChange("lead_zero", data);
    }

    private void setDisplayModelViewerPref(String data)
    {
        mOptionsPrefs.node("output_labels").put("display_modelviewer", data);
        // convert the options preferences values to setpreferences values
        String setpref_val = data.equalsIgnoreCase(IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_VALUES[0]) 
                ? IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_SETVALUES[0] 
                : IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_SETVALUES[1];
        mSetPrefs.put("ODISPLAY", setpref_val);
    }

    private void setCustomCurrencyPref(String type, String data)
    {
        // The setpreferences value holds the negative prefix, prefix, suffix and negative suffix,
        // separated by a period or a comma.
        // The options tool values individually set char values to each of the parts.
        // The separator is also set and will be either a period or a comma.
        //
        // There is a member-specific parser for turning the string into the components.
        Preferences pos_pref = mOptionsPrefs.node("currency/" + type);
        // Parsing uses the unquoted string, while the set preference keeps the original data.
        String str = CharacterUtil.unSmartQuote(data);

        CCFBag bag = new CCFBag(); // just a bag of things
        // Example: "-$,$,," parses to negative prefix "-$", prefix "$", empty suffixes and
        // separator ','.
        parse_ccf(str, bag);

        // set the separator so the format will parse
        pos_pref.put("all_val_prefix", bag.mAllPrefix);
        pos_pref.put("all_val_suffix", bag.mAllSuffix);
        pos_pref.put("neg_val_prefix", bag.mNegPrefix);
        pos_pref.put("neg_val_suffix", bag.mNegSuffix);
        // A ',' separator maps to the first separator constant; '.' maps to the second.
        pos_pref.put("decimal_separator", bag.mSeparator == ',' ? IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[0] 
                                                                : IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[1]);
        mSetPrefs.put(type, data); // maintain setting pref too
    }

    private void setTextDirectionPref(String data)
    {
        // The prefix tests are case-sensitive, so "automatic" falls to the unknown branch and is
        // stored as "AUTOMATIC" after a trace.
        if (data.startsWith("AUT"))
        {
            mSetPrefs.put("BASETEXTDIRECTION", "AUTOMATIC");
            
        } else if (data.startsWith("RIG"))
        {
            mSetPrefs.put("BASETEXTDIRECTION", "RIGHTTOLEFT"); 
            
        } else if (data.startsWith("LEF"))
        {
            mSetPrefs.put("BASETEXTDIRECTION", "LEFTTORIGHT"); 
            
        } else
        {
            ComponentState.trace1("Unknown bidirectional text direction: " + data, ComponentState.TRACE_GENERAL);
            mSetPrefs.put("BASETEXTDIRECTION", "AUTOMATIC"); 
        }

        // Republishing after the store keeps the system property and the BTD state in line with
        // the value just saved.
        publishTextDirectionPref();
    }

    private void setAutoRecoveryEnabled(String data)
    {
        boolean bpref = false;
        Preferences pos_prefs = mOptionsPrefs.node("general");
        // "yes", "true" or "on" in any case enable the feature, and every other value disables it.
        // Unlike most setters, nothing is written to the set preferences.
        if ((data.compareToIgnoreCase("yes") == 0) || (data.compareToIgnoreCase("true") == 0) || (data.compareToIgnoreCase("on") == 0))
        {
            bpref = true;
        }
        pos_prefs.putBoolean("auto_restore", bpref);
    }

    private void setAutoRecoveryInterval(String data)
    {
        // The default is written whenever the value is rejected. "600" stores 600, while "0",
        // "90000" or "ten" store the default.
        int val = PrefDefaults.DEF_AUTO_RESTORE_INTERVAL;
        Preferences pos_prefs = mOptionsPrefs.node("general");

        try
        {
            int ival = Integer.parseInt(data);

            // limit to one day
            if (ival > 0 && ival <= (60 * 60 * 24))
            {
                val = ival;
            } else
            {
                ComponentState.trace1("Value for Auto Recovery Interval out of range: " + data, 512);
            }
        } catch (NumberFormatException ex) // not an integer
        {
            ComponentState.trace1("Non-integer value for Auto Recovery Interval: " + data, 512);
        }

        pos_prefs.putInt("auto_restore_interval", val);
    }

    private void setAutoRecoveryPath(String data)
    {
        Preferences pos_prefs = mOptionsPrefs.node("general");
        File f = new File(data);
        // File.canWrite returns false for a path that does not exist or cannot be written. In that
        // case the folder preference keeps its old value and only a trace is written.
        if (f.canWrite())
        {
            pos_prefs.put("auto_restore_folder", data);
        } else
        {
            ComponentState.trace1("Non-writable path for Auto Recovery path: " + data, 512);
        }
    }

    private void setFootnotes(String data)
    {
        // simply put the string for now
        mOptionsPrefs.node("tables").put("show_footnotes", data);
    }

    private void setSigLessThan(String data)
    {
        // Receives only "YES" or "NO" from the sigless case, and the same value goes to both
        // stores.
        mOptionsPrefs.node("tables").put("display_sig_lessthan", data); // for display
        mSetPrefs.put("SIGLESS", data); // for set
    }

    private void setCommentTextPref(String data)
    {
        Preferences pos_pref = mOptionsPrefs.node("tables");
        // "None" turns the comment off and leaves comment_text as it was. The set preference
        // always receives the raw data.
        if ("None".equalsIgnoreCase(data))
        {
            pos_pref.put("include_comment", "false");
        } else if (data != null)
        {
            pos_pref.put("include_comment", "true");
            // do substitution so value looks good to user
            pos_pref.put("comment_text", data.replace("\\n", "\n"));
        }
        mSetPrefs.put("SUMMARY", data);
    }

    //----------------------------------support for setting currency strings

    static class CCFBag
    {
        /**
         * Zero means no separator has been seen yet. get_ccf sets it from the first ',' or '.' it
         * meets, and parse_ccf falls back to ','.
         */
        public char mSeparator = 0;
        public String mAllPrefix = "";
        public String mAllSuffix = "";
        public String mNegPrefix = "";
        public String mNegSuffix = "";
    }

    enum CCFPart
    {
        /**
         * The declaration order is not used for parsing; parse_ccf reads the parts in the order
         * negPrefix, allPrefix, allSuffix, negSuffix.
         */
        allPrefix, allSuffix, negPrefix, negSuffix
    }

    // build ccx values out of a string
    // returns the decoded components (including a decimal separator)
    void parse_ccf(String ccf, CCFBag bag)
    {
        // Each later part starts one past the delimiter returned for the previous part. Only the
        // first call can return 0, which happens when the string is empty or starts with a
        // delimiter, so ",$,," fills no part but does set the separator to ','.
        int currpos = 0;
        currpos = get_ccf(ccf, currpos, bag, CCFPart.negPrefix);
        if (currpos > 0)
        {
            currpos = get_ccf(ccf, currpos + 1, bag, CCFPart.allPrefix);
            if (currpos > 0)
            {
                currpos = get_ccf(ccf, currpos + 1, bag, CCFPart.allSuffix);
                if (currpos > 0)
                {
                    // Once the end of the string is reached, later calls start past the end, find
                    // a negative remaining length and return without adding characters.
                    currpos = get_ccf(ccf, currpos + 1, bag, CCFPart.negSuffix);
                }
            }
        }
        if (bag.mSeparator == 0)
        {
            // Applies when no ',' or '.' was found, for example "$" alone, which fills only the
            // negative prefix.
            bag.mSeparator = ','; // comma is default
        }
    }

    // get a single item between delimiters -- returns the delimiter position
    int get_ccf(String ccf, int currpos, CCFBag bag, ProcessorPref.CCFPart part)
    {
        // ccfptlen counts the characters left from currpos. The result is the index of the
        // delimiter, or ccf.length() when the string runs out first.
        int ccfptlen = ccf.length() - currpos;
        boolean isDelimiterPeriodOrComma = false;

        while ((ccfptlen > 0) && !isDelimiterPeriodOrComma)
        {
            char ch = ccf.charAt(currpos); // record this while advancing pos

            // Adding handling of quoted characters
            switch (ch)
            {
                // A quote makes the following character literal: the switch has already exited, so
                // even a ',' is added as text. A lone trailing quote is added itself.
                case '\'':
                case '"':
                    // For a quoted character, skip the quote and take the character that follows literally.
                    if (ccfptlen > 1)
                    {
                        ++currpos;
                        --ccfptlen;
                        ch = ccf.charAt(currpos);
                    }
                    break;
                case ',':
                case '.':
                    // ---- Handle delimiter
                    if (bag.mSeparator == 0) // this first occurrence tells what the separator is
                    {
                        bag.mSeparator = ch;
                    }
                    isDelimiterPeriodOrComma = (ch == bag.mSeparator);
                    break;
                default:
                    // ---- Nothing special; the character is added below.
                    break;
            }

            // ---- Add character to the bag
            if (!isDelimiterPeriodOrComma)
            {
                // A delimiter is never appended, and currpos is not advanced past it, so the
                // caller receives the delimiter's index.
                if (part.equals(CCFPart.allPrefix))
                {
                    bag.mAllPrefix += ch;
                } else if (part.equals(CCFPart.negPrefix))
                {
                    bag.mNegPrefix += ch;
                } else if (part.equals(CCFPart.negSuffix))
                {
                    bag.mNegSuffix += ch;
                } else if (part.equals(CCFPart.allSuffix))
                {
                    bag.mAllSuffix += ch;
                }

                ++currpos;
                --ccfptlen;
            }
        }

        return(currpos);
    }
}
