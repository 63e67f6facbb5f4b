package androidx.databinding;

import android.view.View;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * What the data-binding compiler would generate: DataBindingUtil.inflate/bind find here the
 * hand-written binding class of a layout. Layouts and classes go by name, so a binding that is
 * not built yet only fails when its layout is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** Layout name, binding class name. */
    private static final String[] BINDINGS = {
    };

    private static final String R_LAYOUT = "com.eliteantivirus.booster.applock.R$layout";

    private final Map<String, String> classByLayout = new HashMap<>();
    private final Map<Integer, String> layoutById = new HashMap<>();

    public DataBinderMapperImpl() {
        for (int i = 0; i < BINDINGS.length; i += 2) {
            classByLayout.put(BINDINGS[i], BINDINGS[i + 1]);
        }
        try {
            Class<?> layouts = Class.forName(R_LAYOUT);
            for (String name : classByLayout.keySet()) {
                try {
                    layoutById.put(layouts.getField(name).getInt(null), name);
                } catch (NoSuchFieldException ignored) {
                    // a layout that the resources don't hold yet is never inflated
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = layoutById.get(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null && !("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        try {
            Class<?> type = Class.forName(classByLayout.get(name));
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 1 && params[0] == View.class) {
                    return (ViewDataBinding) constructor.newInstance(view);
                }
            }
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 2 && params[0] == Object.class && params[1] == View.class) {
                    return (ViewDataBinding) constructor.newInstance(component, view);
                }
            }
            throw new IllegalStateException("No view constructor in " + type.getName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind layout " + name, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        for (Map.Entry<Integer, String> entry : layoutById.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
