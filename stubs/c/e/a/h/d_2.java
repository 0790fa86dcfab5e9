// Stand-in for the QuadFlask colour picker's FlowerColorWheelRenderer (not served), not the real library.
package c.e.a.h;

/** Dots grow towards the rim, like petals. */
public class d_2 extends c_2 {
    @Override
    protected float dotRadius(int ring, int density, float step) {
        return step * (0.3f + 0.4f * ring / density);
    }
}
