package com.ibm.vis.template;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.internal.json.JSONTreeNode;
import com.ibm.vis.template.internal.TemplateUtils;
import com.ibm.vis.template.parser.JSONPathParser;
import com.ibm.vis.template.ravetype.AbstractDataType;
import com.ibm.vis.template.ravetype.RaveColor;
import com.ibm.vis.template.ravetype.RaveGradientFill;
import com.ibm.vis.template.ravetype.RaveLength;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A template parameter, declared in the template's "parameters" section as
 * {"id", "type", "required", "defaultValue", "targets", "cases"}. Resolving writes the value (or
 * the default) to every place selected by the target paths. The type is one of "string",
 * "number", "integer", "boolean", "object", "array", "color" (a color name, hex or css string or
 * an object of r/g/b or h/s/l components), "gradientFill", "length", "enum" or "any" (the
 * default); colors, gradient fills and lengths are checked by their typed value classes. An enum value names one of the
 * "cases", whose JSON is written; a case of the form {"parameter": id} writes that parameter's
 * value instead.
 */
public class Parameter {

    private final String id;
    private final String type;
    private final boolean required;
    private final Object defaultValue;
    private final List<String> targets = new ArrayList<String>();
    private final JSONObject cases;
    private Object value;
    private int index;

    public Parameter(JSONObject json) {
        Object idValue = BasicFactory.getItem(json, "id");
        TemplateUtils.validate(BasicFactory.isString(idValue), ErrorCode.PARAMETER_ID_INVALID_TYPE,
                "A parameter id must be a string: " + idValue);
        id = (String) idValue;
        Object t = BasicFactory.getItem(json, "type");
        type = BasicFactory.isString(t) ? (String) t : "any";
        required = Boolean.TRUE.equals(BasicFactory.getItem(json, "required"));
        Object c = BasicFactory.getItem(json, "cases");
        cases = BasicFactory.isObject(c) ? (JSONObject) c : null;
        TemplateUtils.validate(!"enum".equals(type) || cases != null, ErrorCode.TEMPLATE_INVALID_JSON,
                "Enum parameter " + id + " has no cases");
        Object tg = BasicFactory.getItem(json, "targets");
        if (BasicFactory.isString(tg)) {
            targets.add((String) tg);
        } else if (BasicFactory.isArray(tg)) {
            for (int i = 0; i < BasicFactory.getJSONArraySize(tg); i++)
                targets.add(String.valueOf(BasicFactory.getArrayItem(tg, i)));
        }
        defaultValue = BasicFactory.getItem(json, "defaultValue");
        if (defaultValue != null && !matchesType(defaultValue))
            throw new EngineException("Default value of parameter " + id + " is not of type " + type,
                    ErrorCode.PARAMETER_DEFAULT_VALUE_TYPE_MISMATCH, id);
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public boolean isRequired() {
        return required;
    }

    public List<String> getTargets() {
        return targets;
    }

    /** Position of the parameter in the template's "parameters" array. */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** True when a value was set or the parameter has a default. */
    public boolean hasValue() {
        return value != null || defaultValue != null;
    }

    /** The value set, else the default value. */
    public Object getValue() {
        return value != null ? value : defaultValue;
    }

    public void setValue(Object newValue) {
        if (newValue == null || (BasicFactory.isString(newValue) && ((String) newValue).isEmpty() && !"string".equals(type)))
            throw new EngineException("Parameter " + id + " needs a value", ErrorCode.PARAMETER_VALUE_IS_EMPTY, id);
        if (!matchesType(newValue))
            throw new EngineException("Value " + newValue + " of parameter " + id + " is not of type " + type,
                    ErrorCode.PARAMETER_VALUE_TYPE_MISMATCH, id);
        value = newValue;
    }

    /** The smallest number of steps among the target paths (0 when there are none). */
    int getTargetDepth() {
        int depth = Integer.MAX_VALUE;
        for (String t : targets)
            depth = Math.min(depth, JSONPathParser.depth(t));
        return targets.isEmpty() ? 0 : depth;
    }

    /**
     * Writes the value to every target of the template. A parameter without value leaves the
     * template as it is. A target that selects nothing is an error.
     */
    public void resolve(JSONPathParser parser, Map<String, Parameter> parameters) {
        if (!hasValue())
            return;
        Object resolved = resolvedValue(parameters);
        for (String target : targets) {
            List<JSONTreeNode> nodes = parser.parseExpression(target, false);
            if (nodes.isEmpty())
                throw new EngineException("Target " + target + " of parameter " + id + " is not in the template",
                        ErrorCode.TEMPLATE_INVALID_ARGUMENT, id);
            for (JSONTreeNode node : nodes)
                node.setValue(BasicFactory.deepClone(resolved));
        }
    }

    private Object resolvedValue(Map<String, Parameter> parameters) {
        Object v = getValue();
        if (!"enum".equals(type))
            return v;
        Object c = BasicFactory.getItem(cases, String.valueOf(v));
        if (BasicFactory.isObject(c) && BasicFactory.size(c) == 1 && BasicFactory.isString(BasicFactory.getItem(c, "parameter"))) {
            Parameter other = parameters.get(BasicFactory.getItem(c, "parameter"));
            if (other == null || other == this)
                throw new EngineException("Case " + v + " of parameter " + id + " names no other parameter",
                        ErrorCode.PARAMETER_INVALID_RESOLUTION_CASE, id);
            return other.getValue();
        }
        return c;
    }

    /** Checks the value by the typed value class; a value it rejects raises its error. */
    private static boolean typed(AbstractDataType t, Object v) {
        t.setValue(v);
        return true;
    }

    private boolean matchesType(Object v) {
        if ("string".equals(type)) return BasicFactory.isString(v);
        if ("number".equals(type)) return BasicFactory.isNumber(v);
        if ("integer".equals(type)) return BasicFactory.isNumber(v) && ((Number) v).doubleValue() == Math.rint(((Number) v).doubleValue());
        if ("boolean".equals(type)) return BasicFactory.isBoolean(v);
        if ("object".equals(type)) return BasicFactory.isObject(v);
        if ("array".equals(type)) return v instanceof JSONArray;
        if ("color".equals(type)) return typed(new RaveColor(), v);
        if ("gradientFill".equals(type)) return typed(new RaveGradientFill(), v);
        if ("length".equals(type)) return typed(new RaveLength(), v);
        if ("enum".equals(type)) {
            if (!BasicFactory.containsKey(cases, String.valueOf(v)))
                throw new EngineException("Value " + v + " of parameter " + id + " is none of its cases",
                        ErrorCode.PARAMETER_RESOLUTION_CASE_MISMATCH, id);
            return true;
        }
        return true;
    }
}
