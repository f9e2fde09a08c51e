package com.obvezo.ui.swing.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.condition.Condition;
import com.obvezo.core.condition.FalseCondition;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.ui.common.UISession;
import com.obvezo.framework.ui.swing.SwingResourceProvider;
import com.obvezo.ui.common.control.ConditionDependent;
import com.obvezo.ui.common.control.ConditionSupport;
import com.obvezo.ui.common.control.Control;
import com.obvezo.ui.common.control.ControlEvent;
import com.obvezo.ui.common.control.ControlListener;
import com.obvezo.ui.common.control.ControlManager;
import com.obvezo.ui.swing.UIUtilities;
import com.obvezo.ui.swing.common.SubdialogNotifier;
import com.obvezo.ui.swing.common.multi_line.MultiLineCheckBox;
import com.obvezo.ui.swing.common.multi_line.MultiLineRadioButton;

import java.awt.Container;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

/**
 * This class provides a default implementation for the control interface.
 *
 */
@Copyright
public abstract class AbstractSwingControl implements Control, ConditionDependent, SubdialogNotifier
{
    // Control manager is the control's parent.
    private ControlManager controlManager;
    
    // Enabled, & visible are true by default.
    // Required will need to be initialized and notified by the controlManager. 
    private boolean enabled = true;
    private boolean visible = true;
    private boolean required = false;
    /**
     * Set once setRequired has run; a control with a real required condition then pushes the error
     * box even when the flag is unchanged from false.
     */
    private boolean requiredInitialized = false;
    
    // Condition support instances manage conditions and listeners for enabled, visible & required.
    private ConditionSupport enabledSupport = new ConditionSupport(this);
    private ConditionSupport visibleSupport = new ConditionSupport(this);
    private ConditionSupport requiredSupport = new ConditionSupport(this);
    
    // Control listeners are created lazily
    private List<ControlListener> controlListeners;

    // Label to describe this control.  If the label is null, then the label will not show.
    private JLabel label;
    private boolean labelAbove = false;
    private int labelWidth = 1;
    
    // Resource key
    private String resourceKey;

    // Whether the control is attached to its dependents
    private boolean attached = false;

    // Array of swing components.
    private JComponent[] components;
    private UISession uiSession = null;
    
    // Resource provider is used to localize labels and descriptions.
    SwingResourceProvider resourceProvider = null;
    
    // This is the title used when putting a component into the error box.  
    private String requiredTitle = null;
    
    /**
     * This constructor creates a swing control, including label and links to the parent.
     * @param showLabel toggle on the label
     * @param labelOption  
     * @param labelAbove places the label above the control instead of to the left
     * @param labelWidth the label fill
     * @param resourceKey
     * @param resourceProvider used to set the proper localized strings
     * @param controlManager the parent controlManager for the control
     */
    public AbstractSwingControl(boolean showLabel,
                                boolean labelOption,
                                boolean labelAbove,
                                int labelWidth,
                                String resourceKey,
                                SwingResourceProvider resourceProvider,
                                ControlManager controlManager)
    {
        // fields
        this.resourceKey = resourceKey;
        this.labelAbove = labelAbove;
        this.labelWidth = labelWidth;
        this.resourceProvider = resourceProvider;
        this.controlManager = controlManager;
        // The resource provider must be non-null here, because this call would fail on null; later
        // null checks on it never guard this line.
        this.uiSession = resourceProvider.getUISession();

        // create the label
        if(showLabel)
        {
            // The label is created only when showLabel is true; every label helper below treats a
            // null label as "no label" and skips it.
            label = UIUtilities.getInstance().createLabel(resourceKey, resourceProvider, labelOption);
        }
        
        // initialize the required
        requiredSupport.setCondition(FalseCondition.INSTANCE);
    }

    /**
     * Gets the resource key value
     * @return
     */
    protected String getResourceKey()
    {
        return resourceKey;
    }

