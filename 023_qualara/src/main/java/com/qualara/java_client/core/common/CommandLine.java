package com.qualara.java_client.core.common;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.engine.IScriptLanguage;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.shared.core_tools.system.OSInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.UIManager;

/**
 * A class for parsing and storing the command line values.
 */
public class CommandLine {

    /**
     * Filled only by initializeCommandLine; until then both maps are empty and every accessor that
     * dereferences a switch throws NullPointerException.
     */
    private static LinkedHashMap<String, DocType> sFilenames;
    private static LinkedHashMap<CommandLineKeyword, CommandLineSwitch> sSwitches;

    // This static is to ensure the maps are initialized before they are accessed.
    static {
        sFilenames = new LinkedHashMap<String, DocType>();
        sSwitches = new LinkedHashMap<CommandLineKeyword, CommandLineSwitch>();
    }


    /**
     * Get the filenames in the command line.
     *
     * @return A list of filenames in the command line.
     */
    public static LinkedHashMap<String, DocType> getFilenames() {
        // Returns a copy, so callers can change the result without touching the parsed file list.
        return new LinkedHashMap<String, DocType>(sFilenames);
    }

    /**
     * Report if there are filenames listed on the command line.
     *
     * @return True if there are files listed, false if there are not.
     */
    public static boolean hasFilenames() {
        if (sFilenames.isEmpty()) {
            return false;
        }
        return true;
    }


    /**
     * Get a particular switch from the command line.
     *
     * @param keyword - The keyword associate with the switch.
     * @return The switch associate with the keyword.
     */
    public static CommandLineSwitch getSwitch(CommandLineKeyword keyword) {
        // Returns null before initializeCommandLine has run; afterwards every keyword has an
        // entry.
        return sSwitches.get(keyword);
    }



    /**
     * Report if automated mode is running.
     * @return True if Statistics is running in automated mode. False if not running in automated mode.
     */
    public static boolean isAutomated() {
        // Throws NullPointerException if called before initializeCommandLine, because the map is
        // still empty.
        CommandLineSwitch cls = sSwitches.get(CommandLineKeyword.AUTOMATED);
        return cls.isSet();
    }
    
    
    public static boolean isUnconnected() {
        CommandLineSwitch cls = sSwitches.get(CommandLineKeyword.UNCONNECTED);
        return cls.isSet();
    }
            
    /**
     * The switch is mutated in place; the put stores the same object again and changes nothing in
     * the map.
     */
    public static void setUnconnected(boolean value) {
        CommandLineSwitch commandLineSwitch = sSwitches.get(CommandLineKeyword.UNCONNECTED);
        commandLineSwitch.set(value);
        sSwitches.put(CommandLineKeyword.UNCONNECTED, commandLineSwitch);
    }            


    /**
     * Report whether the external switch is set. Identifies whether
     * Statistics was launched by an external program such as Clementine.
     *
     * @return True if the external switch is set. False otherwise.
     */
    public static boolean isExternalCaller() {
    	return sSwitches.get(CommandLineKeyword.EXTERNAL).isSet();
    }

    /**
     * Report if Clementine is the calling application.
     *
     * @return The same value as isExternalCaller().
     */
    public static boolean isClementineCaller() {
        return isExternalCaller();
    }


    /**
     * Set or clear the -external switch.
     *
     * @param value True to set the -external switch, false to clear it.
     */
    public static void setExternalCaller(boolean value) {
        CommandLineSwitch commandLineSwitch = sSwitches.get(CommandLineKeyword.EXTERNAL);
        commandLineSwitch.set(value);
        sSwitches.put(CommandLineKeyword.EXTERNAL, commandLineSwitch);
    }


    /**
     * Report whether the -H or -HELP or -? switch is set.
     *
     * @return True if the -H or -HELP or -? switch is set. False otherwise.
     */
    public static boolean isHelp() {
        // Each of the three help keywords is a separate switch, so any one of them being set is
        // enough.
        return (sSwitches.get(CommandLineKeyword.HELP).isSet() || sSwitches.get(CommandLineKeyword.H).isSet() || sSwitches.get(CommandLineKeyword.QUESTIONMARK).isSet());
    }


