package com.qualara.java_client.core.script;

/**
 * The Enum used in the scripting context object (IScriptContext).
 */
public enum ScriptContextObjTypes implements IScriptEnum {
  
  
  INVALID(-1),    // the equivalent of java null, typically useful for an initial
                  // default value that you intend to replace later if required
  OUTPUT_DOCUMENT(0),
  OUTPUT_ITEM(1),
  OUTPUT_ITEM_INDEX(2);
  
    private final int value;

    private ScriptContextObjTypes(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }
    /**
     * Returns INVALID for any id with no match, so the result is never null. For example,
     * getState(2) returns OUTPUT_ITEM_INDEX and getState(9) returns INVALID.
     */
    public static ScriptContextObjTypes getState(int id) {
       ScriptContextObjTypes state = INVALID;
       for (ScriptContextObjTypes type : ScriptContextObjTypes.values()) {
           if(type.value == id) {
               state = type;
               break;
           }
       }
       return state;
    }  
}
