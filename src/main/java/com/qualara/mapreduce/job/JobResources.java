/*
 * Declares the four string collections of folders and files that a job names as its resources.
 */
package com.qualara.mapreduce.job;

import java.util.Collection;

public interface JobResources {
    public Collection<String> getPathFolders();
    public Collection<String> getAppFolders();
    public Collection<String> getClassPathFiles();
    public Collection<String> getSharedFiles();
}
