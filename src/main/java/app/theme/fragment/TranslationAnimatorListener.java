/*
 * Moves a container vertically during an animation by using each frame's animated value as its
 * translationY. The value is cast to Float, so the animator must produce floats, as one built with
 * ValueAnimator.ofFloat does.
 */
package app.theme.fragment;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TranslationAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
	public final ConstraintLayout container;

	public TranslationAnimatorListener(ConstraintLayout container) {
		this.container = container;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animator) {
		int i = BaseThemeFragment.initial;
		container.setTranslationY((Float) animator.getAnimatedValue());
	}
}
