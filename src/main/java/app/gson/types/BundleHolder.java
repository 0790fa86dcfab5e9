/*
 * Pairs an integer target id with a Bundle of extras, and stores both references as given.
 */
package app.gson.types;

import android.os.Bundle;

public class BundleHolder {
    public int targetId;
    public Bundle extras;
    public BundleHolder(int targetId, Bundle extras) {
        this.targetId = targetId;
        this.extras = extras;
    }
}
