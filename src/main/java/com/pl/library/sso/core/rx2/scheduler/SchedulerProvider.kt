/*
 * One method giving the Scheduler for I/O work; DefaultSchedulerProvider returns Schedulers.io().
 */
package com.pl.library.sso.core.rx2.scheduler

import io.reactivex.Scheduler

/**
 * Lets the account manager choose where its work is subscribed.
 */
interface SchedulerProvider {
    fun io(): Scheduler
}
