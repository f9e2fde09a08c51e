package com.ibm.vis.template.internal;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.template.Parameter;

import java.util.ArrayList;
import java.util.List;

/** Makes the parameters and parameter values of a template from its JSON sections. */
public final class TemplateFactory {

    private TemplateFactory() {
    }

    /** A parameter from an entry of the template's "parameters" array. */
    public static Parameter createParameter(JSONObject json) {
        TemplateUtils.validateForNotNullValue(json, ErrorCode.TEMPLATE_INVALID_JSON, "A template parameter must be an object");
        return new Parameter(json);
    }

    /** The values of the template's "parameterValues" array, in order. */
    public static List<ParameterValue> createParameterValues(JSONArray values) {
        List<ParameterValue> result = new ArrayList<ParameterValue>();
        for (int i = 0; i < BasicFactory.getJSONArraySize(values); i++) {
            Object entry = BasicFactory.getArrayItem(values, i);
            TemplateUtils.validate(BasicFactory.isObject(entry), ErrorCode.TEMPLATE_INVALID_JSON,
                    "Entry " + i + " of parameterValues is not an object");
            Object id = BasicFactory.getItem(entry, "id");
            TemplateUtils.validate(BasicFactory.isString(id), ErrorCode.PARAMETER_ID_INVALID_TYPE,
                    "Entry " + i + " of parameterValues has no string id");
            result.add(new ParameterValue((String) id, BasicFactory.getItem(entry, "value")));
        }
        return result;
    }
}
