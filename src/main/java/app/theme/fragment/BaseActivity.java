/*
 * Abstract activity base over BaseHiltActivity that only adds a Timber debug log on back press.
 * Its onCreate and attachBaseContext just call through to the superclass.
 */
package app.theme.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import timber.log.Timber;

public abstract class BaseActivity extends BaseHiltActivity {
	public BaseActivity() {}
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}

	@Override
	public void onBackPressed() {
		// Logs a label through Timber before the default back handling runs.
		Timber.d("onBackPressed");
		super.onBackPressed();
	}
}
