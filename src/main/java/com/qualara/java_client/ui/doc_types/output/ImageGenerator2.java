package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.util.Stack;

import javax.swing.SwingUtilities;

/**
 * Maintains a thread that is dedicated to rendering individual items on a priority basis.
 * It also contains a cache of recently drawn images
 */
public class ImageGenerator2 {
	/**
	 * Queue cap; enqueue() drops the oldest tasks beyond five and reports them as rendered with a
	 * null image.
	 */
	private static final int MAX_STACK_SIZE = 5;
	private final Dimension DEFAULT_IMAGE_SIZE = new Dimension(300,120);
	private BufferedImage mWaitImage = null;
	private BufferedImage mInvalidImage = null;
	private RenderThread mThread = null;		
	private ViewerItem mCurrentItem = null;
	private BufferedImage mOutofMemoryImage = null;
	
	/**
	 * Representation of the returned image
	 */
	class ImageContainer {
		private BufferedImage mImage;
		private boolean mComplete;
		
		/**
		 * Creates a new Image Container
		 * @param image The image to hold
		 * @param complete Whether the requested image is fully rendered or a interrum wait image
		 */
		ImageContainer(BufferedImage image, boolean complete) {
			mImage = image;
			mComplete = complete;
		}
		
		BufferedImage get() {
			return mImage;
		}
		boolean isComplete() {
			return mComplete;
		}
	}
	
	class RenderThread extends Thread {
		private final Object mStackLock = new Object();
		/**
		 * Tasks are popped from the top, so the most recently pushed task renders first, apart
		 * from the priority swap in enqueue().
		 */
		private Stack<RenderTask> mStack = new Stack<RenderTask>();
		/**
		 * Until the thread has waited once, enqueue() interrupts rather than notifies, so a notify
		 * sent before the first wait() cannot be lost.
		 */
		private boolean mFirstPass = true;
		private volatile boolean mStopped = false;
		
		public RenderThread() {
			super("RenderThread");
		}

		@Override
		public synchronized void start() {
			super.start();
			TraceSettings.trace1("Starting the primary rendering thread", TraceSettings.TRACE_GENERAL);
		}

		@Override
		public void run() {
			try {
				do {
					synchronized(this) {
						try {
							// Both a notify and an interrupt end this wait; the interrupt is
							// swallowed so the loop goes on to drain the stack.
							if (mStack.isEmpty() && !isStopped()) {
								wait();
							}
						} catch (InterruptedException e) {
						}
					}//synchronized
					mFirstPass = false;
					while (!mStack.isEmpty() && !isStopped()) {
						RenderTask task = dequeue();
						if (task == null) {
							break;
						}
						// Read by isItemRendering() on other threads to avoid queueing an item
						// that is already being drawn.
						mCurrentItem = task.getItem();
						try {
							task.run();
						} catch (Exception e) {
							//we want to keep processing at least some of the tasks if possible
							e.printStackTrace();
						}
						mCurrentItem = null;
					}
				} while (!isStopped());
			} catch (Exception e) {
				TraceSettings.trace1("!!!Exception in the primary rendering thread!!!", TraceSettings.TRACE_GENERAL);
				e.printStackTrace();
			}
			TraceSettings.trace1("Stopped the primary rendering thread", TraceSettings.TRACE_GENERAL);
		}
		
		void enqueue(RenderTask task) {
			synchronized (mStackLock) {
				RenderTask current = null;
				boolean repeat = false;
				if (!mStack.isEmpty()) {
					current = mStack.peek();
					// A task with a higher ordinal on top keeps its place above the new task; a
					// lower ordinal goes first.
					repeat = current.getPriority().ordinal() > task.getPriority().ordinal();
				}
				//both of these need to be in the locked area
				mStack.remove(task);
				mStack.push(task);
				if (repeat) {
					mStack.remove(current);
					mStack.push(current);
				}
				if (mStack.size() > MAX_STACK_SIZE) {
					trimStack();					
				}
			}
			synchronized (this) {
				if (mFirstPass) {
					interrupt();
				} else {
					notify();
				}
			}
		}
				
