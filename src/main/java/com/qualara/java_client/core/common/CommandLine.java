package com.qualara.java_client.core.common;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.engine.IScriptLanguage;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.shared.core_tools.system.OSInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import javax.swing.UIManager;

/**
 * This class manages the command line parameters that have been passed on to the application.
 *
 */
public class CommandLine {

    /** List of files passed on the command line. */
    private static LinkedHashMap<String, DocType> sFilenames =
        new LinkedHashMap<String, DocType>();

    /**
     * These are the command line switches that are available and what they are set to.
     * Note: Each switch will always exist in this table but will be set to "false" if it
     *       was not present on the command line. Switches that take a single parameter
     *       have a one-element array whose element stays null until a value is parsed;
     *       all other switches start with an empty array.
     *
     *       Keywords help, h and ? are special cases. Any of the three requests help.
     */
    private static LinkedHashMap<CommandLineKeyword, CommandLineSwitch> sSwitches =
        new LinkedHashMap<CommandLineKeyword, CommandLineSwitch>();

    /** This indicates if the welcome dialog should be shown on startup. */
    private static boolean mShowWelcomeDialog = true;

    /** Passwords of encrypted files given with -filepassword, by file name. */
    private static HashMap<String, String> sFilenamesToPasswords = new HashMap<String, String>();

    /**
     * Return the files that were passed on the command line. This list is never null, but may
     * be empty.
     */
    public static LinkedHashMap<String, DocType> getFilenames() {
        // A copy is returned so callers cannot change the parsed list; the order of the arguments
        // is kept.
        return new LinkedHashMap<String, DocType>(sFilenames);
    }

    /** Returns true if there are filenames on the command line. */
    public static boolean hasFilenames() {
        return !sFilenames.isEmpty();
    }

    /**
     *  Set the flag to determine if the welcome dialog should be shown on startup or not.
     */
    public static void setShowWelcomeDialog(boolean show) {
        mShowWelcomeDialog = show;
    }

    /** Return true if the welcome dialog should be shown on startup. */
    public static boolean getShowWelcomeDialog() {
        return mShowWelcomeDialog;
    }

    /** Finds a switch by it's keyword. */
    public static CommandLineSwitch getSwitch(CommandLineKeyword keyword) {
        return sSwitches.get(keyword);
    }

    public static boolean isAutomated() {
        return sSwitches.get(CommandLineKeyword.AUTOMATED).isSet();
    }

    public static boolean isUnconnected() {
        return sSwitches.get(CommandLineKeyword.UNCONNECTED).isSet();
    }

    public static void setUnconnected(boolean on) {
        CommandLineSwitch sw = sSwitches.get(CommandLineKeyword.UNCONNECTED);
        sw.set(on);
        sSwitches.put(CommandLineKeyword.UNCONNECTED, sw);
    }

    public static boolean isExternalCaller() {
        return sSwitches.get(CommandLineKeyword.EXTERNAL).isSet();
    }

    public static boolean isClementineCaller() {
        return isExternalCaller();
    }

    public static void setExternalCaller(boolean on) {
        CommandLineSwitch sw = sSwitches.get(CommandLineKeyword.EXTERNAL);
        sw.set(on);
        sSwitches.put(CommandLineKeyword.EXTERNAL, sw);
    }

    public static boolean isHelp() {
        return  sSwitches.get(CommandLineKeyword.HELP).isSet() ||
                sSwitches.get(CommandLineKeyword.H).isSet() ||
                sSwitches.get(CommandLineKeyword.QUESTIONMARK).isSet();
    }

    /**
     * Check if this file is of a registered scripting language extension.
     *
     * @param sFile the string representing the file name.
     *
     * @return true if this string contains a file of a registered scripting language
     */
    private static boolean isScriptFile(String sFile) {
        /**
         * Get the script language registered for the extension of the passed in file
         * name.
         */
        IScriptLanguage vScriptLanguage = null;
        int nPos = sFile.lastIndexOf('.');
        if (nPos != -1) {
            String sExtension = sFile.substring(nPos).trim();
            if (sExtension == null || sExtension.equals("") || sExtension.length() <= 1) {
                vScriptLanguage = null;
            } else {
                vScriptLanguage = ScriptLanguageMgr.getInstance().getLanguageByExtention(
                    sExtension.substring(1));
            }
        }

        return (vScriptLanguage != null);
    }


