package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class k2_2 {

    public final LinkedHashMap a = new LinkedHashMap();

    public k2_2() {
    }

    /**
     * Calls e() on every stored model, then empties the map.
     */
    public final void a(){
        for(Object viewModel: this.a.values()){
            ((e2_2)viewModel).e();

        }
        this.a.clear();
    }
}
