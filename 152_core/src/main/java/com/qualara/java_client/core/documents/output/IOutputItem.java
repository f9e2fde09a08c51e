package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.shared.export.IExportOptions;

import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import org.w3c.dom.Element;

/**
 * One node in the output tree; a header item holds child items through its parent links.
 */
public interface IOutputItem
{
	/**
	 * @return Get this item's id.
	 */
	public int getId();

	/**
	 * @return Get this item's description.
	 */
	public String getDescription();

	/*
	 * Sets this item's description.
	 */
	public void setDescription(String forDescription);

	/**
	 * @return Get the name of this item's procedure.
	 */
	public String getProcedureName();

	public void setProcedureName(String forProcedureName);

	public String getSubType();

	public void setSubType(String forSubType);
	
	// Get the type of item (pivot table, chart, ...).
	public String getItemTypeString();
	
	public String getAutoScriptName();	

	public IOutputItem getParentItem();

	public void setParentItem(IOutputItem forParentItem);

	public boolean isEditable();

	public void setEditable(boolean forEditable);

	/**
	 * Reports whether all the item's data has arrived, since some items are filled in later by a
	 * data processor.
	 */
	public boolean isComplete();

	public ByteBuffer getCompressedXML();

	public void setCompressedXML(ByteBuffer forCompressedXML);

	/**
	 * Replaces the compressed XML with the given raw bytes, whereas the setter takes a ByteBuffer.
	 */
	public void replaceCompressedXML(byte[] forCompressedXMLBytes);

	public int getWidth();

	public void setWidth(int forWidth);

	public int getHeight();

	public void setHeight(int forHeight);

	public boolean getVisible();

	public void setVisible(boolean forVisible);

	public boolean isSelected();

	public void setSelected(boolean forSelect);

	public OutputItemType getType();

	public BufferedImage render() throws Exception;

	/**
	 * When forHighlight is true, the image is drawn in its selected style.
	 */
	public BufferedImage render(boolean forHighlight) throws Exception;

	public boolean serialize(IDataStream forPacket);

	// TODO: not sure if this is necessary
	public String getContentAsText();

	public Element createXMLElement(Element forParent);

	public Element createHeading();

	public void writeXML(Element forRoot, OutputStream forFilterStream);

	/**
	 * The saved file prefix gives the start of the file names this item writes when exported.
	 */
	public void setSavedFilePref(String forFilePref);

	public String getSavedFilePref();

	/**
	 * Set the page break flag (html only) for this item. If true, the output item is
	 * on a new page when printed or viewed in a browser
	 *
	 * @param forPageBreak True or false
	 */
	public void setPageBreak(boolean forPageBreak);

	/**
	 *  Get the value of the page break flag.
	 *
	 */
	public boolean getPageBreak();

	public IOutputItemUIAgent getUIAgent();

	public void setUIAgent(IOutputItemUIAgent forOutputItemUIAgent);

	/**
	 * @return Get this item's level in the tree.
	 */
	public int getTreeLevel();

	/*
	 * Get this item's current tree view level.
	 */
	public int getTreeLevelDirect();

	/**
	 * Write details about this item to the java console.
	 * 
	 * @param msg An optional message or label to be displayed by this function.
	 * @param allData Specify whether to display only the size and a truncated dump of
	 * the data (false) or a complete dump of the data (true).
	 */
	public void DumpItem(String msg, boolean allData);

	public byte[] dumpDocument();

	/**
	 * 
	 * @return alignment of this item
	 */
	public OutputItemAlignment getAlignment();

	/**
	 *  Sets the alignment for this Item.
	 * @param forAlignment Use the specified alignment
	 */
	public void setAlignment(OutputItemAlignment forAlignment);

	public IExportOptions.WideTablesOptions getWideTableOption();

	public void setWideTableOption(IExportOptions.WideTablesOptions forWideTableOption);
	
	/**
	 * An item marked not valid should not be used for display or export.
	 */
	public void setValid(boolean valid);
	
    public boolean isValid();
}
