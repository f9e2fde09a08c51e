package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.ISpssArrowButtonMarker;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;
import java.text.MessageFormat;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeSelectionModel;

/**
 * This class will implement the default behaviors of the little arrow which
 * will move elements between two frames
 */
public abstract class SpssArrowButton extends JButton implements MouseListener, FocusListener, ListSelectionListener, ActionListener, ISpssArrowButtonMarker, TreeSelectionListener
{
  /**
   * The ordinal of each constant indexes the static image arrays, so the order left, up, right,
   * down must match the slots 0 to 3 filled in loadButtonImages.
   */
  public enum ButtonOrientation
  {
    left, up, right, down
  }

  /**
   * These arrays are static and shared by every arrow button; they are filled once, by the first
   * instance that loads images.
   */
  protected static ImageIcon sEnabledImages[] = new ImageIcon[]{null, null, null, null};
  protected static ImageIcon sDisabledImages[] = new ImageIcon[]{null, null, null, null};
  protected static ImageIcon sRolloverImages[] = new ImageIcon[]{null, null, null, null}; //scaled up images
  protected static ImageIcon sPressedImages[] = new ImageIcon[]{null, null, null, null};  //scaled down images
  protected static ImageIcon sHoverImages[] = new ImageIcon[]{null, null, null, null}; //hover images for the carbon look and feel
  final protected static String sActionCmd = "arrowPressed";

  protected ButtonOrientation mArrowOrientation = ButtonOrientation.right;
  //data to keep track of the containers which we monitor
  protected SpssArrowButton.SrcDestHolder mRegisteredContainers[] = new SpssArrowButton.SrcDestHolder[2];
  //swapping between large and small icon images.
  protected boolean mUseSmallIcons = false;

  /**
   * Base constructor
   */
  public SpssArrowButton()
  {
    // Every constructor loads images and registers listeners through init, so subclasses get the
    // same setup regardless of which one is used.
    super();

    mUseSmallIcons = false;
    init(mArrowOrientation);
  }
  public SpssArrowButton(boolean useSmallIcons)
  {
    super();

    mUseSmallIcons = useSmallIcons;
    init(mArrowOrientation);
  }

  public SpssArrowButton(ButtonOrientation componentsArrowOrient)
  {
    super();

    mUseSmallIcons = false;
    init(componentsArrowOrient);
  }
  public SpssArrowButton(boolean useSmallIcons, ButtonOrientation componentsArrowOrient)
  {
    super();

    mUseSmallIcons = useSmallIcons;
    init(componentsArrowOrient);
  }

  /**
   * Initialization code which needs to be called from the different
   * constructors
   */
  protected void init(ButtonOrientation arrowOrient)
  {
    // Images must be loaded before setArrowOrientation below, which reads them from the static
    // arrays by ordinal.
    loadButtonImages();

    //put key for determining where we were clicked from and information about the button
    setActionCommand(sActionCmd);
    setPreferredSize(DialogUtil.getArrowButtonSize());

    //add listeners
    addActionListener(this);
    addMouseListener(this);

    //other stuff
    setArrowOrientation(arrowOrient);
    // Setting the orientation here also calls updateEnable and setAccessibleContextName, which
    // subclasses implement and which run before any subclass fields are initialised.
    setDefaultCapable(true);
  }

  /**
   * Returns the orientation in which the arrow is pointing.
   */
  public ButtonOrientation getArrowOrientation()
  {
    return mArrowOrientation;
  }

  /**
   * Changes this button to point left or right, or up or down. The default
   * button is always pointing to the right.
   *
   * @param nArrowType - the new orientation of the arrow
   */
  public void setArrowOrientation(ButtonOrientation nArrowType)
  {
    // The holder lookup and accessible name both depend on the new orientation, so the field is
    // assigned before they run.
    mArrowOrientation = nArrowType;

    setIcon(sEnabledImages[mArrowOrientation.ordinal()]);
    setDisabledIcon(sDisabledImages[mArrowOrientation.ordinal()]); //images for disabled state
    setRolloverIcon(sRolloverImages[mArrowOrientation.ordinal()]); //rollover state and rollover selected state use the same images.
    setRolloverSelectedIcon(sRolloverImages[mArrowOrientation.ordinal()]);
    setPressedIcon(sPressedImages[mArrowOrientation.ordinal()]); //scaled down pressed icons
    setSelectedIcon(sPressedImages[mArrowOrientation.ordinal()]);
    // The holder chosen is the one whose orientation matches the new arrow, so the enabled state
    // reflects the side items would be moved from.
    updateEnable(getSourceVarHolder());

    //now tell about the side which is active
    setAccessibleContextName();
  }

