/*
 * Opens the table properties dialog with the displayed table properties and two preview
 * specifications, one plain and one decorated. Both are first requested with false. If the plain
 * one is null, both are fetched again with true, and when properties exist, the color-scale flag
 * is turned off and the table look is applied to both. The properties and specifications are
 * wrapped in TableUIProperties for the dialog.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties.CommonPreview;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties.TablePropDlg;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties.TableUIProperties;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.vis.specification.VisualizationSpecification;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class TablePropertiesAction extends LtBaseAction {
    static String copyright() {
        return "\n\n(C) Copyright Example Ltd. 1989, 2011.\n\n";
    }

    public TablePropertiesAction(LtEditorInfo editorInfo) {
        super("TableProperties", editorInfo);
    }

    public void actionPerformed(ActionEvent e) {
        JFrame frame = getFrame((Component)e.getSource());
        TableProperties tableProperties = this.mEditorInfo.getDisplayedTableProperties();
        VisualizationSpecification vs = CommonPreview.getDisplayPreviewSpec(false);
        VisualizationSpecification vs_deco = CommonPreview.getDisplayDecoPreviewSpec(false);
        // When the first request gives a plain specification, the decorated one from the same
        // request is used as is and no look is applied to either.
        if (vs == null) {
            vs = CommonPreview.getDisplayPreviewSpec(true);
            vs_deco = CommonPreview.getDisplayDecoPreviewSpec(true);
            // tableProperties may be null; the specifications then go to TableUIProperties without
            // the look applied.
            if (tableProperties != null) {
                tableProperties.turnOnorOffColorScaleFlag(false);
                tableProperties.applyTableLook(vs);
                tableProperties.applyTableLook(vs_deco);
            }
        }
        TableUIProperties uiProperty = new TableUIProperties(tableProperties, vs, vs_deco);
        TablePropDlg tpd = new TablePropDlg(frame, LtResUtil.getDefaultResourceBundle(), null, this.mEditorInfo, uiProperty);
        tpd.setVisible(true);
    }
}
