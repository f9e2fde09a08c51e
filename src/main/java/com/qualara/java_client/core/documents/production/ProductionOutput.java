package com.qualara.java_client.core.documents.production;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The output part of a production job: where the job's output goes, in which format, and the
 * export options of that format. Kept in the job file as the {@code output} element of the job:
 * <pre>
 *   &lt;output outputFormat="pdf" outputPath="C:\out\report.pdf" imageFormat="jpg" imageSize="100"
 *           tableEmbedBookmark="true" tableEmbedFont="true"/&gt;
 * </pre>
 * An option that was never set is left out of the element and reads back as null (or NULL for the
 * enums); the option dialogs fill in their defaults then.
 */
public class ProductionOutput {

    /** Image format of the charts in an exported document. */
    public enum ImageFormat {
        /**
         * NULL stands for an unset option. Its empty value matches the empty string that
         * getAttribute returns for a missing attribute, and writeDOM never writes it.
         */
        NULL(""),
        BMP("bmp"),
        EMF("emf"),
        EPS("eps"),
        JPG("jpg"),
        PNG("png"),
        TIF("tif");

        private final String value;

        ImageFormat(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Case is ignored. An unknown, empty or null value gives NULL rather than an error,
         * because equalsIgnoreCase(null) is false.
         */
        static ImageFormat fromValue(String value) {
            for (ImageFormat f : values()) {
                if (f.value.equalsIgnoreCase(value)) {
                    return f;
                }
            }
            return NULL;
        }
    }

    /** How the columns of a table are separated in text output. */
    public enum TableColumnSeparator {
        NULL(""),
        SPACE("space"),
        TAB("tab");

        private final String value;

        TableColumnSeparator(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * This follows the same rules as ImageFormat.fromValue: case is ignored, and anything
         * unmatched gives NULL.
         */
        static TableColumnSeparator fromValue(String value) {
            for (TableColumnSeparator s : values()) {
                if (s.value.equalsIgnoreCase(value)) {
                    return s;
                }
            }
            return NULL;
        }
    }

    private static final String ELEMENT = "output";

    /**
     * These defaults hold when a job has no output element: viewer output, an empty path, and
     * every option unset. Boxed fields use null for unset, and the enums use NULL.
     */
    private OutputFormat mOutputFormat = OutputFormat.VIEWER;
    private String mPath = "";
    private ImageFormat mImageFormat = ImageFormat.NULL;
    private Integer mImageSize;
    private TableColumnSeparator mTableColumnSeparator = TableColumnSeparator.NULL;
    private Character mTableRowBorder;
    private Character mTableColumnBorder;
    private Boolean mTableColumnAutofit;
    private Integer mTableColumnWidth;
    private Boolean mTableSlideTitle;
    private Boolean mTableEmbedFont;
    private Boolean mTableEmbedBookmark;

    public ProductionOutput() {
    }

    /** Reads the output element of a job; a missing element (null) leaves the defaults. */
    void parseOutput(Element element) {
        if (element == null) {
            return;
        }
        // getAttribute gives an empty string, not null, for a missing attribute. A format that
        // matches no OutputFormat value, ignoring case, leaves VIEWER.
        String format = element.getAttribute("outputFormat");
        // The format is reset first so that a second parse cannot keep the previous format when
        // the new value matches nothing.
        mOutputFormat = OutputFormat.VIEWER;
        for (OutputFormat f : OutputFormat.values()) {
            if (f.getValue().equalsIgnoreCase(format)) {
                mOutputFormat = f;
                break;
            }
        }
        // The path is taken as is. A missing attribute gives an empty string, so the path does not
        // become null here.
        mPath = element.getAttribute("outputPath");
        mImageFormat = ImageFormat.fromValue(element.getAttribute("imageFormat"));
        // Every option is overwritten, so parsing again clears the options that this element
        // lacks.
        mImageSize = parseInteger(element.getAttribute("imageSize"));
        mTableColumnSeparator = TableColumnSeparator.fromValue(element.getAttribute("tableColumnSeparator"));
        // Only the first character is kept, so "ab" reads back as 'a'.
        mTableRowBorder = parseCharacter(element.getAttribute("tableRowBorder"));
        mTableColumnBorder = parseCharacter(element.getAttribute("tableColumnBorder"));
        // Any non-empty text other than "true", in any case, gives false rather than null. For
        // example, "yes" gives false.
        mTableColumnAutofit = parseBoolean(element.getAttribute("tableColumnAutofit"));
        mTableColumnWidth = parseInteger(element.getAttribute("tableColumnWidth"));
        mTableSlideTitle = parseBoolean(element.getAttribute("tableSlideTitle"));
        mTableEmbedFont = parseBoolean(element.getAttribute("tableEmbedFont"));
        mTableEmbedBookmark = parseBoolean(element.getAttribute("tableEmbedBookmark"));
    }

