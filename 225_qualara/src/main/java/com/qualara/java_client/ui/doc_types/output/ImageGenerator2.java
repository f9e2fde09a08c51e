package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.util.Iterator;
import java.util.Stack;

import javax.swing.SwingUtilities;

/**
 * A common image generator for the viewer, lightweight and non-lightweight viewer item images 
 */
public class ImageGenerator2 {
	// MAX_STACK_SIZE is the maximum number of tasks to keep in the stack
	private static final int MAX_STACK_SIZE = 5;	
	
	// RenderThread is the thread which processes tasks in the stack one by one
	class RenderThread extends Thread {
		// private lock object
		private final Object mStackLock = new Object();
		// A stack of tasks to be processed
		private Stack < RenderTask > mStack = new Stack < RenderTask > ();
		// Indicates the first pass of the thread
		private boolean mFirstPass = true;
		// Indicates whether the thread has to stop
		private volatile boolean mStopped = false;

		// Default constructor for RenderThread
		public RenderThread() {
			// Named thread so it can be identified in traces and thread dumps.
			super("RenderThread");
		}
		
		// Starts the thread execution
		@Override
		public synchronized void start() {
			super.start();
			TraceSettings.trace1("Starting the primary rendering thread",
				15);
		}

		// Actual implementation of the render thread
		@Override
		public void run() {
			try {
				while (true) {
					// first wait until we have any tasks
					synchronized (this) {
						try {
							// Waits with no timeout; a wake-up comes from enqueue's notify or from
							// an interrupt, and the interrupt is deliberately swallowed so it acts
							// as a wake-up signal.
							if (mStack.isEmpty() && !isStopped()) {
								wait();
							}
						} catch (InterruptedException e) {
							// Nothing todo
						}
					}

					// Disable the first pass flag
					mFirstPass = false;

					// While we are not stopped...
					int tasksDone = 0;
					// mStack.isEmpty() is read outside mStackLock, so a concurrent removeAll can
					// empty the stack between this check and dequeue.
					while (!mStack.isEmpty() && !isStopped()) {
						// ...dequeue the current task
						RenderTask task = dequeue();
						if (task == null) {
							break;
						}
						// Notify the ImageGenerator2 that this item is rendering
						mCurrentItem = task.getItem();
						// Tell the task whether it is the first and the last of this pass
						task.setIsFirstLast((tasksDone == 0), (mStack.size() == 0));

						// Process the current task
						try {
							// Each task runs on this thread, not the Swing event thread;
							// exceptions are caught per task so one bad item does not end the
							// loop.
							task.run();
						} catch (Exception e) {
							e.printStackTrace();
						}

						// Notify the ImageGenerator2 that no item is rendering
						mCurrentItem = null;
						
						tasksDone++;
					}

					if (isStopped()) {
						// Exit the render loop
						break;
					}
				}
			} catch (Exception e) {
				TraceSettings.trace1(
					"!!!Exception in the primary rendering thread!!!",
					15);
				e.printStackTrace();
			}

			TraceSettings.trace1("Stopped the primary rendering thread",
				15);
		}

		// Enqueue the specified task to the TaskStack
		void enqueue(RenderTask task) {
			synchronized(mStackLock) {
				// Push the task, keeping a top task of higher priority on top
				boolean swap = false;
				RenderTask existing = null;
				if (!mStack.isEmpty()) {
					existing = mStack.peek();
					// Lower ordinal means higher priority here; if the current top outranks the
					// new task, it is pushed back above it so it is still popped first.
					swap = (existing.getPriority().ordinal() > task.getPriority().ordinal());
				}
				// Removing an equal task first keeps at most one copy per task and moves it to the
				// top, so the most recently requested item renders next.
				mStack.remove(task);	// Dupe tasks
				mStack.push(task);
				if (swap) {
					mStack.remove(existing);
					mStack.push(existing);
				}

				// Then check the stack size
				if (mStack.size() > MAX_STACK_SIZE) {
					trimStack();
				}
			}

			synchronized(this) {
				// If we are in the first pass of the thread, interrupt it
				if (mFirstPass) {
					interrupt();
				}
				// Otherwise wake the thread up
				else {
					notify();
				}
			}
			
		}

		// Dequeue task from the TaskStack
		RenderTask dequeue() {
			synchronized(mStackLock) {
				return mStack.isEmpty() ? null : mStack.pop();
			}
		}

