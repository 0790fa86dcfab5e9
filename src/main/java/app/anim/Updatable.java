package app.anim;

/**
 * Marks a visualizer that a ParticleAnimator keeps updating.
 */
public interface Updatable {
}
