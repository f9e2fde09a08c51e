package com.qualara.java_client.core.common;

/**
 * Loads the native library cpuinfo.
 * <p>
 * Provides static method for retrieval of the logical CPU count
 * from the native library.
 *
 */
public class CPUInfo
{
	// static initializer
	static {
		// Load the native lib.
		try 	{System.loadLibrary("cpuinfo");}
		catch (Throwable e) { e.printStackTrace();}
	}
	
	/**
	 * If the library failed to load in the static block, calling this throws UnsatisfiedLinkError
	 * rather than returning a count.
	 */
	public static native int getLogicalCPUCount();
}
