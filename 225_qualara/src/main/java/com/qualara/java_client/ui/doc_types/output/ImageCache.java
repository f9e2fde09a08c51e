package com.qualara.java_client.ui.doc_types.output;

import java.util.LinkedList;

/**
 * Image cache to reuse previously generated images to render the itmes in the Node panel
 */
public class ImageCache {
	// cached stuff
	private LinkedList<ViewerImage> mList = new LinkedList<ViewerImage>();
	/**
	 * Running total of image.size() for every image in mList; add and remove must keep it in step
	 * with the list or eviction will trigger at the wrong point.
	 */
	private int mMemSize = 0; 
	
	/**
	 * Soft budget of 512 * 1024 = 524288 size units; it can be exceeded because the newest images
	 * are always kept.
	 */
	private static final int MAX_MEM_SIZE = 512 * 1024;
	/**
	 * Eviction never drops the list below this many images, so with large images the cache may
	 * hold far more than MAX_MEM_SIZE.
	 */
	private static final int MINIMUM_IMAGE_OVERFLOW = 10;
	
	// Returns the ImageCache singleton
	public static ImageCache getImageCache() {
		return ImageCacheHolder.IMAGE_CACHE;
	}
	
	// Clean the image cache
	public void clean() {
		mList.clear();
		mMemSize = 0;
	}
	
	// Add an image to the cache
	public ViewerImage add(ViewerImage image) {
		if (image != null) {
			mMemSize += image.size();

			// Evicts oldest first (FIFO, not LRU); the new image is counted before eviction but
			// appended after, so it is never evicted by its own insertion.
			while (mMemSize > MAX_MEM_SIZE && mList.size() > MINIMUM_IMAGE_OVERFLOW) {
				ViewerImage evict = mList.removeFirst();
				evict.uncache();
				mMemSize -= evict.size();
			}
			image.cache();
			mList.addLast(image);
		}
		return image;
	}

	// Removes an image from the cache
	public boolean remove(ViewerImage image) {
		// Uncache is called even when the image is not in the list, so the image's state is reset
		// either way.
		image.uncache();
		boolean success = mList.remove(image);
		if (success) {
			mMemSize -= image.size();
		}
		return success;
	}
	
	// Removes an image associated with the viewer item from the cache
	public boolean remove(ViewerItem item) {
		ViewerImage image = null;
		int id = item.getId();
		for (ViewerImage vi : mList) {
			// Matches on id rather than identity, so an image for a recreated item with the same
			// id is also found; only the first match is removed.
			if (id == vi.getViewerItem().getId()) {
				image = vi;
				break;
			}
		}
		if (image != null) {
			return remove(image);
		} else return false;
	}
	
	// A private constructor
	private ImageCache() {}

	/* 
	 * SingletonHolderImageCache is loaded on the first execution of
	 * Singleton.getInstance() or the first access to SingletonHolder.INSTANCE, 
	 * not before. We don't need synchronized here.
	 */
	private static class ImageCacheHolder {
		final static ImageCache IMAGE_CACHE = new ImageCache();
	}
}
