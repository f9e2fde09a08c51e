package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.UpDownListWidget;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Coords;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ElementStat;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.RelabelBag;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.font.TextAttribute;
import java.net.URL;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
    The SSVAxisPanel provides users with a mechanism to customize their SSV variables.
    This is a subclass of the base class CategoricalAxisPanel.
*/
public class SSVAxisPanel extends CategoricalAxisPanel
{
//================================================================================================
//	constructor
//================================================================================================
/**
    Constructs an SSVAxisPanel.
    @param c A reference to the current ChartCanvas instance.
    @param modListener The listener notified when the user modifies a setting.
*/
    public SSVAxisPanel(ChartCanvas c, IModListener modListener)
    {
        super(c, modListener);
    }

//================================================================================================
//	DialogPanel overrides
//================================================================================================
    public String getPanelId()
    {
        return "ssv_axis_panel";
    }

// protected method to allow descendant classes to add to set of tab traversal
// components
    protected void addTabTraversalComponents(Vector<Object> v)
    {
    	v.add(mLabelEdit);
    	mOrderPanel.addTabTraversalComponents(v);
    }

//================================================================================================
//	abstract methods
//================================================================================================
/**
    Adds the DropTargetListener and DragGestureListener to the tab panel's components.
*/
    void addDragAdapters()
    {
    	// SSV axis panel doesn't take drops
    	return;
    }

/**
    Adds all listeners to GUI components
*/
    void addListeners()
    {
        mLabelEdit.getDocument().addDocumentListener(this);
        mLabelEdit.addFocusListener(this);

        // order panel changes
        mOrderPanel.addListListener(this);
    }

/**
    Initializes this tab panel.
    @param chartProps A ChartProps object container for the chart's properties.
    @param axisProps A Props.AxisProps object container for the axis properties.
*/
    void initialize(
        ChartProps  chartProps,
        Props       axisProps )
    {
        if ( axisProps instanceof Props.CatAxisProps )
        {
        	// only handle the axis of the index variable zone
        	if ( ((Props.CatAxisProps)axisProps).getZoneType() == mCanvas.getZoneMgr().getIndexVarZoneType() )
        	{
	            mInReload = true;

	            mProp = (Props.CatAxisProps) axisProps;

	            mLabelEdit.setText( mProp.getStrLabel() );
	            
	            // The list is cleared first so reloading for another element does not append to
	            // the previous items.
	            mOrderPanel.clear();  // in case we're called for another element.
	            mOrderPanel.enableWidget(true); // reenable the list when we have elements

	            boolean bShowLabels = mCanvas.getShowVarLabels();
	            
	            // get SSV variables
	            Vector<ElementStat> ssvVariables;

	            // The list is filled from the side panel's SSV vector, and applyChanges rewrites
	            // that same vector in list order.
	            ssvVariables = getParentDialog().getSidePropertiesPanel().getElementSSVs().getSSVVariables();

	            // iterate over vector creating dialog list items
	            for ( ElementStat bag : ssvVariables )
	            {
					String sTxt;

	                if (bShowLabels)
	                    sTxt = bag.getVarLabel();
	                else
	                    sTxt = bag.getVarName();

	                mOrderPanel.addListItem(sTxt,bag);
	            }

			    // Selection is only set when at least one SSV variable exists; an empty list has
			    // nothing to select.
			    if ( mOrderPanel.getList().getModel().getSize() > 0 )
			    	mOrderPanel.setSelectedItem(0);

	            // Reset only inside this branch; props of another type or zone leave mInReload
	            // unchanged.
	            mInReload = false;
        	}
        }
    }

/**
    Applies changes made in this tab panel to the current element.
	@return true if changes were successfully applied.
*/
    boolean applyChanges()
    {
    	// get new label
    	mProp.setStrLabel( mLabelEdit.getText() );

        // get SSV variables
        Vector<ElementStat> ssvVariables;

        ssvVariables = getParentDialog().getSidePropertiesPanel().getElementSSVs().getSSVVariables();

        // clear vector
        ssvVariables.clear();

        // get categories vector
		Vector<RelabelBag> categories = mProp.getCategories();

		Vector<RelabelBag> replacementCategories = new Vector<>();

        // iterate over dialog list items updating list objects
        for ( UpDownListWidget.ListItem item : mOrderPanel.getListItems() )
        {
            Object listBag = item.getUserObject();
            ElementStat bag = (ElementStat)listBag;
            ssvVariables.add(bag);

            // getBag returns null when no category label matches, so null entries can be added to
            // the replacement list.
            RelabelBag catBag = getBag(bag,categories);

        	replacementCategories.add(catBag);
        }
        // Categories are replaced in place rather than reassigned so holders of the same vector
        // see the new order.
        categories.clear();
        categories.addAll(replacementCategories);

        mProp.setModified(true);
        
        // The primary element is flagged too, since SSV order belongs to the element as well as
        // the axis.
        Props.ElProps elProps = getParentDialog().getSidePropertiesPanel().getPrimaryElementProp();
        if (elProps != null)
        	elProps.setModified(true);

    	return true;
    }

/*
    Overridden method which paints an 'SSV variables exist' denotation.
    @param g A Graphics reference.
*/
    protected void paintChildren(Graphics g)
    {
        super.paintChildren(g);

        Point pt = mVarNameLabel.getBounds().getLocation();
        pt = SwingUtilities.convertPoint(mVarNameLabel.getParent(),pt,this);
        g.setFont(mVarNameLabel.getFont());
        // Draws an asterisk next to the variable name label to mark that SSV variables are
        // present; the offsets are fixed pixel positions relative to that label.
        g.drawString("*",pt.x + 13, pt.y + 11);
    }

