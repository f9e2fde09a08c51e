package com.obvezo.ui.swing.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.EnumerationValueDescriptor;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.ui.swing.SwingResourceProvider;
import com.obvezo.ui.common.control.Control;
import com.obvezo.ui.common.control.ControlManager;
import com.obvezo.ui.swing.UIUtilities;
import com.obvezo.ui.swing.common.EnumListRenderer;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.ListCellRenderer;

/**
 * This control is an editable combo box, or enumsList combo box.
 *
 */
@Copyright
public class ComboBoxEnumControl extends AbstractSingleSwingControl implements ActionListener
{
// PRIVATE FIELDS
    
    // enum resource key is the prefix key used in the properties file to describe the enum field strings
    private String enumResourceKey;
    
    // additional enumsList attributes
    private String mValueProvider;
    private String mValueKeyType;
    private String mAttributeName;
    private boolean mShowValueInSyntax;
    private boolean mIsEditable;
    private String mValues[] = null;

    
// CONSTRUCTOR
    
    public ComboBoxEnumControl(boolean bEditable,
                               String valueProvider,
                               String valueKeyType,
                               String specifyAttribute,
                               boolean showValueInSyntax,
                               boolean showLabel, 
                               boolean labelOption,
                               boolean labelAbove,
                               int labelWidth,
                               ValueDescriptor propertyDescriptor,
                               String resourceKey,
                               String enumResourceKey,
                               SwingResourceProvider resourceProvider,
                               ControlManager controlManager,
                               List<Object> comboBoxes)
    {
        super(showLabel, labelOption, labelAbove, labelWidth, propertyDescriptor, resourceKey, resourceProvider,
                controlManager);

        // The descriptor must be an enumeration descriptor, otherwise this cast throws.
        final EnumerationValueDescriptor editEnumProperty = (EnumerationValueDescriptor)propertyDescriptor;
        final DefaultComboBoxModel comboBoxModel = UIUtilities.getInstance().createEnumComboBoxModel(editEnumProperty);
        final JComboBox comboBox = new JComboBox(comboBoxModel);
        // The combo box is handed back to the caller before it is fully configured.
        comboBoxes.add(comboBox);
                
        comboBox.setEditable(bEditable);
        mIsEditable = bEditable;
        mValues = null;
        if (bEditable)
        {
            comboBox.addActionListener(new ActionListener() 
            {
                public void actionPerformed(ActionEvent e) 
                {
                    // Only selection changes are handled; edit-completion commands from the editor
                    // pass through.
                    if(e.getActionCommand().equals("comboBoxChanged")) 
                    {
                        // an editable combo shows the localized label instead of the enum
                        Object selectedItem = comboBox.getSelectedItem();

                        if (selectedItem == null)
                        {
                            return;
                        }
                        if(selectedItem instanceof CFEnum)
                        {
                            String localized = getLocalizedComboValue(selectedItem, editEnumProperty, resourceProvider, enumResourceKey);
                            if(localized != null)
                            {
                                // Replacing an enum with its label fires a new selection event,
                                // but the label is a String, so the nested call stops at the
                                // CFEnum test.
                                comboBox.setSelectedItem(localized);
                            }
                        }
                    }
                }
            });
        }
        
        ListCellRenderer enumListRenderer = new EnumListRenderer(comboBox, editEnumProperty, resourceProvider,
                enumResourceKey);
        comboBox.setRenderer(enumListRenderer);
        
        // add the component
        setLayoutComponents(new JComponent[] { comboBox });
        
        if(showLabel && getLabel() != null && comboBox.getEditor() != null && comboBox.getEditor().getEditorComponent() != null)
        {
            // setLayoutComponents has already linked a single component to the label; this call
            // repeats the link only when an editor component exists.
            getLabel().setLabelFor(comboBox);
        }
          
		// enumResourceKey is set only after setLayoutComponents and the listener wiring; code that
		// runs before this line sees it as null.
		this.enumResourceKey = enumResourceKey;

        this.mValueProvider = valueProvider;
        this.mValueKeyType = valueKeyType;
        this.mAttributeName = specifyAttribute;
        this.mShowValueInSyntax = showValueInSyntax;
    }
    
// PUBLIC METHODS
    
    /**
     * Returns the embedded combobox
     * @return the embedded combobox
     */
    public JComboBox getComboBox()
    {
        return (JComboBox)getLayoutComponent();
    }
    
