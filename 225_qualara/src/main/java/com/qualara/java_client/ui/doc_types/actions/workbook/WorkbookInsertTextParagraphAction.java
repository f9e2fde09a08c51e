/*
 * Inserts a new rich text cell at the current workbook selection when triggered. The owning frame
 * is resolved from the event source's parent. Only a WorkbookFrame gets the insert and the
 * following dialog milestone. Events from any other frame do nothing.
 */
package com.qualara.java_client.ui.doc_types.actions.workbook;

import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * Add a new rich text item at the currently selected position.
 */
public class WorkbookInsertTextParagraphAction extends WorkbookBaseAction {

    public WorkbookInsertTextParagraphAction(String aActionKey) {
        super(aActionKey);
        configureAction(false);
    }

    /**
     * Always returns this fixed key, whatever key the constructor received.
     */
    public String getIActionKey() {
        return "workbook_insert_text_paragraph";
    }

    @Override
    public void actionPerformed(ActionEvent aEvent) {
        SpssFrame lFrame = getFrame(((Container) aEvent.getSource())
                .getParent());
        if (lFrame instanceof WorkbookFrame) {
            ((WorkbookFrame) lFrame).insertNewParagraph(ParagraphItem.ParagraphType.RICHTEXT_CELL);
            setDialogMilestone();
        }
    }

}
