/*
 * Finds handlers by reflection when a listener subscribes: every method marked EventHandler with
 * one parameter, on the listener's class and its superclasses. post calls each matching handler in
 * subscription order, and subscribing the same object twice makes its handlers run twice. An
 * exception from a handler is unwrapped and rethrown, so later handlers for that post don't run.
 */
package su.ralnetro.client

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.CopyOnWriteArrayList
import su.ralnetro.api.addon.registry.RalneTroEventBus
import su.ralnetro.api.event.EventHandler

/** Calls each subscribed [EventHandler] method whose parameter type accepts the posted object. */
class EventBus : RalneTroEventBus {
    private class Handler(val listener: Any, val method: Method) {
        val eventType: Class<*> = method.parameterTypes[0]
    }

    /**
     * Copy-on-write, so a handler may subscribe or unsubscribe during post without disturbing the
     * loop in progress.
     */
    private val handlers = CopyOnWriteArrayList<Handler>()

    override fun subscribe(listener: Any) {
        generateSequence<Class<*>>(listener.javaClass) { it.superclass }
            .flatMap { it.declaredMethods.asSequence() }
            .filter { it.isAnnotationPresent(EventHandler::class.java) && it.parameterCount == 1 }
            .forEach {
                it.isAccessible = true
                handlers += Handler(listener, it)
            }
    }

    override fun unsubscribe(listener: Any) {
        handlers.removeIf { it.listener === listener }
    }

    override fun post(event: Any) {
        for (handler in handlers) {
            if (handler.eventType.isInstance(event)) {
                try {
                    handler.method.invoke(handler.listener, event)
                } catch (e: InvocationTargetException) {
                    throw e.cause ?: e
                }
            }
        }
    }
}
