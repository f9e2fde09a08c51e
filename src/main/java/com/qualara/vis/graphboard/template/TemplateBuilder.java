package com.qualara.vis.graphboard.template;

import java.io.File;
import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.qualara.vis.exception.VisualizationException;

/**
 * Finds the visualization templates (and the maps they may use) of the repository folders, so that
 * charts can be built from them; the lists are read when the builder is made.
 */
public class TemplateBuilder {
    private final List<File> mTemplates;
    private final List<File> mMaps;
    private final Locale mLocale;

    public TemplateBuilder(File templateDirectory, File mapDirectory, Map<String, PasswordAuthentication> credentials,
            Authenticator credentialHelper, Locale locale) throws VisualizationException {
        mTemplates = list(templateDirectory, ".viztemplate", ".xml");
        mMaps = list(mapDirectory, ".smz", ".shp");
        mLocale = locale;
    }

    private static List<File> list(File dir, String... extensions) throws VisualizationException {
        List<File> found = new ArrayList<File>();
        if (dir == null || !dir.exists()) {
            return found;
        }
        if (!dir.isDirectory()) {
            throw new VisualizationException("Not a folder: " + dir);
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                for (String ext : extensions) {
                    if (f.getName().toLowerCase(Locale.ROOT).endsWith(ext)) {
                        found.add(f);
                    }
                }
            }
        }
        Collections.sort(found);
        return found;
    }

    public List<File> getTemplates() {
        return Collections.unmodifiableList(mTemplates);
    }
}
