package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.base.view.toolbars.EditFavourites;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr.FavItem;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class FavRecallAction extends SpssAction implements ChangeListener {

    /*******************************************************************
     * Constructors
     ******************************************************************/

    /**
     * Defaultly set the action name
     */
    public FavRecallAction() {
        this("fav_dialog_recall");
    }

    /**
     * Constructor
     * 
     * @param key A unique 'name' for this action created in the Action catalog.
     * @see ActionCatalog
     */
    public FavRecallAction(final String key) {
        super(key);

        configureAction(true);
    }

    /*******************************************************************
     * Public methods
     ******************************************************************/

    /**
     * Determine whether menu or toolbar item should be enabled.
     * 
     * @param t_Frame
     *            The current frame in which the item will live.
     */
    @Override
    public boolean getMenuItemEnableStatus(ITopWindow t_Frame) {

        LocallyUniqueId DocId = DataMgr.getDataMgr().getActiveDocumentId();
        if (DocId == null)
            DocId = DataMgr.getDataMgr().getActiveBackendDocumentId();
        if (DocId == null)
            return false;

        SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDataFrame(DocId);
        if (frame == null)
            return false;

        String filename = frame.getTitleText();
        if (filename == null)
            return false;

        Map favs = ProcedureDlgMgr.getMgr().getFavRecallLst();
        if (favs == null)
            return false;

        // The favorites map is keyed by the window title after trimming and after removing any "
        // [" suffix.
        TreeSet favItems = (TreeSet) favs.get(extractFileName(filename).trim());

        // favItems may be null when no favorites exist for this file; the catch handles the
        // NullPointerException from size().
        try {
            System.out.println("favItems is = " + favItems.size());
        } catch (Exception e) {
            System.out.println("favItems is null " + e.getMessage());
        }

        // Once a data frame with a title and a favorites map exist, the item is enabled even if
        // the list for this file is empty or missing.
        return true;
    }

    /*
     * This method removes any suffix starting at " [" from the window title
     * 
     */
    private String extractFileName(String originalFileName) {
        // Null and blank titles are returned unchanged, and blank ones are not trimmed; callers
        // that then call trim() fail on null.
        if (originalFileName == null || originalFileName.trim().isEmpty()) {
            return originalFileName;
        }

        String result = originalFileName.trim();

        // Only the first " [" counts, so "a.sav [DataSet1]" becomes "a.sav".
        int firstBracketIndex = result.indexOf(" [");
        if (firstBracketIndex != -1) {
            result = result.substring(0, firstBracketIndex);
        }

        return result;
    }

    /**
     * Called when the Fav Recall button is pressed in the run bar. Pops up menu with list of favorites followed by
     * the Edit Favorites item
     * 
     * @param t_Event Used to access the "source" of the event.
     */
    public void actionPerformed(ActionEvent t_Event) {
        Object src = t_Event.getSource();
        // The popup is placed relative to the button, so any source other than a JButton is
        // rejected.
        if (!(src instanceof JButton)) {
            assert (false);
            return;
        }

        SpssFrame frame = getFrame(((Container) t_Event.getSource()).getParent());

        // pops up menu with list of favorites.
        JPopupMenu menu = new JPopupMenu();

        // get current favorites map
        TreeSet favItems;
        Map favs = ProcedureDlgMgr.getMgr().getFavRecallLst();
        // A non-empty "defaultSet" list takes priority over the favorites stored for the active
        // data file.
        favItems = (TreeSet) favs.get("defaultSet");
        // if handles a default non-named favorite.
        if (favItems == null || favItems.size() == 0) {
            LocallyUniqueId DocId = DataMgr.getDataMgr().getActiveDocumentId();
            if (DocId == null)
                DocId = DataMgr.getDataMgr().getActiveBackendDocumentId();
            if (DocId == null)
                return;

            SpssFrame tmpFrame = SpssFrameMgr.getSpssFrameMgr().getDataFrame(DocId);
            // tmpFrame is not checked for null here, unlike in getMenuItemEnableStatus.
            String key = tmpFrame.getTitleText();
            favItems = (TreeSet) favs.get(extractFileName(key).trim());
        }

        if (favItems != null) {
            Iterator iter = favItems.iterator();
            while (iter.hasNext()) {
                FavItem item = (FavItem) iter.next();
                menu.add(new FavRecallItemAction(frame, item));
            }

        }

        /*
         * Adding state change listener for status bar help text on the favorite menu items.
         */
        for (int i = 0; i < menu.getComponentCount(); i++) {
            Component comp = menu.getComponent(i);
            if (comp instanceof JMenuItem) {
                ((JMenuItem) comp).addChangeListener(this);
            }
        }

        menu.add(new EditFavouritesAction(frame));

        // show menu where the Fav Recall button is located.
        JButton button = (JButton) src;

        Rectangle rect = button.getBounds();
        int x = (int) rect.getMinX();
        // One pixel below the bottom edge of the button, in the coordinates of the button's
        // parent, so the menu opens directly beneath it.
        int y = (int) (rect.getMaxY()) + 1;
        menu.show(button.getParent(), x, y);
    }

    /**
     * Custom "fav recall" items based on FavItems.
     */
    class FavRecallItemAction extends AbstractAction {
        /**
         * Initialize variables from constructor parameters, and set text label from FavItem.
         */
        FavRecallItemAction(SpssFrame frame, FavItem recallItem) {
            mFrame = frame;
            mItem = recallItem;
            // A blank custom name falls back to the procedure name. A null custom name would throw
            // here.
            putValue(NAME, (mItem.getCustomName().trim().isEmpty()) ? mItem.getProcedureName() : mItem.getCustomName());
        }

        /**
         * Show the dialog of the favorite's procedure, or drop the favorite if its action no longer exists.
         */
        public void actionPerformed(ActionEvent evt) {
            SpssAction sAction = ActionCatalog.getActionCatalog().getSpssAction(mItem.getProcedureId());
            // If the stored procedure id no longer maps to an action, the favorite is removed and
            // nothing opens.
            if (sAction == null) {
                ProcedureDlgMgr.getMgr().removeRecallItem(mItem.getProcedureName(), mItem.getProcedureId());
                return;
            }

            // Procedure actions open through the dialog loader bound to the recorded frame. Other
            // actions receive the menu event directly.
            if (sAction instanceof ProcedureAction) {
                ProcedureDialogLoader.showDialog((ProcedureAction) sAction, mFrame);
            } else {
                sAction.actionPerformed(evt);
            }

        }

        private SpssFrame mFrame;
        private FavItem mItem;
    }

    /**
     * Add "Edit Favourites" item, using the Edit_favourites dialog
     */
    class EditFavouritesAction extends AbstractAction {
        EditFavouritesAction(SpssFrame frame) {
            mFrame = frame;
            putValue(NAME, ResUtil.getString("IDS_EDIT_FAV"));
        }

        public void actionPerformed(ActionEvent evt) {
            EditFavourites editFavDlg = new EditFavourites(mFrame);
            editFavDlg.setVisible(true);
        }

        private SpssFrame mFrame;
    }

    /**
     * Override the stateChanged to create a status bar help text. This will automatically applied on a mouseover
     * 
     * @param e
     */
    @Override
    public void stateChanged(ChangeEvent e) {

        Component comp = (Component) e.getSource();
        if (comp instanceof JMenuItem) {
            JMenuItem m = (JMenuItem) comp;
            // Armed means the item is under the mouse or keyboard selection. When it is disarmed,
            // null is passed, which clears the help text.
            boolean state = m.isArmed();
            SpssFrame frame = getFrame(((Container) e.getSource()).getParent());
            frame.updateStatusBarHelpText((state) ? (JMenuItem) comp : null);
        }

    }

}
