package com.qualara.java_client.ui.doc_types.output.graphboard;

import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.graphboard.vismodel.NviznModelEvent;
import com.qualara.vis.graphboard.vismodel.NviznModelEventListener;

import java.awt.event.ActionEvent;

/**
 *The GraphBoardAction class is based on the JFC Action concept. Such actions fire on user interface controls like
 * menu items or toolbar buttons.
 */
public class GraphBoardAction extends SpssAction implements NviznModelEventListener
{
  //variables
  private GraphBoardFrame mFrame; //GraphBoard frame object
  private Graphboard mGraphBoard; //Graphboard
  /**
   * Static, so every action in every graphboard frame shares one edit-mode flag; the last frame
   * built or changed sets it.
   */
  private static boolean sInEditMode; //flag holding the state of the editor view (edit or explore)

  /**
   * Constructor.
   *
   * @param actionId the action string
   * @param graphBoard the Graphboard
   * @param frame the parent GraphBoardFrame co-container
   *
   */
  public GraphBoardAction( final String actionId, final Graphboard graphBoard, final GraphBoardFrame frame )
  {
    super(actionId);
    mFrame = frame;
    mGraphBoard = graphBoard;

    // action to be used in menus
    configureAction(true);

    // add a listener
    if ( mActionId.equals("edit_undo") || mActionId.equals("edit_redo") || mActionId.equals("model_view_edit_mode") || mActionId.equals("model_view_explore_mode") )
    {
      // Only undo, redo and the two mode actions listen to the model, and each clears the undo
      // history as it is built.
      mGraphBoard.getModel().addListener(this);
      mGraphBoard.getModel().clearUndo();
    }

    // sync edit mode status
    sInEditMode = mGraphBoard.isEditEnabled();

  }

  /**
   * Return the state of the menu item for updating.
   *
   * @param frame the parent graphboard frame for updating
   *
   * @return true if menu item is enabled, false otherwise
   */
  public boolean getMenuItemEnableStatus( final GraphBoardFrame frame )
  {
    boolean isEnable = true;

    // Only undo and redo depend on model state; every other item stays enabled.
    if ( mActionId.equals("edit_undo") )
    {
      isEnable = mGraphBoard.getModel().canUndo();
    }
    else if ( mActionId.equals("edit_redo") )
    {
      isEnable = mGraphBoard.getModel().canRedo();
    }

    return isEnable;
  }

  /**
   * Return the check state of the menu item for updating.
   *
   * @param frame  the parent graphboard frame for updating
   *
   * @return true if menu item is checked, false otherwise
   */
  public boolean getMenuItemCheckStatus( final GraphBoardFrame frame )
  {
    boolean isCheck = true;

    // Edit and explore items show opposite states of the same shared flag; other items report
    // checked.
    if ( mActionId.equals("model_view_edit_mode") )
    {
      isCheck = sInEditMode;
    }
    else if ( mActionId.equals("model_view_explore_mode") )
    {
      isCheck = !sInEditMode;
    }

    return isCheck;
  }

  /**
   * Performs action for GraphBoard.
   *
   * @param e the ActionEvent passed by the Action component
   */
  public void actionPerformed( final ActionEvent e )
  {
    if ( mActionId.equals("model_file_close") )
    {
      mFrame.close();
    }
    else if ( mActionId.equals("model_view_edit_mode") )
    {
      // The flag is set here as well as in modelChanged, so it is right even if the model sends no
      // mode event.
      mGraphBoard.setEditEnabled(true);
      sInEditMode = true;
    }
    else if ( mActionId.equals("model_view_explore_mode") )
    {
      mGraphBoard.setEditEnabled(false);
      sInEditMode = false;
    }
    else if ( mActionId.equals("edit_undo") )
    {
      mGraphBoard.getModel().undo();
    }
    else if ( mActionId.equals("edit_redo") )
    {
      mGraphBoard.getModel().redo();
    }
    else if ( mActionId.equals("help_topics") )
    {
      StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_graphboard_editor");
    }
  }

  /**
   * Keeps the undo and redo enabled state and the frame dirty flag in step with spec changes.
   */
  public void modelChanged( final NviznModelEvent e )
  {
    // IF Specification changed
    if ( e.getType() == NviznModelEvent.SPECIFICATION_CHANGED )
    {
      // IF undo
      if ( mActionId.equals("edit_undo") )
      {
        this.setEnabled(mGraphBoard.getModel().canUndo());
      }
      // IF redo
      else if ( mActionId.equals("edit_redo") )
      {
        this.setEnabled(mGraphBoard.getModel().canRedo());
      }

      //set dirty flag
      mFrame.setDirty(true);
    }
    // IF edit mode changed
    else if ( e.getType() == NviznModelEvent.EDIT_MODE_CHANGED )
    {
      //  sync editing mode
      if ( mGraphBoard.isEditEnabled() )
      {
        sInEditMode = true;
      }
      else
      {
        sInEditMode = false;
      }
    }
  }
}
