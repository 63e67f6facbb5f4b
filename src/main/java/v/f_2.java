package v;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * androidx.collection.ArrayMap under its R8 name: h putAll, i removeAt, j setValueAt; the real
 * methods go through them, so a subclass sees every change.
 */
public class f_2 extends ArrayMap<Object, Object> {
    public f_2(int capacity) {
        super(capacity);
    }

    public void h(SimpleArrayMap map) {
        super.putAll(map);
    }

    public Object i(int index) {
        return super.removeAt(index);
    }

    public Object j(int index, Object value) {
        return super.setValueAt(index, value);
    }

    @Override
    public void putAll(SimpleArrayMap map) {
        h(map);
    }

    @Override
    public Object removeAt(int index) {
        return i(index);
    }

    @Override
    public Object setValueAt(int index, Object value) {
        return j(index, value);
    }
}
