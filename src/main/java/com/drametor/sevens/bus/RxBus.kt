/*
 * Singleton event bus: post emits any object on one shared PublishSubject, and observe returns
 * only instances of the requested class.
 */
package com.drametor.sevens.bus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {
    private val publisher: PublishSubject<Any> = PublishSubject.create()
    fun post(event: Any) = publisher.onNext(event)
    fun <T : Any> observe(eventType: Class<T>): Observable<T> {
        return publisher.ofType(eventType)
    }
}
