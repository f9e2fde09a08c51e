package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.vis.Source;
import com.qualara.vis.Visualization;
import com.qualara.vizimager.DataFilterInfo;
import com.qualara.vizimager.VizDataSource;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

/**
 * Shows another page of rows of a table displayed by rows: the first, previous, next or last
 * page.
 */
@SuppressWarnings("serial")
public class NavigateRowsAction extends PTBaseAction {
	public static final int FIRST = 0;
	public static final int PREVIOUS = 1;
	public static final int NEXT = 2;
	public static final int LAST = 3;

	private final int mDirection;

	/**
	 * @param actionId the id of the action ("GoFirstRow", "GoPrevRows", "GoNextRows", "GoLastRows")
	 * @param direction {@link #FIRST}, {@link #PREVIOUS}, {@link #NEXT} or {@link #LAST}
	 */
	public NavigateRowsAction(String actionId, PTInfo info, int direction) {
		super(actionId, info);
		mDirection = direction;
	}

	private int targetPage(DataFilterInfo dfi) {
		int last = dfi.getTotalPageCount() - 1;
		// A page id past the end is clamped to the last page. With 5 pages and active page 7, the
		// current page is 4, so NEXT stays on 4.
		int current = Math.min(dfi.getActivePageId(), last);
		switch (mDirection) {
		case FIRST:
			return 0;
		case PREVIOUS:
			// Clamped so that PREVIOUS on the first page stays on page 0.
			return Math.max(0, current - 1);
		case NEXT:
			return Math.min(last, current + 1);
		default:
			return last;
		}
	}

	public boolean getMenuItemEnableStatus(TableEditorFrame frame) {
		DataFilterInfo dfi = mEditorInfo.getDataFilterInfo();
		// Disabled when there is no display filtering or only one page.
		if (dfi == null || !dfi.isDisplayFiltering() || dfi.getTotalPageCount() <= 1) {
			return false;
		}
		// Enabled only when the move would change the page. On page 0, FIRST and PREVIOUS are
		// disabled.
		return targetPage(dfi) != Math.min(dfi.getActivePageId(), dfi.getTotalPageCount() - 1);
	}

	public void actionPerformed(ActionEvent e) {
		DataFilterInfo dfi = mEditorInfo.getDataFilterInfo();
		Visualization vis = mEditorInfo.getVisualization();
		if (dfi == null || vis == null || !getMenuItemEnableStatus(null)) {
			return;
		}
		if (mEditorInfo.getTextEditor() != null) {
			// A pending text edit is committed before the rows it belongs to change.
			mEditorInfo.getTextEditor().commitEdit();
		}
		// The page id is set before filtering, because each source is filtered with this info.
		dfi.setActivePageId(targetPage(dfi));
		// Loops over a copy of the sources, so the source map is not iterated directly while they
		// are filtered.
		for (Source src : new ArrayList<Source>(vis.getUserSources().values())) {
			if (src instanceof VizDataSource) {
				((VizDataSource) src).doDataFiltering(dfi);
			}
		}
		mEditorInfo.getSelectionMgr().clear();
		if (mEditorInfo.getTableEditor() != null) {
			// puts the filtered sources back into the visualization, redraws and tells the viewer
			mEditorInfo.getTableEditor().scriptNavigatePage();
		}
		if (mEditorInfo.getImageComponent() != null) {
			mEditorInfo.getImageComponent().refreshFilterPanel();
		}
	}
}
