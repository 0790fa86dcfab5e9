// Stand-in for Play services' OnFailureListener, not the real SDK.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
