package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.specification.VisualizationInterruptedException;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

//Used for threads
public class RenderTask implements Runnable {

    private ViewerItem mItem;
    private Rectangle mItemRect;
    private TaskPriority mPriority;

    public RenderTask(ViewerItem item , Rectangle rect , TaskPriority priority) {
        mItem = item;
        mItemRect = rect;
        mPriority = priority;
    }

    public ViewerItem getItem() {
        return mItem;
    }

    public Rectangle getItemRect() {
        return mItemRect;
    }

    public TaskPriority getPriority() {
        return mPriority;
    }

    @Override
    public void run() {
        BufferedImage itemImage = null;
        String exceptionMsg = null;

      //If item is not visible, don't render it.
      if (mItem.getVisibleRect().width == 0 && mItem.getVisibleRect().height == 0) {
        // A zero-sized visible area completes with a null image, so the item is told rendering
        // finished without any render work.
        mItem.renderingComplete(itemImage);
        return;
      }

        try {
            TraceSettings.tracePerformance("RenderTask.run( START ) - " + mItem.getCoreItem().getDescription());
             
            itemImage = mItem.getCoreItem().render();

            // Log the completion time together with the procedure name and description of the item
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar cal = GregorianCalendar.getInstance();
            String timeRendered = dateFormat.format(cal.getTime());
            TraceSettings.tracePerformance("RenderTask.run( END ) @ " + timeRendered + " - " + "Precedure:" + mItem.getCoreItem().getProcedureName() + "; Description:" + mItem.getCoreItem().getDescription() );
    	} catch (InterruptedException  ignore) { 
    		return; // return without calling renderingComplete so that an interrupted render does not replace an existing image
    	} catch (VisualizationInterruptedException vie){
    	// An interrupted visualization request is ignored, just like a general interrupted exception.
    		return;
 
    	//Populate image to be displayed with an error message string.
        } catch(Exception ex){
        	
        	// Some failures arrive wrapped, so the cause is checked as well as the exception
        	// itself.
        	if ((ex.getCause() instanceof InterruptedException) || (ex.getCause() instanceof VisualizationInterruptedException)) {
	            return; // return without calling renderingComplete so that an interrupted render does not replace an existing image
	        } else {
	        	ex.printStackTrace();
	        	
        		// If out of memory, rethrow.
	        	if ((ex.getCause() instanceof OutOfMemoryError)) {
	        		// A new error is thrown, so the original cause and its message are not carried
	        		// with it.
	        		throw new OutOfMemoryError();
	        	}
	        	
	            exceptionMsg = ex.getMessage();
	            if (ex.getCause() != null) {
	            	exceptionMsg = ex.getCause().toString();
	            }
	            String prefix = "Exception:";
	            if (exceptionMsg != null) {
	            	// Only the text after the first "Exception:" is kept; for example "Foo
	            	// Exception: bad size" becomes "bad size".
	            	String[] arr = exceptionMsg.split(prefix, 2);
	            	if (arr.length == 2) {
	            		// get exception message only - after prefix 
	            		exceptionMsg = arr[1].trim();
	            	}
	            } else {
	            	exceptionMsg = "";
	            }
	            exceptionMsg = ex.getClass().toString() + "\n" + exceptionMsg;
	            
	        }
        } finally {
            // Only a failed render reaches here with no image; an interrupted one returns earlier
            // from the catch, and the finally block still runs but the method exits without
            // calling renderingComplete.
            if (itemImage == null) {
            	String errorMsg = ResUtil.getString("IDS_IMAGE_ERROR_MSG");
            	if (exceptionMsg != null) {
            		errorMsg += "\n\n" + exceptionMsg;
            	}
                // The error text is drawn into a 450 by 200 image that stands in for the item's
                // picture.
                itemImage = ImageGenerator2.getImageGenerator().generateInfoImage(errorMsg, 450, 200);
            }
        }
        
        if (itemImage != null) {
        	mItem.renderingComplete(itemImage);
        }
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        
        if (obj instanceof RenderTask) {
        	RenderTask rt = (RenderTask)obj;
        	// Two tasks match when they hold the same item instance and equal rectangles, with two
        	// null rectangles counting as equal; priority is not compared.
        	boolean bRectEqual = ((mItemRect == null && rt.mItemRect == null) || (mItemRect != null && mItemRect.equals(rt.mItemRect)));
        	return ((mItem == rt.mItem) && bRectEqual);
        }
        
        // Falls back to identity equality for objects of other types.
        return super.equals(obj);
    }

	public static enum TaskPriority {
        low,
        medium,
        high
    }

}
