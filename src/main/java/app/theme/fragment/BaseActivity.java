package app.theme.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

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
		// Passes a label to m.a.a_2.a before the default back handling runs.
		m.a.a_2.a("onBackPressed");
		super.onBackPressed();
	}
}
