/*
 * Tree-diagram output item that keeps compressed display data beside the inherited mXML buffer and
 * turns both into an image through TreeImager. The schema path for TreeImager comes from the
 * "statistics.home" system property. Width and height are worked out lazily by rendering once, and
 * the export methods reuse that same render. serialize writes the display data as a length
 * followed by its bytes and reads them back in that order. createXMLElement builds a labelled
 * container holding a vtt:tree element whose file paths come from mFilePref.
 */
package com.qualara.java_client.core.documents.output.treemodel;

import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.shared.export.table_export.common.ISpssExportable;
import com.qualara.treemodeleditor.TreeImager;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 *TreeModelItem (E)
 *implements configurable methods for the "treemodel" type of OutputView
 *
 */
public class TreeModelItem extends OutputItem {

	/**
	 * Read through array(), which returns the whole backing array whatever the buffer's position,
	 * so the buffer must be sized to exactly the data, as setDisplayData and setZoom ensure.
	 */
	protected ByteBuffer mDisplayData = null;

    /**
     *Returns this item's OutputItemType
     */
    public OutputItemType getType() {
        return OutputItemType.TREEMODEL;
    }

    @Override
    public int getWidth() {
        // A non-positive width means the size is not known yet; one render fills both mWidth and
        // mHeight. If rendering fails both stay 0, so each later call renders again.
        if (super.getWidth() <= 0) {
            setItemSize();
        }
        return super.getWidth();
    }
    

    @Override
    public int getHeight() {
        if (super.getHeight() <= 0) {
            setItemSize();
        }
        return super.getHeight();
    }

	public String getItemTypeString() {
		return "TreeDiagram";
	}
 
    /**
     *Returns true if the item is complete
     */
    @Override
    public boolean isComplete() {
        // Both buffers are required because render passes both of them to TreeImager.
        return mXML != null && mDisplayData != null;
    }
    
