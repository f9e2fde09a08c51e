package com.qualara.java_client.core.common;

/**
 * This enum is used to cover the list of supported keywords and to make them
 * easier to manage.
 *
 */
public enum CommandLineKeyword {
    AUTOMATED("automated"),
    UNCONNECTED("unconnected"),
    DDE("dde"),
    DEBUG("debug"),
    EMBEDDING("embedding"),
    HELP("help"),
    H("h"),
    QUESTIONMARK("?"),
    NOLOGO("nologo"),
    PASSWORD("password"),
    LOOK("look"),
    REGISTER("register"),
    RUNSYNTAX("runsyntax"),
    SERVER("server"),
    SINGLESEAT("singleseat"),
    SWITCHSERVER("switchserver"),
    USER("user"),
    PRODUCTION("production"),
    SYMBOL("symbol"),
    EXTERNAL("external"),
    STATSSRV("statssrv"),
    DOWNLOAD("download"),
    SOURCE("source"),
    SILENT("silent"),
    BACKGROUND("background"),
    UNICODE("unicode"),
    FILEPASSWORD("filepassword"),       // -filepassword <file> <password>: password of an encrypted file to open
    REACTPORT("reactport"),             // -reactport <port>: port of the React UI's server
    JAVASERVERPORT("javaserverport"),   // -javaserverport <port>: port of the client's own Java server

    // This is a special keyword and is used to keep track of bad arguments.
    BAD("bad");

    /** The string value of the keyword. */
    private final String mValue;


    /** Private constructor used by the enum. */
    CommandLineKeyword(String cs) {
        mValue = cs;
    }


    /** Returns the string representation of the keyword with proper case. */
    public String value() {
        return mValue;
    }


    /** Compares a candidate string to the keyword, ignoring case. */
    public boolean compare(String candidate) {
        // compareToIgnoreCase returns 0 only for an equal string, so "NoLogo" matches nologo.
        int result = candidate.compareToIgnoreCase(mValue);
        return result == 0;
    }
}
