package com.qualara.java_client.ui.doc_types.output;

import java.util.LinkedList;

/**
 * Maintains a cache of previously rendered images
 */
public class ImageCache {
	/**
	 * Oldest image is at the head and newest at the tail, so eviction in add() removes from the
	 * front.
	 */
	private LinkedList<ViewerImage> mList = new LinkedList<ViewerImage>();
	private int mMemSize = 0;
	/**
	 * Soft limit in the units returned by ViewerImage.size(); it can be exceeded while the list
	 * holds ten or fewer images.
	 */
	private static final int MAX_MEM_SIZE = 512 * 1024;
	/**
	 * Eviction stops once ten images remain, so a few large images can push the total well past
	 * MAX_MEM_SIZE.
	 */
	private static final int MINIMUM_IMAGE_OVERFLOW = 10;
	
	/**
	 * Holder for the singleton model
	 */
	private static class ImageCacheHolder {
		static final ImageCache IMAGE_CACHE = new ImageCache();
	}
	
	/**
	 * Returns the object reference to the only instance of this class
	 * @return The only instance of this class 
	 */
	public static ImageCache getImageCache() {
		return ImageCacheHolder.IMAGE_CACHE;
	}
		
	/**
	 * Unloads all the cached images 
	*/
	public void clean() {
		mList.clear();
		mMemSize = 0;
	}
	
	/**
	 * Adds an new item into the cache. This may result in one or more items being uncached if there is a memory 
	 * based limit to the size of the cache (not guaranteed)   
	 * @param image The new image to cache
	 * @return The image added
	 */
	public ViewerImage add(ViewerImage image) {
		if (image != null) {
			mMemSize += image.size();
			// The new image's size is counted before eviction but it is appended only afterwards,
			// so it is never evicted by its own add.
			while (mMemSize > MAX_MEM_SIZE && mList.size() > MINIMUM_IMAGE_OVERFLOW) {
				//we need to eliminate one of the cached images
				ViewerImage unwanted = mList.removeFirst();			
				unwanted.uncache();
				mMemSize -= unwanted.size();				
			}//while
			image.cache();
			mList.addLast(image);
		}
		return image;
	}
	
	/**
	 * Removes the specified image from the cache if it is present
	 * @param image The image to remove from the cache 
	 * @return Whether the image is in the cache or not. If the image was not in the cache, this method does nothing
	 */
	public boolean remove(ViewerImage image) {
		// Uncache is called even when the image is not in the list; the size total is only reduced
		// when the list really held it.
		image.uncache();
		boolean removed = mList.remove(image);
		if (removed) {
			mMemSize -= image.size();
		}//if
		return removed;
	}//remove()
	
	/**
	 * Removes the corresponding image for the specified item from the cache if it is present
	 * @param item The item to remove from the cache 
	 * @return Whether the image is in the cache or not. If the image was not in the cache, this method does nothing
	 */
	public boolean remove(ViewerItem item) {
		ViewerImage img = null;
		int id = item.getId();
		for (ViewerImage i : mList) {
			// Matching is by item id, not by reference, and only the first matching image is
			// removed.
			if (id == i.getViewerItem().getId()) {
				img = i;
				break;
			}
		}
		return img != null && remove(img);
	}
	
	/**
	 * Inaccessible constructor for singleton instance 
	 */
	private ImageCache() {
	}
}//class ImageCache
