/*
 * Marks a component for automatic start and names its profile.
 */
package com.qualara.ae.module;

public interface AutoStart {
	
	String getProfile();
}
