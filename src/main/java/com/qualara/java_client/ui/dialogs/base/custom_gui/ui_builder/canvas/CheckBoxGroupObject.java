package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas;

import com.qualara.uitools.ui_builder.definition.CheckBoxGroupDefinition;

import java.awt.GridBagConstraints;

/**
 * A canvas object that represents a group of check boxes
 * stacked vertically below an optional label.
 */
public class CheckBoxGroupObject extends ItemGroupObject {

    /*
      Constructor
     */
    public CheckBoxGroupObject(CheckBoxGroupDefinition groupDef) {
        super(groupDef);
    }

    /**
     * insert a check box item
     */
    public void insertItem(CanvasObject item, int index) {
        //  want to slot the item in but after the label if there is one
        if (index == 0)
            index = 1;

        super.insertItem(item, index);
    }

    /**
     * Removes a check box item
     */
    public void removeItem(CanvasObject item) {
        //  special case 
        //  prevent attempts to remove at the label location
        if (getComponentIndex(item) < 1)
            return;

        super.removeItem(item);
    }

    /**
     * Yes for a CheckBoxGroupObject then stack the components vertically
     */
    protected void addItemInternal(CanvasObject item, int index) {
        GridBagConstraints constraints = item.getCtrlDef().getConstraints();
        // Unless the index is 0 this is the same object, so the left inset of 12 also lands in the
        // definition's constraints.
        GridBagConstraints constraintsClone = constraints;

        constraints.gridx = 0;
        constraints.gridy = index;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.insets.left = 4;
        constraints.insets.bottom = 2;

        if (index == 0) {
            //  go to top but slide label down
            constraintsClone = (GridBagConstraints) constraints.clone();
            constraints.insets.top = -6;
            constraintsClone.insets.top = TITLE_OFFSET - 2;
        }
        else
            constraintsClone.insets.left = 12;

        add(item, constraintsClone, index);

        //  reindex items
        reindex();

        invalidate();
    }
}
