package com.qualara.vis.graphboard.palette;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JToolBar;

/**
 * A palette of a graphboard: a tool bar the user shows or hides with its check box menu item (kept
 * in step with the bar), and whether the host should offer it at all.
 */
public class GraphboardToolBar extends JToolBar {
    private static final long serialVersionUID = 1L;

    /** When the palette can be used: always, only while editing, or not in this host. */
    public enum Behavior { ALWAYS, EDIT_MODE, UNAVAILABLE }

    private final String mId;
    private Behavior mAvailability;
    private final JCheckBoxMenuItem mMenuItem;

    public GraphboardToolBar(String id, String title, Behavior availability) {
        super(title);
        mId = id;
        // A null availability means ALWAYS, here and in setAvailability.
        mAvailability = availability == null ? Behavior.ALWAYS : availability;
        // Not floatable, so the bar cannot be dragged out of the graphboard.
        setFloatable(false);
        // Starts checked because the bar starts visible.
        mMenuItem = new JCheckBoxMenuItem(title, true);
        mMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Calls the JToolBar setVisible directly: the item is already in the new state, so
                // the override's syncing is not needed.
                GraphboardToolBar.super.setVisible(mMenuItem.isSelected());
            }
        });
    }

    /** The palette's id, the same in every graphboard. */
    public String getID() {
        return mId;
    }

    public Behavior getAvailability() {
        return mAvailability;
    }

    public void setAvailability(Behavior availability) {
        mAvailability = availability == null ? Behavior.ALWAYS : availability;
    }

    /** The menu item showing and hiding the palette. */
    public JCheckBoxMenuItem getCheckBoxMenuItem() {
        return mMenuItem;
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        // mMenuItem is still null if setVisible runs during the JToolBar constructor. setSelected
        // fires no ActionEvent, so the listener above does not run again.
        if (mMenuItem != null && mMenuItem.isSelected() != visible) {
            mMenuItem.setSelected(visible);
        }
    }
}
