package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.shared.export.table_export.TableImager;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

// This is an output item that needs to be written as a flat image

public class GenericItem extends OutputItem implements IVDPListener
{
	/**
	 * Holds the image as given; render() swaps it for a BufferedImage copy the first time it runs.
	 */
	protected Image mItemImage = null;
	private boolean mIsTreeImage = false;

	public GenericItem(Image image)
	{
		super();
		// We create a GenericItem with the non-rendered Image
		mItemImage = image;
	}

	// use render() method to get image for output pane.
	public OutputItemType getType()
	{
		return OutputItemType.GENERIC;
	}

	public BufferedImage render()
	{
		// With no image set, there is nothing to render and callers get null.
		if (mItemImage == null) return null;

		if (mItemImage instanceof BufferedImage)
		{
			return (BufferedImage)mItemImage;
		}
		
		//Describe our image here.
		BufferedImage bufferedMItemImage = new BufferedImage(mItemImage.getWidth(null),
							mItemImage.getHeight(null), BufferedImage.TYPE_INT_ARGB);
		//Paint our image onto our BufferedImage
		Graphics g = bufferedMItemImage.getGraphics();
		// The image is drawn at its own size onto an ARGB buffer, so any transparency is kept.
		g.drawImage(mItemImage, 0, 0, null);		
		
		//Store it as Image as well
		mItemImage = (Image)bufferedMItemImage;
	
		return bufferedMItemImage;
	}
	
	public String getItemTypeString()
	{
		return ("");
	}

	@Override
	public Element createXMLElement(Element parent)
	{
		Document doc = parent.getOwnerDocument();
		Element e = null; // The Element we're going to create

		try
		{
			e = doc.createElement("container");
			if (getPageBreak()) 
			e.setAttribute("page-break-before", "always");
			Element label = doc.createElement("label");
			String desc = getDescription();
			// An empty description falls back to the type string, which is itself empty here.
			if (desc.equals(""))
			desc = getItemTypeString();
			label.appendChild(doc.createTextNode(desc));
			e.appendChild(label);

			Element obj = doc.createElement("object");

			/* need to change the filePref, so that the image file becomes unique */
			String[] splitted = desc.split(" ");
			String tempPref = "";
			for (String a : splitted)
			{
				tempPref += a;
			}
			// Every call appends the description with its spaces removed to mFilePref, so calling
			// it twice makes the prefix grow twice.
			mFilePref += "_" + tempPref;	

			obj.setAttribute("uri", mFilePref + "generic.png");
			if (mIsTreeImage)
			obj.setAttribute("type", "tree-model");
			else
			obj.setAttribute("type", "unknown");
			e.appendChild(obj);
			parent.appendChild(e);
		}
		catch (Exception ex)
		{
			// On failure the error is only printed, and the returned element may be null or only
			// partly built.
			ex.printStackTrace();
		}

		return e;
	}

	/**
	 * @return the image
	 */
	public Image getImage()
	{
		return mItemImage;
	}

	/**
	 * @param mItemImage the image to set
	 */
	public void setImage(Image mItemImage)
	{
		this.mItemImage = mItemImage;
	}
	
	public void setTreeImage(boolean isTree)
	{
		mIsTreeImage = isTree;
	}
	
	public boolean isTreeImage()
	{
		return mIsTreeImage;
	}

	//IVDPListener methods
	@Override
	public void notifyCompleteVDP(IVariableDataProcessor vdp) 
	{
		// The raw bytes from the processor are decoded into the item's image; if reading fails,
		// the previous image stays.
		ByteBuffer image_buffer = vdp.getData();

		InputStream stream = TableImager.getProperInputStream(image_buffer.array());

		try
		{
			mItemImage = ImageIO.read(ImageIO.createImageInputStream(stream));
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		// The processor is removed from the output manager even when decoding failed.
		OutputManager.getOutputManager().removeVDP(vdp.getVDPId());
	}
}
