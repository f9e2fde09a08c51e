/*
 * Edits the interpolation settings of a line, area or high-low-close chart element using a type
 * combo, a location combo and a through-missing check box. The owning dialog calls initialize with
 * the element's properties. It fetches that element's InterpolationGroup and copies the group's
 * type, location and flag into the controls. Later, applyChanges writes the controls back into the
 * same group object. Between those calls, user edits reach actionPerformed, which reports them to
 * the modification listener and enables the location controls only for the step and jump types,
 * while mInReload mutes those reports during initialize.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.InterpolationGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class InterpolationStylePanel extends BaseStylePanel implements ActionListener
{
    private JComboBox mTypeCombo;
    private JComboBox mLocationCombo;
    private JLabel mLocationLabel;
    private JCheckBox mThroughMissingCheck;
    /**
     * Group fetched by the last successful initialize; applyChanges writes straight into this
     * object.
     */
    private InterpolationGroup mInterpolationGroup;
    /**
     * True only inside initialize, so that selection changes made by code are not reported as user
     * edits.
     */
    private boolean mInReload = false;

    public InterpolationStylePanel(ChartCanvas canvas, IModListener modListener)
    {
        super(canvas, modListener);
        init();
        
        // Listeners are attached only after init(), because the control fields are null until
        // init() creates them.
        mTypeCombo.addActionListener(this);
        mLocationCombo.addActionListener(this);
        mThroughMissingCheck.addActionListener(this);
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
        components.add(mTypeCombo);
        components.add(mLocationCombo);
        components.add(mThroughMissingCheck);
    }
    
    @Override
    void initialize(Props.ElProps props)
    {
        // Setting the combo selections below fires action events; this flag makes actionPerformed
        // ignore them.
        mInReload = true;

        if (props instanceof Props.LineProps)
        {
            mInterpolationGroup = ((Props.LineProps)props).getInterpolationGroup();
        }
        else if (props instanceof Props.AreaProps)
        {
            mInterpolationGroup = ((Props.AreaProps)props).getInterpolationGroup();
        }
        else if (props instanceof Props.HiLoCloseProps)
        {
            mInterpolationGroup = ((Props.HiLoCloseProps)props).getInterpolationGroup();
        }
        else
        {
            // The flag is cleared before leaving so that later user edits are still reported; the
            // controls and mInterpolationGroup keep their previous state.
            mInReload = false;
            return;  // Oops, wrong sort of properties given to us
        }
            
        // Items are matched by enum identity; if no item carries the group's type, the combo keeps
        // whatever it showed before.
        for (int i = 0; i < mTypeCombo.getModel().getSize(); ++i)
        {
            ListLabel label = (ListLabel) mTypeCombo.getModel().getElementAt(i);
            
            if (label.getInterpolationType() == mInterpolationGroup.getInterpolationType())
            {
                mTypeCombo.setSelectedIndex(i);
                break;
            }
        }
        
        for (int i = 0; i < mLocationCombo.getModel().getSize(); ++i)
        {
            ListLabel label = (ListLabel) mLocationCombo.getModel().getElementAt(i);
            
            if (label.getInterpolationLocation() == mInterpolationGroup.getInterpolationLocation())
            {
                mLocationCombo.setSelectedIndex(i);
                break;
            }
        }
        
        mThroughMissingCheck.setSelected(mInterpolationGroup.getInterpolateThroughMissing());
        // actionPerformed is muted during the reload, so the enabled state of the location
        // controls is refreshed here to match the restored type.
        updateEnable();

        mInReload = false;
    }
    
    @Override
    boolean applyChanges()
    {
        // Each control's current value is copied into the group; the location is written even
        // while its combo is disabled, so the group keeps the last location shown.
        int selectedListIndex = mTypeCombo.getSelectedIndex();

        ListLabel typeLabel = (ListLabel)mTypeCombo.getModel().getElementAt(selectedListIndex);

        mInterpolationGroup.setInterpolationType(typeLabel.getInterpolationType());

        selectedListIndex = mLocationCombo.getSelectedIndex();
        ListLabel locLabel = (ListLabel)mLocationCombo.getModel().getElementAt(selectedListIndex);
        mInterpolationGroup.setInterpolationLocation(locLabel.getInterpolationLocation());
        
        mInterpolationGroup.setInterpolateThroughMissing(mThroughMissingCheck.isSelected());
        
        // Nothing here can be rejected, so the method always reports success.
        return true;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) 
    {
        if (mInReload)  // No events while setting up panel
        {
            return;
        }
    
        // Only the type choice changes which controls are enabled, but an accepted event from any
        // of the three controls counts as a modification.
        if (e.getSource() == mTypeCombo)
        {
            updateEnable();
        }
        
        mModListener.itemModified();
    }
    
    private void updateEnable()
    {
        int selectedListIndex = mTypeCombo.getSelectedIndex();
        ListLabel typeLabel = (ListLabel)mTypeCombo.getModel().getElementAt(selectedListIndex);
        // For example, choosing Jump or Step enables the location label and combo, while choosing
        // Straight or Spline disables both.
        boolean enable = typeLabel.getInterpolationType() == IPropEnum.InterpolationType.it_Jump || 
                         typeLabel.getInterpolationType() == IPropEnum.InterpolationType.it_Step;
                         
        mLocationLabel.setEnabled(enable);
        mLocationCombo.setEnabled(enable);
    }
    
    private void init()
    {
        setBorder(BorderFactory.createTitledBorder(mCanvas.getResources().getResString("IDS_INTERPOLATION")));

        GridBagConstraints gridBagConstraints  = new GridBagConstraints();
        final int ANCHOR = GridBagConstraints.FIRST_LINE_START;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        // Labels sit in column 0 with weightx 0 and combos in column 1 with weightx 1.0, so extra
        // width goes to the combos; the bottom inset of 3 spaces the rows apart.
        Insets insets = new Insets(0,margin,3,margin);

        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

        JLabel typeLabel = new JLabel(mCanvas.getResources().getResString("IDS_TYPE"));
        typeLabel.setDisplayedMnemonic(mCanvas.getResources().getDlgAccessKey("IDK_TYPE_KEY").intValue());
        DialogUtil.addUsingGBL(this, typeLabel, gridBagConstraints, 0, 0, 1,1, ANCHOR, insets);

        // One renderer instance draws every cell; it carries no value of its own and copies the
        // text and icon from the ListLabel item being painted.
        ListLabel listRenderer  = new ListLabel((IPropEnum.InterpolationType)null, null, null,SwingConstants.LEADING);
        mTypeCombo  = new JComboBox(getTypeItems());
        mTypeCombo.setEditable(false);
        mTypeCombo.setRenderer(listRenderer);
        gridBagConstraints.weightx = 1.0;
        DialogUtil.addUsingGBL(this, mTypeCombo     , gridBagConstraints, 1, 0, 1,1, ANCHOR, insets);
        // setLabelFor ties the label's mnemonic to the combo, so the access key moves focus to it.
        typeLabel.setLabelFor(mTypeCombo);
        
        mLocationLabel = new JLabel(mCanvas.getResources().getResString("IDS_LOCATION"));
        mLocationLabel.setDisplayedMnemonic(mCanvas.getResources().getDlgAccessKey("IDK_LOCATION_KEY").intValue());
        // The weight is reset so the label column stays at its preferred width.
        gridBagConstraints.weightx = 0.0;
        DialogUtil.addUsingGBL(this, mLocationLabel, gridBagConstraints, 0, 1, 1,1, ANCHOR, insets);

        listRenderer  = new ListLabel((IPropEnum.InterpolationLocation)null, null, null,SwingConstants.LEADING);
        mLocationCombo  = new JComboBox(getLocationItems());
        gridBagConstraints.weightx = 1.0;
        mLocationCombo.setEditable(false);
        mLocationCombo.setRenderer(listRenderer);
        DialogUtil.addUsingGBL(this, mLocationCombo     , gridBagConstraints, 1, 1, 1,1, ANCHOR, insets);
        mLocationLabel.setLabelFor(mLocationCombo);
        
        mThroughMissingCheck = new JCheckBox(mCanvas.getResources().getResString("IDS_INTERPOLATE_CHECK"));
        mThroughMissingCheck.setMnemonic(mCanvas.getResources().getDlgAccessKey("IDK_INTERPOLATE_CHECK_KEY").intValue());
        // Only the last row takes vertical weight, so spare height collects below the check box
        // and the rows above stay packed at the top.
        gridBagConstraints.weighty = 1.0;
        DialogUtil.addUsingGBL(this, mThroughMissingCheck, gridBagConstraints, 0, 2, 2,1, ANCHOR, insets);
    }      
    //
    // Helper methods 
    //
    private Object[] getTypeItems()
    {
        // Items are listed in the order Straight, Step, Jump, Spline, and each pairs a resource
        // string with a resource image; the enum each item carries is what initialize matches and
        // applyChanges reads.
        Vector list = new Vector();

        String text = mCanvas.getResources().getResString("IDS_STRAIGHT");
        ImageIcon icon = new ImageIcon(mCanvas.getResources().getResImageURL("IDS_INTERP_STRAIGHT_IMAGE"));
        list.add(new ListLabel(IPropEnum.InterpolationType.it_Straight, text, icon, SwingConstants.LEADING));
        text = mCanvas.getResources().getResString("IDS_STEP");
        icon = new ImageIcon(mCanvas.getResources().getResImageURL("IDS_INTERP_STEP_IMAGE"));
        list.add(new ListLabel(IPropEnum.InterpolationType.it_Step, text, icon, SwingConstants.LEADING));
        text = mCanvas.getResources().getResString("IDS_JUMP");
        icon = new ImageIcon(mCanvas.getResources().getResImageURL("IDS_INTERP_JUMP_IMAGE"));
        list.add(new ListLabel(IPropEnum.InterpolationType.it_Jump, text, icon, SwingConstants.LEADING));
        text = mCanvas.getResources().getResString("IDS_SPLINE");
        icon = new ImageIcon(mCanvas.getResources().getResImageURL("IDS_INTERP_SPLINE_IMAGE"));
        list.add(new ListLabel(IPropEnum.InterpolationType.it_Spline, text, icon, SwingConstants.LEADING));        

        // A typed ListLabel array is returned so that every model element can be cast back to
        // ListLabel.
        return list.toArray(new ListLabel[list.size()]);
    }
    
    private Object[] getLocationItems()
    {
        // Location items are text only, with a null icon, in the order Left, Right, Center.
        Vector list = new Vector();

        String text = mCanvas.getResources().getResString("IDS_LEFT");
        list.add(new ListLabel(IPropEnum.InterpolationLocation.il_Left, text, null, SwingConstants.LEADING));
        text = mCanvas.getResources().getResString("IDS_RIGHT");
        list.add(new ListLabel(IPropEnum.InterpolationLocation.il_Right, text, null, SwingConstants.LEADING));
        text = mCanvas.getResources().getResString("IDS_CENTER");
        list.add(new ListLabel(IPropEnum.InterpolationLocation.il_Center, text, null, SwingConstants.LEADING));        

        return list.toArray(new ListLabel[list.size()]);
    }

}// End InterpolationStylePanel
