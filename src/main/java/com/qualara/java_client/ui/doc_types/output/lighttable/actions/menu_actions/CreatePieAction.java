/*
 * Asks the shared table-to-chart processor to build a pie chart from the table held in the editor
 * info. The action is enabled whenever editor info is present. The command string passed to the
 * processor matches the action name given to the base class.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LightTableToChartProcessor;

import java.awt.event.ActionEvent;

/**
 * This class is the action class that executes the CreatePie menu item.
 */
public class CreatePieAction extends LtBaseAction {
    static String copyright() { return "\n\n(C) Copyright Example Software 1989, 2012.\n\n"; } 
    
    public CreatePieAction(LtEditorInfo editorInfo) {
        super("CreatePie", editorInfo);
    }    
    
    @Override
    public boolean getMenuItemEnableStatus(LtEditorFrame editorFrame) {
        return mEditorInfo != null;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        // The processor is fetched through its static accessor on every run instead of being held
        // in a field.
        LightTableToChartProcessor processor = LightTableToChartProcessor.getTableToChartProcessor();
        processor.execute(mEditorInfo, "CreatePie");        
    }
}
