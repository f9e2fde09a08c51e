/*
 * Plain bean holding the result for one block: a language tag, two headings, a two-level map of
 * text lists and a map of colors, with no logic of its own.
 */
package com.qualara.java_client.core.curatedhelp.v2.model;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The curated help produced for one block: heading, grouped output texts and range colors. */
public class CuratedHelpOutputBlockModel {

    private String local;
    private String heading;
    private String subHeading;
    /**
     * Two levels of string keys lead to a list of texts; the outer LinkedHashMap keeps the order
     * in which keys are first put, unless setOutput swaps in another kind of map.
     */
    private Map<String, Map<String, List<String>>> output = new LinkedHashMap<>();
    /**
     * A HashMap, so the order of its entries is not defined.
     */
    private Map<String, String> rangeColorMap = new HashMap<>();

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public Map<String, Map<String, List<String>>> getOutput() {
        return output;
    }

    public void setOutput(Map<String, Map<String, List<String>>> output) {
        this.output = output;
    }

    public Map<String, String> getRangeColorMap() {
        return rangeColorMap;
    }

    public void setRangeColorMap(Map<String, String> rangeColorMap) {
        this.rangeColorMap = rangeColorMap;
    }

    /** The output language the texts were made for. */
    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }
}
