package com.qualara.ae.sharedobjectmodel.services;

import com.qualara.ae.sharedobjectmodel.locations.FileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.datarecord.Record;
import com.qualara.utilities.path.Path;

import java.io.Closeable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Root class of any class which caches data keyed by locations.
 * 
 * The mechanism to add data to the cache is left to implementing classes.
 */
public abstract class CacheData<T> implements Closeable{
	
	/**
	 * Builds a cache key by concatenating the distinct location strings.
	 * File locations not on the given branch (if any) are skipped.
	 */
	public static String makeKey(Collection<? extends LocInfo> sources, String branch, boolean oneLevelUp){
		// A set drops duplicate locations, but its iteration order is unspecified, so keys built
		// from the same distinct locations may not match if set order differs.
		Set<String> keys = new HashSet<String>();
		for(LocInfo info: sources){
			if(info instanceof FileLocInfo){
				// A null branch keeps every file location, while a non-null one drops files on
				// other branches. Non-file locations are never filtered.
				if(branch == null || branch.equals(info.getBranch())){
					Path path = ((FileLocInfo)info).getPath();
					// With oneLevelUp, the parent folder becomes the key part, so sibling files
					// share one key part.
					if(oneLevelUp){
						path = path.dropLast();
					}else{
						// do not include mr part files as part of the linkage.
						String fileName = path.lastPart();
						// Map-reduce output such as dir/part-r-00000 maps to dir, so all part
						// files of one output give the same key part.
						if (fileName.startsWith("part-r-") || fileName.startsWith("part-m-")) {
							path = path.dropLast();
						}
					}
					keys.add(path.asString());
				}
			}else{
				keys.add(info.toString());
			}
		}
		
		StringBuilder builder = new StringBuilder();
		for(String key: keys){
			// Parts are joined with no separator, so different sets could in principle yield the
			// same string.
			builder.append(key);
		}
		keys.clear();
		
		return builder.toString();
	}
	
	public static String makeKey(Collection<? extends LocInfo> sources){
		return makeKey(sources, null, false);
	}

	/**
	 * Cache entry with key derived from given file locations.
	 */
	public abstract T cache(Collection<? extends LocInfo> locs, T data);
	
	/**
	 * Cache entry with key directly specified.
	 */
	public abstract T cache(String key, T data);

	/**
	 * Retrieve entry associated with the given file locations.
	 */
	public abstract T get(Collection<? extends LocInfo> locs);
	
	/**
	 * Retrieve entry associated with the given file locations and branch.
	 */
	public abstract T get(Collection<? extends LocInfo> locs, String branch);

	/**
	 * Returns the records of the entry associated with the given file locations.
	 */
	public abstract Iterable<Record> iterable(Collection<? extends LocInfo> locs);

	/**
	 * Remove entry associated with the given file locations.
	 */
	public abstract void uncache(Collection<? extends LocInfo> locs);
	
}
