package com.qualara.ac.output.base;

import java.util.HashMap;
import java.util.Map;

import javax.naming.NameNotFoundException;

/**
 * For each statistics output, there may be many helper, so use HelperFactory to integrate helpers to reduce dependencies between classes
 */
public class HelperFactory {
	
	private final Map<String, Helper> helperObject= new HashMap<String, Helper>();
	
	/**
	 * Detect whether there is specified name of helper in factory
	 */
	public Boolean containsHelper(String name) {
		return helperObject.containsKey(name);
	}
	
	/**
	 * Get specified helper
	 * Throws out [NameNotFoundException] if can not find the helper
	 */
	public <T extends Helper> T getHelper(String name) throws NameNotFoundException {
		if(!this.containsHelper(name))
			throw new NameNotFoundException();
		// Unchecked cast: the caller's type parameter decides T, so a helper stored under this
		// name with another type fails with ClassCastException where it is used.
		return (T) helperObject.get(name);		
	}
	
	/**
	 * Put helper to factory
	 */
	public void putHelper(String name, Helper helper){
		// A second put under the same name replaces the earlier helper.
		helperObject.put(name, helper);
	}
}
