/*
 * Behaves as a plain TextView; only the constructor used when inflating from layout XML exists.
 */
package bradebex.ps.facepostsen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The category title's text view.
 */
public class cTextView extends TextView {

    public cTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