  /**
 * Changes this button to point left or right, or up or down. The default
 * button is always pointing to the right.
 *
 * @param nArrowType   - the new orientation of the arrow
 * @param mouseOvered  - boolean value if mouse is overed on the widget or not
 */
public void setArrowOrientation(ButtonOrientation nArrowType, boolean mouseOvered)
{
    //mouse_overed event for theme=carbon-Light
    mArrowOrientation = nArrowType;

    // While hovered, every state except disabled uses the hover image, so pressing or selecting
    // shows no separate image.
    if (mouseOvered)
    {
        setIcon(sHoverImages[mArrowOrientation.ordinal()]);
        setRolloverIcon(sHoverImages[mArrowOrientation.ordinal()]);
        setRolloverSelectedIcon(sHoverImages[mArrowOrientation.ordinal()]);
        setPressedIcon(sHoverImages[mArrowOrientation.ordinal()]);
        setSelectedIcon(sHoverImages[mArrowOrientation.ordinal()]);
    } else
    {
        setIcon(sEnabledImages[mArrowOrientation.ordinal()]);
        setRolloverIcon(sRolloverImages[mArrowOrientation.ordinal()]);
        setRolloverSelectedIcon(sRolloverImages[mArrowOrientation.ordinal()]);
        setPressedIcon(sPressedImages[mArrowOrientation.ordinal()]);
        setSelectedIcon(sPressedImages[mArrowOrientation.ordinal()]);
    }
    // Default icons
    setDisabledIcon(sDisabledImages[mArrowOrientation.ordinal()]);

    updateEnable(getSourceVarHolder());
    setAccessibleContextName();
  }

  /**
   * From MouseListener: Invoked when the mouse button has been clicked (pressed
   * and released) on a component.
   */
  public void mouseClicked(MouseEvent e)
  {
  }

  /**
   * From MouseListener: Invoked when a mouse button has been pressed on a
   * component.
   */
  public void mousePressed(MouseEvent e)
  {
  }

  /**
   * From MouseListener: Invoked when a mouse button has been released on a
   * component.
   */
  public void mouseReleased(MouseEvent e)
  {
  }

  /**
   * From MouseListener: Invoked when the mouse enters a component.
   */
  public void mouseEntered(MouseEvent e)
  {
    //mouse_overed event for theme=carbon-Light
    if (SpssMgr.getSpssMgr().getLookAndFeelManager().getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) //$NON-NLS-1$
    {
        // Hover images are swapped only for a look and feel whose name contains this text;
        // otherwise the normal rollover icons apply.
        setArrowOrientation(mArrowOrientation, true);
    }
  }

  /**
   * From MouseListener: Invoked when the mouse exits a component.
   */
  public void mouseExited(MouseEvent e)
  {
    //mouse_overed event for theme=carbon-Light
    if (SpssMgr.getSpssMgr().getLookAndFeelManager().getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) //$NON-NLS-1$
    {
        setArrowOrientation(mArrowOrientation, false);
    }
  }


  /**
   * From FocusListener: Invoked when a component gains the keyboard focus.
   * <p/>
   * Now this is called whenever the lists in the dialog gets focus, and now the
   * button is smart enough to switch from left to right arrow, or to the other
   * side's arrow automatically, depending on which side has something in the
   * list Note: this will only do something if the control has one or more
   * items in the list. If the list is empty, will do nothing.
   */
  public void focusGained(FocusEvent e)
  {
    // Temporary focus changes, such as focus moving to a popup, are ignored so the arrow does not
    // flip direction for them.
    if (!e.isTemporary())
    {
      SrcDestHolder holder = getHolder(e.getComponent());
      // The arrow turns only when the focused component is registered and points differently from
      // the current direction.
      if (holder != null && !getArrowOrientation().equals(holder.mArrowOrient))
      {
        //make sure we actually have something to add/remove
        boolean doIt = true;
        if (holder.getComponent() instanceof VariableList)
        {
          //try and convert it to a list and check it.
          final VariableList varList = (VariableList) holder.getComponent();
          final int size = varList.getModel().getSize();
          // An empty VariableList leaves the direction as it is, since there is nothing to move
          // from it; other component types always switch.
          doIt = (size > 0 ? true : false);
        }
        //we could change direction!
        if (doIt)
          setArrowOrientation(holder.mArrowOrient);
      }
    }
  }

