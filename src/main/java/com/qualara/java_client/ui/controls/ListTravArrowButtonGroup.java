package com.qualara.java_client.ui.controls;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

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

    /**
     * Moves the focus to the next enabled button of this group on arrow down or right, and to the
     * previous one on arrow up or left, wrapping around at either end.
     */
    private class ButtonGroupKeylistener extends KeyAdapter
    {
        @Override
        public void keyPressed(KeyEvent evt)
        {
            int key = evt.getKeyCode();
            int step;
            if (key == KeyEvent.VK_DOWN || key == KeyEvent.VK_RIGHT)
                step = 1;
            else if (key == KeyEvent.VK_UP || key == KeyEvent.VK_LEFT)
                step = -1;
            else
                return;

            int size = buttons.size();
            int index = buttons.indexOf(evt.getComponent());
            if (size == 0 || index < 0)
                return;
            // At most one full turn, so a group with no enabled button does not loop forever.
            for (int i = 1; i <= size; i++)
            {
                AbstractButton next = buttons.elementAt(((index + step * i) % size + size) % size);
                if (next.isEnabled())
                {
                    next.requestFocusInWindow();
                    evt.consume();
                    return;
                }
            }
        }
    }
}
