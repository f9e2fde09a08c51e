/*
 * Keeps the reader's most-recently-used list of non-data documents in the core user preferences
 * under the "mru" node. The singleton registers itself as the MRU manager and loads the list when
 * it is created. Data-document entries are not kept: adding one does nothing, the count is zero,
 * and lookups return an empty string. Saving removes and rewrites the node, and loading reads it
 * back in key order.
 */
package com.qualara.java_client.reader;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.MRUMgr;

import java.util.Iterator;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class SmartReaderMRUMgr extends MRUMgr
{
	private SmartReaderMRUMgr()
		{
    	MRUMgr.setMRUMgr(this);
    	loadFromPersistentStore(false);
		}
	
	private static class SmartReaderMRUMgrHolder
	{
	    static final SmartReaderMRUMgr SMARTREADER_MRU_MANAGER = new SmartReaderMRUMgr();
	}
	
	public static SmartReaderMRUMgr getSmartReaderMRUMgr()
	{
		return SmartReaderMRUMgrHolder.SMARTREADER_MRU_MANAGER;
	}

	public void addDataDocumentPath(String pPath)
	{
		// no data doc
	}

	public int getDataDocCount()
	{
		return 0;
	}

	public String getDataDoc(int pIndex, boolean pLogicalIndex)
	{
		return "";
	}

	/**
	 * The node is removed and recreated so that keys left from a longer earlier list disappear;
	 * three paths are written as mru_1, mru_2 and mru_3 in list order.
	 */
	protected void updatePersistentStore(boolean pResetFirst)
	{
    	final String MRU_KEY = "mru";	
		Preferences userPrefs = PrefsMgr.getPrefsMgr().getCoreUserPrefs();
        
    	//  Wipe out MRU data.  Then rebuild it from the MRU list.
        Preferences mruNode = userPrefs.node (MRU_KEY);
        try
        {
            mruNode.removeNode();
        }
        catch (BackingStoreException e)
        {
            // If removal fails, the trace is printed and the list is rewritten over the existing
            // node.
            e.printStackTrace();
        }
        // rebuild the MRU list
        int i = 0;
        mruNode = userPrefs.node (MRU_KEY);
        for (Iterator iter = mOtherDocList.iterator(); iter.hasNext();)
        {
            String path = (String) iter.next();
            mruNode.put (MRU_KEY + "_" + (++i), path);
        }
	}

	protected void loadFromPersistentStore(boolean pRetrieveDataDocs)
	{
    	final String MRU_KEY = "mru";	
        Preferences userPrefs = PrefsMgr.getPrefsMgr().getCoreUserPrefs();
        
        // build MRU list
         Preferences mruNode = userPrefs.node (MRU_KEY);
         mOtherDocList.clear();
         // Reads mru_1 up to getMaxMRUItems and skips missing or empty keys; with a maximum of 4
         // and only mru_1 and mru_3 stored, the list gets two entries in that order.
         for (int i = 0; i < getMaxMRUItems(); i++)
         {
             String path = mruNode.get (MRU_KEY + "_" + (i+1), "");
             if (path.length() > 0)
             {
                 mOtherDocList.addLast (path);
             }
         }
		
	}
	

}
