/*
 * Holds the chosen test type, which starts at one_way and is replaced by
 * parseAndValidateParameters with the testType parameter converted by
 * SRSettingTags.TestType.fromString.
 */
package com.qualara.ac.smartreports.settings;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.analyticframework.api.parameters.Parameters;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class SettingForTestType {
    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    private static Logger log = Logger.getLogger(SettingForTestType.class);

    /** The test type */
    protected SRSettingTags.TestType testType = SRSettingTags.TestType.one_way;


    /**
     * Unlike the other settings classes, this method has no try/catch, so any exception from the
     * parser or the conversion reaches the caller unwrapped.
     */
    public void parseAndValidateParameters(Parameters parameters) {
        if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("parseAndValidateParameters");
        }

        ParamParser paramParser = ParamParser.getParser(parameters);
        testType = SRSettingTags.TestType.fromString(paramParser.getString("testType"));
    }

    public SRSettingTags.TestType getTestType() {
        return testType;
    }
}
