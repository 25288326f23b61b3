/*
 * Minimal view and presenter contracts that the core base classes implement.
 */
package com.drametor.sevens.core

interface Contract {

    interface View {

        fun showError(throwable: Throwable)
    }

    interface Presenter {

        fun dispose()
    }
}
