/*
 * A lazily created shared instance reads the current locale's shipped curated help JSON through
 * CuratedHelpUtils, returning null when no file is found or parsing fails.
 */
package com.qualara.java_client.core.curatedhelp.v2;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpConfig;

public class NativeCuratedHelpMgr {
	
	private static NativeCuratedHelpMgr NATIVE_CURATED_HELP_MGR;
	
	public static NativeCuratedHelpMgr getInstance()
	{
		if (null == NATIVE_CURATED_HELP_MGR)
		{
			NATIVE_CURATED_HELP_MGR = new NativeCuratedHelpMgr();
		}
		return NATIVE_CURATED_HELP_MGR;
	}
	
	/**
	 * Synchronized on the instance, so concurrent reads run one at a time.
	 */
	public synchronized CuratedHelpConfig readJson()
	{
		try 
		{
			return CuratedHelpUtils.readJsonFile(CuratedHelpUtils.getNativeCuratedHelpJsonFilePath());
		} 
		catch (Exception e) 
		{
			ComponentState.trace1("--> NativeCuratedHelpMgr Reading file failed: " + e.getMessage(), 536870912);
		}
		return null;
	}
	
}
