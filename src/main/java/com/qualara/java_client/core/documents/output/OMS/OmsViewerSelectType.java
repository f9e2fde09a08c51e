package com.qualara.java_client.core.documents.output.OMS;

/** Selection types used with the OmsListener */
public enum OmsViewerSelectType {
    kSelect,
    kUnselect,
    kLog,
    kNone;

    /** Convert an C++ enum value to the Java equivalent */
    public static OmsViewerSelectType fromInt(int value) {
        // Unlike the other enum converters this never returns null or asserts; unknown values map
        // to kNone, which OmsManager stores nothing for but still broadcasts.
        switch (value) {
            case 0:
                return kSelect;
            case 1:
                return kUnselect;
            case 2:
                return kLog;
            default:  // this should never happen
                return kNone;
        }
    }
};
