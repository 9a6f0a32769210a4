// Stand-in for the AndroidX back dispatcher: no callbacks, only the activity's own back step.
package androidx.activity;

public final class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /** Runs Activity's own back step, whatever a subclass does in onBackPressed. */
    public void onBackPressed() {
        fallbackOnBackPressed.run();
    }
}
