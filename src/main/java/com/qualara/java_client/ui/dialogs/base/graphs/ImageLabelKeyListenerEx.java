/*
 * Moves the selection through a row of MatrixImageEx images with the arrow keys: down and right
 * select the next image, up and left the previous one, wrapping at both ends. The newly selected
 * image also requests keyboard focus.
 */
package com.qualara.java_client.ui.dialogs.base.graphs;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

public class ImageLabelKeyListenerEx extends KeyAdapter {
    Vector mVectImageLabels;
    MatrixImagesGroupEx mGroupOfImages;
 
    public ImageLabelKeyListenerEx(Vector vectImageLabels, MatrixImagesGroupEx groupOfImages) {
        super();
        mVectImageLabels = vectImageLabels;
        mGroupOfImages = groupOfImages;
    }

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_RIGHT) {
            for (int i = 0; i < mVectImageLabels.size(); i++) {
                MatrixImageEx image = (MatrixImageEx) mVectImageLabels.elementAt(i);
                if (mGroupOfImages.isSelected(image)) {
                    // With i at -1, i + 1 selects the first image; focus is requested so it
                    // follows the selection, and the break ends the scan before it can reach the
                    // new selection.
                    if (i == mVectImageLabels.size() - 1)
                        i = -1;
                    ((MatrixImageEx) mVectImageLabels.elementAt(i + 1)).setSelected(true);
                    ((MatrixImageEx) mVectImageLabels.elementAt(i + 1)).requestFocusInWindow();
                    break;
                }
            }
        }
        else if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_LEFT) {
            for (int i = 0; i < mVectImageLabels.size(); i++) {
                MatrixImageEx image = (MatrixImageEx) mVectImageLabels.elementAt(i);
                if (mGroupOfImages.isSelected(image)) {
                    // Setting i to the size wraps i - 1 to the last image.
                    if (i == 0)
                        i = mVectImageLabels.size();
                    ((MatrixImageEx) mVectImageLabels.elementAt(i - 1)).setSelected(true);
                    ((MatrixImageEx) mVectImageLabels.elementAt(i - 1)).requestFocusInWindow();
                    break;    
                }
            }
        }
    }

}
