package com.qualara.shared.core_tools.file;

import java.io.File;
import java.util.Locale;

/** A file path with helpers for its name parts and the extensions of the product's file types. */
public class SpssFile extends File {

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
        super(path == null ? "" : path);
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
