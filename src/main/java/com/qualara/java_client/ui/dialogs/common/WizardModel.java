package com.qualara.java_client.ui.dialogs.common;

import java.util.Collection;
import java.util.HashMap;
import java.util.Stack;
import java.util.Vector;

/**
 * WizardModel to hold a collection of {@link AbstractWizardPage wizard pages} and
 * conduct movement between pages using a traversal stack.
 *
 *
 */
public class WizardModel {
  /** Collection of wizard pages, with the page ID of the added page as the key */
  private HashMap<String, AbstractWizardPage> mPageMap = new HashMap<>();
  /** Stack for page traversal */
  private Stack<AbstractWizardPage> mPageTraversalStack = new Stack<>();
  
  /**
   * Add a wizard page to the collection of pages that will be used in the wizard.
   * The wizard page to add should have an identifier (which is used as the key)
   * and a page it should go to next.
   * 
   * @param page The wizard page to add
   * @return True:  If page added.
   *         False: If page already exists in the map
   */
  public boolean registerPage(AbstractWizardPage page) {
    // The first page ever registered becomes the starting page and bottom of the stack; later
    // registrations never change it, even after unregistering that page.
    if (mPageTraversalStack.isEmpty()) {
      mPageTraversalStack.push(page);
    }
    
    boolean bAdded;
    // Duplicate IDs are rejected and the earlier page stays mapped.
    if (mPageMap.containsKey(page.getID())) {
      bAdded = false;
    }
    else {
      mPageMap.put(page.getID(), page);
      bAdded = true;
    }
    
    return bAdded;
  }
  
  /**
   * Remove a wizard page from the collection of pages
   * 
   * @param page The page to remove from the collection
   * @return True: page removed. False: page not in collection
   */
  public boolean unregisterPage(AbstractWizardPage page) {
    boolean bRemoved;
    // Only the map is changed; the page may still sit on the traversal stack and be returned by
    // back navigation.
    if (mPageMap.containsKey(page.getID())) {
      mPageMap.remove(page.getID());
      bRemoved = true;
    }
    else {
      bRemoved = false;
    }
    return bRemoved;
  }
  
  /**
   * Method to pull up the next page in the {@link AbstractWizardPage page map} based on the 
   * next page specified by the current page - which is at the top of the page traversal stack.
   * If the next page is not null, then the next page from the map
   * is pushed onto the traversal stack. The topmost page in the stack is then returned. 
   * 
   * @return The topmost page in the stack.
   */
  public AbstractWizardPage getNextPage() {
    String nextPageID = getCurrentPage().getNextPage();
    // An unknown or null next ID leaves the stack unchanged, so the current page is returned
    // again.
    AbstractWizardPage nextPage = mPageMap.get(nextPageID);
    if (nextPage != null) {
      mPageTraversalStack.push(nextPage);
    }
    
    // Throws EmptyStackException if no page has been registered or pushed.
    return mPageTraversalStack.peek();
  }
  
  /**
   * Method to check if we can go back a page. Determined
   * by whether or not we have more than one page on the stack.
   * 
   * @return True: Can go back one page.
   *         False: Cannot go back one page.
   */
  public boolean hasPreviousPage() {
    // The bottom page is the start page, so back is allowed only with at least two entries.
    return mPageTraversalStack.size() > 1;
  }
  
  /**
   * Method to pull down the previous page in the traversal stack.
   * The top page is popped and then the remaining top page is 
   * returned if the traversal stack isn't empty.
   * 
   * @return The previous page.
   */
  public AbstractWizardPage getPreviousPage() {
    // Throws EmptyStackException on an empty stack; callers should check hasPreviousPage first.
    mPageTraversalStack.pop();
    
    return !mPageTraversalStack.isEmpty() ? mPageTraversalStack.peek() : null;
  }
  
  /**
   * Method to get a wizard page by its ID
   * 
   * @param pageID The page id used as the key
   * @return The associated page
   */
  public AbstractWizardPage getPage(String pageID) {
    return mPageMap.get(pageID);
  }
  
  /**
   * Method to retrieve the current page in the wizard.
   * 
   * @return The current page
   */
  public AbstractWizardPage getCurrentPage() {
    return mPageTraversalStack.peek();
  }
  
  /**
   * Reset the page traversal stack from a list of pages that were
   * derived from top-to-bottom traversal of a tree.
   * 
   * @param path List of pages along the path in the tree.
   */
  public void resetStackForTreeTraversal(Vector<AbstractWizardPage> path) {
    // The first page in path becomes the bottom and the last becomes current.
    mPageTraversalStack.clear();
    for (AbstractWizardPage page : path) {
      mPageTraversalStack.push(page);
    }
  }
  
  /**
   * Clear out the internal page map.
   */
  public void clearPageMap() {
    // The traversal stack is not cleared, so getCurrentPage still returns the old page.
    mPageMap.clear();
  }

  /**
   * Method to get the 1-based position of the specified page, counted from
   * the top of the traversal stack.
   * 
   * @param page The page for which we want the index.
   * @return The position in the traversal stack, or -1 if the page is not on it
   */
  public int getIndexOfPage(AbstractWizardPage page) {
    // Search compares with equals and counts from the top: the current page is 1, the one below it
    // 2.
    return mPageTraversalStack.search(page);
  }
  
  /**
   * Method to get the collection of {@link AbstractWizardPage wizard pages}
   * held by the model.
   * 
   * @return Collection of wizard pages.
   */
  public Collection<AbstractWizardPage> getValues() {
    // The collection is a live view of the map, so later register or unregister calls show up in
    // it.
    return mPageMap.values();
  }
}
