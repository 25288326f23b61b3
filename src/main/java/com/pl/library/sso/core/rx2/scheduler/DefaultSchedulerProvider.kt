/*
 * Hands out RxJava's shared io scheduler, whose thread pool grows on demand.
 */
package com.pl.library.sso.core.rx2.scheduler

import io.reactivex.schedulers.Schedulers

class DefaultSchedulerProvider : SchedulerProvider {
    override fun io() = Schedulers.io()
}
