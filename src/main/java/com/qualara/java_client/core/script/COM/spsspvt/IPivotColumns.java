/*
 * Read-only indexed collection of IPivotColumn entries whose size comes from getCount.
 */
package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.script.IScriptObject;

public interface IPivotColumns extends IScriptObject {

	IPivotColumn getItem(int index);
	
	int getCount();
}
