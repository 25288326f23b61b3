/*
 * Single-method callback interface; implementers react in onGenderUpdated after a gender update.
 */
package com.drametor.sevens.core

interface GenderUpdateListener {
    fun onGenderUpdated()
}
