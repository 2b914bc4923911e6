package com.telterel.ledene.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view the avatar, known-by and card preview layouts name. Its users set images and
 * click listeners only, so it adds nothing to ImageView.
 */
public class BezelImageView extends ImageView {

    public BezelImageView(Context context) {
        this(context, null);
    }

    public BezelImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BezelImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
