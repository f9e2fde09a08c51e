package com.qualara.shared.core_tools.file;

import java.io.File;
import java.util.Locale;

/** A file path with helpers for its name parts and the extensions of the product's file types. */
public class SpssFile extends File {

    /**
     * This hides File.separator with the same value, so SpssFile.separator is the platform
     * separator.
     */
    public static final String separator = File.separator;

    /** Extensions (without the dot) of the file types the product writes. */
    public enum Extension {
        TEXT("txt"),
        HYPERTEXT_MARKUP_LANGUAGE("htm"),
        EXCEL("xls"),
        EXCELX("xlsx"),
        EXCELM("xlsm"),
        WORD_RTF("doc"),
        WORD_DOCX("docx"),
        POWER_POINT("ppt"),
        PORTABLE_DOCUMENT_FORMAT("pdf"),
        BITMAP("bmp"),
        ENHANCED_METAFILE("emf"),
        ENCAPSULATED_POSTSCRIPT("eps"),
        JOINT_PHOTOGRAPHIC_EXPERTS_GROUP("jpg"),
        PORTABLE_NETWORK_GRAPHICS("png"),
        TAGGED_IMAGE_FILE_FORMAT("tif"),
        SCALABLE_VECTOR_GRAPHICS("svg"),
        SPSS_LEGACY_PRODUCTION_JOB("spp");

        private final String mValue;

        Extension(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    public SpssFile(String path) {
        // A null path becomes "", because File rejects null with a NullPointerException.
        super(path == null ? "" : path);
    }

    /**
     * Removes a directory with all it holds. It is first renamed to sideName (a free path beside it), so
     * the original path is free at once even if some file inside cannot be deleted; then the renamed tree
     * is deleted. Returns whether the original path is gone.
     */
    public static boolean deleteDirectory(File dir, String sideName) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        // Without a side name, when the side path exists, or when renameTo fails, the directory is
        // deleted where it stands.
        File target = dir;
        if (sideName != null && sideName.length() > 0) {
            File side = new File(sideName);
            if (!side.exists() && dir.renameTo(side)) {
                target = side;
            }
        }
        recursiveDelete(target);
        // After a successful rename this is true even if part of the renamed tree could not be
        // deleted.
        return !dir.exists();
    }

    /** Deletes the file, or the directory with everything below it; returns whether it is gone. */
    public static boolean recursiveDelete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        // listFiles returns null on an I/O error. The children are then skipped, and deleting the
        // non-empty directory fails.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                recursiveDelete(child);
            }
        }
        // This also counts as success when the file vanished by other means after the delete
        // attempt.
        return file.delete() || !file.exists();
    }

    /** The folder part, "" if there is none. */
    @Override
    public String getParent() {
        String p = super.getParent();
        return p == null ? "" : p;
    }

    /** The file name without its extension. */
    public String getBasename() {
        String n = getName();
        int dot = n.lastIndexOf('.');
        // dot > 0 keeps a leading-dot name whole: ".profile" has basename ".profile" and extension
        // "". "a.tar.gz" gives "a.tar" and "gz".
        return dot > 0 ? n.substring(0, dot) : n;
    }

    /** The extension without the dot, "" if there is none. */
    public String getExtension() {
        String n = getName();
        int dot = n.lastIndexOf('.');
        return dot > 0 ? n.substring(dot + 1) : "";
    }

    /** Whether the file has the extension (case does not matter; "html", "tiff", "jpeg" count too). */
    public boolean hasExtension(Extension ext) {
        // Locale.ROOT keeps lower-casing independent of the default locale, where some locales map
        // 'I' differently.
        String e = getExtension().toLowerCase(Locale.ROOT);
        if (e.equals(ext.getValue()))
            return true;
        switch (ext) {
        case HYPERTEXT_MARKUP_LANGUAGE: return e.equals("html");
        case TAGGED_IMAGE_FILE_FORMAT: return e.equals("tiff");
        case JOINT_PHOTOGRAPHIC_EXPERTS_GROUP: return e.equals("jpeg");
        case WORD_RTF: return e.equals("rtf");
        default: return false;
        }
    }

}