  /**
   * From FocusListener: Invoked when a component loses the keyboard focus.
   */
  public void focusLost(FocusEvent e)
  {
  }


  /**
   * From ListSelectionListener: Called whenever the value of the selection
   * changes.
   */
  public void valueChanged(ListSelectionEvent e)
  {
    // ListSelectionListener -- This is executed when values are selected
    Object sourceListObj = e.getSource();
    // A selection model source cannot be matched to a component, so the holder matching the
    // current orientation is used instead.
    if (sourceListObj instanceof Component || sourceListObj instanceof DefaultListSelectionModel)
    {
      //the source is not necessarily a VariableList, so look the holder up by component.
      SrcDestHolder currentHolder = sourceListObj instanceof Component ? getHolder((Component) sourceListObj) : getSourceVarHolder();

      if (currentHolder != null)
      {
        //we have registered this component, so do the processing
        if (currentHolder.mArrowOrient == getArrowOrientation())
        {
          // Only the active side's selection affects enablement; selection on the other side does
          // not enable or disable the button.
          updateEnable(currentHolder);
        }
        // only update the accessible name if we know what component that got selected so we are sure to have the correct data
        if (null != currentHolder)
          //defer the accessible name update to the event queue.
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              setAccessibleContextName();
            }
          });
      }
    }
  }


  /**
   * From TreeSelectionListener: Called whenever the value of the selection
   * changes.
   */
  public void valueChanged(TreeSelectionEvent e)
  {
    Object sourceObj = e.getSource();
    if (sourceObj instanceof Component || sourceObj instanceof DefaultTreeSelectionModel)
    {
      // Same lookup as the list version: tree selection models fall back to the holder for the
      // current orientation.
      SrcDestHolder currentHolder = sourceObj instanceof Component ? getHolder((Component) sourceObj) : getSourceVarHolder();

      if (currentHolder != null)
      {
        //we have registered this component, so do the processing
        if (currentHolder.mArrowOrient == getArrowOrientation())
        {
          updateEnable(currentHolder);
        }
        // only update the accessible name if we know what component that got selected so we are sure to have the correct data
        if (null != currentHolder)
          //defer the accessible name update to the event queue.
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              setAccessibleContextName();
            }
          });
      }
    }
  }

  /**
   * Change the name which will appear in the description of the arrow button.
   */
  public void setAccessibleContextName(String accessibleContextName)
  {
    accessibleContext.setAccessibleName(accessibleContextName);
  }

  /**
   * Determine what will be the name of the accessibleContext, based on the
   * current arrow orientation and what component the user has selected
   */
  protected void setAccessibleContextName()
  {

    // Refreshes the inherited field because it may still be null until the accessible context is
    // first requested.
    accessibleContext = getAccessibleContext();
    SrcDestHolder targetComponentHolder = null;
    SrcDestHolder sourceComponentHolder = null;
    if (this instanceof com.qualara.java_client.ui.controls.PlainListArrowButton)
    {
      targetComponentHolder = getTargetVarHolder();
      sourceComponentHolder = getSourceVarHolder();
    } else if (this instanceof com.qualara.java_client.ui.controls.ArrowButton)
    {
      targetComponentHolder = getTargetVarHolder();
      sourceComponentHolder = getSourceVarHolder();
    } else if (this instanceof com.qualara.java_client.ui.controls.ComponentsArrowButton)
    {
      targetComponentHolder = getTargetVarHolder();
      sourceComponentHolder = getSourceVarHolder();
    }

    // name the button after the label of the list that items are added to or removed from
    if (sourceComponentHolder != null && targetComponentHolder != null)
    {
      // For two plain lists the name comes from the destination's label when moving right and the
      // source's label when moving left; an up or down orientation sets nothing.
      if (sourceComponentHolder.getComponent() instanceof SerializableList
              && targetComponentHolder.getComponent() instanceof SerializableList)
      {
        if (sourceComponentHolder.mArrowOrient == ButtonOrientation.right)
        {
          Object labelObj = ((JComponent) targetComponentHolder.getComponent()).getClientProperty("labeledBy"); //$NON-NLS-1$
          // A component without a JLabel in its labeledBy property keeps its previous accessible
          // name.
          if (labelObj instanceof JLabel)
          {
            String accessibilityString = MessageFormat.format(ResUtil.getCommonDlgString("TXT_ADD_MESSAGE"), ((JLabel) labelObj).getText());
            accessibleContext.setAccessibleName(accessibilityString);
          }
        } else if (sourceComponentHolder.mArrowOrient == ButtonOrientation.left)
        {
          Object labelObj = ((JComponent) sourceComponentHolder.getComponent()).getClientProperty("labeledBy"); //$NON-NLS-1$
          if (labelObj instanceof JLabel)
          {
            String accessibilityString = MessageFormat.format(ResUtil.getCommonDlgString("TXT_REMOVE_MESSAGE"), ((JLabel) labelObj).getText());
            accessibleContext.setAccessibleName(accessibilityString);
          }
        }
      } else if (sourceComponentHolder.getComponent() instanceof TargetVariableList
              && targetComponentHolder.getComponent() instanceof TargetVariableList)
      {
        if (sourceComponentHolder.mArrowOrient == ButtonOrientation.right)
        {
          Object labelObj = ((JComponent) targetComponentHolder.getComponent()).getClientProperty("labeledBy"); //$NON-NLS-1$
          if (labelObj instanceof JLabel)
          {
            String accessibilityString = MessageFormat.format(ResUtil.getCommonDlgString("TXT_ADD_MESSAGE"), ((JLabel) labelObj).getText());
            accessibleContext.setAccessibleName(accessibilityString);
          }
        } else if (sourceComponentHolder.mArrowOrient == ButtonOrientation.left)
        {
          Object labelObj = ((JComponent) sourceComponentHolder.getComponent()).getClientProperty("labeledBy"); //$NON-NLS-1$
          if (labelObj instanceof JLabel)
          {
            String accessibilityString = MessageFormat.format(ResUtil.getCommonDlgString("TXT_REMOVE_MESSAGE"), ((JLabel) labelObj).getText());
            accessibleContext.setAccessibleName(accessibilityString);
          }
        }
      } else if (sourceComponentHolder.getComponent() instanceof TargetVariableList
              && targetComponentHolder.getComponent() instanceof SrcVariableList)
      {
        Object labelObj = ((JComponent) sourceComponentHolder.getComponent()).getClientProperty("labeledBy"); //$NON-NLS-1$
        if (labelObj instanceof JLabel)
        {
          if (mArrowOrientation == ButtonOrientation.left)
          {
            String accessibilityString = MessageFormat.format(ResUtil.getCommonDlgString("TXT_REMOVE_MESSAGE"), ((JLabel) labelObj).getText());
            accessibleContext.setAccessibleName(accessibilityString);
          } else
          {
            String accessibilityString = MessageFormat.format(ResUtil.getCommonDlgString("TXT_ADD_MESSAGE"), ((JLabel) labelObj).getText());
            accessibleContext.setAccessibleName(accessibilityString);
          }
        }
      } else if (sourceComponentHolder.getComponent() instanceof SrcVariableList
              && targetComponentHolder.getComponent() instanceof TargetVariableList)
      {
        Object labelObj = ((JComponent) targetComponentHolder.getComponent()).getClientProperty("labeledBy"); //$NON-NLS-1$
        if (labelObj instanceof JLabel)
        {
          if (mArrowOrientation == ButtonOrientation.right)
          {
            String accessibilityString = MessageFormat.format(ResUtil.getCommonDlgString("TXT_ADD_MESSAGE"), ((JLabel) labelObj).getText());
            accessibleContext.setAccessibleName(accessibilityString);
          } else
          {
            String accessibilityString = MessageFormat.format(ResUtil.getCommonDlgString("TXT_REMOVE_MESSAGE"), ((JLabel) labelObj).getText());
            accessibleContext.setAccessibleName(accessibilityString);
          }
        }
      } else if (this instanceof ComponentsArrowButton)
      {
        if (sourceComponentHolder.mArrowOrient == ButtonOrientation.right)
        {
          Object labelObj = ((JComponent) targetComponentHolder.getComponent()).getClientProperty("labeledBy");
          if (labelObj instanceof JLabel)
          {
            String accessibilityString = MessageFormat.format(ResUtil.getCommonDlgString("TXT_ADD_MESSAGE"), ((JLabel) labelObj).getText());
            accessibleContext.setAccessibleName(accessibilityString);
          }
        } else if (sourceComponentHolder.mArrowOrient == ButtonOrientation.left)
        {
          Object labelObj = ((JComponent) sourceComponentHolder.getComponent()).getClientProperty("labeledBy");
          if (labelObj instanceof JLabel)
          {
            String accessibilityString = MessageFormat.format(ResUtil.getCommonDlgString("TXT_REMOVE_MESSAGE"), ((JLabel) labelObj).getText());
            accessibleContext.setAccessibleName(accessibilityString);
          }
        }
      }
    }
  }

  /**
   * Loads the correct images
   */
  protected void loadButtonImages()
  {
    // Only slot 0 is checked, so all four slots of each array are filled together or not at all.
    if (sEnabledImages[0] == null)
    {
      URL imgURL;
      // The small-icon choice only affects the first instance that loads images; later instances
      // reuse whatever size was loaded first, whatever they asked for.
      if (mUseSmallIcons)
      {
        imgURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_LEFT_ARROW_IMAGE"));
        sEnabledImages[0] = new ImageIcon(imgURL);

        imgURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SMALL_UP_ARROW_IMAGE"));
        sEnabledImages[1] = new ImageIcon(imgURL);

        imgURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_RIGHT_ARROW_IMAGE"));
        sEnabledImages[2] = new ImageIcon(imgURL);

        imgURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SMALL_DOWN_ARROW_IMAGE"));
        sEnabledImages[3] = new ImageIcon(imgURL);
      } else
      {
        imgURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_LEFT_ARROW_IMAGE"));
        sEnabledImages[0] = new ImageIcon(imgURL);
        imgURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_UP_ARROW_IMAGE"));
        sEnabledImages[1] = new ImageIcon(imgURL);
        imgURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_RIGHT_ARROW_IMAGE"));
        sEnabledImages[2] = new ImageIcon(imgURL);
        imgURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_DOWN_ARROW_IMAGE"));
        sEnabledImages[3] = new ImageIcon(imgURL);
      }
    }

    //hover images for the carbon look and feel.
    if (sHoverImages[0] == null)
    {
        URL imgURL;
        imgURL = ResUtil.getCommonDlgImageResource("left_arrow-2.png");
        sHoverImages[0] = new ImageIcon(imgURL);

        imgURL = ResUtil.getCommonDlgImageResource("up_arrow-2.png");
        sHoverImages[1] = new ImageIcon(imgURL);

        imgURL = ResUtil.getCommonDlgImageResource("right_arrow-2.png");
        sHoverImages[2] = new ImageIcon(imgURL);

        imgURL = ResUtil.getCommonDlgImageResource("down_arrow-2.png");
        sHoverImages[3] = new ImageIcon(imgURL);
    }

    if (sDisabledImages[0] == null)
    {
      URL imgURL;
      if (mUseSmallIcons)
      {
        imgURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_LEFT_ARROW_DISABLED_IMAGE"));
        sDisabledImages[0] = new ImageIcon(imgURL);

        imgURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SMALL_UP_ARROW_DISABLED_IMAGE"));
        sDisabledImages[1] = new ImageIcon(imgURL);

        imgURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_RIGHT_ARROW_DISABLED_IMAGE"));
        sDisabledImages[2] = new ImageIcon(imgURL);

        imgURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SMALL_DOWN_ARROW_DISABLED_IMAGE"));
        sDisabledImages[3] = new ImageIcon(imgURL);
      } else
      {
        imgURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_LEFT_ARROW_DISABLED_IMAGE"));
        sDisabledImages[0] = new ImageIcon(imgURL);
        imgURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_UP_ARROW_DISABLED_IMAGE"));
        sDisabledImages[1] = new ImageIcon(imgURL);
        imgURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_RIGHT_ARROW_DISABLED_IMAGE"));
        sDisabledImages[2] = new ImageIcon(imgURL);
        imgURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_DOWN_ARROW_DISABLED_IMAGE"));
        sDisabledImages[3] = new ImageIcon(imgURL);
      }
    }

    //scale the enabled images up by one for the rollover image.
    if (sRolloverImages[0] == null)
    {
      // Each image becomes square, using its height for both sides; a 16-pixel enabled icon gives
      // a 17 by 17 rollover icon.
      for (int i = 0; i < 4; i++)
      {
        ImageIcon usRImg = sEnabledImages[i];
        Image scaleRImg = usRImg.getImage().getScaledInstance(usRImg.getIconHeight() + 1, usRImg.getIconHeight() + 1, Image.SCALE_SMOOTH);
        ImageIcon scaledRImg = new ImageIcon(scaleRImg);
        sRolloverImages[i] = scaledRImg;
      }
    }

    //scale the enabled images down by one for the pressed image.
    if (sPressedImages[0] == null)
    {
      // The pressed image is one pixel smaller square; a 16-pixel icon gives 15 by 15. This pass
      // needs the enabled images loaded first.
      for (int i = 0; i < 4; i++)
      {
        ImageIcon usImg = sEnabledImages[i];
        Image scaleImg = usImg.getImage().getScaledInstance(usImg.getIconHeight() - 1, usImg.getIconHeight() - 1, Image.SCALE_SMOOTH);
        ImageIcon scaledImg = new ImageIcon(scaleImg);
        sPressedImages[i] = scaledImg;
      }
    }
  }

  /**
   * Find the holder corresponding to a give component
   *
   * @param container The Container for which to obtain the corresponding holder
   */
  protected SrcDestHolder getHolder(Component container)
  {
    // Matching uses identity, so only the exact registered component instance is found, not an
    // equal one.
    for (int i = 0; i < mRegisteredContainers.length; i++)
    {
      if (mRegisteredContainers[i] != null)
      {
        if (mRegisteredContainers[i].getComponent() == container)
        {
          return mRegisteredContainers[i];
        }
      }

    }
    return null;
  }

  /**
   * Function to return the variable source holder which corresponds to a given
   * arrow orientation.
   */
  protected SrcDestHolder getSourceVarHolder()
  {
    // The first registered holder whose orientation equals the arrow's is the source; null when
    // none matches.
    SrcDestHolder sourceHolder = null;
    for (int i = 0; i < mRegisteredContainers.length; i++)
    {
      if (mRegisteredContainers[i] != null)
      {
        if (mRegisteredContainers[i].mArrowOrient == mArrowOrientation)
        {
          sourceHolder = mRegisteredContainers[i];
          break;
        }
      }
    }
    return sourceHolder;
  }

  protected SrcDestHolder getTargetVarHolder()
  {
    // The first registered holder pointing a different way is the target, so with both slots
    // sharing one orientation there is none.
    SrcDestHolder targetHolder = null;
    for (int i = 0; i < mRegisteredContainers.length; i++)
    {
      if (mRegisteredContainers[i] != null)
      {
        if (mRegisteredContainers[i].mArrowOrient != mArrowOrientation)
        {
          targetHolder = mRegisteredContainers[i];
          break;
        }
      }
    }
    return targetHolder;
  }

  /**
   * Called when we need to update the tool tip text for the button.
   */
  protected void updateTipText()
  {
    // A disabled button gets a null tip, which removes any tooltip shown before.
    String tipText = null;
    //disabled?
    if (!isEnabled())
    {
      //no tooltip while disabled
    } else if (mArrowOrientation == ButtonOrientation.left)
    {
      tipText = ResUtil.getCommonDlgString("IDS_ARROW_LEFT_DESC");
    } else if (mArrowOrientation == ButtonOrientation.up)
    {
      tipText = ResUtil.getCommonDlgString("IDS_ARROW_UP_DESC");
    } else if (mArrowOrientation == ButtonOrientation.right)
    {
      tipText = ResUtil.getCommonDlgString("IDS_ARROW_RIGHT_DESC");
    } else
    {
      tipText = ResUtil.getCommonDlgString("IDS_ARROW_DOWN_DESC");
    }
    setToolTipText(tipText);
  }

  /**
   * a simple holder for the component and the orientation which it goes in...
   */
  protected abstract class SrcDestHolder
  {

    protected SrcDestHolder(ButtonOrientation arrowOrient)
    {
      super();
      mArrowOrient = arrowOrient;
    }

    protected abstract Component getComponent();

    //holds the information of whether the component will move to the right (ie. we are looking for left arrow movements)
    public ButtonOrientation mArrowOrient;
  } //SrcDestHolder

  //subclasses need to enable and disable the button
  protected abstract void updateEnable(SrcDestHolder holder);

}
