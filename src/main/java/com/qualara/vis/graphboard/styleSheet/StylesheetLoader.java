package com.qualara.vis.graphboard.styleSheet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.specification.VisualizationSpecification;

/**
 * Loads the style sheets the user can choose from: those of a factory (a local folder or a
 * repository location; by default the local style sheet folder), and the demo charts that preview
 * them (the VizML files of the folder's "demo" sub-folder, else a blank chart).
 */
public class StylesheetLoader {
    private final File mDirectory;
    private StyleSheetFactory mFactory;

    /** Loads the style sheets of the local folder. */
    public StylesheetLoader(File directory) throws StyleSheetLoaderException {
        this(directory, null);
    }

    /** Loads the style sheets of the factory (of the local folder when null). */
    public StylesheetLoader(File directory, StyleSheetFactory factory) throws StyleSheetLoaderException {
        // A null folder is refused. A folder that does not exist yet is allowed and lists no
        // sheets.
        if (directory == null) {
            throw new StyleSheetLoaderException("No style sheet folder");
        }
        // An existing file that is not a folder is refused.
        if (directory.exists() && !directory.isDirectory()) {
            throw new StyleSheetLoaderException("Not a folder: " + directory);
        }
        mDirectory = directory;
        setFactory(factory);
    }

    /** Switches to the style sheets of the factory (of the local folder when null). */
    public void setFactory(StyleSheetFactory factory) {
        // Null means the local factory of this loader's folder, so mFactory is never null.
        mFactory = factory == null ? StyleSheetFactory.getLocalDirectoryInstance(mDirectory) : factory;
    }

    public StyleSheetFactory getFactory() {
        return mFactory;
    }

    public Collection<StyleSheet> getAllStyleSheets() throws StyleSheetLoaderException {
        // A local factory reads its folder again on every call.
        return mFactory.getStyleSheets();
    }

    /** The style sheet of the name, or null. */
    public StyleSheet getStyleSheet(String name) throws StyleSheetLoaderException {
        for (StyleSheet s : getAllStyleSheets()) {
            // Matches the file's base name, not the name shown. The first match wins.
            if (s.getName().equals(name)) {
                return s;
            }
        }
        return null;
    }

    /** The charts a style sheet is previewed on. */
    public VisualizationSpecification[] getDemoSpecs() throws VisualizationException {
        List<VisualizationSpecification> demos = new ArrayList<VisualizationSpecification>();
        // The demo folder is always under the local folder, even when the sheets come from the
        // repository.
        File[] files = new File(mDirectory, "demo").listFiles();
        if (files != null) {
            // Sorted by path so the previews keep a fixed order.
            Arrays.sort(files);
            for (File f : files) {
                if (f.isFile() && f.getName().toLowerCase(Locale.ROOT).endsWith(".xml")) {
                    InputStream in = null;
                    try {
                        in = new FileInputStream(f);
                        demos.add(new VisualizationSpecification(in));
                    } catch (IOException e) {
                        // One unreadable demo chart fails them all.
                        throw new VisualizationException("Cannot read demo chart " + f + ": " + e.getMessage(), e);
                    } finally {
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException e) {
                                // read already
                            }
                        }
                    }
                }
            }
        }
        // With no demo charts a blank chart is used, so the result is never empty.
        if (demos.isEmpty()) {
            demos.add(new VisualizationSpecification());
        }
        return demos.toArray(new VisualizationSpecification[demos.size()]);
    }
}
