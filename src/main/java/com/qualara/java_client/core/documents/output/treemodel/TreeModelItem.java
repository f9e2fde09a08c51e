package com.qualara.java_client.core.documents.output.treemodel;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.shared.export.ISpssExportable;
import com.qualara.treemodeleditor.TreeImager;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * Output item for a tree model. The compressed display data is kept next to the inherited XML, and
 * both buffers are needed to render an image.
 */
public class TreeModelItem extends OutputItem {

	protected ByteBuffer mDisplayData = null;

    /***********************************************************************************************
    *
    * Public Method Group
    * 
    */

    /***********************************************************************************************
     *
     * Get item type
     * 
     * @return OutputItemType
     * 
     */
	@Override
	public OutputItemType getType() {
		return OutputItemType.TREEMODEL;
	}

    /***********************************************************************************************
    *
    * Get item width
    * 
    * @return int - width
    * 
     */
	@Override
	public int getWidth() {
		// A width of zero or less means the size is not known yet. Rendering once fills in both
		// width and height, so the next call reads the cached value.
		if (super.getWidth() <= 0) {
			setItemSize();
		}
		return super.getWidth();
	}

    /***********************************************************************************************
     *
     * Get item height
     * 
     * @return int - height
     * 
     */
	@Override
	public int getHeight() {
		// The same lazy sizing as getWidth. If rendering fails, the height stays 0, and every call
		// renders again.
		if (super.getHeight() <= 0) {
			setItemSize();
		}
		return super.getHeight();
	}
	
    /***********************************************************************************************
     *
     * Get item type name
     * 
     * @return String - name
     * 
     */
	@Override
	public String getItemTypeString()  {
        return "Model";
    }

    /***********************************************************************************************
     *
     * Is item complete
     * 
     * @return boolean - true if all data present
     * 
     */
    @Override
    public boolean isComplete() {
        // The item counts as complete once display data has been set or retrieved, whatever the
        // data holds.
        return (this.mDisplayData != null);
    }
    
