package com.qualara.java_client.core.script;

import java.util.HashMap;
import java.util.Map;

/**
 * This class stores all information that is relevant to the current script
 * context.
 */
public class ScriptContext implements IScriptContext {

  /**
   * Backed by a plain HashMap and not synchronized. Enum keys are stored under their name, so
   * get("OUTPUT_ITEM") and get(OUTPUT_ITEM) refer to the same entry.
   */
  private Map<String, Object> mScriptContextMap = new HashMap<String, Object>();

  public Object get(ScriptContextObjTypes typeID) {
    return get(typeID.toString());
  }

  public Object get(String typeID) {
    return mScriptContextMap.get(typeID);
  }

  public void put(ScriptContextObjTypes typeID, Object obj) {
    put(typeID.toString(), obj);
  }

  public void put(String typeID, Object obj) {
    mScriptContextMap.put(typeID, obj);
  }

}
