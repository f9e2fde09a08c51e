/*
 * A Runnable that renders one viewer item's core item into a BufferedImage and hands the result
 * back through renderingComplete. It carries the item's rectangle and a priority so a scheduler
 * can order and compare tasks. Equality uses item identity plus the rectangle, so a repeated
 * request for the same item and area compares equal. Render failures are replaced by an
 * informational error image. Interruptions exit without calling renderingComplete, so the item
 * keeps its current image.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.specification.VisualizationInterruptedException;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

public class RenderTask implements Runnable {

    public enum TaskPriority {low, medium, high};

    private final ViewerItem mItem;
    private final Rectangle mItemRect;
    private final TaskPriority mPriority;
    /**
     * Both flags default to false, so timing traces occur only after setIsFirstLast is called.
     */
    private boolean mIsFirst;
    private boolean mIsLast;

    public RenderTask(ViewerItem item, Rectangle itemRect, TaskPriority priority) {
        mItem = item;
        mItemRect = itemRect;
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

    /**
     * Call this method for tasks that represent the beginning and end of a rendering task series.
     * The total rendering time is traced when the last task completes.
     *
     * @param isFirst true if this render task represents the first in a series
     * @param isLast true if this render task represents the last in a series
     */
    public void setIsFirstLast(boolean isFirst, boolean isLast) {
        mIsFirst = isFirst;
        mIsLast = isLast;
    }

    @Override
    public void run() {
        String exceptionString = null;
        BufferedImage bufImage = null;
        // An item with both zero visible width and zero visible height is completed at once with a
        // null image, skipping the render.
        if (mItem.getVisibleRect().width == 0 && mItem.getVisibleRect().height == 0) {
            mItem.renderingComplete(bufImage);
            return;
        }
        try {
            long t0 = 0;
            if (mIsFirst){
                t0 = System.currentTimeMillis();
            }
            TraceSettings.tracePerformance("  Start rendering - " + mItem.getCoreItem().getProcedureName() + "." + mItem.getCoreItem().getDescription());
            bufImage = mItem.getCoreItem().render();
            TraceSettings.tracePerformance("  Done rendering - " + mItem.getCoreItem().getProcedureName() + "." + mItem.getCoreItem().getDescription());
            if (mIsLast){
                long deltaT = System.currentTimeMillis() - t0;
                TraceSettings.tracePerformance("Total rendering time: " + deltaT + "msec");
            }

        }
        catch (java.lang.InterruptedException | VisualizationInterruptedException e) {
            // interrupted: return without replacing the existing image
            return;
        }
        catch (java.lang.Exception e) {
            // An interruption wrapped as the cause of another exception also exits quietly,
            // without calling renderingComplete.
            if(e.getCause() instanceof java.lang.InterruptedException ||
               e.getCause() instanceof com.qualara.vis.specification.VisualizationInterruptedException) {
                // just fail silently
                return;
            }

            e.printStackTrace();
            // An OutOfMemoryError cause is rethrown as a new error. The finally block still runs
            // first, but renderingComplete is then never reached.
            if(e.getCause() instanceof java.lang.OutOfMemoryError) {
                throw new java.lang.OutOfMemoryError();    
            }

            // The cause's toString is preferred over the message, and only the text after the
            // first "Exception:" is kept. For example, a cause of "java.io.IOException: disk full"
            // becomes "disk full". A null message becomes an empty string.
            String exMsg = e.getMessage();
            if (e.getCause() != null) {
                exMsg = e.getCause().toString();
            }

            if (exMsg != null) {
                String[] splitExMsg = exMsg.split("Exception:", 2);
                if (splitExMsg.length == 2) {
                    exMsg = splitExMsg[1].trim();
                }
            } else {
                exMsg = "";
            }
            // This produces, for example, "class java.lang.RuntimeException" plus a newline plus
            // "disk full", which is appended below the resource message in the error image.
            exceptionString = e.getClass().toString() + "\n" + exMsg;
        }
        finally {
            // The finally block runs on every path out of the try. On the interrupted paths the
            // pending return still exits before any image is delivered.
            if (bufImage == null) {
                // Creates the default message image
                String imageString = ResUtil.getString("IDS_IMAGE_ERROR_MSG");
                if (exceptionString != null)
                    imageString = imageString + "\n\n" + exceptionString;
                // The fallback is a 450x200 informational image whose text is the localized error
                // message, plus exception details when there are any.
                bufImage = ImageGenerator2.getImageGenerator().generateInfoImage(imageString, 450, 200);
                
            }
        }
        // This is reached only after a successful render or a handled exception. In both cases
        // bufImage is non-null by this point.
        if(bufImage != null) {        
            mItem.renderingComplete(bufImage);
        }
    }
    
    /**
     * Two tasks are equal when they hold the same ViewerItem instance and equal rectangles, where
     * two null rectangles count as equal. Priority and the first/last flags are ignored. A
     * non-RenderTask falls back to Object equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        
        if (other instanceof RenderTask) {
            final RenderTask obj = (RenderTask) other;
            boolean rectEquals = ((mItemRect == null && obj.mItemRect == null) ||
                                  (mItemRect != null && mItemRect.equals(obj.mItemRect)));
            return mItem == obj.mItem && rectEquals;
        } else {
            return super.equals(other);
        }
    }
}
