/*
 * Recolours scroll pane borders gray or red when a TargetVariableList loses focus; gaining focus
 * does nothing. The mode follows the constructor arguments: a non-empty map re-checks the whole
 * group, otherwise a non-null enable decides, otherwise the single list's size decides.
 * MandatoryFieldsUtil creates these listeners from its validateScrollPane methods.
 */
package com.qualara.java_client.ui.dialogs.base.utilities;

import com.qualara.java_client.ui.controls.TargetVariableList;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

/**
 * <code>ScrollPaneFocusListener</code> is a focus listener for the list inside the scroll pane.
 */
class ScrollPaneFocusListener implements FocusListener {

    private final JScrollPane scrollPane;
    private final TargetVariableList targetVariableList;
    private final Map<JScrollPane,TargetVariableList> map;
    /**
     * Boolean rather than boolean so that null can mean no caller-supplied flag, which selects the
     * list-size check.
     */
    private final Boolean enable;

    public ScrollPaneFocusListener(JScrollPane scrollPaneObj,TargetVariableList targetVariableListObj,Map<JScrollPane,TargetVariableList> mapObj,Boolean enable) {
        this.scrollPane = scrollPaneObj;
        this.targetVariableList = targetVariableListObj;
        this.map = mapObj;
        this.enable = enable;
    }
    
    @Override
    public void focusGained(FocusEvent focusEventObj) { 
    }

    @Override
    public void focusLost(FocusEvent focusEventObj) {
        
        boolean atleastOneTargetVariableIsAdded2 = false;
        
        // An empty map is handled like a missing one and falls through to the single-pane checks.
        if (map != null && !map.isEmpty()) {
            Collection<TargetVariableList> targetVaribaleListSet = map.values();
            
            for (TargetVariableList targetVariableListObj:targetVaribaleListSet) {
                // One list with items is enough to turn every pane in the group gray.
                if (targetVariableListObj.getModel().getSize() > 0) {
                    atleastOneTargetVariableIsAdded2 = true;
                    break;
                }
            }
            if (atleastOneTargetVariableIsAdded2) {
                Set<JScrollPane> scrollPanes = map.keySet();
                for (JScrollPane scrollPane:scrollPanes) {
                    // Panes with a null border are left unchanged in both group branches.
                    if (scrollPane != null) {
                        Border scrollPaneBorder3 = scrollPane.getBorder();
                        if (scrollPaneBorder3 != null) {
                            scrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));
                        }
                    }
                }
            } else {
                Set<JScrollPane> scrollPanes = map.keySet();
                for (JScrollPane scrollPane:scrollPanes) {
                    if (scrollPane != null) {
                        Border scrollPaneBorder3 = scrollPane.getBorder();
                        if (scrollPaneBorder3 != null) {
                            scrollPane.setBorder(BorderFactory.createLineBorder(Color.red));
                        }
                    }
                }
            }
            
        } else if (scrollPane != null) {
            // Gray only when the pane has a border and enable is true; a null border or a false
            // flag gives red, so even enable true on a pane with no border ends red.
            if (enable != null) {
                Border scrollPaneBorder2 = scrollPane.getBorder();
                if (scrollPaneBorder2 != null && enable) {
                    scrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));
                } else {
                    scrollPane.setBorder(BorderFactory.createLineBorder(Color.red));
                }
            } else {
                Border scrollPaneBorder = scrollPane.getBorder();
                // Gray needs both a border and at least one list item; an empty list or a missing
                // border gives red. targetVariableList is dereferenced here, so this mode needs it
                // non-null.
                if (scrollPaneBorder != null && targetVariableList.getModel().getSize() > 0) {
                    scrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));
                } else {
                    scrollPane.setBorder(BorderFactory.createLineBorder(Color.red));
                }
            }
        }
    }
}
