package com.qualara.java_client.core.documents.output;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.shared.export.IExportOptions;

import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import org.w3c.dom.Element;

/**
 * Contract for one item in an output document; items form a tree through getParentItem, and
 * getTreeLevel walks that chain while getTreeLevelDirect does not.
 */
public interface IOutputItem {

	/**
	 * ID for the output item
	 * @return	int id
	 */
    public int getId();
    /**
     * Output item description
     * @return	string description
     */
    public String getDescription();
    /**
     * set the description
     * @param description	item description
     */
    public void setDescription(String description);
    /**
     * Get the procedure name
     * @return	string name
     */
    public String getProcedureName();
    /**
     * set the procedure name
     * @param procedureName	name
     */
    public void setProcedureName(String procedureName);
    /**
     * Get the output sub type
     * @return	string sub type
     */
    public String getSubType();
    /**
     * Set the sub type
     * @param subType	sub type
     */
    public void setSubType(String subType);
    /**
     * Item type as string
     * @return	string type
     */
    public String getItemTypeString();
    /**
     * Name of script
     * @return	script name
     */
    public String getAutoScriptName();
    /**
     * Get reference to parent item
     * @return	parent item
     */
    public IOutputItem getParentItem();
    /**
     * Set the parent item
     * @param parent	parent item
     */
    public void setParentItem(IOutputItem parent);
    /**
     * Is item editable
     * @return	true if editable
     */
    public boolean isEditable();
    /**
     * Set the editable state
     * @param isEditable	true if editable
     */
    public void setEditable(boolean isEditable);
    /**
     * Is item complete, fully formed
     * @return	true if complete
     */
    public boolean isComplete();
    /**
     * Get the compressed XML of item
     * @return	compressed XML
     */
    public ByteBuffer getCompressedXML();
    /**
     * Set the compressed XML for this item
     * @param compressedXML	compressed XML
     */
    public void setCompressedXML(ByteBuffer compressedXML);
    /**
     * Set the compressed XML from byte array
     * @param buf	compress xML contents
     */
    void replaceCompressedXML(byte[] buf);
    /**
     * Get the width
     * @return	width
     */
    public int getWidth();
    /**
     * Set width
     * @param width	width
     */
    public void setWidth(int width);
    /**
     * Get the height
     * @return	height
     */
    public int getHeight();
    /**
     *  Set height
     * @param height	height
     */
    public void setHeight(int height);
    /**
     * Returns true if item is visible
     * @return	true if visible
     */
    public boolean getVisible();
    
    /**
     * Set visible state
     * @param isVisible	true if visible
     */
    public void setVisible(boolean isVisible);
    /**
     * Get selected state
     * @return	true if selected
     */
    public boolean isSelected();
    /**
     * Set selected state
     * @param isSelected	true if selected
     */
    public void setSelected(boolean isSelected);
    /**
     * The type of this item
     * @return	the type
     */
    public OutputItemType getType();
    
    /**
     * Render the image for this object
     * @return	buffered image object
     * @throws Exception
     */
    public BufferedImage render() throws Exception;
    /**
     * Render the image for this object
     * @param isForExport	true if rendered for export
     * @return	buffered image object
     * @throws Exception
     */
    public BufferedImage render(boolean isForExport) throws Exception;
    /**
     * Serialize the item to the data stream
     * @param ds	data stream
     * @return	true if serialize is complete, false on any error
     */
    public boolean serialize(IDataStream ds);
    /**
     * Get the content of this item as a text string
     * @return	string text
     */
    public String getContentAsText();
    /**
     * Create the JSON format for this element
     * @return JSON object
     */
    public JSONObject createElementJSON();
    /**
     * Create the XML representation of this item
     * @param root	parent root node
     * @return	XML object
     */
    public Element createXMLElement(Element root);
    /**
     * Create any heading info for the XML document
     * @return	XML object
     */
    public Element createHeading();
    /**
     * Write the XML for this element to the OutputStream 
     * @param stylesheet	stylesheet 
     * @param xmlOutputStream	output stream
     */
    void writeXML(Element stylesheet, OutputStream xmlOutputStream);
    /**
     * Set the file prereference for this item
     * @param savedPref	file preference
     */
    void setSavedFilePref(String savedPref);
    /**
     * Get the saved file pref for this item
     * @return string pref value
     */
    public String getSavedFilePref();
    /**
     * Set whether there is a page break on this item
     * @param hasBreak	true if break
     */
    public void setPageBreak(boolean hasBreak);
    /**
     * Get state of page break
     * @return	true if page break present
     */
    public boolean getPageBreak();
    /**
     * Get the UI agent for this item
     * @return	UI agent
     */
    public IOutputItemUIAgent getUIAgent();
    /**
     * Set the UI agent
     * @param agent	UI agent
     */
    public void setUIAgent(IOutputItemUIAgent agent);
     /**
      * Get the tree level for this object, recurses for parents
      * @return	the tree level
      */
    public int getTreeLevel();
    /**
     * Get the direct tree level
     * @return	tree level
     */
    public int getTreeLevelDirect();
    /**
     * Dump information on this item
     * @param theXMLString	XML as string
     * @param doDeep	true for deep dump
     */
    public void DumpItem(String theXMLString, boolean doDeep);
   /**
    * Get the doc in bytes
    * @return array of bytes
    */
    public byte[] dumpDocument();
    /**
     * Get alignment of this item
     * @return	alignment value
     */
    public OutputItemAlignment getAlignment();
    /**
     * Set alignment of this item
     * @param theAlignment	OutputItemAlignment alignemnt
     */
    void setAlignment(OutputItemAlignment theAlignment);
    /**
     * Get the option for wide tables
     * @return	option
     */
    IExportOptions.WideTablesOptions getWideTableOption();
    /**
     * Set the wide table option
     * @param option	option
     */
    void setWideTableOption(IExportOptions.WideTablesOptions option);
    /**
     * Set if this is a valid item
     * @param isValid	true for valid
     */
    void setValid(boolean isValid);
    /**
     * Is item valid
     * @return	true if valid
     */
    public boolean isValid();
    /**
     * Destroy the item, clean up
     */
    public void destroy();
    /**
     * Set the index for this item
     * @param idx	index value
     */
    public void setIndex(int idx);
    /**
     * Get the index of this item
     * @return	index value
     */
    public int getIndex();
    /**
     * Set index as a string
     * @param idxStr	string
     */
    public void setIndexString(String idxStr);
    /**
     * Get index as a string
     * @return	string
     */
    public String getIndexString();
    /**
     * Apply a size change to this item
     * @param width	new width
     * @param height new height
     */
    void applySizeChange(int width, int height);
    /**
     * Set exception flag on this object
     * @param isException	true for exception
     */
    void setException(boolean isException);
    /**
     * Returns true if exception
     * @return	true if exception
     */
    public boolean isException();
    /**
     * Set contents for text only
     * @param text	text string
     */
    public void setContents(String text);
    /**
     * Get contentes
     * @return	string
     */
    public String getContents();
    /**
     * Set the web content for this item
     * @param theContents	string content
     */
    public void setWebContents(String theContents);
    /**
     * Get the web content for this item
     * @return	web content
     */
    public String getWebContents();
    /**
     * Make HTML string from plain text string
     * @param origString	input string
     * @return	converted string
     */
    String makeHTMLFromPlainText(String origString);
    /**
     * Get the HTML contents for thi item
     * @return	HTML content
     */
    public String getHTMLContents();
}
