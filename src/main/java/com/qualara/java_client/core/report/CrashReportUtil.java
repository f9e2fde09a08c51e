package com.qualara.java_client.core.report;

import java.io.File;

class CrashReportUtil {
    /**
     *  General file deletion code to delete a folder AND files in the folder
     *  @param dir - a directory or file to delete
     *  @return success status
     */
    public static boolean deleteDir(File dir) {
        // listFiles returns null for a plain file or an unreadable directory, so the recursion
        // ends at files.
        File[] files = dir.listFiles();
        
        if (files != null) {
            for (File file : files) {
                deleteDir(file);
            }
        }
        
        // Delete the folder
        return dir.delete();
    }

    /**
     * Cleanup the earlier crash locations.
     * @param crashReportRootPath location of crashreport.
     * @param excludedPath The path that should not be deleted
     */
    public static void cleanOldCrashDir(String crashReportRootPath, String excludedPath) {
        
        File root = new File(crashReportRootPath);

        File[] files = root.listFiles();
        
        if(files != null) {
            //Delete everything under the crash report root except the excluded path
            for (File file : files) {
                String absFilePath = file.getAbsolutePath();
                // The match ignores case; the excluded path must be absolute, in the same form
                // getAbsolutePath gives.
                if(!absFilePath.equalsIgnoreCase(excludedPath)) {
                    CrashReportUtil.deleteDir(file);
                }
            }
        }
    }
}
