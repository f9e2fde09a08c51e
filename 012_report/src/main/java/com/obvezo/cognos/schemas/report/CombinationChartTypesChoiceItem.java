/*
 * Holds one entry of the list that a CombinationChartTypesChoice keeps, with Area, Bar and Line
 * references that start null and change only through their setters.
 */
package com.obvezo.cognos.schemas.report;

public class CombinationChartTypesChoiceItem implements java.io.Serializable
{
	private Area area;
	
	private Bar bar;
	
	private Line line;


      //----------------/
     //- Constructors -/
    //----------------/

    public CombinationChartTypesChoiceItem()
	{
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @return Area
     */
    public Area getArea()
	{
        return this.area;
    }

    /**
     * 
     * 
     * @return Bar
     */
    public Bar getBar()
	{
        return this.bar;
    }

    /**
     * 
     * 
     * @return Line
     */
    public Line getLine()
	{
        return this.line;
    }

    /**
     * 
     * 
     * @param area
     */
    public void setArea(Area area)
	{
        // Touches only the area field; a bar or line set earlier stays in place.
        this.area = area;
    }

    /**
     * 
     * 
     * @param bar
     */
    public void setBar(Bar bar)
	{
        this.bar = bar;
    }

    /**
     * 
     * 
     * @param line
     */
    public void setLine(Line line)
	{
        this.line = line;
    }

}
