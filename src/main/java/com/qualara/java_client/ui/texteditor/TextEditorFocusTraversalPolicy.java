/*
 * Focus traversal that follows the order in which components were added to the policy, or passed
 * in its array, rather than the container's layout. Next and previous search that list by identity
 * from the current component and skip anything accept rejects. At either end they wrap to the
 * first or last acceptable entry. The Container arguments are only passed along and never
 * examined.
 */
package com.qualara.java_client.ui.texteditor;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

public class TextEditorFocusTraversalPolicy extends FocusTraversalPolicy {
    
	/**
	 * Holds the traversal order. It stays null until add is called or the array constructor runs,
	 * so every lookup method needs one of those first.
	 */
	private List mContainer;
    
	public TextEditorFocusTraversalPolicy() {
        super();
    }
    
	/**
	 * Arrays.asList gives a fixed-size list backed by the array, so a policy built here cannot
	 * take further add calls; they raise UnsupportedOperationException.
	 */
	public TextEditorFocusTraversalPolicy(Object[] aObjects) {
        mContainer = Arrays.asList(aObjects);
    }
    
	public void add(Object aObject) {
        if (mContainer == null) {
            mContainer = new ArrayList();
        }
        
        mContainer.add(aObject);
    }
    
	/**
	 * Example: with order [A, B, C] and C disabled, asking for the component after B finds nothing
	 * acceptable past B and wraps to getFirstComponent, giving A. A component that is not in the
	 * list yields null.
	 */
	public Component getComponentAfter(Container aContainer, Component aComponent) {
        ListIterator listIter = mContainer.listIterator();
        
        while (listIter.hasNext()) {
            if (((Component)listIter.next()) == aComponent) {
                while (listIter.hasNext()) {
                    Component component = (Component)listIter.next();
                    
                    if (accept(component)) {
                        return component;
                    }
                }
                
                return getFirstComponent(aContainer);
            }    
        }
        
        return null;
    }
    
	/**
	 * Mirror of getComponentAfter: the iterator starts past the last element and walks backward,
	 * wrapping to getLastComponent when nothing acceptable lies before the match.
	 */
	public Component getComponentBefore(Container aContainer, Component aComponent) {
        ListIterator listIter = mContainer.listIterator(mContainer.size());
        
        while (listIter.hasPrevious()) {
            if (((Component)listIter.previous()) == aComponent) {
                while (listIter.hasPrevious()) {
                    Component component = (Component)listIter.previous();
                    
                    if (accept(component)) {
                        return component;
                    }
                }
                
                return getLastComponent(aContainer);                
            }
        }
        
        return null;
    }
    
	public Component getFirstComponent(Container aContainer) {
        ListIterator listIter = mContainer.listIterator();
        
        while (listIter.hasNext()) {
            Component component = (Component)listIter.next();
            
            if (accept(component)) {
                return component;
            }
        }
        
        return null;
    }
    
	public Component getLastComponent(Container aContainer) {
        ListIterator listIter = mContainer.listIterator(mContainer.size());
        
        while (listIter.hasPrevious()) {
            Component component = (Component)listIter.previous();
            
            if (accept(component)) {
                return component;
            }
        }
        
        return null;        
    }
    
	public Component getDefaultComponent(Container aContainer) {
        return getFirstComponent(aContainer);
    }

    /**
     * A component is a valid focus target only if it is visible, displayable, focusable and
     * enabled at the same time; failing any one check skips it.
     */
    protected boolean accept(Component aComponent) {
        if (!(aComponent.isVisible() && aComponent.isDisplayable() &&
                aComponent.isFocusable() && aComponent.isEnabled())) {
            return false;
        }
        
        return true;
    }    
}