    /*
     * (non-Javadoc)
     * @see com.obvezo.ui.common.control.Control#getControlManager()
     */
    public ControlManager getControlManager()
    {
        return controlManager;
    }
    
    /**
     * Returns the feature of the root control manager's propertied object, or null if there is none.
     */
    public Feature getFeature()
    {
        Feature feature = null;
        ControlManager controlMgr = getControlManager();
        if (controlMgr != null)
        {
            ControlManager rootMgr = controlMgr.getRootControlManager();
            if (rootMgr != null)
            {
                if (rootMgr.getPropertiedObject() instanceof Feature)
                {
                    feature = (Feature)rootMgr.getPropertiedObject();
                }
            }
        }
        return feature;
    }


// CONTROL
    
    /**
     * Sets the swing components that represent this control. Swing components 
     * that don't correspond to CCMS properties, but still affect the layout 
     * in this panel should not be set as layout components of this panel.
     * 
     * @param components
     */
    protected void setLayoutComponents(JComponent[] components)
    {
        // The array is kept as given, not copied; callers should not change it afterwards. An
        // empty array makes getLayoutComponent fail on index 0.
        this.components = components;
        
        // opening up the label as a general rule now
        if(components.length == 1 && isLabelShowing())
            getLabel().setLabelFor(components[0]);
        
        // a means to add a tool tip to a specific control
        if (resourceProvider != null && resourceKey != null && getLayoutComponent() != null)
        {
            
            // radio buttons get no tooltip
            if (getLayoutComponent() instanceof JRadioButton)
            {
                // do nothing
            }
            else
            {
                // A null tooltip leaves any existing tooltip text on the component unchanged.
                String localizedTooltip = resourceProvider.getTooltip(resourceKey);
                if (localizedTooltip != null)
                {
                    getLayoutComponent().setToolTipText(localizedTooltip);
                }
            }
        
        }

    }

    /**
     * Returns the number of layout components managed by this control
     * 
     * @return
     */
    public int getLayoutComponentCount()
    {
        return components == null ? 0 : components.length;
    }

    /**
     * Returns the first layout component managed by this control.  
     * Typically, there is only one layout component.
     */
    public JComponent getLayoutComponent()
    {
        // Assumes at least one component once set; a zero-length array throws here rather than
        // returning null.
        return components == null ? null : components[0];
    }

    /**
     * Returns the layout component managed by this control at the given index.
     * 
     * @param index
     * @return
     */
    public JComponent getLayoutComponentAt(int index)
    {
        return components == null ? null : components[index];
    }

    /**
     * Returns the layout components that correspond to CCMS properties. 
     * @return
     */
    public JComponent[] getLayoutComponents()
    {
        // Throws if setLayoutComponents has not run yet, because components is still null;
        // setEnabled and setRequired reach this through the error box toggle.
        return this.components.clone();
    }

    /**
     * Sets all the child firstComponents visiblity. This method does not affect
     * the control visibility.
     * 
     * @param visible
     */
    protected void setChildrenVisible(boolean visible)
    {
        setLabelVisible(visible);
        setComponentsVisible(visible);
    }

    /**
     * Sets the control label visiblity.
     * 
     * @param visible
     */
    protected void setLabelVisible(boolean visible)
    {
        if(isLabelShowing())
        {
            getLabel().setVisible(visible);
        }
    }

