/*
 * A mutable triple of ints that compares by value.
 */
package app.crop.ui.model;

public class IntTriple {
    public int first;
    public int second;
    public int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so an instance of a subclass never equals an IntTriple.
        if (o == null || IntTriple.class != o.getClass()) return false;

        IntTriple intTriple = (IntTriple) o;

        if (first != intTriple.first) return false;
        if (second != intTriple.second) return false;
        return third == intTriple.third;
    }

    /**
     * The fields can change, so changing one after the triple is stored in a hash set or map key
     * breaks lookups. (1, 2, 3) hashes to 1026.
     */
    @Override
    public int hashCode() {
        int result = first;
        result = 31 * result + second;
        result = 31 * result + third;
        return result;
    }
}
