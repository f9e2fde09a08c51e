// Stand-in for com.keyoti.rapidSpell.NoCurrentBadWordException (Keyoti RapidSpell, not served by Maven Central).
package com.keyoti.rapidSpell;

/** Thrown when an operation on the current bad word is asked for while there is none. */
public class NoCurrentBadWordException extends Exception {
    private static final long serialVersionUID = 1L;

    public NoCurrentBadWordException() {
        super("There is no current bad word");
    }

    public NoCurrentBadWordException(String message) {
        super(message);
    }
}
