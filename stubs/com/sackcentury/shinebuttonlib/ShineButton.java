package com.sackcentury.shinebuttonlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * Stand-in for the ShineButton library, which no registry serves: a checkable button that toggles
 * when tapped.
 */
public class ShineButton extends CheckBox {

    /**
     * A plain check box, without the real button's shine animation.
     */
    public ShineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
