/*
 * Sends customer-facing messages to the java.util.logging logger named "CustomerLog". Each public
 * overload takes or builds a LocMsg and passes it, with an optional throwable, to the single
 * private log method at INFO, WARNING or SEVERE. The text is rendered in the JVM default locale
 * when the entry is logged.
 */
package com.qualara.utilities.logging;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.i18n.LocMsgId;

/**
 * The log meant for the customer (administrator): localized messages with their codes, in the
 * default locale, written to the "CustomerLog" logger.
 */
public final class CustomerLog {

    private static final Logger LOG = Logger.getLogger("CustomerLog");

    private CustomerLog() {
    }

    private static void log(Level level, LocMsg msg, Throwable t) {
        // The level is checked first, so bundle lookup and formatting only happen for entries that
        // will actually be logged.
        if (LOG.isLoggable(level)) {
            // A null message is logged as empty text, and the throwable is still attached.
            LOG.log(level, msg == null ? "" : msg.getLocalizedMessage(Locale.getDefault()), t);
        }
    }

    public static void info(LocMsg msg) { log(Level.INFO, msg, null); }
    public static void info(LocMsgId id, Object... args) { log(Level.INFO, new LocMsg(id, args), null); }
    public static void info(LocMsg msg, Throwable t) { log(Level.INFO, msg, t); }
    public static void warn(LocMsg msg) { log(Level.WARNING, msg, null); }
    public static void warn(LocMsg msg, Throwable t) { log(Level.WARNING, msg, t); }
    public static void warn(LocMsgId id, Object... args) { log(Level.WARNING, new LocMsg(id, args), null); }
    /**
     * The id-plus-throwable overloads build a message with no arguments; to log arguments together
     * with a throwable, build the LocMsg yourself.
     */
    public static void warn(LocMsgId id, Throwable t) { log(Level.WARNING, new LocMsg(id), t); }
    public static void error(LocMsg msg) { log(Level.SEVERE, msg, null); }
    public static void error(LocMsg msg, Throwable t) { log(Level.SEVERE, msg, t); }
    public static void error(LocMsgId id, Object... args) { log(Level.SEVERE, new LocMsg(id, args), null); }
    public static void error(LocMsgId id, Throwable t) { log(Level.SEVERE, new LocMsg(id), t); }
}
