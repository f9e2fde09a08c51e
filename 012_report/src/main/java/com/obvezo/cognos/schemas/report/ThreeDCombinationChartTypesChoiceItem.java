package com.obvezo.cognos.schemas.report;

import java.io.Serializable;

/**
 * Holds a bar, line or area series. Each setter touches only its own field, so callers decide
 * which of the three is filled.
 */
public class ThreeDCombinationChartTypesChoiceItem implements Serializable
 {
    private ThreeDBar threeDBar;
    private ThreeDLine threeDLine;
    /**
     * No equals or hashCode is defined, so two items match only when they are the same object.
     * Removal by value in ThreeDCombinationChartTypesChoice relies on this.
     */
    private ThreeDArea threeDArea;

    /**
     * Method getThreeDArea.
     * 
     * @return the value of field 'ThreeDArea'.
     */
    public ThreeDArea getThreeDArea()
     {
        return this.threeDArea;
    } //-- ThreeDArea getThreeDArea() 

    /**
     * Method getThreeDBar.
     * 
     * @return the value of field 'ThreeDBar'.
     */
    public ThreeDBar getThreeDBar()
     {
        return this.threeDBar;
    } //-- ThreeDBar getThreeDBar() 

    /**
     * Method getThreeDLine.
     * 
     * @return the value of field 'ThreeDLine'.
     */
    public ThreeDLine getThreeDLine()
     {
        return this.threeDLine;
    } //-- ThreeDLine getThreeDLine() 

    /**
     * Method setThreeDArea.
     * 
     * @param threeDArea
     */
    public void setThreeDArea(ThreeDArea threeDArea)
     {
        this.threeDArea = threeDArea;
    } //-- void setThreeDArea(ThreeDArea) 

    /**
     * Method setThreeDBar.
     * 
     * @param threeDBar
     */
    public void setThreeDBar(ThreeDBar threeDBar)
     {
        this.threeDBar = threeDBar;
    } //-- void setThreeDBar(ThreeDBar) 

    /**
     * Method setThreeDLine.
     * 
     * @param threeDLine
     */
    public void setThreeDLine(ThreeDLine threeDLine)
     {
        this.threeDLine = threeDLine;
    } //-- void setThreeDLine(ThreeDLine) 

}