    /**
     * Determine whether a particular file is a script file, i.e. whether its
     * extension matches a language known to the ScriptLanguageMgr.
     *
     * @param fileName a file which may or may not be a script file.
     * @return true if fileName is found to be a script file.
     */
    private static boolean isScriptFile (String fileName) {
        boolean rc = false;
        IScriptLanguage language = null;
        // Only the text after the last dot counts, so "a.b.py" is looked up as "py".
        final int pos = fileName.lastIndexOf( '.' );
        if (pos != -1) {
            final String fileType = fileName.substring( pos ).trim();
            // A bare "." has length 1 and is skipped, so the extension passed to the language
            // manager is never empty.
            if (fileType != null && !fileType.equals("") && fileType.length() > 1) {
                language = ScriptLanguageMgr.getInstance().getLanguageByExtention(fileType.substring(1));
            }
        }

        rc = (language != null);
        return rc;
    }


    /**
     * Report whether the -NOLOGO switch is set.
     *
     * @return True if the -NOLOGO switch is set. False otherwise.
     */
    public static boolean isNoLogo() {
        return sSwitches.get(CommandLineKeyword.NOLOGO).isSet();
    }


    /**
     * Report whether the -PASSWORD switch is set.
     *
     * @return True if the -PASSWORD switch is set. False otherwise.
     */
    public static boolean isPassword() {
        return sSwitches.get(CommandLineKeyword.PASSWORD).isSet();
    }


    /**
     * Report whether the -PRODUCTION switch is set.
     *
     * @return True if the -PRODUCTION switch is set. False otherwise.
     */
    public static boolean isProduction() {
        return sSwitches.get(CommandLineKeyword.PRODUCTION).isSet();
    }


    /**
     * Whether or not to prompt for symbol definitions when running in production
     * mode.  The parameter of the production switch defaults to "prompt" unless
     * "silent" is given.
     *
     * @return true if prompting is requested, false otherwise
     */
    public static boolean promptForSymbols()
    {
        // The production parameter is always "silent" or "prompt" after parsing, so any value
        // other than "prompt" means silent.
        boolean rc = false;
        CommandLineSwitch cls = sSwitches.get(CommandLineKeyword.PRODUCTION);
        if (cls.isSet())
            rc = cls.getParameters()[0].equals("prompt");
        return rc;
    }


    /**
     * Get the symbol names and values defined at the command line.
     *
     * @return A LinkedHashMap containing the symbol names as keys and their corresponding values.
     */
    public static LinkedHashMap<String, String> getSymbols() {
        // Parameters are stored as name, value pairs; for example "@a 1 @b 2" becomes {a=1, b=2}.
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        CommandLineSwitch cls = sSwitches.get(CommandLineKeyword.SYMBOL);
        if (cls.isSet()) {
            String[] params = cls.getParameters();
            for (int x = 0; x < params.length; x += 2) {
                map.put(params[x], params[x+1]);
            }
        }
        return map;
    }


    /**
     * Report whether the -RUNSYNTAX switch is set.
     *
     * @return True if the -RUNSYNTAX switch is set. False otherwise.
     */
    public static boolean isRunSyntax() {
        return sSwitches.get(CommandLineKeyword.RUNSYNTAX).isSet();
    }

    /**
     * Get the talkback port.
     *
     * @return The talkback port or -1 if the default should be used.
     */
    public static int getTalkBackPort() {
        // get the parameter string.
        String param = (sSwitches.get(CommandLineKeyword.AUTOMATED)).getParameters()[0];

        // set the default value then get the parameter if there is one
        int port = -1;

        // convert the parameter to a port value
        if (param != null && param.length() != 0) {
            try {
                // A non-numeric port such as "-automated abc" leaves the port at -1 instead of
                // failing startup.
                port = Integer.parseInt(param);
            } catch (NumberFormatException ignored) {
                // do nothing; port default is -1.
            }
        }

        return port;
    }

    /**
     * Retrieve the Look and Feel information from the command line parser.
     *
     * @return A string containing the Look and Feel information.
     */
    public static String getLookAndFeel() {

        // Use standard look and feel by default.
        String lwr;
        // The parser only stores "cobalt", "plastic" or "platform", so "platform" is the only
        // value that reaches the system look and feel branch.
        String lnf = "CobaltLookAndFeel";

        // Platform look and feel is default on Macintosh.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            lnf = "ch.randelshofer.quaqua.QuaquaLookAndFeel";
        }

