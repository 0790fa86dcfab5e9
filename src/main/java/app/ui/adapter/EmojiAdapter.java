package app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseImageBinding;
import app.gson.types.TextValue;

import com.privobex.s10edge.R;

import java.util.List;
import java.util.Objects;

/**
 * Adapter for the emoji image grid. The list is kept by reference, so any change to it needs a
 * notify call before the next layout.
 */
public class EmojiAdapter extends RecyclerView.Adapter {

    public List<TextValue> items;
    public Callback listener;
    /**
     * -1 means no emoji is selected. Only the row whose position equals this value gets the
     * highlighted background.
     */
    public int selectedPosition = -1;
    public interface Callback{

    }

    public EmojiAdapter(List<TextValue> items, Callback listener) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Only EmojiHolder instances come from onCreateViewHolder, so the cast always holds.
        EmojiHolder theHolder = (EmojiHolder) holder;

        // pick the request manager of the view, walking up the hierarchy to the fragment that hosts it
        View view = theHolder.binding.image;
        Context context = view.getContext();
        // The view's context must be set before a load can start.
        Objects.requireNonNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        c.d.a.m.p retriever = c.d.a.b_2.b(context).h;
        Objects.requireNonNull(retriever);
        c.d.a.h_2 requestManager;
        // When c.d.a.r.j_2.h() is true, the application context is used and no activity or
        // fragment is looked up.
        if (c.d.a.r.j_2.h()) {

            requestManager = retriever.f(view.getContext().getApplicationContext());
        } else {

            Objects.requireNonNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            // Without an activity, the load falls back to the application context in the last else
            // branch.
            Activity activity = c.d.a.m.p.a(view.getContext());
            if (activity != null) {

                if (activity instanceof FragmentActivity) {

                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    Fragment fragment = null;
                    // g is cleared first so entries from an earlier bind cannot match views in
                    // this hierarchy.
                    retriever.g.clear();
                    c.d.a.m.p.c(fragmentActivity.getSupportFragmentManager().getFragments(), retriever.g);
                    View content = fragmentActivity.findViewById(android.R.id.content);
                    // From here on, view is reused as the walk cursor and no longer points at the
                    // image. Later code must use theHolder.binding.image, not view.
                    for (; !view.equals(content); view = (View) view.getParent()) {

                        fragment = retriever.g.get(view);
                        // The walk stops at a fragment match, or at a view whose parent is not a
                        // View. That stop keeps the cast to View in the loop step from failing.
                        if (fragment != null || !(view.getParent() instanceof View)) {

                            break;
                        }
                    }
                    // Clearing again drops the references to fragments and views held for this
                    // walk.
                    retriever.g.clear();

                    // A hosting fragment ties the load to that fragment. Otherwise the load is
                    // tied to the whole activity.
                    if (fragment != null) {

                        // The fragment must be attached. Before attach or after destroy its
                        // context is null.
                        Objects.requireNonNull(fragment.getContext(),
                                "You cannot start a load on a fragment before it is attached or after it is destroyed");
                        if (c.d.a.r.j_2.h()) {

                            requestManager = retriever.f(fragment.getContext().getApplicationContext());
                        } else {

                            if (fragment.getActivity() != null) {

                                retriever.j.a(fragment.getActivity());
                            }
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            requestManager = retriever.k(fragment.getContext(), childFragmentManager, fragment, fragment.isVisible());
                        }
                    } else {

                        requestManager = retriever.g(fragmentActivity);
                    }
                } else {

                    android.app.Fragment fragment = null;
                    // This is the same walk as above, for framework fragments. It uses h in place
                    // of g.
                    retriever.h.clear();
                    retriever.b(activity.getFragmentManager(), retriever.h);
                    View content = activity.findViewById(android.R.id.content);
                    for (; !view.equals(content); view = (View) view.getParent()) {

                        fragment = retriever.h.get(view);
                        if (fragment != null || !(view.getParent() instanceof View)) {

                            break;
                        }
                    }
                    retriever.h.clear();

                    if (fragment == null) {

                        requestManager = retriever.e(activity);
                    } else {

                        // A framework fragment without an activity is rejected outright rather
                        // than falling back.
                        if (fragment.getActivity() == null) {

                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }
                        if (!c.d.a.r.j_2.h()) {

                            if (fragment.getActivity() != null) {

                                retriever.j.a(fragment.getActivity());
                            }
                            android.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                        } else {

                            requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                        }
                    }
                }
            } else {

                requestManager = retriever.f(view.getContext().getApplicationContext());
            }
        }

        ((c.d.a.g_2) requestManager.k(items.get(position).title).g(c.d.a.l.r.k_2.a)).B(theHolder.binding.image);

        // Both branches set a background because holders are recycled. A reused view would
        // otherwise keep the highlight.
        if (selectedPosition == position) {
            theHolder.binding.image.setBackgroundResource(R.drawable.round_line_click);
        } else {
            theHolder.binding.image.setBackgroundResource(R.drawable.round_line2);
        }

        // The position is fixed at bind time, so inserts or removals must rebind rows to keep
        // clicks on the right item.
        theHolder.binding.image.setOnClickListener(new ShapeClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_emoji2, parent, false, DataBindingUtil.getDefaultComponent());
        return new EmojiHolder(binding);
    }

    /**
     * Every row that attaches requests focus, so the most recently attached row takes it.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((EmojiHolder) holder).itemView.requestFocus();
        super.onViewAttachedToWindow(holder);
    }

    public class EmojiHolder extends RecyclerView.ViewHolder {

        public BaseImageBinding binding;

        public EmojiHolder(@NonNull BaseImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
