package com.ibm.vis.internal.json;

import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of validating a JSON document: a severity (OK, WARNING or ERROR), a code, a message and
 * the JSON path of the value it concerns, with nested diagnostics for the parts of the document.
 * The severity of a diagnostic is the highest of its own and its children's. A warning with code
 * {@link #FIXABLE} knows the object and key it concerns and can be fixed by removing that key.
 */
public class Diagnostic {

    public static final int OK = 0;
    public static final int WARNING = 1;
    public static final int ERROR = 2;

    /** Code of a warning that {@link SchemaValidator#fixWarnings(Diagnostic)} can fix. */
    public static final int FIXABLE = 1001;

    /**
     * Not final: add raises it to the highest severity of the children, never lowers it.
     */
    private int severity;
    private final int code;
    private final String message;
    private final String source;
    private final Object container;
    private final String key;
    private final List<Diagnostic> children = new ArrayList<Diagnostic>();

    public Diagnostic(int severity, int code, String message, String source) {
        this(severity, code, message, source, null, null);
    }

    /** A diagnostic about the value stored under key in container (a JSON object). */
    public Diagnostic(int severity, int code, String message, String source, Object container, String key) {
        this.severity = severity;
        this.code = code;
        this.message = message;
        this.source = source;
        this.container = container;
        this.key = key;
    }

    /** An OK diagnostic for the given document path, to which results can be added. */
    public static Diagnostic ok(String source) {
        // Code 0 means no code of its own.
        return new Diagnostic(OK, 0, null, source);
    }

    public void add(Diagnostic child) {
        children.add(child);
        // Takes the child's severity as it is now; anything added to the child later doesn't reach
        // this diagnostic.
        severity = Math.max(severity, child.getSeverity());
    }

    public boolean isOK() {
        return severity == OK;
    }

    public int getSeverity() {
        return severity;
    }

    /** The code of this diagnostic or, when it has none, of its first child of its severity. */
    public int getCode() {
        // An OK diagnostic always reports its own code.
        if (code != 0 || severity == OK)
            return code;
        // Searches depth first: an ERROR diagnostic with code 0 returns the code of its first
        // ERROR child, looking further down if that child has none.
        for (Diagnostic d : children)
            if (d.getSeverity() == severity)
                return d.getCode();
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getSource() {
        return source;
    }

    public List<Diagnostic> getChildren() {
        return children;
    }

    /** Removes the offending key of a fixable warning; returns whether it did. */
    boolean fix() {
        // Only a fixable warning whose key is still present removes it, so a second fix returns
        // false.
        if (severity == WARNING && code == FIXABLE && container != null && key != null
                && BasicFactory.containsKey(container, key)) {
            // Changes the validated document in place; severities are not recalculated.
            BasicFactory.remove(container, key);
            return true;
        }
        return false;
    }

    /** This diagnostic and all nested ones, depth first. */
    public static List<Diagnostic> flatten(Diagnostic diagnostic) {
        List<Diagnostic> all = new ArrayList<Diagnostic>();
        collect(diagnostic, all);
        return all;
    }

    private static void collect(Diagnostic d, List<Diagnostic> all) {
        all.add(d);
        for (Diagnostic c : d.children)
            collect(c, all);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Diagnostic d : flatten(this)) {
            // Diagnostics without a message, such as those from ok(), are left out.
            if (d.message == null)
                continue;
            if (sb.length() > 0)
                sb.append('\n');
            // Each line reads "ERROR code source: message"; OK entries get no prefix.
            sb.append(d.severity == ERROR ? "ERROR " : d.severity == WARNING ? "WARNING " : "")
                    .append(d.code).append(' ').append(d.source).append(": ").append(d.message);
        }
        // With no messages, gives "OK" or the bare severity, as in "severity 2".
        return sb.length() == 0 ? (isOK() ? "OK" : "severity " + severity) : sb.toString();
    }
}
