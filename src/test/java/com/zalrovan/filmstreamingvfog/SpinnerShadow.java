/*
 * Robolectric shadow for AbsSpinner whose setSelection runs the framework's own code in place of
 * ShadowAbsSpinner's. Real is a reflector over the spinner held in the RealObject field; its
 * Direct method reaches the real AbsSpinner method without passing through this shadow again,
 * which a plain call on the spinner would do and so recurse.
 */
package com.zalrovan.filmstreamingvfog;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/** setSelection as on a device: the listener hears of it after the next layout, not at once. */
@Implements(AbsSpinner.class)
public class SpinnerShadow extends ShadowAbsSpinner {
    @RealObject AbsSpinner spinner;

    @Implementation
    @Override
    protected void setSelection(int position) {
        reflector(Real.class, spinner).setSelection(position);
    }

    @ForType(AbsSpinner.class)
    interface Real {
        @Direct
        void setSelection(int position);
    }
}
