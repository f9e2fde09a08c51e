/*
 * Holds a paragraph's title, comments and annotation, each set once in a constructor and read
 * through IParagraphItemAttributes. The title-only constructor delegates to the full one with
 * empty strings for comments and annotation, so callers can rely on those two getters being
 * non-null in that case.
 */
package com.qualara.java_client.core.documents.workbook.attribute;

import com.qualara.java_client.core.documents.output.text.LogItem;

public class ParagraphItemAttributes implements IParagraphItemAttributes {
    private LogItem mLogItem = null;
    private String mComments = null;
    private String mTitle = null;
    private String mAnnotation = null;

    public ParagraphItemAttributes(String title) {
        this(title, "", "");
    }

    public ParagraphItemAttributes(String title, String comments, String annotation) {
        mTitle = title;
        mComments = comments;
        mAnnotation = annotation;
    }

    public String getComments() {
        return mComments;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getAnnotation() {
        return mAnnotation;
    }

    public LogItem getLogItem() {
        return mLogItem;
    }
}
