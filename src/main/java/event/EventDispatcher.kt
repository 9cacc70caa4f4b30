package event

import bus.EventBus2

/**
 * Sends app-wide events (no file declared it; written from its callers): the events go through
 * EventBus2, where the screens listen.
 */
class EventDispatcher private constructor() {

    fun send(event: Any) = EventBus2.getInstance().post(event)

    fun post(event: Any) = EventBus2.getInstance().post(event)

    companion object {
        private val dispatcher = EventDispatcher()

        @JvmStatic
        fun getInstance(): EventDispatcher = dispatcher
    }
}
