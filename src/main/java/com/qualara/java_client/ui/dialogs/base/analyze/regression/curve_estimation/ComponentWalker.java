package com.qualara.java_client.ui.dialogs.base.analyze.regression.curve_estimation;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

class ComponentWalker
{

	/**
	 * This method enters a component container (the default case) and walks through all 
	 * the components in it recursively looking for specific components to take action 
	 * specific to them. Subclasses define those actions.
	 * 
	 * @param component  the component to walk over.
	 */
	public void walk(Component component)
	{
		// The order of these checks matters: JCheckBox and JRadioButton both extend JToggleButton,
		// and every Swing component is a Container, so a matched leaf is handled once and never
		// descended into.
		if(component instanceof JCheckBox)
		{
			walkingOverJCheckBox((JCheckBox)component);
		}
		else if(component instanceof JRadioButton)
		{
			walkingOverJRadioButton((JRadioButton)component);
		}
		else if(component instanceof JTextField)
		{
			walkingOverJTextField((JTextField)component);
		}
		else if(component instanceof JButton)
		{
			walkingOverJButton((JButton)component);
		}
		// recursively walk through the container levels looking for leaf components
		else if(component instanceof Container)
		{
			Container cont = (Container)component;
			Component components[] = cont.getComponents();
			
			for(int x = 0; x < components.length; x++)
			{
				// Recursion depth equals the nesting depth of the container tree; an empty
				// container simply ends the walk for that branch.
				walk(components[x]);
			}
		}
	}
	
	/**
	 * This method is to be overriden to take action based on the component when
	 * walking over the JButtons
	 * 
	 * @param button   the JButton to take action on
	 */
	protected void walkingOverJButton(JButton button)
	{
	}
	
	/**
	 * This method is to be overriden to take action based on the component when 
	 * walking over the JTextFields
	 * 
	 * @param textField   the JTextField to take actions on
	 */
	protected void walkingOverJTextField(JTextField textField)
	{
	}
	
	/**
	 * This method is to be overriden to take action based on the component when 
	 * walking over JRadioButtons
	 * 
	 * @param radioButton   the JRadioButton to take actions on
	 */
	protected void walkingOverJRadioButton(JRadioButton radioButton)
	{
	}
	
	/**
	 * This method is to be overriden to take action based on the component when 
	 * walking over JCheckBoxes
	 * 
	 * @param checkBox  the JCheckBox to take actions on
	 */
	protected void walkingOverJCheckBox(JCheckBox checkBox)
	{
	}
}
