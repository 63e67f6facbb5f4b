package androidx.lifecycle;

import java.util.Iterator;
import java.util.Map;

/**
 * Merges several z0_2 sources; l maps each source to its d1_2 forwarder.
 */
public class e1_2 extends f1_2 {
    public final r.g_2 l = new r.g_2();

    public e1_2(Object content0) {
        super(content0);
    }

    public e1_2(){
        super();
    }

    /**
     * Passes every forwarder to its source's f; h does the same with j.
     */
    @Override
    public void g() {
        Iterator it = this.l.iterator();
        while (true) {
            r.e_2 entries = (r.e_2) it;
            if (entries.hasNext()) {
                d1_2 observer = (d1_2) ((Map.Entry) entries.next()).getValue();
                observer.a.f(observer);
            } else {
                return;
            }
        }
    }

    @Override
    public void h() {
        Iterator it = this.l.iterator();
        while (true) {
            r.e_2 entries = (r.e_2) it;
            if (entries.hasNext()) {
                d1_2 observer = (d1_2) ((Map.Entry) entries.next()).getValue();
                observer.a.j(observer);
            } else {
                return;
            }
        }
    }

    /**
     * A source may be added again only with the same callback, or it throws; a new source is
     * passed to f at once only when c > 0. A null source throws.
     */
    public final void l(z0_2 source, g1_2 onChanged) {
        if (source != null) {
            d1_2 observer = new d1_2(source, onChanged);
            d1_2 existing = (d1_2) this.l.c(source, observer);
            if (existing != null && existing.b != onChanged) {
                throw new IllegalArgumentException("This source was already added with the different observer");
            } else if (existing == null) {
                if (this.c > 0) {
                    source.f(observer);
                }
            }
        } else {
            throw new NullPointerException("source cannot be null");
        }
    }

    public final void m(z0_2 toRemote) {
        // Removing a source that was never added does nothing.
        d1_2 observer = (d1_2) this.l.d(toRemote);
        if (observer != null) {
            observer.a.j(observer);
        }
    }
}
