/*
 * Tab-order policy for the relationship page: relationship tables first, then connectors, then the
 * other components given at construction. The order list is rebuilt on every query, so connectors
 * added or removed since the last call are included. Next and previous wrap around at the ends and
 * skip disabled components by recursing from them. Moving onto a connector also asks the desktop
 * pane for focus. The table array is read once in the constructor and is not refreshed.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SRPageFocusPolicy extends FocusTraversalPolicy
{
	private List<Component> mOtherComponents = new ArrayList<Component>() ;
	private List<Component> mComponents = new ArrayList<Component>();
	private RelationShipTable[] mRelationshipTables;
	
	public SRPageFocusPolicy(List<Component> otherComps)
	{
		mOtherComponents.addAll(otherComps);
		mRelationshipTables = RelationshipPageUtils.getAllRelationshipTables(MDIDesktopPane.getMDIDesktopPane());
		buildComponentList();
	}

	/**
	 * Sets no tables or other components.
	 */
	public SRPageFocusPolicy()
	{
	}

	@Override
	public Component getComponentAfter(Container aContainer, Component aComponent)
	{
		int index;
		buildComponentList();
		// Any connector maps to the first connector position in the list, not to its own index.
		if (aComponent instanceof JConnector)
		{
			index = indexOfJConnector();
		}
		else
		{
			index = mComponents.indexOf(aComponent);
		}
		// Wraps from the last entry to the first; an unknown component gives -1, which becomes 0.
		if (index == mComponents.size() - 1)
		{
			index = 0;
		}
		else
		{
			index++;
		}

		Component newComponent = mComponents.get(index);
		if (newComponent.isEnabled())
		{
			if (newComponent instanceof JConnector)
			{
				MDIDesktopPane.getMDIDesktopPane().requestFocus();
			}
			return newComponent;
		}
		else
		{

			return getComponentAfter(aContainer, newComponent);
		}
	}

	private int indexOfJConnector()
	{
		int indexOf = 0;
		for (Component mComponent : mComponents)
		{
			if (mComponent instanceof JConnector)
				return indexOf;
			indexOf++;
		}
		return -1;
	}

	@Override
	public Component getComponentBefore(Container aContainer, Component aComponent)
	{
		int index;
		buildComponentList();
		if (aComponent instanceof JConnector)
		{
			index = indexOfJConnector();
		}
		else
		{
			index = mComponents.indexOf(aComponent);
		}
		// Wraps to the last entry from the first, and also when the component is not found.
		if (index <= 0)
		{
			index = mComponents.size() - 1;
		}
		else
		{
			index--;
		}

		Component newComponent = mComponents.get(index);
		if (newComponent.isEnabled())
		{
			if (newComponent instanceof JConnector)
			{
				MDIDesktopPane.getMDIDesktopPane().requestFocus();
			}
			return newComponent;
		}
		else
		{
			return getComponentBefore(aContainer, newComponent);
		}
	}

	@Override
	public Component getFirstComponent(Container aContainer)
	{
		buildComponentList();
		return mComponents.get(0);
	}

	@Override
	public Component getLastComponent(Container aContainer)
	{
		buildComponentList();
		return mComponents.get(mComponents.size() - 1);
	}

	@Override
	public Component getDefaultComponent(Container aContainer)
	{
		buildComponentList();
		return mComponents.get(0);
	}

	private void buildComponentList()
	{
		mComponents.clear();
		mComponents = new ArrayList<Component>();
		mComponents.addAll(Arrays.asList(mRelationshipTables));
		ArrayList alConnectors = MDIDesktopPane.getAllConnectors();
		boolean bFound = false;
		if (alConnectors != null && alConnectors.size() > 0)
		{
			for (Object alConnector : alConnectors)
			{
				JConnector conn = (JConnector) alConnector;
				// Every selected connector is added; if none is selected, the first connector is
				// added instead so focus can still reach one.
				if (conn.isSelected())
				{
					mComponents.add(conn);
					bFound = true;
				}
			}
			if (!bFound) mComponents.add((Component) alConnectors.get(0));
		}
		mComponents.addAll(mOtherComponents);
	}
}
