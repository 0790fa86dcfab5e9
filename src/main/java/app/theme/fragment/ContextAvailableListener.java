/*
 * Injects its BaseHiltActivity when a context becomes available, casting the activity component to
 * ActivityInjector. The injected flag is set before injecting, so later context-available calls on
 * the same activity skip it.
 */
package app.theme.fragment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ContextAvailableListener implements OnContextAvailableListener {
        public final BaseHiltActivity activity;

        public ContextAvailableListener(BaseHiltActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onContextAvailable(Context context) {
            BaseHiltActivity activity = this.activity;
            if (!activity.injected) {
                activity.injected = true;
                ((ActivityInjector) activity.generatedComponent()).inject((BaseActivity) activity);
            }
        }
    }
