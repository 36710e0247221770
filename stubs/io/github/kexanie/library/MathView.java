/*
 * Stand-in for MathView, a TeX renderer in a WebView that no registry here serves. It renders
 * nothing: it shows the TeX text it is given as plain text.
 */
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView here, not the library's WebView.
 */
public class MathView extends TextView {
    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
