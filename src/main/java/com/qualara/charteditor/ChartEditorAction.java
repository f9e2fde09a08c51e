package com.qualara.charteditor;

import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

import com.qualara.charteditor.events.MenuItemEvent;

/**
 * A chart editor command as a Swing action: performing it posts a MenuItemEvent with the command's
 * id and action id to the editor's event scheduler, where the agents handle it.
 */
public class ChartEditorAction extends AbstractAction {
    private static final long serialVersionUID = 1L;
    private final EditorInfo mInfo;
    private final String mActionId;
    private final int mId;

    public ChartEditorAction(EditorInfo info, String actionId, int id) {
        mInfo = info;
        mActionId = actionId;
        mId = id;
        // The action command is the action id, so listeners reading getActionCommand get the id.
        putValue(ACTION_COMMAND_KEY, actionId);
    }

    /** Sets the name, tooltip, mnemonic and icon from the editor's labels; with the icon when withIcon is set. */
    public void configureAction(boolean withIcon) {
        putValue(NAME, UILocale.getActionLabel(mActionId));
        // The tooltip and mnemonic are optional: when no label exists the value stays unset.
        String tip = UILocale.getLabel(mActionId + "_TOOLTIP");
        if (tip != null) {
            putValue(SHORT_DESCRIPTION, tip);
        }
        Object key = UILocale.getObject(mActionId + "_KEY");
        // Only an Integer is taken as a key code; a label of any other type leaves the mnemonic
        // unset.
        if (key instanceof Integer) {
            putValue(MNEMONIC_KEY, key);
        }
        URL image = withIcon ? UILocale.getImageURL(mActionId) : null;
        if (image != null) {
            putValue(SMALL_ICON, new ImageIcon(image));
        }
    }

    public String getActionId() {
        return mActionId;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Without an event scheduler the action does nothing, and the command is dropped rather
        // than queued.
        if (mInfo.getEventScheduler() != null) {
            mInfo.getEventScheduler().actionPerformed(new MenuItemEvent(this, mId, mActionId));
        }
    }
}
