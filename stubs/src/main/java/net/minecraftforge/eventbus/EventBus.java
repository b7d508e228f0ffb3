// Stand-in for the host class net.minecraftforge.eventbus.EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private record Listener(Object owner, Object target, Method method, Class<?> eventType, Type filter, int depth) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public synchronized void register(Object target) {
		for (Listener l : listeners)
			if (l.owner == target)
				return;
		boolean isClass = target instanceof Class;
		for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass)
				continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but requires " + m.getParameterCount() + " arguments. Event handler methods must require a single argument only.");
			Class<?> type = m.getParameterTypes()[0];
			Type filter = null;
			// generic events are filtered by the listener parameter's type argument (wildcards: none)
			if (GenericEvent.class.isAssignableFrom(type) && m.getGenericParameterTypes()[0] instanceof ParameterizedType p) {
				filter = p.getActualTypeArguments()[0];
				if (filter instanceof ParameterizedType fp)
					filter = fp.getRawType();
				else if (!(filter instanceof Class))
					filter = null;
			}
			int depth = 0;
			for (Class<?> c = type; c != Event.class; c = c.getSuperclass())
				depth++;
			m.setAccessible(true);
			listeners.add(new Listener(target, isClass ? null : target, m, type, filter, depth));
		}
	}

	@Override
	public synchronized void unregister(Object target) {
		listeners.removeIf(l -> l.owner == target);
	}

	@Override
	public boolean post(Event event) {
		List<Listener> snapshot;
		synchronized (this) {
			snapshot = new ArrayList<>(listeners);
		}
		// listeners of a parent event class run before those of the subclass, as in Forge
		snapshot.sort(Comparator.comparingInt(Listener::depth));
		for (Listener l : snapshot) {
			// A cancelled event skips every later listener, whereas Forge still calls listeners
			// marked receiveCanceled; this stub has no way to mark them.
			if (!l.eventType.isInstance(event) || event.isCanceled())
				continue;
			if (l.filter != null && ((GenericEvent<?>) event).getGenericType() != l.filter)
				continue;
			try {
				l.method.invoke(l.target, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException re)
					throw re;
				if (e.getCause() instanceof Error er)
					throw er;
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}
}