		RenderTask dequeue() {
			synchronized (mStackLock) {
				RenderTask task = mStack.isEmpty() ? null : mStack.pop();
				return task;
			}
		}
		
		void removeItem(ViewerItem item) {
			synchronized (mStackLock) {
				for (RenderTask task : mStack) {
					if (task.getItem() == item) {
						mStack.remove(task);
						break;
					}
				}
			}
		}
		
		void removeAll() {
			synchronized (mStackLock) {
				mStack.clear();
			}
		}
		
		boolean isStopped() {
			return mStopped;
		}
		
		void setStopped(boolean stop) {
			mStopped = stop;
		}
		
		boolean hasTask(RenderTask task) {
			boolean result = false;
			synchronized (mStackLock) {
				result = mStack.indexOf(task) > -1;
			}
			return result;
		}
		
		private void trimStack () {
			int stackSize = mStack.size();
			if (stackSize <= MAX_STACK_SIZE) {
				return;
			}
			
			int numRequestsToDrop = stackSize - MAX_STACK_SIZE;
			for (int i = 0; i < numRequestsToDrop; i++) {
				// Index 0 is the bottom of the stack, so the oldest requests are dropped first.
				RenderTask task = mStack.remove(0);
				ViewerItem item = task.getItem();
				// A null result lets the item stop waiting for a render that will not happen.
				item.renderingComplete(null);
			}//for
		}//trimStack()
	}
	
	/**
	 * Holder for the singleton model
	 */
	private static class ImageGeneratorHolder {
		static final ImageGenerator2 IMAGE_GENERATOR = new ImageGenerator2();
	}
	
	/**
	 * Returns the object reference to the only instance of this class
	 * @return The only instance of this class
	 */
	public static ImageGenerator2 getImageGenerator() {
		return ImageGeneratorHolder.IMAGE_GENERATOR;
	}
			
	public BufferedImage getWaitImage() {
		return mWaitImage;
	}
	
	public BufferedImage getOutofMemoryImage() {
		if (mOutofMemoryImage == null) {
			// Built lazily at 500x120 and reused for all later calls.
			mOutofMemoryImage = generateInfoImage(ResUtil.getString("IDS_OUTOFMEMORY_ERROR_MSG"), 500, 120);
		}
		return mOutofMemoryImage;		
	}
	
	public BufferedImage getInvalidImage() {
		if (mInvalidImage == null) {
			mInvalidImage = generateInfoImage(ResUtil.getString("IDS_IMAGE_RENDERING_ERROR_MSG"), 500, 120);
		}
		return mInvalidImage;
	}
	
	public void resetWaitImage() {
		// Rebuilt on each call so that the current resource text is used.
		mWaitImage = generateInfoImage(ResUtil.getString("IDS_IMAGE_RENDERING_MSG"));
	}
	
	public final Dimension getDefaultImageSize() {
		return DEFAULT_IMAGE_SIZE;
	}
	
	/**
	 * Queues a render task for the item if it is complete and not already rendering, and returns the
	 * wait image in the meantime.
	 * @param item The item to render the image of
	 * @return An image container representing the desired image
	 */
	public synchronized ImageContainer generateImage(ViewerItem item) {
		// Incomplete items are not queued, but still receive the wait image, flagged as
		// incomplete.
		boolean complete = item.getCoreItem().isComplete();
		if (complete && !isItemRendering(item)) {
			RenderTask task = new RenderTask(item, null, RenderTask.TaskPriority.medium);
			getRenderThread().enqueue(task);
		}
		// The rendered result arrives later via renderingComplete(); this container always holds
		// the wait image.
		return new ImageContainer(mWaitImage, complete);
	}
	
	/**
	 * Adds a render task to the queue of render tasks based on priority (lowest goes first) 
	 * @param task The render task to queue
	 */
	public void addRenderTask(RenderTask task) {
		ViewerItem item = task.getItem();
		// Only checks whether this task is already queued; unlike generateImage(), it does not
		// check the item currently being drawn.
		if (item.getCoreItem().isComplete() && !isItemRendering(task)) {
			getRenderThread().enqueue(task);
		}
	}
	
	public boolean isItemRendering(ViewerItem item) {
		return mCurrentItem == item;
	}
	
