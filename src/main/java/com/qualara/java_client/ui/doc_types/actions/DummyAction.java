/*
 * An action whose actionPerformed does nothing. configureAction(false) runs only when
 * showToolBarButton is true, which the one-argument constructor passes.
 */
package com.qualara.java_client.ui.doc_types.actions;

import java.awt.event.ActionEvent;

public class DummyAction extends SpssAction
{

    public DummyAction(String key)
    {
        this(key,true);
    }

    public DummyAction(String key, boolean showToolBarButton)
    {
        super(key);
        if(showToolBarButton)
        {
            configureAction(false);
        }
    }


    @Override
    public void actionPerformed(ActionEvent e)
    {
    }

}
