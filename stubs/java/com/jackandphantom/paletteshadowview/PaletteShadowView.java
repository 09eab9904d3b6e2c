/*
 * Stand-in for com.jackandphantom:paletteshadowview, which no registry here serves: the image
 * view that the app loads its game images into, without the library's coloured shadow.
 */
package com.jackandphantom.paletteshadowview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PaletteShadowView extends ImageView {
    public PaletteShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
