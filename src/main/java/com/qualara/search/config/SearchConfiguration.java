/*
 * Holds the search service identifier and passes property lookups straight to the shared
 * Configuration class, adding no defaults or caching.
 */
package com.qualara.search.config;

import com.qualara.configsys.Configuration;
import com.qualara.search.Copyright;

@Copyright("")
public class SearchConfiguration
	{
    public static final String SERVICE_GUID = "58C68DEF-F8E7-4D81-BC92-CEBAE430366B";

	public SearchConfiguration()
		{
		}

    public static String getPropertyValue(String inKey)
        {
        return Configuration.getPropertyValue(inKey);
        }
	}
