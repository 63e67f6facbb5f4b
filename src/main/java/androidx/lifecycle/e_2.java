package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class e_2 {
    public final Map b; // handlerToEvent
    public final HashMap a; //eventToHandlers

    /**
     * Inverts handler-to-event into event-to-handlers, e.g. {h1: ON_START, h2: ON_START, h3:
     * ON_STOP} gives ON_START [h1, h2] and ON_STOP [h3]; list order follows map iteration.
     */
    public e_2(HashMap map) {
        this.b = map;
        this.a = new HashMap();
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            Lifecycle.Event event = (Lifecycle.Event) entry.getValue();
            List list = (List)this.a.get(event);
            if(list == null) {
                list = new ArrayList();
                this.a.put(event, list);
            }
            list.add(entry.getKey());
        }
    }

    /**
     * Calls handlers from last to first; handler.a chooses the arguments: 0 passes none, 1 the
     * source, 2 source and event. Any other value calls nothing, and a null list does nothing.
     */
    public static void a(List list, LifecycleOwner source, Lifecycle.Event e, Object target) {
        int i;
        if(list != null) {
            for(i = list.size() - 1; i >= 0; --i) {
                f_2 handler = (f_2)list.get(i);
                try {
                    switch(handler.a) {
                        case 0: {
                            handler.b.invoke(target);
                            break;
                        }
                        case 1: {
                            handler.b.invoke(target, source);
                            break;
                        }
                        case 2: {
                            handler.b.invoke(target, source, e);
                        }
                    }
                }
                catch (InvocationTargetException invocationTargetException0) {
                    // The observer's own exception becomes the cause.
                    throw new RuntimeException("Failed to call observer method", invocationTargetException0.getCause());
                }
                catch (IllegalAccessException illegalAccessException0) {
                    throw new RuntimeException(illegalAccessException0);
                }
            }
        }
    }
}
