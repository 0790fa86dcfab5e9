/*
 * Abstract ViewDataBinding base that keeps an ImageView, an included TitleFragmentBinding, a
 * MyRecyclerView and a TextView as public final fields for its subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.privobex.s10edge.views.MyRecyclerView;

public abstract class VideoStoreBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgDisconnected;
    /**
     * A child binding: once VideoStoreBinding registers it as contained, its rebinds are driven
     * from there.
     */
    @NonNull
    public final TitleFragmentBinding titleInclude;
    @NonNull
    public final MyRecyclerView videoList;
    @NonNull
    public final TextView tvDisconnected;

    public VideoStoreBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView imgDisconnected, TitleFragmentBinding titleInclude,
                                 LinearLayout lnProgress, MyRecyclerView videoList, TextView
                                         tvDisconnected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDisconnected = imgDisconnected;
        this.titleInclude = titleInclude;
        this.videoList = videoList;
        this.tvDisconnected = tvDisconnected;
    }
}
