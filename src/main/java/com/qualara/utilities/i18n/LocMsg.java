/*
 * Turns a message id plus arguments into display text. getLocalizedMessage looks up the pattern
 * under the id's code in the id's resource bundle for the locale, fills in the arguments with
 * MessageFormat and puts the code in front. When the lookup fails, it joins the code and the
 * arguments itself. toString and the no-argument form use the default locale, and equality pairs
 * the id's identity with element-wise argument comparison.
 */
package com.qualara.utilities.i18n;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A localizable message: a message id and the arguments that fill the placeholders ({0}, {1},
 * ...) of its text. The text is looked up by code in the id's resource bundle for the requested
 * locale; where no bundle or key is found the message reads "CODE: arg0, arg1, ...".
 */
public class LocMsg implements Serializable {

    private static final long serialVersionUID = 1L;

    private final LocMsgId id;
    private final Object[] args;

    public LocMsg(LocMsgId id, Object... args) {
        this.id = id;
        // A null varargs array becomes empty, so the fallback loop and the Arrays calls below work
        // on an empty array rather than null.
        this.args = args == null ? new Object[0] : args;
    }

    public LocMsgId getId() {
        return id;
    }

    public Object[] getParams() {
        return args;
    }

    public String getCode() {
        return id == null ? null : id.getCode();
    }

    public String getSubCode() {
        return id == null ? null : id.getSubCode();
    }

    public String getLocalizedMessage() {
        return getLocalizedMessage(Locale.getDefault());
    }

    public String getLocalizedMessage(Locale locale) {
        // With no id there is no bundle or code to use, so only the arguments are shown, e.g. "[a,
        // 2]".
        if (id == null) {
            return Arrays.toString(args);
        }
        String pattern = null;
        try {
            ResourceBundle rb = ResourceBundle.getBundle(id.getBundleName(),
                    locale == null ? Locale.getDefault() : locale, getClassLoader());
            pattern = rb.getString(id.getCode());
        } catch (MissingResourceException | ClassCastException | NullPointerException e) {
            pattern = null;
        }
        if (pattern != null) {
            MessageFormat mf = new MessageFormat(pattern, locale == null ? Locale.getDefault() : locale);
            // Example: pattern "File {0} not found", code "E1" and argument "a.csv" give "E1: File
            // a.csv not found".
            return id.getCode() + ": " + mf.format(args);
        }
        // Fallback example: code "E1" with arguments ("a", 2) gives "E1: a, 2", and with no
        // arguments just "E1"; String.valueOf turns a null code into "null".
        StringBuilder sb = new StringBuilder(String.valueOf(id.getCode()));
        for (int i = 0; i < args.length; i++) {
            sb.append(i == 0 ? ": " : ", ").append(args[i]);
        }
        return sb.toString();
    }

    private ClassLoader getClassLoader() {
        // Bundles are searched with the loader of the id's class; a bootstrap class reports a null
        // loader, so the system loader is used then.
        ClassLoader cl = id.getClass().getClassLoader();
        return cl != null ? cl : ClassLoader.getSystemClassLoader();
    }

    @Override
    public boolean equals(Object o) {
        // Ids are compared with ==, so two distinct id objects with the same code are not equal;
        // hashCode uses the same two parts, keeping it consistent with equals.
        return o instanceof LocMsg && ((LocMsg) o).id == id && Arrays.equals(((LocMsg) o).args, args);
    }

    @Override
    public int hashCode() {
        return (id == null ? 0 : id.hashCode()) * 31 + Arrays.hashCode(args);
    }

    @Override
    public String toString() {
        return getLocalizedMessage(Locale.getDefault());
    }
}
