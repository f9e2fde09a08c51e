/*
 * Builds an ordered map from localized menu category name to the menu items a user can place on a
 * toolbar. It reads the menu trees of a data editor, an output and a syntax frame, and briefly
 * creates a frame for any type that is not open. loadMenus then walks each top-level submenu
 * recursively and filters the items. A fixed set of extra items is added under an "others"
 * category, and every list is sorted and given a leading separator. The set of excluded action ids
 * is static and is filled on the first load.
 */
package com.qualara.java_client.ui.dialogs.base.view.toolbars;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controlbar.ToolbarsUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.doc_util.FrameMenuBuildUtil;
import com.qualara.java_client.ui.doc_types.doc_util.MenuCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuItemCache;
import com.qualara.java_client.ui.resources.ResUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public class MenuUtil {
	
	/**
	 * Action ids that loadMenus leaves out. It stays null until the first load fills it, and later
	 * calls reuse it.
	 */
	private static Set<String> sUnAvailableActionIds = null;

	/**
	 * The same map for callers that have no toolbar dialog (the favourites editor).
	 */
	public static LinkedHashMap<String, List<MenuItem>> loadActionCategoryToMenuItemListMap() {
		return loadActionCategoryToMenuItemListMap(null);
	}

	/**
	 * dlg is used only to look up the name of the "others" category. With null, that name is read
	 * from the view resource bundle.
	 */
	public static LinkedHashMap<String, List<MenuItem>> loadActionCategoryToMenuItemListMap(EditToolBarDlg dlg) {
		// This must run before loadMenus, which reads the set without a null check.
		if (sUnAvailableActionIds == null || sUnAvailableActionIds.size() == 0) {
			prepareUnAvailableActionIdList();
		}
		LinkedHashMap<String, List<MenuItem>> returnMap = new LinkedHashMap<String, List<MenuItem>>();
		SpssFrame deFrame = null;
		SpssFrame syntaxFrame = null;
		SpssFrame outputFrame = null;
		
		List<MenuCache> menuList = new ArrayList<MenuCache>();
		Vector<SpssFrame> temporaryFrameList = new Vector<SpssFrame>();
		// If several documents of one type are open, the last one returned wins, and only its menu
		// tree is read.
		for(SpssFrame openedDocument : SpssFrameMgr.getSpssFrameMgr().getOpenDocuments()){
			if(openedDocument.docType() == DocType.DE_DOC){
				deFrame = openedDocument;
			}else if(openedDocument.docType() == DocType.SYNTAX_DOC){
				syntaxFrame = openedDocument;
			}else if(openedDocument.docType() == DocType.OUTPUT_DOC){
				outputFrame = openedDocument;
			}
		}
		// A missing document type gets a newly created frame so that all three menu trees exist.
		// Each new frame is recorded so it can be removed before returning.
		if(deFrame == null){
			deFrame = SpssFrameMgr.getSpssFrameMgr().createFrame(DocType.DE_DOC, false);
			temporaryFrameList.addElement(deFrame);
		}
		if(syntaxFrame == null){
			syntaxFrame = SpssFrameMgr.getSpssFrameMgr().createFrame(DocType.SYNTAX_DOC, false);
			temporaryFrameList.addElement(syntaxFrame);
		}
		if(outputFrame == null){
			outputFrame = SpssFrameMgr.getSpssFrameMgr().createFrame(DocType.OUTPUT_DOC, false);
			temporaryFrameList.addElement(outputFrame);
		}
		// The order data editor, output, syntax decides category order in the LinkedHashMap. A
		// category first seen in the data editor menu keeps that place even if a later menu has it
		// too.
		menuList.add((MenuCache) deFrame.getMenuTreeCache());
		menuList.add((MenuCache) outputFrame.getMenuTreeCache());
		menuList.add((MenuCache) syntaxFrame.getMenuTreeCache());

		for (MenuCache menuCache : menuList) {
			
			int menuItemCount = menuCache.getItemCount();
			
			for (int count = 0; count < menuItemCount; count++) {

				boolean isCategoryNodeAlreadyExists = false;
				MenuItemCache menuItem = menuCache.getItem(count);
				List<MenuItem> currentCategoryMenuItems;
				// Only the part before the first ";" names the category, so "Graphs;x" gives
				// "Graphs". Because the test is indexOf > 0, an id that starts with ";" is kept
				// whole.
				String categoryKey = menuItem.getItemId();
				if (categoryKey != null && categoryKey.indexOf(";") > 0) {
					categoryKey = categoryKey.substring(0, categoryKey.indexOf(";"));
				}
				
				// Categories are keyed by localized name, so the same category from two frames
				// merges into one list. loadMenus then skips items already in it.
				if (returnMap.containsKey(ResUtil.getString(categoryKey))) {
					isCategoryNodeAlreadyExists = true;
					currentCategoryMenuItems = returnMap.get(ResUtil.getString(categoryKey));
				} else {
					currentCategoryMenuItems = new ArrayList<MenuItem>();
				}
				MenuCache temp;
				String actualCategoryname;
				// Only submenus become categories. Top-level leaf items and the "Add-ons" menu are
				// skipped, and any list made for them above is discarded.
				if(!(menuItem instanceof MenuCache)){
					continue;
				}else if(menuItem.getItemId().equals("Add-ons")){
					continue;
				}else if(menuItem.getItemId().indexOf(";")>0){ 
					temp = (MenuCache)menuItem;
					actualCategoryname = menuItem.getItemId().substring(0,menuItem.getItemId().indexOf(";"));
					
					// The recursion starts with an empty path prefix, so direct children of the
					// category get no prefix in their labels.
					loadMenus(currentCategoryMenuItems,temp,"");
					
					// An existing list is already in the map and was extended in place, so only a
					// new list needs to be put.
					if (!isCategoryNodeAlreadyExists) {
						returnMap.put(ResUtil.getString(actualCategoryname), currentCategoryMenuItems);
					}
				}else{ 
					temp = (MenuCache)menuItem;
					actualCategoryname = menuItem.getItemId();
					loadMenus(currentCategoryMenuItems,temp,"");
					if (!isCategoryNodeAlreadyExists) {
						returnMap.put(ResUtil.getString(actualCategoryname), currentCategoryMenuItems);
					}
				}
			}
		}
		// for other item
		// Without a dialog the category name comes from the same view resources the dialog uses.
		String othersCategory = (dlg != null) ? dlg.getResString("IDS_TB_OTHERS_CAT")
				: com.qualara.java_client.ui.resources.ResUtil.getBundle(
						com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle.getDefaultResourceBundleName(),
						com.qualara.java_client.ui.resources.ResUtil.getLocale()).getString("IDS_TB_OTHERS_CAT");
		// The others category is inserted last, and put replaces any list already stored under the
		// same name.
		returnMap.put(othersCategory, getOtherMenuItems());
		// Sorting runs only after every category, including others, has been filled.
		sortAndAddSeparator(returnMap);
		// Temporary frames are removed only after all three menu trees have been read.
		for(SpssFrame temporaryFrame : temporaryFrameList){
			SpssFrameMgr.getSpssFrameMgr().removeDocument(temporaryFrame);
		}
		return returnMap;
	}

	/**
	 * 
	 * @param loadActionCategoryToMenuItemListMap
	 *            The Map whose values our going to be sorted and separator is
	 *            going to be added in it
	 */
	private static void sortAndAddSeparator(
			LinkedHashMap<String, List<MenuItem>> loadActionCategoryToMenuItemListMap) {
		// Each list is sorted with MenuItemComparator, then a "separator" entry is inserted at
		// index 0. Because the insert comes after the sort, the separator stays first in every
		// category.
		Set<String> keySet = loadActionCategoryToMenuItemListMap.keySet();
		MenuItemComparator comparator = new MenuItemComparator();
		for (String categoryName : keySet) {
			List<MenuItem> list = loadActionCategoryToMenuItemListMap
					.get(categoryName);
			Collections.sort(list, comparator);
			list.add(0, new MenuItem("separator", ResUtil
					.getString("separator"), false));
		}
	}

	/**
	 * 
	 * @return other {@link MenuItem} list which are not part of the main menu
	 */
	private static List<MenuItem> getOtherMenuItems() {
		// These items are not reached through the menu trees. Each file-open label joins the
		// "file_open" text and the specific text, then strips "...". For example, "Open" and
		// "Data..." give "Open Data".
		List<MenuItem> returnList = new ArrayList<MenuItem>();
		returnList.add(new MenuItem(
				"file_open_data", // $NON-NLS-1$
				(ResUtil.getString("file_open") + " " + ResUtil
						.getString("file_open_data")).replace("...", ""),"script", false)); // $NON-NLS-1$
		returnList.add(new MenuItem(
				"file_open_syntax", // $NON-NLS-1$
				(ResUtil.getString("file_open") + " " + ResUtil
						.getString("file_open_syntax"))
						.replace("...", ""),"script", false)); // $NON-NLS-1$
		returnList.add(new MenuItem(
				"file_open_output", // $NON-NLS-1$
				(ResUtil.getString("file_open") + " " + ResUtil
						.getString("file_open_output"))
						.replace("...", ""),"script", false)); // $NON-NLS-1$
		returnList.add(new MenuItem(
				"file_open_script", // $NON-NLS-1$
				(ResUtil.getString("file_open") + " " + ResUtil
						.getString("file_open_script"))
						.replace("...", ""),"script", false)); // $NON-NLS-1$
		returnList.add(new MenuItem("dialog_recall", ResUtil
				.getString("dialog_recall"), false)); // $NON-NLS-1$
		returnList.add(new MenuItem("go_to_data", ResUtil
				.getString("go_to_data"), false)); // $NON-NLS-1$
		returnList.add(new MenuItem("syntax_help", ResUtil
				.getString("syntax_help"), false)); // $NON-NLS-1$
		return returnList;
	}

	/**
	 * This helper method recursively traverses the menu tree
	 * 
	 * @param currentCategoryMenuItems
	 *            The <b>List<MenuItem></b> that we have for the current
	 *            category
	 * @param currentCategory
	 *            The current visiting category menu
	 * @param name
	 *            The path prefix put before each item's display name
	 */
	private static void loadMenus(List<MenuItem> currentCategoryMenuItems,
			MenuCache currentCategory, String name) {
		// Each submenu adds its name to the path prefix. A ";" id adds its raw prefix, and any
		// other id adds its localized text. Leaf labels are (prefix + " " + text).trim(), so
		// prefix " Sub" and text "Item" give "Sub Item".
		int totalMenuItemsCount = currentCategory.getItemCount();
		for (int count = 0; count < totalMenuItemsCount; count++) {

			MenuItemCache menuItem = currentCategory.getItem(count);
			if(menuItem instanceof MenuCache ){
					
				if(menuItem.getItemId().indexOf(";")>0){
					loadMenus(currentCategoryMenuItems,(MenuCache)menuItem,
							(name + " " + menuItem.getItemId().substring(0,menuItem.getItemId().indexOf(";"))).trim());
				}
				else {
					loadMenus(currentCategoryMenuItems,(MenuCache)menuItem,
							name + " " + ResUtil.getString(menuItem.getItemId()).trim()); 
				} 
			}
			else {
				// A leaf with a ";" id is kept only when ToolbarsUtil has a user-defined tool for
				// the prefix. Its label uses the tool's name and its icon uses the tool's image
				// key.
				if (menuItem.getItemId() != null ) {
					if(menuItem.getItemId().indexOf(";")>0){
						String localuserId = menuItem.getItemId().substring(0,menuItem.getItemId().indexOf(";"));
						if(!localuserId.equals("separator") && ToolbarsUtil.getUserDefinedTool(localuserId)!=null){
							MenuItem measureMenuItem = new MenuItem(
									localuserId, (name + " " +ToolbarsUtil.getUserDefinedTool(localuserId).getName()).trim(),ToolbarsUtil.getUserDefinedTool(localuserId).getImageKey(), true);
							// This check stops duplicates when a category merged from several
							// frames is walked more than once.
							if (!currentCategoryMenuItems.contains(measureMenuItem)) {
								currentCategoryMenuItems.add(measureMenuItem);
							}
						}
					}
					else{
						// A plain leaf is kept only if it passes every check here. It must not be
						// a separator or an excluded id, must have resource text and a valid
						// license, and its catalog action must exist with showMenu true. Any "..."
						// is stripped from its label.
						if(!menuItem.getItemId().equals("separator")&& !sUnAvailableActionIds.contains(menuItem.getItemId()) && name!=null && ResUtil.getString(menuItem.getItemId())!=null && FrameMenuBuildUtil.isValidLicense(menuItem.getItemId())){
							SpssAction action = ActionCatalog.getActionCatalog().getSpssAction(menuItem.getItemId());
							if(action!= null && action.showMenu()){
								MenuItem measureMenuItem = new MenuItem(
									menuItem.getItemId(), (name + " " + ResUtil.getString(menuItem.getItemId()).replace("...", "")).trim(), false);
								if (!currentCategoryMenuItems.contains(measureMenuItem)) {
									currentCategoryMenuItems.add(measureMenuItem);
								}
							}
							
						}
					}
				}
			}
		}
	}
	
    /**
     * Replaces the set with a fresh one each call. Since the set is never empty afterwards,
     * loadActionCategoryToMenuItemListMap calls this only once.
     */
    private static void prepareUnAvailableActionIdList() {
         sUnAvailableActionIds = new HashSet<String>();
         sUnAvailableActionIds.add("file_save_as");
         sUnAvailableActionIds.add("file_exit");

         sUnAvailableActionIds.add("edit_select_all");
         sUnAvailableActionIds.add("edit_select_all_charts");
         sUnAvailableActionIds.add("edit_select_all_logs");
         sUnAvailableActionIds.add("edit_select_all_notes");
         sUnAvailableActionIds.add("edit_select_all_others");
         sUnAvailableActionIds.add("edit_select_all_page_titles");
         sUnAvailableActionIds.add("edit_select_all_pivot_tables");
         sUnAvailableActionIds.add("edit_select_all_text");
         sUnAvailableActionIds.add("edit_select_all_title");
         sUnAvailableActionIds.add("edit_select_warnings");
         sUnAvailableActionIds.add("edit_paste_variables");
         sUnAvailableActionIds.add("edit_paste_after");
         sUnAvailableActionIds.add("edit_copy_objects");

         sUnAvailableActionIds.add("view_status_bar");
         sUnAvailableActionIds.add("view_customize_toolbar");
         sUnAvailableActionIds.add("view_outline_font");
         sUnAvailableActionIds.add("view_outline_size_small");
         sUnAvailableActionIds.add("view_outline_size_medium");
         sUnAvailableActionIds.add("view_outline_size_large");
         
         
         sUnAvailableActionIds.add("help_license_authorization");
         sUnAvailableActionIds.add("window_min_all");
         
         sUnAvailableActionIds.add("edit_paste_special");
         
         sUnAvailableActionIds.add("view_look_and_feel");
         sUnAvailableActionIds.add("view_fonts");
         sUnAvailableActionIds.add("view_grid_lines");
         
         sUnAvailableActionIds.add("view_menu_editor");
         
         sUnAvailableActionIds.add("analyze_mult_resp_def_sets");
         sUnAvailableActionIds.add("analyze_mult_resp_crosstabs");
         sUnAvailableActionIds.add("analyze_mult_resp_frequency");
         
         sUnAvailableActionIds.add("help_spss_forums");
         sUnAvailableActionIds.add("help_command_syntax_ref");
         sUnAvailableActionIds.add("help_docs_in_pdf_format");
         sUnAvailableActionIds.add("help_compatibility_report_tool");
         sUnAvailableActionIds.add("help_spss_pred_community");
         sUnAvailableActionIds.add("help_check_updates");
         
       
    }
	

}
