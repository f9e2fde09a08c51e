package com.qualara.ae.gtthelpers;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The settings of a GTT run, read from the parameters of the director (the same parameters go to
 * the map and reduce components): the event data set and the fields of it that are output, the
 * context data sets (gcds), and the input and output taxonomy paths.
 */
public class GttSettings implements GttConstants.GttASL {

    private final Parameters parameters;

    private final String inputTaxonomyPath;

    private final String outputTaxonomyPath;

    private final String edsName;

    private final Map<String, String> gcdsMap;

    private final List<String> edsOutputFields;

    public GttSettings(Parameters parameters) {
        this.parameters = parameters;
        ParamParser p = ParamParser.getParser(parameters);
        // A blank or whitespace-only path counts as absent, so the getters return null rather than
        // an empty string.
        inputTaxonomyPath = emptyToNull(p.getString(INPUT_TAXONOMY));
        outputTaxonomyPath = emptyToNull(p.getString(OUTPUT_TAXONOMY));
        // Not normalized; null when the parameter is missing.
        edsName = p.getString(EDS_NAME);
        List<String> fields = p.getStringList(EDS_OUTPUT_FIELDS);
        // Copied so later changes to the parsed list do not show through. Never null.
        edsOutputFields = fields == null ? Collections.<String>emptyList() : Collections.unmodifiableList(new ArrayList<String>(fields));
        // Never null, read-only, and in the order of the struct's members.
        gcdsMap = Collections.unmodifiableMap(readGcds(parameters));
    }

    private static String emptyToNull(String s) {
        return s == null || s.trim().isEmpty() ? null : s;
    }

    /** The members of the gcds structure, in order: name to value (as text). */
    private static Map<String, String> readGcds(Parameters parameters) {
        Map<String, String> m = new LinkedHashMap<String, String>();
        // No parameters, or no gcds parameter, gives an empty map.
        Parameter<?> gcds = parameters == null ? null : parameters.getParameter(GCDS);
        ParamValue v = gcds == null ? null : gcds.getValue();
        // A gcds value that is not a struct is ignored, so the map stays empty.
        if (v instanceof StructParamValue) {
            for (Parameter<?> member : (StructParamValue) v) {
                ParamValue mv = member.getValue();
                // A member without a value keeps its name as a key, mapped to a null source.
                Object raw = mv == null || !mv.hasValue() ? null : mv.getRawValue();
                // The raw value is rendered with toString. A repeated member name replaces the
                // earlier value but keeps the earlier position in the map.
                m.put(member.getName(), raw == null ? null : raw.toString());
            }
        }
        return m;
    }

    /** The parameters the settings were read from. */
    public Parameters getParameters() {
        return parameters;
    }

    /** The path of the input taxonomy, or null when there is none. */
    public String getInputTaxonomyPath() {
        return inputTaxonomyPath;
    }

    /** The path the output taxonomy is written to, or null when none is written. */
    public String getOutputTaxonomyPath() {
        return outputTaxonomyPath;
    }

    public String getEdsName() {
        return edsName;
    }

    /** The context data sets: name to source, in the order given. */
    public Map<String, String> getGcdsMap() {
        return gcdsMap;
    }

    /** The names of the event data set fields that are output (empty when none are given). */
    public List<String> getEdsOutputFields() {
        return edsOutputFields;
    }

    @Override
    public String toString() {
        return "GttSettings[edsName=" + edsName + ", edsOutputFields=" + edsOutputFields + ", gcds=" + gcdsMap
                + ", inputTaxonomy=" + inputTaxonomyPath + ", outputTaxonomy=" + outputTaxonomyPath + "]";
    }
}