        // Get the look parameter.
        String look = (sSwitches.get(CommandLineKeyword.LOOK)).getParameters()[0];

        // Decode the new look and feel values.
        if (look != null) {
            lwr = look;
            if (lwr.equals("cobalt")) {
                lnf = "CobaltLookAndFeel";
            } else if (lwr.equals("plastic")) {
                lnf = "SpssPlasticXPLookAndFeel";
            } else {
                // Java System look and feel.
                lnf = UIManager.getSystemLookAndFeelClassName();
            }
        }

        // Return the value.
        return lnf;
    }

    /**
     * Retrieve the Look and Feel parameter from the command line parser.
     *
     * @return True if the parameter is specified; false otherwise.
     */
    public static boolean hasLookAndFeel() {
        // The LOOK slot stays null unless -look appeared, because parseArguments always writes a
        // value once the switch is seen.
        return (sSwitches.get(CommandLineKeyword.LOOK)).getParameters()[0] != null;
    }


    /**
     * Determine if the DOWNLOAD switch was set in the command line.
     * @return true if set, false otherwise.
     */
    public static boolean isDownload() {
    	return sSwitches.get(CommandLineKeyword.DOWNLOAD).isSet();
    }

    /**
     * Determine if the STATSSRV switch was set in the command line.
     * @return true if set, false otherwise.
     */
    public static boolean isStatssrv() {
    	return sSwitches.get(CommandLineKeyword.STATSSRV).isSet();
    }

    /**
     * Determine if the SOURCE switch was set in the command line.
     * @return true if set, false otherwise.
     */
    public static boolean isSourse() {
    	return sSwitches.get(CommandLineKeyword.SOURCE).isSet();
    }

    /**
     * Determine if the SERVER switch was set in the command line.
     * @return true if set, false otherwise.
     */
    public static boolean isServer() {
    	return sSwitches.get(CommandLineKeyword.SERVER).isSet();
    }

    /**
     * Determine if the SINGLESEAT switch was set in the command line.
     * @return true if set, false otherwise.
     */
    public static boolean isSingleSeat() {
    	return sSwitches.get(CommandLineKeyword.SINGLESEAT).isSet();
    }

    /**
     * Determine if the SWITCHSERVER switch was set in the command line.
     * @return true if set, false otherwise.
     */
    public static boolean isSwitchServer() {
    	return sSwitches.get(CommandLineKeyword.SWITCHSERVER).isSet();
    }

    /**
     * Determine if the USER switch was set in the command line.
     * @return true if set, false otherwise.
     */
    public static boolean isUser() {
    	return sSwitches.get(CommandLineKeyword.USER).isSet();
    }


    /**
     * Determine if the bad switch was set in the command line.
     * @return true if set, false otherwise.
     */
    public static boolean isBad() {
    	return sSwitches.get(CommandLineKeyword.BAD).isSet();
    }

    /**
     * Parse the command line. This is so we are not parsing it multiple times
     * and getting different results later. The routine initializes the
     * sSwitches list so we don't have multiple "Case" statements to parse.
     *
     * It is synchronized so that only one thread is modifying the static data items
     * at a time.
     *
     * @param args - An array of command line argument.
     */
    public static synchronized void initializeCommandLine(String[] args) {
        // Clearing first makes a repeated call start from scratch instead of keeping switches from
        // an earlier parse.
        sFilenames.clear();
        sSwitches.clear();

        // put all switches in Map and initialize them
        for (CommandLineKeyword keyword : CommandLineKeyword.values()) {
            // switches that take a parameter get one unset slot
            if (keyword == CommandLineKeyword.SERVER ||
                    keyword == CommandLineKeyword.USER ||
                    keyword == CommandLineKeyword.PASSWORD ||
                    keyword == CommandLineKeyword.AUTOMATED ||
                    keyword == CommandLineKeyword.LOOK ||
                    keyword == CommandLineKeyword.PRODUCTION ||
                    keyword == CommandLineKeyword.DOWNLOAD) {
                // One null slot marks the switch as taking a single value; getters such as
                // getTalkBackPort and hasLookAndFeel read index 0 and rely on this slot being
                // present.
                sSwitches.put(keyword, new CommandLineSwitch(keyword, new String[1], false));
            } else {
                // all other switches do not have parameters
                sSwitches.put(keyword, new CommandLineSwitch(keyword, new String[0], false));
            }
        }

        // Parsing must follow the map setup, because parseSwitch matches against the switches
        // already in the map.
        parseArguments(args);

        // Runs after all arguments are read so that production can override switches no matter
        // where they appear on the line.
        setPrecedence();
    }

    /**
     * A way to check the initialization state of the command line.
     * @return true if the command line has been initialized, false if not.
     */
    public static synchronized boolean isInitialized() {
        // Any successful initialization fills the map with every keyword, so a non-empty map means
        // initialized.
        return sSwitches.size() > 0;
    }

    /**
     * Parse each piece of the command line.
     *
     * @param arg The piece of the command line to parse.
     * @param filenames The structure to add file names into.
     */
    public static void parseFilename(String arg, LinkedHashMap<String, DocType> filenames) {

        String fileType = "";

        // get the fileType (really suffix) and trim it to be safe
        final int pos = arg.lastIndexOf( '.' );
        // pos > 0 rather than != -1, so a leading dot such as ".sav" is not taken as a suffix and
        // the file becomes NO_DOC.
        if (pos > 0) {
            fileType = arg.substring( pos ).trim();
            fileType = fileType.toLowerCase( ComponentState.getSystemLocale() );
        }

        // check for data file suffixes
        if (fileType.equals(".sav") ||
                fileType.equals(".sys") ||
                fileType.equals(".por") ||
                fileType.equals(".xls") ||
                fileType.equals(".xlsx") ||
                fileType.equals(".xlsm") ||
                fileType.equals(".slk") ||
                fileType.equals(".dbf") ||
                fileType.equals(".wks") ||
                fileType.equals(".wk1") ||
                fileType.equals(".wk3") ||
                fileType.equals(".sas7bdat") ||
                fileType.equals(".sd7") ||
                fileType.equals(".sd2") ||
        		fileType.equals(".ssd01") ||
        		fileType.equals(".xpt") ||
        		fileType.equals(".dta") ||
                fileType.equals(".txt") ||
                fileType.equals(".dat")) {

            // data type files have valid suffixes
            filenames.put(arg, DocType.DE_DOC);

        } else if (fileType.equals(".spv")) {

            // output type files have valid suffixes
            filenames.put(arg, DocType.OUTPUT_DOC);

        } else if (fileType.equals(".sps") && (VersionInfo.allowSyntax())) {

            // syntax type files have valid suffixes
            filenames.put(arg, DocType.SYNTAX_DOC);

        } else if (fileType.equals(".spj") && (VersionInfo.allowProductionMode())) {

            // production type files have valid suffixes
            filenames.put(arg, DocType.PRODUCTION_DOC);

        } else if (isScriptFile(arg) && (VersionInfo.allowScripting())) {

            // script type files have valid suffixes
            filenames.put(arg, DocType.SCRIPT_DOC);

        } else if (fileType.equals(".spd") && (VersionInfo.allowDialogBuilder())) {

            // ui builder type files have valid suffixes
            filenames.put(arg, DocType.UI_BUILDER_DOC);

        } else if (fileType.equals(".spo")) {

            // .spo files
            filenames.put(arg, DocType.SPO_DOC);

        } else {
            // Unrecognized files are still recorded so that callers see every non-switch argument
            // in command line order.
            filenames.put(arg, DocType.NO_DOC);
        }
    }

    /**
     * A command line looks like this "[options] prog arguments"
     * This method parses the arguments and options.
     *
     * @param args the command line from the jvm.
     */
    private static void parseArguments(String[] args) {

        // THIS METHOD IS VERY PICKY ABOUT INPUT, IT RELIES HEAVILY ON
        // ASSUMPTIONS ABOUT WHAT TYPES OF DATA MAY FOLLOW A SWITCH SO
        // IF ANY OF THE ASSUMPTIONS CHANGE, THE LOGIC WILL BREAK
        for (int i = 0; i < args.length; ++i) {

            // get the command line switch from the argument array
            CommandLineSwitch commandLineSwitch = parseSwitch(args[i]);

            // check to see if we got a switch
            if (commandLineSwitch == null) {

                // no switch, so we might have a file name to parse. The parsing
                // is lengthy so it is done in it's own method.
                parseFilename(args[i], sFilenames);

            } else {

                // get the keyword for this switch
                CommandLineKeyword keyword = commandLineSwitch.getKeyword();

                /**
                 * Switches are designed to be "packed" at the beginning of a command line.
                 * Some assumption are that if we see them, then any data values that may follow
                 * are in fact data values.
                 */

                // switches with special handling

                if (keyword == CommandLineKeyword.BAD) {

                    // keyword was bad which means the command line switch was
                    // bad so store it away.

                    // get the current parameters from the command line switch.
                    String[] params = commandLineSwitch.getParameters();

                    // store the value in the first entry of the params array
                    params[0] = args[i];

                    // store the parameters back into the commandLineSwitch
                    commandLineSwitch.setParameters(params);

                } else if (keyword == CommandLineKeyword.LOOK) {

                    // Another special case that fixes errors or just plain defaults to something we know
                    // of since its hard to determine what the customer wanted.

                    // Get the current parameters.
                    String[] params = commandLineSwitch.getParameters();

                    // The 'look' switch is followed by a string value. Examples are -look cobalt and
                    // -look platform.
                    if (i + 1 < args.length) {

                        // Get the next argument from the array.
                        ++i;

                        // decode the arguments to values
                        if (args[i].equalsIgnoreCase("standard") || args[i].equalsIgnoreCase("cobalt")) {

                            // value is 'standard' or 'cobalt', both mapped to 'cobalt'
                            params[0] = "cobalt";

                        } else if (args[i].equalsIgnoreCase("classic") || args[i].equalsIgnoreCase("plastic")) {

                            // value is 'classic' or 'plastic', both mapped to 'plastic'
                            params[0] = "plastic";

                        } else if (args[i].equalsIgnoreCase("platform") || args[i].equalsIgnoreCase("windows") || args[i].equalsIgnoreCase("macintosh") || args[i].equalsIgnoreCase("linux")) {

                            // value is 'platform' or another platform value, all mapped to 'platform'
                            params[0] = "platform";

                        } else {

                            // unknown values default to cobalt
                            params[0] = "cobalt";
                        }

                    } else {

                        // the value following the -Look is missing, use cobalt
                        params[0] = "cobalt";
                    }

                    // Store the results, whatever they were, back into the parameters for "look".
                    commandLineSwitch.setParameters(params);

                } else if (keyword == CommandLineKeyword.PRODUCTION) {

                    // the production switch has an optional parameter "silent" or "prompt"
                    // where the default is prompt.

                    // save the current parameter
                    String[] params = commandLineSwitch.getParameters();

                    // The value is consumed only when it is exactly "silent" or "prompt"; anything
                    // else is left to be parsed as its own argument.
                    if (i + 1 < args.length && (args[i+1].equals("silent") || args[i+1].equals("prompt"))) {
                        // the next parameter is 'silent' or 'prompt', add it to our array
                        params[0] = args[++i];
                    } else {
                        // use the default if nothing was specified
                        params[0] = "prompt";
                    }

                    // store the parameters back into the commandLineSwitch
                    commandLineSwitch.setParameters(params);

                } else if (keyword == CommandLineKeyword.SYMBOL) {

                    // the symbol switch is followed by pairs of a name starting with @
                    // and its value

                    i += parseSymbolValues(args, i + 1);

                } else if (keyword == CommandLineKeyword.SOURCE) {

                    // SOURCE takes every remaining argument, so it must be the last switch;
                    // anything after it is never parsed as a switch or file.
                    i += parseSourceValues(args, i + 1);

                    // all switches that are not 'Externals' default
                } else if (keyword != CommandLineKeyword.EXTERNAL) {

                    // time to get the data for the command line switch

                    // save the current parameters array
                    String[] params = commandLineSwitch.getParameters();

                    // index points to the array location for the next data entry
                    int index = 0;

                    // loop until no more arguments (i) or no more switch parameters (index)
                    for(; (i + 1 < args.length) && (index < params.length); ++i, ++index) {

                        // add the switch's parameter to the array
                        params[index] = args[i + 1];
                    }

                    // now store the parameters back into the commandLineSwitch
                    commandLineSwitch.setParameters(params);

                }
                // the external switch takes no parameters; it is only recognized as a switch
                // and not treated as a file name.
            }
        }
    }

    /**
     * Check to see if the next argument on the list is a switch (starts with a '/' or '-')
     * The return switch object is loaded with the options from the command line.
     *
     * @param arg The command line argument to check.
     * @return The CommandLineSwitch loaded with the appropriate values or null if the
     *         argument was not a switch.
     */
    private static CommandLineSwitch parseSwitch(String arg) {
        // The "/" prefix is only accepted on Windows; elsewhere "/path" is a file name.
        OSInfo.OSType os = OSInfo.getOSType();
        String option = "";

        // figure out what kind of switch prefix we have
        if (arg.startsWith("--")) {
            // "--" is tested before "-" so that "--look" becomes "look" and not "-look".
            option = arg.substring(2);
        } else if (arg.startsWith("-")) {
            option = arg.substring(1);
        } else if (os == OSInfo.OSType.WIN && arg.startsWith("/")) {
            option = arg.substring(1);
        }

        // Is the option valid
        if (option.length() != 0) {
            // Find the switch matching the option and return it if it is allowed.

            for (CommandLineSwitch commandLineSwitch : sSwitches.values()) {
                // A matched keyword whose module is turned off is reported as BAD, the same as an
                // unknown option.
                boolean allow = true;
                CommandLineKeyword keyword = commandLineSwitch.getKeyword();
                // does the predefined option match the parsed argument?
                if (keyword.compare(option)) {

                    // is the option a syntax option and is the syntax module on?
                    if (keyword == CommandLineKeyword.RUNSYNTAX && !VersionInfo.allowSyntax()) {
                        allow = false;
                    }

                    // is the option a script option and is the script module on?
                    if (keyword == CommandLineKeyword.AUTOMATED && !VersionInfo.allowScripting()) {
                        allow = false;
                    }

                    // is the option a production option and is the production module on?
                    if ((keyword == CommandLineKeyword.PRODUCTION ||
                            keyword == CommandLineKeyword.SYMBOL) && !VersionInfo.allowProductionMode()) {
                        allow = false;
                    }

                    // is the option a server option and is the production module on?
                    if ((keyword == CommandLineKeyword.PASSWORD ||
                            keyword == CommandLineKeyword.SERVER ||
                            keyword == CommandLineKeyword.SWITCHSERVER ||
                            keyword == CommandLineKeyword.SINGLESEAT ||
                            keyword == CommandLineKeyword.USER) && !VersionInfo.allowProductionMode()) {
                        allow = false;
                    }

                    if (allow) {
                        // the option was valid so we can set it's flag and return it.
                        commandLineSwitch.set(true);
                        // The shared switch object from the map is returned, so a repeated switch
                        // overwrites the parameters of the earlier one.
                        return commandLineSwitch;
                    }

                    // Keywords are unique, so once one matches there is no reason to keep
                    // searching.
                    break;
                }
            }

            // The option was invalid so create the bad command line switch with the option as the parameter and
            // return that switch.
            CommandLineSwitch cls = sSwitches.get(CommandLineKeyword.BAD);
            // BAD starts with no slots, so each bad option is appended; the array grows by one for
            // each invalid switch.
            String[] param = cls.getParameters();
            ArrayList<String> alist = new ArrayList<String>(Arrays.asList(param));
            alist.add(option);
            cls.setParameters(alist.toArray(param));
            // A lone "-" or "/" gives an empty option and is treated as a file name, not as a bad
            // switch.
            cls.set(true);
            return cls;
        }

        // the next argument is not a switch so set the commandLineSwitch object to null.
        return null;
    }

    /**
     * Parse all the symbol values so they be well defined by their names.
     *
     * A symbol name starts with the '@' character and is followed by a single value.
     * Parsing stops at the first argument after a value that does not start with '@'.
     *
     * The symbols in our Linked Hashmap are added to the symbol switch in the sSwitches
     * map.
     *
     * @param args The command line
     * @param index The index of the first argument after the symbol switch.
     * @return The number of elements to skip to continue parsing the command line.
     */
    private static int parseSymbolValues(String[] args, int index) {

        // A repeated symbol name keeps its first position and takes the last value given.
        LinkedHashMap<String, String> symbolValues = new LinkedHashMap<String, String>();
        int i = index;

        // loop though the rest of the array of command line items.
        while (i < args.length && args[i].startsWith("@")) {

            // A trailing "@name" with no following argument gets the empty string as its value.
            String symbol = args[i++].substring(1), symbolValue = "";

            if (i < args.length) {
                symbolValue = args[i++];
            }

            symbolValues.put(symbol, symbolValue);
        }

        // switch the symbol values from the hash map to an array
        int j = 0;
        // The array holds twice the entry count, so getSymbols can always read params[x+1].
        String[] array = new String[symbolValues.size() * 2];
        for (Map.Entry<String, String> entry : symbolValues.entrySet()) {
            array[j++] = entry.getKey();
            array[j++] = entry.getValue();
        }

        // get the switch and add the symbols to it.
        CommandLineSwitch cls = sSwitches.get(CommandLineKeyword.SYMBOL);
        // This replaces the parameters outright, so a second -symbol switch discards the pairs
        // from the first.
        cls.setParameters(array);

        // Returns how many arguments were consumed so the caller's loop index skips past the names
        // and values.
        return i - index;
    }

    /**
     * Collect all remaining arguments as the values of the source switch,
     * dropping duplicates.
     *
     * @param args The command line
     * @param index The index of the first argument after the source switch.
     * @return The number of elements to skip to continue parsing the command line.
     */
    private static int parseSourceValues(String[] args, int index) {

        // LinkedHashSet keeps the first occurrence and drops later duplicates while keeping
        // argument order.
        LinkedHashSet<String> pathSet = new LinkedHashSet<String>();
        int i = index;

        // loop though the rest of the array of command line items.
        while (i < args.length) {
        	pathSet.add(args[i++]);
        }

        // copy the values from the set to an array
        int j = 0;
        String[] array = new String[pathSet.size()];
        for (String value : pathSet) {
            array[j++] = value;
        }

        // get the switch and add the values to it.
        CommandLineSwitch cls = sSwitches.get(CommandLineKeyword.SOURCE);
        cls.setParameters(array);

        // Always reaches args.length, so the caller's loop ends right after this.
        return i - index;
    }

    /**
     * Determine the precendence of the switches. -PRODUCTION supersedes other switches
     * so we have to turn off the conflicting ones.
     */
    private static void setPrecedence() {

        CommandLineSwitch productionSwitch = sSwitches.get(CommandLineKeyword.PRODUCTION);
        CommandLineSwitch automatedSwitch = sSwitches.get(CommandLineKeyword.AUTOMATED);

        // Checked before production clears AUTOMATED, so -automated still suppresses the splash
        // screen even when production overrides it.
        if (productionSwitch.isSet() || automatedSwitch.isSet()) {
            // Inhibit display of the splash screen
            sSwitches.get(CommandLineKeyword.NOLOGO).set(true);
        }

        /** If -Production was specified, check for
         *  -Runsyntax, -Singleseat, -Switchserver and -Automated and turn off
         *  if they are set.
         */
        if (productionSwitch.isSet()) {
            boolean ignored = false;

            // disable syntax mode
            CommandLineSwitch runSyntaxSwitch = sSwitches.get(CommandLineKeyword.RUNSYNTAX);
            if (runSyntaxSwitch.isSet()) {
                ignored = true;
                runSyntaxSwitch.set(false);
            }

            // disable single seat mode
            CommandLineSwitch singleSeatSwitch = sSwitches.get(CommandLineKeyword.SINGLESEAT);
            if (singleSeatSwitch.isSet()) {
                ignored = true;
                singleSeatSwitch.set(false);
            }

            // disable switch server mode
            CommandLineSwitch switchServerSwitch = sSwitches.get(CommandLineKeyword.SWITCHSERVER);
            if (switchServerSwitch.isSet()) {
                ignored = true;
                switchServerSwitch.set(false);
            }

            // disable automation mode
            CommandLineSwitch automatedSwitch2 = sSwitches.get(CommandLineKeyword.AUTOMATED);
            if (automatedSwitch2.isSet()) {
                ignored = true;
                automatedSwitch2.set(false);
            }

            // A single warning is shown no matter how many conflicting switches were turned off.
            if (ignored) {
                String msg = CoreResUtil.getString("ERR_PRODUCTION_SWITCH_WARNING");
                ErrorDispatcher.getErrorDispatcher().dispatchError(msg, null);
                ComponentState.trace1(msg, 3840);
            }
        }
    }
}
