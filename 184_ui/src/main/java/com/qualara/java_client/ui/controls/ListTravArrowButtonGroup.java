package com.qualara.java_client.ui.controls;

import javax.swing.AbstractButton;

public class ListTravArrowButtonGroup extends SpssButtonGroup
{
    /**
     * add a button to this group
     * 
     * @param b 
     *          valid component as button
     */
    @Override
    public void add(AbstractButton b)
    {
        // A null button is ignored and no exception is thrown.
        if(b == null)
            return;
        
        // This adds directly to the inherited buttons collection instead of calling the superclass
        // add.
        buttons.add(b);
        
        // add keylistener
        b.addKeyListener(new ButtonGroupKeylistener());
    }
}
