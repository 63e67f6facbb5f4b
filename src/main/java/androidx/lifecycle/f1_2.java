package androidx.lifecycle;

/**
 * MutableLiveData under its R8 name: setValue and postValue are public; i is final here, while k
 * can still be overridden.
 */
public class f1_2<T> extends z0_2<T> {
    public f1_2(){
        super();
    }

    public f1_2(T value) {
        super(value);
    }

    @Override
    public final void i(T value) {
        super.i(value);
    }

    @Override
    public void k(T value) {
        super.k(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
