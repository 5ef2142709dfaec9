/*
 * Converts between Java collections and JSON nodes from the org.json.alipay package. convert
 * encodes each element of any Iterable with JsonEncoder into a new ArrayList. parse accepts only
 * nodes whose class is exactly org.json.alipay.a. It builds a collection for the requested type
 * through createCollection, then decodes each element with JsonDecoder using the type's single
 * generic argument. supports accepts any Collection subtype.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

public final class CollectionConverter implements EncodeConverter, DecodeConverter {

    private static Collection<Object> createCollection(Class<?> targetType, Type type) {
        Collection<Object> list = null;

        // Checked first because AbstractCollection would otherwise match the HashSet test below.
        // The tests run in order, so interfaces take the first compatible choice: Collection and
        // Set get a HashSet, SortedSet a TreeSet, List an ArrayList.
        if (targetType == AbstractCollection.class) {
            list = new ArrayList<Object>();
        } else if (targetType.isAssignableFrom(HashSet.class)) {
            list = new HashSet<Object>();
        } else if (targetType.isAssignableFrom(LinkedHashSet.class)) {
            list = new LinkedHashSet<Object>();
        } else if (targetType.isAssignableFrom(TreeSet.class)) {
            list = new TreeSet<Object>();
        } else if (targetType.isAssignableFrom(ArrayList.class)) {
            list = new ArrayList<Object>();
        } else if (targetType.isAssignableFrom(EnumSet.class)) {
            Type itemType;
            // The element class comes from the first generic argument, or Object.class for a raw
            // type.
            if (type instanceof ParameterizedType) {
                itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                itemType = Object.class;
            }
            list = EnumSet.noneOf((Class) itemType);
        } else {
            try {
                // Any other class needs an accessible no-argument constructor; any failure becomes
                // IllegalArgumentException.
                list = (Collection<Object>) targetType.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("create instane error, class " + targetType.getName());
            }
        }

        return list;
    }

    @Override
    public final Object convert(Object originInstance) {
        // A value that is not Iterable throws ClassCastException.
        final Iterable<?> collection = (Iterable<?>) originInstance;
        final List<Object> converted = new ArrayList<Object>();
        for (Object item : collection) {
            converted.add(JsonEncoder.encode(item));
        }

        return converted;
    }

    @Override
    public final Object parse(Object originNode, Type type) {
        // Uses exact class equality, so a subclass of that node class also yields null.
        if (!originNode.getClass().equals(org.json.alipay.a.class)) {
            return null;
        }

        final Class<?> clazz = TypeHelper.getRawClass(type);
        org.json.alipay.a array = (org.json.alipay.a) originNode;
        Collection<Object> list = createCollection(clazz, type);

        final Type parameterizedType;
        // A raw collection type is rejected here, after the collection was already created.
        if (type instanceof ParameterizedType) {
            parameterizedType = ((ParameterizedType) type).getActualTypeArguments()[0];
        } else {
            throw new IllegalArgumentException("Does not support the implement for generics.");
        }

        for (int i = 0; i < array.a(); ++i) {
            Object resolved = JsonDecoder.decode(array.a(i), parameterizedType);
            list.add(resolved);
        }

        return list;
    }

    @Override
    public final boolean supports(Class<?> targetType) {
        // Matches interfaces and concrete classes alike, so List, Set and TreeSet all qualify.
        return Collection.class.isAssignableFrom(targetType);
    }

}
