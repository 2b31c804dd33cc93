// Stand-in for the icepick library, which no registry serves: keeps @State fields by reflection.
package icepick;

import android.os.Bundle;

import java.lang.reflect.Field;

public final class Icepick {

	public static void saveInstanceState(Object target, Bundle state) {
		forEachState(target, state, true);
	}

	public static void restoreInstanceState(Object target, Bundle state) {
		if(state != null) { forEachState(target, state, false); }
	}

	private static void forEachState(Object target, Bundle state, boolean save) {
		try {
			for(Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
				for(Field field : type.getDeclaredFields()) {
					State annotation = field.getAnnotation(State.class);
					if(annotation == null) { continue; }
					// Unlike Icepick, which saves common field types itself, this stub routes each
					// @State field through its named Bundler.
					Bundler<Object> bundler = annotation.value().getDeclaredConstructor().newInstance();
					String key = type.getName() + field.getName();
					field.setAccessible(true);
					if(save) { bundler.put(key, field.get(target), state); }
					else { field.set(target, bundler.get(key, state)); }
				}
			}
		} catch(ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
