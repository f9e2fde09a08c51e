package com.qualara.vis.template;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.qualara.repository.client.application.Repository;
import com.qualara.repository.client.application.RepositoryFileObject;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;

/**
 * The templates of one place: a local folder (its .viztemplate and .xml files) or a folder of the
 * content repository (at a version label), read when the factory is made.
 */
public class TemplateFactory {
    /** Attribute of a mapped variable in a built specification naming the slot it fills. */
    public static final String SLOT_ATTRIBUTE = "slot";
    /** MIME type of template files in the repository. */
    public static final String TEMPLATE_MIME_TYPE = "application/x-vizml-template+xml";

    /**
     * Keyed by template name; the insertion order is the display order.
     */
    private final Map<String, Template> mTemplates = new LinkedHashMap<String, Template>();
    private final String mSelectedName;

    private TemplateFactory(List<Template> templates, String selectedName) {
        // Sorted by shown name before the map is filled, so the map's order is the display order.
        // String.valueOf keeps a null shown name from throwing.
        Collections.sort(templates, new Comparator<Template>() {
            public int compare(Template a, Template b) {
                return String.valueOf(a.getLocalizedName()).compareToIgnoreCase(String.valueOf(b.getLocalizedName()));
            }
        });
        // When two templates share a name, the one whose shown name sorts first is kept and the
        // others are dropped.
        for (Template t : templates) {
            if (!mTemplates.containsKey(t.getName())) {
                mTemplates.put(t.getName(), t);
            }
        }
        mSelectedName = selectedName;
    }

    /** The templates of a local folder (none when it doesn't exist); files that are no templates are left out. */
    public static TemplateFactory getLocalDirectoryInstance(File directory) throws VisualizationException {
        List<Template> list = new ArrayList<Template>();
        // A null folder, a missing one or one that cannot be listed gives an empty factory, not an
        // error.
        File[] files = directory == null ? null : directory.listFiles();
        if (files != null) {
            for (File f : files) {
                // Locale.ROOT keeps the extension test independent of the default locale, so
                // "BAR.XML" matches too.
                String n = f.getName().toLowerCase(Locale.ROOT);
                if (f.isFile() && (n.endsWith(".viztemplate") || n.endsWith(".xml"))) {
                    InputStream in = null;
                    try {
                        in = new FileInputStream(f);
                        list.add(Template.read(in, baseName(f.getName())));
                    } catch (IOException e) {
                        // A read failure aborts the whole folder, unlike a file that is read but
                        // is no template.
                        throw new VisualizationException("Cannot read template " + f + ": " + e.getMessage(), e);
                    } catch (VisualizationException e) {
                        // a file of the folder that is no template (or a broken one) is left out, not the whole folder
                        System.err.println("Graphboard: " + e.getMessage());
                    } finally {
                        close(in);
                    }
                }
            }
        }
        return new TemplateFactory(list, null);
    }

    /**
     * The templates of a repository folder ("host:/folder" path) at a version label (null: the
     * latest); the file picked there, if any, is the selected one.
     */
    public static TemplateFactory getRepositoryInstance(Repository repository, String path, String label,
            String selectedFileName) throws VisualizationException {
        if (repository == null) {
            throw new VisualizationException("Not logged on to a content repository");
        }
        List<Template> list = new ArrayList<Template>();
        try {
            // All template files of the repository are found and then filtered by folder here.
            // Files without a folder are kept, and so is every file when path is null.
            for (RepositoryFileObject fo : repository.findFileObjects("", new String[] { TEMPLATE_MIME_TYPE })) {
                if (fo.getFolder() != null && path != null && !isFolderPath(path, fo.getFolder().getFullPathName())) {
                    continue;
                }
                String uri = fo.getURI().toString();
                // The label goes into the query string, URL-encoded; "&" is used when the URI
                // already has a query.
                if (label != null && label.length() > 0) {
                    uri += (uri.indexOf('?') < 0 ? "?" : "&") + "label=" + java.net.URLEncoder.encode(label, "UTF-8");
                }
                InputStream in = new java.net.URL(uri).openStream();
                try {
                    list.add(Template.read(in, baseName(fo.getName())));
                } finally {
                    close(in);
                }
            }
        } catch (VisualizationException e) {
            // Rethrown as is, so the generic catch below does not wrap it a second time.
            throw e;
        } catch (Exception e) {
            throw new VisualizationException("Cannot read the templates of " + path + ": " + e.getMessage(), e);
        }
        // The selection is matched by base name, the key templates are stored under:
        // "bar.viztemplate" becomes "bar".
        return new TemplateFactory(list, selectedFileName == null ? null : baseName(selectedFileName));
    }

    /** Whether the "host:/folder" path names the folder of the full path name, not a folder nested elsewhere. */
    private static boolean isFolderPath(String path, String fullPathName) {
        // "host:/a/b" against "/a/b" leaves "host:" (true), and against "a/b" leaves "host:/"
        // (true). "host:/x/a/b" against "/a/b" leaves "host:/x" (false).
        if (!path.endsWith(fullPathName)) {
            return false;
        }
        String rest = path.substring(0, path.length() - fullPathName.length());
        return rest.length() == 0 || rest.endsWith(":") || rest.endsWith(":/");
    }

    static String baseName(String fileName) {
        int dot = fileName.lastIndexOf('.');
        // dot > 0 keeps a leading-dot name whole: ".xml" stays ".xml", and "a.b.xml" becomes
        // "a.b".
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    private static void close(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                // nothing left to do
            }
        }
    }

    /** The templates, sorted by the name shown. */
    public List<Template> getTemplates() {
        // A copy, so callers may change the list without touching the factory.
        return new ArrayList<Template>(mTemplates.values());
    }

    /** The template of the name, or null. */
    public Template getTemplate(String name) {
        return mTemplates.get(name);
    }

    /** The template of the file the user picked in the repository, or null. */
    public Template getSelectedTemplate() {
        // Null also when the picked file was not read as a template.
        return mSelectedName == null ? null : mTemplates.get(mSelectedName);
    }

    /**
     * The variables a specification built from the template maps, by slot: the required slots by
     * name, "facet" (panel across, then down) and "animation"; each list holds the variables' ids.
     */
    public static Map<String, List<String>> extractMappings(Template template, VisualizationSpecification spec)
            throws VisualizationException {
        if (template == null || spec == null) {
            throw new VisualizationException("No template specification to read the mappings of");
        }
        Map<String, List<String>> mappings = new LinkedHashMap<String, List<String>>();
        // Variables without a slot or an id are skipped. Slots appear in the order first met, and
        // several variables of one slot keep their order.
        for (SourceVariableSpecification var : spec.findDescendantsOfType(SourceVariableSpecification.class)) {
            String slot = var.getAttributeValue(SLOT_ATTRIBUTE);
            if (slot == null || var.getId() == null) {
                continue;
            }
            List<String> ids = mappings.get(slot);
            if (ids == null) {
                ids = new ArrayList<String>();
                mappings.put(slot, ids);
            }
            ids.add(var.getId());
        }
        return mappings;
    }
}