    /**
     *  get the current selection of the underlying combobox
     */
    public Object getControlValue()
    {    
        Object result = getComboBox().getModel().getSelectedItem();
        if (mIsEditable && result instanceof String)
        {
            // In editable mode the selection is a localized label, so it is mapped back to an item
            // index before any value is looked up.
            int itemIndex = getSelectedIndex((String)result);
            if (itemIndex >= 0)
            {
                // OK, grab the string from the matching key index
                if (mShowValueInSyntax && mValues != null && mValues.length > itemIndex)
                {
                    // As in the branch below, this index is checked against mValues.
                    result = mValues[itemIndex];
                }
                else
                {
                    // otherwise this will be the raw value
                    result = getComboBox().getModel().getElementAt(itemIndex);                   
                }
            }
            // otherwise, pass through the string
        }
        else
        {
            int itemIndex = getComboBox().getSelectedIndex();
            // Check to see if there is a valid value selected
            if (itemIndex >= 0 && mShowValueInSyntax && mValues != null)
            {
                // If there is a valid value, inforce that value
                if ( mValues.length > itemIndex) 
                    result = mValues[itemIndex];
            }
        }
        return result;
    }
    
    /**
     * Sets the values returned in place of the combo box items, by index.
     */
    public void setPastedValues(Vector<String> pastedValues)
    {
        // Replaces any earlier values; index i maps to combo item i in getControlValue.
        mValues = new String[pastedValues.size()];
        int count = 0;
        for (String string : pastedValues)
        {
            mValues[count++]=string;
        }
    }
    
    /**
     * sets the current selection of the underlying combobox
     */
    public void setControlValue(Object value)
    {
        // if the combo is editable we should insert just the label...
        if (mIsEditable && value instanceof CFEnum)
        {
            String localizedValue = getLocalizedComboValue(value, 
                    (EnumerationValueDescriptor)getValueDescriptor(), 
                    resourceProvider, 
                    enumResourceKey);
            
            if (localizedValue != null)
            {
                // Editable combos hold the localized label; when no label is found the enum itself
                // is selected instead.
                getComboBox().getModel().setSelectedItem(localizedValue);
            }
            else
            {
                getComboBox().getModel().setSelectedItem(value);
            }
        }
        else
        {
        	getComboBox().getModel().setSelectedItem(value);
        }
    }
    
    /**
     * Sets the width of the text box to approximately the given number of columns.
     */ 
    public void setColumns(int numColumns)
    {
        // Get the prototype string, using the same character the text box uses to determine columns.
        String prototypeString = UIUtilities.getInstance().createString(numColumns);
        getComboBox().setPrototypeDisplayValue(prototypeString);
        
        if (getComboBox().getFont() == null)
        {
            return;
        }
        
        FontMetrics fontMetrics = getComboBox().getFontMetrics(getComboBox().getFont());
        if (fontMetrics == null)
        {
            return;
        }
        
        int controlWidth = fontMetrics.stringWidth(prototypeString);
        // The space left for the arrow button, taken from the preferred size once the prototype is
        // set; it is added back to any widened text width.
        int buttonWidth = getComboBox().getPreferredSize().width - controlWidth;
        
        // Without an enum key there are no localized labels to measure, so the prototype width
        // stands.
        if (this.enumResourceKey == null || this.enumResourceKey.isEmpty())
        {
            return;
        }
        
        // we have an enumResourceKey at this point
        String longestString = "";
        for (int i=0; i < getComboBox().getItemCount(); i++)
        {
            String elementValueString = getComboBox().getModel().getElementAt(i).toString();
            // Looks up keys of the form "<enumKey>.<item>.LABEL"; a missing label for any item
            // stops the widening for every item.
            String elementString = resourceProvider.getString(enumResourceKey + "." + elementValueString + ".LABEL");
            // if either the the elementString or the enum key can't be found in the resource provider.
            if (elementValueString == null || elementValueString.isEmpty())
            {
                return;
            }
            if (elementString == null || elementString.isEmpty())
            {
                return;
            }
            // The longest label is chosen by character count, not by measured width, so a shorter
            // but wider string can be missed.
            if (elementString.length() > longestString.length())
            {
                longestString = elementString;
            }
        }

        int requiredWidth = fontMetrics.stringWidth(longestString);
        // The combo is only ever widened, never narrowed below the prototype width.
        if (controlWidth < requiredWidth)
        {
            // update the preferred size to be the localized width
            getComboBox().setPreferredSize(new Dimension (requiredWidth + buttonWidth, getComboBox().getPreferredSize().height));
        }
    }
    
// CONTROL LISTENERS
    
    /**
     * Registers this control as action listener of the combobox
     */
    protected void addAsComponentListener()
    {
        getComboBox().addActionListener(this);
    }
    
