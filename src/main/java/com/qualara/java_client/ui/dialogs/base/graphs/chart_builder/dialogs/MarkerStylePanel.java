/*
 * Lets the user choose the symbol type of a high-low-close chart element from a non-editable combo
 * of thirteen items, each with an icon and text. initialize keeps a reference to the element's
 * HiLoCloseProps and selects the item whose symbol type matches. applyChanges writes the selected
 * item's symbol type back to those props. User selections reach actionPerformed, which forwards
 * them to the modification listener, while mInReload silences the event fired by initialize's own
 * selection change.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class MarkerStylePanel extends BaseStylePanel implements ActionListener
{
    private JComboBox mItemList;
    /**
     * Set only when initialize receives HiLoCloseProps; other property kinds leave the previous
     * reference in place.
     */
    private Props.HiLoCloseProps    mHLCProp;
    private boolean mInReload = false;

    public MarkerStylePanel(ChartCanvas canvas, IModListener modListener)
    {
        super(canvas, modListener);
        init();
        
        // Registered after init(), because the combo is null until init() creates it.
        mItemList.addActionListener(this);
    }

    @Override
    boolean applyChanges()
    {
        int selectedListIndex = mItemList.getSelectedIndex();

        // -1 means no item is selected, which happens when initialize found no matching symbol;
        // the stored symbol type is then left as it was.
        if (selectedListIndex > -1)
        {
            ListLabel label = (ListLabel)mItemList.getModel().getElementAt(selectedListIndex);
           
            mHLCProp.setSymbolType(label.getSymbolType());
        }        
        return true;
    }
    
    @Override
    void initialize(Props.ElProps props)
    {
        // setSelectedIndex below fires an action event that must not count as a user change.
        mInReload = true;

        if (props instanceof Props.HiLoCloseProps) {
            mHLCProp = (Props.HiLoCloseProps) props;
            // findListIndex returns -1 for an unmatched type, and selecting -1 clears the combo's
            // selection rather than failing.
            mItemList.setSelectedIndex(findListIndex(mHLCProp.getSymbolType()));
        }
        
        mInReload = false;
    }
    
	 /**
     * Adds all the components that can be tab traversed to a list so that the
     * parent dialog can implement the tab traversal logic.
     *
     * @param components The vector of components to add to.
     */
    @Override
    protected void addTabTraversalComponents(Vector<Object> components)
    {
        components.add(mItemList);
    }

    public void actionPerformed(ActionEvent e)
    {
        if (mInReload)  // No events while setting up panel
        {
            return;
        }
        
        // Any selection change after loading marks the content as modified; the new value is not
        // written until applyChanges.
        mModListener.itemModified();
    }
    
    private int findListIndex(IPropEnum.SymbolType symType)
    {
        // Linear scan that compares by enum identity and stops at the first hit; for example,
        // st_Circle is found at index 2 given the order in getItems, and a null or absent type
        // yields -1.
        int count = mItemList.getModel().getSize();
        ListLabel listLabel;
        int index = -1;

        for (int i = 0; i < count; ++i)
        {
            listLabel = (ListLabel) mItemList.getModel().getElementAt(i);

            if (listLabel.getSymbolType() == symType)
            {
                index = i;
                break;
            }
        }
        
        return index;
    }

    private void init()
    {
        GridBagConstraints gridBagConstraints  = new GridBagConstraints();
        final int ANCHOR = GridBagConstraints.FIRST_LINE_START;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = new Insets(0,margin,2,margin);
        
        // Both rows share weightx and weighty of 1.0 with horizontal fill, so the label and the
        // combo stretch to the panel width; the bottom inset here is 2.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

        JLabel label = new JLabel(mCanvas.getResources().getResString("IDS_MARKER_TYPE_PROMPT"));
        label.setDisplayedMnemonic(mCanvas.getResources().getDlgAccessKey("IDK_MARKER_TYPE_PROMPT_KEY").intValue());
        DialogUtil.addUsingGBL(this, label, gridBagConstraints, 0, 0, 1,1, ANCHOR,insets);

        mItemList = new JComboBox(getItems());
        mItemList.setEditable(false);
        // The renderer is a separate ListLabel with no value of its own that copies the text and
        // icon from each item it draws.
        mItemList.setRenderer(new ListLabel((IPropEnum.SymbolType)null, null, null,SwingConstants.LEADING));
        
        DialogUtil.addUsingGBL(this, mItemList, gridBagConstraints, 0, 1, 1,1, ANCHOR,insets);       
        // setLabelFor ties the prompt's mnemonic to the combo, so the access key moves focus to
        // it.
        label.setLabelFor(mItemList);
    }
    
    //
    // Helper methods
    //
    private Object[] getItems()
    {
        // Thirteen symbol items, each pairing a resource string with a resource image; the list
        // order fixes the indices that findListIndex returns.
        Vector list = new Vector();

        String text = mCanvas.getResources().getResString("IDS_ARROW");
        ImageIcon icon = new ImageIcon(mCanvas.getResources().getResImageURL("IDS_ARROW_IMAGE"));
        list.add(new ListLabel(IPropEnum.SymbolType.st_Arrow, text, icon, SwingConstants.LEADING));

        text = mCanvas.getResources().getResString("IDS_BOWTIE");
        icon = new ImageIcon(mCanvas.getResources().getResImageURL("IDS_BOWTIE_IMAGE"));
        list.add(new ListLabel(IPropEnum.SymbolType.st_Bowtie, text, icon, SwingConstants.LEADING));        

        text = mCanvas.getResources().getResString("IDS_CIRCLE");
        icon = new ImageIcon(mCanvas.getResources().getResImageURL("IDS_CIRCLE_IMAGE"));
        list.add(new ListLabel(IPropEnum.SymbolType.st_Circle, text, icon, SwingConstants.LEADING));

        text = mCanvas.getResources().getResString("IDS_CROSS");
        icon = new ImageIcon(mCanvas.getResources().getResImageURL("IDS_CROSS_IMAGE"));
        list.add(new ListLabel(IPropEnum.SymbolType.st_Cross, text, icon, SwingConstants.LEADING));

        text = mCanvas.getResources().getResString("IDS_FEMALE");
        icon = new ImageIcon(mCanvas.getResources().getResImageURL("IDS_FEMALE_IMAGE"));
        list.add(new ListLabel(IPropEnum.SymbolType.st_Female, text, icon, SwingConstants.LEADING));

        text = mCanvas.getResources().getResString("IDS_FLOWER");
        icon = new ImageIcon(mCanvas.getResources().getResImageURL("IDS_FLOWER_IMAGE"));
        list.add(new ListLabel(IPropEnum.SymbolType.st_Flower, text, icon, SwingConstants.LEADING));

        text = mCanvas.getResources().getResString("IDS_IBEAM2");
        icon = new ImageIcon(mCanvas.getResources().getResImageURL("IDS_IBEAM_IMAGE"));
        list.add(new ListLabel(IPropEnum.SymbolType.st_IBeam, text, icon, SwingConstants.LEADING));

        text = mCanvas.getResources().getResString("IDS_LINE");
        icon = new ImageIcon(mCanvas.getResources().getResImageURL("IDS_LINE_IMAGE"));
        list.add(new ListLabel(IPropEnum.SymbolType.st_Line, text, icon, SwingConstants.LEADING));

        text = mCanvas.getResources().getResString("IDS_MALE");
        icon = new ImageIcon(mCanvas.getResources().getResImageURL("IDS_MALE_IMAGE"));
        list.add(new ListLabel(IPropEnum.SymbolType.st_Male, text, icon, SwingConstants.LEADING));

        text = mCanvas.getResources().getResString("IDS_PLUS");
        icon = new ImageIcon(mCanvas.getResources().getResImageURL("IDS_PLUS_IMAGE"));
        list.add(new ListLabel(IPropEnum.SymbolType.st_Plus, text, icon, SwingConstants.LEADING));

        text = mCanvas.getResources().getResString("IDS_POLYGON");
        icon = new ImageIcon(mCanvas.getResources().getResImageURL("IDS_POLYGON_IMAGE"));
        list.add(new ListLabel(IPropEnum.SymbolType.st_Polygon, text, icon, SwingConstants.LEADING));

        text = mCanvas.getResources().getResString("IDS_SQUARE");
        icon = new ImageIcon(mCanvas.getResources().getResImageURL("IDS_SQUARE_IMAGE"));
        list.add(new ListLabel(IPropEnum.SymbolType.st_Square, text, icon, SwingConstants.LEADING));

        text = mCanvas.getResources().getResString("IDS_STAR");
        icon = new ImageIcon(mCanvas.getResources().getResImageURL("IDS_STAR_IMAGE"));
        list.add(new ListLabel(IPropEnum.SymbolType.st_Star, text, icon, SwingConstants.LEADING));

        // A typed ListLabel array is returned so that applyChanges and findListIndex can cast
        // model elements back to ListLabel.
        return list.toArray(new ListLabel[list.size()]);
    }
}// End MarkerStylePanel
