package zz;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.startup.InitializationProvider;

import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScratchTest {
    public static class Log {
        @org.greenrobot.eventbus.Subscribe
        public void onEvent(app.gson.types.Settings2 e) { System.out.println("SCRATCH event " + e.primary); }
    }
    @Test
    public void scratch() throws Exception {
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            System.out.println("SCRATCH lottie comp=" + (splash.binding.lottieView.getComposition()!=null) + " anim=" + splash.binding.lottieView.isAnimating() + " shown=" + splash.binding.lottieView.isShown() + " w=" + splash.binding.lottieView.getWidth());
        }
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println("SCRATCH receivers=" + shadowOf(app).getRegisteredReceivers().size());
        for (org.robolectric.shadows.ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers())
            System.out.println("SCRATCH receiver " + w.getBroadcastReceiver() + " " + w.getIntentFilter().actionsIterator().next());
        Log log = new Log();
        org.greenrobot.eventbus.EventBus.getDefault().register(log);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(getMainLooper()).idle();
        new com.privobex.s10edge.broadcast.ListenerConnectNetwork().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(getMainLooper()).idle();
        System.out.println("SCRATCH bar w=" + a.getWindow().getDecorView().getWidth());
    }
}
