/*
 * Empty singleton object with no members; it declares nothing to use.
 */
package com.drametor.sevens.core

object WebLinks
