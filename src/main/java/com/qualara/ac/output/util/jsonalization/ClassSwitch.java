package com.qualara.ac.output.util.jsonalization;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.copyright.Copyright;

/**
 * Pick up the real clazz when the field declared type unable to determine
 * type information. Typically, in a persistence POJO model, use baseClass to
 * child class mapping.
 */
@Copyright
public interface ClassSwitch
{
    /**
     * Case a class for de-serialize.
     * @param json the json need determine type;
     * @return a class object of real class.
     */
    Class<?> caseClass(JSONObject json);
}
