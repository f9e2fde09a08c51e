/*
 * Records which legend entries are selected by scanning the editor's current selection for
 * "swatch" items that have a name and a non-empty aesthetics index. It groups their zero-based
 * indices by the id of the specification each item names. Only the indices for the id of the last
 * qualifying item are kept, in a static vector shared by all callers. Each call to
 * setSelectionState replaces that vector's contents, and getSelectionState returns the same vector
 * object rather than a copy.
 */
package com.qualara.charteditor;

import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.VisualizationSpecification;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

public class LegendState {
    /**
     * Cleared at the start of every setSelectionState call, so it holds only the result of the
     * latest call; holders of the returned reference see later updates.
     */
    static Vector legendSel = new Vector();
    
    public static void setSelectionState( EditorInfo ei )
    {
        legendSel.clear();
        ISelection sel = ei.getSelection();
        VisualizationSpecification visSpec = ei.getVisualizationSpecification();

        String lastGSID = null;
        Map m = new HashMap();
        
        Enumeration elements = sel.elements();
        

        while ( elements.hasMoreElements() )
        {
            ISelectedItem item = (ISelectedItem) elements.nextElement();
            
            if ( item == null )
                continue;

            String name = item.getName();
            int[] index = null;
            
            if ( item.getItemInfo() != null )
            {
                // Only the first element of this array is used below.
                index = (int[])item.getItemInfo().get(ItemInfo.AESTHETICS_INDEX_KEY);
            }
            
            
            // Only legend swatches with a name and an aesthetics index count
            if ( name == null || name.length() == 0 
                || index == null || index.length == 0 
                || !item.getItemPart().equals( "swatch" ) )
                continue;
            
            AbstractSpecification s = (AbstractSpecification)visSpec.getSpecification( name );
            
            String strSid = s.getId();
            
            if ( strSid == null || strSid.length() <= 0 )
                continue;
            
            // Converts the 1-based aesthetics index to 0-based: {3} gives 2, while {0} gives -1
            // and is skipped next.
            Integer i = new Integer( index[0] - 1 );
            
            // Skip an aesthetics index of 0
            if ( i.intValue() < 0 ) 
                continue;
          
            // Indices are grouped per specification id in selection order, and duplicate indices
            // are kept.
            ArrayList indexList = (ArrayList)m.get( strSid );
            
            if ( indexList == null ) 
            {
                indexList = new ArrayList();
                m.put( strSid, indexList );
            }
            
            indexList.add( i );
            // Because this is overwritten on every qualifying item, only the last id survives; for
            // items in order A(1), A(2), B(4) the result is [3], and A's indices are dropped.
            lastGSID = strSid;
        }
        
        // Collect selections for the last SID
        ArrayList iKeys = new ArrayList();
        // If no item qualified, lastGSID is null, HashMap.get(null) finds nothing, and legendSel
        // stays empty.
        iKeys.add( lastGSID );
    
        if ( iKeys.size() > 0 )
        {    
            Iterator iKeyIt = iKeys.iterator();
            
            while( iKeyIt.hasNext() )
            {
                ArrayList indexList = (ArrayList)m.get( iKeyIt.next() );
                
                if ( indexList != null )
                    legendSel.addAll( indexList );
            }
        }
    }    
    
    public static Vector getSelectionState()
    {
        return legendSel;
    }
    
}
