package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.shared.export.table_export.TableImager;
import com.qualara.shared.export.table_export.common.ISpssExportable;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class GenericItem extends OutputItem implements IVDPListener {

    /** the image that is rendered for this object */
    protected Image mItemImage = null;
    
    /** flag used to indicate whether the image is a tree item
     * this is used to determine the element type ("tree-model")
     */
    private boolean mIsTreeImage = false;

    /**
	 * Explicit constructor
     * @param aImage the image to be retrieved for this object
	 */
	public GenericItem(Image aImage){
        mItemImage = aImage;
	}

    /* (non-Javadoc)
     * @see com.qualara.java_client.core.documents.output.OutputItem#getType()
     */
    @Override
    public OutputItemType getType() {
        // return the type of this object
        return OutputItemType.GENERIC; 
    }
    
    /**
     * Render the item to a BufferedImage.
     * <p>
     * To render the object and return a BufferedImage graphic of it, enter:
     * <pre><code>
     *aBufferedImage = aGenericItem.render();
     *</code></pre>
     * where <code>aGenericItem</code> is an instance of
     * <code>com.qualara.java_client.core.documents.output.GenericItem</code>.
     *
     * @return <code>BufferedImage</code> representing the current state of
     *      <code>this</code>, or null if there is no image associated with 
     *      the object.
     */
    @Override
    public BufferedImage render()
    {
        if (mItemImage == null)
        {
            return null;
        }
        // A BufferedImage is handed back as is, with no copy, so callers that draw on it change
        // the stored image.
        if(mItemImage instanceof BufferedImage)
        {
            return (BufferedImage)mItemImage;
        }
        // Width and height are read with a null observer, so an image that has not finished
        // loading reports -1 and the constructor throws.
        BufferedImage bufImg = new BufferedImage(mItemImage.getWidth(null), mItemImage.getHeight(null), BufferedImage.TYPE_INT_ARGB);
        bufImg.getGraphics().drawImage(mItemImage, 0, 0, null);
        // The converted copy replaces the stored image, so later calls return it through the fast
        // path above.
        mItemImage = bufImg;
        return bufImg;
    }
    
    /**
     * Renders the GenericItem to a BufferedImage.
     * <p>
     * To render the item and return a BufferedImage graphic of it,
     * use the following Java statement:
     * <pre><code>
     *aBufferedImage = aGenericItem.render(true);
     *</code></pre>
     * where <code>aGenericItem</code> is an instance of
     * <code>com.qualara.java_client.core.documents.output.GenericItem</code>.
     *
     * @param   alphaEnabled  true, if the image should be rendered as ARGB, false for RGB
     * @return <code>BufferedImage</code> representing the current state of
     *      <code>this</code>, or null if there is no image associated with
     *      the object.
     */
    @Override
    public BufferedImage render(boolean alphaEnabled) throws Exception
    {
        if (mItemImage == null)
        {
            return null;
        }
        // Unlike render(), this always builds a fresh image in the requested colour model, even
        // when the stored one is already a BufferedImage.
        BufferedImage bufImg = new BufferedImage(mItemImage.getWidth(null), mItemImage.getHeight(null), alphaEnabled ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        bufImg.getGraphics().drawImage(mItemImage, 0, 0, null);
        // The stored image is replaced by the new copy, so with alphaEnabled false any
        // transparency is lost for every later render.
        mItemImage = bufImg;
        return bufImg;
    }

    @Override
	public String getItemTypeString() {
		return "";
	}

    @Override
	public void destroy() {
        // set the item to null
        super.destroy();
        mItemImage = null;
	}

	/**
	 * export this object as XML according to the outdoc, xml schema
	 */
    @Override
	public Element createXMLElement(Element aParentElement) {
		Document doc = aParentElement.getOwnerDocument();
		Element fileElem = null;
		
		try{
			// create item container node
			fileElem = doc.createElement("container");
			if (getPageBreak()) {
				fileElem.setAttribute("page-break-before", "always");
			}
			
			// create item label node
			Element labelElem = doc.createElement("label");
			String descString = this.getDescription();
			// An empty description falls back to the item type string, which for this class is
			// also empty, leaving an empty label.
			if (descString.equals(""))
				descString = this.getItemTypeString();
			Text descText = doc.createTextNode(descString);
			labelElem.appendChild(descText);
			fileElem.appendChild(labelElem);
			
			Element image = doc.createElement("object");
			// need to remove spaces from description
			String desc[] = descString.split(" ");
			String noSpaceDesc = "";
			for(int i = 0; i < desc.length; i++){
				noSpaceDesc = noSpaceDesc + desc[i];
			}
			// The prefix is appended to rather than rebuilt, so each call makes the uri longer;
			// with prefix "out" and description "A B", the first call gives "out_ABgeneric.png"
			// and the second "out_AB_ABgeneric.png".
			mFilePref += "_" + noSpaceDesc;
			image.setAttribute("uri", mFilePref + "generic.png");
			// The type attribute is the only place the tree flag affects the XML.
			if(mIsTreeImage) //image is a tree model type item
			{	
			    image.setAttribute("type", "tree-model");
			}
			else
			{
			    image.setAttribute("type", "unknown");
			}
			fileElem.appendChild(image);
			
			// add the container to the document tree
			aParentElement.appendChild(fileElem);
		} catch (Exception e){
			// On failure the partly built container is returned but may not be attached to the
			// parent.
			e.printStackTrace();
		}
		
		return fileElem;
	}
	
	/**
	 * get the image associated with this generic object
	 * @return Image
	 */
	public Image getImage(){
		return mItemImage;
	}
	
	/**
	 * set the image associated with this generic object
	 * @param aImage
	 */
	public void setImage(Image aImage){
		mItemImage = aImage;
	}

    /**
     * specify that this image is a tree image and should be serialised
     * as such
     * @param aIsTreeImage
     */
    public void setTreeImage(boolean aIsTreeImage)
    {
        mIsTreeImage = aIsTreeImage;
    }

    /**
     * 
     * @return boolean true if image is tree
     */
    public boolean isTreeImage()
    {
        return mIsTreeImage;
    }

    @Override
    public void notifyCompleteVDP(IVariableDataProcessor aVDP) {
        // decode the data into an image
        InputStream is = TableImager.getProperInputStream(aVDP.getData().array());
        //use ImageIO to get full resolution image
        try 
        {               

            // ImageIO.read returns null when no registered reader knows the format, so the stored
            // image can become null here and render() then returns null.
            Image img = ImageIO.read(ImageIO.createImageInputStream(is));
            mItemImage = img;
        }
        catch (IOException e) 
        {
            e.printStackTrace();
        }
        // The VDP is removed whether or not decoding succeeded, so a failed image is not retried.
        OutputManager.getOutputManager().removeVDP(aVDP.getVDPId());
    }

    @Override
    public ISpssExportable.ExportItemType getExportItemType() 
    {
        return ISpssExportable.ExportItemType.eImage;
    }
    @Override
    public RenderedImage getExportRenderedImage() 
    {
        return render();
    }
    
    @Override
    public int getExportAlignment()
    {
        // Export codes: 0 for left or any other alignment, 1 for center, 2 for right.
        OutputItemAlignment alignment = getAlignment();
        int align= 0; 
        if (alignment == OutputItemAlignment.Right) 
        {
            align = 2;
        } 
        else if (alignment == OutputItemAlignment.Center) 
        {
            align = 1;
        }
        return align;
    }

}
