package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.script.ScriptObject;

/**
 * COM object of an activated lightweight pivot table (SpssItem.ActivateLightTable and
 * GetLightTableOleObject). It stands for the light table item in the script, which holds it by
 * its remote reference; ISpssLightPivotTable declares no methods of its own.
 */
public class SpssLightPivotTable extends ScriptObject implements ISpssLightPivotTable
{
	// Light table item being scripted
	private final IOutputItem mOutputItem;

	/**
	 * Each activation wraps the given item in a new script object. The item is stored as given,
	 * with no null check.
	 */
	public SpssLightPivotTable(IOutputItem outputItem)
	{
		mOutputItem = outputItem;
	}
}