    /**
     * Decompresses the display data as UTF-8 and finds the first factor=" attribute. Only a value
     * of at most three characters is replaced with amount, and the text is then recompressed.
     * Returns true only when a rewrite happened.
     */
    public boolean setZoom(int amount) {
    	boolean success=false;
        String attrZoomName = "factor=\"";
    	byte[] uncompressed = ZipUtil.decompressBytes(getDisplayData());
		try {
			String theXML = new String(uncompressed, "UTF-8");
        	int uLength = attrZoomName.length();
        	
            int uIndex = theXML.indexOf(attrZoomName);
            if (uIndex > -1) {
            	int fIndex = theXML.indexOf("\"", uIndex + uLength);
                if (fIndex > -1) {
                    // This difference is the length of the quoted value. For example, with uIndex
                    // 10, uLength 8 and fIndex 21 it is 3, so a value such as 100 is replaced
                    // while a four-character value is left alone.
                    if (fIndex - uIndex - uLength < 4) {
                    	theXML = theXML.replaceFirst("\"" + theXML.substring(uIndex + uLength, fIndex) + "\"", 
                    			String.format("\"%d\"", amount));
                    	// wrap keeps the limit equal to the array length, which serialize writes
                    	// as the size.
                    	mDisplayData = ByteBuffer.wrap(ZipUtil.compressBytes(theXML.getBytes("UTF-8")));
                    	success = true;
                    }
                }
            }
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
        return success;
    }

    public byte[] getDisplayData() {
		return mDisplayData.array();
	}

	/**
	 * The copy goes into a buffer of exactly the input length, so array() and limit() both match
	 * it.
	 */
	public void setDisplayData(byte[] mDisplayData) {
		this.mDisplayData = ByteBuffer.allocate(mDisplayData.length);
		this.mDisplayData.put(mDisplayData);
	}

	@Override
	public BufferedImage render(){
		BufferedImage image = null;
		TreeImager imager = new TreeImager();
		String statsPath = System.getProperty("statistics.home");
		imager.setSchemaPath(statsPath);
		// Positions are reset before the backing arrays are passed on. Any exception leaves image
		// null, which setItemSize turns into a size of 0.
		mXML.rewind();
		mDisplayData.rewind();
		try {
			image = imager.render(mXML.array(), mDisplayData.array());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return image;
	}
	

    /**
     *Stores/retrieves this OutputItem to/from a data stream
     */
    @Override
	public boolean serialize(IDataStream ds) {
        if (!super.serialize(ds)) {
            return false;
        }
        
        if (ds.isStoring()) {
            OutputDataStream ods = (OutputDataStream) ds;
            // The int length must come before the bytes, because the reading branch calls
            // retrieveInt and then retrieveBytes(size) in that order.
            ods.process(mDisplayData.limit());
            ods.process(mDisplayData.array());
        }
        else {
            InputDataStream ids = (InputDataStream) ds;
            int size = ids.retrieveInt();
            byte [] mDisplayDataBytes = null;
            mDisplayDataBytes = ids.retrieveBytes(size);
            mDisplayData = ByteBuffer.wrap(mDisplayDataBytes);
        }
        return true;
    }


	@Override
	public Element createXMLElement(Element parent) {
		return createXMLElement(parent, false);
	}
	
    /**
     * When forBuildwiz is true, the data path is a ".png" placeholder and no vtb:path is added.
     * Otherwise the data path ends in "_DiagramData.xml" and a vtb:path ending in "_Diagram.xml"
     * follows. If an exception is caught, ret may be null or not yet attached to parent.
     */
    public Element createXMLElement(Element parent, boolean forBuildwiz) {
		Document doc = parent.getOwnerDocument();
		Element ret = null;
        try{
            Text txt;  // for use when creating text nodes; use once then discard
            ret = doc.createElement("container");
            
    		String visibility_value = "visible";
    		if (!getVisible()) {
                visibility_value = "hidden";
    		}
            ret.setAttribute("visibility", visibility_value); 
            if (getPageBreak()) {
                ret.setAttribute("page-break-before", "always"); 
            }
            
            Element label = doc.createElement("label");
            String descr = getDescription();
            // A null or empty description falls back to "TreeDiagram" for the label only.
            if (descr == null || descr.equals("")){
            	descr = getItemTypeString();
            }
    		txt = doc.createTextNode(descr);
    		label.appendChild(txt);
    		ret.appendChild(label);
    		
            Element treemodel = doc.createElement("vtt:tree");
            treemodel.setAttribute("commandName", getProcedureName());
            treemodel.setAttribute("name", getItemTypeString());
            treemodel.setAttribute("type", "tree-model");
            String desc = getDescription();
            // Only the first word of the description is kept: "Tree Model" gives "Tree", so
            // mFilePref gains "_Tree". Each call appends to mFilePref again.
            int index = desc.indexOf(" ");
            if (index >= 0){desc = desc.substring(0, index);}
            mFilePref+= "_" + desc; 
            
            Element dataPath = doc.createElement("vtb:dataPath");
        	if (forBuildwiz){
                txt = doc.createTextNode(mFilePref + ".png"); //Place holder for buildwiz
        	}
        	else{
                txt = doc.createTextNode(mFilePref + "_DiagramData.xml"); 
        	}
            dataPath.appendChild(txt);
            Element path = null; 
        	if (!forBuildwiz){ 
                path = doc.createElement("vtb:path");
                txt = doc.createTextNode(mFilePref + "_Diagram.xml"); 
                path.appendChild(txt);
            }
            ret.appendChild(treemodel); //"tree"
        	treemodel.appendChild(dataPath);
            if (path != null) {treemodel.appendChild(path); }
            parent.appendChild(ret);
        }
        catch (Exception e){
        	e.printStackTrace();
        }
        return ret;
    }

	/*****************************************************
	 * methods below this point relate to implementation of
	 * ISpssExportable interface
	 ******************************************************/

	@Override
	public ISpssExportable.ExportItemType getExportItemType() {
		return ISpssExportable.ExportItemType.eImage;
	}

	@Override
	public RenderedImage getExportRenderedImage() {
		return render();
	}

	@Override
	public int getExportAlignment() {
		OutputItemAlignment alignment = getAlignment();
		int checkAlignment;
		
		// Right maps to 2, Center to 1, and every other alignment to 0.
		if (alignment == OutputItemAlignment.Right){
			checkAlignment = 2;
		}
		else if (alignment == OutputItemAlignment.Center){
			checkAlignment = 1;
		}
		else{
			checkAlignment = 0;
		}
		return checkAlignment;
	}

    
    private void setItemSize(){
		// The size is cleared first so that a failed render leaves 0 rather than a stale size.
		mWidth=0;
		mHeight=0;
		
		BufferedImage bufferedImage = render();
		if (bufferedImage != null){
			mWidth = bufferedImage.getWidth();
			mHeight = bufferedImage.getHeight();
		}
    }
}
