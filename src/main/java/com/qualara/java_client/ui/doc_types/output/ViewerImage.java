package com.qualara.java_client.ui.doc_types.output;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

import javax.imageio.ImageIO;

/**
 * A class to hold a cache of byte buffer.
 * Also maintains a handle to the ui component and a handle to a byte array.
 */
class ViewerImage
{
    private WeakReference<byte[]> mBufferRef = new WeakReference<byte[]>(null);
    private byte[] mBuffer = null;
    private ViewerItem mViewerItem = null;
    private boolean mComplete = false;
    private boolean mFinished = false;
    private BufferedImage mTemporaryImage = null;

    ViewerImage()
    {
    }

    ViewerImage(ViewerItem ui, BufferedImage src, boolean complete, boolean finished)
    {
    	if (src != null)
    	{
    		//remember owner and state.
    		mViewerItem = ui;
    		mComplete = complete;
    		// Only an image that is both complete and finished gets PNG-encoded.
    		mFinished = mComplete && finished; //if rendering not yet finished set finish flag to false
    		//encode it to a buffer
    		if (mFinished)
    		{
    			ByteArrayOutputStream buff = new ByteArrayOutputStream();
    			try
    			{
    				ImageIO.write(src, "png", buff);
    				// Only a weak reference holds the bytes, so without cache() they may be
    				// collected, and get() then returns null.
    				mBufferRef = new WeakReference<byte[]>(buff.toByteArray());
    			}
    			catch(IOException x)
    			{
    				x.printStackTrace();
    			}
    		}
    		else
    			mTemporaryImage = src; //just keep a reference to this temporary image around!
    	}
    }

    BufferedImage get()
    {
    	BufferedImage image = null;
    	// An incomplete image always returns null, which makes the caller regenerate it.
    	if (mComplete){
    		if (mFinished)
    		{
    			//decode it from the stored byte buffer
    			byte[] imageData = mBufferRef.get();
    			if (imageData != null){
    				//decode in src
    				ByteArrayInputStream buff = new ByteArrayInputStream(imageData);
    				try
    				{
    					image = ImageIO.read(ImageIO.createImageInputStream(buff));
    				}
    				catch(IOException x)
    				{
    					x.printStackTrace();
    				}
    			}
    		}else{
    			//use the image that is stored temporarily.
    			image = mTemporaryImage;
    		}
    	}
        return image;
    }

    /**
     * Does not do any cache operation (simply make a cache out of the current
     * encoded image reference) because cache being handled from outside!
     *
     * @return true if was successful
     */
    boolean cache()
    {
        // Pins the encoded bytes with a strong reference. This fails when they have already been
        // collected or were never encoded.
        mBuffer = mBufferRef.get();
        return mBuffer != null;
    }

    /**
     * Does not do any uncache operation (simply removes the cached image)
     * because cache being handled from outside!
     *
     * @return true if was successful
     */
    boolean uncache()
    {
        boolean rc = mBuffer != null;
        mBuffer = null;
        if (mViewerItem != null){
        	// Uncaching also clears the generator's state for the owning item.
        	ImageGenerator2.getImageGenerator().clearItem(mViewerItem);
        }
        return rc;
    }

    int size()
    {
        // Returns 0 when the bytes were collected or never encoded.
        int size = 0;

        byte[] buff = mBufferRef.get();
        if (buff != null)
            size = buff.length;

        return size;
    }

    ViewerItem getViewerItem()
    {
        return mViewerItem;
    }
}
