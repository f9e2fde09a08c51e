package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.specification.VisualizationInterruptedException;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Render task for a ViewerItem.
 * Once rendering completes the image is sent back to the ViewerItem identified
 * in the task. 
 *
 */
public class RenderTask implements Runnable {

	/**
	 * Declared in ascending order, so ordinal() grows with priority.
	 */
	public enum TaskPriority
	{
		low,
		medium,
		high,
	};

	private ViewerItem mItem;
	private Rectangle mItemRect;
	private TaskPriority mPriority;


	/**
	 * Render task for a ViewerItem.
	 * Once rendering completes the image is sent back to the ViewerItem that is
	 * identified in the task.
	 * @param iItem - ViewerItem to render
	 * @param iRect - Visible Rect for rendering
	 * @param iPriority - priority of the task
	 */
	public RenderTask (ViewerItem iItem, Rectangle iRect, TaskPriority iPriority)
	{
		mItem = iItem;
		mItemRect = iRect;
		mPriority = iPriority;
	}

	public ViewerItem getItem()
	{
		return (mItem);
	}

	public Rectangle getItemRect()
	{
		return (mItemRect);
	}

	public TaskPriority getPriority()
	{
		return (mPriority);
	}


	public void run()
	{
		BufferedImage img = null;
		String info = null;

		// don't bother rendering if contents are not visible
		if (mItem.getVisibleRect().width == 0
				&& mItem.getVisibleRect().height == 0)
		{
			mItem.renderingComplete(img);
			return;
		}

		try
		{
			TraceSettings.tracePerformance("RenderTask.run( START ) - " + this.mItem.getCoreItem().getDescription());
			img = mItem.getCoreItem().render();
			// The timestamp is only used in the trace line.
			SimpleDateFormat	sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date dateTime = GregorianCalendar.getInstance().getTime();
            String sTime = sdf.format(dateTime);
			TraceSettings.tracePerformance("RenderTask.run( END ) @ " + sTime + " - " + "Procedure:" + this.mItem.getCoreItem().getProcedureName() + "; Description:" + this.mItem.getCoreItem().getDescription());
		}
		catch (InterruptedException e)
		{
			// an interrupted render keeps the existing image
			return;
		}
		catch (VisualizationInterruptedException vie)
		{
			// an interrupted render keeps the existing image
			return;
		}
		catch (Exception e)
		{
            // An interruption wrapped in another exception is treated like a direct one. It
            // returns without a placeholder or a callback.
            if ( e.getCause() instanceof InterruptedException
            		|| e.getCause() instanceof VisualizationInterruptedException) {
                                      return;
            }
            e.printStackTrace();
			// Running out of memory is rethrown as a new error, after the finally block has built
			// the error image; renderingComplete is then not reached.
			if (e.getCause() instanceof OutOfMemoryError) {
				throw new OutOfMemoryError();
			}
			else {
			    String msg = e.getMessage();
				if (e.getCause() != null) {
					msg = e.getCause().toString();
				}
				if (msg != null){
					// Keeps the text after the first "Exception:". For example,
					// "java.io.IOException: disk full" becomes "disk full".
					String[] parts = msg.split("Exception:", 2);
					if(parts.length == 2){
						msg = parts[1].trim();
					}
				}
				else{
					msg = "";
				}
				if(e.getClass() != null){
					info = e.getClass().toString() + "\n" + msg;
				}
            }
        }
		finally
		{
			// A direct interruption also lands here with a null image, but returns without
			// calling renderingComplete.
			if (img == null)
			{
	            String rString = ResUtil.getString( "IDS_IMAGE_ERROR_MSG" );
	            if (info != null)
	            	rString += "\n\n" + info;
				// Placeholder image is 450 by 200 pixels.
				img = ImageGenerator2.getImageGenerator().generateInfoImage(rString,
						450, 200);
			}
		}
		if (img != null)
		{
			mItem.renderingComplete (img);
		}
	}

	/**
	 * Two tasks match when they render the same item instance (identity) with equal rects, both
	 * possibly null, so a queue can drop duplicate requests. hashCode is not overridden.
	 */
	@Override
	public boolean equals (Object iObj)
	{
		if (this == iObj)
			return (true);

		if (iObj instanceof RenderTask)
		{
			RenderTask iOtherTask = (RenderTask)iObj;
			boolean retVal =
				(mItemRect == null && iOtherTask.mItemRect == null || mItemRect != null && mItemRect.equals(iOtherTask.mItemRect))
				&& mItem == iOtherTask.mItem;
			return (retVal);			
		}
		else
			return (super.equals(iObj));
	}
}
