/*
 * Keeps resource objects in a HashMap keyed by string, with a capacity, mode and scope fixed at
 * construction. The constructor falls back to 1024 entries, "fifo" and "global" when given a
 * non-positive size or a null or unlisted mode or scope. addItem inserts only new, non-empty keys
 * with non-null values while the map holds fewer entries than the capacity. It never replaces or
 * evicts entries, so once the map is full further adds are ignored until items are deleted or the
 * cache is cleared.
 */
package com.ibm.vis.engine.internal.resource;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

import java.util.HashMap;
import java.util.Map;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor Corp. 2011, 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\r\n\r\n")
public class BasicResourceCache implements ResourceCache 
{
	private static final int DEFAULT_CACHE_SIZE = 1024 ;
	private final int cacheSize ;
	private final String cacheScope ;
	private final String cacheMode ;
	private final Map<String, Object> cacheData ;
	
	
	public BasicResourceCache(int size, String mode, String scope) 
	{
		if(size > 0)
		{
			cacheSize = size ;
		}
		else
		{
			cacheSize = DEFAULT_CACHE_SIZE ;
		}
		// The initial capacity equals the entry limit, but HashMap may still resize before the
		// limit is reached because of its load factor.
		cacheData = new HashMap<String, Object>(cacheSize) ;

		// The null test must come first because validCacheMode calls equals on the mode.
		if(mode != null && validCacheMode(mode))
		{
			cacheMode = mode ;
		}
		else
		{
			cacheMode = "fifo" ;
		}
		
		if(scope != null && validCacheScope(scope))
		{
				cacheScope = scope;
		}
		else
		{
			cacheScope = "global";
		}
	}

	@Override
	public void addItem(String key, Object value) 
	{
		// With the default size, once 1024 entries are stored a new key is dropped without error,
		// and a key that is already present keeps its first value.
		if(key != null && value != null)
		{
			if(key.length() >0)
			{
				if(!cacheData.containsKey(key))
				{
					if(cacheData.size() < cacheSize)
					{
						cacheData.put(key, value);
					}
				}	
			}
		}
	}

	@Override
	public void deleteItems(String[] keys) 
	{
		// Null or empty entries in the array are skipped, and removing a key that is not present
		// has no effect.
		if(keys != null && keys.length > 0)
		{
			for(String key : keys)
			{
				if(key != null && key.length() >0)
				{
					cacheData.remove(key);
				}
			}		
		}
	}

	@Override
	public Object getItem(String key) 
	{
		// Returns null for a missing key; null keys are never stored, so a null lookup also gives
		// null.
		return cacheData.get(key);
	}
	
	@Override
	public void deleteAllItems()
	{
		cacheData.clear() ;
	}
	
	@Override
	public String getCacheMode() 
	{
		return cacheMode;
	}

	@Override
	public String getCacheScope() 
	{
		return cacheScope;
	}

	@Override
	public int getCacheSize() 
	{
		return cacheSize;
	}
	
	/**
	 * Comparisons are case-sensitive, so "LRU" is rejected and the constructor falls back to
	 * "fifo".
	 */
	private static boolean validCacheMode(String mode)
	{
		return(mode.equals("fifo") || mode.equals("lru") || mode.equals("refCount"));
	}
	
	private static boolean validCacheScope(String scope)
	{
		return(scope.equals("vis") || scope.equals("page") || scope.equals("global"));
	}
	
}
