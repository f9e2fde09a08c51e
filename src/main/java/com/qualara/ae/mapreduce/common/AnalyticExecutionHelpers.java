package com.qualara.ae.mapreduce.common;

import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.job.JobResources;
import com.qualara.utilities.config.Config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Set-up of the analytic jobs the director shells submit.
 */
public final class AnalyticExecutionHelpers {

    /** Job property listing the shared files of the job, comma separated. */
    public static final String SHARED_RESOURCES = "job.shared.resources";

    private AnalyticExecutionHelpers() {
    }

    /**
     * The resources of a job: the files the plan shares with its tasks (may be null) and the
     * folders and class path files configured for map/reduce jobs (mapreduce.path.folders,
     * mapreduce.app.folders, mapreduce.classpath.files, comma separated). The shared files are
     * also listed in the job properties, for the tasks.
     */
    public static JobResources loadResources(JobProperties props, Collection<String> planResources) {
        final List<String> shared = new ArrayList<String>();
        if (planResources != null) {
            for (String r : planResources) {
                // Null and blank entries are dropped and the rest trimmed, so " a.csv " is listed
                // as "a.csv".
                if (r != null && !r.trim().isEmpty()) {
                    shared.add(r.trim());
                }
            }
        }
        // The property is set only when there is a shared file; otherwise any value already in
        // props stays.
        if (!shared.isEmpty()) {
            props.put(SHARED_RESOURCES, String.join(",", shared));
        }
        // The configured lists are read once, here; configuration changes after loading are not
        // seen by this job.
        final List<String> pathFolders = configList("mapreduce.path.folders");
        final List<String> appFolders = configList("mapreduce.app.folders");
        final List<String> classPathFiles = configList("mapreduce.classpath.files");
        return new JobResources() {
            public Collection<String> getPathFolders() {
                return pathFolders;
            }

            public Collection<String> getAppFolders() {
                return appFolders;
            }

            public Collection<String> getClassPathFiles() {
                return classPathFiles;
            }

            public Collection<String> getSharedFiles() {
                // Callers get a read-only view of the shared files.
                return Collections.unmodifiableList(shared);
            }
        };
    }

    private static List<String> configList(String key) {
        List<String> l = new ArrayList<String>();
        // A missing key gives an empty list; "a, ,b," gives [a, b].
        String v = Config.getString(key, "");
        for (String s : v.split(",")) {
            if (!s.trim().isEmpty()) {
                l.add(s.trim());
            }
        }
        return l;
    }
}
