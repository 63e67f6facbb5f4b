package camera.size;

import java.util.HashMap;

/** A reduced width:height ratio; [cache] keeps one instance per "x:y". */
public final class AspectRatio {
    public static final HashMap<String, AspectRatio> cache = new HashMap<>(16);

    public final int x;
    public final int y;

    public AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AspectRatio && ((AspectRatio) o).x == x && ((AspectRatio) o).y == y;
    }

    @Override
    public int hashCode() {
        return y ^ ((x << 16) | (x >>> 16));
    }

    @Override
    public String toString() {
        return x + ":" + y;
    }
}
