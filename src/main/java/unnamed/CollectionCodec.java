/*
 * serialize passes each element of an Iterable through com.alipay.sdk.m.e.f.b and collects the
 * results in an ArrayList. deserialize accepts only an org.json.alipay.a value and builds a
 * collection that matches the target type. It then fills that collection by passing each indexed
 * entry and the element type to com.alipay.sdk.m.e.e.a.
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

public final class CollectionCodec implements ValueSerializer, ValueDeserializer
{
	@Override
	public final Object serialize(Object value) {
		List list = new ArrayList();
		for (Object item : (Iterable<Object>) value) {
			list.add(com.alipay.sdk.m.e.f.b(item));
		}
		return list;
	}
	
	@Override
	public final boolean supports(Class<?> type) {
		return Collection.class.isAssignableFrom(type);
	}
	
	@Override
	public final Object deserialize(Object value, Type type) {
		// This is an exact class match, so subclasses also get null.
		if (!value.getClass().equals(org.json.alipay.a.class))
			return null;
		Class rawClass = com.alipay.sdk.m.f.a.a(type);
		org.json.alipay.a array = (org.json.alipay.a) value;
		Collection collection = createCollection(rawClass, type);
		// A raw target type gives no element type, so it is rejected after the collection is
		// created.
		if ((type instanceof ParameterizedType))
		{
			Type itemType = ((ParameterizedType)type).getActualTypeArguments()[0];
			for (int i = 0; i < array.a(); i++) {
				collection.add(com.alipay.sdk.m.e.e.a(array.a(i), itemType));
			}
			return collection;
		}
		throw new IllegalArgumentException("Does not support the implement for generics.");
	}
	
	public static Collection<Object> createCollection(Class<?> type, Type genericArgType)
	{
		// Checks run from HashSet down to ArrayList. A Set or Collection target is assignable from
		// HashSet and gets one, SortedSet reaches TreeSet, and List reaches ArrayList.
		if (type == AbstractCollection.class)
		{
			return new ArrayList();
		}
		else
		{
			if (type.isAssignableFrom(HashSet.class))
			{
				return new HashSet();
			}
			else
			{
				if (type.isAssignableFrom(LinkedHashSet.class))
				{
					return new LinkedHashSet();
				}
				else
				{
					if (type.isAssignableFrom(TreeSet.class))
					{
						return new TreeSet();
					}
					else
					{
						if (type.isAssignableFrom(ArrayList.class))
						{
							return new ArrayList();
						}
						else
						{
							if (type.isAssignableFrom(EnumSet.class))
							{
								// EnumSet needs the enum class, which is taken from the first type
								// argument; with no type argument Object.class is passed.
								Type itemType = genericArgType instanceof ParameterizedType
										? ((ParameterizedType) genericArgType).getActualTypeArguments()[0] : Object.class;
								return EnumSet.noneOf((Class) itemType);
							}
							else
							{
								try
								{
									// Any other type needs an accessible no-argument constructor,
									// and any failure becomes an IllegalArgumentException.
									return (Collection<Object>) type.newInstance();
								}
								catch (Exception e)
								{
									throw new IllegalArgumentException("create instane error, class " + type.getName());
								}
							}
						}
					}
				}
			}
		}
	}
}
