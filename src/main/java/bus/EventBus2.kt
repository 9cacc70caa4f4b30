package bus

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The app's one event bus: an event posted on any screen reaches every subscriber of its type,
 * on every screen. Subscribers get only what is posted after they subscribe.
 */
class EventBus2 private constructor() {
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun <T> toObservable(eventType: Class<T>): Observable<T> = bus.ofType(eventType)

    /**
     * Buffers what a slow subscriber has not taken yet.
     */
    fun <T> toFlowable(eventType: Class<T>): Flowable<T> =
        bus.toFlowable(BackpressureStrategy.BUFFER).ofType(eventType)

    companion object {
        private val sharedInstance: EventBus2 by lazy { EventBus2() }

        @JvmStatic
        fun getInstance(): EventBus2 = sharedInstance
    }
}