	/**
	 * If a render task is in the queue to generate the image for the specified item, it is removed.
	 * @param item The item which no longer needs to be rendered 
	 */
	public synchronized void clearItem(ViewerItem item) {
		if (mThread != null && mThread.isAlive()) {
			mThread.removeItem(item);
		}
	}
	
	/**
	 * Clears all queued render tasks and interrupts the primary rendering thread, if there is one.
	 */
	public synchronized void clearAllItems() {
		if (mThread != null && mThread.isAlive()) {			
			mThread.removeAll();
			interruptThread();
		}
	}
	
	public synchronized void stopThread() {
		if (mThread != null) {
			String text = "Stopping ImageGenerator thread...";
			TraceSettings.trace1(text, TraceSettings.TRACE_GENERAL);
			// The stop flag is set before the thread is woken, so it cannot wait again.
			mThread.setStopped(true);
			clearAllItems();
			// The thread leaves its loop on the next check; a later request starts a new thread
			// through getRenderThread().
			mThread = null;
		}
	}
	
	public synchronized boolean isStopped() {
		return mThread != null && mThread.isStopped();
	}

	/**
	 * Inaccessible constructor for singleton instance 
	 */
	private ImageGenerator2() {
		resetWaitImage();
	}
	
	private boolean isItemRendering(RenderTask task) {
		return mThread != null && mThread.hasTask(task);
	}
	
	private RenderThread getRenderThread() {
		if (mThread == null) {
			mThread = new RenderThread();
			mThread.start();
		} 
		return mThread;
	}
	
	private void interruptThread() {
		// Holding the thread's monitor keeps this notify from racing with enqueue().
		synchronized (mThread) {
			mThread.notify();
			mThread.interrupt();
			int i = 0;
			// Tries at most 20 times, about 2 seconds in all, to see the interrupt flag set.
			while (i < 20 && !mThread.isInterrupted()) {
				try {
					wait(100);
				} catch (InterruptedException e) {
					//do nothing
				}
				i++;
				mThread.interrupt();
			}
			String msg = "Rendering item cleared after " + i + " attempts";
			TraceSettings.trace1(msg, TraceSettings.TRACE_GENERAL);
		}
	}
	
	private BufferedImage generateInfoImage(String infoMessage) {
		return generateInfoImage(infoMessage, DEFAULT_IMAGE_SIZE.width, DEFAULT_IMAGE_SIZE.height);
	}
	
	public BufferedImage generateInfoImage(String infoMessage, int width, int height) {
		//create an image filled with white color
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice gd = ge.getDefaultScreenDevice();
		GraphicsConfiguration gc = gd.getDefaultConfiguration();
		BufferedImage image = gc.createCompatibleImage(width, height);
		Graphics g = image.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, width, height);	
		if (infoMessage != null && infoMessage.length() > 0) {
			renderImageText(g, infoMessage, width, height);
		}
		g.dispose();								
		return image;
	}
	
	private void renderImageText(Graphics g, String message, int width, int height) {
		int style = 0;
		String styleString = ResUtil.getString("IDS_IMAGE_RENDERING_MSG_STYLE");
		if (styleString != null && styleString.indexOf("italic") > -1) {
			style |= Font.ITALIC;
		}
		if (styleString != null && styleString.indexOf("bold") > -1) {
			style |= Font.BOLD;
		}
				
		g.setFont(g.getFont().deriveFont(style));
		
		g.setColor(Color.gray);
		FontMetrics fm = g.getFontMetrics();
		
		String[] lines = message.split("\n");
		// Text with several lines is left-aligned at x=10; a single line is centred, for example
		// (300-100)/2=100 for a 100px line.
		int indent = lines.length > 1 ? 10 : -1;
		int y = 0;
		for (String s : lines) {
			int w = SwingUtilities.computeStringWidth (fm, s);		
			int x = indent > -1 ? indent : (width - w) / 2;
			//arbitrarily place the text 20 pixels above of the center of the image
			g.drawString(s, x, height / 2 - 20 + y);			
			// Each following line moves down by the font height plus leading.
			y += fm.getHeight() + fm.getLeading();
		}//for
	}//renderImageText()
}//class ImageGenerator2