		// Removes items from the stack without processing it
		void removeItem(ViewerItem item) {
			synchronized(mStackLock) {
				Iterator < RenderTask > it = mStack.iterator();
				while (it.hasNext()) {
					RenderTask task = it.next();
					if (task.getItem() == item) {
						// Removes only the first task for the item; enqueue's duplicate removal is
						// what normally keeps one task per item.
						mStack.remove(task);
						break;
					}
				}
			}
		}

		// Removes all RenderTasks in the TaskStack
		void removeAll() {
			synchronized(mStackLock) {
				mStack.clear();
			}
		}
		
		// Checks if the thread is stopped
		boolean isStopped() {
			return(mStopped);
		}
		
		// Sets the stopped flag
		void setStopped(boolean flag) {
			mStopped = flag;
		}

		// Checks the RenderTask obj already in Stack
		boolean hasTask(RenderTask task) {
			synchronized(mStackLock) {
				return (mStack.indexOf(task) > -1);
			}
		}
		
		// Cleans the stack to the MAX_STACK_SIZE size
		private void trimStack() {
			int stackSize = mStack.size();
			
			if (stackSize <= MAX_STACK_SIZE) {
				return;
			}
			
			int tasksToRemove = (stackSize - MAX_STACK_SIZE);
			
			for (int i = 0; i < tasksToRemove; i++) {
				// Index 0 is the bottom of the Stack, i.e. the oldest request; its item is told
				// rendering ended with a null image so it does not wait forever.
				mStack.remove(0).getItem().renderingComplete(null);
			}
		}
	}

	// Class to hide complete flag from outside world
	class ImageContainer {
		private BufferedImage mImage;
		private boolean mComplete;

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

	// Returns the ImageGenerator2 singleton
	public static ImageGenerator2 getImageGenerator() {
		return ImageGeneratorHolder.IMAGE_GENERATOR;
	}

	// Returns the wait image (image that shows when generating an actual image) 
	public BufferedImage getWaitImage() {
		return mWaitImage;
	}

	// Returns the out of memory image,
	// its generated only when we really need it
	public BufferedImage getOutofMemoryImage() {
		if (mOutofMemoryImage == null) {
			mOutofMemoryImage = generateInfoImage(ResUtil.getString("IDS_OUTOFMEMORY_ERROR_MSG"), 500, 120);
		}
		return mOutofMemoryImage;
	}

	// Returns the failed to generate image, 
	// its generated only when we really need it
	public BufferedImage getInvalidImage() {
		if (mInvalidImage == null) {
			mInvalidImage = generateInfoImage(ResUtil.getString("IDS_IMAGE_RENDERING_ERROR_MSG"), 500, 120);
		}
		return mInvalidImage;
	}

	// Regenerates the wait image
	public void resetWaitImage() {
		mWaitImage = generateInfoImage(ResUtil.getString("IDS_IMAGE_RENDERING_MSG"));
	}

	// Returns a default image size
	public final Dimension getDefaultImageSize() {
		return DEFAULT_IMAGE_SIZE;
	}

	// Enqueues a render task for the item and returns the wait image container
	public synchronized ImageGenerator2.ImageContainer generateImage(ViewerItem item) {
		// Rendering is queued only when the core item reports complete; otherwise the caller just
		// gets the wait image with complete set to false.
		boolean generated = item.getCoreItem().isComplete();
		
		// Skips queuing for the item currently on the render thread, avoiding a second render of
		// the same item.
		if (generated && !isItemRendering(item)) {
			RenderTask task = new RenderTask(item, null, RenderTask.TaskPriority.medium);
			getRenderThread().enqueue(task);
		}
		ImageGenerator2.ImageContainer container = new ImageGenerator2.ImageContainer(mWaitImage, generated);
		return(container);
	}

	// Enqueue a generate image task
	public void addRenderTask(RenderTask task) {
		// Here "rendering" means the task is already in the stack; unlike generateImage, an item
		// currently being rendered can be queued again.
		if (task.getItem().getCoreItem().isComplete() && !isItemRendering(task)) {
            getRenderThread().enqueue(task);
		}
	}
	
	// Checks whether the item is going through the rendering process
	public boolean isItemRendering(ViewerItem item) {
		return mCurrentItem == item;
	}

	// Removes all tasks of the item from the stack
	public synchronized void clearItem(ViewerItem item) {
		if (mThread != null && mThread.isAlive()) {
			mThread.removeItem(item);
		}
	}
	
	// Removes all tasks from the stack
	public synchronized void clearAllItems() {
		if (mThread != null && mThread.isAlive()) {
			mThread.removeAll();
			interruptThread();
		}
	}

