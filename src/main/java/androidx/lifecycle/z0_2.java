package androidx.lifecycle;

/**
 * LiveData under its R8 name: d getValue, e observe, f observeForever, j removeObserver,
 * i postValue, k setValue. g and h are the onActive and onInactive hooks; c is 1 while there are
 * active observers, and the field g counts the values set (the LiveData version).
 */
public abstract class z0_2<T> extends LiveData<T> {
    public int c;
    public int g = -1;

    public z0_2() {
    }

    public z0_2(T value) {
        super(value);
        g = 0;
    }

    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void f(Observer<? super T> observer) {
        observeForever(observer);
    }

    public void j(Observer<? super T> observer) {
        removeObserver(observer);
    }

    public void i(T value) {
        postValue(value);
    }

    public void k(T value) {
        setValue(value);
    }

    @Override
    protected void setValue(T value) {
        g++;
        super.setValue(value);
    }

    @Override
    protected void onActive() {
        c = 1;
        g();
    }

    @Override
    protected void onInactive() {
        c = 0;
        h();
    }

    public void g() {
    }

    public void h() {
    }
}
