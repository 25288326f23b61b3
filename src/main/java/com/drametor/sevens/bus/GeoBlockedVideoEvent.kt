/*
 * Empty class used purely as a typed event marker, carrying no data.
 */
package com.drametor.sevens.bus

class GeoBlockedVideoEvent
