package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.script.IScriptObject;

/**
 * Script interface for the lightweight pivot table COM object.
 */
public interface ISpssLightPivotTable extends IScriptObject {
}
