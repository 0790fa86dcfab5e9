// Stand-in for the QuadFlask colour picker's OnColorSelectedListener (not served), not the real library.
package c.e.a;

/** Told of each colour the user touches on the wheel. */
public interface e_2 {
    void a(int color);
}
