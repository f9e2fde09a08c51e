package com.qualara.java_client.core.common.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * DataTablePreAction is responsible for ensuring the correct version of the data.table package
 * is available in the appropriate R renv library location. This action only runs on MacOS.
 * 
 * If a newer version of data.table is bundled with the application, it will be copied to the
 * correct location in the appdata directory.
 */
public class DataTablePreAction extends BasePreAction {
    /**
     * Relative to appDataBaseDirectoryPath; the platform folder is fixed to the x86_64 darwin
     * build of R 4.4, so a different R version or architecture needs a new path here.
     */
    private static final String R_VIRTUAL_ENV_FOLDER_PATH = "R44/renv/library/macos/R-4.4/x86_64-apple-darwin18.7.0/";
    
    @Override
    void doPreAction() {
        try {
            // Only run data.table copy action on MacOS
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                ComponentState.trace1("DataTablePreAction: Not on MacOS, skipping", 268435456);
                return;
            }
            
            // Get source directory from the baseResourceDirectoryPath
            String sourceDirPath = baseResourceDirectoryPath + "R/share/data.table";
            
            // Get destination directory from the appDataBaseDirectoryPath
            String destDirPath = appDataBaseDirectoryPath + R_VIRTUAL_ENV_FOLDER_PATH + "data.table";
            
            File sourceDir = new File(sourceDirPath);
            File destDir = new File(destDirPath);
            
            // Check if source exists
            if (!sourceDir.exists() || !sourceDir.isDirectory()) {
                ComponentState.trace1("DataTablePreAction: Source data.table directory not found at: " + sourceDirPath, 536870912);
                return;
            }
            
            // Compare versions between source and destination
            boolean shouldCopy = true;
            if (destDir.exists()) {
                // Check if the DESCRIPTION files exist in both directories to compare versions
                File sourceDescription = new File(sourceDir, "DESCRIPTION");
                File destDescription = new File(destDir, "DESCRIPTION");
                
                // If either DESCRIPTION file or either version is missing, shouldCopy stays true
                // and the bundled files overwrite the destination.
                if (sourceDescription.exists() && destDescription.exists()) {
                    // Extract version from both DESCRIPTION files
                    String sourceVersion = extractVersionFromDescriptionFile(sourceDescription);
                    String destVersion = extractVersionFromDescriptionFile(destDescription);
                    
                    if (sourceVersion != null && destVersion != null) {
                        // Compare versions
                        int versionComparison = compareVersions(sourceVersion, destVersion);
                        
                        // compareVersions only returns -1, 0 or 1, so equal versions also skip the
                        // copy and an existing install is never downgraded.
                        if (versionComparison <= 0) { // Source version is older or equal
                            ComponentState.trace1("DataTablePreAction: Destination data.table version (" + destVersion + 
                                    ") is newer or same as source version (" + sourceVersion + "). Skipping copy.", 
                                    268435456);
                            shouldCopy = false;
                        } else {
                            ComponentState.trace1("DataTablePreAction: Source data.table version (" + sourceVersion + 
                                    ") is newer than destination version (" + destVersion + "). Will copy files.", 
                                    268435456);
                        }
                    }
                }
            }
            
            if (!shouldCopy) {
                return;
            }
            
            // Create destination directory if it doesn't exist
            if (!destDir.exists()) {
                if (!createDirectory(destDir.getAbsolutePath())) {
                    ComponentState.trace1("DataTablePreAction: Failed to create destination directory: " + destDir.getAbsolutePath(), 
                            536870912);
                    return;
                }
            }
            
            // Copy all files from source to destination
            try {
                // Index 0 counts copied files, index 1 counts failures; an array lets the
                // recursive calls share one counter.
                int[] copyStats = {0, 0}; // [successfulCopies, failedCopies]
                copyRecursively(sourceDir, destDir, copyStats);
                if (copyStats[1] > 0) {
                    // Without a destination DESCRIPTION the next run copies the package again
                    new File(destDir, "DESCRIPTION").delete();
                }
                
                // Any successful copy is reported even if some files failed, so partial failures
                // only show in the per-file traces.
                if (copyStats[0] > 0) {
                    ComponentState.trace1("DataTablePreAction: Copied " + copyStats[0] + " files to: " + destDirPath, 
                            268435456);
                } else if (copyStats[1] > 0) {
                    ComponentState.trace1("DataTablePreAction: " + copyStats[1] + " files failed to copy to: " + destDirPath, 
                            536870912);
                } else {
                    ComponentState.trace1("DataTablePreAction: No files needed to be copied to: " + destDirPath, 
                            268435456);
                }
            } catch (Exception e) {
                ComponentState.trace1("DataTablePreAction: Error processing data.table directory: " + e.getMessage(), 
                        536870912);
            }
        } catch (Exception e) {
            ComponentState.trace1("DataTablePreAction: Unexpected error in doPreAction: " + e.getMessage(), 
                    536870912);
            // This outer catch also covers runtime errors such as NumberFormatException from
            // compareVersions on an unparsable version part.
            e.printStackTrace();
        }
    }

    @Override
    boolean isExecuteAction(String timestamp) {
        // Only run on MacOS
        if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
            return false;
        }
        
        // Get source and destination directories
        String sourceDirPath = baseResourceDirectoryPath + "R/share/data.table";
        String destDirPath = appDataBaseDirectoryPath + R_VIRTUAL_ENV_FOLDER_PATH + "data.table";
        
        File sourceDir = new File(sourceDirPath);
        File destDir = new File(destDirPath);
        
        // Source cannot be found
        if (!sourceDir.exists() || !sourceDir.isDirectory()) {
            return false;
        }
        
        // Destination directory doesn't exist, so we need to copy
        if (!destDir.exists()) {
            return true;
        }
        
        // If timestamp is provided, skip when it matches the source's last modified time
        if (timestamp != null && isTimestampEqual(sourceDir, timestamp)) {
            return false;
        }
        
        // Check if the DESCRIPTION files exist in both directories to compare versions
        File sourceDescription = new File(sourceDir, "DESCRIPTION");
        File destDescription = new File(destDir, "DESCRIPTION");
        
        if (sourceDescription.exists() && destDescription.exists()) {
            // Extract version from both DESCRIPTION files
            String sourceVersion = extractVersionFromDescriptionFile(sourceDescription);
            String destVersion = extractVersionFromDescriptionFile(destDescription);
            
            if (sourceVersion != null && destVersion != null) {
                // Only copy if source version is newer than destination version
                return compareVersions(sourceVersion, destVersion) > 0;
            }
        }
        
        // If we can't determine versions, default to copying
        return true;
    }

    @Override
    String getKey() {
        return "DataTablePreAction";
    }
    
    /**
     * Recursively copies a directory and its contents to another location
     * @param source Source directory
     * @param destination Destination directory
     * @param statsCounter Array to track copy statistics [successfulCopies, failedCopies]
     * @throws IOException If an I/O error occurs
     */
    private void copyRecursively(File source, File destination, int[] statsCounter) throws IOException {
        if (source.isDirectory()) {
            // Create the destination directory if it doesn't exist
            if (!destination.exists()) {
                // mkdir only creates one level; the parent already exists because the walk creates
                // directories before their children.
                if (!destination.mkdir()) {
                    ComponentState.trace1("DataTablePreAction: Failed to create directory: " + destination.getAbsolutePath(), 
                            536870912);
                    statsCounter[1]++;
                    return;
                }
            }
            
            // Recursively copy all contents
            String[] children = source.list();
            // list() returns null on an I/O error or if source is not a directory; that case
            // counts neither as success nor failure.
            if (children != null) {
                for (String child : children) {
                    copyRecursively(new File(source, child), new File(destination, child), statsCounter);
                }
            }
        } else {
            // Copy the file
            try {
                try (FileInputStream in = new FileInputStream(source);
                     FileOutputStream out = new FileOutputStream(destination);
                     FileChannel inChannel = in.getChannel();
                     FileChannel outChannel = out.getChannel()) {
                    // Writes from position 0 of a freshly truncated file, so a longer old file
                    // leaves no trailing bytes.
                    outChannel.transferFrom(inChannel, 0, inChannel.size());
                }
                statsCounter[0]++;
                ComponentState.trace1("DataTablePreAction: Successfully copied file: " + source.getName(), 
                        268435456);
            } catch (IOException e) {
                statsCounter[1]++;
                ComponentState.trace1("DataTablePreAction: Error copying file " + source.getName() + ": " + e.getMessage(), 
                        536870912);
            }
        }
    }
    
    /**
     * Extracts version number from an R DESCRIPTION file
     * @param descriptionFile The DESCRIPTION file to read
     * @return The version string or null if not found
     */
    private String extractVersionFromDescriptionFile(File descriptionFile) {
        String version = null;
        
        try (BufferedReader reader = new BufferedReader(new FileReader(descriptionFile))) {
            String line;
            // Takes the first line containing "Version:" followed by dot-separated digits, for
            // example "Version: 1.15.4" gives "1.15.4"; a suffix like "-1" is dropped.
            Pattern versionPattern = Pattern.compile("Version:\\s*([0-9]+(\\.[0-9]+)*)");
            
            while ((line = reader.readLine()) != null) {
                Matcher matcher = versionPattern.matcher(line);
                if (matcher.find()) {
                    version = matcher.group(1);
                    break;
                }
            }
        } catch (IOException e) {
            ComponentState.trace1("DataTablePreAction: Error reading DESCRIPTION file: " + e.getMessage(), 
                    536870912);
        }
        
        return version;
    }
    
    /**
     * Compares two version strings (e.g., "1.14.8" vs "1.14.2")
     * @param version1 First version
     * @param version2 Second version
     * @return >0 if version1 > version2, 0 if equal, <0 if version1 < version2
     */
    private int compareVersions(String version1, String version2) {
        String[] v1Parts = version1.split("\\.");
        String[] v2Parts = version2.split("\\.");
        
        // Missing parts count as 0, so "1.14" equals "1.14.0" and "1.14.1" is greater than "1.14".
        int length = Math.max(v1Parts.length, v2Parts.length);
        
        for (int i = 0; i < length; i++) {
            // Integer.parseInt throws NumberFormatException on a part too large for int; the regex
            // guarantees digits only.
            int v1 = (i < v1Parts.length) ? Integer.parseInt(v1Parts[i]) : 0;
            int v2 = (i < v2Parts.length) ? Integer.parseInt(v2Parts[i]) : 0;
            
            if (v1 < v2) {
                return -1;
            } else if (v1 > v2) {
                return 1;
            }
        }
        
        return 0;
    }
}
