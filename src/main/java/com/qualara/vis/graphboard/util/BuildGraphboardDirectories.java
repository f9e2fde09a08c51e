package com.qualara.vis.graphboard.util;

import java.io.File;

import com.qualara.vis.graphboard.VisRepository;

/** The user's graphboard folder (the visualization repository) and its templates, stylesheets and maps folders, made when missing. */
public final class BuildGraphboardDirectories {
    public static final String[] SUBDIRECTORIES = { "templates", "stylesheets", "maps" };

    private BuildGraphboardDirectories() {
    }

    /** The user's graphboard folder, with its sub-folders made if they don't exist yet. */
    public static File getUserDir() {
        File root = VisRepository.getRepositoryDirectory();
        for (String sub : SUBDIRECTORIES) {
            File dir = new File(root, sub);
            // Checked on every call, so a sub-folder deleted meanwhile is made again.
            if (!dir.isDirectory()) {
                // mkdirs also makes a missing root; the root is returned whatever mkdirs reports.
                dir.mkdirs();
            }
        }
        return root;
    }
}
