package com.qualara.java_client.ui.resources;

import javax.swing.ImageIcon;

/**
 * Contract for a class to get registered icons/text resources for enumerations (MeasurementLevel, Role etc.).
 *
 */
public abstract class IconTextResources
{
    /**
     * Returns the text representation of the given object.
     * @param obj
     * @return The text associated with the given object. If there's no valid text associated with this object, an empty string is returned.
     */
    public abstract String getText(Object obj);

    /**
     * Returns the Icon associated with the given object.
     * @param obj
     * @return The Icon associated with the given object, or null if there is no Icon for this object.
     */
    public abstract ImageIcon getIcon(Object obj);

    /**
     * Update the text resources based on the current locale.
     */
    public abstract void updateTextResources();
}
