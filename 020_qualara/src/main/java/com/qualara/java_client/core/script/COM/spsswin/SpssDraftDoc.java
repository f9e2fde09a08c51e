package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.doc.output.OutputDocument;
import com.qualara.java_client.core.script.ComBaseObject;

/** 
 * Class that represents a draft document object.
 * Its methods are stubs that do nothing.
 */
public class SpssDraftDoc extends ComBaseObject implements ISpssDraftDoc
{
    /**
     * Kept but never read by any method here.
     */
    private OutputDocument doc = null;
    
    /** Constructor */
    public SpssDraftDoc(OutputDocument aDoc)
    {
        doc = aDoc;
    }
    
    /**
     * Always 0, whatever the document.
     */
    @Override
    public int getType()
    {
        // TODO add impl
        return 0;
    }
    
    /**
     * Always false; setVisible does not change this.
     */
    @Override
    public boolean getVisible()
    {
        // TODO add impl
        return false;
    }
    
    /**
     * Does nothing, so a later getVisible still returns false.
     */
    @Override
    public void setVisible(boolean isVisible)
    {
        // TODO add impl
        
    }
    
    /**
     * Each geometry getter returns 0 and each setter is ignored, so a set value is never read
     * back.
     */
    @Override
    public int getHeight()
    {
        // TODO add impl
        return 0;
    }
    
    @Override
    public void setHeight(int height)
    {
        // TODO add impl
        
    }
    
    @Override
    public int getWidth()
    {
        // TODO add impl
        return 0;
    }
    
    @Override
    public void setWidth(int width)
    {
        // TODO add impl
        
    }
    
    @Override
    public int getLeft()
    {
        // TODO add impl
        return 0;
    }
    
    @Override
    public void setLeft(int left)
    {
        // TODO add impl
        
    }
    
    @Override
    public int getTop()
    {
        // TODO add impl
        return 0;
    }
    
    @Override
    public void setTop(int top)
    {
        // TODO add impl
        
    }
    
    /**
     * Always 0; setWindowState has no effect.
     */
    @Override
    public int getWindowState()
    {
        // TODO add impl
        return 0;
    }
    
    @Override
    public void setWindowState(int windowState)
    {
        // TODO add impl
        
    }
    
    /**
     * Always false whatever setStandardToolbarVisible was given.
     */
    @Override
    public boolean getStandardToolbarVisible()
    {
        // TODO add impl
        return false;
    }
    
    @Override
    public void setStandardToolbarVisible(boolean isVisible)
    {
        // TODO add impl
        
    }
    
    /**
     * Always false whatever setDesignated was given.
     */
    @Override
    public boolean getDesignated()
    {
        // TODO add impl
        return false;
    }
    
    @Override
    public void setDesignated(boolean isDesignated)
    {
        // TODO add impl
        
    }
    
    /**
     * Does nothing; the wrapped document stays as it was.
     */
    @Override
    public void Close()
    {
        // TODO add impl
        
    }
    
    @Override
    public void PrintDoc()
    {
        // TODO add impl
        
    }
    
    /**
     * Returns false for every rangeSubset, which a caller may read as failure.
     */
    @Override
    public boolean PrintRange(int rangeSubset)
    {
        // TODO add impl
        return false;
    }
    
    @Override
    public void Copy()
    {
        // TODO add impl
        
    }
    
    @Override
    public void Cut()
    {
        // TODO add impl
        
    }
    
    @Override
    public void Paste()
    {
        // TODO add impl
        
    }
    
    @Override
    public void Undo()
    {
        // TODO add impl
        
    }
    
    @Override
    public void SelectAll()
    {
        // TODO add impl
        
    }
    
    @Override
    public void Delete()
    {
        // TODO add impl
        
    }
    
    @Override
    public void DeleteMenuItem(String argIndex)
    {
        // TODO add impl
        
    }
    
    /**
     * Returns null rather than an empty array, so callers must check for null before use.
     */
    @Override
    public String[] GetMenuTable()
    {
        // TODO add impl
        return null;
    }
    
    @Override
    public void DummyData()
    {
        // TODO add impl
        
    }
    
    @Override
    public void InvokeDialogAndExecuteSyntax(String main, int slave, boolean newWindow)
    {
        // TODO add impl
        
    }
    
    /**
     * Returns null and never shows a dialog.
     */
    @Override
    public String InvokeDialogAndReturnSyntax(String main, int slave)
    {
        // TODO add impl
        return null;
    }
    
    /**
     * No file is written for any format, path or subset.
     */
    @Override
    public void ExportDocument(int fmt, String filePath, int subset, boolean doImageEmbedded)
    {
        // TODO add impl
        
    }
    
    @Override
    public void DumpDocument(String filePath, boolean show)
    {
        // TODO add impl
        
    }
    
    /**
     * Returns null, so a chained call on the result throws NullPointerException.
     */
    @Override
    public ISpssDraftDoc Open(String argFileName)
    {
        // TODO add impl
        return null;
    }
    
    @Override
    public void SaveAs(String argFileName)
    {
        // TODO add impl
        
    }
    
    /**
     * Null rather than empty text.
     */
    @Override
    public String GetBannerText()
    {
        // TODO add impl
        return null;
    }
    
    /**
     * Null rather than a path.
     */
    @Override
    public String GetDocumentPath()
    {
        // TODO add impl
        return null;
    }
    
    @Override
    public void ClearSelection()
    {
        // TODO add impl
        
    }
    
    @Override
    public void DeleteMenuItemFromAll(String menuPath)
    {
        // TODO add impl
        
    }
    
    /**
     * Always false, so the document never looks unsaved.
     */
    @Override
    public boolean getModified()
    {
        // TODO add impl
        return false;
    }
    
    @Override
    public void setModified(boolean isModified)
    {
        // TODO add impl
        
    }
    
    /**
     * Always false whatever setPromptToSave was given.
     */
    @Override
    public boolean getPromptToSave()
    {
        // TODO add impl
        return false;
    }
    
    @Override
    public void setPromptToSave(boolean promptToSave)
    {
        // TODO add impl
        
    }
}
