/*
 * Context-menu action that inserts a new rich text cell into the workbook frame owning the event
 * source. The frame is resolved from the source's parent, and non-workbook frames are ignored.
 * Unlike WorkbookInsertTextParagraphAction, no dialog milestone is set after the insert.
 */
package com.qualara.java_client.ui.doc_types.actions.workbook;

import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.output.OutputContextMenuAction;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * Add a new rich text item at the currently selected position.
 */
public class ItemInsertNewRichTextParagraphAction extends OutputContextMenuAction {

    /**
     * The no-argument form registers under the context-menu text-paragraph key.
     */
    public ItemInsertNewRichTextParagraphAction() {
        this("context_workbook_insert_text_paragraph");
    }

    public ItemInsertNewRichTextParagraphAction(String iActionKey) {
        super(iActionKey);
    }

    /**
     * Called when the action is triggered.
     */
    @Override
    public void actionPerformed(ActionEvent aEvent) {
        // The event source must be a Container; any other type throws ClassCastException here.
        SpssFrame lFrame = getFrame(((Container) aEvent.getSource())
                .getParent());
        if (lFrame instanceof WorkbookFrame) {
            ((WorkbookFrame) lFrame).insertNewParagraph(ParagraphItem.ParagraphType.RICHTEXT_CELL);
        }
    }
}