    /**
     *  Set to true if the application was started with the nologo switch, or in
     *  production or automated mode.
     */
    public static boolean isNoLogo() {
        return sSwitches.get(CommandLineKeyword.NOLOGO).isSet();
    }

    public static boolean isPassword() {
        return sSwitches.get(CommandLineKeyword.PASSWORD).isSet();
    }

    public static boolean isProduction() {
        return sSwitches.get(CommandLineKeyword.PRODUCTION).isSet();
    }

    public static boolean promptForSymbols() {
        // This reads the PRODUCTION switch: its single parameter holds "silent" or "prompt", which
        // parseArguments always sets once the switch is present.
        CommandLineSwitch symbol = sSwitches.get(CommandLineKeyword.PRODUCTION);
        if (symbol.isSet()) {
            String[] parameters = symbol.getParameters();
            return parameters[0].equals("prompt");
        }
        return false;
    }

    public static boolean isBackground() {
        return sSwitches.get(CommandLineKeyword.PRODUCTION).isSet() &&
               sSwitches.get(CommandLineKeyword.BACKGROUND).isSet();
    }

    public static boolean isUnicodeOn()
    {
        boolean unicodeOn = false;
        if (sSwitches.get(CommandLineKeyword.PRODUCTION).isSet() &&
            sSwitches.get(CommandLineKeyword.UNICODE).isSet())
        {
            // UNICODE is honoured only together with PRODUCTION; without it the result is false
            // even if on was given.
            String tempbehaviour = sSwitches.get(CommandLineKeyword.UNICODE).getParameters()[0];
            if ( tempbehaviour != null) {
                if ( tempbehaviour.equalsIgnoreCase("on") ) {
                    unicodeOn = true;
                } else if (tempbehaviour.equalsIgnoreCase("off") ) {
                    unicodeOn = false;
                }
            }
        }
        return unicodeOn;
    }

    /** Returns a collection of symbols and their values. */
    public static LinkedHashMap<String, String> getSymbols() {
        LinkedHashMap<String, String> retVal = new LinkedHashMap<String, String>();

        CommandLineSwitch symbolSwitch = sSwitches.get(CommandLineKeyword.SYMBOL);
        if (symbolSwitch.isSet()) {
            String[] params = symbolSwitch.getParameters();
            // Parameters are stored as name, value pairs, so the array length is always even; for
            // example @a 1 @b 2 gives [a, 1, b, 2].
            for (int i = 0; i < params.length; i += 2) {
                retVal.put(params[i], params[i + 1]);
            }
        }

        return retVal;
    }

    /** True when -silent is given: no dialogs are shown. */
    public static boolean isSilent() {
        return sSwitches.get(CommandLineKeyword.SILENT).isSet();
    }

    /** True when a production job runs with the React UI. */
    public static boolean isReactUIProduction() {
        return isProduction() && VersionInfo.IsApplicationReactUI();
    }

    /** The port of the React UI's server (-reactport), -1 when not given. */
    public static int getReactServerPortNumber() {
        return getPortParameter(CommandLineKeyword.REACTPORT);
    }

    /** The port of the client's own Java server (-javaserverport), -1 when not given. */
    public static int getJavaServerPortNumber() {
        return getPortParameter(CommandLineKeyword.JAVASERVERPORT);
    }

