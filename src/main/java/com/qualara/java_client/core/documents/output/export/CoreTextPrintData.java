package com.qualara.java_client.core.documents.output.export;

/**
 * Adds to the print data a text renderer and which of its pages is printed.
 */
public class CoreTextPrintData extends CorePrintData
{
    /**
     * The TextRenderer for printing.
     */
    private CoreTextRenderer mRenderer;

    /**
     * The page in the renderer that is being printed
     */
    private int mTextRendererPage;

    /**
     * @return Returns the renderer to be used for printing.
     * @uml.property  name="mRenderer"
     */
    public CoreTextRenderer getRenderer()
    {
        return mRenderer;
    }

    /**
     * @param renderer 
     * @uml.property  name="mRenderer"
     */
    public void setRenderer(CoreTextRenderer renderer)
    {
        this.mRenderer = renderer;
    }

    /**
     * @return Returns the textRendererPage to print.
     * @uml.property  name="mTextRendererPage"
     */
    public int getTextRendererPage()
    {
        return mTextRendererPage;
    }

    /**
     * @param textRendererPage 
     * @uml.property  name="mTextRendererPage"
     */
    public void setTextRendererPage(int textRendererPage)
    {
        this.mTextRendererPage = textRendererPage;
    }
}
