/*
 * Inserts a new syntax cell at the current workbook selection. The action is built with a
 * caller-supplied key. On trigger, the owning frame is found from the event source's parent. Only
 * a WorkbookFrame gets the insertion, which is followed by a dialog milestone. Other frames are
 * left unchanged.
 */
package com.qualara.java_client.ui.doc_types.actions.workbook;

import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * Add a new syntax item at the currently selected position.
 */
public class WorkbookInsertSyntaxParagraphAction extends WorkbookBaseAction {

    public WorkbookInsertSyntaxParagraphAction(String iActionKey) {
        super(iActionKey);
        configureAction(false);
    }

    /**
     * Always returns this fixed key, whatever key was passed to the constructor.
     */
    public String getIActionKey() {
        return "workbook_insert_syntax_paragraph";
    }

    /**
     * Called when the action is triggered.
     */
    @Override
    public void actionPerformed(ActionEvent aEvent) {
        SpssFrame lFrame = getFrame(((Container) aEvent.getSource())
                .getParent());
        if (lFrame instanceof WorkbookFrame) {
            ((WorkbookFrame) lFrame).insertNewParagraph(ParagraphItem.ParagraphType.SYNTAX_CELL);
            setDialogMilestone();
        }
    }

}
