/*
 * Moves the selection through a row of matrix images with the arrow keys, wrapping at both ends.
 * Down and right step forward and set a white line border on the image left behind; up and left
 * step back.
 */
package com.qualara.java_client.ui.dialogs.base.graphs;

import java.awt.Color;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.border.LineBorder;

public class ImageLabelKeyListener extends KeyAdapter {
    Vector mVectImageLabels;
    MatrixImagesGroup mGroupOfImages;
 
    public ImageLabelKeyListener(Vector vectImageLabels, MatrixImagesGroup groupOfImages) {
        super();
        mVectImageLabels = vectImageLabels;
        mGroupOfImages = groupOfImages;
    }

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_RIGHT) {
            for (int i = 0; i < mVectImageLabels.size(); i++) {
                MatrixImage image = (MatrixImage) mVectImageLabels.elementAt(i);
                if (mGroupOfImages.isSelected(image)) {
                    image.setBorder(new LineBorder(Color.white));
                    // Setting i to -1 makes i + 1 wrap to the first image; the break stops the
                    // scan, which would otherwise reach the image just selected and step again.
                    if (i == mVectImageLabels.size() - 1)
                        i = -1;
                    ((MatrixImage) mVectImageLabels.elementAt(i + 1)).setSelected(true);
                    break;
                }
            }
        }
        else if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_LEFT) {
            for (int i = 0; i < mVectImageLabels.size(); i++) {
                MatrixImage image = (MatrixImage) mVectImageLabels.elementAt(i);
                if (mGroupOfImages.isSelected(image)) {
                    // Setting i to the size makes i - 1 wrap to the last image.
                    if (i == 0)
                        i = mVectImageLabels.size();
                    ((MatrixImage) mVectImageLabels.elementAt(i - 1)).setSelected(true);
                    break;    
                }
            }
        }
    }

}
