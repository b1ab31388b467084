// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public interface IEventBus {
	List<Listener> listeners();

	static IEventBus create() {
		List<Listener> listeners = new ArrayList<>();
		return () -> listeners;
	}

	record Listener(Class<?> type, Consumer<Object> handler) {
	}

	default <T> void addListener(Consumer<T> listener) {
		listeners().add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Object>) listener));
	}

	default void register(Object target) {
		for (Method method : (target instanceof Class<?> type ? type : target.getClass()).getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				listeners().add(new Listener(method.getParameterTypes()[0], event -> {
					try {
						method.invoke(target, event);
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}));
			}
		}
	}

	default void post(Object event) {
		// Listeners run in the order they were added, with none of the priorities or cancelling
		// that Forge's bus has.
		for (Listener listener : listeners()) {
			if (listener.type().isInstance(event)) listener.handler().accept(event);
		}
	}
}