	// Stops rendering thread
	public synchronized void stopThread() {
		if (mThread != null) {
			TraceSettings.trace1("Stopping ImageGenerator thread...", 15);
			// Sets the stop flag before clearing pending tasks and waking the thread; the thread
			// then sees isStopped and exits its loop, and a later request will create a new
			// thread.
			mThread.setStopped(true);
			clearAllItems();
			mThread = null;
		}
	}

	// Checks whether the rendering thread is stopped
	public synchronized boolean isStopped() {
		return (mThread != null && mThread.isStopped());
	}

	// Private constructor
	@SuppressWarnings("deprecation")
	private ImageGenerator2() {
		resetWaitImage();
	}

	private boolean isItemRendering(RenderTask task) {
		return mThread != null && mThread.hasTask(task);
	}

	// Gets or creates a new render thread
	private RenderThread getRenderThread() {
		if (mThread == null) {
			mThread = new RenderThread();
			mThread.start();
		}

		return mThread;
	}

	// Interrupts the rendering thread
	@SuppressWarnings("deprecation")
	private void interruptThread() {
		synchronized(mThread) {
			mThread.notify();
			mThread.interrupt();
			int attemptsCount = 0;
			// Retries for up to 20 * 100 ms = 2 s until the interrupt flag is observed set on the
			// render thread.
			while (attemptsCount < 20 && !mThread.isInterrupted()) {
				try {
					// Waits on this object while holding the thread's monitor, and the thread's
					// monitor is not released, so the render thread cannot re-enter its own
					// synchronized wait block during these retries.
					this.wait(100);
				} catch (InterruptedException e) {
				}
				attemptsCount++;
				mThread.interrupt();
			}
			TraceSettings.trace1("Rendering item cleared after " + attemptsCount + " attempts", 15);
		}
	}
	
	// Generates an information image from the specified info text
	private BufferedImage generateInfoImage(String infoText) {
		return generateInfoImage(infoText, 300, 120);

	}

	// Generates an information image from the specified info text and size
	public BufferedImage generateInfoImage(String infoText, int width, int height) {
		GraphicsConfiguration config;
		config = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration();

		// create image of right size
		BufferedImage nextImage = config.createCompatibleImage(width, height);
		Graphics graphics = nextImage.getGraphics();
		graphics.setColor(Color.white);
		graphics.fillRect(0, 0, width, height);

		if (infoText != null && infoText.length() > 0) {
			renderImageText(graphics, infoText, width, height);
		}
		graphics.dispose();
		return (nextImage);
	}

	// Render the message text in the wait image    
	private void renderImageText(Graphics graphics, String infoText, int width, int height) {
		int myfontstyle = Font.PLAIN;
		String mystyle = ResUtil.getString("IDS_IMAGE_RENDERING_MSG_STYLE");
		if (mystyle != null && mystyle.indexOf("italic") > -1) {
			myfontstyle = myfontstyle | Font.ITALIC;
		}
		if (mystyle != null && mystyle.indexOf("bold") > -1) {
			myfontstyle = myfontstyle | Font.BOLD;
		}
		graphics.setFont(graphics.getFont().deriveFont(myfontstyle));
		graphics.setColor(Color.gray);
		FontMetrics fm = graphics.getFontMetrics();
		String[] lines = infoText.split("\n");
		int singleLineXStart = -1;
		// Multi-line text is left-aligned at x = 10; a single line is centred, e.g. width 300 and
		// text width 100 gives x = 100.
		if (lines.length > 1) {
			singleLineXStart = 10;
		}
		int stringwidth;
		int yPos = 0;
		for (String line : lines) {
			stringwidth = SwingUtilities.computeStringWidth(fm, line);
			graphics.drawString(line, (singleLineXStart > -1) ? singleLineXStart : ((width - stringwidth) / 2),
					(height / 2) - 20 + yPos);
			yPos += fm.getHeight() + fm.getLeading();
		}
	}

	// Info images shown instead of the actual images
	private BufferedImage mWaitImage = null, mInvalidImage;
	private RenderThread mThread = null;																										// Reference to the thread
	private ViewerItem mCurrentItem = null;																										// An item that is currently rendered by the thread
	private BufferedImage mOutofMemoryImage = null;
	/**
	 * Matches the 300 x 120 size used for the wait image.
	 */
	private final Dimension DEFAULT_IMAGE_SIZE = new Dimension(300, 120);

	// SingletonHolderImageGenerator2 is loaded on the first execution of 
	// Singleton.getInstance() or the first access to SingletonHolder.INSTANCE, 
	// not before. We don't need synchronized here.
	private static class ImageGeneratorHolder {
		final static ImageGenerator2 IMAGE_GENERATOR = new ImageGenerator2();
	}
}
