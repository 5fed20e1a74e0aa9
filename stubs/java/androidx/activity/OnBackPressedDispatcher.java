// Stand-in for AndroidX's OnBackPressedDispatcher: onBackPressed() runs the activity's own back handling.
package androidx.activity;

public class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /**
     * Always runs the fallback in this stub; AndroidX first offers the back press to enabled
     * callbacks.
     */
    public void onBackPressed() {
        fallback.run();
    }
}
