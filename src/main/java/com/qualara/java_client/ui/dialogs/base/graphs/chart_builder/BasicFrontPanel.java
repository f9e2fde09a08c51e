/*
 * Implements the chart builder's front panel: a list of coordinate systems, a list of chart
 * elements and a transpose button, with labels above the two bordered lists. The constructor
 * builds the layout, fills both lists with items whose user data are Coords and Elements values,
 * disables transpose, and then subscribes to the canvas and to both lists. When an item is chosen,
 * itemChosen passes its user data to the canvas as a coordinate change or as a new element. When
 * the canvas reports a change, canvasChange uses the imager's element count and coordinates to
 * decide which element items and whether the transpose button are enabled. The axis list draws an
 * arrow beside the item that matches the current coordinates.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.ui.controls.icon_view.IconViewer;
import com.qualara.java_client.ui.controls.icon_view.IconViewerActionListener;
import com.qualara.java_client.ui.controls.icon_view.IconViewerItem;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public class BasicFrontPanel extends JPanel
         implements ICanvasChangeListener, IconViewerActionListener {

    //=========================================================================
    // MEMBER VARIABLES
    //

    /* Reference to parent window */
    private ChartBuilderDlg mMainParent;

    /* The canvas that is being controlled */
    private ChartCanvas     mCanvas;


    /* An axis list */
    public AxisList         mAxisList;

    /* Axis list label */
    private JLabel mAxisLabel;

    /* An element list */
    public IconViewer       mElementList;

    /* Elements label */
    private JLabel         mElementsLabel;

    /**
     * Created in init; after construction, its enabled state is set only through
     * enableTransposeButton, mostly from canvasChange.
     */
    private JButton         mTransposeButton;

    //=========================================================================
    // METHODS
    //

    public BasicFrontPanel(ChartBuilderDlg parent, ChartCanvas canvas) {

        // Uses a GridBagLayout with double buffering switched on (the second JPanel argument).
        super(new GridBagLayout(), true);

        mMainParent = parent;
        mCanvas     = canvas;

        // init creates the labels, lists and button that the following calls use, so it must run
        // first.
        init();

        setupCoordsList();
        setupElementsList();

        // Transpose starts disabled until canvasChange decides otherwise.
        enableTransposeButton(false);

        //Listen for canvas changes and adjust display
        mCanvas.addChangeListener(this);

        //Listen for events burbling up from sub items
        mAxisList.addActionListener(this);
        // Both lists send chosen items to itemChosen.
        mElementList.addActionListener(this);
    }


    /*************************************************************
     *        Method:  enableTransposeButton
     *  Description:  Enable/Disable the transpose button.
     */
    public void enableTransposeButton(boolean onOff) {

        mTransposeButton.setEnabled(onOff);
    }


    /*************************************************************
     *        Method:  enableAllElements
     *  Description:  Enable/Disable all elements.
     */
    public void enableAllElements(boolean enabled) {

        mElementsLabel.setEnabled(enabled);
        mElementList.enableAllItems(enabled);
    }


    /*************************************************************
     *        Method:  canvasChange
     *  Description:  Update the display when needed.
     */
    public void canvasChange(CanvasChangeEvent event) {

        // Both values are read fresh from the canvas imager on every event, whatever its change
        // type; the event argument itself is not used.
        int elements = mCanvas.getImager().dataElementCount();
        Coords coords = mCanvas.getImager().getCoordinates();

        IconViewerItem item;

        //Make sure axis list looks right
        mAxisList.repaint(200);

        //What if we have no elements, I.E New chart?--------------------------
        if (elements == 0) {

            // With no elements yet, the coordinate system alone decides which element types can
            // start the chart.
            if (coords == Coords.coords_1D) {

                //Turn off all but
                //   point and schema for 1D
                mElementList.enableAllItems(false);
                // Finds items by position. setupElementsList adds them in order, so the item built
                // from Elements.fromInt(n) sits at component n-1. value()-1 finds it only while
                // value() uses that same numbering.
                item = (IconViewerItem)mElementList.getComponent(Elements.point.value()-1);
                item.setEnabled(true);
                item = (IconViewerItem)mElementList.getComponent(Elements.schema.value()-1);
                item.setEnabled(true);

                enableTransposeButton(true);
            }

            //2D: no transpose for population pyramids
            else if (coords == Coords.coords_2D) {

                //Turn on all but
                //   polar interval for 2D
                mElementList.enableAllItems(true);
                item = (IconViewerItem)mElementList.getComponent(Elements.polar_interval.value()-1);
                item.setEnabled(false);

                enableTransposeButton(!mCanvas.getImager().isPopulationPyramid());

            }
            else if (coords == Coords.coords_3D) {

                //Turn off all but
                //   point and interval for 3D
                mElementList.enableAllItems(false);
                
                item = (IconViewerItem)mElementList.getComponent(Elements.point.value()-1);
                item.setEnabled(true);

                item = (IconViewerItem)mElementList.getComponent(Elements.interval.value()-1);
                item.setEnabled(true);

                enableTransposeButton(false);
            }
            //What about polar
            else if (coords == Coords.coords_Polar) {

                //Turn off all but
                //   polar interval for polar
                mElementList.enableAllItems(false);
                
                item = (IconViewerItem)mElementList.getComponent(Elements.polar_interval.value()-1);
                item.setEnabled(true);

                enableTransposeButton(false);
            }
            else if (coords == Coords.coords_DualY) {

                //Turn off all but
                //   point, interval, line and area for dual y
                mElementList.enableAllItems(false);

                item = (IconViewerItem)mElementList.getComponent(Elements.point.value()-1);
                item.setEnabled(true);

                item = (IconViewerItem)mElementList.getComponent(Elements.interval.value()-1);
                item.setEnabled(true);

                item = (IconViewerItem)mElementList.getComponent(Elements.line.value()-1);
                item.setEnabled(true);

                item = (IconViewerItem)mElementList.getComponent(Elements.area.value()-1);
                item.setEnabled(true);

                enableTransposeButton(false);
            }
            else {

                // Any other coordinate value, including coords_none, enables every element and
                // turns transpose off.
                mElementList.enableAllItems(true);
                enableTransposeButton(false);
            }


            //We want the first enabled item to be selected
            for (Component component : mElementList.getComponents()) {

                // The type is checked before the cast, so children that are not items are skipped.
                // Selection goes through getItem with the item's id rather than the component
                // itself. If no item is enabled, nothing is selected.
                if (component instanceof IconViewerItem) {

                    item = (IconViewerItem)component;

                    if (item.isEnabled()) {

                        mElementList.setSelectedItem(mElementList.getItem(item.getId()));
                        break;
                    }
                }
            }
        }
        //Ok We have some elements "So..."-------------------------------------
        else {

            //Turn off transpose for everything but 1D and 2D
            //And also not for 2D pop pyramids.
            enableTransposeButton(coords == Coords.coords_1D ||
                                  (coords == Coords.coords_2D && !mCanvas.getImager().isPopulationPyramid()));

            //Set enabled or not for each item
            //For dual y with exactly one element, enable the first 4 elements
            int enableCount = 0;
            // A dual-Y chart with one element gives enableCount 4, so components 0 to 3 (the first
            // four entries of iconNames) stay enabled and 4 to 9 are disabled. With two elements,
            // or any other coordinate system, enableCount stays 0 and every element item is
            // disabled.
            if (coords == Coords.coords_DualY && elements == 1) {

                enableCount = 4;
            }

            // Each child is cast without a check, so at this point the element list must hold only
            // IconViewerItem components.
            for (int i=0; i < mElementList.getComponentCount(); i++) {

                ((IconViewerItem)mElementList.getComponent(i)).setEnabled(i < enableCount);
            }
        }
    }


    /*************************************************************
     *        Method:  itemChosen
     *  Description:  Apply the chosen coordinates or element.
     */
    public void itemChosen(IconViewerItem item) {

        // Shows a wait cursor on the canvas's parent dialog while the canvas applies the change.
        mCanvas.getParentDlg().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        try {

            Object obj = item.getUserData();

            if (obj instanceof Coords) {

                // The user data decides the call: axis items carry Coords and element items carry
                // Elements. Any other data only triggers the repaint.
                mCanvas.changeCoordinates((Coords)obj);
            }
            else if (obj instanceof Elements) {

                mCanvas.addElement((Elements)obj);
            }

            // Repaints so the axis list's arrow follows the coordinates, which may have just
            // changed.
            mAxisList.repaint();
        }
        catch(Exception e) {

            // Any Exception is printed and swallowed, so the cursor reset below still runs.
            e.printStackTrace();
        }

        // A null cursor makes the dialog use its parent's cursor again, by the AWT rule.
        mCanvas.getParentDlg().setCursor(null);
    }


    //LAYOUT and PAINTING
    private void init() {

        // One constraints object is reused for every placement; each step changes only the fields
        // that differ.
        GridBagConstraints c = new GridBagConstraints(); //All purpose constraints object. Reuse!

        c.weightx = 0;
        c.weighty = 0;
        c.fill = GridBagConstraints.HORIZONTAL;

        int justification = GridBagConstraints.LAST_LINE_START;
        // A copy of the standard dialog insets; its left, right and bottom values give the outer
        // margin of the components at the panel's edges.
        Insets panelInsets = (Insets)DialogUtil.getStandardDialogInsets().clone();

        // The left inset matches the dialog's left margin, so this label lines up with the axis
        // list below it, which uses the same value.
        Insets labelInsets = new Insets(2, panelInsets.left, 0, 3);

        //Axis label
        mAxisLabel = new JLabel(mMainParent.getResString("IDS_CHOOSE_AXES"));
        // Through setLabelFor at the end of init, this mnemonic moves focus to the axis list.
        mAxisLabel.setDisplayedMnemonic(mMainParent.getDlgAccessKey("IDS_CHOOSE_AXES_KEY").intValue());
        DialogUtil.addUsingGBL(this, mAxisLabel, c, 0, 0, 1, 1, justification, labelInsets);

        labelInsets = new Insets(2, 3, 0, 2);

        //Elements label
        c.weightx = 1;
        mElementsLabel = new JLabel(mMainParent.getResString("IDS_CHOOSE_ELEMS"));
        mElementsLabel.setDisplayedMnemonic(mMainParent.getDlgAccessKey("IDS_CHOOSE_ELEMS_KEY").intValue());
        // The elements label sits in column 1 with weightx 1, so column 1 takes the spare width
        // and pushes the transpose button in column 2 to the right edge.
        DialogUtil.addUsingGBL(this, mElementsLabel, c, 1, 0, 1, 1, justification, labelInsets);

        //Set up transpose button
        mTransposeButton = new JButton(new TransposeAction());
        // The margin is read, edited and set back: no vertical margin and 6 pixels on each side
        // keep the button low enough to share row 0 with the labels.
        Insets insets = mTransposeButton.getMargin();
        insets.top    = 0;
        insets.bottom = 0;
        insets.left   = 6;
        insets.right  = 6;
        mTransposeButton.setMargin(insets);

        c.fill = GridBagConstraints.NONE;
        c.weightx = 0;

        justification = GridBagConstraints.LAST_LINE_END;
        // The right inset uses the dialog's right margin, matching the right edge of the element
        // list below.
        Insets transposeInsets = new Insets(3, 0, 1, panelInsets.right);
        DialogUtil.addUsingGBL(this, mTransposeButton, c, 2, 0, 1, 1, justification, transposeInsets);

        // One border instance is shared by both lists.
        LineBorder listBorder = new LineBorder(new Color(0, 128, 128));

        //Load up and put into grid layout
        mAxisList = new AxisList();
        mAxisList.setBorder(listBorder);
        mAxisList.setName(mMainParent.getResString("IDS_CHOOSE_AXES"));

        c.weightx = 0;
        // weighty 1 in row 1 gives the lists all spare height, while row 0 with the labels and
        // button stays at its preferred height.
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;
        justification = GridBagConstraints.FIRST_LINE_START;

        Insets listInsets = new Insets(1, panelInsets.left, panelInsets.bottom, 3);
        // The axis list sits in column 0 with weightx 0, so it keeps a fixed width.
        DialogUtil.addUsingGBL(this, mAxisList, c, 0, 1, 1, 1, justification, listInsets);

        //Load up and put into grid layout
        mElementList = new IconViewer(4);
        mElementList.setBorder(listBorder);
        mElementList.setName(mMainParent.getResString("IDS_CHOOSE_ELEMS"));

        listInsets = new Insets(1, 3, panelInsets.bottom, panelInsets.right);
        // The element list spans columns 1 and 2, under both the elements label and the transpose
        // button.
        DialogUtil.addUsingGBL(this, mElementList, c, 1, 1, 2, 1, justification, listInsets);

        //Set axis list min and pref sizes
        mAxisList.setMinimumSize(new Dimension(128, 176));
        // Minimum equals preferred, so when space is short GridBagLayout's fallback to minimum
        // sizes still keeps the lists at 128 by 176 and 232 by 176.
        mAxisList.setPreferredSize(new Dimension(128, 176));

        //Set elements list min and pref sizes
        mElementList.setMinimumSize(new Dimension(232, 176));
        mElementList.setPreferredSize(new Dimension(232, 176));

        mAxisLabel.setLabelFor(mAxisList);
        // Both labels point at whole lists here; setupElementsList later changes the elements
        // label's target.
        mElementsLabel.setLabelFor(mElementList);
    }


    /*************************************************************
     *        Method:  setupCoordsList
     *  Description:  Load up Coordinates list.
     */
    private void setupCoordsList() {

        // Five coordinate keys. Position i gives item id i+1, user data Coords.fromInt(i+1), the
        // key's image, and the key with _TIP appended as the tooltip.
        String[] coordNames = {"IDS_1D_COORDS_IMAGE",
                               "IDS_2D_COORDS_IMAGE",
                               "IDS_3D_COORDS_IMAGE",
                               "IDS_POLAR_COORDS_IMAGE",
                               "IDS_DUALY_COORDS_IMAGE"  };


        //Set up drag/drop adapter for coordinates
        DragPane pane = (DragPane)mMainParent.getGlassPane();
        // The parent's glass pane must be a DragPane, or the cast throws. The adapter is built
        // with the coordinates source type and the name "Coordinates".
        ElementDragAdapter adapter = new ElementDragAdapter(ElementDragAdapter.DragSrcType.coordinates, pane, "Coordinates");
        mAxisList.setDragAdapter(adapter);

        for (int i=0; i < coordNames.length; i++) {

            ImageIcon icon = new ImageIcon(mMainParent.getResImageURL(coordNames[i]));
            IconViewerItem item = new IconViewerItem(i+1, icon, null, mMainParent.getResString(coordNames[i]+"_TIP"), Coords.fromInt(i+1));
            // The tooltip text is also used as the accessible description.
            item.getAccessibleContext().setAccessibleDescription(item.getToolTipText());
            mAxisList.addItem(item);
        }
    }


    /*************************************************************
     *        Method:  setupElementsList
     *  Description:  Load up element list.
     */
    private void setupElementsList() {

        // Ten element keys, in the order that defines item ids 1 to 10 and the component indexes
        // that canvasChange relies on.
        String[] iconNames = {"IDS_POINT_IMAGE",
                              "IDS_BAR_IMAGE",
                              "IDS_LINE_ELEMENT_IMAGE",
                              "IDS_AREA_IMAGE",
                              "IDS_SCHEMA_IMAGE",
                              "IDS_HILO_IMAGE",
                              "IDS_DIFFAREA_IMAGE",
                              "IDS_PYRAMID_IMAGE",
                              "IDS_SPLOM_IMAGE",
                              "IDS_POLAR_IMAGE"};

        //Set up drag/drop adapter for elements
        DragPane pane = (DragPane)mMainParent.getGlassPane();
        ElementDragAdapter adapter = new ElementDragAdapter(ElementDragAdapter.DragSrcType.elements, pane, "Elements");
        mElementList.setDragAdapter(adapter);

        for (int i=0; i < iconNames.length; i++) {

            ImageIcon icon = new ImageIcon(mMainParent.getResImageURL(iconNames[i]));
            // Each element also loads an icon from the key with _D appended and passes it to the
            // item as its disabled icon.
            ImageIcon disabledIcon = new ImageIcon(mMainParent.getResImageURL(iconNames[i]+"_D"));

            IconViewerItem item = new IconViewerItem(i+1, icon, disabledIcon, mMainParent.getResString(iconNames[i]+"_TIP"), Elements.fromInt(i+1));
            // setLabelFor holds only one target, so each pass replaces the last one. After the
            // loop, the elements label refers to the last item rather than to the list set in
            // init.
            mElementsLabel.setLabelFor(item);
            // Every element item gets the label's text as its accessible name and its tooltip as
            // its description.
            item.getAccessibleContext().setAccessibleName(mElementsLabel.getText());
            item.getAccessibleContext().setAccessibleDescription(item.getToolTipText());

            mElementList.addItem(item);
        }
    }

    /*************************************************************
     * -------------------- CLASS --------------------------------
     *        Class:  AxisList
     *  Description:  Subclass so that we can paint the little
     *                arrow indicating current coord selection.
     */
    class AxisList extends IconViewer {

        /**
         * The arrow image is loaded through ResUtil once for each AxisList instance.
         */
        private final ImageIcon ARROW_ICON = new ImageIcon(ResUtil.getImageResource("NavFocusArrowSmall.png"));

        public AxisList() {
        }

        /**
         * Paints the list normally first and then overlays the arrow, so the arrow is drawn on top
         * of the items.
         */
        public void paint(Graphics g) {

            super.paint(g);
            IconViewerItem item = findCurrentCoordItem();

            if (item != null) {

                Rectangle r = item.getBounds();
                // The arrow sits right against the item's left edge and is centred vertically. For
                // an item at y 40 with height 32 and a 16-pixel icon, y is 40 + (32 - 16)/2 = 48.
                // If the item starts nearer the list's left edge than the icon's width, part of
                // the arrow falls outside.
                ARROW_ICON.paintIcon(this, g, r.x-ARROW_ICON.getIconWidth(),
                                              r.y + (r.height - ARROW_ICON.getIconHeight())/2);
            }

        }


        /*************************************************************
         *        Method:  findCurrentCoordItem
         *  Description:  Return the item associated with the
         *                current Coordinates.
         *                Return NULL if none exists.
         */
        private IconViewerItem findCurrentCoordItem() {

            // Reads the imager's coordinates on each paint, so the arrow follows the canvas with
            // no separate state.
            Coords coordinates = mCanvas.getImager().getCoordinates();

            if (coordinates == Coords.coords_none) {

                return null;
            }

            for (Component component : this.getComponents()) {
                
                if (component instanceof IconViewerItem) {

                    // Compares by reference with the user data stored by setupCoordsList and
                    // returns the first match. It returns null below when no item carries the
                    // value.
                    if (coordinates == ((IconViewerItem)component).getUserData()) {

                        return (IconViewerItem)component;
                    }
                }
            }

            return null;
        }
    }


    /*************************************************************
     *        Class:  TransposeAction
     *  Description:  Handle transpose button.
     */
    class TransposeAction extends AbstractAction {

        // LIFECYCLE
        TransposeAction() {

           // Action.NAME becomes the button's text, taken from the IDS_TRANSPOSE resource.
           putValue(Action.NAME, mMainParent.getResString("IDS_TRANSPOSE"));
        }

		// EVENT HANDLING
		public void actionPerformed(ActionEvent ae) {

			// Hands the work to the canvas; the button's enabled state is handled by canvasChange,
			// not here.
			mCanvas.transpose();
		}
	}

}
