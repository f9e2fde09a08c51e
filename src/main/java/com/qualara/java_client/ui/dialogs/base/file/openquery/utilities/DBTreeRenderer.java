/*
 * Paints the database tree with one reused label. The tree depth of a node picks its look: the
 * root is drawn blank, level 1 nodes get the tables icon, and level 2 nodes get the columns icon.
 * At levels 1 and 2 the background depends on selection and focus. Icon images are looked up by
 * resource key through the wizard dialog passed to the constructor. Text and tooltip pass through
 * the bidi preparation when that mode is on.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

public class DBTreeRenderer extends JLabel implements TreeCellRenderer {
	
	/**
	 * Used only to resolve the image resource keys to URLs.
	 */
	private BaseWizardDialog mWizardDialog;
	
	public DBTreeRenderer(BaseWizardDialog theWizardDialog) {
		mWizardDialog = theWizardDialog;
	}
    public Component getTreeCellRendererComponent(
                        JTree tree,
                        Object value,
                        boolean sel,
                        boolean expanded,
                        boolean leaf,
                        int row,
                        boolean hasFocus) {

        // Set before the type check, so a value that is not a DefaultMutableTreeNode gets only its
        // text and tooltip changed. Its icon and colours stay as the previous cell left them.
        setText(value.toString());
        setToolTipText(value.toString());
     if (  value instanceof DefaultMutableTreeNode ) {
    	 
	       DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
	       // level 1: tables, level 2: columns, level 0: root (drawn blank)
	       if (node.getLevel() == 1 ) {
					// A new ImageIcon is built from the resource URL on every render call.
					setIcon( new ImageIcon(mWizardDialog.getResImageURL("IDS_DB_SELECT_DATA_TABLES_IMG")));
					setIconTextGap(4);
		    		
		    	// Borrows the default selection background of a fresh JList, so focused selections
		    	// match list styling.
		    	if( hasFocus && sel ) {
		        	JList list = new JList();     	
		        	setBackground(list.getSelectionBackground());
		        	setOpaque(true);
		    	}
		    	 
		    	else if( sel && !hasFocus) {
		    		    // A selected node without focus is drawn over an opaque light gray
		    		    // background.
		    		    setBackground(Color.lightGray);
		    		    setOpaque(true);
		    	 }
		    	 else{
		    	    		setBackground(Color.LIGHT_GRAY);
		    	    		// The background is set but not painted, because the label is not
		    	    		// opaque.
		    	    		setOpaque(false);
		    	}		        
	       } 
	       else  if (node.getLevel() == 2 ){
			            // Level 2 nodes get the columns icon and the same three-way selection
			            // scheme as level 1.
			            setIcon( new ImageIcon(mWizardDialog.getResImageURL("IDS_DB_SELECT_DATA_COLUMNS_IMG")));
			            setIconTextGap(4);
			           
			    	if( hasFocus && sel ) {
			        	JList list = new JList();     	
			        	setBackground(list.getSelectionBackground());
			        	setOpaque(true);
			    	}
			    	 else if( sel && !hasFocus) {
			    		    setBackground(Color.lightGray);
			    		    setOpaque(true);
			    	 }

			    	 else{
			    	    		setBackground(Color.LIGHT_GRAY);
			    	    		setOpaque(false);
			    	}		           
	       }
	       else if( node.getLevel() == 0 ) {
	    	        // Clearing the icon, text and gap leaves the root as an empty light gray
	    	        // strip. Nodes deeper than level 2 match no branch and keep the previous
	    	        // cell's icon and colours.
	    	        setIcon(null);
	    	        setText("");
	    	        setIconTextGap(0);
	    	        setBackground(Color.LIGHT_GRAY);
    	    		setOpaque(true);
	       }
     		}
      
        return this;
    }
    
	/**
	 * Null or empty text skips the bidi preparation.
	 */
	public void setText(String x) {
		if (ComponentState.isBtdRtlOrLtr() && x != null && x.length() > 0 )
			super.setText(ComponentState.prepareStringForBidiRendering(x));
		else
			super.setText(x);
	}
    /**
     * Uses the same bidi rule as setText for the tooltip.
     */
    public void setToolTipText(String x) {
		if (ComponentState.isBtdRtlOrLtr() && x != null && x.length() > 0 )
			super.setToolTipText(ComponentState.prepareStringForBidiRendering(x));
		else
			super.setToolTipText(x);
	}
}
