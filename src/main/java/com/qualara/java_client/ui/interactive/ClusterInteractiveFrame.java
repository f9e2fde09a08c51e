package com.qualara.java_client.ui.interactive;

import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;

import javax.swing.JMenu;

/**
 * Common frame of the cluster views (outliers, feature importance): the visualization above an
 * output table, with menus to copy the chart, the table or the image into the viewer or to the
 * clipboard. Subclasses build the layout (constructGUI) and react to table selections.
 */
public abstract class ClusterInteractiveFrame extends VisWithTableInteractiveFrame {

	public ClusterInteractiveFrame(JsonInteractiveViewerItem interactiveViewerItem) {
		super(interactiveViewerItem);
	}

	@Override
	protected void constructMenus() {
		super.constructMenus();

		JMenu copyToViewerMenu = createCopyToViewerMenu(false);
		addItemToMenu(copyToViewerMenu, "copy_chart_to_viewer");
		addItemToMenu(copyToViewerMenu, "copy_table_to_viewer");
		addItemToMenu(copyToViewerMenu, "copy_image_to_viewer");
		fileMenu.add(copyToViewerMenu);
		fileMenu.addSeparator();

		addItemToMenu(fileMenu, "print_settings");

		fileMenu.addSeparator();
		addItemToMenu(fileMenu, "file_close");

		JMenu copyObjectMenu = new JMenu(ResUtil.getString("copy_object"));
		copyObjectMenu.setMnemonic(ResUtil.getAccessKey("copy_object").intValue());
		editMenu.add(copyObjectMenu);
		addItemToMenu(copyObjectMenu, "copy_chart_to_clipboard");
		addItemToMenu(copyObjectMenu, "copy_table_to_clipboard");
		addItemToMenu(copyObjectMenu, "copy_image_to_clipboard");

		addItemToMenu(helpMenu, "help_topics");
	}
}
