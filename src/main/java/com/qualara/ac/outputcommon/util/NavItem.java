package com.qualara.ac.outputcommon.util;

import com.qualara.ac.output.publicapi.RequestResponseObjects;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A helper class used during {@link com.qualara.ac.output.publicapi.DashboardRequest DashboardRequest}
 * creation.
 * <p>
 * The AC Output Dashboard enables groups related input items into a single item.  This is
 * useful for results broken into multiple individual actions controlled by a dropper.
 * <p>
 * The NavItem class provides a vehicle for managing (putting web pages together
 * for) these associations.
 *
 */
public class NavItem {
	    	
	private String mOutlineTitle = "";
	private String mTitle = "";
	private String mDescription = "";

	/**
	 * Stays null until setTitleFootnotes is called.
	 */
	private HashMap<Integer, String> mTitleFootnotes; // Key: index of cell containing the footnote reference, Value: footnote text
    private RequestResponseObjects.ITEM_CATEGORY mCategory;
	
	private ArrayList<Integer> mItemIndices = new ArrayList<Integer>();
    /**
     * The getters return these live lists, so callers can modify them.
     */
    private ArrayList<RequestResponseObjects._ResponseItem> mResponseItems = new ArrayList<RequestResponseObjects._ResponseItem>();

    public NavItem addResponseItem(RequestResponseObjects._ResponseItem item) {
		mResponseItems.add(item);
		return this;
    }

    public ArrayList<RequestResponseObjects._ResponseItem> getResponseItems() {
		return mResponseItems;
	}
	
	/**
	 * Used on drop-down tables.  The outline title as displayed in the navigation panel.
	 * 
	 * @param outlineTitle
	 * @return this NavItem
	 */
	public NavItem setOutlineTitle(String outlineTitle) {
		mOutlineTitle = outlineTitle;
		return this;
	}
	
	public String getOutlineTitle() {
		return mOutlineTitle;
	}
	
	/**
	 * The title as display in the page.  Will be used as the content title.
	 * 
	 * @param title
	 * @return this NavItem
	 */
	public NavItem setTitle(String title) {
		mTitle = title;
		return this;
	}
	
	public String getTitle() {
		return mTitle;
	}
	
	/**
	 * The HTML of the description.
	 * 
	 * @param description
	 * @return this NavItem
	 */
	public NavItem setDescription(String description) {
		mDescription = description;
		return this;
	}
	
	public String getDescription() {
		return mDescription;
	}

	/**
	 * Keeps the caller's map itself, so later changes to that map show through here.
	 */
	public NavItem setTitleFootnotes(HashMap<Integer, String> titleFootnotes) {
		mTitleFootnotes = titleFootnotes;
	return this;
    }
    
	public HashMap<Integer, String> getTitleFootnotes() {
		return mTitleFootnotes;
	}
	
	/**
	 * An associated input item to be used in the reordering dialog. 
	 * 
	 * @param idx
	 * @return this NavItem
	 */
	public NavItem addItemIndex(int idx) {
		mItemIndices.add(idx);
		return this;
	}
	
	/**
	 * Returns the first input item.  Will be used in the reordering dialog. 
	 * 
	 * @return
	 */
	public Integer getPrimaryIndex() {
		// Throws IndexOutOfBoundsException if addItemIndex has never been called; the first index
		// added is treated as primary.
		return mItemIndices.get(0);
	}
	
	public ArrayList<Integer> getItemIndices() {
		return mItemIndices;
	}

	public RequestResponseObjects.ITEM_CATEGORY getCategory() {
		return mCategory;
	}

	/**
	 * Setters return this so that calls can be chained.
	 */
	public NavItem setCategory(RequestResponseObjects.ITEM_CATEGORY cat) {
		mCategory = cat;
	return this;
    }

}
