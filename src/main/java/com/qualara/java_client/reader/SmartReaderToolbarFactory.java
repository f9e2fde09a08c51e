/*
 * Loads the output window's toolbars into the panel through ToolbarFactory. It then walks every
 * BaseToolbar now in that panel and removes each button whose action is an SpssAction that
 * SmartReaderMenuMgr.isLeftOut marks as left out for the given locked flag. The result is whatever
 * ToolbarFactory returned.
 */
package com.qualara.java_client.reader;

import com.qualara.java_client.ui.controlbar.BaseToolbar;
import com.qualara.java_client.ui.controlbar.ToolbarFactory;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

/**
 * Toolbars of the reader's output window: the output window's toolbars (ToolbarFactory), without the
 * buttons whose commands the reader leaves out of its menus (SmartReaderMenuMgr).
 */
public final class SmartReaderToolbarFactory {

    private SmartReaderToolbarFactory() {
    }

    public static BaseToolbar loadToolbar(SpssFrame parent, JPanel panel, boolean locked) {
        BaseToolbar last = ToolbarFactory.loadToolbar(parent, panel);
        for (Component c : panel.getComponents()) {
            if (c instanceof BaseToolbar) {
                BaseToolbar toolbar = (BaseToolbar) c;
                for (Component b : toolbar.getComponents()) {
                    // Buttons without an SpssAction are kept, since only an SpssAction carries the
                    // action id the check needs.
                    if (b instanceof AbstractButton && ((AbstractButton) b).getAction() instanceof SpssAction
                            && SmartReaderMenuMgr.isLeftOut(((SpssAction) ((AbstractButton) b).getAction()).getActionId(), locked)) {
                        toolbar.remove(b);
                    }
                }
            }
        }
        return last;
    }
}
