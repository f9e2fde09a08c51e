/*
 * Marks required Swing fields with a red border while they are empty and gives each field back its
 * saved border once it is filled, disabled or released. setMandate saves the border in
 * DEFAULT_BORDERS, paints red when canSetBorder finds the field empty, and attaches at most one
 * focus, enabled-property, document and list-data listener; removeMandates reverses this.
 * validateField and removeBorder depend on the border setMandate saved. The validateScrollPane
 * overloads colour scroll panes around TargetVariableList red or gray and add a
 * ScrollPaneFocusListener that repeats the check on focus loss.
 */
package com.qualara.java_client.ui.dialogs.base.utilities;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.TargetVariableList;

import java.awt.Color;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.EventListener;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.WeakHashMap;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListModel;
import javax.swing.border.Border;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * <code>MandatoryFieldsUtil</code> util class for mandatory fields 
 */
public class MandatoryFieldsUtil {
    
    /**
     * Border of the field most recently passed to setMandate. Each field's own border is kept
     * in DEFAULT_BORDERS.
     */
    private static Border DEFAULT_BORDER;
    /**
     * Saved border for each component passed to setMandate. Weak keys let a discarded component
     * drop out without removeMandates; JComponent keeps Object equality, so entries are per
     * instance.
     */
    private static final Map<JComponent, Border> DEFAULT_BORDERS = new WeakHashMap<JComponent, Border>();
    /**
     * A single red line border shared by every field, used bare by validateField and wrapped with
     * padding by setMandate.
     */
    private static Border MANDATE_BORDER = BorderFactory.createLineBorder(Color.RED);
    
    /**
     * Repeated calls keep the border saved by the first call and add no duplicate listeners,
     * because each add method returns early when its listener is already present.
     */
    public static void setMandate(JComponent componentObj) {
        
        try {
            
            if (componentObj == null) {
                return ;
            }
            
            // Only the first call records the border; a later call made while the field is red
            // would otherwise save the red border in place of the original.
            if (!DEFAULT_BORDERS.containsKey(componentObj)) {
                DEFAULT_BORDERS.put(componentObj, componentObj.getBorder());
            }
            // DEFAULT_BORDER now holds this component's saved border, which
            // addMandatePropertyChangeListener hands to its new listener a few lines below.
            DEFAULT_BORDER = DEFAULT_BORDERS.get(componentObj);
            //keeps the component's original border, restored once the field is valid
            
            Border actualBorder = BorderFactory.createEmptyBorder(5, 5, 5, 5);
            // A field that already has content keeps its border; an empty one gets the red line
            // around 5 pixels of padding. For example a text field holding only spaces trims to
            // empty, so canSetBorder returns false and the compound border is applied.
            if (!canSetBorder(componentObj)) {
                Border mandateAndActualBorder = BorderFactory.createCompoundBorder(MANDATE_BORDER, actualBorder);             
                componentObj.setBorder(mandateAndActualBorder);
            }
            
            addMandateFocusListener(componentObj);
            addMandatePropertyChangeListener(componentObj);
            addMandateDocumentListener(componentObj);
            addMandateListDataListener(componentObj);
            
           
        } catch (Exception e) {
             // Any exception is traced at level 15 and not rethrown, so the steps after the
             // failing one are skipped for this component.
             ComponentState.trace1("Error in MandatoryFieldsUtil.setMandate() - " + e.getMessage(), 15);
        }
    }
    
