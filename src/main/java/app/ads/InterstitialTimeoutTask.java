/*
 * Runnable that reports the interstitial as closed with false. It does nothing if a closing event
 * was already sent.
 */
package app.ads;

public final class InterstitialTimeoutTask implements Runnable {

    public final InterstitialAdManager manager;

    @Override
    public final void run() {
        manager.postClosedEvent(false);
    }

    public InterstitialTimeoutTask(InterstitialAdManager manager) {
        this.manager = manager;
    }
}
