/*
 * Holds an image output item whose encoded bytes come from a variable data processor, and turns
 * those bytes into a stream record, an XML element or a decoded image. notifyCompleteVDP stores
 * the finished processor's data and unregisters that processor from the OutputManager. serialize
 * writes or reads the bytes as a length-prefixed block after the base OutputItem fields. render
 * decodes the bytes with ImageIO. The export methods, getHeight and getWidth build on render, and
 * the size getters use it only when the base size is not positive.
 */
package com.qualara.java_client.core.documents.output.rgraph;

import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IVDPListener;
import com.qualara.java_client.core.documents.output.IVariableDataProcessor;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.shared.export.ISpssExportable;
import com.qualara.shared.export.table_export.TableImager;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ImageItem extends OutputItem implements IVDPListener
{
	/**
	 * Encoded image bytes, null until a completed processor or deserialization supplies them;
	 * render returns null while this is null.
	 */
	private ByteBuffer mVDPData;
	private String mImageType;
	/**
	 * Written into the XML VDPId attribute and appended to the data file name in createXMLElement.
	 */
	private long mVDPid;
	
	public ImageItem() 
	{
		super();
	}

	
	@Override
	public String getItemTypeString() {
		return "Chart";
	}
	public OutputItemType getType() 
	{	
		return OutputItemType.IMAGE;
	}
	
	@Override
	public void notifyCompleteVDP(IVariableDataProcessor aCompletedVDP) 
	{
		// Takes the processor's data, then removes the processor from the OutputManager under its
		// own id.
		mVDPData = aCompletedVDP.getData();
		OutputManager.getOutputManager().removeVDP(aCompletedVDP.getVDPId());
	}
	
	public void destroy()
	{
		super.destroy();
		// Only the buffer and type are cleared; mVDPid keeps its value.
		mVDPData = null;
		mImageType = null;
	}

	public String getImageType() {
		return mImageType;
	}

	public void setImageType(String aImageType) {
		this.mImageType = aImageType;
	}

	
	public long getVDPid() {
		return mVDPid;
	}


	public void setVDPid(long aVDPid) {
		this.mVDPid = aVDPid;
	}
	
	public ByteBuffer getVDPData() {
		return mVDPData;
	}
	
	public void setVDPData(ByteBuffer aVDPData) {
		this.mVDPData = aVDPData;
	}

	public boolean serialize( IDataStream stream )
	{
		// If the base fields fail, nothing of this class is read or written.
		if (!super.serialize( stream ))
		{
			return false;
		}
		if( stream.isStoring() )
	    {
			// The stream direction decides the cast: storing streams are treated as
			// OutputDataStream, others as InputDataStream.
			OutputDataStream out_stream = (OutputDataStream) stream;
			if (null != mVDPData) 
			{
				// The length goes first so the reading branch can call retrieveBytes with the
				// exact count. When mVDPData is null only a length of zero is written.
				out_stream.process(mVDPData.limit());
				// ByteBuffer.array() throws UnsupportedOperationException when the buffer has no
				// accessible backing array.
				out_stream.process(mVDPData.array());
			}
			else
			{
				out_stream.process(0);
			}
	    }
		else
	    {
			InputDataStream in_stream = (InputDataStream) stream;
			int length = in_stream.retrieveInt();
			// A length of zero or less gives a null buffer, so a null buffer stays null across a
			// round trip; a stored length of 3 reads back exactly 3 bytes.
			mVDPData = length > 0 ? ByteBuffer.wrap(in_stream.retrieveBytes(length)) : null;
	    }
		return true;
	}
	public Element createXMLElement( Element parent )
	{
		// With a parent, appends a "container" holding a label with the description and an "image"
		// element; any exception is printed and the element built so far is returned.
		if (parent == null)
			return null;
		
		Document doc = parent.getOwnerDocument();
		Element e = null;
		try {
			e = doc.createElement("container");
			String visibleStr = "visible";
			if (!this.getVisible())
				visibleStr = "hidden";
			// The alignment enum name in lower case, so Center becomes "center".
			e.setAttribute( "text-align" , this.getAlignment().toString().toLowerCase());
			e.setAttribute("visibility", visibleStr);
			if ( this.getPageBreak() ) e.setAttribute("page-break-before", "always");
			Element labelElement = doc.createElement("label");
			labelElement.appendChild( doc.createTextNode( getDescription() ));
			e.appendChild(labelElement);
			
			Element ie = doc.createElement("image");
			
			ie.setAttribute( "VDPId" , Long.toString(mVDPid));
			ie.setAttribute( "commandName", getProcedureName() );
			if (getCreatorVersion().length() > 0)
				ie.setAttribute( "creator-version", getCreatorVersion());
			// For a prefix "out" and id 7 the path text becomes "out_7_imageData.bin".
			mFilePref += "_" + mVDPid;
			Element pathElement = doc.createElement("vtb:dataPath");
			pathElement.appendChild( doc.createTextNode( mFilePref + "_imageData.bin" ));

			e.appendChild(ie);
			if (pathElement != null)
				ie.appendChild(pathElement);
				
	        parent.appendChild( e );
	        
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		
		return e;
	}


	/**
	 * Render VDP data in to BufferedImage
	 * 
	 * @return Return a BufferedImage contain VDP image data
	 */
	@Override
	public BufferedImage render() 
	{
		// Returns null for an incomplete item, missing data, an IOException, or bytes that no
		// ImageIO reader recognizes.
		if (!isComplete())
			return null;
		BufferedImage img = null;
		try {
			ByteBuffer data = this.getVDPData();
			if (null == data)
				return null;
			InputStream inputStream = TableImager.getProperInputStream( data.array() );
			img = ImageIO.read(inputStream);
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return img;
	}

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
		OutputItemAlignment spssAl = getAlignment();
		int ret = 0;
		// Right maps to 2, Center to 1, and any other alignment to 0.
		if (spssAl == OutputItemAlignment.Right)
			ret = 2;
		else if (spssAl == OutputItemAlignment.Center)
			ret = 1;
		return ret;
	}


	@Override
	public int getHeight() {
		int ret = super.getHeight();
		// A positive base height is used as is; otherwise the image is decoded on every call, and
		// the base value stays if decoding yields null.
		if ( ret <= 0) {
			BufferedImage img = render();
			if (img != null)
				ret = img.getHeight();
		}
		return ret;
	}


	@Override
	public int getWidth() {
		int ret = super.getWidth();
		// Same fallback as getHeight, using the decoded image width.
		if ( ret <= 0) {
			BufferedImage img = render();
			if (img != null)
				ret = img.getWidth();
		}
		return ret;
	}
		

}
