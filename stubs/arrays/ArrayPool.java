package arrays;

/** Stand-in for Glide's ArrayPool (Glide is not on the class path): arrays lent and given back. */
public interface ArrayPool {
    Object get(int size, Class arrayClass);

    void put(Object array);
}
