/*
 * Builds a template from a JSON string whose specification carries a parameters section. The
 * template reports itself unresolvable while a required parameter has no value. Once that value is
 * set, the template resolves to a JSON specification with every parameter written into its
 * targets.
 */
package com.ibm.vis.template;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import org.junit.jupiter.api.Test;

/** A chart template with parameters is resolved into a chart specification. */
class TemplateTest {

    /**
     * barColor is required and has no value; shape maps its cases to element types and defaults to
     * bars, but parameterValues presets dots. Targets may be one path or an array of paths with a
     * wildcard.
     */
    private static final String SPEC = "{\"version\":\"7.1\",\"size\":{\"width\":400,\"height\":300},"
        + "\"data\":[{\"id\":\"d\",\"fields\":[{\"id\":\"x\"}],\"rows\":[[1],[2]]}],"
        + "\"grammar\":[{\"elements\":[{\"type\":\"interval\",\"style\":{\"fill\":{\"color\":\"blue\"}}}]}],"
        + "\"parameters\":[{\"id\":\"barColor\",\"type\":\"color\",\"required\":true,"
        + "\"targets\":\"$.grammar[0].elements[0].style.fill.color\"},"
        + "{\"id\":\"shape\",\"type\":\"enum\",\"cases\":{\"bars\":\"interval\",\"dots\":\"point\"},"
        + "\"defaultValue\":\"bars\",\"targets\":[\"$.grammar[*].elements[0].type\"]}],"
        + "\"parameterValues\":[{\"id\":\"shape\",\"value\":\"dots\"}]}";

    @Test
    void resolvesParametersIntoTheSpecification() {
        Template template = Template.createTemplateFromString(SPEC);
        assertFalse(template.canBeResolved(), "a required parameter has no value yet");

        template.setParameterValue("barColor", "#ff8800");
        JSONObject resolved = template.resolveToJSON();
        JSONObject element = (JSONObject) ((JSONArray) ((JSONObject) ((JSONArray) resolved.get("grammar")).get(0))
            .get("elements")).get(0);
        // The preset "dots" maps through the cases to "point", replacing the specification's
        // "interval" and overriding the default.
        assertEquals("point", element.get("type"), "the enum case maps to its value");
        assertEquals("#ff8800", ((JSONObject) ((JSONObject) element.get("style")).get("fill")).get("color"));
    }
}
