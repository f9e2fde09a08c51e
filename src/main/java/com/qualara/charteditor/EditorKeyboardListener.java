package com.qualara.charteditor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Turns the keys pressed on the chart into editor commands (MenuItemEvents) for the event scheduler. */
public class EditorKeyboardListener extends KeyAdapter {
    private final EditorInfo mInfo;

    public EditorKeyboardListener(EditorInfo info) {
        mInfo = info;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        // Only Escape is handled: it posts "ResetPointID". Other keys, or a missing scheduler, do
        // nothing.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE && mInfo.getEventScheduler() != null) {
            mInfo.getEventScheduler().actionPerformed(new com.qualara.charteditor.events.MenuItemEvent(this, "ResetPointID"));
        }
    }
}
