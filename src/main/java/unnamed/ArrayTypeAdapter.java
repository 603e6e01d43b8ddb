/*
 * Converts between JSON arrays and Java arrays of componentType. read gathers elements into an
 * ArrayList through the element delegate, then copies them into an array of the exact size. write
 * walks any array reflectively and emits each element through elementAdapter.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;

public final class ArrayTypeAdapter extends JsonTypeAdapter {
    public final Class componentType;
    public final ElementAdapter elementAdapter;

    public static final ArrayFactory FACTORY = new ArrayFactory();

    public ArrayTypeAdapter(m42 gson, JsonTypeAdapter elementTypeAdapter, Class componentType) {
        this.elementAdapter = new ElementAdapter(gson, elementTypeAdapter, componentType);
        this.componentType = componentType;
    }

    @Override
    public final Object read(jq2 in) throws MalformedURLException, UnknownHostException, ParseException2 {
        // When the peeked token kind is 9, that token is consumed and null is returned in place of
        // an array.
        if (in.L() == 9) {
            in.C();
            return null;
        } else {
            ArrayList list = new ArrayList();
            in.a();

            while (in.i()) {
                Object instance = ((JsonTypeAdapter) this.elementAdapter.delegate).read(in);
                list.add(instance);
            }

            // e() closes the array opened by a() once i() reports no more elements.
            in.e();
            int size = list.size();
            Class componentType = this.componentType;
            Object component;

            // A primitive array can't be cast to Object[], so each element is set through
            // Array.set, which unboxes it; for an int component, the list [1, 2] becomes int[]{1,
            // 2}.
            if (componentType.isPrimitive()) {
                component = Array.newInstance(componentType, size);

                for (int i = 0; i < size; ++i) {
                    Array.set(component, i, list.get(i));
                }

                return component;
            } else {
                // toArray into a presized componentType array makes the runtime type
                // componentType[] rather than Object[].
                component = list.toArray((Object[]) Array.newInstance(componentType, size));
                return component;
            }
        }
    }

    @Override
    public final void write(sq2 out, Object value) throws IOException {
        if (value == null) {
            out.i();
        } else {
            out.b();
            // Array.getLength and Array.get work on primitive arrays too, boxing each element as
            // they read it.
            int length = Array.getLength(value);

            for (int i = 0; i < length; ++i) {
                Object element = Array.get(value, i);
                this.elementAdapter.write(out, element);
            }

            out.e();
        }
    }
}