    /**
     * Returns true when the component has content: non-blank text, a list with at least one
     * element, or a table with at least one row and one column. Null and every other component
     * type count as filled. A table with 4 rows and 0 columns returns false.
     */
    public static boolean canSetBorder(JComponent componentObj) {
        
        if  (componentObj == null) {
            return true;
        }
        
        if (componentObj instanceof JTextComponent) {
            return !(((JTextComponent) componentObj).getText().trim().isEmpty());
        } else if (componentObj instanceof JList) {
            return (((JList)componentObj).getModel().getSize() > 0);
        } else if (componentObj instanceof JTable) {
            JTable jTableObj = (JTable)componentObj;
            int rowsCount = jTableObj.getRowCount();
            int columnsCount = jTableObj.getColumnCount();
            if (rowsCount > 0 && columnsCount > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            
            return true;
        }
    }
    
    /**
     * MyFocusListener will be used only by #addMandateFocusListener(component)#
     */
    public static void addMandateFocusListener(JComponent componentObj) {
        
        if (componentObj == null) {
            return ;
        }
        
        // Any MyFocusListener already present means this component was set up before, so no second
        // one is added.
        FocusListener[] focusListeners = componentObj.getFocusListeners();
        for (FocusListener inFocusListener : focusListeners) {
            
            if (inFocusListener instanceof MyFocusListener) {
                return ;
            }
        }
        
        MyFocusListener myFocusListener = new MyFocusListener(componentObj);
        componentObj.addFocusListener(myFocusListener);
    }
    
    /**
     * MyPropertyChangeListener will be used only by #addMandatePropertyChangeListener(component)#
     */
    public static void addMandatePropertyChangeListener(JComponent componentObj) {
        
        if (componentObj == null) {
            return ;
        }
        
        // Only listeners registered for the enabled property are searched, matching the
        // registration below.
        PropertyChangeListener[] propertyChangeListeners = componentObj.getPropertyChangeListeners("enabled");
        
        for (PropertyChangeListener inPropertyChangeListene : propertyChangeListeners) {
            if (inPropertyChangeListene instanceof MyPropertyChangeListener) {
                return ;
            }
        }
        
        // The listener captures DEFAULT_BORDER as it is now; when reached through setMandate that
        // is this component's saved border, but a direct call passes whatever the last setMandate
        // stored.
        MyPropertyChangeListener myPropertyChangeListener = new MyPropertyChangeListener(componentObj, DEFAULT_BORDER);
        componentObj.addPropertyChangeListener("enabled", myPropertyChangeListener);
    }
    
    /**
     * MyDocumentListener will be used only by #addMandateDocumentListener(component)#
     */
    public static void addMandateDocumentListener(JComponent componentObj) {
        
        // Components that are not text components get no document listener.
        if (componentObj instanceof JTextComponent) {
            JTextComponent textComponenetObj = (JTextComponent)componentObj;
            Document documentObj = textComponenetObj.getDocument();
            // document listeners are registered on the document, not on the component
            DocumentListener[] documentListeners = documentObj instanceof AbstractDocument
                    ? ((AbstractDocument) documentObj).getDocumentListeners()
                    : textComponenetObj.getListeners(DocumentListener.class);
            
            for (DocumentListener inDocumentListener : documentListeners) {                
                if (inDocumentListener instanceof MyDocumentListener) {
                    return ;
                }
            }
            
            MyDocumentListener myDocumentListener = new MyDocumentListener(textComponenetObj);
            // The listener goes on the document the component holds now; if setDocument later
            // replaces it, the new document has no listener.
            documentObj.addDocumentListener(myDocumentListener);
        }
    }
    
    /**
     * MyListDataListener will be used only by #addMandateListDataListener(component)#
     */
    public static void addMandateListDataListener(JComponent componentObj) {
        
        if (componentObj instanceof JList) {
            JList listObj = (JList)componentObj;
            // Only a DefaultListModel gets a listener; a list with any other model is left without
            // one.
            ListModel defaultListModel = listObj.getModel();
            if (defaultListModel instanceof DefaultListModel) {
                DefaultListModel listModelObj = (DefaultListModel)defaultListModel;
                EventListener[] listeners = listModelObj.getListeners(ListDataListener.class);
                ListDataListener[] listDataListeners = (ListDataListener[])listeners;
                
                for (ListDataListener inListDataListener : listDataListeners) {
                    
                    if (inListDataListener instanceof MyListDataListener) {
                        return ;
                    }
                }
                
                MyListDataListener myListDataListener = new MyListDataListener(listObj);
                listModelObj.addListDataListener(myListDataListener);
            }
        }
    }
    
    /**
     * Disabled fields get their saved border back, so a disabled empty field is not shown as
     * required. Enabled fields turn plain red when empty, without the padding setMandate adds, and
     * return to the saved border when filled. Components other than text components and lists are
     * left unchanged.
     */
    public static void validateField(JComponent componentObj) {
        
        if (componentObj instanceof JTextComponent) {
            JTextComponent textComponenetObj = (JTextComponent)componentObj;
            if (!textComponenetObj.isEnabled()) {
                textComponenetObj.setBorder(defaultBorderOf(textComponenetObj));
            } else if (textComponenetObj.getText().trim().isEmpty()) {
                textComponenetObj.setBorder(MANDATE_BORDER);
            } else {
                textComponenetObj.setBorder(defaultBorderOf(textComponenetObj));
            }
        } else if (componentObj instanceof JList) {
            JList listObj = (JList)componentObj;
            if (!listObj.isEnabled()) {
                listObj.setBorder(defaultBorderOf(listObj));
            } else if (listObj.getModel().getSize() == 0) {
                listObj.setBorder(MANDATE_BORDER);
            } else {
                listObj.setBorder(defaultBorderOf(listObj));
            }
        }
    }
    
    public static void removeBorder(JComponent componentObj) {
        
        // This restores the border kept for this field when setMandate was called on it.
        componentObj.setBorder(defaultBorderOf(componentObj));
    }
    
    /**
     * Uses the border saved for this component, or DEFAULT_BORDER, the border of the last field
     * passed to setMandate, when the component has no entry.
     */
    private static Border defaultBorderOf(JComponent componentObj) {
        
        return DEFAULT_BORDERS.containsKey(componentObj) ? DEFAULT_BORDERS.get(componentObj) : DEFAULT_BORDER;
    }
    
    /**
     * Package-private helper that replaces the component's border with a red line of the given
     * thickness.
     */
    static void addBorder(JComponent componentObj, int thickness) {
        
        componentObj.setBorder(getBorder(thickness));
    }
    
    private static Border getBorder(int thickness) {
        
        // A thickness of 0 becomes 1: getBorder(0) yields a 1-pixel red line, getBorder(3) a
        // 3-pixel one.
        int defaultThickness = 1;
        
        if (thickness == 0) {
            thickness = defaultThickness;
        }
        return BorderFactory.createLineBorder(Color.RED, thickness);        
    }
    
    /**
     * Undoes setMandate: restores the saved border, forgets it and detaches the listeners it
     * added. Errors are traced, not thrown.
     */
    public static void removeMandates(JComponent componentObj) {
        
        try {
            
            if (componentObj == null) {
                return ;
            }
            
            // The border must be restored before the map entry is removed, because removeBorder
            // reads that entry; in the other order the component would get DEFAULT_BORDER instead.
            removeBorder(componentObj);
            DEFAULT_BORDERS.remove(componentObj);
            
            FocusListener[] focusListeners = componentObj.getFocusListeners();
            for (FocusListener focusListenerObj : focusListeners) {
                
                // Removing the first match is enough, since the add methods register at most one
                // listener of each kind.
                if (focusListenerObj instanceof MyFocusListener) {
                    componentObj.removeFocusListener(focusListenerObj);
                    break;
                }
            }
            
            PropertyChangeListener[] propertyChangeListeners = componentObj.getPropertyChangeListeners("enabled");
            for (PropertyChangeListener propertyChangeListenerObj : propertyChangeListeners) {
                
                if (propertyChangeListenerObj instanceof MyPropertyChangeListener) {
                    componentObj.removePropertyChangeListener("enabled", propertyChangeListenerObj);
                    break;
                }
            }
            
            if (componentObj instanceof JTextComponent) {
                JTextComponent textComponentObj = (JTextComponent)componentObj;
                Document documentObj = textComponentObj.getDocument();
                DocumentListener[] documentListeners = documentObj instanceof AbstractDocument
                        ? ((AbstractDocument) documentObj).getDocumentListeners()
                        : textComponentObj.getListeners(DocumentListener.class);
                
                for (DocumentListener documentListenerObj : documentListeners) {
                    
                    if (documentListenerObj instanceof MyDocumentListener) {
                        // Removed from the document the component holds now, which is where
                        // addMandateDocumentListener registered it unless the document was
                        // replaced since.
                        textComponentObj.getDocument().removeDocumentListener(documentListenerObj);
                        break;
                    }
                }
            }
            
            if (componentObj instanceof JList) {
                JList listObj = (JList)componentObj;
                ListModel defaultListModel = listObj.getModel();
                
                if (defaultListModel instanceof DefaultListModel) {
                    DefaultListModel listModelObj = (DefaultListModel)defaultListModel;
                    ListDataListener[] listDataListeners = (ListDataListener[])listModelObj.getListeners(ListDataListener.class);
                    
                    for (ListDataListener listDataListenerObj : listDataListeners) {
                        
                        if (listDataListenerObj instanceof MyListDataListener) {
                            listModelObj.removeListDataListener(listDataListenerObj);
                            break;
                        }
                    }
                }
            }
            
        } catch (Exception e) {
            ComponentState.trace1("Error in MandatoryFieldsUtil.removeMandate() - " + e.getMessage(), 15);
        }
    }
    
    /**
     * Colours the pane red while the list is empty and gray otherwise, then adds a focus listener
     * that repeats this check whenever the list loses focus. targetVariableList is read whenever
     * scrollPane is not null.
     */
    public static void validateScrollPane(JScrollPane scrollPane,TargetVariableList targetVariableList) {
        
        if (scrollPane != null) {
            if (targetVariableList.getModel().getSize() == 0) {
                scrollPane.setBorder(BorderFactory.createLineBorder(Color.red));
            } else {
                scrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));
            }
            // Casting null selects the map overload, which skips registration if the list already
            // has any ScrollPaneFocusListener.
            addScrollPaneFocusListner(targetVariableList,scrollPane,(Map<JScrollPane, TargetVariableList>)null);
        }
    }
    
    /**
     * Here the caller decides the colour: enable false paints red, true paints gray, and the
     * listener keeps that same value for later focus losses.
     */
    public static void validateScrollPane(JScrollPane scrollPane,TargetVariableList targetVariableList,boolean enable) {
        
        if (scrollPane != null) {
            if (!enable) {
                scrollPane.setBorder(BorderFactory.createLineBorder(Color.red));
            } else {
                scrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));
            }
            addScrollPaneFocusListner(targetVariableList,scrollPane,enable);
        }
    }
    
    /**
     * Treats the map as one group that is satisfied by any non-empty list. For example, with three
     * panes where one list holds 2 items, all three panes turn gray. When every list is empty all
     * panes turn red and each list gets a listener holding the whole map, so losing focus
     * re-checks the group. A null or empty map does nothing.
     */
    public static void validateScrollPane(Map<JScrollPane,TargetVariableList> map) {
        
        if (map != null && !map.isEmpty()) {
            boolean atleastOneTargetVariableIsAdded = false;
            Collection<TargetVariableList> targetVaribaleListSet = map.values();
            
            for (TargetVariableList targetVariableListObj:targetVaribaleListSet) {
                if (targetVariableListObj.getModel().getSize() > 0) {
                    atleastOneTargetVariableIsAdded = true;
                    break;
                }
            }
            
            if (atleastOneTargetVariableIsAdded) {
                Set<JScrollPane> scrollPanes = map.keySet();
                for (JScrollPane scrollPane:scrollPanes) {
                    scrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));
                }
            } else {
                Set<JScrollPane> scrollPanes = map.keySet();
                for (JScrollPane scrollPane:scrollPanes) {
                    scrollPane.setBorder(BorderFactory.createLineBorder(Color.red));
                }
                Iterator<Entry<JScrollPane, TargetVariableList>> iterator =  map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Entry<JScrollPane, TargetVariableList> entry = iterator.next();
                    JScrollPane scrollPaneObj = entry.getKey();
                    TargetVariableList targetVariableListObj = entry.getValue();
                    addScrollPaneFocusListner(targetVariableListObj,scrollPaneObj,map);
                }
            }
        }
    }
    
    /**
     * Any ScrollPaneFocusListener already on the list blocks a new one, even one built with a
     * different pane, map or mode.
     */
    private static void addScrollPaneFocusListner(TargetVariableList scrollPaneFocusListener ,JScrollPane scrollPane,Map<JScrollPane,TargetVariableList> map) {
        if (scrollPaneFocusListener == null) {
            return;
        }
        FocusListener[] focusListeners = scrollPaneFocusListener.getFocusListeners();
        boolean isScrollPaneFocusListenerAdded = false;
        for (FocusListener focusListenerObj : focusListeners) {
            if (focusListenerObj instanceof ScrollPaneFocusListener) {
                isScrollPaneFocusListenerAdded =  true;
                break;
            } 
        }
        if (!isScrollPaneFocusListenerAdded) {
            ScrollPaneFocusListener scrollPaneFocusListnerObj = new ScrollPaneFocusListener(scrollPane,scrollPaneFocusListener,map,null);
            scrollPaneFocusListener.addFocusListener(scrollPaneFocusListnerObj);
        }
    }
    
    /**
     * This overload does not look for an existing listener, so each call registers another one
     * holding the enable value of that call.
     */
    private static void addScrollPaneFocusListner(TargetVariableList scrollPaneFocusListener ,JScrollPane scrollPane,boolean enable) {
        if (scrollPaneFocusListener == null) {
            return;
        }
        ScrollPaneFocusListener scrollPaneFocusListnerObj = new ScrollPaneFocusListener(scrollPane,scrollPaneFocusListener,null,enable);
        scrollPaneFocusListener.addFocusListener(scrollPaneFocusListnerObj);
    }
    
    
}
