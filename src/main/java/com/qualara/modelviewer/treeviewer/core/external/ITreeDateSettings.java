package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.copyright.Copyright;

import java.text.DateFormat;

/**
 * The date formats for the tree are controlled through here.  Locale is managed separately
 * within ITreeDisplaySettings.
 * @see ITreeDisplaySettings
 *
 */

@Copyright
public interface ITreeDateSettings {
    
    /**
     * Returns the date format not assigned to a variable
     * @return the date format object
     */
    public DateFormat getDateFormat();

    /**
     * Sets the date format not assigned to a variable
     * @param pDateFormat the DateFormat object
     */
    public void setDateFormat(DateFormat pDateFormat);

    /**
     * Returns the date format assigned to this variable
     * @param pVariableName
     * @return the date format object
     */
    public DateFormat getDateFormat(String pVariableName);

    /**
     * Sets the date format for this variable
     * @param pVariableName
     * @param pDateFormat
     */
    public void setDateFormat(String pVariableName, DateFormat pDateFormat);
    
    
    
    /**
     * Returns the duration format not assigned to a variable
     * @return the date format object
     */
    public DateFormat getDurationFormat();

    /**
     * Sets the duration format not assigned to a variable
     * @param pDurationFormat the DateFormat object
     */
    public void setDurationFormat(DateFormat pDurationFormat);

    /**
     * Returns the duration format assigned to this variable
     * @param pVariableName
     * @return the duration format object
     */
    public DateFormat getDurationFormat(String pVariableName);

    /**
     * Sets the duration format for this variable
     * @param pVariableName
     * @param pDurationFormat
     */
    public void setDurationFormat(String pVariableName, DateFormat pDurationFormat);
}
