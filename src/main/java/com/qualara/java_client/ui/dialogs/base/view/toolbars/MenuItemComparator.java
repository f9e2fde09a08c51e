package com.qualara.java_client.ui.dialogs.base.view.toolbars;

import java.util.Comparator;

/**
 * Comparator which compares the Display name of MenuItems, thus is useful to 
 * alphabetically order MenuItems.
 */
public class MenuItemComparator implements Comparator
{
	/**
	 * Null-safe implementation which compares the Display names of the given parms. 
	 * If the parms are not both MenuItems, or either Display name is null, the return value is 0.
	 * 
	 * @param obj1 first object to compare
	 * @param obj2 second object to compare
	 * @return comparison of the Display names of the given parms.
	 */
	public int compare(Object obj1, Object obj2) 
	{
		// Returns 0 for non-MenuItems or null names, so such items compare equal to everything,
		// which can make sort order inconsistent across mixed inputs.
		int retval = 0;
		if((obj1 instanceof MenuItem))
		{
			if((obj2 instanceof MenuItem))
			{
				MenuItem MenuItem1 = (MenuItem)obj1;
				MenuItem MenuItem2 = (MenuItem)obj2;
				if((MenuItem1.getDisplayName() != null) && (MenuItem2.getDisplayName() != null))
				{
					// Uses String.compareTo, which is case-sensitive: "Zoom" sorts before "align".
					retval = MenuItem1.getDisplayName().compareTo(MenuItem2.getDisplayName());
				}				
			}
		}
		return retval;
	}

}