    /****************************************************************************************/
    /**
     *
     * Set the zoom level (in percent) of the output item
     *  
     * @param nPercent 
     *          the zoom level in percent
     * @return  TRUE if successful
     *          
     */    
    public boolean setZoom(int nPercent) {
        // Only the first factor="..." attribute is changed. The method returns false and keeps the
        // old data when there is no such attribute or its value is 4 or more characters long.
        boolean bSuccess = false;        
        
        // unzip the XML file
        byte[] inputBytes = ZipUtil.decompressBytes(getDisplayData());

        try {
            // The decompressed bytes are read as UTF-8 so the attribute can be found as text.
            String source = new String(inputBytes, "UTF-8");
            // find the attribute we want to modify
            String token = "factor=\"";
            int nRemoveLength = token.length();
            int nStartPos = source.indexOf(token);
            if (nStartPos > -1) {
                // The search for the closing quote starts after the token, so the token's own
                // quote is never matched.
                int nEndPos = source.indexOf("\"", nStartPos + nRemoveLength);
                // only replace a short value between the quotes; a missing closing quote
                // leaves the data unchanged
                if (nEndPos > -1 && (nEndPos - nStartPos) - nRemoveLength < 4) {
                    // replaceFirst puts in the first quoted occurrence of the old value, which
                    // need not be the factor attribute. The old value is also used as a regular
                    // expression. For example, factor="75" with nPercent 150 becomes factor="150".
                    source = source.replaceFirst("\""+ source.substring(nStartPos + nRemoveLength, nEndPos) +
                            "\"", String.format("\"%d\"", Integer.valueOf(nPercent)));
                    byte[] bytesOut = null;
                    try {
                        bytesOut = source.getBytes("UTF-8");
                        bytesOut = ZipUtil.compressBytes(bytesOut);
                        // The result is compressed again and wrapped, so mDisplayData keeps the
                        // same compressed form that setDisplayData and serialize use.
                        mDisplayData = ByteBuffer.wrap(bytesOut);
                        bSuccess = true;                  
                    }
                    catch(UnsupportedEncodingException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        catch(UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
        
        return bSuccess;
    }
	
    /***********************************************************************************************
     *
     * Get associated data   
     *
     * @return byte array containing data
     *
     */
    public byte[] getDisplayData() {
        // This returns the whole backing array with no copy, ignoring position and limit. It
        // throws if no display data has been set.
        return this.mDisplayData.array();
    }
    
    /***********************************************************************************************
     *
     * Set associated data   
     *
     * @param displayData   byte array containing data
     *
     */
    public void setDisplayData(byte[] displayData) {
    	// The buffer is sized to exactly the input, so array() returns the data with no padding.
    	// The position is left at the end; render rewinds it.
    	this.mDisplayData = ByteBuffer.allocate(displayData.length);
    	this.mDisplayData.put(displayData);
    }

    /***********************************************************************************************
     *
     * Render contents of item to a BufferedImage   
     *
     * @return BufferedImage
     * 
     */
	@Override
	public BufferedImage render() {
		BufferedImage image = null;
		TreeImager treeImager = new TreeImager();
		
		// TreeImager looks for its schemas under the application.home system property.
		treeImager.setSchemaPath(System.getProperty("application.home"));
		// Both buffers are rewound before their arrays are passed on, so the renderer gets them
		// from the start.
		this.mXML.rewind();
		this.mDisplayData.rewind();
		try {
			// Any failure in rendering is logged and gives a null image. Callers such as
			// setItemSize and getExportRenderedImage must handle null.
			image = treeImager.render(this.mXML.array(), this.mDisplayData.array());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return image;
	}

    /***********************************************************************************************
    *
    * Serialize data through the given stream 
    * 
    * @param dataStream A stream for serializing data 
    * @return TRUE - data was properly serialized
    * 
    */
	@Override
    public boolean serialize(IDataStream dataStream) {
        
        // The base class fields come first in the stream, so this order must match on storing and
        // on retrieving.
        if (!super.serialize(dataStream))
            return false;

        if (dataStream.isStoring()) {
            OutputDataStream dataOut = (OutputDataStream) dataStream;
            // The record is the limit as an int followed by the backing array. This holds because
            // setDisplayData and wrap make the limit equal to the array length.
            int nLimit = this.mDisplayData.limit();
            dataOut.process(nLimit);
            dataOut.process(this.mDisplayData.array());
        }
        else { // retrieving 
        	InputDataStream dataIn = (InputDataStream) dataStream;
            byte[] byAry;
          	// The retrieving side reads the same length-prefixed layout that the storing side
          	// writes.
          	int len = dataIn.retrieveInt();
	      	byAry = dataIn.retrieveBytes(len);
	      	this.mDisplayData = ByteBuffer.wrap(byAry);
        }
        
        return true;
    }
   
    /****************************************************************************************/
    /**
     *
     * Create an object for serializing into JSON.  This corresponds to one "element" in an XML
     * document.
     *
     * @return JSONObject for the tree model
     *
     */
    @Override
    public JSONObject createElementJSON() {
        final JSONObject container = new JSONObject();
        final JSONObject tree = new JSONObject();
        tree.put("type", "tree-model");
        tree.put("title", this.getTitleJson().get("title"));
        tree.put("visible", this.getVisibilityJson().get("visible"));
        tree.put("command_name", this.getCommandNameJson().get("command_name"));
        // use the text before the first space as a descriptor
        String desc = this.getDescription();
        // Only the part of the description before the first space goes into the file names.
        int space = desc.indexOf(" ");
        if (space >= 0) {
            desc = desc.substring(0, space);
        }
        // mFilePref is changed permanently. Each call appends the descriptor again, so calling
        // this more than once, or with createXMLElement, makes longer and longer paths.
        this.mFilePref += "_" + desc;
        // Diagram.xml and DiagramData.xml are named from the same prefix as in createXMLElement
        // for the viewer.
        tree.put("path", this.mFilePref + "_" + "Diagram.xml");
        tree.put("data_path", this.mFilePref + "_" + "DiagramData.xml");
        container.put("tree", tree);
        return container;
    }
  
    /****************************************************************************************/
    /**
     *
     * Create an XML element for this object that can be serialized.  This is a wrapper method
     * that encapsulates the boolean to create an image element or not
     *
     * @param docParent the parent element
     *
     * @return Returns an element from the parent that is initially the content of a container
     *
     */
    @Override
    public Element createXMLElement(final Element docParent) {
        
        // The default form writes content for the viewer, with both path and data path.
        return createXMLElement(docParent, false);
    }
    
    /****************************************************************************************/
    /**
     *
     * Create an XML element for this object that can be serialized.
     *
     * @param docParent the parent element
     * @param forImage,TRUE=generate content xml for image
     * FALSE=generate content xml for viewer
     *
     * @return Returns the container element appended to docParent
     *
     */
    public Element createXMLElement(final Element docParent, final boolean forImage) {
        
        final Document ownerDoc = docParent.getOwnerDocument();        

        Element elementContainer = null;

        try {
            // create container <container visibility="visible" page-break-before="always">
            elementContainer = ownerDoc.createElement("container");
            
            String vis = "visible";
            if (!this.getVisible()) {
                vis = "hidden";
            }
            elementContainer.setAttribute("visibility", vis);
            
            // page break
            if (this.getPageBreak()) {
                elementContainer.setAttribute("page-break-before", "always");                
            }
            
            // create label
            Element elementLabel = ownerDoc.createElement("label");
            String desc = this.getDescription();          
            // if empty get name based on type
            if (desc == null || desc.equals("")) {
                desc = this.getItemTypeString();
            }
            elementLabel.appendChild(ownerDoc.createTextNode(desc));
            elementContainer.appendChild(elementLabel);
            
            // create tree <vtt:tree commandName="COXREG" 
            //        name="Model" 
            //        type="tree-model">
            Element elementTree = ownerDoc.createElement("vtt:tree");
            // The creator-version attribute is written only when there is a non-empty version.
            if (this.getCreatorVersion().length() > 0) {
                elementTree.setAttribute("creator-version", this.getCreatorVersion());
            }            
            elementTree.setAttribute("commandName", this.getProcedureName());            
            elementTree.setAttribute("name", this.getItemTypeString());
            elementTree.setAttribute("type", "tree-model");                        

            // use the text before the first space as a descriptor
            desc = this.getDescription();
            int nPos = desc.indexOf(" ");
            if (nPos >= 0) {
                // get text to space position
                desc = desc.substring(0, nPos);
            }
            // This appends to the shared prefix just as createElementJSON does, so every call
            // makes the prefix longer.
            this.mFilePref += "_" + desc;

            // dataPath <vtb:dataPath>2_Label*0*2_Label_LogicalViews_Diagram_1D22.xml</vtb:dataPath>
            Element elementDataPath = ownerDoc.createElement("vtb:dataPath");
            Text textDataPath = null;
            // For an image, the data path points to a PNG named from the prefix and no vtb:path is
            // written.
            if (forImage) {
                textDataPath = ownerDoc.createTextNode(this.mFilePref + "." + "png");                
            }
            else {
                textDataPath = ownerDoc.createTextNode(this.mFilePref + "_" + "DiagramData.xml");
            }
            elementDataPath.appendChild(textDataPath);
            
            Element elementPath = null;
            // only create a reference to a OMS xml file when for viewer
            if (!forImage) {
                // path <vtb:path>2_Label*0*2_Label_Model_Summary_Diagram_36B1.xml</vtb:path>
                elementPath = ownerDoc.createElement("vtb:path");
                Text textPath = ownerDoc.createTextNode(this.mFilePref + "_" + "Diagram.xml");
                elementPath.appendChild(textPath);
            }
            
            // append to container
            elementContainer.appendChild(elementTree);            
            // append data path to tree          
            elementTree.appendChild(elementDataPath);  
            // vtb:path comes after vtb:dataPath inside the tree element.
            if (elementPath != null) {
                // append path to tree        
                elementTree.appendChild(elementPath);  
            }
            
            // append container to parent
            docParent.appendChild(elementContainer);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        
        // This may return a container that was never appended if an exception happened partway
        // through.
        return elementContainer;                
    }
    
    /***********************************************************************************************
    *
    * Get the type this export item represents
    * 
    * @return enum as type supported in ISpssExportable
    * 
    */
	@Override
	public ISpssExportable.ExportItemType getExportItemType() {
		return ISpssExportable.ExportItemType.eImage;
	}

    /***********************************************************************************************
    *
    * Get the rendered image for the supported ExportItemType
    * 
    * @return the rendered image item
    * 
    */
	@Override
	public RenderedImage getExportRenderedImage() {
		return this.render();
	}	

    /***********************************************************************************************
    *
    * Get the alignment as integer, as supported in ISpssExportable
    * 
    * @return align value
    * 
    */
	@Override
	public int getExportAlignment() {
		OutputItemAlignment outAlign = this.getAlignment();
		int align = 0;
		// The export alignment codes are 0 for left or any other value, 1 for center and 2 for
		// right.
		if (outAlign == OutputItemAlignment.Right) {
			align = 2;
		}
		else if (outAlign == OutputItemAlignment.Center) {
			align = 1;
		}
		return align;
	}
	
    /***********************************************************************************************
    *
    * Private Method Group
    * 
    */
	
    /***********************************************************************************************
     *
     * Set width and height of item 
     * 
     */
	private void setItemSize() {
		BufferedImage image;
		// The size is reset first, so a failed render leaves 0 and the getters will try rendering
		// again.
		mWidth = 0;
		mHeight = 0;
		image = this.render();
		if (image != null) {
			mWidth = image.getWidth();
			mHeight = image.getHeight();
		}
	}

}
