package com.qualara.java_client.ui.dialogs.base.view.toolbars;

import java.awt.Component;
import java.net.URL;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;

import com.qualara.java_client.ui.controlbar.IToolbarConstants;
import com.qualara.java_client.ui.controlbar.ToolbarsUtil;
import com.qualara.java_client.ui.resources.ResUtil;

/**
 * Renderer of the tools list of the Edit Toolbar dialog: each MenuItem shows its small toolbar image and its
 * display name. A user-defined tool's image is looked for among the user's toolbar images first; an item
 * whose image cannot be found shows the generic menu icon.
 */
public class ToolsListCellRenderer extends DefaultListCellRenderer {

    private static final long serialVersionUID = 1L;

    private static final String GENERIC_IMAGE_KEY = "generic_menu_icon";

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if (value instanceof MenuItem) {
            MenuItem item = (MenuItem) value;
            setText(item.getDisplayName());
            setIcon(getIcon(item));
        }
        return this;
    }

    private static ImageIcon getIcon(MenuItem item) {
        String key = item.getImageKey();
        ImageIcon icon = null;
        if (key != null && key.length() > 0) {
            if (item.isUserDefined()) {
                icon = ToolbarsUtil.getUserImageIcon(key, IToolbarConstants.SMALL_IMAGE_SIZE);
            }
            if (icon == null) {
                URL url = ResUtil.getImageURL(key);
                if (url != null) {
                    icon = new ImageIcon(url);
                }
            }
        }
        if (icon == null) {
            URL url = ResUtil.getImageURL(GENERIC_IMAGE_KEY);
            if (url != null) {
                icon = new ImageIcon(url);
            }
        }
        return icon;
    }
}
