// Stand-in for the QuadFlask colour picker's SimpleColorWheelRenderer (not served), not the real library.
package c.e.a.h;

/** Dots of one size on every ring. */
public class e_2 extends c_2 {
    @Override
    protected float dotRadius(int ring, int density, float step) {
        return step * 0.45f;
    }
}