    public void listItemChanged(UpDownListWidget.ListChangeType type, Vector<Object> v)
    {
        if (mInReload)
            return;

        // Provide warning about removing individual SSV variable
        if (type == UpDownListWidget.ListChangeType.itemDeleted)
        {
           // Starts as -1 so that, if no dialog is shown, the deletion is treated as cancelled and
           // undone.
           int retValue = -1;

           // determine if confirm text is required
		   int numLeft = mOrderPanel.getList().getModel().getSize();

		   // One message covers removing some variables and another covers removing the last one;
		   // numLeft is the count after deletion.
		   if ( numLeft > 0 )
		   {
		   	   // confirm removal of a single SSV variable
	           String strTitle = mResources.getResString("ERR_DELETE_SSV_VAR_MSG");
	           String xyTitle;
	           
	           // The message names the angle axis in polar coordinates and "Y" otherwise.
	           if ( mCanvas.getImager().getCoordinates() == Coords.coords_Polar)
	           	xyTitle = mResources.getResString("IDS_ANGLE");
	           else
	           	xyTitle = "Y";

	           strTitle = String.format(strTitle, xyTitle);

	           retValue = SpssAlertOptionPane.showConfirmDialog(this, strTitle, VersionInfo.getAppVersionString(),
	           		SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
		   }
           else if ( numLeft == 0 )
           {
		   	  // confirm removal of all SSV variables
	          String strTitle = mResources.getResString("ERR_SSV_REMOVE_MSG");

	          retValue = SpssAlertOptionPane.showConfirmDialog(this, strTitle, VersionInfo.getAppVersionString(),
	           		SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
		   }

		   // Anything other than 0, the OK result, undoes the deletion by putting the removed
		   // items back, and skips the modification notice.
		   if ( retValue != SpssAlertOptionPane.OK_OPTION )
		   {
			   replaceListObjects(v);
			   return;
		   }
        }

        mModListener.itemModified();
    }

//================================================================================================
//	SSVAxisPanel protected methods
//================================================================================================
/**
    Creates and organizes the SSV properties panel component controls.
*/
    void init()
    {
        GridBagConstraints	gbc = new GridBagConstraints();
        int 				nAnchor = GridBagConstraints.FIRST_LINE_START;
		int 				borderSize = DialogUtil.getGroupBoxInnerMargin();

// label generation section.
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        JLabel   lblAxisLabel = new JLabel(getAxisLabelPrompt());        
		Insets ins = new Insets(borderSize + 4, 3, borderSize, 2);
        DialogUtil.addUsingGBL(this, lblAxisLabel, gbc, 0, 0, 1, 1, nAnchor, ins);

        mLabelEdit = new JTextField();
        // When a base text direction is set, the label field gets the matching run direction, with
        // a value of 1 meaning right to left.
        if ( ComponentState.isBtdRtlOrLtr() )
        {
            if(ComponentState.getBTD() == 1)
        	    mLabelEdit.getDocument().putProperty(TextAttribute.RUN_DIRECTION,
        	                    	    TextAttribute.RUN_DIRECTION_RTL);
        	else
        	    mLabelEdit.getDocument().putProperty(TextAttribute.RUN_DIRECTION,
        	                    	    TextAttribute.RUN_DIRECTION_LTR);
        }
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
		ins = new Insets(borderSize + 2, 0, borderSize, 2);
        DialogUtil.addUsingGBL(this, mLabelEdit, gbc, 1, 0, 1, 1, nAnchor, ins);
		lblAxisLabel.setLabelFor(mLabelEdit);

// categories list
// create new panel to hold the display variable/order contents
		JPanel categoriesPanel = new JPanel(new GridBagLayout(), true);
		categoriesPanel.setBorder(BorderFactory.createTitledBorder(mResources.getResString("IDS_CATEGORIES")));
        ins = new Insets(2, 2, borderSize, 2);
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(this, categoriesPanel, gbc, 0, 1, 2, 1, nAnchor, ins);

// categories display variable
        mVarPromptLabel = new JLabel(mResources.getResString("IDS_VARIABLE"));
		ins = new Insets(borderSize, borderSize + 3, borderSize, 2);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(categoriesPanel, mVarPromptLabel, gbc, 0, 0, 1, 1, nAnchor, ins);

        mVarNameLabel = new JLabel();
		ins = new Insets(borderSize, 1, borderSize, 2);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(categoriesPanel, mVarNameLabel, gbc, 1, 0, 1, 1, nAnchor, ins);

// order panel for categories
	    mOrderPanel = new UpDownListWidget(mResources.getResString("IDS_ORDER"), mResources.getDlgAccessKey("IDK_ORDER_KEY"));
		ins = new Insets(borderSize, borderSize, borderSize, borderSize);
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(categoriesPanel, mOrderPanel, gbc, 0, 1, 2, 1, nAnchor, ins);

// set up variable label
        String strName = mResources.getResString("IDS_INDEX");

        // make sure the variable prompt label is enabled
        mVarPromptLabel.setEnabled(true);

	   // reset variable name label
        mVarNameLabel.setEnabled(true);
	   	URL imageURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_NOMINAL_STRING_VAR_IMAGE"));
        mVarNameLabel.setIcon(new ImageIcon(imageURL));
        if ( ComponentState.isBtdRtlOrLtr() )
        {
        	// Bidi text direction needs the name prepared before display; the tooltip keeps the
        	// raw string.
        	mVarNameLabel.setText(ComponentState.prepareStringForBidiRendering(strName));
        }
        else
        	mVarNameLabel.setText(strName);
	   	mVarNameLabel.setToolTipText(strName);
    }

    private void replaceListObjects(Vector<Object> v)
    {
		mOrderPanel.getList().clearSelection();
		boolean bShowLabels = mCanvas.getShowVarLabels();
		// Removed items are re-added at the end of the list and selected, so their original
		// positions are not restored; non-ElementStat entries are skipped.
		for (Object o : v)
		{
			if (o instanceof ElementStat)
			{
				ElementStat bag = (ElementStat)o;
				
                String strText;

                if (bShowLabels)
                    strText = bag.getVarLabel();
                else
                    strText = bag.getVarName();

                int listIdx = mOrderPanel.getList().getModel().getSize(); // add to end
		  		mOrderPanel.addListItem(strText,bag);
		  		mOrderPanel.getList().addSelectionInterval(listIdx, listIdx);
			}
		}
		// If nothing ended up selected, the first row is selected.
		if ( mOrderPanel.getList().getSelectedIndex() < 0 )
			mOrderPanel.getList().setSelectedIndex(0);
	}

	private RelabelBag getBag(ElementStat bag, Vector<RelabelBag> categories)
	{
		ISpssVariable var;
		
        boolean bShowLabels = mCanvas.getShowVarLabels();
	
		// Matches a category by the variable's label when labels are shown and the label is
		// non-empty, otherwise by its name, against the category's target text.
		for (RelabelBag entry : categories)
		{
			var = bag.getVariable();
			String sCompare = var.getName();

            if (bShowLabels)
            {
                  if (var.getLabel().length() > 0)
                      sCompare = var.getLabel();
            }


			if (sCompare.equals(entry.getStrTo()))
				return entry;			
		}

		return null;
	}
}
