/*
 * Procedure counterpart of the paragraph attributes: title, comments and annotation are set once
 * in a constructor and read through IProcedureItemAttributes, which adds a table item getter. The
 * title-only constructor delegates with empty strings for comments and annotation.
 */
package com.qualara.java_client.core.documents.workbook.attribute;

import com.qualara.java_client.core.documents.output.table.TableItem;

public class ProcedureItemAttributes implements IProcedureItemAttributes {
    private TableItem mTableItem = null;
    private String mComments = null;
    private String mTitle = null;
    private String mAnnotation = null;

    public ProcedureItemAttributes(String title) {
        this(title, "", "");
    }

    public ProcedureItemAttributes(String title, String comments, String annotation) {
        mTitle = title;
        mComments = comments;
        mAnnotation = annotation;
    }

    public TableItem getTableItem() {
        return mTableItem;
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
}
