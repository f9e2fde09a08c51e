package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.image.BufferedImage;
import java.text.Bidi;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Swing reuses this single label for every cell. Each call must therefore set the icon, text,
 * colors, opacity, font and border, or the previous cell's values would show.
 */
public class	VarlistCellRenderer	extends	JLabel	implements	ListCellRenderer {

	private VariableList	variableList;

	public VarlistCellRenderer(VariableList varList) {
		variableList = varList;
	}
//:@group	> ============================= ListCellRenderer Methods ============================= <
	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,boolean cellHasFocus) {

		/*This function is passed values passed from the variable listbox.
		We will use these values to display the appropriate variable name, icon and label.
		*/

		boolean		isHidden = false;

		if (value instanceof ISpssVariable) {
			ISpssVariable var = (ISpssVariable) value;
			// The icon is set to null when icons are off, so an icon from an earlier cell is
			// cleared.
			setIcon( variableList.mShowIcon ? variableList.getIcon(var) : null);


			String varName = var.getName();
			String varLabel = var.getLabel();
			String theText;

                        // Outside bidi mode the text is "label [name]", for example "Age group
                        // [agegrp]", or just the name when labels are off or empty. The label must
                        // be non-null here.
                        if(!ComponentState.isBtdRtlOrLtr()) {

                            if(variableList.getShowVarLabels() && varLabel.length() > 0) {
                                theText = varLabel + " [" + varName + "]";
                            } else {
                                theText = varName;
                            }


                        } else {

                          if(variableList.getShowVarLabels() && varLabel.length() > 0) {
                              theText = concatLabelNameForBidiDispaly(varLabel, varName);
                          } else {
                              theText = concatLabelNameForBidiDispaly(null, varName);
                          }
                       }

                       setText(theText);


			// Is this var listed in the standard places?
			if (var.getId().isNull() && CommandLine.isClementineCaller() && !DialogDataModel.isSpecialVariable(var)) {
				isHidden = true;
			}
		} else {
			// Not a variable. Just convert the item to text
			setText(value != null ? value.toString() : "");
		}


		if (list.isEnabled()) {
			setOpaque(true);
			if (isSelected)  {
				// only use the system selection colors if we have a focus as well
				if(variableList.hasFocus()) {
					setBackground(list.getSelectionBackground());
					setForeground(list.getSelectionForeground());
				} else {
					setBackground(Color.lightGray);
					setForeground(Color.black);
				}
			}  else {
				setBackground(list.getBackground());
				setForeground(list.getForeground());
			}
			if (isHidden) {
				// Red overrides both the selection and the normal foreground.
				setForeground(Color.RED);
			}
		} else {
			// A disabled list gets a non-opaque cell, so the list's own background shows through.
			setOpaque(false);
		}
		setEnabled(list.isEnabled());
		setFont(list.getFont());
		handleBorder(list, cellHasFocus);
		return this;
	}

        /**concatenates label and name returns new  concatenated string
         *
         * @param label label of variable
         * @param name name of variable
         * @return  concatenated label and name of variable string
         */
        private String concatLabelNameForBidiDispaly(String label, String name) {

                String theText = null;
                char liql = '\u200F'; /* RLM character */
                char liqr = '\u200E'; /* LRM character */

                // Returns null only when both arguments are null.
                if(label == null && name == null) {
                    return theText;
                }


                if( label != null && label.length() > 0) {
                    // BTD 1 is right-to-left and 2 is left-to-right. Only the first character's
                    // direction is tested. If it disagrees with the component direction, an RLM or
                    // LRM mark is prefixed so the string starts in the component's direction.
                    if(ComponentState.getBTD() == 1) { /*RTL*/
                        Bidi bidi = new Bidi(Character.toString(label.charAt(0)),Bidi.DIRECTION_RIGHT_TO_LEFT);
                        if(!bidi.isRightToLeft()){
                            theText = liql + label + " [" + name + "]";
                        } else {
                            theText = label + " [" + name + "]";
                        }
                    } else if(ComponentState.getBTD() == 2) { /*LTR*/
                            Bidi bidi = new Bidi(Character.toString(label.charAt(0)),Bidi.DIRECTION_RIGHT_TO_LEFT);
                            if(bidi.isRightToLeft()) {
                                theText = liqr + label + " [" + name + "]";
                            } else {
                                theText = label + " [" + name + "]";
                            }
                    } else {
                            theText = label + " [" + name + "]";
                    }

                } else {
                    if(ComponentState.getBTD() == 1 ) {
                            // The name must be non-empty here; charAt(0) on an empty name throws.
                            Bidi bidi = new Bidi(Character.toString(name.charAt(0)),Bidi.DIRECTION_RIGHT_TO_LEFT);
                            if(!bidi.isRightToLeft()){
                                theText =  liql + name;
                            } else {
                                theText = name;
                            }
                    } else if(ComponentState.getBTD() == 2) {
                            Bidi bidi = new Bidi(Character.toString(name.charAt(0)),Bidi.DIRECTION_RIGHT_TO_LEFT);
                            if(bidi.isRightToLeft()) {
                                theText = liqr + name;
                            } else {
                                theText = name;
                            }
                    } else {
                            theText = name;
                    }
                }

                return theText;
            }


	private void handleBorder(JList list, boolean hasFocus) {
		Border border;

		// Initialize border types if they are not already created
		if (VariableList.sNoFocusBorder == null || VariableList.sFocusBorder == null) {
			// The two borders are static on VariableList. They are created once, by whichever
			// renderer first paints, and are shared by all renderers after that.
			createBorders();
		}

		if (hasFocus && list.isEnabled()) {
			border = VariableList.sFocusBorder;
		} else {
			border = VariableList.sNoFocusBorder;
		}

		setBorder(border);
	}


	//------------------------------------------------------------------------
	private void createBorders() {
		/*Create an empty border for rendered labels.  We will use this border to provide spacing
		between the icon and text for rendered list objects.
		*/
		Border emptyBorder = BorderFactory.createEmptyBorder(0, 2, 0, 0);

		/*Create a focus border type for rendered list objects.
		*/
		VariableList.sFocusBorder = BorderFactory.createCompoundBorder(UIManager.getBorder("List.focusCellHighlightBorder"), emptyBorder);

		/*Create a 1-pixel empty border to simulate the focus border thickness.
		*/
		VariableList.sNoFocusBorder = BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1), emptyBorder);
	}



	//------------------------------------------------------------------------
	private BufferedImage createTransparentImage(int width,  int height) {
		// TYPE_INT_ARGB pixels start with zero alpha, so the image is fully transparent.
		return	new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	}
	//------------------------------------------------------------------------
	private Icon createTransparentIcon(int width, int height) {
		BufferedImage	transparentImage = this.createTransparentImage(width, height);
		return	new ImageIcon(transparentImage);
	}
//:@group	< ----------------------------- ListCellRenderer Methods ------------------------------ >
}
