package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import java.awt.event.ActionEvent;

import javax.swing.ButtonModel;
import javax.swing.JCheckBox;

/**
 * TristateCheckBox - the "select all" check box above the categories table. Besides checked and not selected it
 * shows a mixed state when only some of the categories are checked (see CategoriesTable.getCurrentSelectionState).
 * The mixed state is drawn as a selected box that is also armed and pressed, so the look and feel paints it
 * greyed. A user click (mouse or keyboard) from the mixed state checks the box; otherwise it toggles as usual.
 */
@SuppressWarnings("serial")
public class TristateCheckBox extends JCheckBox {

    /** One of the three check states. */
    public static final class State {
        private final String mName;

        private State(String name) {
            mName = name;
        }

        public String toString() {
            return mName;
        }
    }

    public static final State NOT_SELECTED = new State("NOT_SELECTED");
    public static final State CHECKED = new State("CHECKED");
    public static final State MIXED = new State("MIXED");

    private State mState = NOT_SELECTED;

    public TristateCheckBox() {
        this(null);
    }

    public TristateCheckBox(String text) {
        super(text);
    }

    // Runs before any action listener added by the owner, so they see the new state.
    protected void fireActionPerformed(ActionEvent event) {
        // A click on the mixed box toggled it from its drawn "selected" to not selected;
        // leaving the mixed state checks all.
        setState(mState == MIXED ? CHECKED : (getModel().isSelected() ? CHECKED : NOT_SELECTED));
        super.fireActionPerformed(event);
    }

    /**
     * Set the displayed state.
     * @param state NOT_SELECTED, CHECKED or MIXED.
     */
    public void setState(State state) {
        mState = state == null ? NOT_SELECTED : state;
        ButtonModel model = getModel();
        if (mState == MIXED) {
            model.setSelected(true);
            model.setArmed(true);
            model.setPressed(true);
        }
        else {
            model.setArmed(false);
            model.setPressed(false);
            model.setSelected(mState == CHECKED);
        }
        repaint();
    }

    /**
     * @return the displayed state.
     */
    public State getState() {
        return mState;
    }

    public void setSelected(boolean selected) {
        setState(selected ? CHECKED : NOT_SELECTED);
    }
}
