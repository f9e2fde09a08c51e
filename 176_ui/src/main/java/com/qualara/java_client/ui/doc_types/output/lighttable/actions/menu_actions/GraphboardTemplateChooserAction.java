/*
 * Opens the graphboard template chooser for the table being edited. The action builds a chart data
 * model from the editor info and turns that model into a byte buffer. It wraps the same model in a
 * graphboard source and hands the owning frame, the source, the buffer and the editor info to the
 * chooser dialog.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.TableToGraphboardTemplateChooser;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LightTableToChartProcessor;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.TableToChartDataModel;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.TableToGraphboardSource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class GraphboardTemplateChooserAction extends LtBaseAction {
    static String copyright() { return "\n\n(C) Copyright Example Software 1989, 2012.\n\n"; } 

    public GraphboardTemplateChooserAction(LtEditorInfo editorInfo) {
        super("GraphboardTemplateChooser", editorInfo);
    }

    public boolean getMenuItemEnableStatus(LtEditorFrame editorFrame) {
        return (mEditorInfo != null);
    }

    public void actionPerformed(ActionEvent evt) {
        // The event source is cast to Component, so the action must be fired from a Swing
        // component for its owning frame to be found.
        JFrame owningFrame = getFrame((Component)evt.getSource());

        TableToChartDataModel tableModel = LightTableToChartProcessor.createTableToChartDataModel(mEditorInfo);
        // The buffer and the source are both derived from one model, so they describe the same
        // table data.
        byte[] buffer = LightTableToChartProcessor.CreateDataArrayFromDataModel(tableModel);
        TableToGraphboardSource dataSource = new TableToGraphboardSource(tableModel);
        new TableToGraphboardTemplateChooser(owningFrame, dataSource, buffer, mEditorInfo);
    }
}