    /**
     * Removes this control as action listener of the combobox
     */
    protected void removeAsComponentListener()
    {
        getComboBox().removeActionListener(this);
    }


    public void actionPerformed(ActionEvent e)
    {
        fireControlValueChangedEvent(getPropertyName());
    }

  	/**
  	 * Also attaches to the value provider control
  	 */
	public void attachToDependents()
	{
		super.attachToDependents();
		
		// make sure all the control dependents are notified when the model changes...
		attachToKeyProvider(mValueProvider);
	}

	public void detachFromDependents()
	{
		super.detachFromDependents();
		
		// remove the change from the key provider 
		detachFromKeyProvider(mValueProvider);
	}
	
	protected void attachToKeyProvider(String valueProviderName)
    {
        // Only the three field chooser types are supported as providers; any other control, or no
        // control at all, is silently skipped.
        Control valueProvider = getControlManager().getControl(valueProviderName);
        if (valueProvider != null)
        {
            // add control listener to the listControl...
            if (valueProvider instanceof TargetFieldChooserControl)
            {
                TargetFieldChooserControl keyProvider = (TargetFieldChooserControl)valueProvider;
                keyProvider.addListListener(this);
            }
            else if (valueProvider instanceof MultiFieldChooserControl)
            {
                MultiFieldChooserControl keyProvider = (MultiFieldChooserControl)valueProvider;
                keyProvider.addListListener(this);
            }
            else if (valueProvider instanceof SingleFieldChooserControl)
            {
                SingleFieldChooserControl keyProvider = (SingleFieldChooserControl)valueProvider;
                keyProvider.addListListener(this);
            }
        }
    }
	
    /**
     * Mirrors attachToKeyProvider so the listener added on attach is removed from the same
     * provider.
     */
    protected void detachFromKeyProvider(String valueProviderName)
    {
        Control keyControl = getControlManager().getControl(valueProviderName);
        if (keyControl instanceof TargetFieldChooserControl)
        {
            TargetFieldChooserControl keyProvider = (TargetFieldChooserControl)keyControl;
            keyProvider.removeListListener(this);
        }
        else if (keyControl instanceof MultiFieldChooserControl)
        {
            MultiFieldChooserControl keyProvider = (MultiFieldChooserControl)keyControl;
            keyProvider.removeListListener(this);
        }
        else if (keyControl instanceof SingleFieldChooserControl)
        {
            SingleFieldChooserControl keyProvider = (SingleFieldChooserControl)keyControl;
            keyProvider.removeListListener(this);
        }
    }
	
	
	/**
	* Returns the value key type
	*/
	public String getValueType()
	{
	    return mValueKeyType;
	}
	
	public String getAttributeName()
	{
	    return mAttributeName;
	}
	
	public boolean showValueInSyntax()
	{
	   return mShowValueInSyntax;
	}
	
    /**
     * convenience method to help show localized text in combo box
     * @param comboVal
     * @param enumeration
     * @param labelsResourceProvider
     * @param rKey
     * @return
     */
    private String getLocalizedComboValue(Object comboVal, EnumerationValueDescriptor enumeration, SwingResourceProvider labelsResourceProvider, String rKey)
    {
        if (comboVal instanceof CFEnum)
        {
            String qualifiedKey = enumeration.getResourceKey((CFEnum)comboVal);
            if (qualifiedKey == null)
            {
                // Falls back to "<rKey>.<enum label>" when the descriptor has no key for this
                // value.
                qualifiedKey = rKey + "." + ((CFEnum)comboVal).getLabel();
            }
            String localizedLabel = labelsResourceProvider.getLabel(qualifiedKey);
            return localizedLabel;
        }
        return null;
    }

    /**
     * convenience method for getting the index when only the label is known
     * @param searchString
     * @return
     */
    private int getSelectedIndex(String searchString)
    {
        for (int count=0; count < getComboBox().getItemCount(); count++)
        {
            String elementValueString = getComboBox().getModel().getElementAt(count).toString();
            // As in setColumns, the key carries the enum prefix when one is set: "<enumKey>.<item>.LABEL".
            String elementKey = (enumResourceKey == null || enumResourceKey.isEmpty())
                    ? elementValueString : enumResourceKey + "." + elementValueString;
            String elementString = resourceProvider.getString(elementKey + ".LABEL");
            // if the enum key can't be found
            if (elementValueString == null || elementValueString.isEmpty())
            {
                // An empty item string ends the search, so items after it are never matched.
                return -1;
            }
            if (searchString.equals(elementString))
            {
                return count;
            }
        }
        return -1;
    }
    


}
