/*
 * Maps four strings, none, normal, coarse_stagger and fine_stagger, to enum constants; a static
 * map built at class load serves fromValue, while value() and toString() return the stored string.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_pieDataLabelsPieLabelCollisionModeType {

    NONE("none"),
    NORMAL("normal"),
    COARSE_STAGGER("coarse_stagger"),
    FINE_STAGGER("fine_stagger");


    private final String value;
    private static final Map<String, V2_pieDataLabelsPieLabelCollisionModeType> enumConstants = new HashMap<String, V2_pieDataLabelsPieLabelCollisionModeType>();
    static {
        // Keys keep the underscores, so COARSE_STAGGER is stored under coarse_stagger.
        for (V2_pieDataLabelsPieLabelCollisionModeType c: V2_pieDataLabelsPieLabelCollisionModeType.values()) {
            
            enumConstants.put(c.value, c);
        }
    }

    V2_pieDataLabelsPieLabelCollisionModeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
    public void setValue(String s) {
    			
    	}

    

    public String value() {
        return this.value;
    }

    /**
     * "fine_stagger" gives FINE_STAGGER; "fineStagger" or "fine-stagger" is not a key and throws
     * IllegalArgumentException with that text as message.
     */
    public static V2_pieDataLabelsPieLabelCollisionModeType fromValue(String value) {
        V2_pieDataLabelsPieLabelCollisionModeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