    private static int getPortParameter(CommandLineKeyword keyword) {
        CommandLineSwitch sw = sSwitches.get(keyword);
        if (sw == null || !sw.isSet() || sw.getParameters().length == 0 || sw.getParameters()[0] == null)
            return -1;
        try {
            return Integer.parseInt(sw.getParameters()[0].trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The passwords given with -filepassword, by file name. */
    public static HashMap<String, String> getFilenamesToPasswords() {
        return sFilenamesToPasswords;
    }

    /** Forgets the password of a file once it has been used. */
    public static void removeFilenamesToPasswordsKey(String filename) {
        sFilenamesToPasswords.remove(filename);
    }

    public static boolean isRunSyntax() {
        return sSwitches.get(CommandLineKeyword.RUNSYNTAX).isSet();
    }

    public static int getTalkBackPort() {
        int port = -1;
        // The port comes from the value after the automated switch; a missing or non-numeric value
        // gives -1.
        String portString = sSwitches.get(CommandLineKeyword.AUTOMATED).getParameters()[0];
        if (portString != null && portString.length() != 0) {
            try {
                port = Integer.parseInt(portString);
            } catch (NumberFormatException ex) {
                port = -1;
            }
        }
        return port;
    }

    public static String getLookAndFeel() {
        String lookAndFeel = "CobaltLookAndFeel";
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            lookAndFeel = "com.apple.laf.AquaLookAndFeel";
        }
        // A null value means no look switch was given, so the platform default chosen above
        // stands; parseArguments maps any given look to cobalt, plastic or platform.
        String look = sSwitches.get(CommandLineKeyword.LOOK).getParameters()[0];
        if (look != null) {
            if (look.equals("cobalt")) {
                lookAndFeel = "CobaltLookAndFeel";
            } else if (look.equals("plastic")) {
                lookAndFeel = "SpssPlasticXPLookAndFeel";
            } else {
                // Only "platform" reaches here, since parseArguments never stores any other value.
                lookAndFeel = UIManager.getSystemLookAndFeelClassName();
            }
        }
        return lookAndFeel;
    }

    public static boolean hasLookAndFeel() {
        String look = sSwitches.get(CommandLineKeyword.LOOK).getParameters()[0];
        return look != null;
    }

    public static boolean isDownload() {
        return sSwitches.get(CommandLineKeyword.DOWNLOAD).isSet();
    }

    public static boolean isStatssrv() {
        return sSwitches.get(CommandLineKeyword.STATSSRV).isSet();
    }

    public static boolean isSourse() {
        return sSwitches.get(CommandLineKeyword.SOURCE).isSet();
    }


    public static boolean isServer() {
        return sSwitches.get(CommandLineKeyword.SERVER).isSet();
    }

    public static boolean isSingleSeat() {
        return sSwitches.get(CommandLineKeyword.SINGLESEAT).isSet();
    }

    public static boolean isSwitchServer() {
        return sSwitches.get(CommandLineKeyword.SWITCHSERVER).isSet();
    }

    public static boolean isUser() {
        return sSwitches.get(CommandLineKeyword.USER).isSet();
    }

    public static boolean isBad() {
        return sSwitches.get(CommandLineKeyword.BAD).isSet();
    }

    /**
     * Take the arguments passed into the running process and parse them. Once the parsing
     * is complete, the information is saved in the globals: sSwitches and sFilenames.
     */
    public synchronized static void initializeCommandLine(String[] args) {
        // Reset everything back to base.
        sFilenames.clear();
        sFilenamesToPasswords.clear();
        // Clearing first lets a second call start from scratch instead of keeping switches set by
        // earlier arguments.
        sSwitches.clear();

        for (CommandLineKeyword key : CommandLineKeyword.values()) {
            // These keywords take a single string parameter; all others take none.
            if (key == CommandLineKeyword.SERVER
            ||  key == CommandLineKeyword.USER
            ||  key == CommandLineKeyword.PASSWORD
            ||  key == CommandLineKeyword.AUTOMATED
            ||  key == CommandLineKeyword.LOOK
            ||  key == CommandLineKeyword.PRODUCTION
            ||  key == CommandLineKeyword.UNICODE
            ||  key == CommandLineKeyword.DOWNLOAD
            ||  key == CommandLineKeyword.REACTPORT
            ||  key == CommandLineKeyword.JAVASERVERPORT) {
                // A one-element array gives parsers a slot at index 0; its element stays null
                // until a value is parsed, which getLookAndFeel and getTalkBackPort rely on.
                sSwitches.put(key, new CommandLineSwitch(key, new String[1], false));
            } else {
                // Switches with no parameter start empty; SYMBOL, SOURCE and BAD replace this
                // array with one of their own length.
                sSwitches.put(key, new CommandLineSwitch(key, new String[0], false));
            }
        }

        // Parse into the variables declared above.
        parseArguments(args);

        // Make sure commands respect the small set of rules that govern them.
        setPrecedence();
    }

    /** Return true if the parse arguments function has been called. */
    public synchronized static boolean isInitialized() {
        // The table is filled with every keyword before parsing, so it is non-empty only after
        // initializeCommandLine has run.
        return sSwitches.size() > 0;
    }


    /**
     * Take a filename and store it in the filenames array with the corrrect document enum type.
     */
    public static void parseFilename(String sFilename, LinkedHashMap<String, DocType> filenames) {
        DocType docType = DocType.NO_DOC;

        String sExtention = "";

        int nPos = sFilename.lastIndexOf('.');
        // A dot at position 0 is not taken as an extension, so a name like ".sav" gets no document
        // type.
        if (nPos > 0) {
            sExtention = sFilename.substring(nPos).trim().toLowerCase(ComponentState.getSystemLocale());
        }

        if (sExtention.equals(".sav") || sExtention.equals(".sys") || sExtention.equals(".por") ||
            sExtention.equals(".xls") || sExtention.equals(".xlsx") || sExtention.equals(".xlsm") ||
            sExtention.equals(".slk") || sExtention.equals(".dbf") ||
            sExtention.equals(".wks") || sExtention.equals(".wk1") || sExtention.equals(".wk3") ||
            sExtention.equals(".sas7bdat") || sExtention.equals(".sd7") ||
            sExtention.equals(".sd2") || sExtention.equals(".ssd01") || sExtention.equals(".xpt") ||
            sExtention.equals(".dta") || sExtention.equals(".txt") || sExtention.equals(".dat") ||
            sExtention.equals(".csv") || sExtention.equals(".zsav")) {
            docType = DocType.DE_DOC;
        } else if (sExtention.equals(".spv")) {
            docType = DocType.OUTPUT_DOC;
        } else if (sExtention.equals(".sps") && VersionInfo.allowSyntax()) {
            docType = DocType.SYNTAX_DOC;
        } else if (sExtention.equals(".spj") && VersionInfo.allowProductionMode()) {
            docType = DocType.PRODUCTION_DOC;
        } else if (isScriptFile(sFilename) && VersionInfo.allowScripting()) {
            docType = DocType.SCRIPT_DOC;
        } else if (sExtention.equals(".spd") && VersionInfo.allowDialogBuilder()) {
            docType = DocType.UI_BUILDER_DOC;
        } else if (sExtention.equals(".spo")) {
            docType =  DocType.SPO_DOC;
        }

        // Every non-switch argument is recorded, even with an unknown extension, as NO_DOC; a
        // repeated name keeps its first position and takes the latest type.
        filenames.put(sFilename, docType);
    }

    /**
     * Parse command line switches.
     *
     * @param args  An array of Strings from the command line.
     */
    private static void parseArguments(String[] args) {
        for (int i = 0; i < args.length; i++) {
            CommandLineSwitch sw = parseSwitch(args[i]);
            if (sw == null) {
                parseFilename(args[i], sFilenames);
            } else if (sw.getKeyword() == CommandLineKeyword.BAD) {
                String[] params = sw.getParameters();
                // parseSwitch has already appended the bad token, so this overwrites the first
                // element with the full argument including its prefix.
                params[0] = args[i];
                sw.setParameters(params);
            } else if (sw.getKeyword() == CommandLineKeyword.LOOK) {
                String[] params = sw.getParameters();
                if (i + 1 < args.length) {
                    // The following value is always consumed.
                    i++;
                    String look = args[i];

                    if (look.equalsIgnoreCase("standard") ||
                        look.equalsIgnoreCase("cobalt")) {
                        params[0] = "cobalt";
                    } else if (look.equalsIgnoreCase("classic") ||
                               look.equalsIgnoreCase("plastic")) {
                        params[0] = "plastic";
                    } else if (look.equalsIgnoreCase("platform") ||
                               look.equalsIgnoreCase("windows") ||
                               look.equalsIgnoreCase("macintosh") ||
                               look.equalsIgnoreCase("linux")) {
                        params[0] = "platform";
                    } else {
                        // By default we will choose cobalt.
                        params[0] = "cobalt";
                    }
                } else {
                    // No options. Default it to cobalt look.
                    params[0] = "cobalt";
                }
                sw.setParameters(params);
            } else if (sw.getKeyword() == CommandLineKeyword.UNICODE) {
                String[] params = sw.getParameters();
                if (i + 1 < args.length) {
                    // The following value is always consumed.
                    i++;
                    String tempbehaviour = args[i];
                    // Values that user can use on the command line for Unicode behaviour
                    if ( tempbehaviour.equalsIgnoreCase("on")) {
                        params[0] = "on";
                    } else {
                        // Anything else means Off.
                        params[0] = "off";
                    }
                } else {
                    // No options. Default to On.
                    params[0] = "on";
                }
                sw.setParameters(params);
            } else if (sw.getKeyword() == CommandLineKeyword.PRODUCTION) {
                // Take the very next element if it is "silent" or "prompt".
                String[] params = sw.getParameters();
                // Unlike LOOK, the next argument is consumed only if it is exactly "silent" or
                // "prompt", so a following file name stays a file.
                if (i + 1 < args.length && (args[i + 1].equals("silent") ||
                                            args[i + 1].equals("prompt"))) {
                    params[0] = args[i + 1];
                    i++;
                } else {
                    // When running in Production Launch mode, if the symbol prompting
                    // behaviour is not specified by the user, by default it should be prompt.
                    params[0] = "prompt";
                }
                sw.setParameters(params);
            } else if (sw.getKeyword() == CommandLineKeyword.SYMBOL) {
                // The returned count moves the loop past the @name value pairs that were consumed.
                i += parseSymbolValues(args, i + 1);
            } else if (sw.getKeyword() == CommandLineKeyword.SOURCE) {
                // SOURCE takes every remaining argument, so nothing after it is parsed as a switch
                // or file.
                i += parseSourceValues(args, i + 1);
            } else if (sw.getKeyword() == CommandLineKeyword.EXTERNAL) {
                // Do nothing.
            } else if (sw.getKeyword() == CommandLineKeyword.FILEPASSWORD) {
                // The file and its password follow; the file is opened like any other.
                if (i + 2 < args.length) {
                    sFilenamesToPasswords.put(args[i + 1], args[i + 2]);
                    parseFilename(args[i + 1], sFilenames);
                    i += 2;
                }
            } else {
                String[] p_args = sw.getParameters();
                // Generic switches take as many following arguments as their array has slots,
                // stopping early at the end of the input.
                for (int parameterIndex = 0;
                     i + 1 < args.length && parameterIndex < p_args.length;
                     parameterIndex ++, i++) {
                    p_args[parameterIndex] = args[i + 1];
                }
                sw.setParameters(p_args);
            }
        }
    }

    /**
     * Parses the string to see if it is a command line switch and if it is, looks up
     * the known switches and returns the appropriate switch.
     *
     * @param arg An argument passed on the command line.
     * @return If the argument is of a valid format and it is a known switch, it will
     *         return the Switch. An unrecognized or unlicensed switch with a "-" or "--"
     *         prefix returns the BAD switch; otherwise it will return null.
     */
    private static CommandLineSwitch parseSwitch(String arg) {
        OSInfo.OSType ostype = OSInfo.getOSType();
        String prefix = "";
        String sw = "";

        // The "--" test must come before "-", or a double dash would leave a leading "-" on the
        // keyword.
        if (arg.startsWith("--")) {
            prefix = "--";
            sw = arg.substring(2);
        } else if (arg.startsWith("-")) {
            prefix = "-";
            sw = arg.substring(1);
        } else if (ostype == OSInfo.OSType.WIN && arg.startsWith("/")) {
            prefix = "/";
            sw = arg.substring(1);
        }

        if (sw.length() != 0) {
            for (CommandLineSwitch cls : sSwitches.values()) {
                CommandLineKeyword slot = cls.getKeyword();
                if (slot.compare(sw)) {
                    /**
                     * If a keyword is a licensed based function and has a standard name,
                     * you should check to make sure it is licensed before setting it.
                     */
                    if (!(slot == CommandLineKeyword.RUNSYNTAX && !VersionInfo.allowSyntax()) &&
                        !(slot == CommandLineKeyword.AUTOMATED && !VersionInfo.allowScripting()) &&
                        !((slot == CommandLineKeyword.PRODUCTION || slot == CommandLineKeyword.SYMBOL) && !VersionInfo.allowProductionMode()) &&
                        !((slot == CommandLineKeyword.PASSWORD ||
                           slot == CommandLineKeyword.SERVER ||
                           slot == CommandLineKeyword.SWITCHSERVER ||
                           slot == CommandLineKeyword.SINGLESEAT ||
                           slot == CommandLineKeyword.USER) && !VersionInfo.allowProductionMode()) ) {
                        cls.set(true);
                        return cls;
                    } else {
                        break;
                    }
                }
            }
        } else {
            // No word, no switch (invalid command line syntax).
            return null;
        }

        // On Windows an unknown slash argument is treated as a path, since paths there can begin
        // with a slash.
        if (prefix.equals("/")) {
            // Any arg that starts with a / is a file, not a bad switch.
            return null;
        }

        // If you get here: The prefix was present but the argument was not recognized so
        // attempt to get the bad token.
        CommandLineSwitch cls = sSwitches.get(CommandLineKeyword.BAD);
        String[] p_args = cls.getParameters();
        ArrayList<String> tmp = new ArrayList<String>(Arrays.asList(p_args));
        tmp.add(sw);
        // Each unknown token is appended, so BAD collects every bad switch in the order met.
        cls.setParameters(tmp.toArray(p_args));
        cls.set(true);
        return cls;
    }


    /**
     * Tests to see if the following arguments are valid symbols.
     *
     * @param args  An array of Strings from the command line.
     * @param start The next element needing to be processed.
     * @return The number of additional arguments consumed by the symbols.
     */
    private static int parseSymbolValues(String[] args, int start) {
        LinkedHashMap<String, String> symbols = new LinkedHashMap<String, String>();

        int i = start;
        // Only arguments starting with @ are symbol names; the value after each is taken verbatim,
        // and a name at the very end gets an empty value.
        while (i < args.length && args[i].startsWith("@")) {
            String symbol = args[i++].substring(1);
            String value = "";
            if (i < args.length) {
                value = args[i++];
            }
            // A repeated symbol name keeps its first position but takes the last value.
            symbols.put(symbol, value);
        }

        int index = 0;
        String[] tokens = new String[symbols.size() * 2];
        for (Map.Entry<String, String> e : symbols.entrySet()) {
            tokens[index++] = e.getKey();
            tokens[index++] = e.getValue();
        }

        sSwitches.get(CommandLineKeyword.SYMBOL).setParameters(tokens);
        return i - start;
    }

    /**
     * This function grabs all the following tokens and adds them to the source file
     * array.
     *
     * @param args  An array of Strings from the command line.
     * @param start The next element needing to be processed.
     * @return The number of additional arguments consumed by the source files.
     */
    private static int parseSourceValues(String[] args, int start) {
        LinkedHashSet<String> sourceFiles = new LinkedHashSet<String>();
        int i = start;

        while (i < args.length) {
            // The set drops repeated source files while keeping their order.
            sourceFiles.add(args[i++]);
        }

        String[] tokens = new String[sourceFiles.size()];
        int index = 0;
        for (String s : sourceFiles) {
            tokens[index++] = s;
        }

        sSwitches.get(CommandLineKeyword.SOURCE).setParameters(tokens);
        return i - start;
    }


    /**
     * This function swaps out any applied switches that were overriden by sibblings during
     * the parsing.
     */
    private static void setPrecedence() {
        CommandLineSwitch production = sSwitches.get(CommandLineKeyword.PRODUCTION);
        CommandLineSwitch automated = sSwitches.get(CommandLineKeyword.AUTOMATED);

        // Production and automated runs imply nologo.
        if (production.isSet() || automated.isSet()) {
            sSwitches.get(CommandLineKeyword.NOLOGO).set(true);
        }

        // Production will override the following commands.
        if (production.isSet()) {
            boolean warning = false;

            CommandLineSwitch cls = sSwitches.get(CommandLineKeyword.RUNSYNTAX);
            if (cls.isSet()) {
                warning = true;
                // Switches that conflict with production mode are cleared, and one warning covers
                // all of them.
                cls.set(false);
            }
            cls = sSwitches.get(CommandLineKeyword.SINGLESEAT);
            if (cls.isSet()) {
                warning = true;
                cls.set(false);
            }
            cls = sSwitches.get(CommandLineKeyword.SWITCHSERVER);
            if (cls.isSet()) {
                warning = true;
                cls.set(false);
            }
            cls = sSwitches.get(CommandLineKeyword.AUTOMATED);
            if (cls.isSet()) {
                warning = true;
                cls.set(false);
            }
            if (warning) {
                String message = CoreResUtil.getString("ERR_PRODUCTION_SWITCH_WARNING");
                ErrorDispatcher.getErrorDispatcher().dispatchError(message, null);
                ComponentState.trace1(message, 3840);
            }
        }
    }
}
