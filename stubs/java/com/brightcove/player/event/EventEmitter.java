// Stand-in for the Brightcove player SDK's event bus (the SDK is not served); the app only hands
// one to a Catalog.
package com.brightcove.player.event;

/**
 * Unlike the SDK's emitter, this declares none of its methods, such as on and emit.
 */
public interface EventEmitter {
}
