package com.qualara.java_client.core.common;

/**
 * Java Client command line keywords.
 */
public enum CommandLineKeyword {

    // automated mode; optional talkback port parameter
    AUTOMATED("automated"),

    // unconnected mode
    UNCONNECTED("unconnected"),
    
    /**
     * No special handling; takes no parameter because it is not in the one-slot list.
     */
    DDE("dde"),

    DEBUG("debug"),

    EMBEDDING("embedding"),

    // help switches
    HELP("help"),

    H("h"),

    QUESTIONMARK("?"),

    // suppress the splash screen
    NOLOGO("nologo"),

    // optional password
    PASSWORD("password"),

    // look and feel selection
    LOOK("look"),

    REGISTER("register"),

    RUNSYNTAX("runsyntax"),

    // server host name or address
    SERVER("server"),

    SINGLESEAT("singleseat"),

    SWITCHSERVER("switchserver"),

    // user identifier for the server
    USER("user"),

    // Allows Production Facility to be the main control
    PRODUCTION("production"),

    // Definition of symbols to be used in Production Facility jobs.
    SYMBOL("symbol"),

    // Statistics was launched by an external program.
    EXTERNAL("external"),

    STATSSRV("statssrv"),

    DOWNLOAD("download"),

    // all following arguments are taken as source values
    SOURCE("source"),

    /**
     * Never reached as a separate switch value for production: "silent" after -production is
     * consumed as its parameter.
     */
    SILENT("silent"),

    // Special entry for parsing a bad switch on the command line
    BAD("bad");

   // The value for an keyword token
    private final String mValue;


    /**
     * Enum constructor with string value.
     *
     * @param value The command line keyword value as a string.
     */
    CommandLineKeyword(String value) {
        // Matching against this value ignores case, so "-LOOK" and "-look" select the same
        // keyword.
        mValue = value;
    }

    /**
     *
     * @return The keyword value as a string.
     */
    public String value() {
        return mValue;
    }

    /**
     * Compare a caller provided string to the keyword value, ignoring case.
     *
     * @param string The string to compare the mValue string to.
     * @return True is the string matches the keyword value, false otherwise.
     */
    public boolean compare(String string) {
        // A case-insensitive comparison of the full string; prefixes such as "-prod" do not match
        // "production".
        final int diff = string.compareToIgnoreCase(mValue);
        return (diff == 0) ? true : false;
    }

}
