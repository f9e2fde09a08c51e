/*
 * Context-menu action that, when fired inside a workbook frame, asks that frame to delete its
 * current item.
 */
package com.qualara.java_client.ui.doc_types.actions.workbook;

import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.output.OutputContextMenuAction;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class DeleteWorkbookItemAction extends OutputContextMenuAction
{
        public DeleteWorkbookItemAction() {
                this("context_workbook_delete_text_paragraph");
        }

        public DeleteWorkbookItemAction(String key) {
                super(key);
        }

        @Override
        public void actionPerformed(ActionEvent ev)
        {

                // The event source is cast to Container without a check, so a source of any other
                // type throws ClassCastException here.
                Container c = (Container)ev.getSource();
                Container parent = c.getParent();
                // The frame is looked up from the source's parent rather than from the source
                // itself.
                SpssFrame frame = getFrame(parent);
                // In any frame other than a WorkbookFrame the event is ignored.
                if(frame instanceof WorkbookFrame)
                        frame.doDelete();
        }
}
