package com.qualara.java_client.ui.dialogs.common;

import java.awt.Component;
import java.awt.Container;

public abstract class ComponentVisitor{
    
    
    public static boolean start( Container container, ComponentVisitor visitor )
    {
        boolean visitChildren = true;
        Component[] components = container.getComponents();
        for ( Component component : components ){
            // visit's return value means two things: it allows descent into the component's
            // children, and a false return also stops the loop over the remaining siblings.
            visitChildren = visitor.visit( component );
            if ( visitChildren ){
                // Every visited component is cast to Container, which works for Swing components
                // since they all extend Container. A false from a subtree also stops the outer
                // loop, so the walk ends at once.
                visitChildren = start( (Container)component, visitor );
            }
            if ( !visitChildren ){
                break;
            }
        }
        // Empty containers return true, which lets the walk continue.
        return visitChildren;
    }

    
    /**
     * Called for every component.
     * @param component the component being visited
     * @return whether or not to visit this components children
     */
    abstract public boolean visit( Component component );
}
