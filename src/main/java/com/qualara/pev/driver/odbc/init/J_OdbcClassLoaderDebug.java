package com.qualara.pev.driver.odbc.init;

import com.qualara.pev.driver.Copyright;

import java.net.URL;
import java.security.CodeSource;
import java.security.ProtectionDomain;

/**
 * This is a utility class which displays useful information
 * about other classes and classloading.<br><br>
 * 
 * This class must not reference any other part of the ODBC 
 * driver or data provider code to ensure that it can be 
 * loaded by any classloader without triggering the loading 
 * of any other classes to satisfy class references.<br><br>
 */
@Copyright("\r\n" + 
		"\r\n" + 
		"Licensed Materials - Property of Acme\r\n"
		+ "\r\n" + 
		"Acme Products: Collaboration and Deployment Services\r\n"
		+ "\r\n" + 
		"\u00A9 Copyright Acme Corp. 2000, 2011\r\n" + 
		"\r\n" + 
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n"
		+ "Schedule Contract with Acme Corp.\r\n" + 
		"\r\n")
public class J_OdbcClassLoaderDebug
{
	/**
	 * Convenience method to print out test strings.<br><br>
	 * 
	 * @param testString the string to print
	 */
	public static void printTest(String testString)
	{
		if (testString == null)
		{
			System.err.println("--- Test string: (null object)");
		}
		else
		{
			System.err.println("--- Test string: " + testString);
		}
	}
	
	/**
	 * Convenience method to print out loader information for a 
	 * class with the given name.<br><br>
	 * 
	 * @param className the name of the class to report on
	 */
	public static void printLocation(String className)
	{
		// A null name is reported and skipped, because Class.forName would throw on it.
		if (className == null)
		{
			System.err.println("Null className passed to printLocation - skipping");
		}
		else
		{
			try 
			{
				// Uses the loader of this class, so a class visible only to another loader ends up
				// in the catch block below.
				Class<?> clazz = Class.forName(className);
		
				// Classes loaded by the bootstrap loader have a null class loader, so the toString
				// call throws; the catch below then reports that failure.
				System.err.println(className + " is loaded by: " 
					+ clazz.getClassLoader().toString());
		
				// Protection domain, code source and location may each be null, so every level is
				// checked before it is used.
				ProtectionDomain clazzDomain = clazz.getProtectionDomain();
				if (clazzDomain == null)
				{
					System.err.println("  and no protection domain information is available.");
				}
				else
				{
					CodeSource clazzSource = clazzDomain.getCodeSource();
					if (clazzSource == null)
					{
						System.err.println("  and no class source information is available.");
					}
					else
					{
						URL clazzUrl = clazzSource.getLocation();
						if (clazzUrl == null)
						{
							System.err.println("  and no class source URL information is available.");
						}
						else
						{
							System.err.println("  and is loaded from: " + clazzUrl);
						}
					}
				}
			}
			catch (Throwable ex)
			{
				System.err.println("--- Error finding load location for: " + className);
				ex.printStackTrace(System.err);
			}
		}
	}
}
