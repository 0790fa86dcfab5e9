package rate.dialog;

/**
 * The in-house rate dialog; the PIN dialog reports through the same callback.
 */
public class RateAppDialog {

    public interface RateCallback {
        void onHideRateApp();
    }
}
