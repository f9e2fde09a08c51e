package com.qualara.vis.graphboard.styleSheet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import com.qualara.repository.client.application.Repository;
import com.qualara.repository.client.application.RepositoryFileObject;
import com.qualara.vis.graphboard.GraphboardInternationalization;

/**
 * The style sheets of one place: a local folder (its .sty files, read again each time they are
 * asked for, so imported sheets show) or a folder of the content repository (read when the factory
 * is made). A style sheet file is VizML whose root may carry the names shown to the user:
 * label="Traditional" label_fr="Traditionnel" ...; the sheet's name is the file's name.
 */
public class StyleSheetFactory {
    /**
     * Lower case; it is compared with file names lowered in Locale.ROOT.
     */
    public static final String EXTENSION = ".sty";
    /** MIME type of style sheet files in the repository. */
    public static final String STYLESHEET_MIME_TYPE = "application/x-vizml-stylesheet+xml";

    /**
     * Exactly one of mDirectory and mRepositorySheets is set; it tells a local factory from a
     * repository one.
     */
    private final File mDirectory;
    private final List<StyleSheet> mRepositorySheets;
    private final String mSelectedName;

    private StyleSheetFactory(File directory, List<StyleSheet> repositorySheets, String selectedName) {
        mDirectory = directory;
        mRepositorySheets = repositorySheets;
        mSelectedName = selectedName;
    }

    public static StyleSheetFactory getLocalDirectoryInstance(File directory) {
        // Nothing is read here; the folder is listed on each getStyleSheets call.
        return new StyleSheetFactory(directory, null, null);
    }

    /**
     * The style sheets of a repository folder ("host:/folder" path) at a version label (null: the
     * latest); the file picked there, if any, is the selected one.
     */
    public static StyleSheetFactory getRepositoryInstance(Repository repository, String path, String label,
            String selectedFileName) throws StyleSheetLoaderException {
        // A null repository means the user is not logged on.
        if (repository == null) {
            throw new StyleSheetLoaderException("Not logged on to a content repository");
        }
        List<StyleSheet> sheets = new ArrayList<StyleSheet>();
        try {
            // Every style sheet in the repository is found, then filtered to the folder.
            for (RepositoryFileObject fo : repository.findFileObjects("", new String[] { STYLESHEET_MIME_TYPE })) {
                // A file with no folder, or any file when path is null, is kept.
                if (fo.getFolder() != null && path != null && !isFolderPath(path, fo.getFolder().getFullPathName())) {
                    continue;
                }
                String uri = fo.getURI().toString();
                if (label != null && label.length() > 0) {
                    // The version label becomes a URL-encoded query parameter, joined with "&"
                    // when the URI already has a query.
                    uri += (uri.indexOf('?') < 0 ? "?" : "&") + "label=" + java.net.URLEncoder.encode(label, "UTF-8");
                }
                InputStream in = new java.net.URL(uri).openStream();
                try {
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] b = new byte[8192];
                    // read returns -1 at the end; 0 cannot occur with a non-empty buffer.
                    for (int n; (n = in.read(b)) > 0;) {
                        buf.write(b, 0, n);
                    }
                    // Stored without the extension, so it matches the selected name made by
                    // baseName.
                    sheets.add(make(baseName(fo.getName()), new String(buf.toByteArray(), StandardCharsets.UTF_8)));
                } finally {
                    in.close();
                }
            }
        } catch (StyleSheetLoaderException e) {
            // Rethrown as is so an invalid sheet's message is not wrapped twice. One bad file
            // fails the whole location.
            throw e;
        } catch (Exception e) {
            throw new StyleSheetLoaderException("Cannot read the style sheets of " + path + ": " + e.getMessage(), e);
        }
        sort(sheets);
        // The selected name is also stripped of its extension to match the sheets' names.
        return new StyleSheetFactory(null, sheets, selectedFileName == null ? null : baseName(selectedFileName));
    }

    /** The local folder, or null for a repository location. */
    public File getDirectory() {
        return mDirectory;
    }

    /** The style sheets, sorted by the name shown. */
    public Collection<StyleSheet> getStyleSheets() throws StyleSheetLoaderException {
        if (mRepositorySheets != null) {
            // The repository list is fixed when the factory is made and is not re-read.
            return Collections.unmodifiableList(mRepositorySheets);
        }
        List<StyleSheet> sheets = new ArrayList<StyleSheet>();
        // listFiles gives null for a missing or unreadable folder, which yields an empty list
        // rather than an error.
        File[] files = mDirectory == null ? null : mDirectory.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile() && f.getName().toLowerCase(Locale.ROOT).endsWith(EXTENSION)) {
                    try {
                        sheets.add(make(baseName(f.getName()), new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
                    } catch (IOException e) {
                        // One unreadable file fails the whole list. Invalid content throws from
                        // make.
                        throw new StyleSheetLoaderException("Cannot read style sheet " + f + ": " + e.getMessage(), e);
                    }
                }
            }
        }
        sort(sheets);
        return sheets;
    }

    /** The style sheet of the file the user picked in the repository, or null. */
    public StyleSheet getSelectedStyleSheet() {
        // A local factory never has a selected sheet.
        if (mSelectedName == null || mRepositorySheets == null) {
            return null;
        }
        for (StyleSheet s : mRepositorySheets) {
            if (s.getName().equals(mSelectedName)) {
                return s;
            }
        }
        return null;
    }

    /** A style sheet of the name from its text; its shown name is the root's label in the user's language. */
    public static StyleSheet make(String name, String text) throws StyleSheetLoaderException {
        Element root;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // A file with a DOCTYPE is rejected as invalid. A parser without this feature throws
            // here too, so every sheet is reported invalid.
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            root = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(text))).getDocumentElement();
        } catch (Exception e) {
            throw new StyleSheetLoaderException("Invalid style sheet " + name + ": " + e.getMessage(), e);
        }
        Locale locale = GraphboardInternationalization.getLocale();
        // getAttribute returns "" when absent. For fr_CA the order is label_fr_CA, then label_fr,
        // then label, then the file name.
        String shown = root.getAttribute("label_" + locale.toString());
        if (shown.length() == 0) {
            shown = root.getAttribute("label_" + locale.getLanguage());
        }
        if (shown.length() == 0) {
            shown = root.getAttribute("label");
        }
        return new StyleSheet(name, shown.length() == 0 ? name : shown, text);
    }

    /** Whether the "host:/folder" path names the folder of the full path name, not a folder nested elsewhere. */
    private static boolean isFolderPath(String path, String fullPathName) {
        // "srv:/Shared/Styles" against "/Shared/Styles" leaves "srv:", a match.
        // "srv:/Other/Shared/Styles" leaves "srv:/Other", no match.
        if (!path.endsWith(fullPathName)) {
            return false;
        }
        String rest = path.substring(0, path.length() - fullPathName.length());
        return rest.length() == 0 || rest.endsWith(":") || rest.endsWith(":/");
    }

    static String baseName(String fileName) {
        int dot = fileName.lastIndexOf('.');
        // dot > 0 keeps a name like ".sty" whole. "a.b.sty" becomes "a.b".
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    private static void sort(List<StyleSheet> sheets) {
        Collections.sort(sheets, new Comparator<StyleSheet>() {
            public int compare(StyleSheet a, StyleSheet b) {
                // Ignores case. Collections.sort is stable, so equal names keep the order they
                // were read in.
                return a.getInternationalizedName().compareToIgnoreCase(b.getInternationalizedName());
            }
        });
    }
}
