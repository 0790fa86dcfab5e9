package zz;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.Settings;

import androidx.startup.InitializationProvider;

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
    @Test
    public void scratch() throws Exception {
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        System.out.println("SCRATCH scale before=" + Settings.Global.getFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, -5f));
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        com.airbnb.lottie.LottieAnimationView v = splash.binding.lottieView;
        System.out.println("SCRATCH attached=" + v.isAttachedToWindow() + " drawableVisible=" + v.getDrawable().isVisible() + " repeat=" + v.getRepeatCount());
        for (int i = 0; i < 3; i++) {
            System.out.println("SCRATCH comp=" + (v.getComposition() != null) + " anim=" + v.isAnimating() + " progress=" + v.getProgress() + " frame=" + v.getFrame() + " adState=" + splash.adState + " attached=" + v.isAttachedToWindow()+ " dv=" + v.getDrawable().isVisible() + " fin=" + splash.isFinishing() + " winvis=" + v.getWindowVisibility() + " shown=" + v.isShown() + " vis=" + v.getVisibility());
            Thread.sleep(30);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(30));
        }
    }
}
