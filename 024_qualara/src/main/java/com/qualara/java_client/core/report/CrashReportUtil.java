/*
 * Deletes a file or a whole directory tree, removing children before their parent.
 */
package com.qualara.java_client.core.report;

import java.io.File;

class CrashReportUtil {
	public static boolean deleteDir(File dir) {
	    File[] contents = dir.listFiles();
	    // Plain files yield null here, which ends the recursion.
	    if (contents != null) {
	        for (File f : contents) {
	        	deleteDir(f);
	        }
	    }
	    return dir.delete();
	}
}