    /** Appends the output element to the job element. */
    void writeDOM(Element job) {
        Document document = job.getOwnerDocument();
        Element node = document.createElement(ELEMENT);
        // The format and the path are always written, even for VIEWER or an empty path. The other
        // options appear only when they are set.
        node.setAttribute("outputFormat", mOutputFormat.getValue());
        node.setAttribute("outputPath", mPath != null ? mPath : "");
        if (mImageFormat != null && mImageFormat != ImageFormat.NULL) {
            node.setAttribute("imageFormat", mImageFormat.getValue());
        }
        // Values are written through toString: an Integer in decimal, a Boolean as "true" or
        // "false", a Character as one character. The parse helpers read these back.
        setIfPresent(node, "imageSize", mImageSize);
        if (mTableColumnSeparator != null && mTableColumnSeparator != TableColumnSeparator.NULL) {
            node.setAttribute("tableColumnSeparator", mTableColumnSeparator.getValue());
        }
        setIfPresent(node, "tableRowBorder", mTableRowBorder);
        setIfPresent(node, "tableColumnBorder", mTableColumnBorder);
        setIfPresent(node, "tableColumnAutofit", mTableColumnAutofit);
        setIfPresent(node, "tableColumnWidth", mTableColumnWidth);
        setIfPresent(node, "tableSlideTitle", mTableSlideTitle);
        setIfPresent(node, "tableEmbedFont", mTableEmbedFont);
        setIfPresent(node, "tableEmbedBookmark", mTableEmbedBookmark);
        // This appends without removing an existing output element, so two calls on one job leave
        // two output elements.
        job.appendChild(node);
    }

    private static void setIfPresent(Element node, String name, Object value) {
        if (value != null) {
            node.setAttribute(name, value.toString());
        }
    }

    /**
     * Gives null for empty or non-numeric text. Surrounding spaces are trimmed, so " 100 " gives
     * 100; text of only spaces trims to empty and gives null.
     */
    private static Integer parseInteger(String s) {
        if (s == null || s.length() == 0) {
            return null;
        }
        try {
            return Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Boolean parseBoolean(String s) {
        return (s == null || s.length() == 0) ? null : Boolean.valueOf(s.trim());
    }

    /**
     * Nothing is trimmed here, so " x" gives a space.
     */
    private static Character parseCharacter(String s) {
        return (s == null || s.length() == 0) ? null : Character.valueOf(s.charAt(0));
    }

    public OutputFormat getOutputFormat() {
        return mOutputFormat;
    }

    public void setOutputFormat(OutputFormat outputFormat) {
        // null falls back to VIEWER, so writeDOM can always write a format value.
        mOutputFormat = outputFormat != null ? outputFormat : OutputFormat.VIEWER;
    }

    /** The output file (or repository URI); empty when none was given. */
    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        // null becomes empty, so getPath does not return null after this call.
        mPath = path != null ? path : "";
    }

    public ImageFormat getImageFormat() {
        return mImageFormat;
    }

    public void setImageFormat(ImageFormat imageFormat) {
        // null becomes NULL, the unset value that writeDOM leaves out.
        mImageFormat = imageFormat != null ? imageFormat : ImageFormat.NULL;
    }

    /** Chart size in percent, or null when not set. */
    public Integer getImageSize() {
        return mImageSize;
    }

    /**
     * There is no range check. Any Integer, negative included, is written as given, and null drops
     * the attribute.
     */
    public void setImageSize(Integer imageSize) {
        mImageSize = imageSize;
    }

    public TableColumnSeparator getTableColumnSeparator() {
        return mTableColumnSeparator;
    }

    public void setTableColumnSeparator(TableColumnSeparator separator) {
        mTableColumnSeparator = separator != null ? separator : TableColumnSeparator.NULL;
    }

    public Character getTableRowBorder() {
        return mTableRowBorder;
    }

    public void setTableRowBorder(Character border) {
        // null unsets the border, and the next write then leaves the attribute out.
        mTableRowBorder = border;
    }

    public Character getTableColumnBorder() {
        return mTableColumnBorder;
    }

    public void setTableColumnBorder(Character border) {
        mTableColumnBorder = border;
    }

    public Boolean getTableColumnAutofit() {
        return mTableColumnAutofit;
    }

    public void setTableColumnAutofit(Boolean autofit) {
        mTableColumnAutofit = autofit;
    }

    /** Column width in characters for text output without autofit, or null when not set. */
    public Integer getTableColumnWidth() {
        return mTableColumnWidth;
    }

    public void setTableColumnWidth(Integer width) {
        mTableColumnWidth = width;
    }

    /** PowerPoint: use the viewer outline entries as slide titles. */
    public Boolean getTableSlideTitle() {
        return mTableSlideTitle;
    }

    public void setTableSlideTitle(Boolean slideTitle) {
        mTableSlideTitle = slideTitle;
    }

    /** PDF: embed the fonts. */
    public Boolean getTableEmbedFont() {
        return mTableEmbedFont;
    }

    public void setTableEmbedFont(Boolean embedFont) {
        mTableEmbedFont = embedFont;
    }

    /** PDF: make bookmarks from the outline. */
    public Boolean getTableEmbedBookmark() {
        return mTableEmbedBookmark;
    }

    public void setTableEmbedBookmark(Boolean embedBookmark) {
        mTableEmbedBookmark = embedBookmark;
    }
}
