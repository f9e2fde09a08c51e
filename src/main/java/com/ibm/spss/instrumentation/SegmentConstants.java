package com.ibm.spss.instrumentation;

import com.qualara.shared.core_tools.system.OSInfo;

/**
 * Names used in the usage-reporting (segment) events: event names and the values the callers put
 * into the event properties.
 */
public class SegmentConstants {

    /** Event names; each is a key of SegmentCfgParser's event map. */
    public enum EventName {
        /**
         * These strings are the event-map keys and the event names the records carry, so renaming
         * one changes both.
         */
        FIRST_LAUNCH("FirstLaunch"), GET_SETTING("GetSetting"), LICENSE_SUSPENDED("LicenseSuspended"),
        RUN_SYNTAX("RunSyntax"), UI_MILESTONE("UIMilestone"), UI_WITHOUT_MILESTONE("UIWithoutMilestone");

        private final String mName;
        EventName(String name) { mName = name; }
        public String getName() { return mName; }
    }

    /**
     * The getName strings are the values written into the record properties; changing one changes
     * what is reported.
     */
    public enum AccountPlan {
        PAID("Paid"), TRIAL("Trial");

        private final String mName;
        AccountPlan(String name) { mName = name; }
        public String getName() { return mName; }
    }

    public enum PlanName {
        SUBSCRIPTION("Subscription"), ON_PREM("OnPrem"), ON_PREM_NETWORKED("OnPrem-Networked");

        private final String mName;
        PlanName(String name) { mName = name; }
        public String getName() { return mName; }
    }

    public enum ProductTitle {
        SUBSCRIPTION("SPSS Statistics Subscription"), ON_PREM("SPSS Statistics");

        private final String mName;
        ProductTitle(String name) { mName = name; }
        public String getName() { return mName; }
    }

    public enum CategoryName {
        ON_PREM("OnPrem"), ON_PREM_NETWORK("OnPrem-Network");

        private final String mName;
        CategoryName(String name) { mName = name; }
        public String getName() { return mName; }
    }

    public enum ProcessType {
        FRONTEND("frontend"), BACKEND("backend");

        private final String mName;
        ProcessType(String name) { mName = name; }
        public String getName() { return mName; }
    }

    public enum ProcessName {
        MENU("menu"), TOOLBAR("toolbar"), SYNTAX("syntax");

        private final String mName;
        ProcessName(String name) { mName = name; }
        public String getName() { return mName; }
    }

    public enum EnvironmentName {
        UNICODE("Unicode"), CODEPAGE("Codepage");

        private final String mName;
        EnvironmentName(String name) { mName = name; }
        public String getName() { return mName; }
    }

    /** The platform name followed by the OS version, e.g. "LINUX 6.1.0". */
    public static String getPlatformNameAndVersion() {
        // Without an os.version property the result ends in a trailing space.
        return OSInfo.getPlatformName() + " " + System.getProperty("os.version", "");
    }

    /**
     * The segment write key of the reporting account. None is built in: it is taken from the
     * system property "segment.write.key" or the environment variable SEGMENT_WRITE_KEY, and is
     * empty when neither is set (InstrumentManager then keeps the records locally).
     */
    public static String getSegmentWriteKey() {
        String key = System.getProperty("segment.write.key");
        // An empty property counts as unset. A blank one is not empty, so it wins over the
        // environment and trims to "".
        if (key == null || key.isEmpty()) {
            key = System.getenv("SEGMENT_WRITE_KEY");
        }
        // Never null: an unset key gives "", and a set one is trimmed.
        return key == null ? "" : key.trim();
    }
}
