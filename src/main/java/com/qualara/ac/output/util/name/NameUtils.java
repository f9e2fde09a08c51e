/*
 * Builds string ids and display names for data sources and projects. Each id pairs a prefix and
 * caller data with a value from getUniqueId, which shares the static lastId counter across all
 * callers. suggestName tries candidate names against a NameVerifier until one is accepted.
 */
package com.qualara.ac.output.util.name;

import com.qualara.ac.output.copyright.Copyright;
import com.qualara.ac.output.util.Clock;
import com.qualara.ac.output.util.ResourceKeyUtil;

import java.text.DateFormat;
import java.util.Date;

@Copyright
public class NameUtils {
	private static long lastId = 0;
	public static String makeDataSourceId(String userId, String fileName) {
		return "ds_" +  Math.abs((userId+fileName).hashCode()) + "_" + getUniqueId();
	}
	
	public static String getFolderForDataSource(String dsId) {
		return dsId;
	}
	
	public static String makeDataSourceFilePath(String dsId, String fileName) {
		return dsId + "/" + ResourceKeyUtil.makeStringKey(fileName);
	}
	
	public static String makeProjectId(String userId) {
		return "pro_" + userId + "_" + getUniqueId();
	}

	public static boolean isCAProjectId(String projectId, String userId) {
		// The user id must fill the whole part between the "pro_" prefix and the last underscore.
		int sep = projectId.lastIndexOf('_');
		// Example: "pro_u1_42" with userId "u1" has its last underscore at index 6, so
		// substring(4, 6) is "u1" and the check passes.
		return projectId.startsWith("pro_") && sep >= 4 && projectId.substring(4, sep).equals(userId);
	}
	
	public static String suggestName(NameVerifier nv,String name,String... appends) {
		String sugName;
		for(String ap : appends) {
			// Each suffix is cut to at most 15 characters before it is tried.
			int index = 15;
			if(ap.length() < index) {
				index = ap.length();
			}
			sugName = name + " " + ap.substring(0,index);
			if(nv.verify(sugName)) {
				return sugName;
			}
		}
		sugName = name + " " + DateFormat.getDateInstance(DateFormat.SHORT).format(new Date());
		if(nv.verify(sugName)) {
			return sugName;
		}
		// Falls back to "name 1", "name 2" and so on, looping until verify accepts one.
		int count = 1;
		while(true) {
			sugName = name + " " + count;
			if(nv.verify(sugName)) {
				return sugName;
			}
			count++;
		}
		
	}
	
	private static long getUniqueId() {
		long time = Clock.getInstance().currentTimeMillis();
		// keep ids increasing even when called twice within the same millisecond
		if (time > lastId) {
			lastId = time;
		}
		return lastId++;
	}
}
