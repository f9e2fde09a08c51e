package com.qualara.pes.util;

import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * A kind of file kept in the content repository: a type name, its mime type and its file
 * extension. Subclasses register their types in the shared mime-type map, which
 * {@link #getRepositoryFileType(String)} consults.
 */
public class RepositoryFileType {

    /**
     * Filled only by subclass constructors, so a type is found only after its class has been
     * initialized. A later type with the same mime type replaces the earlier one.
     */
    protected static final Map<String, RepositoryFileType> MIME_TYPE_TO_REPOSITORY_FILE_TYPE = new HashMap<String, RepositoryFileType>();

    /** Any repository object; used as the "all files" filter. */
    public static final RepositoryFileType OBJECT = new RepositoryFileType("object", "*/*", "");

    private final String fileTypeName;
    private final String mimeType;
    private final String fileTypeExtension;

    /**
     * This constructor does not register the type, so OBJECT is not put in the map by it.
     */
    public RepositoryFileType(String fileTypeName, String mimeType, String fileTypeExtension) {
        this.fileTypeName = fileTypeName;
        this.mimeType = mimeType;
        this.fileTypeExtension = fileTypeExtension;
    }

    /** The registered type for a mime type, or null when the mime type is unknown. */
    public static RepositoryFileType getRepositoryFileType(String mimeType) {
        // A null mime type gives null without a lookup.
        return mimeType == null ? null : MIME_TYPE_TO_REPOSITORY_FILE_TYPE.get(mimeType);
    }

    public String getFileTypeName() {
        return fileTypeName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getExtension() {
        return fileTypeExtension;
    }

    /** Title shown for the type in file filters; subclasses give a localized one. */
    public String getTitleDescription() {
        return fileTypeName;
    }

    public String getResourceString() {
        return getTitleDescription();
    }

    /** Icon of the type, or null when the type has none. */
    public ImageIcon getImageIcon() {
        return null;
    }

    @Override
    public String toString() {
        return getTitleDescription();
    }
}
