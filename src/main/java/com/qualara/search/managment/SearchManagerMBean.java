package com.qualara.search.managment;

/*
 * <p>This interface defines management methods 
 * for a search service.</p>
 */
public interface SearchManagerMBean
	{

	/**
	 * invalidate the given search cache.
	 *
	 * @param	inType the name of the cache to invalidate.
	 */
	public void invalidate(String inType);
	}