    /**
     * Sets all the layout firstComponents visiblity.
     * 
     * @param visible
     */
    protected void setComponentsVisible(boolean visible)
    {
        // Requires setLayoutComponents to have run; with a null array this loop throws.
        for(JComponent component : components)
        {
            component.setVisible(visible);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.obvezo.ui.common.control.Control#isEnabled()
     */
    public boolean isEnabled()
    {
        return enabled;
    }

    /*
     * (non-Javadoc)
     * @see com.obvezo.ui.common.control.Control#setEnabled(boolean)
     */
    public void setEnabled(boolean enabled)
    {
        // Children and the error box are touched only on a real change, so repeated calls with the
        // same value cost nothing.
        if (this.enabled != enabled)
        {
            this.enabled = enabled;
            // if the control has a required condition, the error box is only shown while it is also enabled
            setChildrenEnabled(enabled);
            if (hasRequiredCondition())
            {
                // The error box shows only while the control is both required and enabled;
                // disabling hides it without clearing the required flag.
                UIUtilities.getInstance().toggleErrorBox(getLayoutComponents(), getRequiredTitle(), required && enabled);
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see com.obvezo.ui.common.control.Control#isVisible()
     */
    public boolean isVisible()
    {
        return visible;
    }

    /*
     * (non-Javadoc)
     * @see com.obvezo.ui.common.control.Control#setVisible(boolean)
     */
    public void setVisible(boolean visible)
    {
        if (this.visible != visible)
        {
            this.visible = visible;
            setChildrenVisible(visible);
        
            // keep an enclosing error box panel in step with the control
            if ((getLayoutComponent() != null) && (getLayoutComponent().getParent() instanceof UIUtilities.ErrorBoxPanel))
            {
                // An error box panel wrapping the component would otherwise stay visible as an
                // empty frame when the control is hidden.
                getLayoutComponent().getParent().setVisible(visible);
            }
        }
    }

    /**
     * Sets all the child firstComponents enabled state. This method does not
     * affect the control enabled state.
     * 
     * @param enabled
     */
    protected void setChildrenEnabled(boolean enabled)
    {
        setLabelEnabled(enabled);
        setComponentsEnabled(enabled);
    }

    /**
     * Sets the control label enabled state.
     * 
     * @param enabled
     */
    protected void setLabelEnabled(boolean enabled)
    {
        if(isLabelShowing())
        {
            getLabel().setEnabled(enabled);
        }
    }

    /**
     * Sets all the layout firstComponents enabled state.
     * 
     * @param enabled
     */
    protected void setComponentsEnabled(boolean enabled)
    {
        for(JComponent component : components)
        {
            component.setEnabled(enabled);
        }
    }

    /**
     * Answers true is this component has been attached to its dependents so it
     * knows when they have changed
     * 
     * @return
     */
    protected boolean isAttached()
    {
        return this.attached;
    }

    /*
     * (non-Javadoc)
     * @see com.obvezo.ui.common.control.Control#attachToDependents()
     */
    public void attachToDependents()
    {
        // The flag is set before the first evaluation, so code reached from the evaluate calls
        // already sees the control as attached.
        attached = true;
        enabledSupport.attachListeners(getControlManager());
        visibleSupport.attachListeners(getControlManager());
        requiredSupport.attachListeners(getControlManager());
        // Evaluate once right after attaching so the initial state matches the conditions without
        // waiting for the first change event.
        evaluateEnabledCondition();
        evaluateVisibleCondition();
        evaluateRequiredCondition();
    }

    /*
     * (non-Javadoc)
     * @see com.obvezo.ui.common.control.Control#detachFromDependents()
     */
    public void detachFromDependents()
    {
        enabledSupport.detachListeners(getControlManager());
        visibleSupport.detachListeners(getControlManager());
        requiredSupport.detachListeners(getControlManager());
    	// Listeners are removed before the flag is cleared, the mirror order of
    	// attachToDependents.
    	attached = false;
    }

    public void setEnabledCondition(Condition enabledCondition)
    {
        enabledSupport.setCondition(enabledCondition);
    }

    public Condition getEnabledCondition()
    {
        return enabledSupport.getCondition();
    }

    public void setVisibleCondition(Condition visibleCondition)
    {
        visibleSupport.setCondition(visibleCondition);
    }

    public Condition getVisibleCondition()
    {
        return visibleSupport.getCondition();
    }
    
    /**
     * The "required" state allows abstract control to highlight controls in an error 
     * border when required.  Different from the "requiredCondition" which is the evaluated value.
     * @return
     */
    public boolean isRequired()
    {
        return required;
    }
    
    /**
     * This method turns on an error border the control when it is required (as compared to whether it also has data)
     */
    public void setRequired(boolean required)
    {
        // The second clause forces the first update for a control with a real required condition.
        // Without it, an initial false result would never draw the box, since the flag already
        // starts false.
        if (this.required != required || (hasRequiredCondition() && !requiredInitialized))
        {
            this.required = required;
            this.requiredInitialized = true;
            // update the outline to show whether the control should have an error box or not
            UIUtilities.getInstance().toggleErrorBox(getLayoutComponents(), getRequiredTitle(), required && enabled);
        }
    }

    public void setRequiredCondition(Condition requiredCondition)
    {
        requiredSupport.setCondition(requiredCondition);
    }

    public Condition getRequiredCondition()
    {
        return requiredSupport.getCondition();
    }

    /*
     * (non-Javadoc)
     * @see com.obvezo.core.condition.ConditionDependent#evaluateEnabledCondition()
     */
    public void evaluateEnabledCondition()
    {
        // Requires layout components to exist; a control with no components throws here.
        Container parent = getLayoutComponent().getParent();
        // the control is only enabled while its parent container is enabled
        boolean shouldEnable = parent == null || parent.isEnabled() ? true : false;
        // Assumes an enabled condition has been set; enabledSupport starts without one, unlike
        // requiredSupport.
        boolean enabledFlag = shouldEnable && enabledSupport.getCondition().evaluate(getControlManager().getRootControlManager());
        setEnabled(enabledFlag);
    }

    /*
     * (non-Javadoc)
     * @see com.obvezo.core.condition.ConditionDependent#evaluateVisibleCondition()
     */
    public void evaluateVisibleCondition()
    {
        // Assumes a visible condition has been set; only the required condition gets a default in
        // the constructor.
        boolean visibleFlag = visibleSupport.getCondition().evaluate(getControlManager().getRootControlManager());
        setVisible(visibleFlag);
    }

    /*
     * (non-Javadoc)
     * @see com.obvezo.ui.common.control.ConditionDependent#evaluateRequiredCondition()
     */
    public void evaluateRequiredCondition()
    {
        boolean requiredFlag = requiredSupport.getCondition().evaluate(getControlManager().getRootControlManager());
        // this call may turn on the error box based on the logic of the setRequired
        setRequired(requiredFlag);
    }

    public void setRequiredTitle(String requiredTitle)
    {
        this.requiredTitle = requiredTitle;
    }

    public String getRequiredTitle()
    {
        return requiredTitle;
    }
    
    /**
     * Answers true if the required condition has been set
     * @return
     */
    public boolean hasRequiredCondition()
    {
        // A null condition and a FalseCondition both count as "no required condition".
        return getRequiredCondition() != null && !(getRequiredCondition() instanceof FalseCondition);
    }
    
    /*
     * (non-Javadoc)
     * @see com.obvezo.core.condition.ConditionDependent#notifyConditionDependent(com.obvezo.core.condition.ConditionSupport)
     */
    public void notifyConditionDependent(ConditionSupport support)
    {
        // Dispatch is by identity against the three supports this control owns; a support from
        // elsewhere is ignored.
        if(support == enabledSupport)
        {
            evaluateEnabledCondition();
        }
        else if(support == visibleSupport)
        {
            evaluateVisibleCondition();
        }
        else if(support == requiredSupport)
        {
            evaluateRequiredCondition();
        }
    }


// LABEL HELPERS
    
    /**
     * Gets the label.
     * 
     * @return The label, or null if the label was not created.
     */
    public JLabel getLabel()
    {
        return label;
    }

    /**
     * Determines whether this panel has a label that can be shown.
     * 
     * @return True if a label is available
     */
    public boolean isLabelShowing()
    {
        return label != null;
    }

    
    /**
     * Use to set the label above the control 
     * @param labelAbove
     */
    public void setLabelAbove(boolean labelAbove)
    {
        this.labelAbove = labelAbove;
    }
    
    /**
     * Return true if the label is above the control 
     * @return
     */
    public boolean isLabelAbove()
    {
        return labelAbove;
    }
    
    /**
     * return the column count for the label.
     * @return
     */
    public int getLabelWidth()
    {
        return labelWidth;
    }
    
    /**
     * Returns the UI session (if any) that owns this control.
     * 
     * @return
     */
    public UISession getUISession()
    {
        return uiSession;
    }
    
// CONTROLS

    /**
     * Used to create a radio button, a convenience method
     * @param resourceKey
     * @param labelsResourceProvider
     * @return
     */
    protected JRadioButton createRadioButton(String resourceKey, SwingResourceProvider labelsResourceProvider)
    {
        JRadioButton radioButton;
        
        // use a multi-line button if the label contains line breaks
        String labelString = labelsResourceProvider.getLabel(resourceKey);
        // Any newline in the localized label selects the multi-line variant; a missing label falls
        // back to a plain button.
        if (labelString != null && labelString.indexOf('\n') > -1)
        {
            radioButton = new MultiLineRadioButton(null);
        }
        else
        {
            radioButton = new JRadioButton();
        }
        
        radioButton.setSelected(false);
        
        UIUtilities.getInstance().configureButton(radioButton, resourceKey, labelsResourceProvider);

                                    
        if(radioButton.getAccessibleContext() != null)
        {
            if(radioButton instanceof MultiLineRadioButton)
            {
                if(labelString != null && labelString.length() >0)
                {
                    radioButton.getAccessibleContext().setAccessibleName(labelString);
                }
            }
            String tooltip = labelsResourceProvider.getDescription(resourceKey);
            if(tooltip != null && tooltip.length()>0)
            {
                // When a description exists it replaces the accessible name set from the label
                // just above, so the description wins.
                radioButton.getAccessibleContext().setAccessibleName(tooltip);
            }
        }

        return radioButton;
    }

    /**
     * Used to create a check box, a convenience method
     * 
     * @param resourceKey
     * @param labelsResourceProvider
     * @param showLabelWithCheckbox sometimes checkboxes are created that should not have a label.  If this
     * value is false, then the checkbox text label will be cleanedup.
     * 
     * @return
     */
    protected JCheckBox createCheckBox(String resourceKey, SwingResourceProvider labelsResourceProvider, boolean showLabelWithCheckbox)
    {
        JCheckBox checkbox;
        
        // use a multi-line check box if the label contains line breaks
        String labelString = labelsResourceProvider.getLabel(resourceKey);
        // make sure wrap is on 
        if (showLabelWithCheckbox == true && labelString != null && labelString.indexOf('\n') > -1)
        {
            checkbox = new MultiLineCheckBox(null);
        }
        else
        {
            checkbox = new JCheckBox();
        }
        
        checkbox.setSelected(false);
        
        UIUtilities.getInstance().configureButton(checkbox, resourceKey, labelsResourceProvider);

        // make sure to cleanup label if not showing the checkbox text label
        if (showLabelWithCheckbox == false) {
            // Clears the text after configureButton has set it; doing this earlier would let
            // configureButton put the label back.
            checkbox.setText(null);
        }

        if (checkbox.getAccessibleContext() != null)
        {
            if (checkbox instanceof MultiLineCheckBox)
            {
                if (labelString != null && labelString.length() > 0)
                {
                    checkbox.getAccessibleContext().setAccessibleName(labelString);
                }
            }
            String tooltip = labelsResourceProvider.getDescription(resourceKey);
            if (tooltip != null && tooltip.length() > 0)
            {
                // As with radio buttons, a non-empty description overrides the label as the
                // accessible name.
                checkbox.getAccessibleContext().setAccessibleName(tooltip);
            }
        }

        return checkbox;
    }
    

    /**
     * Used to post value changes to the control managers
     * The property name is actually just the CM path.
     * This is NOT the control manager's control name (CCMS).  The
     * CCMS is the one after the property name
     * @param propertyName
     */

    protected void fireControlValueChangedEvent(String propertyName)
    {
        // A null list means no listener was ever added, so no event object is created.
        if(controlListeners != null && controlListeners.size() > 0)
        {
            ControlEvent controlEvent = new ControlEvent(this, propertyName);
            for(ControlListener controlListener : controlListeners)
            {
                controlListener.controlValueChanged(controlEvent);
            }
        }
    }

    /**
     * Used to post selection changes to the control managers.  Only a few
     * types of controls will post selection changes.  Normally, the third 
     * party object that created the control only has access to the value.
     * The property name is actually just the CM path.
     * This is NOT the control manager's control name (CCMS).  The
     * CCMS is the one after the property name
     * @param propertyName
     */
    protected void fireControlSelectionChangedEvent(String propertyName)
    {
        if(controlListeners != null && controlListeners.size() > 0)
        {
            ControlEvent controlEvent = new ControlEvent(this, propertyName);
            for(ControlListener controlListener : controlListeners)
            {
                controlListener.controlSelectionChanged(controlEvent);
            }
        }
    }

// UTILS

    /**
     * Registers for ActionListener, ChangeListener, etc.
     */
    protected abstract void addAsComponentListener();

    /**
     * Unregisters for ActionListener, ChangeListener, etc.
     */
    protected abstract void removeAsComponentListener();
    
    /**
     * Creates a path for this property name. If the control manager path is set, it is set in front of the property
     * name.
     */
    public String getValuePath(String propertyName)
    {
        String controlManagerPath = getControlManager().getControlManagerPath();
        // Throws if the manager path is null. An empty path returns the name alone; for example,
        // path "a" and name "b" give "a:b".
        if (controlManagerPath.length() == 0)
        {
            return propertyName;
        }
        else
        {
            return controlManagerPath + ":" + propertyName;
        }
    }

    /** 
     * Notifies the control that the data model has been updated; does nothing by default.
     * @param dataModel
     */
    public void dataModelUpdated(DataModel dataModel)
    {
    }

    /**
     * Listeners for changes to values or selections in the control. Only a
     * small group of controls will notify listeners of selection changes; these
     * are used to update whatever is listening to their values, i.e. displays
     * of their values, etc.
     * 
     * @param listener
     */
    public void addControlListener(ControlListener listener)
    {
        if(this.controlListeners == null)
        {
            this.controlListeners = new LinkedList<ControlListener>();
        }
        // Duplicate adds are ignored, so each listener is notified once per event.
        if(!this.controlListeners.contains(listener))
        {
            this.controlListeners.add(listener);
            // Component listeners are registered only when the first control listener arrives, so
            // controls with no listeners skip component events.
            if(this.controlListeners.size() == 1)
            {
                addAsComponentListener();
            }
        }
    }

    /**
     * Listener to be removed.
     * 
     * @param listener
     */
    public void removeControlListener(ControlListener listener)
    {
        // Only a successful removal can unregister the component listener; removing an unknown
        // listener changes nothing.
        if(this.controlListeners != null && this.controlListeners.remove(listener))
        {
            if(this.controlListeners.size() == 0)
            {
                removeAsComponentListener();
            }
        }
    }
    

/* @see com.obvezo.ui.swing.common.SubdialogNotifier */
    
    /**
     * Default behaviour is just to do nothing
     */
    public void subDialogLoading()
    {
    }
    
    /**
     * Called when the subdialog closes; does nothing by default.
     * @param okPressed
     */
    public void subDialogClosing(boolean okPressed)
    {
    }

    
    /**
     * Used in preparation to closing the subdialog; accepts by default.
     */
    public boolean subDialogValidate()
    {
        return true;
    }

    
    
}
