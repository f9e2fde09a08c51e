/*
 * Holds the data for one row of the analysis variables table: the variable, its histogram image,
 * and its minimum and maximum as strings. Two entries are equal when their variables have the same
 * id, whatever their image or bounds, and the table model's contains, remove and indexOf calls
 * rely on that rule.
 */
package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

import java.awt.Image;

class AnalysisData
{
    private ISpssVariable spssVariable;
    private Image histogramImage;
    private String minimum;
    private String maximum;

    public Image getHistogramImage()
    {
        return histogramImage;
    }

    public void setHistogramImage(Image histogramImage)
    {
        this.histogramImage = histogramImage;
    }

    /**
     * Stored as a String but returned as Object, and the table model hands it to the renderer
     * unchanged.
     */
    public Object getMaximum()
    {
        return maximum;
    }

    public void setMaximum(String maximum)
    {
        this.maximum = maximum;
    }

    public Object getMinimum()
    {
        return minimum;
    }

    public void setMinimum(String minimum)
    {
        this.minimum = minimum;
    }

    public ISpssVariable getSpssVariable()
    {
        return spssVariable;
    }

    public void setSpssVariable(ISpssVariable spssVariable)
    {
        this.spssVariable = spssVariable;
    }
    
    @Override
    public String toString()
    {
        
        // Joins the variable name, image, minimum and maximum with single spaces.
        return spssVariable.getName()+ " " +histogramImage.toString()+ " " +minimum.toString() +" "+ maximum.toString();
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null)
            return false;
        
        if(obj instanceof AnalysisData)
        {
            AnalysisData stsObj = (AnalysisData) obj;
            // Only the variable ids are compared, and they are compared with equals.
            return this.spssVariable.getId().equals(stsObj.getSpssVariable().getId() );
        }
        
        
        return false;
    }
}
