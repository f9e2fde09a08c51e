package com.ibm.spss.instrumentation;

import com.qualara.shared.core_tools.system.OSInfo;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The usage-reporting configuration: the record layouts of the known events (their property
 * names in the order the callers pass the values) and where and how the records are buffered on
 * disk before they are sent.
 */
class SegmentCfgParser {
    /** Property that InstrumentManager appends to every record: the UTC time it was added. */
    static final String TIME_PROPERTY = "utcTime";

    /**
     * Suffix, rows per file and file count are fixed here; the getters below only hand them out.
     */
    private static final String FILE_FORMAT = ".csv";
    private static final int FILE_MAX_ROWS = 50;
    private static final int MAX_FILE_COUNT = 100;

    /**
     * A LinkedHashMap, so iterating the events follows the order the constructor adds them in.
     */
    private final Map<String, SegmentSchema> eventsMap = new LinkedHashMap<>();

    SegmentCfgParser() {
        // FIRST_LAUNCH and LICENSE_SUSPENDED share this array; add copies it before appending the
        // time, so each layout gets its own list.
        String[] launch = {"accountPlan", "planName", "features", "platform", "userId", "productTitle", "accountType"};
        add(SegmentConstants.EventName.FIRST_LAUNCH, "track", launch);
        add(SegmentConstants.EventName.LICENSE_SUSPENDED, "track", launch);
        add(SegmentConstants.EventName.GET_SETTING, "identify",
                "accountPlan", "planName", "productTitle", "accountType", "environment", "displayLanguage");
        add(SegmentConstants.EventName.RUN_SYNTAX, "track",
                "command", "productTitle", "accountType", "processType", "accountPlan", "category", "processName", "platform");
        add(SegmentConstants.EventName.UI_MILESTONE, "track",
                "accountPlan", "category", "platform", "milestone", "processType", "processName", "label", "productTitle", "accountType");
        add(SegmentConstants.EventName.UI_WITHOUT_MILESTONE, "track",
                "accountPlan", "category", "platform", "processType", "processName", "label", "productTitle", "accountType");
    }

    private void add(SegmentConstants.EventName name, String type, String... properties) {
        // The copy is one slot longer and the time property always goes last. For example, the 7
        // launch names give an 8-name layout with utcTime at index 7, after all the values callers
        // pass.
        String[] all = Arrays.copyOf(properties, properties.length + 1);
        all[properties.length] = TIME_PROPERTY;
        // Empty and unmodifiable: no value keeps a record of these events from being sent.
        Map<String, String> noFilter = Collections.unmodifiableMap(new HashMap<String, String>());
        // Schema name and event are both the event name. Adding the same name twice replaces the
        // earlier layout.
        eventsMap.put(name.getName(), new SegmentSchema(name.getName(), name.getName(), type, Arrays.asList(all), noFilter));
    }

    /** Record name to layout. */
    Map<String, SegmentSchema> getSegmentmEventsMap() { return eventsMap; }

    /** Suffix of the buffer files. */
    String getSegmentFileFormat() { return FILE_FORMAT; }

    /** Buffered records at which a file is written. */
    int getSegmentFileMaxRows() { return FILE_MAX_ROWS; }

    /** Files kept at most in the buffer folder; beyond that new records are dropped. */
    int getMaxSegmentFileCount() { return MAX_FILE_COUNT; }

    /** The per-user buffer folder, in the application data folder of the platform. */
    String getSegmentFileLocation() {
        StringBuilder path;
        // Windows without APPDATA falls through to the home-folder branch below.
        if (OSInfo.getOSType() == OSInfo.OSType.WIN && System.getenv("APPDATA") != null) {
            path = new StringBuilder(System.getenv("APPDATA")).append(File.separator).append("IBM");
        } else if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            path = new StringBuilder(System.getProperty("user.home")).append(File.separator).append("Library")
                    .append(File.separator).append("Application Support").append(File.separator).append("IBM");
        } else {
            path = new StringBuilder(System.getProperty("user.home")).append(File.separator).append(".IBM");
        }
        // For example, on Linux this gives "<user.home>/.IBM/SPSS Statistics/segment".
        return path.append(File.separator).append("SPSS Statistics").append(File.separator).append("segment").toString();
    }
}
